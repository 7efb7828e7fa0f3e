// Stand-in for the remote work queue service (a server that can't be had), in memory.
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import ejb.WQDefInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.webservice.core.rpc.StubImpl;
import weblogic.xml.schema.binding.BeanCodecBase;

/**
 * Serves, over the JDK's HTTP server, a WSDL and SOAP calls like those a JAX-RPC stub sends,
 * keeping work queue definitions and fields in memory only, so they are lost when the process
 * ends. handle reads the call element's children as name and text parts and passes them to the
 * synchronized call method. It writes a WQDefInfo through the codec from the type mapping, a
 * String as plain text, and any other result as a collection of items. An exception becomes a SOAP
 * Server fault with status 500. When a user is given, every request other than ?WSDL must carry
 * exactly the matching Basic Authorization header, while the WSDL stays readable without one.
 */
public class WorkQueueServiceStandIn implements HttpHandler {

    public static final String PATH = "/workqueue/WorkQueueService";

    private TreeMap definitions = new TreeMap();
    private Map fields = new HashMap();
    private BeanCodecBase codec;
    private String authorization;

    // Arguments: port [user password]; port 7001 by default.
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 7001,
                                  args.length > 2 ? args[1] : null, args.length > 2 ? args[2] : null);
        System.out.println("Work queue service at http://localhost:" + server.getAddress().getPort() + PATH + "?WSDL");
    }

    // Starts the service on that port (0 for a free one); a null user leaves it open.
    public static HttpServer start(int port, String user, String password) throws IOException {
        WorkQueueServiceStandIn service = new WorkQueueServiceStandIn();
        service.codec = (BeanCodecBase) BeanCodecBase.readMapping("service/client/WorkQueueService.typemap").get(WQDefInfo.class.getName());
        if (user != null) {
            service.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8"));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, service);
        server.start();
        return server;
    }

    // GET ?WSDL gives the WSDL with this address; a POST is one SOAP call.
    public void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int status = 200;
        if ("WSDL".equalsIgnoreCase(exchange.getRequestURI().getQuery())) {
            try (InputStream wsdl = getClass().getClassLoader().getResourceAsStream("service/client/WorkQueueService.wsdl")) {
                out.write(new String(wsdl.readAllBytes(), "UTF-8").replace("http://localhost:7001", "http://" + exchange.getRequestHeaders().getFirst("Host")).getBytes("UTF-8"));
            }
        } else if (authorization != null && !authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status = 401;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            try {
                Document response = StubImpl.newEnvelope();
                Element body = StubImpl.body(response);
                try {
                    Element call = StubImpl.firstChild(StubImpl.body(StubImpl.parse(exchange.getRequestBody())));
                    Map parts = new TreeMap();
                    for (Element part = StubImpl.firstChild(call); part != null; part = StubImpl.element(part.getNextSibling())) {
                        parts.put(part.getLocalName(), part.getTextContent());
                    }
                    Object value = call(call.getLocalName(), parts);
                    Element result = (Element) body.appendChild(response.createElementNS(call.getNamespaceURI(), "m:" + call.getLocalName() + "Response"));
                    if (value instanceof WQDefInfo) {
                        codec.write(value, result, "return");
                    } else if (value instanceof String) {
                        result.appendChild(response.createElement("return")).setTextContent((String) value);
                    } else {
                        Element all = (Element) result.appendChild(response.createElement("return"));
                        for (Iterator i = ((Collection) value).iterator(); i.hasNext();) {
                            codec.write(i.next(), all, "item");
                        }
                    }
                } catch (Exception e) {
                    status = 500;
                    Element fault = (Element) body.appendChild(response.createElementNS(StubImpl.SOAP_ENV, "soapenv:Fault"));
                    fault.appendChild(response.createElement("faultcode")).setTextContent("soapenv:Server");
                    fault.appendChild(response.createElement("faultstring")).setTextContent(e.getMessage());
                }
                StubImpl.write(response, out);
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(status, out.size() == 0 ? -1 : out.size());
        out.writeTo(exchange.getResponseBody());
        exchange.close();
    }

    // Does the operation's work from its parts; a fault is an exception.
    private synchronized Object call(String operation, Map parts) {
        if (operation.equals("sayHello")) {
            return "Hello, " + parts.get("name") + "!";
        }
        if (operation.startsWith("getAll")) {
            Collection found = new ArrayList();
            for (Iterator i = definitions.values().iterator(); i.hasNext();) {
                WQDefInfo definition = (WQDefInfo) i.next();
                if (operation.equals("getAllWQDefinitions") || definition.getCatId().toString().equals(parts.get("categoryId"))) {
                    found.add(definition);
                }
            }
            return found;
        }
        Integer defId = Integer.valueOf((String) parts.get("defId"));
        WQDefInfo definition = (WQDefInfo) definitions.get(defId);
        String done = operation.startsWith("add") ? "Added " : "Modified ";
        if (operation.equals("getWQDef") && definition != null) {
            return definition;
        }
        if (operation.endsWith("WQDefinition") && (definition == null) == operation.startsWith("add")) {
            definitions.put(defId, new WQDefInfo(defId, Integer.valueOf((String) parts.get("catId")), (String) parts.get("defName"), new Date().toString()));
            return done + "definition " + parts;
        }
        String position = defId + "/" + parts.get("fldPos");
        if (operation.endsWith("WQDefField") && definition != null && fields.containsKey(position) != operation.startsWith("add")) {
            fields.put(position, parts);
            return done + "field " + parts;
        }
        throw new IllegalArgumentException("Cannot " + operation + " " + parts);
    }
}
