/*
 * Wraps a local EnvironmentSuspendListener in an RMI-exported object, so a remote debugger's
 * suspension calls reach the wrapped listener directly.
 */
package unnamed;

import freemarker.debug.EnvironmentSuspendedEvent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Exports a local listener so that a remote debugger can call it back.
 */
public class RemoteEnvironmentListener extends UnicastRemoteObject implements EnvironmentSuspendListener {

    private static final long serialVersionUID = 1L;

    private final EnvironmentSuspendListener listener;

    /**
     * The implicit UnicastRemoteObject constructor exports this object on an anonymous port, which
     * is why creating it can throw RemoteException.
     */
    public RemoteEnvironmentListener(EnvironmentSuspendListener listener) throws RemoteException {
        this.listener = listener;
    }

    @Override
    public void onEnvironmentSuspended(EnvironmentSuspendedEvent event) throws RemoteException {
        listener.onEnvironmentSuspended(event);
    }
}
