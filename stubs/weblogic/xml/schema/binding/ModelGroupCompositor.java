// Stand-in for the WebLogic runtime (a host program): how a bean's elements are grouped.
package weblogic.xml.schema.binding;

public class ModelGroupCompositor {

    public static final ModelGroupCompositor SEQUENCE = new ModelGroupCompositor();
}
