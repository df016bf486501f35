/*
 * Builds a two-page account cancellation screen and runs its server requests. onCreateView creates
 * the controller, which in turn creates the view holder and registers it as its main view. The
 * holder wires the buttons and turns taps into messages sent to the controller through
 * host.sendMessage. The controller's handleMessage either sends the SMS code, or verifies the code
 * and, only when the server accepts it, calls cancelAccount. Every reply is handled inside post
 * before the UI is touched, and the loading indicator that verifyCode shows stays up through
 * cancelAccount until a reply or an error arrives.
 */
package com.ixdevex.uplive.settings.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.ActivityCancelAccountBinding;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.SmsVerifyCode;
import com.ixdevex.uplive.proto.account.AccountCancel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.AppInitializer;
import unnamed.AuthApi;
import unnamed.AuthRepository;
import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.DataController;
import unnamed.DeviceUtils;
import unnamed.ImManager;
import unnamed.UserSession;

/**
 * Cancelling the account (activity_cancel_account): the terms first, whose button works once the
 * user ticked that they read them; then the bound mobile number gets a verification code, and the
 * final button, with a code entered, cancels the account, logs out and opens the login screen.
 */
public class CancelAccountFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The controller owns the view holder; the fragment keeps it in the inherited manager
        // field and returns the holder's root view from getDC().
        manager = new CancelAccountController(this, inflater, container);
        return manager.getDC().getContentView();
    }

    /**
     * The two pages of the screen.
     */
    public static class CancelAccountDC extends BaseViewHolder {
        /**
         * Holds both pages (firstScrollView and secondScrollView) and every input and button used
         * below.
         */
        private final ActivityCancelAccountBinding binding;

        public CancelAccountDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ActivityCancelAccountBinding.inflate(inflater, parent, false);
            // contentView and rootView both point at the binding's root, which onCreateView
            // returns through getDC().getContentView().
            contentView = rootView = binding.getRoot();
            setupViews();
        }

        @Override
        public void setupViews() {
            new UpToolBar(binding.toolbar.getRoot(), host.getContext()).setTitleTextRes(R.string.label_cancel_account);
            // Starts on the terms page with its button off; only the check box turns the button
            // on, so unticking the box disables it again.
            showPage(true);
            binding.cancelButton.setEnabled(false);
            binding.dialogCheck.setOnCheckedChangeListener((button, checked) -> {
                VdsAgent.onCheckedChanged(this, button, checked);
                binding.cancelButton.setEnabled(checked);
            });
            binding.cancelButton.setOnClickListener(this);
            binding.qtCancelButton.setOnClickListener(this);
            binding.sendVcodeText.setOnClickListener(this);
            // The number is prefilled from the profile. A null number leaves the field empty, and
            // sending a code then does nothing until the user types one.
            String phone = UserSession.getProfile().getMobilePhone();
            binding.phoneInput.setText(phone == null ? "" : phone);
        }

        /**
         * Shows exactly one of the two pages: true shows the terms, false the code page. Each
         * visibility change is also reported to VdsAgent.
         */
        private void showPage(boolean first) {
            int firstVisibility = first ? View.VISIBLE : View.GONE;
            int secondVisibility = first ? View.GONE : View.VISIBLE;
            binding.firstScrollView.setVisibility(firstVisibility);
            VdsAgent.onSetViewVisibility(binding.firstScrollView, firstVisibility);
            binding.secondScrollView.setVisibility(secondVisibility);
            VdsAgent.onSetViewVisibility(binding.secondScrollView, secondVisibility);
        }

        @Override
        public void onViewClicked(View view) {
            if (view == binding.cancelButton) {
                // Nothing in this class shows the first page again, so the code page stays up once
                // reached.
                showPage(false);
            } else if (view == binding.sendVcodeText) {
                String phone = text(binding.phoneInput);
                // An empty number, after trimming, sends nothing and shows no message.
                if (!TextUtils.isEmpty(phone)) {
                    host.sendMessage(host.obtainMessage(CancelAccountController.MSG_SEND_CODE, phone));
                }
            } else if (view == binding.qtCancelButton) {
                // Without a code the tap is ignored; the number is not checked here, so an empty
                // number can still reach the server.
                if (TextUtils.isEmpty(text(binding.codeInput))) {
                    return;
                }
                // The order, number then code, is what handleMessage unpacks as index 0 and index
                // 1.
                host.sendMessage(host.obtainMessage(CancelAccountController.MSG_CANCEL,
                        new String[]{text(binding.phoneInput), text(binding.codeInput)}));
            }
        }

        /**
         * Returns trimmed text, or an empty string when the field has no text, so callers only
         * need to test for emptiness.
         */
        private static String text(android.widget.EditText input) {
            return input.getText() == null ? "" : input.getText().toString().trim();
        }
    }

    /**
     * Sends the verification code (MSG_SEND_CODE with the number) and cancels the account
     * (MSG_CANCEL with the number and the code): the server checks the code first
     * (APIConfigs.getSmsVerifyCodeUrl), then cancels.
     */
    public static class CancelAccountController extends BaseDialogView {
        /**
         * handleMessage reads msg.obj as a String for MSG_SEND_CODE and as a String[] of number
         * and code for MSG_CANCEL.
         */
        static final int MSG_SEND_CODE = 1;
        static final int MSG_CANCEL = 2;

        private final CancelAccountDC page;
        private final AuthApi authApi;

        public CancelAccountController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
            super(fragment, inflater, container);
            page = new CancelAccountDC(this, inflater, container);
            setMainDC(page);
            // sendCode and cancelAccount go through authApi, while verifyCode calls ApiClient
            // directly with an explicit URL.
            authApi = new AuthRepository(getContext());
        }

        @Override
        public DataController getDC() {
            return page;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEND_CODE:
                    sendCode((String) msg.obj);
                    break;
                case MSG_CANCEL: {
                    String[] phoneAndCode = (String[]) msg.obj;
                    verifyCode(phoneAndCode[0], phoneAndCode[1]);
                    break;
                }
                default:
                    // Any other message code is ignored.
                    break;
            }
        }

        private void sendCode(String phone) {
            // A null device id is replaced with an empty string, because the setters of generated
            // protobuf builders throw on null.
            String deviceId = DeviceUtils.getDeviceId(getContext());
            SmsSendCode.Request request = SmsSendCode.Request.newBuilder()
                    .setMobilePhone(phone)
                    .setModule("cancelAccount")
                    .setDeviceId(deviceId == null ? "" : deviceId)
                    .setSignature(DeviceUtils.getSignature(getContext()))
                    .setCountryCode(countryCode())
                    .build();
            // Only a failure is shown: a null model, or any code other than SC_SUCCESS, shows
            // send_vCode_fail, and a transport error shows the network toast. A successful send
            // gives no feedback.
            authApi.sendSmsCode(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
                @Override
                public void onSuccess(ResponseBaseModel model) {
                    post(() -> {
                        if (model == null || model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                            showToastShort(R.string.send_vCode_fail);
                        }
                    });
                }
            }, error -> post(this::showNetErrorToast));
        }

        /**
         * Returns the session's country code, or an empty string when it is null or empty. The
         * same value goes with both the send request and the verify request.
         */
        private static String countryCode() {
            return TextUtils.isEmpty(UserSession.getCountryCode()) ? "" : UserSession.getCountryCode();
        }

        /** The typed code must be the one sent to the number; only then is the account cancelled. */
        private void verifyCode(String phone, String code) {
            // The loading shown here is dismissed on each failure path below. On success it stays
            // up until cancelAccount gets its reply.
            showloading();
            SmsVerifyCode.Request request = SmsVerifyCode.Request.newBuilder()
                    .setMobilePhone(phone)
                    .setVerifyCode(code)
                    .setModule("cancelAccount")
                    .setCountryCode(countryCode())
                    .build();
            // The mapper keeps only the result code of the raw ResultResponse.Result reply.
            ApiClient.send(getContext(), request, APIConfigs.getSmsVerifyCodeUrl(), new ApiCallback.ResponseMapper<ResponseBaseModel>() {
                @Override
                public ResponseBaseModel map(Object object) {
                    ResponseBaseModel model = new ResponseBaseModel();
                    model.setCode(((ResultResponse.Result) object).getCode());
                    return model;
                }
            }, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
                @Override
                public void onSuccess(ResponseBaseModel model) {
                    post(() -> {
                        // If the code is SC_SUCCESS, cancelAccount runs with the loading still
                        // shown. A null model or any other code dismisses the loading and shows
                        // the SMS code error.
                        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            cancelAccount();
                        } else {
                            dismissLoading();
                            showToastShort(R.string.bind_mobile_sms_code_error);
                        }
                    });
                }
            }, error -> post(() -> {
                dismissLoading();
                showNetErrorToast();
            }));
        }

        private void cancelAccount() {
            // The request carries only the session's user id, not the number or the code; this
            // step relies on the code having been accepted just before.
            AccountCancel.Request request = AccountCancel.Request.newBuilder()
                    .setUid(UserSession.getUserId())
                    .build();
            authApi.cancelAccount(request, new ApiCallback.SuccessCallback<ResponseBaseModel>() {
                @Override
                public void onSuccess(ResponseBaseModel model) {
                    post(() -> {
                        dismissLoading();
                        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // On success, the IM connection and the app session are logged out.
                            // The login screen then opens in a new task with the old task cleared,
                            // and the current activity finishes.
                            ImManager.getInstance().logout();
                            AppInitializer.getInstance().logout(getContext());
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getContext().startActivity(intent);
                            getContext().finish();
                        } else {
                            // A non-success code from the cancel request shows the generic network
                            // toast, not a specific message.
                            showNetErrorToast();
                        }
                    });
                }
            }, error -> post(() -> {
                dismissLoading();
                showNetErrorToast();
            }));
        }
    }
}
