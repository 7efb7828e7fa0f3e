// Stand-in for the WebLogic runtime (a host program): one port of a service.
package weblogic.webservice;

import java.util.Map;

public class Port {

    private String address;
    private String namespace;
    private Map codecs;

    public Port(String address, String namespace, Map codecs) {
        this.address = address;
        this.namespace = namespace;
        this.codecs = codecs;
    }

    public String getAddress() {
        return address;
    }

    public String getNamespace() {
        return namespace;
    }

    public Map getCodecs() {
        return codecs;
    }
}
