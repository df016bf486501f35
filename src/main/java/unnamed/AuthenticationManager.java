/*
 * Runs the real-name verification form: the page checks that the name and id number are filled,
 * then sends message 100 to this controller. handleMessage shows loading and passes the page's
 * current values to the presenter. On reply 101, a success code opens the result screen marked
 * verified and closes this one; any other reply shows a toast. The presenter is built before the
 * page, and the page registered through setMainDC is the same object getDC returns.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.AuthenticationBinding;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity;

import android.os.Bundle;
import android.os.Message;

/**
 * Controller of the real-name authentication screen: the user enters name and id number, which go
 * with the account's phone number to the verification (CertifyPresenter answers 101, or 10000 on
 * a network failure). A passed check opens the result screen with the answer ("verified").
 */
public class AuthenticationManager extends BaseDialogView {
    /**
     * The page is the form whose getters supply the request values when message 100 arrives.
     */
    private final AuthenticationPage page;
    private final CertifyPresenter presenter;

    public AuthenticationManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The presenter gets this controller as its host, so its replies (101, 10000) come back
        // through handleMessage.
        presenter = new CertifyPresenter(this);
        page = new AuthenticationPage(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                showloading();
                // Values are read at send time and trimmed; when no profile or phone is known, the
                // phone number goes as "".
                presenter.verifyZmxy(page.getRealName(), page.getIdNumber(), page.getPhoneNumber());
                break;
            case 101:
                dismissLoading();
                ResponseBaseModel response = (ResponseBaseModel) msg.obj;
                // A null obj and any code other than SC_SUCCESS both fall to the toast branch.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Bundle result = new Bundle();
                    result.putBoolean(AuthenticationResultManager.EXTRA_VERIFIED, true);
                    AppNavigator.startActivityWithBundle(getContext(), AuthenticationResultActivity.class, result);
                    // Finishing after starting the result screen removes the form from the back
                    // stack.
                    getContext().finish();
                } else {
                    // The server's message is preferred; net_error is shown when the response is
                    // null or its message is empty.
                    showToastSys(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : getString(R.string.net_error));
                }
                break;
            case 10000:
                dismissLoading();
                showToastSys(R.string.net_error);
                break;
            default:
                break;
        }
    }

    /**
     * The form: real name, id number and the account's phone number; commit sends 100 once both
     * fields are filled.
     */
    public static class AuthenticationPage extends BaseViewHolder {
        private final AuthenticationBinding binding;

        public AuthenticationPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = AuthenticationBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
        }

        @Override
        public void initViews() {
            binding.tvPhoneNumber.setText(getPhoneNumber());
            binding.btnCommit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Acts only for the commit button, and only when canClick() returns false.
            if (v == binding.btnCommit && !canClick()) {
                // The getters trim, so a field holding only spaces, e.g. "  ", reads as "" and
                // gets the toast.
                if (TextUtils.isEmpty(getRealName()) || TextUtils.isEmpty(getIdNumber())) {
                    host.showToastSys(R.string.please_auth_realname);
                    return;
                }
                host.sendEmptyMessage(100);
            }
        }

        public String getRealName() {
            // A null Editable yields "", so callers never get null.
            return binding.etRealName.getText() == null ? "" : binding.etRealName.getText().toString().trim();
        }

        public String getIdNumber() {
            return binding.etIDNumber.getText() == null ? "" : binding.etIDNumber.getText().toString().trim();
        }

        public String getPhoneNumber() {
            // The same value fills tvPhoneNumber in initViews and goes with the request.
            String phone = UserSession.getProfile() == null ? null : UserSession.getProfile().getMobilePhone();
            return phone == null ? "" : phone;
        }
    }
}
