/*
 * Implements WorkQueueServicePort by turning each Java call into a named SOAP operation on the
 * underlying Port. Each method puts its arguments, wrapped by _wrap, into a map keyed by parameter
 * name, passes the operation name and that map to _invoke, and casts the reply to the declared
 * return type. Failures inside the call, including a reply of the wrong type, reach the caller as
 * RemoteException. The port interface class is resolved by name once and cached in a static field
 * that all instances share.
 */
package service.client;

import ejb.WQDefInfo;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.soap.SOAPFaultException;

import weblogic.webservice.Port;
import weblogic.webservice.core.rpc.StubImpl;

public class WorkQueueServicePort_Stub
extends StubImpl
implements WorkQueueServicePort
{

    public WorkQueueServicePort_Stub(Port port) {
        // The conditional assigns portInterfaceClass on first use, so later constructions reuse
        // the cached Class instead of looking it up again.
        super(port,portInterfaceClass==null?(portInterfaceClass = classForName("service.client.WorkQueueServicePort")):portInterfaceClass);
    }

    public java.lang.String modifyWQDefField(int _p_defId, int _p_fldPos, java.lang.String _p_fldName, java.lang.String _p_fldDesc, int _p_fldType, java.lang.String _p_fldDflt)
        throws RemoteException {
        // The map keys are sent as the parameter names, so each must match what the operation
        // expects. The int arguments are wrapped into objects before they go into the map.
        HashMap _$pMap = new HashMap();
        _$pMap.put("defId", _wrap(_p_defId));
        _$pMap.put("fldPos", _wrap(_p_fldPos));
        _$pMap.put("fldName", _wrap(_p_fldName));
        _$pMap.put("fldDesc", _wrap(_p_fldDesc));
        _$pMap.put("fldType", _wrap(_p_fldType));
        _$pMap.put("fldDflt", _wrap(_p_fldDflt));
        try {
            // A null reply passes the cast and is returned as null. A reply of another class
            // throws ClassCastException, which the Throwable branch below turns into
            // RemoteException.
            return ((java.lang.String)_invoke("modifyWQDefField",_$pMap));
            } catch (JAXRPCException ex) {
                // Keeps the JAX-RPC message and uses its linked cause, not the exception itself,
                // as the RemoteException cause.
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                // The message joins the fault's string form with its detail element: "SOAP
                // Fault:", then the fault, then a Detail block on new lines. The fault itself is
                // kept as the cause.
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                // Catches everything else, errors included, so any failure inside the try reaches
                // the caller as RemoteException.
                throw new RemoteException(t.getMessage(),t);
            }
    }

    public Collection getAllWQDefinitions()
        throws RemoteException {
        // The operation takes no arguments, so an empty map is sent.
        HashMap _$pMap = new HashMap();
        try {
            return ((Collection)_invoke("getAllWQDefinitions",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * Sends defId, catId and defName, the same three parts that addWQDefinition sends.
     */
    public java.lang.String modifyWQDefinition(int _p_defId, int _p_catId, java.lang.String _p_defName)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("defId", _wrap(_p_defId));
        _$pMap.put("catId", _wrap(_p_catId));
        _$pMap.put("defName", _wrap(_p_defName));
        try {
            return ((java.lang.String)_invoke("modifyWQDefinition",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * Sends the same six parts as modifyWQDefField and differs only in the operation name passed
     * to _invoke.
     */
    public java.lang.String addWQDefField(int _p_defId, int _p_fldPos, java.lang.String _p_fldName, java.lang.String _p_fldDesc, int _p_fldType, java.lang.String _p_fldDflt)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("defId", _wrap(_p_defId));
        _$pMap.put("fldPos", _wrap(_p_fldPos));
        _$pMap.put("fldName", _wrap(_p_fldName));
        _$pMap.put("fldDesc", _wrap(_p_fldDesc));
        _$pMap.put("fldType", _wrap(_p_fldType));
        _$pMap.put("fldDflt", _wrap(_p_fldDflt));
        try {
            return ((java.lang.String)_invoke("addWQDefField",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * The single argument goes under the key categoryId.
     */
    public Vector getAll(int _p_categoryId)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("categoryId", _wrap(_p_categoryId));
        try {
            return ((Vector)_invoke("getAll",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    public java.lang.String addWQDefinition(int _p_defId, int _p_catId, java.lang.String _p_defName)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("defId", _wrap(_p_defId));
        _$pMap.put("catId", _wrap(_p_catId));
        _$pMap.put("defName", _wrap(_p_defName));
        try {
            return ((java.lang.String)_invoke("addWQDefinition",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * Returns the reply cast to WQDefInfo, whose fields may each be null.
     */
    public WQDefInfo getWQDef(int _p_defId)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("defId", _wrap(_p_defId));
        try {
            return ((WQDefInfo)_invoke("getWQDef",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * The simplest round trip: one string in, one string out.
     */
    public java.lang.String sayHello(java.lang.String _p_name)
        throws RemoteException {
        HashMap _$pMap = new HashMap();
        _$pMap.put("name", _wrap(_p_name));
        try {
            return ((java.lang.String)_invoke("sayHello",_$pMap));
            } catch (JAXRPCException ex) {
                throw new RemoteException(ex.getMessage(),ex.getLinkedCause());
            } catch (SOAPFaultException sfex) {
                throw new RemoteException(new StringBuffer().append("SOAP Fault:").append(sfex).append("\nDetail:\n").append(sfex.getDetail()).toString(),sfex);
            } catch (java.lang.Throwable t) {
                throw new RemoteException(t.getMessage(),t);
            }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so this can be called
     * inside the constructor's super argument without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Null until the first stub is constructed, then shared by all instances.
     */
    static Class portInterfaceClass;

}
