/*
 * Builds the exchange page, makes it the main view, and loads the exchange configs, which fill the
 * page's list. A 10052 message starts an exchange: the loading dialog shows, the request is sent,
 * and on success the session balances and the shown bill are updated. Error callbacks dismiss
 * loading and toast through post, so that work is queued on this host rather than run inside the
 * callback.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.model.mall.ExchangeDiamondResultModel;
import com.ixdevex.uplive.profile.adapter.ExchangeListAdapter;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondExchange;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the exchange screen: the user's bill balance and the diamond packs it can be
 * exchanged for. A confirmed row sends 10052 (config id in arg1, order id in obj), which
 * exchanges; the new diamond and bill balances are kept in the session.
 */
public class ExchangeListManager extends BaseDialogView {

    /**
     * The exchange screen's views (fragment_exchange_list).
     */
    public static class ExchangeListDC extends BaseViewHolder {
        /**
         * The one list handed to the adapter; setConfigs refills it in place rather than replacing
         * it, then notifies the adapter.
         */
        private final List<ExchangeDiamondConfigModel> configs = new ArrayList<>();
        private ExchangeListAdapter adapter;
        private TextView balanceView;

        public ExchangeListDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.fragment_exchange_list, inflater, parent);
            // Runs after inflateView because setupViews looks its views up in rootView.
            setupViews();
        }

        @Override
        public void setupViews() {
            RecyclerView list = rootView.findViewById(R.id.recyclerDiamondList);
            list.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
            adapter = new ExchangeListAdapter(configs, host);
            list.setAdapter(adapter);
            balanceView = rootView.findViewById(R.id.txtAccountBalance);
            // Shows the session's bill until an exchange returns a newer one.
            showBalance(UserSession.getBill());
        }

        public void showBalance(long bill) {
            if (balanceView != null) {
                balanceView.setText(String.valueOf(bill));
            }
        }

        /**
         * A null list empties the rows.
         */
        public void setConfigs(List<ExchangeDiamondConfigModel> list) {
            configs.clear();
            if (list != null) {
                configs.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private final ExchangeListDC page;
    private final MallRepository mallApi;

    public ExchangeListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new ExchangeListDC(this, inflater, container);
        setMainDC(page);
        // mallApi must be set before loadConfigs, which uses it at once.
        mallApi = new MallRepository(getContext());
        loadConfigs();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    private void loadConfigs() {
        mallApi.getExchangeDiamondConfigs(new ApiCallback.SuccessCallback<List<ExchangeDiamondConfigModel>>() {
            @Override
            public void onSuccess(List<ExchangeDiamondConfigModel> list) {
                page.setConfigs(list);
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(ExchangeListManager.this::showNetErrorToast);
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored here.
        if (msg.what == 10052) {
            exchange(msg.arg1, (String) msg.obj);
        }
    }

    private void exchange(int configId, String orderId) {
        showloading();
        mallApi.exchangeDiamond(MallBillExchangeDiamondExchange.Request.newBuilder().setConfigId(configId).setOrderId(orderId).build(), new ApiCallback.SuccessCallback<ExchangeDiamondResultModel>() {
            @Override
            public void onSuccess(ExchangeDiamondResultModel result) {
                dismissLoading();
                // A null result or any code other than SC_SUCCESS toasts net_error and leaves the
                // balances alone; with SC_SUCCESS and bill 50, the session gets the new diamond
                // and bill values and the page shows "50".
                if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    UserSession.setDiamond(result.getDiamond());
                    UserSession.setBill(result.getBill());
                    page.showBalance(result.getBill());
                } else {
                    showToastSys(R.string.net_error);
                }
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                // Loading is dismissed before the toast, just as on the failed-code path.
                post(() -> {
                    dismissLoading();
                    showNetErrorToast();
                });
            }
        });
    }
}
