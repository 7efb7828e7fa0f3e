/*
 * Declares the remote operations the client can call: add and modify definitions and their fields,
 * look up one definition or lists of them, and a greeting call. Each method reports failure as
 * RemoteException.
 */
package service.client;

import ejb.WQDefInfo;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;

public interface WorkQueueServicePort extends Remote {
    public String modifyWQDefField(int defId, int fldPos, String fldName, String fldDesc, int fldType, String fldDflt) 
          throws RemoteException ; 

   /**
    * Collection and Vector carry untyped elements, so callers must cast what they read.
    */
   public Collection getAllWQDefinitions() 
          throws RemoteException ;

    public String modifyWQDefinition(int defId, int catId, String defName) 
          throws RemoteException ; 

   public String addWQDefField(int defId, int fldPos, String fldName, String fldDesc, int fldType, String fldDflt) 
          throws RemoteException ; 

   public Vector getAll(int categoryId) 
          throws RemoteException ;

    public String addWQDefinition(int defId, int catId, String defName) 
          throws RemoteException ; 

   public WQDefInfo getWQDef(int defId) 
          throws RemoteException ;

    public String sayHello(String name) 
          throws RemoteException ; 

 }
