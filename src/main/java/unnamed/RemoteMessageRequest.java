/*
 * Remote message stub whose chained setters store a message id and send time under fixed keys in
 * one Bundle, which getBundle returns as the same instance; subclasses supply everything else.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class RemoteMessageRequest extends RemoteMessaging.RemoteMessageStub {
    private Bundle bundle = new Bundle();

    public RemoteMessageRequest setMsgId(String str) {
        this.bundle.putString("msg_id", str);
        return this;
    }

    public RemoteMessageRequest setMsgSendTime(long j) {
        this.bundle.putLong("msg_send_time", j);
        return this;
    }

    @Override
    public Bundle getBundle() throws RemoteException {
        return this.bundle;
    }
}
