// Stand-in for the WebLogic runtime (a host program): a client's web service context.
package weblogic.webservice.context;

public class WebServiceContext {
}
