/*
 * Dialog view that builds an AboutPage with itself as owner, registers it as the main data
 * controller, returns it from getDC and ignores handler messages.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class FragmentHolder extends BaseDialogView {
    public AboutPage dataController;


    public FragmentHolder(BaseFragment baseActivity, LayoutInflater inflater, ViewGroup mRoot) {
        super(baseActivity, inflater, mRoot);

        dataController = new AboutPage(this, inflater, mRoot);

        setMainDC(dataController);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public DataController getDC() {
        return dataController;
    }
}
