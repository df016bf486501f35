/*
 * Shows one post and its comments in a single list, and lets the user comment, reply, like and
 * report. The activity only checks the "feedinfo" extra and hands off to DetailsController, a
 * BaseDialogView that holds the post model and a FeedDynamicPresenter and turns message codes into
 * calls. DetailsView holds the list rows, the bottom bar and the reply target. Requests go from
 * view to controller to presenter; answers come back as messages to handleMessage, which updates
 * the post model and then calls the view. The row list keeps a fixed shape: post, comment header,
 * then the comments or a single empty row.
 */
package com.ixdevex.uplive.feed.details;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.FeedDetailsBinding;
import com.ixdevex.uplive.feed.common.FeedAdapter;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicReport;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogView;
import unnamed.BaseViewHolder;
import unnamed.ChatPageCleaner;
import unnamed.ClickLikeResult;
import unnamed.CommentItem;
import unnamed.DataController;
import unnamed.DynamicTypeUtils;
import unnamed.FeedDynamicPresenter;
import unnamed.FeedItem;
import unnamed.FeedListState;
import unnamed.LoginChecker;
import unnamed.StringFormatUtils;

/**
 * One post with its comments (feed_details): the post, then its comments, newest first; the
 * bottom bar writes a comment or a reply (tap a comment to answer it) and likes the post. The post
 * comes in "feedinfo" (its id at least); "comment" opens the keyboard at once.
 */
public class FeedDetailsActivity extends BaseUpActivity {

    private DetailsController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a post there is nothing to show, so the screen closes before any controller
        // exists.
        FeedInfoModel feed = getIntent().getParcelableExtra("feedinfo");
        if (feed == null) {
            finish();
            return;
        }
        controller = new DetailsController(this, feed, getIntent().getBooleanExtra("comment", false));
        // The controller's data controller is the DetailsView, whose root becomes the content
        // view.
        setContentView(controller.getDC().getContentView());
        controller.getDC().update();
    }

    @Override
    public void onDestroy() {
        // controller is still null when onCreate returned early for a missing extra.
        if (controller != null) {
            controller.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Runs FeedDynamicPresenter's requests and hands their answers to the view: 113/114 the post,
     * 1117/1110 a comment sent, 1112 a comment deleted, 1118 a like, 1115 a report; and the rows'
     * requests: 111 answer a comment, 1111 delete one, 1114 report one, 9 like the post.
     */
    public static class DetailsController extends BaseDialogView {
        private final DetailsView view;
        private final FeedDynamicPresenter presenter;
        /**
         * Replaced by the post from a detail answer (113) and changed in place by comment and like
         * answers, so the view always reads it through the controller.
         */
        private FeedInfoModel feed;

        public DetailsController(@NonNull BaseActivity context, FeedInfoModel feed, boolean showKeyboard) {
            super(context);
            // DetailsView reads feed through controller(), so feed is assigned before the view is
            // built.
            this.feed = feed;
            presenter = new FeedDynamicPresenter(this);
            view = new DetailsView(this, context.getLayoutInflater(), showKeyboard);
            setMainDC(view);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        /**
         * The id sent with loads and comments: rid when set and positive, otherwise the dynamic
         * id. For example, rid null or 0 with dynamicId 42 gives 42.
         */
        long rid() {
            return feed.getRid() != null && feed.getRid() > 0 ? feed.getRid() : feed.getDynamicId();
        }

        void load() {
            presenter.loadDetail(rid());
        }

        void send(String text, long pid, FeedUserModel replyTo) {
            // pid 0 and a null user make this a comment on the post rather than a reply.
            presenter.sendReply2(text, rid(), pid, feed.getM1(), replyTo);
        }

        void like() {
            // The like is sent only when checkLogin returns false, the same test send() uses
            // before sending.
            if (!LoginChecker.checkLogin(getContext())) {
                presenter.clickLike(feed);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 113: {
                    FeedListState state = (FeedListState) msg.obj;
                    // A detail answer without a post keeps the current one, and the screen is
                    // redrawn from that model.
                    if (state.getFeedInfo() != null) {
                        feed = state.getFeedInfo();
                    }
                    // The state's getTags list becomes the comment rows.
                    view.showFeed(feed, state.getTags());
                    break;
                }
                case 114:
                    view.stopRefreshing();
                    break;
                case 1117:
                    // The count rises only when message 1117 arrives, not when send is tapped.
                    feed.setCommentNum(feed.getCommentNum() + 1);
                    view.addComment((CommentItem) msg.obj);
                    break;
                case 1112:
                    // Held at 0, so a delete answer while the count already reads 0 leaves it at
                    // 0.
                    feed.setCommentNum(Math.max(0, feed.getCommentNum() - 1));
                    view.removeComment((CommentItem) msg.obj);
                    break;
                case 1118: {
                    ClickLikeResult result = (ClickLikeResult) msg.obj;
                    // Liked is stored as 1 or 0, and the count is taken from the answer rather
                    // than counted locally.
                    feed.setLiked(result.isLiked() ? 1 : 0);
                    feed.setLikeNum(result.getLikeNum());
                    view.showLike(feed);
                    break;
                }
                case 1115:
                    showToastSys(R.string.report_success);
                    break;
                // 1123 closes the screen.
                case 1123:
                    getContext().finish();
                    break;
                // Codes from the rows: 111 starts a reply, 1111 and 1114 go straight to the
                // presenter, and 9 likes the post.
                case 111:
                    view.replyTo((CommentItem) msg.obj);
                    break;
                case 1111:
                    presenter.deleteComment((CommentItem) msg.obj, feed.getM1());
                    break;
                case 1114:
                    presenter.reportFeed((DynamicReport.Request) msg.obj);
                    break;
                case 9:
                    like();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The post and its comments in one list (FeedAdapter rows), and the bottom bar.
     */
    public static class DetailsView extends BaseViewHolder {
        private final List<FeedItem> items = new ArrayList<>();
        private final boolean showKeyboard;
        private FeedDetailsBinding binding;
        private FeedAdapter adapter;
        /**
         * The comment being answered. Null means the next send comments on the post itself.
         */
        private CommentItem replyTarget;

        public DetailsView(@NonNull DetailsController host, @NonNull LayoutInflater inflater, boolean showKeyboard) {
            super(host, inflater, null);
            this.showKeyboard = showKeyboard;
            // showKeyboard is set before the layout is inflated.
            inflateView(R.layout.feed_details, inflater, null);
        }

        private DetailsController controller() {
            return (DetailsController) host;
        }

        @Override
        public void initViews() {
            binding = FeedDetailsBinding.bind(rootView);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.getContext().onBackPressed();
                }
            });
            FeedInfoModel feed = controller().feed;
            // The adapter type follows the post: video posts get TYPE_VIDEO, all others TYPE_PIC.
            adapter = new FeedAdapter(items, host, DynamicTypeUtils.isVideoType(feed.getDynamicType()) ? FeedAdapter.TYPE_VIDEO : FeedAdapter.TYPE_PIC);
            binding.recyclerCommon.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerCommon.setAdapter(adapter);
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    controller().load();
                }
            });
            binding.btnShare.setVisibility(View.GONE);
            binding.btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller().like();
                }
            });
            binding.btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send();
                }
            });
            showLike(feed);
            // The first load starts at once with the refresh spinner showing. Message 113 (through
            // showFeed) or 114 turns it off.
            binding.swipeRefreshLayout.setRefreshing(true);
            controller().load();
            if (showKeyboard) {
                binding.etInput.requestFocus();
                ChatPageCleaner.showKeyboard(binding.etInput);
            }
        }

        private void send() {
            // The text is trimmed. Blank text, or checkLogin returning true, sends nothing and
            // keeps the reply target.
            String text = binding.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text) || LoginChecker.checkLogin(host.getContext())) {
                return;
            }
            // After sending, the bar goes back to a plain comment: the text, target and hint are
            // reset and the keyboard is hidden. The new row appears only when 1117 arrives.
            controller().send(text, replyTarget == null ? 0 : replyTarget.getPid(), replyTarget == null ? null : replyTarget.getUserInfo());
            binding.etInput.setText("");
            replyTarget = null;
            binding.etInput.setHint(R.string.feed_reply_hint);
            ChatPageCleaner.hideKeyboard(host.getContext());
        }

        void replyTo(CommentItem comment) {
            replyTarget = comment;
            // The hint names the comment's author, so the user sees who the reply goes to.
            binding.etInput.setHint(StringFormatUtils.format(host.getString(R.string.feed_reply_to), comment.getNickname()));
            binding.etInput.requestFocus();
            ChatPageCleaner.showKeyboard(binding.etInput);
        }

        void stopRefreshing() {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        void showLike(FeedInfoModel feed) {
            // Selected only when liked is exactly 1. The text is the label, a space and the count,
            // such as the label plus " 12".
            binding.btnLike.setSelected(feed.getLiked() == 1);
            binding.btnLike.setText(host.getString(R.string.label_feed_like) + " " + feed.getLikeNum());
        }

        /**
         * The post, its comment header and the comments (or the no-comment row).
         */
        void showFeed(FeedInfoModel feed, @Nullable List<CommentItem> comments) {
            stopRefreshing();
            items.clear();
            // Row 0 is the post and row 1 the comment header; addComment inserts by that layout.
            items.add(FeedItem.fromFeedInfo(feed));
            FeedItem title = new FeedItem();
            title.itemType = FeedItem.TYPE_COMMENT_TITLE;
            title.feedInfo = feed;
            items.add(title);
            if (comments != null) {
                for (CommentItem comment : comments) {
                    items.add(commentRow(comment));
                }
            }
            addEmptyRowIfNone();
            adapter.notifyDataSetChanged();
            showLike(feed);
        }

        private FeedItem commentRow(CommentItem comment) {
            FeedItem row = new FeedItem();
            row.itemType = FeedItem.TYPE_COMMENT;
            row.comment = comment;
            // Each comment row carries the post author's uid.
            row.ownerUid = controller().feed.getUid();
            return row;
        }

        private void addEmptyRowIfNone() {
            // Only a real comment row counts, so the empty row is added when the list holds just
            // the post and the header.
            for (FeedItem item : items) {
                if (item.itemType == FeedItem.TYPE_COMMENT) {
                    return;
                }
            }
            FeedItem empty = new FeedItem();
            empty.itemType = FeedItem.TYPE_COMMENT_EMPTY;
            items.add(empty);
        }

        void addComment(CommentItem comment) {
            // Fewer than two rows means showFeed has not run yet, and the comment gets no row.
            if (items.size() < 2) {
                return;
            }
            // The empty row is removed first, so it never sits beside a real comment.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).itemType == FeedItem.TYPE_COMMENT_EMPTY) {
                    items.remove(i);
                }
            }
            // Index 2 is just under the header, which keeps the newest comment on top: [post,
            // header, c1] becomes [post, header, new, c1].
            items.add(2, commentRow(comment));
            adapter.notifyDataSetChanged();
        }

        void removeComment(CommentItem comment) {
            for (int i = items.size() - 1; i >= 0; i--) {
                // Rows are matched by identity, so only the row holding this exact CommentItem
                // object is removed.
                if (items.get(i).comment == comment) {
                    items.remove(i);
                }
            }
            // Deleting the last comment brings the empty row back.
            addEmptyRowIfNone();
            adapter.notifyDataSetChanged();
        }
    }
}
