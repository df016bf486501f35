/*
 * Drives the daily check-in screen by message code: the view sends a code, handleMessage runs the
 * matching step, and every result goes back to the same CheckinFragment. Both constructors build
 * the service before the view and register the view with setMainDC, so getDC answers with that
 * view whether this is the page form or the dialog form. Loading info and checking in go through
 * CheckinService; binding uses a response already carried in the message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.checkin.CheckinDialog;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;

/**
 * The daily check-in, as a page or inside the check-in dialog. Its view (CheckinFragment) asks for
 * the week's check-in info when the page opens (4) and checks in when its button is pressed (2);
 * the dialog hands over info it already has (1).
 */
public class CheckinPresenter extends BaseDialogView {

    public static final int MSG_BIND_INFO = 1;
    public static final int MSG_CHECKIN = 2;
    public static final int MSG_LOAD_INFO = 4;

    private final CheckinFragment checkinView;
    private final CheckinService checkinService;

    public CheckinPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The page form takes its context from the base view; the dialog form passes the activity
        // itself.
        checkinService = new CheckinServiceImpl(getContext());
        checkinView = new CheckinFragment(this, inflater, container);
        setMainDC(checkinView);
    }

    public CheckinPresenter(BaseActivity activity, CheckinDialog dialog) {
        super(activity);
        checkinService = new CheckinServiceImpl(activity);
        checkinView = new CheckinFragment(this, dialog);
        setMainDC(checkinView);
    }

    @Override
    public DataController getDC() {
        return checkinView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_BIND_INFO:
                // A message whose obj is not a check-in info response is ignored, so a null obj
                // binds nothing.
                if (msg.obj instanceof CheckinInfoResponse) {
                    checkinView.bindInfo((CheckinInfoResponse) msg.obj);
                }
                break;
            case MSG_LOAD_INFO:
                checkinService.getCheckinInfo(new ApiCallback.SuccessCallback<CheckinInfoResponse>() {
                    @Override
                    public void onSuccess(CheckinInfoResponse response) {
                        // The mapper yields null when the reply is not a result or cannot be read;
                        // such a reply leaves the view as it was.
                        if (response != null) {
                            checkinView.bindInfo(response);
                        }
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        // A failure only shows a network error toast through post; the view keeps
                        // whatever it showed before.
                        post(CheckinPresenter.this::showNetErrorToast);
                    }
                });
                break;
            case MSG_CHECKIN:
                // The loading indicator goes up before the request so that both callbacks can take
                // it down: the success path dismisses it directly, and the error path dismisses it
                // inside the posted runnable.
                showloading();
                checkinService.checkin(new ApiCallback.SuccessCallback<CheckinResultModel>() {
                    @Override
                    public void onSuccess(CheckinResultModel result) {
                        dismissLoading();
                        checkinView.showResult(result);
                    }
                }, new ApiCallback.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        post(() -> {
                            dismissLoading();
                            showNetErrorToast();
                        });
                    }
                });
                break;
            default:
                break;
        }
    }
}
