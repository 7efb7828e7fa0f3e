// Stand-in for the WebLogic runtime (a host program): a port's stub, calling by SOAP over HTTP.
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.webservice.Port;
import weblogic.xml.schema.binding.BeanCodecBase;

/**
 * Sends each operation as a SOAP 1.1 request over HttpURLConnection, with one child element per
 * non-null part and Basic authorization when ServiceImpl._setUser has set a user. A Fault in the
 * answer becomes a SOAPFaultException. A transport failure, a non-XML answer or an error status
 * without a body becomes a JAXRPCException. The result is decoded by the codec that the port's
 * type mapping gives for its xsi:type, and falls back to the element's text. Results are gathered
 * into a Vector when the interface method of that name returns a Collection.
 */
public class StubImpl {

    public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private Port port;
    private Class portInterface;
    String user;
    String password;

    public StubImpl(Port port, Class portInterface) {
        this.port = port;
        this.portInterface = portInterface;
    }

    protected Object _wrap(int value) {
        return Integer.valueOf(value);
    }

    protected Object _wrap(Object value) {
        return value;
    }

    // Sends one element a non-null part; decodes the answer by the return type of the operation.
    protected Object _invoke(String operation, Map parts) {
        Element answer;
        try {
            Document request = newEnvelope();
            Element call = (Element) body(request).appendChild(request.createElementNS(port.getNamespace(), "m:" + operation));
            for (Iterator i = parts.entrySet().iterator(); i.hasNext();) {
                Map.Entry part = (Map.Entry) i.next();
                if (part.getValue() != null) {
                    call.appendChild(request.createElement((String) part.getKey())).setTextContent(part.getValue().toString());
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(port.getAddress()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"\"");
            if (user != null) {
                connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8")));
            }
            write(request, connection.getOutputStream());
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null || !connection.getContentType().startsWith("text/xml")) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
            }
            answer = firstChild(body(parse(in)));
        } catch (Exception e) {
            throw new JAXRPCException(e);
        }
        if ("Fault".equals(answer.getLocalName())) {
            throw new SOAPFaultException(QName.valueOf(qualified(answer, text(answer, "faultcode"))), text(answer, "faultstring"), null, null);
        }
        Element value = firstChild(answer);
        Method[] methods = portInterface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(operation) && Collection.class.isAssignableFrom(methods[i].getReturnType())) {
                Vector all = new Vector();
                for (Element item = value == null ? null : firstChild(value); item != null; item = element(item.getNextSibling())) {
                    all.add(decode(item));
                }
                return all;
            }
        }
        return value == null ? null : decode(value);
    }

    // A value whose xsi:type is in the type mapping goes through its codec; any other is text.
    private Object decode(Element value) {
        BeanCodecBase codec = (BeanCodecBase) port.getCodecs().get(qualified(value, value.getAttributeNS(BeanCodecBase.XSI, "type")));
        return codec == null ? value.getTextContent() : codec.read(value);
    }

    // A prefixed name as "{namespace}localName".
    private static String qualified(Element at, String name) {
        int colon = name.indexOf(':');
        return "{" + at.lookupNamespaceURI(colon < 0 ? null : name.substring(0, colon)) + "}" + name.substring(colon + 1);
    }

    private static String text(Element parent, String name) {
        return parent.getElementsByTagName(name).item(0).getTextContent();
    }

    public static Document newEnvelope() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElementNS(SOAP_ENV, "soapenv:Envelope")).appendChild(doc.createElementNS(SOAP_ENV, "soapenv:Body"));
        return doc;
    }

    public static Element body(Document envelope) {
        return (Element) envelope.getElementsByTagNameNS(SOAP_ENV, "Body").item(0);
    }

    public static Element firstChild(Node node) {
        return element(node.getFirstChild());
    }

    public static Element element(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    public static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(in);
    }

    public static void write(Document doc, OutputStream out) throws Exception {
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        out.close();
    }
}
