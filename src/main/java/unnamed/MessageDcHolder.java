/*
 * A dialog view that builds one MessageDc in its constructor, registers it through setMainDC and
 * returns that same instance from getDC; handleMessage ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class MessageDcHolder extends BaseDialogView {
    private MessageDc dc;

    public MessageDcHolder(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        dc = new MessageDc(this, inflater, container);
        setMainDC(dc);
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
