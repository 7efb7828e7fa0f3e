// Stand-in for the WebLogic runtime (a host program): a bean property's element and Java type.
package weblogic.xml.schema.binding.util.runtime;

import weblogic.xml.stream.XMLName;

public class PropertyInfo {

    private XMLName elementName;
    private Class javaType;

    public PropertyInfo(XMLName elementName, XMLName xmlType, String propertyName, Class javaType,
                        boolean attribute, boolean nillable) {
        this.elementName = elementName;
        this.javaType = javaType;
    }

    public XMLName getElementName() {
        return elementName;
    }

    public Class getJavaType() {
        return javaType;
    }
}
