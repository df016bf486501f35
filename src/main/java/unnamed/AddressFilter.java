/*
 * Admits at most one open connection per remote IP address; an address stays in the shared set
 * from acceptance until its channel closes.
 */
package unnamed;

import io.netty.util.internal.ConcurrentSet;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;

/**
 * Server is only allowed to accept a single connection for a single IP address.
 */
@Encodable.Shared
public class AddressFilter extends SocketAddressAcceptor<InetSocketAddress> {
    private final Set<InetAddress> activeAddresses = new ConcurrentSet<>();

    @Override
    public boolean isAcceptable(HandlerContext context, final InetSocketAddress socketAddress) throws Exception {
        final InetAddress inetAddress = socketAddress.getAddress();
        // add returns false when the address is already present, so a second concurrent connection
        // from it is rejected and no extra close listener is registered.
        if (!activeAddresses.add(inetAddress)) {
            return false;
        }
        context.getChannel().closeFuture().addListener(new ResultCallback() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                activeAddresses.remove(inetAddress);
            }
        });
        return true;
    }
}
