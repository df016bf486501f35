/*
 * Shows the user's withdraw status and carries out a withdrawal. The manager builds its WithdrawDC
 * page and starts loading the status at once. Each server answer is handed to post, and only a
 * non-null answer with a success code updates the stored bill and the page; anything else shows a
 * network error toast. The page keeps the last status and uses it to route a tap. Its confirmation
 * sends 103 back to the manager, whose withdraw call refreshes the same page from the answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.proto.MallWithdrawExecute;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of the withdraw screen. The withdraw status is loaded when the screen opens (and on
 * 102); a tap on the withdraw button opens the withdraw page the server names, or the WeChat
 * binding when no account is bound, or else asks for confirmation and withdraws (103). A finished
 * withdrawal is told to the cash pages with an UpdateWithdrawEvent.
 */
public class WithdrawManager extends BaseDialogView {

    /**
     * The screen's views: the withdraw button, which shows what can be withdrawn today.
     */
    public static class WithdrawDC extends BaseViewHolder {
        private TextView withdrawView;
        /**
         * Last status shown. It is null until the first successful load, and while it is null taps
         * on the button do nothing.
         */
        private WithdrawStatusModel status;

        public WithdrawDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.include_cash_money, inflater, parent);
            setupViews();
        }

        @Override
        public void setupViews() {
            withdrawView = rootView.findViewById(R.id.txtWithDraw);
            withdrawView.setOnClickListener(this);
        }

        public void showStatus(WithdrawStatusModel status) {
            this.status = status;
            String symbol = status.getCurrencySymbol() == null ? "" : status.getCurrencySymbol();
            // Fills the tip with the money left today and the withdrawals left today. For example,
            // symbol "$", 50 left, 3 per day with 1 done gives "$ 50" and "2"; a null symbol gives
            // " 50".
            withdrawView.setText(host.getContext().getString(R.string.withdraw_tip,
                    symbol + " " + status.getTodayLeftMoney(), String.valueOf(status.getTimesPerDay() - status.getTodayAlreadyCount())));
        }

        @Override
        public void onViewClicked(View view) {
            if (view.getId() != R.id.txtWithDraw || status == null) {
                return;
            }
            // The checks run in order: a server-named withdraw page wins even when no WeChat
            // account is bound, and only a bound account reaches the confirmation.
            if (!TextUtils.isEmpty(status.getH5WithdrawUrl())) {
                AppNavigator.openWebUrl(host.getContext(), status.getH5WithdrawUrl());
            } else if (!status.getHasBindWechat()) {
                ActivityLauncher.start(host.getContext(), BindWeChatActivity.class);
            } else {
                // Only the confirm button acts; cancel has no listener, so nothing is sent.
                host.showAlert(0, R.string.withdraw_status_3, R.string.confirm, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        host.sendEmptyMessage(103);
                    }
                }, null);
            }
        }
    }

    private final WithdrawDC page;
    private final MallRepository mallApi;

    public WithdrawManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new WithdrawDC(this, inflater, container);
        setMainDC(page);
        mallApi = new MallRepository(getContext());
        // Runs last because it uses mallApi, and the page already exists for the posted answer to
        // fill.
        loadStatus();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only 102 and 103 are handled; other messages are ignored here.
        switch (msg.what) {
            case 102:
                loadStatus();
                break;
            case 103:
                withdraw();
                break;
            default:
                break;
        }
    }

    private void loadStatus() {
        mallApi.getWithdrawStatus(new ApiCallback.SuccessCallback<WithdrawStatusModel>() {
            @Override
            public void onSuccess(final WithdrawStatusModel status) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // A null answer or a code other than success counts as a failure, the same
                        // as a network error.
                        if (status != null && status.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserSession.setBill(status.getBill());
                            page.showStatus(status);
                        } else {
                            showNetErrorToast();
                        }
                    }
                });
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        showNetErrorToast();
                    }
                });
            }
        });
    }

    private void withdraw() {
        // The loading view is shown before the request, and every answer path dismisses it inside
        // its posted Runnable, so a failure does not leave it up.
        showloading();
        // The request carries no fields; the answer is the new withdraw status.
        mallApi.executeWithdraw(MallWithdrawExecute.Request.newBuilder().build(), new ApiCallback.SuccessCallback<WithdrawStatusModel>() {
            @Override
            public void onSuccess(final WithdrawStatusModel status) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (status != null && status.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            UserSession.setBill(status.getBill());
                            page.showStatus(status);
                            // The event goes out only after a successful withdrawal, once the bill
                            // and the button have been updated from the same answer.
                            EventBusHelper.post(new UpdateWithdrawEvent());
                        } else {
                            showNetErrorToast();
                        }
                    }
                });
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showNetErrorToast();
                    }
                });
            }
        });
    }
}
