package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Controller of the group chat list (GroupListDataController): the groups stored locally show at
 * once, then the list is fetched from the server and shown again (GroupListPresenter answers 101
 * with the groups each time).
 */
public class GroupListController extends BaseDialogView {
    private final GroupListDataController page;
    private final GroupListPresenter presenter;

    public GroupListController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container, JsonObject extra) {
        super(fragment, inflater, container);
        page = new GroupListDataController(this, inflater, container, extra);
        setMainDC(page);
        presenter = new GroupListPresenter(this);
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                presenter.loadGroups();
            }
        });
        presenter.refreshGroups();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            page.setGroups((List<GroupInfo>) msg.obj);
        }
    }
}
