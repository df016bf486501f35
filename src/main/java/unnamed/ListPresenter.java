/*
 * Dialog view that shows a loading state on creation and asks ListPresenterHelper to load. The
 * list arrives as message 610021, whose obj replaces ListController's items after loading is
 * dismissed; other message codes are ignored.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

import java.util.List;

public class ListPresenter extends BaseDialogView {

    private ListPresenterHelper presenter;

    private ListController listAdapter;

    public ListPresenter(BaseFragment activity, LayoutInflater inflater, ViewGroup content){
        super(activity,inflater,content);
        // The controller is created before the helper starts loading, so it already exists when
        // the list arrives.
        listAdapter = new ListController(this,inflater,content);
        presenter = new ListPresenterHelper(this);
        showloading();
        presenter.load();
    }

    @Override
    public DataController getDC() {
        return listAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 610021:
                dismissLoading();
                listAdapter.setItems((List) msg.obj,true);
                break;
        }
    }

}
