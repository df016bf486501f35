package unnamed;

import freemarker.debug.Breakpoint;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * The template debugger as a remote client sees it: breakpoints, the environments suspended at
 * them, and the listeners told when an environment suspends.
 */
public interface Remote extends java.rmi.Remote {

    /**
     * The breakpoints set in the named template.
     */
    List list(String templateName) throws RemoteException;

    /**
     * Adds a listener; the returned object identifies it for unbind.
     */
    Object register(EnvironmentSuspendListener listener) throws RemoteException;

    void addBreakpoint(Breakpoint breakpoint) throws RemoteException;

    void unbind(Object listener) throws RemoteException;

    /**
     * The environments now suspended at a breakpoint.
     */
    Collection getEnvironments() throws RemoteException;

    /**
     * Removes the breakpoints of the named template.
     */
    void suspend(String templateName) throws RemoteException;

    /**
     * Removes all breakpoints.
     */
    void resume() throws RemoteException;

    List getBreakpoints() throws RemoteException;

    void removeBreakpoint(Breakpoint breakpoint) throws RemoteException;
}
