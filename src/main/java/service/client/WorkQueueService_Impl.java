/*
 * Builds the service from a WSDL location and hands out one cached port stub, optionally applying
 * override credentials to that stub.
 */
package service.client;

import java.io.IOException;

import weblogic.webservice.core.rpc.ServiceImpl;

public class WorkQueueService_Impl
extends ServiceImpl
implements WorkQueueService
{

    public WorkQueueService_Impl()
        throws IOException {
        // Defaults to a relative WSDL path.
        this("service/client/WorkQueueService.wsdl");
    }

    public WorkQueueService_Impl(java.lang.String wsdlLocation)
        throws IOException {
        super(wsdlLocation,"service.client.WorkQueueService","WorkQueueService");
    }
    

    public WorkQueueServicePort getWorkQueueServicePort() {
        // Creates the stub on the first request only; later calls return that same instance.
        if (workQueueServicePort == null) {
            workQueueServicePort = new WorkQueueServicePort_Stub(_getPort("WorkQueueServicePort"));
        }
        return workQueueServicePort;
    }

    public WorkQueueServicePort getWorkQueueServicePort(java.lang.String override_username, java.lang.String override_password) {
        // The credentials go to _setUser together with the cached stub, which is the same object
        // the no-argument getter returns afterwards.
        _setUser(override_username,override_password,getWorkQueueServicePort());
        return getWorkQueueServicePort();
    }

    
    WorkQueueServicePort workQueueServicePort;
}
