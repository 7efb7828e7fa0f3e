/*
 * Connects to the work queue service through WorkQueueService_Impl and prints the answer of each
 * port operation in turn. The calls run in an order where each definition and field exists before
 * it is modified, since WorkQueueServiceStandIn answers a fault for a missing one.
 */
import service.client.WorkQueueServicePort;
import service.client.WorkQueueService_Impl;

/**
 * Calls each operation of the work queue service, by the WSDL URL given or the bundled WSDL.
 */
public class WorkQueueExample {

    public static void main(String[] args) throws Exception {
        // With an argument, the WSDL is read from that location, and its port address is the
        // endpoint the port calls; with none, the no-argument constructor is used.
        WorkQueueServicePort port = (args.length > 0 ? new WorkQueueService_Impl(args[0]) : new WorkQueueService_Impl()).getWorkQueueServicePort();
        System.out.println(port.sayHello("example"));
        System.out.println(port.addWQDefinition(1, 10, "Invoices"));
        System.out.println(port.addWQDefinition(2, 20, "Claims"));
        System.out.println(port.modifyWQDefinition(2, 20, "Claims review"));
        System.out.println(port.addWQDefField(1, 1, "amount", "Invoice amount", 2, "0"));
        System.out.println(port.modifyWQDefField(1, 1, "amount", "Invoice total", 2, "0.00"));
        System.out.println(port.getWQDef(1));
        System.out.println("all: " + port.getAllWQDefinitions());
        System.out.println("category 20: " + port.getAll(20));
    }
}
