package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * Controller of the account binding screen (BindAccountPage). A finished third-party or Facebook
 * binding arrives as 200018 or 200020: the loading dialog goes and the page shows the binding
 * state again.
 */
public class BindAccountManager extends BaseDialogView {
    private final BindAccountPage page;

    public BindAccountManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BindAccountPage(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200018:
            case 200020:
                dismissLoading();
                page.refreshBindState();
                break;
            default:
                break;
        }
    }
}
