// Stand-in for the WebLogic runtime (a host program): makes XML names.
package weblogic.xml.stream;

public class ElementFactory {

    public static XMLName createXMLName(String namespace, String localName) {
        return new XMLName(namespace, localName);
    }

    public static XMLName createXMLName(String namespace, String localName, String prefix) {
        return new XMLName(namespace, localName);
    }
}
