/*
 * Stand-in for the remote-message binder interface of Huawei's HMS push kit, which cannot be had:
 * written from its one caller (RemoteMessageRequest, a request whose data is a Bundle). The stub
 * only hands out that Bundle; nothing is sent anywhere.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteMessaging {

    /**
     * The data of a remote message.
     */
    Bundle getBundle() throws RemoteException;

    /**
     * Base of the local implementations of {@link RemoteMessaging}.
     */
    abstract class RemoteMessageStub implements RemoteMessaging {
    }
}
