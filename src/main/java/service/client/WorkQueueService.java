/*
 * Declares the client-side service handle, which yields the port interface for remote calls,
 * optionally with a user name and password that override the defaults, and gives access to a web
 * service context.
 */
package service.client;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.webservice.context.ContextNotFoundException;
import weblogic.webservice.context.WebServiceContext;

public interface WorkQueueService extends Service
{
  public WebServiceContext context();
  public WebServiceContext joinContext()
    throws ContextNotFoundException;
  public WorkQueueServicePort getWorkQueueServicePort()
    throws ServiceException;
  public WorkQueueServicePort getWorkQueueServicePort(java.lang.String override_username, java.lang.String override_password)
    throws ServiceException;
}
