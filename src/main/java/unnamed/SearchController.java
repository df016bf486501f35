/*
 * Runs the user search screen. The view holder SearchDC turns taps and the keyboard's search key
 * into messages, and the controller's handleMessage answers them. The controller runs searches and
 * follow changes through authApi and profileApi, and each network callback passes its page update
 * through post. The holder and its adapter share one users list, which only the holder changes.
 * Search history is a JSON list of strings in SharedPreferences, keyed per signed-in user, and
 * every change reads it, edits it and writes it back whole.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.ActivitySearchBinding;
import com.ixdevex.uplive.main.search.SearchHistoryHolder;
import com.ixdevex.uplive.main.search.SearchUserAdapter;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.FollowUserSearchModel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SearchUser;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the user search: a keyword (the search button or the keyboard's search key) looks
 * up users by name or UP number and lists them; each searched keyword goes to the front of the
 * search history, which shows above the list while nothing is searched. The history row sends
 * 10089 (search a history keyword), 10088 (clear the history) and 10090 (keep only the keywords
 * that fit, obj the count); a row's follow button sends 10019/10022 (follow/unfollow, arg1 the
 * row, obj the uid).
 */
public class SearchController extends BaseDialogView {
    private static final String PREFS = "search_history";
    private static final String KEY_HISTORY = "history";
    /**
     * addHistory trims the list to this many keywords, dropping the oldest; a 21st distinct
     * keyword pushes out the one searched longest ago.
     */
    private static final int MAX_HISTORY = 20;

    /**
     * The search bar and the result list.
     */
    public static class SearchDC extends BaseViewHolder {
        private final ActivitySearchBinding binding;
        /**
         * The adapter is built on this same list, so each change here must be followed by an
         * adapter notify before the rows match.
         */
        private final List<FollowUserModel> users = new ArrayList<>();
        private final SearchUserAdapter adapter;
        /**
         * Reused on every showHistory call, so the header always shows the latest history passed
         * in.
         */
        private final FollowUserSearchModel historyModel = new FollowUserSearchModel();
        private SearchHistoryHolder historyHolder;
        private EmptyStateView stateView;

        public SearchDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = ActivitySearchBinding.inflate(inflater, parent, false);
            // rootView must be set before setupViews, which builds stateView from it.
            contentView = rootView = binding.getRoot();
            // The adapter is made before setupViews because setupViews attaches it to the
            // RecyclerView.
            adapter = new SearchUserAdapter(users, host);
            setupViews();
        }

        @Override
        public void setupViews() {
            binding.recyclerCommon.setLayoutManager(new WrapContentLinearLayoutManager(host.context));
            binding.recyclerCommon.setAdapter(adapter);
            // Pulling cannot start a refresh; the layout serves only as a loading spinner through
            // setRefreshing.
            binding.swipeRefreshLayout.setEnabled(false);
            binding.ivBack.setOnClickListener(this);
            binding.search.setOnClickListener(this);
            binding.ivCancel.setOnClickListener(this);
            binding.close.setOnClickListener(this);
            binding.editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search();
                        // Returning true consumes the keyboard action, so it goes no further than
                        // this search.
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
                // Clearing the box also swaps the results for the stored history; the cast means
                // this holder works only under a SearchController host.
                binding.editSearch.setText("");
                showHistory(((SearchController) host).readHistory());
            }
        }

        private void search() {
            // Text made only of spaces trims to empty and starts no search.
            String keyword = binding.editSearch.getText() == null ? "" : binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            hideKeyboard();
            // Typed searches take the same 10089 path as history chips, so both rewrite the search
            // box and go through the controller's search.
            host.sendMessage(host.obtainMessage(10089, keyword));
        }

        public void setKeyword(String keyword) {
            binding.editSearch.setText(keyword);
            // Moves the cursor to the end of the text just set; the length is valid because
            // setText received this same string.
            binding.editSearch.setSelection(keyword.length());
        }

        public void setRefreshing(boolean refreshing) {
            binding.swipeRefreshLayout.setRefreshing(refreshing);
        }

        /**
         * The history chips above an empty list; no header when there is no history.
         */
        public void showHistory(List<SearchHistoryModel> history) {
            // Drops the old results so the history header shows over an empty list.
            users.clear();
            stateView.hideError();
            if (history.isEmpty()) {
                adapter.setHeaderView(null);
                return;
            }
            // The history header view is inflated on first use and kept for later calls.
            if (historyHolder == null) {
                View view = inflater.inflate(R.layout.item_search_history, binding.recyclerCommon, false);
                historyHolder = new SearchHistoryHolder(host, view);
            }
            historyModel.setSearchHistoryList(history);
            historyHolder.setDatas(historyModel);
            adapter.setHeaderView(historyHolder.itemView);
        }

        public void showUsers(List<FollowUserModel> list) {
            // Removes the history header so the results take its place.
            adapter.setHeaderView(null);
            users.clear();
            if (list != null) {
                users.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // A null or empty result shows the empty state instead of a blank list.
            if (users.isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.hideError();
            }
            setRefreshing(false);
        }

        public void showSearchError() {
            setRefreshing(false);
            // With no rows on screen, a full-page network error shows; existing rows stay put and
            // only a toast appears.
            if (users.isEmpty()) {
                stateView.showNetError();
            } else {
                showToastShort2(R.string.net_error);
            }
        }

        public void setFollowType(int position, int followType) {
            // Maps the adapter position to an index into users; the bounds check skips a row that
            // is no longer in the list, and the notify uses the original adapter position.
            int index = adapter.getPosition(position);
            if (index >= 0 && index < users.size()) {
                users.get(index).setFollowType(followType);
                adapter.notifyItemChanged(position);
            }
        }
    }

    private final SearchDC page;
    private final AuthApi authApi;
    private final ProfileApi profileApi;

    public SearchController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new SearchDC(this, inflater, container);
        setMainDC(page);
        authApi = new AuthRepository(getContext());
        profileApi = new UserRelationApi(getContext());
        // Shows the history at once, so the screen opens with past keywords and no results.
        page.showHistory(readHistory());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10089:
                // Any other obj type is ignored.
                if (msg.obj instanceof String) {
                    page.setKeyword((String) msg.obj);
                    search((String) msg.obj);
                }
                break;
            case 10088:
                // Writes an empty list, then reads it back; showHistory then removes the header.
                saveHistory(new ArrayList<SearchHistoryModel>());
                page.showHistory(readHistory());
                break;
            case 10090:
                if (msg.obj instanceof Integer) {
                    List<SearchHistoryModel> history = readHistory();
                    int keep = (Integer) msg.obj;
                    // Trims only when 0 < keep < size. With 8 keywords and keep 5, the 5 newest
                    // stay; a keep of 0 or 8 leaves the list as is. The header on screen is not
                    // redrawn.
                    if (keep > 0 && keep < history.size()) {
                        saveHistory(new ArrayList<>(history.subList(0, keep)));
                    }
                }
                break;
            case 10019:
                // obj must be a non-null Long, since the cast unboxes it to a long.
                follow(msg.arg1, (Long) msg.obj);
                break;
            case 10022:
                unfollow(msg.arg1, (Long) msg.obj);
                break;
            default:
                break;
        }
    }

    private void search(String keyword) {
        // The keyword is saved before the request, so it stays in the history even when the search
        // fails.
        addHistory(keyword);
        page.setRefreshing(true);
        authApi.searchUsers(SearchUser.Request.newBuilder().setKeyword(keyword).build(), new ApiCallback.SuccessCallback<List<FollowUserModel>>() {
            @Override
            public void onSuccess(final List<FollowUserModel> list) {
                // The result reaches the page through post rather than from the callback itself.
                post(new Runnable() {
                    @Override
                    public void run() {
                        page.showUsers(list);
                    }
                });
            }
        }, new ApiCallback.ErrorCallback() {
            @Override
            public void onError(Object error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        page.showSearchError();
                    }
                });
            }
        });
    }

    private void follow(final int position, long uid) {
        profileApi.addFollow(FollowUserAdd.Request.newBuilder().setFuid(uid).build(), new ApiCallback.SuccessCallback<FollowUserModel>() {
            @Override
            public void onSuccess(final FollowUserModel model) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Only SC_SUCCESS updates the row, which takes the follow type the server
                        // returns; any other code shows a network error toast.
                        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            page.setFollowType(position, model.getFollowType());
                        } else {
                            showNetErrorToast();
                        }
                    }
                });
            }
        }, error -> post(this::showNetErrorToast));
    }

    private void unfollow(final int position, long uid) {
        profileApi.unfollowUser(FollowUserUnfollow.Request.newBuilder().setFuid(uid).build(), response -> post(() -> {
            if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                // A successful unfollow sets the row's follow type to 0.
                page.setFollowType(position, 0);
            } else {
                showNetErrorToast();
            }
        }), error -> post(this::showNetErrorToast));
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The searched keywords, newest first.
     */
    public List<SearchHistoryModel> readHistory() {
        List<SearchHistoryModel> history = new ArrayList<>();
        try {
            // A missing entry reads as "[]". Malformed JSON throws, is logged, and gives an empty
            // history, because nothing is added before parsing succeeds.
            List<String> words = new Gson().fromJson(prefs().getString(KEY_HISTORY + UserSession.getUserId(), "[]"),
                    new TypeToken<List<String>>() {
                    }.getType());
            if (words != null) {
                for (String word : words) {
                    history.add(new SearchHistoryModel(word));
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        return history;
    }

    private void saveHistory(List<SearchHistoryModel> history) {
        List<String> words = new ArrayList<>();
        for (SearchHistoryModel model : history) {
            words.add(model.getContent());
        }
        // apply writes to disk in the background, but the in-memory prefs change at once, so the
        // next readHistory already sees this list.
        prefs().edit().putString(KEY_HISTORY + UserSession.getUserId(), new Gson().toJson(words)).apply();
    }

    private void addHistory(String keyword) {
        List<SearchHistoryModel> history = readHistory();
        // The loop runs backward so each removal leaves the indexes still to be checked unchanged,
        // and every copy of the keyword goes. With history [a, b, a] and keyword a, both a entries
        // are removed; then a goes first, giving [a, b].
        for (int i = history.size() - 1; i >= 0; i--) {
            if (keyword.equals(history.get(i).getContent())) {
                history.remove(i);
            }
        }
        history.add(0, new SearchHistoryModel(keyword));
        // After the insert at index 0 the oldest entries sit at the end, so this drops them first.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        saveHistory(history);
    }
}
