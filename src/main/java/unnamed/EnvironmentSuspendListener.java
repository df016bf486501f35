/*
 * Remote listener, reachable over RMI, that receives a FreeMarker debugger event when an
 * environment suspends.
 */
package unnamed;

import freemarker.debug.EnvironmentSuspendedEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

public interface EnvironmentSuspendListener extends Remote, EventListener {
   void onEnvironmentSuspended(EnvironmentSuspendedEvent event) throws RemoteException;
}
