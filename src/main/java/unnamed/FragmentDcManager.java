/*
 * Work starts in the constructor, which queues the first load, and runs through handleMessage, one
 * case per message. Each API call takes a success and an error callback, and both wrap their work
 * in post before they touch the list, the loading state or a toast. Leaving a group and buying a
 * plan show the loading state until the answer comes back. A successful buy queues MSG_LOAD again,
 * so the group list is fetched afresh.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.profile.fansgroup.FansGroupListDC;
import com.ixdevex.uplive.proto.MallFansBuyDiamond;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowCancel;

/**
 * Controller of the fans group list (FansGroupListFragment, FansGroupListDC): the fans groups the
 * user is in. Message 1 loads them; 2 leaves the group whose id is in obj; 3 loads the diamond
 * plans of the anchor in obj for the plan dialog, and FANS_GROUP_LIST_SUBMIT (from
 * FansGroupConfigsNewHolder: plan id, buy type, anchor) buys one.
 */
public class FragmentDcManager extends BaseDialogView {
    public static final int MSG_LOAD = 1;
    public static final int MSG_LEAVE = 2;
    public static final int MSG_PLANS = 3;

    private final FansGroupListDC dc;
    private final FansApi fansApi;

    public FragmentDcManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        fansApi = new MallFansApiClient(getContext());
        dc = new FansGroupListDC(this, inflater, container);
        setMainDC(dc);
        // The first load is queued only after dc is built and set as the main controller, so its
        // handler always has the list to fill.
        sendEmptyMessage(MSG_LOAD);
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOAD:
                dc.setRefreshing(true);
                fansApi.fetchFollowList(result -> post(() -> {
                    // A null result, a code other than success, or a missing body each count as a
                    // load error; only a full success replaces the groups shown.
                    if (result == null || result.getCode() != ResultResponse.Code.SC_SUCCESS || result.getResponse() == null) {
                        dc.showLoadError();
                    } else {
                        dc.setGroups(result.getResponse().getGroupsList());
                    }
                }), error -> post(dc::showLoadError));
                break;
            case MSG_LEAVE:
                // obj must hold a Long: anything else fails the cast, and null fails the unboxing.
                final long groupId = (Long) msg.obj;
                showloading();
                fansApi.cancelFollowGroup(FansApiGroupFollowCancel.Request.newBuilder().setGroupId(groupId).build(), code -> post(() -> {
                    dismissLoading();
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        // groupId is final so that this callback removes exactly the group it
                        // asked to leave.
                        dc.removeGroup(groupId);
                    } else {
                        showNetErrorToast();
                    }
                }), error -> post(() -> {
                    dismissLoading();
                    showNetErrorToast();
                }));
                break;
            case MSG_PLANS:
                final long anchorId = (Long) msg.obj;
                // No loading state here; a null response is treated like a network error.
                fansApi.fetchListDiamond(anchorId, response -> post(() -> {
                    if (response == null) {
                        showNetErrorToast();
                    } else {
                        dc.showPlans(new FansGroupConfigResult(anchorId, response));
                    }
                }), error -> post(this::showNetErrorToast));
                break;
            default:
                // This check sits in default because getValue() is a method call, not a constant,
                // so it can't be a case label.
                if (msg.what == SysEvent.FANS_GROUP_LIST_SUBMIT.getValue()) {
                    buy(msg.arg1, msg.arg2, (Long) msg.obj);
                }
                break;
        }
    }

    private void buy(int configId, int buyType, long anchorId) {
        MallFansBuyDiamond.Request request = MallFansBuyDiamond.Request.newBuilder().setRid(anchorId).setId(configId).setBuyType(buyType).build();
        showloading();
        fansApi.buyDiamond(request, result -> post(() -> {
            dismissLoading();
            if (result == null) {
                showNetErrorToast();
            } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS_VALUE) {
                showToastShort(R.string.pay_success);
                dc.onPlanBought();
                sendEmptyMessage(MSG_LOAD);
            } else if (result.getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH_VALUE) {
                showToastShort(R.string.live_diamond_not_enough);
            } else {
                showNetErrorToast();
            }
        }), error -> post(() -> {
            dismissLoading();
            showNetErrorToast();
        }));
    }
}
