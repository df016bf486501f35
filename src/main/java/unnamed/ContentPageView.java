/*
 * Dialog view that builds a SharePacketView with itself as host and returns it from getDC as its
 * data controller; handleMessage ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ContentPageView extends BaseDialogView {
    public SharePacketView controller;

    @Override
    public DataController getDC() {
        return controller;
    }

    public ContentPageView(BaseFragment host, LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        controller = new SharePacketView(this, inflater, parent);
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
