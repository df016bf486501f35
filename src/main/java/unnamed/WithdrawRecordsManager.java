/*
 * Loads the withdrawal summary for the records page when that page asks. Nothing loads in the
 * constructor; message 102, sent by the page's loadPage or by a pull, starts a request. The answer
 * is passed to the page inside post: a null summary or an error shows the load error, and anything
 * else fills the list and the total.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.MallWithdrawSummary;

/**
 * Controller of the withdrawal records (WithdrawRecordsDC): 102 loads the records and the total.
 */
public class WithdrawRecordsManager extends BaseDialogView {
    private final WithdrawRecordsDC page;
    private final MallRepository mallApi;

    public WithdrawRecordsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new WithdrawRecordsDC(this, inflater, container);
        setMainDC(page);
        mallApi = new MallRepository(getContext());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message is ignored.
        if (msg.what == 102) {
            load();
        }
    }

    private void load() {
        mallApi.getWithdrawSummary(MallWithdrawSummary.Request.newBuilder().build(), new ApiCallback.SuccessCallback<RechargeWithdrawSummary>() {
            @Override
            public void onSuccess(final RechargeWithdrawSummary summary) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // No result code is checked here; only a null summary is treated as a
                        // failure.
                        if (summary == null) {
                            page.showLoadError();
                        } else {
                            page.setSummary(summary);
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
                        page.showLoadError();
                    }
                });
            }
        });
    }
}
