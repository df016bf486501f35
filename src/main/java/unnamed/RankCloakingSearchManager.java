/*
 * Lets a VIP search users by keyword and hide from a found host's rank lists. The constructor
 * loads the already hidden hosts into hiddenUids; search turns each found user into a row marked
 * added when its uid is in that set and hands the rows to the view holder. A CloakingFollowEvent
 * sends the hide request: success records the uid and sets the screen result, while a refusal
 * unmarks the row. A search answered before the hidden list arrives shows every row as not added.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.ActivitySearchBinding;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.RankCloakingSearchUserAdapter;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Controller of the rank cloaking search (RankCloakingSearchFragment, activity_search): a keyword
 * finds users by name or UP number; a row's add (CloakingFollowEvent) hides the user from that
 * host's rank lists. Users already hidden from show as added. Once one is added the screen's
 * result is 301, so the cloaking list reloads.
 */
public class RankCloakingSearchManager extends BaseDialogView {
    /**
     * Set as the activity result after any successful add and never reset here, so one success is
     * enough for the cloaking list to reload when the search closes.
     */
    public static final int RESULT_ADDED = 301;

    private final RankCloakingSearchDC dc;
    private final RankCloakingRepository repository;
    private final AuthApi authApi;
    /**
     * The uids the user already hides from: the fetched list plus each successful add. Nothing
     * here removes a uid, so a host stays marked added for the life of this screen.
     */
    private final Set<Long> hiddenUids = new HashSet<>();

    public RankCloakingSearchManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        repository = new RankCloakingRepository(getContext());
        authApi = new AuthRepository(getContext());
        dc = new RankCloakingSearchDC(this, inflater, container);
        setMainDC(dc);
        EventBusHelper.register(this);
        // A failed fetch hands null, and a success can hold no users; both leave the set empty, so
        // rows simply show the add.
        repository.fetchInvisibleList(userList -> {
            if (userList != null && userList.getUsers() != null) {
                for (RankCloakingUserModel user : userList.getUsers()) {
                    hiddenUids.add(user.getUid());
                }
            }
        });
    }

    @Override
    public DataController getDC() {
        return dc;
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    void search(String keyword) {
        // The spinner is cleared by showUsers on success and by the error branch on failure, so
        // each request turns it off once.
        dc.setRefreshing(true);
        authApi.searchUsers(SearchUser.Request.newBuilder().setKeyword(keyword).build(), list -> post(() -> {
            List<RankCloakingUserModel> users = new ArrayList<>();
            // A null list yields an empty row list, so showUsers shows the empty state instead of
            // keeping the previous results.
            if (list != null) {
                for (FollowUserModel found : list) {
                    RankCloakingUserModel user = new RankCloakingUserModel();
                    user.setUid(found.getUid());
                    user.setUsername(found.getUsername());
                    user.setAvatar(found.getAvatar());
                    user.setGender(found.getGender());
                    user.setGrade(found.getGrade());
                    user.setOfficialAuth(found.getOfficialAuth());
                    user.setSignature(found.getSignature());
                    user.setUpliveCode(found.getUpliveCode());
                    // For example, if uid 42 was in the fetched hidden list, the found user 42
                    // shows as already added.
                    user.setCloakingAdded(hiddenUids.contains(found.getUid()));
                    users.add(user);
                }
            }
            dc.showUsers(users);
        }), error -> post(() -> {
            // On an error only the spinner and a toast change; the earlier rows stay on screen.
            dc.setRefreshing(false);
            showNetErrorToast();
        }));
    }

    /**
     * A user was added on a row: the user is hidden from that host's rank lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloakingFollowEvent event) {
        // Kept in a final local so the callback can record or unmark the same uid after the
        // request answers.
        final long uid = event.getUid();
        repository.setInvisible(uid, event.getStatus(), code -> {
            if (code == ResultResponse.Code.SC_SUCCESS) {
                // Recording the uid makes later searches in this screen show this host as added.
                hiddenUids.add(uid);
                getContext().setResult(RESULT_ADDED);
            } else {
                showNetErrorToast();
                // Any answer other than success, including null from a failed request, puts the
                // row back to not added.
                dc.markNotAdded(uid);
            }
        });
    }

    /**
     * The search bar and the found users.
     */
    public static class RankCloakingSearchDC extends BaseViewHolder {
        private final ActivitySearchBinding binding;
        private final RankCloakingSearchUserAdapter adapter = new RankCloakingSearchUserAdapter();
        /**
         * The adapter holds this same list instance, so the rows are replaced in place rather than
         * by assigning a new list.
         */
        private final List<RankCloakingUserModel> users = new ArrayList<>();
        private final EmptyStateView stateView;

        public RankCloakingSearchDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ActivitySearchBinding.inflate(inflater, parent, false);
            contentView = rootView = binding.getRoot();
            adapter.setUserList(users);
            binding.recyclerCommon.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.recyclerCommon.setAdapter(adapter);
            // Pull to refresh is off; the spinner appears only through setRefreshing while a
            // search runs.
            binding.swipeRefreshLayout.setEnabled(false);
            binding.ivBack.setOnClickListener(this);
            binding.search.setOnClickListener(this);
            binding.ivCancel.setOnClickListener(this);
            binding.close.setOnClickListener(this);
            binding.editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's search action runs the same search as the search button;
                    // returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search();
                        return true;
                    }
                    return false;
                }
            });
            stateView = new EmptyStateView(rootView, host);
        }

        @Override
        public void onViewClicked(View view) {
            if (view == binding.ivBack) {
                hideKeyboard();
                host.getContext().finish();
            } else if (view == binding.search) {
                search();
            } else if (view == binding.ivCancel || view == binding.close) {
                // Cancel and close both only clear the text; the rows already found remain.
                binding.editSearch.setText("");
            }
        }

        private void search() {
            // The text is trimmed, so a keyword of only spaces is treated as empty and no request
            // is sent.
            String keyword = binding.editSearch.getText() == null ? "" : binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            hideKeyboard();
            ((RankCloakingSearchManager) host).search(keyword);
        }

        public void setRefreshing(boolean refreshing) {
            binding.swipeRefreshLayout.setRefreshing(refreshing);
        }

        public void showUsers(List<RankCloakingUserModel> list) {
            setRefreshing(false);
            users.clear();
            users.addAll(list);
            adapter.notifyDataSetChanged();
            // The empty state shows only when the search found no one; otherwise any earlier empty
            // or error view is hidden.
            if (users.isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.hideError();
            }
        }

        /**
         * Adding uid was refused: its row offers the add again.
         */
        public void markNotAdded(long uid) {
            // Every row with this uid is reset, not just the first, and each is redrawn by its own
            // position.
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getUid() == uid) {
                    users.get(i).setCloakingAdded(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }
}
