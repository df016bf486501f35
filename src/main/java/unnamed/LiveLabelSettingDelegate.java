/*
 * Drives the label page's server work through the screen's own message queue. Each request posts
 * its answer, or null on error, as a new message, and the next step runs from that message.
 * Loading runs 100, then 102, then 103, and the loading spinner stays up from 100 until 103 or a
 * failed 102. A save runs 101 and then 104, whose arg1 tells the presenter whether to keep or undo
 * the tapped box.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.UserLabelSet;

import java.util.List;

/**
 * The live label settings screen: it shows the label page, LiveLabelSettingPresenter, and talks to
 * the server for it. 100 loads the labels on offer (/user/label/list, answered with 102) and then
 * the user's own (/user/label/get, 103); 101 saves the labels picked (obj, /user/label/set),
 * answered with 104 (arg1 1 when saved).
 */
public class LiveLabelSettingDelegate extends BaseDialogView {

    private final LiveLabelSettingPresenter presenter;
    private final UserLabelService labelService;

    public LiveLabelSettingDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // This service reads and saves the user's own labels; the list of labels on offer comes
        // from GiftApiImpl instead.
        labelService = new UserLabelRepository(getContext());
        presenter = new LiveLabelSettingPresenter(this, inflater, container);
        setMainDC(presenter);
    }

    @Override
    public DataController getDC() {
        return presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                showloading();
                // An error is posted as a null result, so 102 treats it the same as a refused
                // answer.
                new GiftApiImpl(getContext()).getUserLabels(UserLabelList.Request.getDefaultInstance(),
                        result -> sendMessage(obtainMessage(102, result)), error -> sendMessage(obtainMessage(102, null)));
                break;
            case 102:
                UserLabelResult2 offered = (UserLabelResult2) msg.obj;
                // A null answer or a non-success code ends the chain here: the user's own labels
                // are never asked for, and the spinner is dismissed at once.
                if (offered == null || offered.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    dismissLoading();
                    showToastShort(R.string.net_error);
                    break;
                }
                // The offered boxes must exist before 103 can tick them, which is why the second
                // request is made only after they are laid out.
                presenter.showLabels(offered.getLabels());
                labelService.getUserLabel(response -> sendMessage(obtainMessage(103, response)),
                        error -> sendMessage(obtainMessage(103, null)));
                break;
            case 103:
                dismissLoading();
                // When the fetch of the user's labels fails, every box stays unticked, but the
                // spinner still goes away.
                if (msg.obj != null) {
                    presenter.checkLabels(((UserLabelGet.Response) msg.obj).getLabelsList());
                }
                break;
            case 101:
                // The presenter built this list from the boxes ticked at the moment of the tap, so
                // it already includes that tap.
                List<String> picked = (List<String>) msg.obj;
                labelService.setUserLabel(UserLabelSet.Request.newBuilder().addAllLabels(picked).build(),
                        result -> sendMessage(obtainMessage(104, result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS ? 1 : 0, 0)),
                        error -> sendMessage(obtainMessage(104, 0, 0)));
                break;
            case 104:
                // Any arg1 other than 1, whether the server refused the save or the request
                // failed, makes the presenter toggle the pending box back.
                boolean saved = msg.arg1 == 1;
                presenter.onLabelsSaved(saved);
                showToastShort(saved ? R.string.select_label_save_success : R.string.select_label_save_failure);
                break;
            default:
                break;
        }
    }
}
