// Stand-in for the WebLogic runtime (a host program): a qualified XML name.
package weblogic.xml.stream;

public class XMLName {

    private String namespaceUri;
    private String localName;

    XMLName(String namespaceUri, String localName) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
    }

    public String getNamespaceUri() {
        return namespaceUri;
    }

    public String getLocalName() {
        return localName;
    }
}
