/*
 * Runs the generated client against WorkQueueServiceStandIn over local HTTP. Before each test, an
 * in-memory server starts on a free port, and WorkQueueService_Impl is pointed at its WSDL, which
 * the server rewrites to its own address. Because each test gets a new server, definitions added
 * in one test are not seen by another. The tests cover every operation, Basic credentials, the
 * context calls, and how faults and an unreachable server surface.
 */
package service.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import ejb.WQDefInfo;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import service.WorkQueueServiceStandIn;
import weblogic.webservice.context.ContextNotFoundException;

public class WorkQueueServiceTest {

    private HttpServer server;
    private WorkQueueService_Impl service;
    private WorkQueueServicePort port;

    @Before
    public void connect() throws IOException {
        // A null user leaves the server open, so calls need no credentials.
        connect(null, null);
    }

    private void connect(String user, String password) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build the WSDL URL.
        server = WorkQueueServiceStandIn.start(0, user, password);
        // The server replaces the WSDL's address with the Host header of this request, so the port
        // calls this server.
        service = new WorkQueueService_Impl("http://localhost:" + server.getAddress().getPort() + WorkQueueServiceStandIn.PATH + "?WSDL");
        port = service.getWorkQueueServicePort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void connectGivesOneStub() throws Exception {
        // The port is created once and cached; asking again returns the same object.
        assertSame(port, service.getWorkQueueServicePort());
        // The namespace of the service name comes from the WSDL's targetNamespace and the local
        // part from the service.
        assertEquals("WorkQueueService", new WorkQueueService_Impl().getServiceName().getLocalPart());
    }

    @Test
    public void credentialsAreSentOnTheSameStub() throws Exception {
        // Replaces the open server from connect() with one that requires Basic credentials for ada
        // and secret.
        stop();
        connect("ada", "secret");
        // Credentials passed here are set on the cached stub, the same object as port, so they
        // apply to later calls on port too.
        assertEquals("Hello, Ada!", service.getWorkQueueServicePort("ada", "secret").sayHello("Ada"));
        assertSame(port, service.getWorkQueueServicePort());
        // Wrong credentials overwrite the stored ones on that shared stub, so the next call gets
        // HTTP 401, which is expected as a RemoteException.
        service.getWorkQueueServicePort("ada", "wrong");
        try {
            port.sayHello("Ada");
            fail();
        } catch (RemoteException expected) {
        }
    }

    @Test
    public void sayHelloGreets() throws Exception {
        assertEquals("Hello, Bob!", port.sayHello("Bob"));
    }

    @Test
    public void addStoresADefinition() throws Exception {
        // The server echoes the request parts from a TreeMap, so keys appear sorted by name.
        assertEquals("Added definition {catId=3, defId=7, defName=Orders}", port.addWQDefinition(7, 3, "Orders"));
    }

    @Test
    public void modifyChangesADefinition() throws Exception {
        port.addWQDefinition(7, 3, "Orders");
        assertEquals("Modified definition {catId=4, defId=7, defName=Returns}", port.modifyWQDefinition(7, 4, "Returns"));
        // Reading the definition back shows that modify replaced the stored bean.
        assertEquals("Returns", port.getWQDef(7).getDefName());
    }

    @Test
    public void getWQDefGivesOneDefinition() throws Exception {
        port.addWQDefinition(7, 3, "Orders");
        // The change date is the server's current time, so only its presence is matched.
        assertTrue(port.getWQDef(7).toString().matches("WQ Def Id : 7 WQDef Cat Id: 3 WQ Def name: Orders  WQ Def Change Dt:.+"));
    }

    @Test
    public void getAllWQDefinitionsGivesEachInDefIdOrder() throws Exception {
        port.addWQDefinition(9, 1, "Claims");
        port.addWQDefinition(2, 2, "Orders");
        // The server keeps definitions in a TreeMap keyed by defId, so defId 2 comes before 9
        // whatever the insertion order.
        List all = (List) port.getAllWQDefinitions();
        assertEquals("Orders Claims", ((WQDefInfo) all.get(0)).getDefName() + " " + ((WQDefInfo) all.get(1)).getDefName());
    }

    @Test
    public void getAllGivesOneCategory() throws Exception {
        port.addWQDefinition(1, 5, "Orders");
        port.addWQDefinition(2, 6, "Claims");
        port.addWQDefinition(3, 5, "Returns");
        // Category 5 holds defIds 1 and 3 in that order, so index 1 is Returns; an unused category
        // gives an empty list, not null.
        assertEquals("Returns", ((WQDefInfo) port.getAll(5).get(1)).getDefName());
        assertEquals(0, port.getAll(8).size());
    }

    @Test
    public void addWQDefFieldAddsAField() throws Exception {
        port.addWQDefinition(7, 3, "Orders");
        // The server adds a field only to an existing definition, so the definition is added
        // first.
        assertEquals("Added field {defId=7, fldDesc=Quantity, fldDflt=0, fldName=qty, fldPos=1, fldType=2}",
                     port.addWQDefField(7, 1, "qty", "Quantity", 2, "0"));
    }

    @Test
    public void modifyWQDefFieldChangesTheField() throws Exception {
        port.addWQDefinition(7, 3, "Orders");
        port.addWQDefField(7, 1, "qty", "Quantity", 2, "0");
        // Modifying requires a field already stored at defId 7, position 1; the echo shows the new
        // values.
        assertEquals("Modified field {defId=7, fldDesc=Count, fldDflt=1, fldName=count, fldPos=1, fldType=3}",
                     port.modifyWQDefField(7, 1, "count", "Count", 3, "1"));
    }

    @Test
    public void joinContextNeedsAStartedContext() throws Exception {
        try {
            // No context exists until context() creates one; after that, joinContext returns that
            // same instance.
            service.joinContext();
            fail();
        } catch (ContextNotFoundException expected) {
        }
        assertSame(service.context(), service.joinContext());
    }

    @Test
    public void faultsAndUnreachableServiceAreRemoteExceptions() throws Exception {
        try {
            // An unknown defId makes the server answer a SOAP fault with HTTP 500; the client
            // reads that body and reports it as a RemoteException whose message starts with SOAP
            // Fault:.
            port.getWQDef(99);
            fail();
        } catch (RemoteException expected) {
            assertTrue(expected.getMessage().startsWith("SOAP Fault:"));
        }
        // With the server stopped, the connection fails, which also surfaces as a RemoteException.
        server.stop(0);
        try {
            port.sayHello("Ada");
            fail();
        } catch (RemoteException expected) {
        }
        try {
            // A location that is neither a URL nor a class-path resource fails in the constructor
            // with an IOException.
            new WorkQueueService_Impl("no/such.wsdl");
            fail();
        } catch (IOException expected) {
        }
    }
}
