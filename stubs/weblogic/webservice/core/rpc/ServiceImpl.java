// Stand-in for the WebLogic runtime (a host program): a service read from its WSDL.
package weblogic.webservice.core.rpc;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.webservice.Port;
import weblogic.webservice.context.ContextNotFoundException;
import weblogic.webservice.context.WebServiceContext;
import weblogic.xml.schema.binding.BeanCodecBase;

/**
 * Loads the WSDL eagerly in the constructor, trying the location first as a URL and then as a
 * class-path resource, and reads the type mapping named after the interface. _getPort takes the
 * address from the first child element of the wsdl:port with that name (the last such port, if
 * several share it), and leaves the address null when none matches. The context is created by the
 * first call to context, and joinContext can return it only after that.
 */
public class ServiceImpl {

    private URL wsdlUrl;
    private Document wsdl;
    private QName serviceName;
    private Map codecs;
    private WebServiceContext context;

    // Reads the WSDL from a URL or else the class path, and the type mapping interfaceName.typemap.
    public ServiceImpl(String wsdlLocation, String interfaceName, String serviceName) throws IOException {
        try {
            wsdlUrl = new URL(wsdlLocation);
        } catch (MalformedURLException e) {
            wsdlUrl = getClass().getClassLoader().getResource(wsdlLocation);
            if (wsdlUrl == null) {
                throw new IOException("No WSDL at " + wsdlLocation);
            }
        }
        try (InputStream in = wsdlUrl.openStream()) {
            wsdl = StubImpl.parse(in);
        } catch (Exception e) {
            throw new IOException("Cannot read the WSDL at " + wsdlLocation, e);
        }
        this.serviceName = new QName(wsdl.getDocumentElement().getAttribute("targetNamespace"), serviceName);
        codecs = BeanCodecBase.readMapping(interfaceName.replace('.', '/') + ".typemap");
    }

    protected Port _getPort(String name) {
        NodeList ports = wsdl.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/", "port");
        String address = null;
        for (int i = 0; i < ports.getLength(); i++) {
            Element port = (Element) ports.item(i);
            if (port.getAttribute("name").equals(name)) {
                address = StubImpl.firstChild(port).getAttribute("location");
            }
        }
        return new Port(address, serviceName.getNamespaceURI(), codecs);
    }

    protected void _setUser(String user, String password, Object stub) {
        ((StubImpl) stub).user = user;
        ((StubImpl) stub).password = password;
    }

    public WebServiceContext context() {
        if (context == null) {
            context = new WebServiceContext();
        }
        return context;
    }

    public WebServiceContext joinContext() throws ContextNotFoundException {
        if (context == null) {
            throw new ContextNotFoundException();
        }
        return context;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public URL getWSDLDocumentLocation() {
        return wsdlUrl;
    }

    // The other javax.xml.rpc.Service methods are not supported here.
    public Call createCall() {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName, QName operationName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName, String operationName) {
        throw new UnsupportedOperationException();
    }

    public Call[] getCalls(QName portName) {
        throw new UnsupportedOperationException();
    }

    public java.rmi.Remote getPort(Class endpointInterface) {
        throw new UnsupportedOperationException();
    }

    public java.rmi.Remote getPort(QName portName, Class endpointInterface) {
        throw new UnsupportedOperationException();
    }

    public Iterator getPorts() {
        throw new UnsupportedOperationException();
    }

    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }
}
