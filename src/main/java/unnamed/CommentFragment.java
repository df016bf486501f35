/*
 * Shows a feed item's comment list with an input box for posting comments or replies, and sends
 * all network work to the page manager as messages. bindFeedInfo resets the input and loads the
 * first page through appendComments. Scrolling to the end or pulling to refresh sends message 115,
 * and sending posts message 118 with a payload. The reply target is kept as two tags on the
 * EditText: replyTo sets them, resetReplyTarget and bindFeedInfo clear them, and sendComment reads
 * them. initViews must run before any other method, because it creates the views, the list and the
 * adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.common.CommentHolder;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment2 implements View.OnClickListener, TextWatcher {
    private LinearLayoutManager layoutManager;
    private CommentAdapter adapter;
    private EmptyStateView emptyView;
    private TextView commentCountView;
    private EditText commentInput;
    private Button sendButton;
    private VSwipRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The same instance is handed to CommentAdapter in initViews, so it must be changed in place
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CommentItem> commentList;
    /**
     * Written only by setRefreshing; the scroll listener checks it so a load-more request is not
     * sent while one is already running.
     */
    private boolean loadingMore;
    private Boolean deleteCommentFlag = null;
    /**
     * Once true, onSendClicked skips the login check for the rest of this fragment's life.
     */
    private boolean loginChecked = false;
    /**
     * Holds the last visible adapter position, updated in onScrolled; the scroll listener compares
     * it with the item count to detect that the list end is visible.
     */
    private int currentPage;
    /**
     * Uid of the feed author; comments by this uid show the name flag, and it is passed to
     * buildMenuItems to pick long-press options.
     */
    private long feedOwnerUid;
    private FeedListState feedListState;

    public CommentFragment(BaseDialogView pageManager) {
        super(pageManager);
    }

    private void onSendClicked() {
        // The login check stops running once it has passed. When it returns true, sending is left
        // to the onSuccess callback and nothing is sent here.
        if (!loginChecked && LiveRoomUtils.checkPermissionFromDialog(getManager(), new LoginChecker.LoginCallback() {
            @Override
            public void onSuccess() {
                sendComment();
            }
        })) {
            return;
        }
        // Reached when the check was skipped or returned false, so later sends go straight to
        // sendComment.
        loginChecked = true;
        sendComment();
    }

    /**
     * Length is checked on the raw text and blankness on the trimmed text, so 141 characters are
     * rejected even if some are spaces, and "   " is rejected and wiped from the box.
     */
    private void sendComment() {
        String content = commentInput.getText().toString();
        if (content.length() > 140) {
            getManager().showToastSys(R.string.content_too_long);
            return;
        }

        if (TextUtils.isEmpty(content.trim())) {
            getManager().showToastSys(R.string.chat_content_empty);
            commentInput.setText("");
            return;
        }

        Object pidTag = commentInput.getTag(R.id.tag_feed_pid);
        // A missing tag gives 0, the same value resetReplyTarget and bindFeedInfo store when there
        // is no reply target.
        long replyPid = pidTag == null ? 0L : (long) pidTag;
        Object userTag = commentInput.getTag(R.id.tag_feed_user_info);
        FeedUserModel replyUser = userTag == null ? null : (FeedUserModel) userTag;
        // Falls back to an empty string when no feed info has been bound yet.
        String m1 = "";
        if (feedListState != null && feedListState.getFeedInfo() != null) {
            m1 = feedListState.getFeedInfo().getM1();
        }
        // The manager handles message 118; after the send, only the text is cleared and the
        // keyboard hidden, while the reply tags stay as they are.
        getManager().sendMessage(Message.obtain(getManager(), 118, new CommentSendRequest.Payload(content, replyPid, m1, replyUser)));
        commentInput.setText("");
        ChatPageCleaner.hideKeyboard(getManager().getContext());
    }

    /**
     * Stores the target comment's user and pid on the input, where sendComment reads them, and
     * shows the nickname in the hint.
     */
    private void replyTo(CommentItem item) {
        focusInput();
        commentInput.setTag(R.id.tag_feed_user_info, item.getUserInfo());
        commentInput.setTag(R.id.tag_feed_pid, item.getPid());
        commentInput.setHint(StringFormatUtils.format(getManager().getString(R.string.feed_reply_to), item.getNickname()));
    }

    /**
     * When the list is empty this shows the empty state; otherwise comments are already shown, so
     * only a "no more" toast appears. appendComments calls it only when the list is empty.
     */
    private void showEmptyError() {
        if (AppUtil.isListEmpty(commentList)) {
            emptyView.showEmpty();
            adapter.notifyDataSetChanged();
        } else {
            getManager().showToastShort(R.string.load_more_no);
            emptyView.hideError();
        }
    }

    /**
     * Same split as showEmptyError: a full-screen network error only when nothing is shown yet,
     * otherwise a toast.
     */
    private void showNetError() {
        if (AppUtil.isListEmpty(commentList)) {
            emptyView.showNetError();
        } else {
            getManager().showToastShort(R.string.net_error);
            emptyView.hideError();
        }
    }

    /**
     * At idle it hides the keyboard and checks for the list end. With 10 items and last visible
     * position 9, 9 + 1 == 10 asks for the next page. Lists shorter than 8 items never trigger
     * this.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                clearInputFocus();
                if ((currentPage + 1) == adapter.getItemCount()) {
                    if (adapter.getItemCount() >= 8) {
                        if (loadingMore) {
                            return;
                        }
                        // The refresh layout is enabled first so its spinner can show while the
                        // page loads.
                        refreshLayout.setEnabled(true);
                        setRefreshing(true);
                        // The pid of the last loaded comment is sent as the paging cursor with
                        // message 115.
                        getManager().sendMessage(getManager().obtainMessage(115, commentList.get(commentList.size() - 1).getPid()));
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            currentPage = layoutManager.findLastVisibleItemPosition();
        }
    };

    public void clearInputFocus() {
        commentInput.clearFocus();
        ChatPageCleaner.hideKeyboard(getManager().getContext());
    }

    public void updateCommentTitle() {
        // Needs feedListState already bound; a count of 12 gives the comment label followed by
        // "(12)".
        String title = getManager().getString(R.string.comment) + "(" + feedListState.getFeedInfo().getCommentNum() + ")";
        commentCountView.setText(title);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text still enables the button; sendComment rejects it later.
        if (s.length() > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    public void focusInput() {
        // Guests get an unfocusable input, so no keyboard opens for them.
        if (UserSession.isGuestMode()) {
            commentInput.setFocusable(false);
        } else {
            commentInput.setFocusable(true);
            commentInput.requestFocus();
            ChatPageCleaner.showKeyboard(commentInput);
        }
    }


    public void resetReplyTarget() {
        // Acts only on an empty input, so a half-typed reply keeps its target and hint.
        if (TextUtils.isEmpty(commentInput.getText())) {
            commentInput.setTag(R.id.tag_feed_user_info, null);
            commentInput.setTag(R.id.tag_feed_pid, 0L);
            commentInput.setHint(R.string.feed_reply_hint);
        }
    }

    /**
     * The state is stored first because updateCommentTitle reads it. The input and reply tags are
     * then reset, and the feed's tag list is loaded as page 1, which replaces any old comments.
     */
    public void bindFeedInfo(FeedListState feedListState) {
        this.feedListState = feedListState;
        this.feedOwnerUid = feedListState.getFeedInfo().getUid();
        updateCommentTitle();
        commentInput.setText("");
        commentInput.setTag(R.id.tag_feed_user_info, null);
        commentInput.setTag(R.id.tag_feed_pid, 0L);
        appendComments(feedListState.getTags(), 1);
        deleteCommentFlag = PreferenceStore.getFlag("delComment");
    }

    /**
     * Page 1 replaces the list and any other page appends. A null or empty batch leaves the list
     * as it is, but the empty or filled state is still refreshed.
     */
    public void appendComments(List<CommentItem> items, int page) {
        if (page == 1) {
            commentList.clear();
        }
        if (AppUtil.isListNotEmpty(items)) {
            commentList.addAll(items);
        }
        if (AppUtil.isListEmpty(commentList)) {
            showEmptyError();
        } else {
            emptyView.hideError();
            adapter.notifyDataSetChanged();
        }
    }


    public void setRefreshing(boolean refreshing) {
        // The flag changes at once, while the spinner change is posted to the layout's queue and
        // runs on its UI thread later.
        loadingMore = refreshing;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    /**
     * Pull-to-refresh sends an empty message with the given code. initViews passes 115, the same
     * code load-more uses, but without a pid.
     */
    public void setupRefresh(final int messageWhat) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Handles the pull only while the layout reports that it is refreshing.
                if (refreshLayout.isRefreshing()) {
                    clearInputFocus();
                    setRefreshing(true);
                    getManager().sendEmptyMessage(messageWhat);
                }
            }
        });
    }

    @Override
    public void initViews(View v) {
        commentCountView = v.findViewById(R.id.txtCommentTitle);
        commentInput = v.findViewById(R.id.editComment);
        sendButton = v.findViewById(R.id.btnSendComment);
        refreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getManager().getColor(R.color.colorPrimary));
        recyclerView = v.findViewById(R.id.recyclerCommon);
        emptyView = new EmptyStateView(v, getManager()).setEmptyTextRes(R.string.feed_no_comment);

        commentList = new ArrayList<>();
        adapter = new CommentAdapter(commentList, getManager());

        // Kept in a field because onScrolled asks it for the last visible position.
        layoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setAdapter(adapter);

        sendButton.setOnClickListener(this);
        commentInput.addTextChangedListener(this);
        setupRefresh(115);
        // Returns false, so the EditText still handles the touch itself (focus, cursor);
        // ACTION_DOWN only logs an analytics event.
        commentInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean b = false;
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                        AnalyticsTracker.trackRegionEvent(getManager().getContext(), "Small_video_details_comment_list_comment_box_click");
                        break;
                    default:
                        break;
                }
                return b;
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO SDK before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btnSendComment:
                AnalyticsTracker.trackRegionEvent(getManager().getContext(), "Small_video_details_comment_list_comment_send_click");
                onSendClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Inflates video_item_comment for each row and binds it through CommentViewHolder.bindItem.
     */
    public class CommentAdapter extends RecyclerAdapter<CommentItem> {
        private LayoutInflater inflater;

        public CommentAdapter(List<CommentItem> items, final BaseDialogView manager) {
            super(items, manager);
            this.inflater = LayoutInflater.from(manager.context);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.video_item_comment, parent, false);
            return new CommentViewHolder(manager, view);
        }

        @Override
        public boolean bindHolder(RecyclerHolder holder1, int index) {
            CommentViewHolder holder = (CommentViewHolder) holder1;
            CommentItem item = datas.get(index);
            holder.bindItem(item);
            return true;
        }
    }

    /**
     * An avatar tap opens the profile, any other tap starts a reply, and a long press opens the
     * per-comment menu.
     */
    public class CommentViewHolder extends CommentHolder {

        public CommentViewHolder(final BaseDialogView manager, final View itemView) {
            super(manager, itemView);
        }

        @Override
        public void initView(View v) {
            super.initView(v);
        }

        @Override
        public void postCommentSelected(CommentItem item) {
            replyTo(item);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // bindItem stores the item as the view tag; an unbound view has none and is ignored.
            CommentItem tag = (CommentItem) itemView.getTag();
            if (tag == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.sdAvatar:
                    AppNavigator.openProfile(v.getContext(), tag.getUid());
                    break;
                default:
                    AnalyticsTracker.trackRegionEvent(manager.getContext(), "Small_video_details_comment_list_click");
                    replyTo(tag);
                    break;
            }
        }

        @Override
        public boolean onLongClick(View v) {
            CommentItem item = (CommentItem) itemView.getTag();
            if (item == null) {
                return false;
            }
            // Entries are integer codes built from the item and the feed owner; the dialog's
            // chosen index is mapped back to its code and passed with the item to
            // onMenuItemSelected.
            List menuItems = buildMenuItems(item, feedOwnerUid);
            new DialogHelper(manager.context).showIntListDialog(menuItems, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    onMenuItemSelected((Integer) menuItems.get(which), which, item);
                }
            });
            return true;
        }


        /**
         * The tag set here is what the click and long-click handlers read. The name flag shows
         * only when the commenter is the feed owner.
         */
        public void bindItem(@NonNull CommentItem item) {
            bindCommentData(item);
            itemView.setTag(item);
            int visibility = item.getUid() == feedOwnerUid ? View.VISIBLE : View.GONE;
            nameFlagView.setVisibility(visibility);
            // Reports the visibility change to the GrowingIO SDK.
            VdsAgent.onSetViewVisibility(nameFlagView, visibility);
        }
    }
}
