// Stand-in for the WebLogic runtime (a host program): a bean's XML codec, on the JDK's DOM.
package weblogic.xml.schema.binding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.XMLName;

public abstract class BeanCodecBase {

    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    protected abstract Object createObject();

    protected abstract XMLName getXmlType();

    protected abstract Object invokeGetter(Object bean, int index);

    protected abstract void invokeSetter(Object bean, int index, Object value);

    public abstract int getPropertyCount();

    public abstract PropertyInfo getPropertyInfo(int index);

    protected abstract ModelGroupCompositor getCompositor();

    // Appends the bean to parent, typed by xsi:type, one child a non-null property in order.
    public Element write(Object bean, Element parent, String name) {
        Document doc = parent.getOwnerDocument();
        Element element = doc.createElement(name);
        element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:t", getXmlType().getNamespaceUri());
        element.setAttributeNS(XSI, "xsi:type", "t:" + getXmlType().getLocalName());
        for (int i = 0; i < getPropertyCount(); i++) {
            Object value = invokeGetter(bean, i);
            if (value != null) {
                XMLName child = getPropertyInfo(i).getElementName();
                element.appendChild(doc.createElementNS(child.getNamespaceUri(), child.getLocalName()))
                    .setTextContent(value.toString());
            }
        }
        parent.appendChild(element);
        return element;
    }

    // Reads a bean back from its element; a property with no element stays null.
    public Object read(Element element) {
        Object bean = createObject();
        for (int i = 0; i < getPropertyCount(); i++) {
            PropertyInfo info = getPropertyInfo(i);
            NodeList found = element.getElementsByTagNameNS(info.getElementName().getNamespaceUri(),
                                                            info.getElementName().getLocalName());
            if (found.getLength() > 0) {
                String text = found.item(0).getTextContent();
                invokeSetter(bean, i, info.getJavaType() == Integer.class ? (Object) Integer.valueOf(text) : text);
            }
        }
        return bean;
    }

    // Reads a type mapping, lines of "namespace localName javaClass codecClass", from the class
    // path. Gives each codec under "{namespace}localName" and under its Java class name.
    public static Map readMapping(String resource) throws IOException {
        Map codecs = new HashMap();
        try (Scanner lines = new Scanner(BeanCodecBase.class.getClassLoader().getResource(resource).openStream(), "UTF-8")) {
            while (lines.hasNext()) {
                String namespace = lines.next();
                String localName = lines.next();
                String javaClass = lines.next();
                Object codec = Class.forName(lines.next()).getDeclaredConstructor().newInstance();
                codecs.put("{" + namespace + "}" + localName, codec);
                codecs.put(javaClass, codec);
            }
        } catch (Exception e) {
            throw new IOException("Cannot read the type mapping " + resource, e);
        }
        return codecs;
    }
}
