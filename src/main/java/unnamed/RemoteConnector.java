package unnamed;

import freemarker.debug.Breakpoint;
import freemarker.template.utility.UndeclaredThrowableException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.List;

/**
 * Used for remote debugging.
 */
public class RemoteConnector {
    private RemoteConnector() {
    }

    /**
     * Returns a remote interface through which remote debugging can be
     * performed. The connection is authenticated using the specified password.
     * @param host The address of the server.
     * @param port The port at which the server is contacted.
     * @param password The password to use for authentication.
     * @return A remote interface representing the remote debugging session.
     * @throws IOException if any {@link IOException} occurs, or if the remote server is using an
     * incompatible protocol.
     */
    public static Remote connect(InetAddress host, int port, String password) throws IOException {
        try {
            Socket sock = new Socket(host, port);
            try {
                ObjectOutputStream out = new ObjectOutputStream(sock.getOutputStream());
                ObjectInputStream in = new ObjectInputStream(sock.getInputStream());

                int serverProtocolVersion = in.readInt();
                if(serverProtocolVersion > 220) {
                    throw new IOException(
                            "Incompatible protocol version " + serverProtocolVersion + ". At most 220 was expected.");
                }
                byte[] seed = (byte[])in.readObject();

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(password.getBytes("UTF-8"));
                md.update(seed);
                byte[] digest = md.digest();

                out.writeObject(digest);
                Remote rmis = (Remote)in.readObject();
                return new RemoteConnector.ForwardingRemote(rmis);
            } finally {
                sock.close();
            }
        } catch(IOException ioe) {
            throw ioe;
        } catch(Exception e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    public static class ForwardingRemote implements Remote {
        private final Remote r;

        public ForwardingRemote(Remote r) {
            this.r = r;
        }

        @Override
        public List list(String templateName) throws RemoteException {
            return r.list(templateName);
        }

        @Override
        public Object register(EnvironmentSuspendListener listener) throws RemoteException {
            if(listener instanceof RemoteObject) {
                return r.register(listener);
            } else {
                // Wrap local-only listener:
                RemoteEnvironmentListener wl = new RemoteEnvironmentListener(listener);
                return r.register(wl);
            }
        }

        @Override
        public void addBreakpoint(Breakpoint breakpoint) throws RemoteException {
            r.addBreakpoint(breakpoint);
        }

        @Override
        public void unbind(Object listener) throws RemoteException {
            r.unbind(listener);
        }

        @Override
        public Collection getEnvironments() throws RemoteException {
            return r.getEnvironments();
        }

        @Override
        public void suspend(String listenCookie) throws RemoteException {
            r.suspend(listenCookie);
        }

        @Override
        public void resume() throws RemoteException {
            r.resume();
        }

        @Override
        public List getBreakpoints() throws RemoteException {
            return r.getBreakpoints();
        }

        @Override
        public void removeBreakpoint(Breakpoint breakpoint) throws RemoteException {
            r.removeBreakpoint(breakpoint);
        }
    }

}
