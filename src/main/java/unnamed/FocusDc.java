package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Iterator;

/**
 * The home screen's focus list: the live list of followed hosts with their feed posts mixed in
 * (fragment_main_focus_live_list). Besides the list it keeps the unread badge of the message icon,
 * and it applies the comment, like, share and delete results of feed posts to the rows shown.
 */
public class FocusDc extends LiveListSection {
    private TextView badgeView;

    public FocusDc(@NonNull BaseDialogView view, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(view, inflater, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_focus_live_list;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        badgeView = (TextView) contentView.findViewById(R.id.txtBadge);
        updateBadge();
    }

    /**
     * A response of the follow feed (LiveListFeed.loadFollowLives): the banner (list A), then the
     * follow group of the followed hosts who are live (list B). The feed has no further pages. With
     * no one live the list shows its empty row, whose button starts a live.
     */
    @Override
    public void onDataLoaded(LiveHomeResponse homeResponse) {
        displayList.clear();
        if (AppUtil.isListNotEmpty(homeResponse.getLiveListA())) {
            displayList.addAll(homeResponse.getLiveListA());
        }
        boolean empty = AppUtil.isListEmpty(homeResponse.getLiveListB());
        if (empty) {
            LiveListItemModel emptyRow = new LiveListItemModel();
            emptyRow.setViewType(LiveListItemModel.Companion.getFocusEmptyType());
            displayList.add(emptyRow);
        } else {
            displayList.addAll(homeResponse.getLiveListB());
        }
        nextPage = -1;
        notifyDataChanged();
        touchBlocked = false;
        onLoadingFinished(empty);
    }

    /**
     * Scrolls back to the top and reloads the list (message 102).
     */
    public void refresh() {
        if (recyclerView != null) {
            scrollToTop(false);
        }
        if (swipeRefresh != null) {
            setRefreshing(true);
        }
        host.sendEmptyMessage(102);
    }

    /**
     * Reads the unread count off the main thread and shows it on the message icon; an empty count
     * hides the badge.
     */
    public void updateBadge() {
        if (badgeView == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String count = DeviceUtils.getBadgeCount(host.getContext());
                    if (host.getContext() != null && !host.getContext().isFinishing()) {
                        host.post(new Runnable() {
                            @Override
                            public void run() {
                                setBadgeText(count);
                            }
                        });
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        });
    }

    private void setBadgeText(String count) {
        int visibility = TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE;
        badgeView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(badgeView, visibility);
        badgeView.setText(count);
    }

    /**
     * The post with the response's rid takes the new comment count.
     */
    public void onCommentResponse(CommentResponse response) {
        FeedItem item = findFeed(response.getRid());
        if (item != null) {
            item.getFeedInfo().setCommentNum(response.getCount());
            notifyAdapterChanged();
        }
    }

    /**
     * A successful like takes the server's state and count; a failed one undoes the liked flag
     * that the tap had flipped.
     */
    public void onClickLikeResult(ClickLikeResult result) {
        FeedItem item = findFeed(result.getRid());
        if (item == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
            item.getFeedInfo().setLiked(result.isLiked());
            item.getFeedInfo().setLikeNum(result.getLikeNum());
        } else {
            item.getFeedInfo().setLiked(!item.getFeedInfo().isLiked());
        }
        notifyAdapterChanged();
    }

    /**
     * A successful share updates the post's share count.
     */
    public void onShareRequest(ShareRequestModel model) {
        if (ResultResponse.Code.SC_SUCCESS != model.getCode() || model.getRequest() == null) {
            return;
        }
        FeedItem item = findFeed(model.getRequest().getRid());
        if (item != null) {
            item.getFeedInfo().setShareNum(model.getShareChannel());
            notifyAdapterChanged();
        }
    }

    /**
     * A post deleted successfully leaves the list.
     */
    public void onDynamicDeleted(DynamicDeletedEvent event) {
        if (ResultResponse.Code.SC_SUCCESS != event.getCode() || displayList == null) {
            return;
        }
        Iterator<LiveListModel> iterator = displayList.iterator();
        while (iterator.hasNext()) {
            FeedItem item = iterator.next().getFeedAdapterItems();
            if (item != null && item.getFeedInfo() != null && item.getFeedInfo().getRid() == event.getRid()) {
                iterator.remove();
                notifyAdapterChanged();
                break;
            }
        }
    }

    private FeedItem findFeed(long rid) {
        if (displayList == null) {
            return null;
        }
        for (LiveListModel model : displayList) {
            FeedItem item = model.getFeedAdapterItems();
            if (item != null && item.getFeedInfo() != null && item.getFeedInfo().getRid() == rid) {
                return item;
            }
        }
        return null;
    }
}
