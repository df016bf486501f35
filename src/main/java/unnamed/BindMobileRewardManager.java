/*
 * Loads the reward list from MallRepository when the controller is built and again after a
 * binding, and hands it to BindMobileRewardDC. The holder works out which rewards are locked from
 * the shown number and the user's grade. Taking a reward sends its config id, and on success the
 * row is marked as taken in the adapter without a reload. Server replies are posted back before
 * any view is touched. takeReward dismisses its loading dialog on every reply and error before any
 * toast.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.FragmentBindMobileRewardBinding;
import com.ixdevex.uplive.profile.adapter.BindMobileRewardAdapter;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the rewards for binding a mobile number: the rewards by user level, those taken
 * already, and the bound number. A reward may be taken once a number is bound and the user's level
 * reaches the reward's; a row asks for one with 30030 (its MobileRewardModel) and reports a locked
 * one with 30033, which opens the binding when no number is bound yet.
 */
public class BindMobileRewardManager extends BaseDialogView {

    /**
     * The bound number and the list of rewards.
     */
    public static class BindMobileRewardDC extends BaseViewHolder {
        private final FragmentBindMobileRewardBinding binding;
        /**
         * This is the list handed to the adapter; showRewards refills this same list in place.
         */
        private final List<MobileRewardModel> rewards = new ArrayList<>();
        private final BindMobileRewardAdapter adapter;

        public BindMobileRewardDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = FragmentBindMobileRewardBinding.inflate(inflater, parent, false);
            // contentView and rootView both point to the inflated root.
            contentView = rootView = binding.getRoot();
            adapter = new BindMobileRewardAdapter(rewards, host);
            binding.recyclerRewardList.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
            binding.recyclerRewardList.setAdapter(adapter);
            // The number shown first comes from the cached profile; onContentReceived replaces it
            // after a binding.
            showMobile(UserSession.getProfile().getMobilePhone());
        }

        public void showMobile(String mobile) {
            // A null number shows as empty text, which isBound and showRewards then read as not
            // bound.
            binding.txtMobile.setText(mobile == null ? "" : mobile);
        }

        public void showRewards(List<MobileRewardModel> list, List<Integer> accepted) {
            rewards.clear();
            if (list != null) {
                rewards.addAll(list);
            }
            List<Integer> locked = new ArrayList<>();
            // Whether a number is bound is read from the shown text, so showMobile must run before
            // showRewards for a new binding to unlock anything.
            boolean bound = !TextUtils.isEmpty(binding.txtMobile.getText());
            int grade = UserSession.getProfile().getGrade();
            for (MobileRewardModel reward : rewards) {
                // Locked when no number is bound or the grade is below the reward's, e.g. with a
                // number, grade 5 locks a grade-6 reward but not a grade-5 one; with no number,
                // every reward is locked.
                if (!bound || grade < reward.getUserGrade()) {
                    locked.add(reward.getConfigId());
                }
            }
            // accepted is passed on as the server sent it, which may be null.
            adapter.setRewardState(accepted, locked);
        }

        public void onRewardTaken(int configId) {
            // Marks the id as accepted, then redraws every row.
            adapter.acceptReward(configId);
            adapter.notifyDataSetChanged();
        }

        public boolean isBound() {
            // Same test as in showRewards, so a row reported as locked is judged by the same shown
            // number.
            return !TextUtils.isEmpty(binding.txtMobile.getText());
        }
    }

    private final BindMobileRewardDC page;
    private final MallRepository mallApi;

    public BindMobileRewardManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BindMobileRewardDC(this, inflater, container);
        setMainDC(page);
        mallApi = new MallRepository(getContext());
        // The first load starts here; its result is posted to the UI thread before the page is
        // touched.
        loadRewards();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * A number was bound (content): it shows, and the rewards load again with it.
     */
    public void onContentReceived(String content) {
        page.showMobile(content);
        // The reload runs showRewards again with the new number, so rewards that were locked only
        // for lack of a number can unlock.
        loadRewards();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 30030:
                // The row puts its MobileRewardModel in obj; any other object is ignored.
                if (msg.obj instanceof MobileRewardModel) {
                    takeReward((MobileRewardModel) msg.obj);
                }
                break;
            case 30033:
                // With a number shown, only a failure toast appears; without one, the user is sent
                // to bind a number.
                if (page.isBound()) {
                    showToastShort(R.string.get_reward_failure);
                } else {
                    ActivityLauncher.start(getContext(), BindMobileActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private void loadRewards() {
        // The request carries no fields.
        mallApi.getBindPhoneInfo(ActivityBindphoneInfo.Request.newBuilder().build(), new ApiCallback.SuccessCallback<BindPhoneInfoModel>() {
            @Override
            public void onSuccess(final BindPhoneInfoModel info) {
                post(() -> {
                    // A null model counts as a network error, just as the error callback does.
                    if (info != null) {
                        page.showRewards(info.getConfigs(), info.getAlreadyConfigIds());
                    } else {
                        showNetErrorToast();
                    }
                });
            }
        }, error -> post(this::showNetErrorToast));
    }

    private void takeReward(final MobileRewardModel reward) {
        showloading();
        // Only the reward's config id is sent.
        ActivityBindphoneReward.Request request = ActivityBindphoneReward.Request.newBuilder().setConfigId(reward.getConfigId()).build();
        mallApi.getBindPhoneReward(request, new ApiCallback.SuccessCallback<ResultResponse.Code>() {
            @Override
            public void onSuccess(final ResultResponse.Code code) {
                post(() -> {
                    dismissLoading();
                    // Any code other than SC_SUCCESS shows the failure toast and leaves the row as
                    // it was.
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        page.onRewardTaken(reward.getConfigId());
                    } else {
                        showToastShort(R.string.get_reward_failure);
                    }
                });
            }
        }, error -> post(() -> {
            // The dialog is dismissed on errors too, so each takeReward call closes the dialog it
            // opened.
            dismissLoading();
            showNetErrorToast();
        }));
    }
}
