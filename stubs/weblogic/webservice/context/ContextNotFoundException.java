// Stand-in for the WebLogic runtime (a host program): no context was started.
package weblogic.webservice.context;

public class ContextNotFoundException extends Exception {
}
