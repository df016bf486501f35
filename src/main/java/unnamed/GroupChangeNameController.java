package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the group rename screen (GroupNameChangeView) for the group in the activity's
 * "KEY_GROUP_INFO" extra. The view asks for the rename with 103 (an ImGroupModify request); the
 * engine answers 104 with the result (the local group is renamed on success), 105 or 10000 on a
 * failure.
 */
public class GroupChangeNameController extends BaseDialogView {
    private final GroupNameChangeView page;
    private final GroupEditEngine engine;

    public GroupChangeNameController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new GroupNameChangeView(this, inflater, container);
        setMainDC(page);
        engine = new GroupEditEngine(this);
        if (getContext() != null && getContext().getIntent() != null) {
            page.setGroupInfo((GroupInfo) getContext().getIntent().getParcelableExtra("KEY_GROUP_INFO"));
        }
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 103:
                if (msg.obj instanceof ImGroupModify.Request) {
                    showloading();
                    engine.modifyGroup((ImGroupModify.Request) msg.obj);
                }
                break;
            case 104:
                dismissLoading();
                if (msg.obj instanceof ResponseBaseModel && ((ResponseBaseModel) msg.obj).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    getContext().finish();
                } else {
                    showNetErrorToast();
                }
                break;
            case GroupEditEngine.GROUP_MODIFY_FAILED:
            case 10000:
                dismissLoading();
                showNetErrorToast();
                break;
            default:
                break;
        }
    }
}
