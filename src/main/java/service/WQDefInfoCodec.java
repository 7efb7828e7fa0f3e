/*
 * Maps WQDefInfo to and from an XML element of type WQDefInfo in the java:ejb namespace by
 * exposing its four properties to BeanCodecBase through integer indexes. createObject supplies an
 * empty bean, getPropertyInfo describes each index, and invokeGetter and invokeSetter read or
 * write the matching field. The index of each PROPS entry must equal the switch case that handles
 * that property, because both sides are addressed by the same number.
 */
package service;

import ejb.WQDefInfo;

import weblogic.xml.schema.binding.BeanCodecBase;
import weblogic.xml.schema.binding.ModelGroupCompositor;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class WQDefInfoCodec
extends BeanCodecBase
{

    protected Object createObject() {
        return new WQDefInfo();
    }

    protected XMLName getXmlType() {
        return WQDefInfoCodec.TYPE;
    }

    protected Object invokeGetter(Object bean, int index) {
        return typedInvokeGetter((WQDefInfo) bean, index);
    }

    protected void invokeSetter(Object bean, int index, Object value) {
        typedInvokeSetter((WQDefInfo) bean, index, value);
    }

    /**
     * With no inherited properties this is 0 + 4 = 4, which covers indexes 0 to 3.
     */
    public int getPropertyCount() {
        return _SUPER_PROP_COUNT + PROPS.length;
    }

    /**
     * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here, not the NoSuchFieldError
     * that the switches throw.
     */
    public PropertyInfo getPropertyInfo(int index) {
        return PROPS[index];
    }
    
    /**
     * Indexes follow the alphabetical property order of PROPS: 0 catId, 1 changeDate, 2 defId, 3
     * defName. For example, index 2 returns getDefId(), which may be null.
     */
    private static Object typedInvokeGetter(WQDefInfo bean, int index) {
        Object result = null;
            switch (index) {
                case 0:
                    {
                            result = bean.getCatId();
                            break;
                        }
                case 1:
                    {
                            result = bean.getChangeDate();
                            break;
                        }
                case 2:
                    {
                            result = bean.getDefId();
                            break;
                        }
                case 3:
                    {
                            result = bean.getDefName();
                            break;
                        }
                default:
                    {
                            throw new java.lang.NoSuchFieldError(new StringBuffer().append("impossible case: ").append(index).toString());
                        }
            }
            return result;
        }

    /**
     * Casts the value to the property's declared class. A null value passes the cast and clears
     * the field. A value of the wrong class, such as a String for index 0, throws
     * ClassCastException.
     */
    private static void typedInvokeSetter(WQDefInfo bean, int index, Object value) {
        switch (index) {
            case 0:
                {
                    bean.setCatId(((Integer) value));
                    break;
                }
            case 1:
                {
                    bean.setChangeDate(((String) value));
                    break;
                }
            case 2:
                {
                    bean.setDefId(((Integer) value));
                    break;
                }
            case 3:
                {
                    bean.setDefName(((String) value));
                    break;
                }
            default:
                {
                        throw new java.lang.NoSuchFieldError(new StringBuffer().append("impossible case: ").append(index).toString());
                    }
            }
    }

    /**
     * Declares the properties as an XML Schema sequence model group.
     */
    protected ModelGroupCompositor getCompositor() {
        return ModelGroupCompositor.SEQUENCE;
    }

    private static final int _SUPER_PROP_COUNT = 0;
    private static final XMLName TYPE = ElementFactory.createXMLName("java:ejb","WQDefInfo");
    private static final java.lang.String JAVA_TYPE = "ejb.WQDefInfo";
    /**
     * Each entry pairs an element name in java:ejb with its XML Schema type (int for the Integer
     * ids, string for the text fields), plus the bean property name and its Java class.
     */
    private static final PropertyInfo[] PROPS = new PropertyInfo[]{new PropertyInfo(ElementFactory.createXMLName("java:ejb","catId",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","int",null),"catId",Integer.class,false,true),new PropertyInfo(ElementFactory.createXMLName("java:ejb","changeDate",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","string",null),"changeDate",String.class,false,true),new PropertyInfo(ElementFactory.createXMLName("java:ejb","defId",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","int",null),"defId",Integer.class,false,true),new PropertyInfo(ElementFactory.createXMLName("java:ejb","defName",null),ElementFactory.createXMLName("http://www.w3.org/2001/XMLSchema","string",null),"defName",String.class,false,true)};

}
