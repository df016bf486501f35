/*
 * Connects the cash profits page to MallRepository. The constructor builds the page, makes it the
 * main DC and loads the withdraw status at once. A successful load goes to onWithdrawStatus, which
 * stores the bill in UserSession and fills the three amounts. A failed load only posts a network
 * error toast. The status is loaded again on handler message 102 and on onBindWeChatStatus.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;

/**
 * Controller of the cash profits screen (fragment_cash_money): the bill balance, what was
 * withdrawn today and what is left to withdraw, with the ways to withdraw and to see the records.
 * The withdraw status is loaded when the screen opens and again on 102 (a withdraw changed) or
 * when a WeChat account was bound.
 */
public class CashProfitsManager extends BaseDialogView {

    /**
     * The screen's views.
     */
    public static class CashProfitsDC extends BaseViewHolder {
        /**
         * Today's withdrawn amount, filled from getTodayAlreadyMoney.
         */
        private TextView todayView;
        private TextView totalView;
        private TextView billView;

        public CashProfitsDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            // setupViews looks its views up in rootView, so it runs only after the layout is
            // inflated.
            inflateView(R.layout.fragment_cash_money, inflater, parent);
            setupViews();
        }

        @Override
        public void setupViews() {
            todayView = rootView.findViewById(R.id.txtCashToday);
            totalView = rootView.findViewById(R.id.txtCashTotal);
            billView = rootView.findViewById(R.id.txtCashUCount);
            // The holder itself is the click listener for both rows.
            rootView.findViewById(R.id.layoutWithdraw).setOnClickListener(this);
            rootView.findViewById(R.id.layoutDetail).setOnClickListener(this);
        }

        @Override
        public void onViewClicked(View view) {
            // A click on any other id does nothing.
            if (view.getId() == R.id.layoutWithdraw) {
                ActivityLauncher.start(host.getContext(), WithdrawActivity.class);
            } else if (view.getId() == R.id.layoutDetail) {
                ActivityLauncher.start(host.getContext(), WithdrawRecordsActivity.class);
            }
        }

        public void showStatus(WithdrawStatusModel status) {
            // Values are shown as String.valueOf renders them, with no further formatting.
            todayView.setText(String.valueOf(status.getTodayAlreadyMoney()));
            totalView.setText(String.valueOf(status.getTotalLeftMoney()));
            billView.setText(String.valueOf(status.getBill()));
        }
    }

    private final CashProfitsDC page;
    private final MallRepository mallApi;

    public CashProfitsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        // The page is built before loadStatus runs below, because a status answer writes into it.
        page = new CashProfitsDC(this, inflater, container);
        setMainDC(page);
        mallApi = new MallRepository(getContext());
        loadStatus();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every other message code is ignored.
        if (msg.what == 102) {
            loadStatus();
        }
    }

    private void loadStatus() {
        mallApi.getWithdrawStatus(new ApiCallback.SuccessCallback<WithdrawStatusModel>() {
            @Override
            public void onSuccess(WithdrawStatusModel status) {
                onWithdrawStatus(status);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // The error is not inspected; the values already shown stay as they were.
                post(CashProfitsManager.this::showNetErrorToast);
            }
        });
    }

    public void onWithdrawStatus(WithdrawStatusModel status) {
        // A null status leaves both the session bill and the views unchanged.
        if (status != null) {
            // The bill is stored in the session before the views are filled, so code that reads
            // UserSession sees the value shown here.
            UserSession.setBill(status.getBill());
            page.showStatus(status);
        }
    }

    /**
     * A WeChat account was bound (or unbound): the status, which tells it, is loaded again.
     */
    public void onBindWeChatStatus(BindWeChatStatusEvent event) {
        // The event's contents are not read; the whole status is loaded again.
        loadStatus();
    }
}
