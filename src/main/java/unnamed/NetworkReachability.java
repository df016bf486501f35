/*
 * Checks reachability by opening a TCP connection to a fixed probe host on port 80, with a
 * 5-second connect timeout. runCheckWithTimeout gives a ProbeTask a one-slot result array and a
 * latch, waits up to five seconds, and returns whatever the slot holds at that point. That value
 * is false if the task has not written it yet.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 判断指定网络是否可用
 */
public final class NetworkReachability {
    private static String probeHost = "info.3g.qq.com";

    /**
     * 带超时机制的网络探测操作
     */
    public static boolean runCheckWithTimeout() {
        // A one-element array lets the task on the IO thread write a result this method can read.
        final boolean[] isNetworkAvailable = {false};
        final CountDownLatch latch = new CountDownLatch(1);
        AppExecutors.getIoExecutor().execute(new ProbeTask(isNetworkAvailable, latch));
        try {
            // 最长等待 5s
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // On interrupt the method stops waiting and returns the current slot value.
            e.printStackTrace();
        }
        return isNetworkAvailable[0];
    }

    /**
     * 判断指定网络是否可用
     * @param address 网络地址
     * @return 指定网络地址是否可用
     */
    private static boolean canConnect(String address) {
        boolean canConnect = false;
        Socket socket = null;

        // Any failure, including timeout or unknown host, leaves the result false; the socket is
        // closed in every case.
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(address, 80), 5000);
            canConnect = socket.isConnected();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return canConnect;
    }

    /** 判断线上的探测网址是否可连通 */
    public static boolean isProbeHostReachable() {
        return canConnect(probeHost);
    }
}
