/*
 * Runs the PK panel of a live room and the PK button in the host's button row. The panel is a
 * popup with a match layer, an invite-friends layer with paged friends and duration chips, and a
 * PK history layer, each slid in from the right. Server replies and chat messages arrive through
 * the public on... methods. These update isMatching, the friends list, the chips and the button.
 * User actions leave as messages sent through getManager(). An incoming invite opens its own
 * popup, which auto-rejects after a 10-second countdown. bindViews must run before the friends
 * list or rank callbacks are used, and setIconHolder must run before the button can appear.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.adapter.LivePkInvitFriendsAdpater;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.PkUserInfo;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkFriendsAgree;
import com.ixdevex.uplive.proto.pk.PkFriendsDisagree;
import com.ixdevex.uplive.proto.pk.PkFriendsInvite;
import com.ixdevex.uplive.proto.pk.PkFriendsList;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;
import com.ixdevex.uplive.widget.CircleAniView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements View.OnClickListener so that the panel's views and the invite popup's accept and
 * reject buttons all go through the switch in onClick; panelPop, panelView, pkInfo and isPkActive
 * are inherited rather than declared here.
 */
public class LivePkPanel extends LivePkBasePanel implements View.OnClickListener {
    // 邀请界面
    private View inviteLayer;
    // 直播的预览内容区域
    private FrameLayout contentLayer;
    /**
     * Outer area of the panel; a tap on it dismisses the panel.
     */
    private FrameLayout prepareRoot;
    // 匹配界面
    private View matchLayer;
    /**
     * Slid in over the panel when matchLayer is tapped, and slid out again from matchBackLayer.
     */
    private View matchRoot;
    // 邀请界面
    private View inviteFriendsLayer;
    // 匹配界面的返回区域
    private View matchBackLayer;
    // 邀请的返回区域
    private View inviteBackLayer;
    // 邀请PK历史战绩的界面
    private View pkHistoryLayer;
    // 好友列表刷新控件
    private SwipeRefreshLayout friendsRefresh;
    // 好友列表
    private RecyclerView friendsRecycler;
    /**
     * Starts matching through startMatch, which closes the panel first.
     */
    private View matchBtn;
    /**
     * Opens the PK help page when tapped, and is the anchor the intro bubble is positioned
     * against.
     */
    private View introIcon;
    // 主播排行
    private PkHostRankHolder hostRankPanel;
    /**
     * Filled by onRankData, with single-digit ranks zero-padded to two digits.
     */
    private TextView rankText;
    // pk重启提示
    private View restartingText;
    // 连麦状态
    private View conferenceHint;
    // PK 类型时间选择
    private LinearLayout durationContainer;
    private HorizontalScrollView durationScroll;
    // 邀请界面
    private PopupWindow invitePop;
    // 取消匹配界面
    private PopupWindow cancelPop;
    // 取消匹配按钮
    private View cancelBtnView;
    /**
     * The view the cancel button's pulse animation scales and fades.
     */
    private ImageView cancelIcon;
    // 结束按钮
    private View endBtnView;
    /**
     * Released every time the end button is hidden and when the panel is hidden.
     */
    private CircleAniView endAniView;
    // PK结束提醒
    private AlertDialog finishDialog;
    // button 容器
    private ViewGroup btnContainer;
    // 当前的 PK按钮
    private MoreBadge pkIconHolder;
    /**
     * Null until the first tap on the recent-PK entry creates it, so onPkHistoryData checks it
     * before use.
     */
    private PkHistoryHolder pkHistoryHelper;
    /**
     * Shared chain for the cancel button's pulse; it is cancelled before reuse and set to null in
     * onPanelHidden, so the next showCancelButton builds a new one.
     */
    private AnimatorChain pkBtnAnimator;

    // 好友列表适配器
    private LivePkInvitFriendsAdpater friendsAdapter;
    // 好友列表
    private List<PkHostBasicInfoOuterClass.PkHostBasicInfo> friendsList;
    // 好友列表管理
    private LinearLayoutManager friendsLayoutManager;
    /**
     * Number of friends asked for in each friends-list request.
     */
    private int pageSize = 20;
    /**
     * Next page to request: reset to 1 by refreshFriends, and set to the reply's page plus one
     * after each non-empty page.
     */
    private int page = 1;
    /**
     * Blocks loadFriends while a request is outstanding; cleared when any friends-list reply
     * arrives and by refreshFriends.
     */
    private boolean isLoading = false;
    // 动画时间
    private int animDuration = 300;

    // 邀请者
    private PkUserInfo inviterInfo;
    /**
     * Taken from the latest invite message and sent back unchanged in the accept or reject
     * request.
     */
    private String inviteUuid;
    private Button rejectBtn;
    private Button acceptBtn;
    /**
     * Switches the invite-friends layer between the list and its empty or error state.
     */
    private EmptyStateView inviteFriendsHelper;
    /**
     * Seconds left before an invite is rejected automatically; startRejectCountdown sets it back
     * to 10.
     */
    private int rejectCountdown = 10;

    private String logTag = "LivePkPrepareHolder";
    /**
     * True after a successful or already-waiting match reply; cleared by a successful cancel
     * reply, onUserChanged and onUserLeft; it selects the cancel state of the PK button.
     */
    private boolean isMatching = false;
    // 是否在普通连麦中
    private boolean hasConference = false;
    /**
     * Holds the most recently inflated intro bubble, replaced each time showIntroBubble runs.
     */
    public View bubbleHintView;

    public LivePkPanel(BaseDialogView manager) {
        super(manager);
    }

    /**
     * Whether the host has guests on the mic (a conference) outside a PK.
     */
    public void setHasConference(boolean hasConference) {
        this.hasConference = hasConference;
    }

    private boolean isUserConference() {
        return hasConference;
    }

    /**
     * The host's live has ended and its end screen is up.
     */
    private boolean isLiveEnded() {
        // Returns false when there is no room controller, or when its live controller is not a
        // LiveController.
        BaseLiveDC liveDc = roomController != null ? roomController.getBaseLiveDC() : null;
        return liveDc instanceof LiveController && ((LiveController) liveDc).isLiveEnded();
    }

    /**
     * 重新设置 pop 的大小
     */
    private void updatePopSize(PopupWindow pop) {
        // A failing resize is logged and reported instead of being allowed to crash the caller.
        try {
            if (pop != null && pop.getContentView() != null) {
                // Sets the width to the screen width; a height of -1 tells PopupWindow.update to
                // keep the current height.
                pop.update(AppUtil.getScreenWidth(getManager().getContext()), -1);
            }
        } catch (Exception e) {
            Logger2.log(e.getMessage());
            CrashReporter.INSTANCE.logInfo(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_pk_pop;
    }


    @Override
    public int getPopHeight() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    public void onPanelShown() {
        // After the base handling, this panel is dismissed, and any pending match is asked to be
        // cancelled.
        super.onPanelShown();
        dismissPanel();
        // isMatching stays true until onCancelMatchResponse sees a successful reply.
        if (isMatching) {
            sendCancelMatch();
        }
    }

    @Override
    public void onPanelHidden() {
        super.onPanelHidden();
        // Stops a running invite countdown, so it can no longer send an automatic reject after the
        // panel is hidden.
        getManager().removeCallbacks(countdownTask);
        // The pulse is cancelled and dropped, so a later showCancelButton starts from a new chain.
        if (pkBtnAnimator != null) {
            pkBtnAnimator.cancel();
            pkBtnAnimator = null;
        }

        if (endAniView != null) {
            endAniView.release();
        }

        if (hostRankPanel != null) {
            hostRankPanel.getBanner().stopAutoPlay();
        }
    }

    /**
     * Dispatches on the MultiliveMsg type carried by the chat message; the cast requires that
     * proto type, and types with no case are ignored.
     */
    public void onPkMessage(ChatMessageModel vo, boolean isConference) {
        int type = ((ConnectorSystem.MultiliveMsg) vo.getProtoMessage()).getType();
        switch (type) {
            // The friend-busy toast is shown only while no PK is active.
            case 77:
                if (!isPkActive()) {
                    getManager().showToastSys(R.string.live_pk_friend_busy);
                }
                break;
            // Closes this panel before the invited popup is opened over it.
            case 75:
                dismissPanel();
                Logger2.log("PK_TYPE_INVITED isConference = " + isConference);
                showInvitedPop(vo);
                break;
            case 79:
                getManager().showToastSys(R.string.live_pk_invite_rejected);
                break;
            // Both of these types only redraw the PK button from the current state.
            case 60:
            case 81:
                refreshPkButton();
                break;
        }
    }

    /**
     * Closes the invite popup and stops its countdown; showResultToast with success id 0 shows a
     * toast only when the request failed.
     */
    public void onInviteResponse(ResponseBaseModel response) {
        hide2(invitePop);
        getManager().removeCallbacks(countdownTask);
        showResultToast(response, 0, R.string.live_pk_error);
    }

    /**
     * hostRankPanel is created in bindViews, so this must not be called before it.
     */
    public void onRankingUpdate(List<RankingPkHostRank.HostInfo> response) {
        hostRankPanel.setRankList(response);
    }

    /**
     * A successful reply for page 1 replaces the list, and later pages append to it; the duration
     * chips are rebuilt only from page 1. Any reply, even a failed one, clears isLoading and stops
     * the spinner.
     */
    public void onFriendsListResponse(PkFriendsListResult response) {
        Logger2.d(logTag, "onFriendsListResponse response = " + response);
        isLoading = false;
        // Stops the spinner whatever the result, so a failed request can be retried by pulling
        // again.
        friendsRefresh.setRefreshing(false);
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            // Page 1 means a refresh, so the old rows are dropped before the new ones are added.
            if (response.getPageInfo().getPage() == 1) {
                friendsList.clear();
            }
            // An empty page after page 1 leaves both the list and page unchanged, so the next
            // near-end scroll asks for the same page again.
            if (AppUtil.isListNotEmpty(response.getFriends())) {
                inviteFriendsHelper.hideError();
                page = response.getPageInfo().getPage() + 1;
                friendsList.addAll(response.getFriends());
            } else if (response.getPageInfo().getPage() == 1) {
                inviteFriendsHelper.showEmpty();
            }
            friendsAdapter.notifyDataSetChanged();
            LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
            // Chips are rebuilt only for page 1, so loading later pages keeps the current choice
            // on screen.
            if (AppUtil.isListNotEmpty(response.getDurations()) && response.getPageInfo().getPage() == 1) {
                durationContainer.removeAllViews();
                // Stays 0 when no duration is flagged as default, so an unmatched selection then
                // falls back to 0.
                int defaultTime = 0;
                boolean isSelected = false;
                for (PkFriendsList.Durations item : response.getDurations()) {
                    View tmp = inflater.inflate(R.layout.item_other_label_pop, null);
                    RadioButton radioButton = tmp.findViewById(R.id.btnLabel);
                    // The chip's tag holds its duration; refreshDurations and the click handler
                    // read it back as an int.
                    radioButton.setTag(item.getDuration());
                    // 如果服务器有给默认时间，则使用服务器的默认时间
                    if (item.getIsDefault()) {
                        defaultTime = item.getDuration();
                        // The server default is taken only when nothing has been chosen yet, so a
                        // user's earlier choice survives a refresh.
                        if (selectedTime == 0) {
                            selectedTime = item.getDuration();
                        }
                    }
                    // Example: chips 5, 10 and 15 with 10 as default, and selectedTime 0:
                    // selectedTime becomes 10 and only the 10 chip is drawn as selected.
                    if (item.getDuration() == LivePkPanel.this.selectedTime) {
                        radioButton.setTextColor(getManager().getColor(R.color.white));
                        radioButton.setBackgroundResource(R.drawable.label_other_bg);
                        isSelected = true;
                    } else {
                        radioButton.setTextColor(getManager().getColor(unselectedTextColor));
                        radioButton.setBackgroundResource(unselectedBg);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMarginStart(getManager().getDimenForPixSize(R.dimen.tendp));
                    durationContainer.addView(tmp, params);
                    // The label is the pk_time_format string filled in with the duration as text.
                    radioButton.setText(StringFormatUtils.format(getManager().getString(R.string.pk_time_format), String.valueOf(item.getDuration())));

                    radioButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every chip is repainted, and the next invite sends this duration.
                            selectedTime = (Integer) v.getTag();
                            refreshDurations();
                        }
                    });

                }
                Logger2.d(logTag, "onFriendsListResponse seletctedTime = " + selectedTime + " ,defaultTime = " + defaultTime);
                // Example: selectedTime 20 from an earlier reply, and chips 5, 10 and 15 with 10
                // as default: no chip matches, so selectedTime becomes 10 and the chips are
                // repainted.
                if (!isSelected) {
                    selectedTime = defaultTime;
                    refreshDurations();
                }
            }
        }
    }

    /**
     * Repaints every chip, selected or unselected, by comparing its tag with selectedTime.
     */
    private void refreshDurations() {
        if (durationContainer.getChildCount() > 0) {
            for (int i = 0; i < durationContainer.getChildCount(); i++) {
                View item = durationContainer.getChildAt(i);
                RadioButton rdb = item.findViewById(R.id.btnLabel);
                // The tag set in onFriendsListResponse is unboxed here, so each child must come
                // from that loop.
                int itemTime = (int) rdb.getTag();
                if (itemTime == selectedTime) {
                    rdb.setTextColor(getManager().getColor(R.color.white));
                    rdb.setBackgroundResource(R.drawable.label_other_bg);
                } else {
                    rdb.setTextColor(getManager().getColor(unselectedTextColor));
                    rdb.setBackgroundResource(unselectedBg);
                }
            }
        }
    }

    /**
     * On a failed reply the friends list is reloaded if the panel is showing, and a message is
     * picked for known codes; any other code keeps the generic error.
     */
    public void onInviteResultResponse(ResponseBaseModel response) {
        int errorResId = R.string.live_pk_error;
        // A null response skips this branch, so the panel is dismissed and showResultToast then
        // shows the generic error.
        if (response != null && response.getCode() != ResultResponse.Code.SC_SUCCESS) {
            reloadFriendsIfShowing();
            if (response.getCode() == ResultResponse.Code.PK_USER_INCONVENIENT) {
                errorResId = R.string.live_pk_friend_busy;
            } else if (response.getCode() == ResultResponse.Code.PK_USER_OFFLINE) {
                errorResId = R.string.live_pk_friend_offline;
            } else if (response.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_INVITE) {
                errorResId = R.string.live_pk_invite_repeat;
            }
        } else {
            // A successful invite closes the panel; the invited friend's answer arrives later as a
            // PK message.
            dismissPanel();
        }
        showResultToast(response, R.string.live_pk_invite_success, errorResId);
    }

    public void onCancelMatchResponse(ResponseBaseModel response) {
        // Only a success clears isMatching; on failure the button stays in its cancel state and
        // the error toast is shown.
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            isMatching = false;
            refreshPkButton();
        }
        showResultToast(response, 0, R.string.live_pk_error);
    }

    /**
     * Success and already-waiting both mark matching and redraw the button, but only success shows
     * a toast.
     */
    public void onMatchResponse(MatchResponse response) {
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            isMatching = true;
            refreshPkButton();
            showResultToast(response, R.string.live_pk_match_success, R.string.live_pk_error);
        } else if (response.getCode() == ResultResponse.Code.PK_USER_ALREADY_IN_MATCH_WAITING) {
            isMatching = true;
            refreshPkButton();
        } else if (response.getCode() == ResultResponse.Code.PK_SEASON_IS_RESTARTING) {
            getManager().showToastShort(R.string.pk_can_not_match_hint);
            refreshPkButton();
        } else {
            // Any other code is a failure here, so showResultToast shows the generic error.
            showResultToast(response, R.string.live_pk_match_success, R.string.live_pk_error);
        }
    }

    /**
     * During a PK outside the punishment phase, back is consumed and routed to onPkButtonClick,
     * which asks for confirmation before the PK ends.
     */
    @Override
    public boolean handleBackPressed() {
        // PK 期间，只能通过点按钮返回
        if (isPkActive() && !pkInfo.isPunishingNow()) {
            onPkButtonClick();
            return true;
        } else {
            return super.handleBackPressed();
        }
    }

    public void onConnectStateChanged(boolean isConnected) {
        // The badge is hidden while a normal mic connection exists and no PK is active; nothing
        // changes once the live has ended.
        Logger2.d("pkmsg", "普通连麦状态更新 " + (isConnected ? "在连麦" : "没有连麦"));
        if (pkIconHolder != null && !isLiveEnded()) {
            pkIconHolder.setBadgeVisibility(isConnected && !isPkActive() ? View.GONE : View.VISIBLE);
        }
    }

    public void onPkButtonClick() {
        if (isPkActive()) {
            // In the punishment phase the PK ends at once with message 4023; otherwise the
            // confirmation dialog sends that same message when OK is pressed.
            if (pkInfo.isPunishingNow()) {
                // 在惩罚阶段，挂掉pk
                getManager().sendEmptyMessage(4023);
            } else {
                showFinishDialog();
            }
            Logger2.d("pkmsg", "onPkBtnClick isPking pkstatus " + pkInfo);
        } else if (isMatching) {
            // While matching, a tap offers to cancel the match instead of opening the panel.
            showCancelMatchPop();
            Logger2.d("pkmsg", "onPkBtnClick showCancelMatchPop");
        } else {
            // pk发起前检测是否有多人在线，或多人直播中，若有则提醒
            Logger2.d("pkmsg", "onPkBtnClick isVoiceLive " + isVoiceRoom() + " noMoreMultiPKHint " + noMoreMultiHint + " isMultilivingOrWaiting " + ChatApi.isMultilivingOrWaiting());
            // The multi-guest warning is shown only in a voice room whose mic is busy, and only
            // while the no-more-hint flag is off.
            if (isVoiceRoom() && !noMoreMultiHint && ChatApi.isMultilivingOrWaiting()) {
                // Set before the dialog opens, so it appears once unless the user unchecks the
                // box, which turns the flag back off.
                noMoreMultiHint = true;
                new DialogHelper(getManager().getContext()).showCheckBoxDialog(R.string.hint, R.string.pk_start_hint_multi_msg, R.string.no_more_hint, 0, R.string.has_knowen, true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPanel();
                        openPkHistory();
                    }
                }, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Keeps the flag equal to the checkbox, so leaving it unchecked brings the
                        // warning back next time.
                        noMoreMultiHint = isChecked;
                    }
                });
            } else {
                // Opening the panel also asks for the history and rank data that fill it.
                showPanel();
                openPkHistory();
            }
        }
    }

    private boolean noMoreMultiHint = false;

    public void onPkHistoryData(PkHistoryResponse response) {
        if (response == null) return;
        // Season status 0 shows matching and inviting, 1 shows the restart notice, and any other
        // value hides all three.
        Logger2.d("pkmsg", "onPkHistoryResponse");
        // 更新匹配界面
        matchLayer.setVisibility(response.getSeasonStatus() == 0 ? View.VISIBLE : View.GONE);
        // 更新邀请界面
        inviteLayer.setVisibility(response.getSeasonStatus() == 0 ? View.VISIBLE : View.GONE);
        // 更新pk重启提示
        restartingText.setVisibility(response.getSeasonStatus() == 1 ? View.VISIBLE : View.GONE);

        // Items of type 10 carry the host's own rank; if there are several, the last one wins.
        if (AppUtil.isListNotEmpty(response.getModelList())) {
            for (PkRankItem item : response.getModelList()) {
                if (item.getType() == 10 && item.getHostInfo() != null) {
                    Logger2.d("pkmsg", "onPkHistoryResponse setHostInfo ");
                    hostRankPanel.setHostInfo(item.getHostInfo());
                    hostRankPanel.setRelatedData(item.getRelatedData());
                }
            }
        }
        //移除主播排名
        removeHostItems(response.getModelList());

        // The list has already lost its first type-10 item, so the history view gets only the
        // remaining items.
        if (pkHistoryHelper != null) {
            pkHistoryHelper.setData(response.getModelList());
        }
    }

    private void removeHostItems(List<PkRankItem> modelList) {
        // Changes the caller's list in place, and removes only the first item of type 10.
        if (AppUtil.isListNotEmpty(modelList)) {
            Iterator<PkRankItem> it = modelList.iterator();
            while (it.hasNext()) {
                if (it.next().getType() == 10) {
                    it.remove();
                    return;
                }
            }
        }
    }

    public void onRankData(RankDataResult response) {
        if (response == null || response.getRankInfo() == null) return;
        // Example: rank 7 shows the header plus "07", rank 12 shows the header plus "12", and rank
        // 0 shows the unranked text.
        int rank = response.getRankInfo().getRankingNo();
        rankText.setText(rank == 0 ? getManager().getString(R.string.contribution_un_rank) : getManager().getString(R.string.rank_num_header) + (rank > 9 ? String.valueOf(rank) : "0" + response.getRankInfo().getRankingNo()));
    }

    public void onCancelInviteResponse(ResponseBaseModel response) {
        // Works like onInviteResponse: closes the invite popup, stops its countdown and shows a
        // toast only on failure.
        hide2(invitePop);
        getManager().removeCallbacks(countdownTask);
        showResultToast(response, 0, R.string.live_pk_error);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes each popup to the new screen width, for example after a rotation.
        try {
            updatePopSize(invitePop);
            updatePopSize(panelPop);
            updatePopSize(cancelPop);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    @Override
    public void initViews(View layoutView) {
        // Only stores the layout view; the panel's views are bound in bindViews.
        this.layoutView = layoutView;
    }

    @Override
    public View createView() {
        // panelPop is first used here, after the base createView has run.
        View view = super.createView();
        // The rank banner stops auto-play whenever the panel is dismissed.
        panelPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (hostRankPanel != null) {
                    hostRankPanel.getBanner().stopAutoPlay();
                }
            }
        });
        return view;
    }

    @Override
    public void bindViews() {
        // panelView is set by the base bindViews, so every lookup below must come after this call.
        super.bindViews();
        inviteLayer = panelView.findViewById(R.id.flInvite);
        contentLayer = panelView.findViewById(R.id.flContent);
        prepareRoot = panelView.findViewById(R.id.flPrepareRoot);
        matchLayer = panelView.findViewById(R.id.flMatch);
        matchRoot = panelView.findViewById(R.id.rlMatch);
        inviteFriendsLayer = panelView.findViewById(R.id.llInviteFriends);
        matchBackLayer = panelView.findViewById(R.id.llMatchBack);
        inviteBackLayer = panelView.findViewById(R.id.llInviteBack);
        pkHistoryLayer = panelView.findViewById(R.id.llPkHistory);
        friendsRefresh = panelView.findViewById(R.id.sfFriends);
        friendsRecycler = panelView.findViewById(R.id.rvFriends);
        matchBtn = panelView.findViewById(R.id.btnMatch);
        introIcon = panelView.findViewById(R.id.ivIntro);
        rankText = panelView.findViewById(R.id.tvRank);
        restartingText = panelView.findViewById(R.id.tvPKRestating);
        durationContainer = panelView.findViewById(R.id.llTimes);
        durationScroll = panelView.findViewById(R.id.hsTimes);

        // Created before initFriendsList, because friends replies call into it.
        inviteFriendsHelper = new EmptyStateView(inviteFriendsLayer, getManager());

        friendsRefresh.setColorSchemeColors(getManager().getColor(R.color.colorPrimaryDark));

        hostRankPanel = new PkHostRankHolder(panelView, getManager());

        // Builds the adapter, the layout manager and the refresh and scroll listeners for the
        // friends list.
        initFriendsList();

        matchLayer.setOnClickListener(this);
        inviteLayer.setOnClickListener(this);
        inviteLayer.setOnClickListener(this);
        matchBackLayer.setOnClickListener(this);
        inviteBackLayer.setOnClickListener(this);
        matchBtn.setOnClickListener(this);
        panelView.findViewById(R.id.pkRecent).setOnClickListener(this);
        panelView.findViewById(R.id.llPkRecentBack).setOnClickListener(this);
        panelView.findViewById(R.id.ivIntroFriends).setOnClickListener(this);

        introIcon.setOnClickListener(this);

        // Both description texts are shrunk if they wrap past two lines.
        scaleLongText((TextView) panelView.findViewById(R.id.tvDes1));
        scaleLongText((TextView) panelView.findViewById(R.id.tvDes2));

        setPopupContainer(contentLayer);
        // A tap on the outer root closes the panel.
        prepareRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPanel();
            }
        });

        // The intro text is the invite hint followed by ", " and the second hint.
        if (inviteFriendsLayer != null) {
            TextView tvIntro = inviteFriendsLayer.findViewById(R.id.tvIntro);
            tvIntro.setText(R.string.live_pk_invite_hint);
            tvIntro.append(", ");
            tvIntro.append(getManager().getString(R.string.pk_invite_friend_hint2));
        }
    }

    private void scaleLongText(TextView textView) {
        // Posted so that the line count is read after layout; before layout it would not yet match
        // the text.
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Text longer than two lines is set to 10sp.
                if (textView.getLineCount() > 2) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Sub-layers slide in from the right and slide out from their back areas; the accept and
        // reject ids belong to the invite popup's buttons.
        switch (v.getId()) {
            case R.id.flInvite:
                showInviteFriends();
                break;
            case R.id.flMatch:
                slideInView(matchRoot);
                break;
            case R.id.llInviteBack:
                slideOutView(inviteFriendsLayer);
                break;
            case R.id.llMatchBack:
                slideOutView(matchRoot);
                break;
            case R.id.llPkRecentBack:
                slideOutView(pkHistoryLayer);
                break;
            case R.id.btnAccept:
                sendAcceptInvite();
                break;
            case R.id.btnReject:
                sendRejectInvite();
                break;
            case R.id.ivIntro:
            case R.id.ivIntroFriends:
                AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getPkQaUrl());
                break;
            case R.id.btnMatch:
                startMatch();
                break;
            case R.id.pkRecent:
                // Asks for the recent history with flag true before that layer slides in.
                sendPanelMessage(4057, true);
                // Created on the first tap only; later taps reuse it.
                if (pkHistoryHelper == null) {
                    pkHistoryHelper = new PkHistoryHolder(pkHistoryLayer, getManager());
                }
                slideInView(pkHistoryLayer);
                break;
        }
    }

    @Override
    public void showPanel() {
        // Every sub-layer is hidden first, so the panel always opens on its main layer.
        if (inviteFriendsLayer != null) {
            inviteFriendsLayer.setVisibility(View.GONE);
        }

        if (matchRoot != null) {
            matchRoot.setVisibility(View.GONE);
        }

        if (pkHistoryLayer != null) {
            pkHistoryLayer.setVisibility(View.GONE);
        }
        super.showPanel();
        // The banner is checked for null too before its auto-play starts.
        if (hostRankPanel != null && hostRankPanel.getBanner() != null) {
            hostRankPanel.getBanner().startAutoPlay();
        }
        updatePopSize(panelPop);
        // Posted so the bubble is placed after the panel is on screen and the intro icon has a
        // position.
        getManager().post(new Runnable() {
            @Override
            public void run() {
                // The bubble is shown once; the flag is cleared right after.
                if (UserSession.isPkIntroClickHint()) {
                    showIntroBubble();
                    UserSession.clearPkIntroClickHint();
                }
            }
        });
    }

    /**
     * 设置 Button 容器
     */
    public void setIconHolder(MoreBadge btnContainer) {
        // The container receives the end and cancel buttons; the holder's own icon and badge are
        // switched by refreshPkButton.
        this.btnContainer = btnContainer.getContainer();
        pkIconHolder = btnContainer;
        refreshPkButton();
    }

    /**
     * 显示取消匹配
     */
    public void showCancelMatchPop() {
        // Built once and reused; later calls only show it and resize it.
        if (cancelPop == null) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.pk_cancel_pop, null);
            // Covers the whole screen, so a tap on its background hides it.
            cancelPop = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide2(cancelPop);
                }
            });
            // Cancelling needs a second confirmation; only OK hides the popup and sends the cancel
            // request.
            contentView.findViewById(R.id.btnCancel).setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    getManager().showAlert(R.string.hint, R.string.live_pk_match_cancel_hint, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            hide2(cancelPop);
                            sendCancelMatch();
                        }
                    });
                }
            });
        }
        // Resized after showing, so it matches the current screen width.
        showPop(cancelPop);
        updatePopSize(cancelPop);
    }

    @Override
    public void onUserChanged(PkStatus bean) {
        super.onUserChanged(bean);
        // A new opposing user resets matching, redraws the button and closes the panel and the
        // cancel popup.
        isMatching = false;
        refreshPkButton();
        dismissPanel();
        hide2(cancelPop);
    }

    @Override
    public void onUserLeft(PkStatus bean) {
        // The confirmation dialog is closed when the other side leaves, since there is then no PK
        // left to end.
        super.onUserLeft(bean);
        isMatching = false;
        refreshPkButton();
        if (finishDialog != null && finishDialog.isShowing()) {
            finishDialog.dismiss();
            finishDialog = null;
        }
    }

    // 显示被邀请的弹窗
    public void showInvitedPop(ChatMessageModel vo) {
        // The message content is a JSON object; without content nothing is shown.
        if (vo == null || vo.getProtoMessage() == null) return;
        ConnectorSystem.MultiliveMsg bean = (ConnectorSystem.MultiliveMsg) vo.getProtoMessage();
        Logger2.d("pkmsg", "showInvitedPop multiliveMsg = " + bean.getContent());
        if (TextUtils.isEmpty(bean.getContent())) return;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(bean.getContent()).getAsJsonObject();
        // duration falls back to 0 when the message does not carry it.
        int duration = 0;
        if (object.has("duration")) {
            duration = object.get("duration").getAsInt();
        }
        // 邀请信息
        inviterInfo = new Gson().fromJson(object.get("inviteUserInfo").toString(), PkUserInfo.class);
        // Kept for the accept or reject request that follows.
        inviteUuid = object.get("inviteUuid").getAsString();
        Logger2.d("pkmsg", "showInvitedPop isUserConference = " + isUserConference());
        if (!TextUtils.isEmpty(bean.getContent())) {
            // The popup is built on first use, so its views exist before they are filled below.
            initInvitePop();
            conferenceHint.setVisibility(isUserConference() ? View.VISIBLE : View.GONE);
            // Example: duration 15 fills the pk_invite_time_format string with 15.
            inviteTime.setText(StringFormatUtils.format(getManager().getString(R.string.pk_invite_time_format), duration));

            if (inviterInfo != null) {
                if (!TextUtils.isEmpty(inviterInfo.getAvatar())) {
                    // The avatar URL is requested with the "_100_100" size suffix.
                    inviterAvatar.setImageURI(Uri.parse(ImageUrlUtils.getSizedUrl(inviterInfo.getAvatar(), "_100_100")));
                }
                if (!TextUtils.isEmpty(inviterInfo.getFightLevelPic())) {
                    inviterLevelIcon.setImageURI(Uri.parse(inviterInfo.getFightLevelPic()));
                }
                inviterLevelText.setText(inviterInfo.getFightLevelName());
                inviterName.setText(inviterInfo.getUsername());
            }
            // The panel closes first; then the popup opens, the countdown starts and the popup is
            // resized.
            dismissPanel();
            showPop(invitePop);
            startRejectCountdown();
            updatePopSize(invitePop);
        }
    }

    // 显示结束 PK 的确认弹窗
    private void showFinishDialog() {
        // The text differs between a matched PK and an invited one; the dialog is kept so
        // onUserLeft can close it.
        finishDialog = getManager().showAlert(R.string.hint, pkInfo != null && pkInfo.isMatchPk() ? R.string.live_finish_pk_hint_match : R.string.live_finish_pk_hint_invite, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getManager().sendEmptyMessage(4023);
            }
        });
    }

    /**
     * 刷新 pk 按钮
     */
    private void refreshPkButton() {
        // Makes the badge visible on every call, then chooses one of three states: end button
        // during a PK, pulsing cancel button while matching, or the plain icon with both buttons
        // removed.
        Logger2.d("pkmsg", "refreshPkBtn iconHolder" + (pkIconHolder != null ? "不为空" : "为空"));
        if (pkIconHolder != null) {
            pkIconHolder.setBadgeVisibility(View.VISIBLE);
            // During a PK the icon is made invisible but still takes its space, and the end button
            // is shown over it.
            if (isPkActive()) {
                pkIconHolder.getIconView().setVisibility(View.INVISIBLE);
                showEndButton();
            } else if (isMatching) {
                pkIconHolder.getIconView().setVisibility(View.VISIBLE);
                showCancelButton();
            } else {
                pkIconHolder.getIconView().setVisibility(View.VISIBLE);
                hideEndButton();
                hideCancelButton();
            }
        }
    }

    /**
     * 显示取消匹配按钮
     */
    private void showCancelButton() {
        // The end button is removed first, so only one of the two buttons is ever attached.
        hideEndButton();
        // Inflated once and kept; later calls detach it before adding it again, because a view
        // that still has a parent cannot be added.
        if (cancelBtnView == null) {
            cancelBtnView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_pk_btn_cancel, btnContainer, false);
            cancelIcon = cancelBtnView.findViewById(R.id.ivPk);

        } else {
            hideCancelButton();
        }
        // The same centred layout params as the end button.
        ConstraintLayout.LayoutParams layoutParams = createButtonParams();
        btnContainer.addView(cancelBtnView, layoutParams);
        // First pulse: the icon doubles in size and fades out over 800 ms.
        ObjectAnimator cancelAlpha = ObjectAnimator.ofFloat(cancelIcon, "alpha", 1.0f, 0.0f);
        ObjectAnimator cancelScaleX = ObjectAnimator.ofFloat(cancelIcon, "scaleX", 1.0f, 2.0f);
        ObjectAnimator cancelScaleY = ObjectAnimator.ofFloat(cancelIcon, "scaleY", 1.0f, 2.0f);
        AnimatorSet firstAnimator = new AnimatorSet();
        firstAnimator.setDuration(800);
        firstAnimator.playTogether(cancelScaleX, cancelScaleY, cancelAlpha);

        // Second pulse: the same motion as the first, starting after a 200 ms delay.
        ObjectAnimator cancelAlpha2 = ObjectAnimator.ofFloat(cancelIcon, "alpha", 1.0f, 0.0f);
        ObjectAnimator cancelScaleX2 = ObjectAnimator.ofFloat(cancelIcon, "scaleX", 1.0f, 2.0f);
        ObjectAnimator cancelScaleY2 = ObjectAnimator.ofFloat(cancelIcon, "scaleY", 1.0f, 2.0f);
        AnimatorSet secondAnimator = new AnimatorSet();
        secondAnimator.setDuration(800);
        secondAnimator.playTogether(cancelScaleX2, cancelScaleY2, cancelAlpha2);
        secondAnimator.setStartDelay(200);

        // Third step: the icon rests at full size and full opacity for 1000 ms before the chain
        // repeats.
        ObjectAnimator cancelAlpha3 = ObjectAnimator.ofFloat(cancelIcon, "alpha", 1.0f, 1.0f);
        ObjectAnimator cancelScaleX3 = ObjectAnimator.ofFloat(cancelIcon, "scaleX", 1.0f, 1.0f);
        ObjectAnimator cancelScaleY3 = ObjectAnimator.ofFloat(cancelIcon, "scaleY", 1.0f, 1.0f);
        AnimatorSet thirtAnimator = new AnimatorSet();
        thirtAnimator.setDuration(1000);
        thirtAnimator.playTogether(cancelScaleX3, cancelScaleY3, cancelAlpha3);

        // A running chain is cancelled before the three steps are added and it is started in its
        // sRepeatCount mode.
        if (pkBtnAnimator == null) {
            pkBtnAnimator = new AnimatorChain();
        } else {
            pkBtnAnimator.cancel();
        }
        pkBtnAnimator.addSets(firstAnimator);
        pkBtnAnimator.addSets(secondAnimator);
        pkBtnAnimator.addSets(thirtAnimator);
        pkBtnAnimator.startWithMode(AnimatorChain.sRepeatCount);
    }

    /**
     * 取消匹配
     */
    private void sendCancelMatch() {
        // Sends the cancel request; isMatching is cleared only when onCancelMatchResponse sees
        // success.
        getManager().sendEmptyMessage(4014);
    }

    private void showResultToast(ResponseBaseModel response, int successResId, int errorResId) {
        // A null response counts as a failure; a resource id of 0 turns off the toast for that
        // outcome.
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            if (successResId > 0) {
                getManager().showToastSys(successResId);
            }
        } else {
            if (errorResId > 0) {
                getManager().showToastSys(errorResId);
            }
        }
    }

    /**
     * 显示结束按钮
     */
    private void showEndButton() {
        // The cancel button and its pulse are removed first.
        hideCancelButton();
        // Inflated once; later calls detach the view before adding it again, which also releases
        // its animation view.
        if (endBtnView == null) {
            endBtnView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_pk_btn_end, btnContainer, false);
            endAniView = endBtnView.findViewById(R.id.caEnd);
        } else {
            hideEndButton();
        }
        ConstraintLayout.LayoutParams layoutParams = createButtonParams();

        btnContainer.addView(endBtnView, layoutParams);
    }

    @NonNull
    private ConstraintLayout.LayoutParams createButtonParams() {
        // Pinning both sides to the parent centres the button horizontally in the container.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.startToStart = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        layoutParams.endToEnd = ConstraintSet.PARENT_ID;
        layoutParams.setMargins(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left), 0, getManager().getDimenForPixSize(R.dimen.live_btns_margin_left), 0);
        // Start and end margins exist only from API 17; older versions use the left and right
        // margins set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginStart(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
            layoutParams.setMarginEnd(getManager().getDimenForPixSize(R.dimen.live_btns_margin_left));
        }
        return layoutParams;
    }

    /**
     * 隐藏取消匹配按钮
     */
    private void hideCancelButton() {
        // Also cancels the pulse, so it does not keep animating a detached view.
        removeFromParent(cancelBtnView);
        if (pkBtnAnimator != null) {
            pkBtnAnimator.cancel();
        }
    }

    private void removeFromParent(View cancelBtnView) {
        // Works for any view despite the parameter name; a null view or a view with no parent is
        // ignored.
        if (cancelBtnView != null && cancelBtnView.getParent() != null && cancelBtnView.getParent() instanceof ViewGroup) {
            ((ViewGroup) cancelBtnView.getParent()).removeView(cancelBtnView);
        }
    }

    private void hideEndButton() {
        // Releases the end animation as the view is detached.
        removeFromParent(endBtnView);
        if (endAniView != null) {
            endAniView.release();
        }
    }

    private void showIntroBubble() {
        // Inflated on each call and shown in its own full-screen transparent dialog.
        bubbleHintView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.bubble_hint_for_pop, null);
        BubbleTextView popupBubble = bubbleHintView.findViewById(R.id.popup_bubble);
        popupBubble.setFillColor(getManager().getColor(R.color.black_50));
        popupBubble.setTextColor(getManager().getColor(R.color.white));
        popupBubble.setText(R.string.pk_intro_hint);
        popupBubble.setArrowDirection(BubbleStyle.ArrowDirection.Down);
        popupBubble.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfEnd);
        // An unspecified measure gives the bubble's height before it is laid out.
        bubbleHintView.measure(0, 0);
        int[] outLocation = new int[2];
        introIcon.getLocationOnScreen(outLocation);
        // Example: icon top at y 1200, bubble 150 high and icon 60 high, so the bubble is placed
        // at y 990.
        popupBubble.setY(outLocation[1] - bubbleHintView.getMeasuredHeight() - introIcon.getMeasuredHeight());
        // The arrow is moved by half the icon's width.
        popupBubble.setArrowPosDelta(introIcon.getMeasuredWidth() / 2);
        final Dialog dialog = DialogHelper.createSizedTransAllDialog(bubbleHintView, getManager().getContext(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog is shown only while the activity is not finishing.
        if (!getManager().getContext().isFinishing()) {
            dialog.show();
        }
        // A tap anywhere on the bubble's full-screen view closes the dialog.
        bubbleHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getManager().getContext().isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    // ==============  邀请 =================

    // 拒绝或接受时的倒计时
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Decrements before updating the label, so the immediate first run shows 9; runs at
            // 1000 ms intervals reach 0 about 9 seconds later, and the invite is then rejected and
            // the popup hidden.
            rejectCountdown--;
            rejectBtn.setText(String.format(getManager().getString(R.string.live_pk_reject_invite), rejectCountdown));
            if (rejectCountdown > 0) {
                getManager().postDelayed(this, 1000);
            } else {
                // 发送拒绝
                sendRejectInvite();
                // The popup is hidden and no further tick is pending, so the countdown ends here.
                hide2(invitePop);
                getManager().removeCallbacks(countdownTask);
            }
        }
    };
    // 时间选择未选中的背景
    private int unselectedTextColor = R.color.txt_black2_white;
    /**
     * The two unselected-chip resources used by onFriendsListResponse and refreshDurations.
     */
    private int unselectedBg = R.drawable.label_default_bg;
    /**
     * 0 means no duration chosen yet; the current value is sent with each invite.
     */
    private int selectedTime = 0;
    private SimpleDraweeView inviterAvatar;
    private TextView inviterName;
    private TextView inviteTime;
    private SimpleDraweeView inviterLevelIcon;
    private TextView inviterLevelText;

    /**
     * 给好友列表设置适配器
     */
    private void initFriendsList() {
        friendsList = new ArrayList<>();
        // An invite tap sends the friend's uid and the currently selected duration; the reply
        // comes back through onInviteResultResponse.
        friendsAdapter = new LivePkInvitFriendsAdpater(friendsList, getManager(), new LivePkInvitFriendsAdpater.InviteListener() {
            @Override
            public void onInvite(PkHostBasicInfoOuterClass.PkHostBasicInfo item) {
                Logger2.log("initFriendsList onItemClick info = " + item + " ,seletctedTime = " + selectedTime);
                if (item != null) {
                    PkFriendsInvite.Request request = PkFriendsInvite.Request.newBuilder().setUid(item.getUid()).setDuration(selectedTime).build();
                    Logger2.log("initFriendsList onItemClick request = " + request);
                    getManager().sendMessage(getManager().obtainMessage(4012, request));
                }
            }
        });
        friendsLayoutManager = new LinearLayoutManager(getManager().getContext());
        friendsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        friendsRecycler.setLayoutManager(friendsLayoutManager);
        friendsRecycler.setAdapter(friendsAdapter);
        // A pull to refresh restarts from page 1.
        friendsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFriends();
            }
        });
        friendsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the last visible row is within 3 of the end; example:
                // 20 rows with row 17 visible gives 3, so a load starts.
                if (AppUtil.isListNotEmpty(friendsList)) {
                    int lastVisiblePosition = friendsLayoutManager.findLastVisibleItemPosition();
                    int totalNum = friendsList.size();
                    if (totalNum - lastVisiblePosition <= 3) {
                        // The spinner doubles as an in-progress flag, so repeated scroll events do
                        // not send repeated requests.
                        if (!friendsRefresh.isRefreshing()) {
                            friendsRefresh.setRefreshing(true);
                            loadFriends();
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化邀请的pop
     */
    private void initInvitePop() {
        // Built on the first invite only; later invites reuse the same popup and views.
        if (invitePop == null) {
            panelView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.pk_invited_pop, null);
            inviterAvatar = panelView.findViewById(R.id.sdAvatar);
            inviteTime = panelView.findViewById(R.id.tvPKTime);
            inviterName = panelView.findViewById(R.id.tvName);
            inviterLevelIcon = panelView.findViewById(R.id.sdLevel);
            conferenceHint = panelView.findViewById(R.id.llConferenceHint);
            inviterLevelText = panelView.findViewById(R.id.tvLevel);
            rejectBtn = panelView.findViewById(R.id.btnReject);
            acceptBtn = panelView.findViewById(R.id.btnAccept);
            panelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide2(invitePop);
                }
            });
            rejectBtn.setOnClickListener(this);
            acceptBtn.setOnClickListener(this);
            // Full width and wrapping its content in height.
            invitePop = PopupWindowUtils.buildPop(panelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Touches outside the popup do not close it; a tap on its own content does.
            invitePop.setOutsideTouchable(false);
            // Hides the mic-connection hint on dismiss; showInvitedPop sets it again each time.
            invitePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    conferenceHint.setVisibility(View.GONE);
                }
            });
        }
    }

    // 显示 邀请好友
    private void showInviteFriends() {
        // Slides the layer in and starts loading page 1 with the spinner on.
        slideInView(inviteFriendsLayer);
        refreshFriends();
        friendsRefresh.setRefreshing(true);
    }

    private void refreshFriends() {
        // isLoading is cleared so that a refresh is never blocked by an earlier request still
        // outstanding.
        isLoading = false;
        // With page 1 the reply replaces the list instead of appending to it.
        page = 1;
        if (!friendsRefresh.isRefreshing()) {
            friendsRefresh.setRefreshing(true);
        }
        loadFriends();
    }

    public void reloadFriendsIfShowing() {
        // Reloads only while the panel is on screen; otherwise the next refresh loads the list.
        if (panelPop.isShowing()) {
            friendsRefresh.setRefreshing(true);
            refreshFriends();
        }
    }

    /**
     * An invite of the host changed: the friends' rows are reloaded so their invite state is
     * current.
     */
    public void onInviteInfo(PkInviteInfo info) {
        // Only reloads the friends list; info itself is not read.
        reloadFriendsIfShowing();
    }

    /**
     * A friend's PK state changed: the friends' rows are reloaded so that friend's row is current.
     */
    public void onFriendInfo(PkFriendInfo info) {
        // Only reloads the friends list; info itself is not read.
        reloadFriendsIfShowing();
    }

    /**
     * 请求好友列表
     */
    private void loadFriends() {
        // A second call while a request is outstanding is dropped.
        if (isLoading) return;
        // Asks for the current page for the signed-in user, pageSize rows at a time.
        PkFriendsList.Request request = PkFriendsList.Request.newBuilder().setPage(page).setUid(UserSession.getUserId()).setPageSize(pageSize).build();
        getManager().sendMessage(getManager().obtainMessage(4002, request));
        // Set after sending; onFriendsListResponse clears it.
        isLoading = true;
    }

    // 打开pk历史数据
    private void openPkHistory() {
        // The first message carries whether the history layer is visible; the other two have no
        // payload.
        sendPanelMessage(4057, pkHistoryLayer.getVisibility() == View.VISIBLE);
        getManager().sendEmptyMessage(4008);
        getManager().sendEmptyMessage(4098);
    }

    // 开始匹配
    private void startMatch() {
        // Closes the panel before the match request is sent; isMatching changes only when
        // onMatchResponse arrives.
        dismissPanel();
        getManager().sendEmptyMessage(4004);
    }

    /**
     * 拒绝邀请
     */
    private void sendRejectInvite() {
        // Uses inviteUuid from the latest showInvitedPop.
        PkFriendsDisagree.Request request = PkFriendsDisagree.Request.newBuilder().setInviteUuid(inviteUuid).build();
        getManager().sendMessage(getManager().obtainMessage(4018, request));
    }

    /**
     * 同意邀请
     */
    private void sendAcceptInvite() {
        // Uses inviteUuid from the latest showInvitedPop.
        PkFriendsAgree.Request request = PkFriendsAgree.Request.newBuilder().setInviteUuid(inviteUuid).build();
        getManager().sendMessage(getManager().obtainMessage(4016, request));
    }

    /**
     * 开始拒绝邀请的计时器
     */
    private void startRejectCountdown() {
        // Back to 10 seconds for each new invite.
        rejectCountdown = 10;
        // A pending tick is removed first, so a second invite never runs two countdowns at once.
        getManager().removeCallbacks(countdownTask);
        getManager().post(countdownTask);
    }

    /**
     * 从屏幕外滑入view
     */
    private void slideInView(View view) {
        // Placed just off the right edge and animated back to translation 0, which is its laid-out
        // spot.
        view.setX(AppUtil.getScreenWidth(getManager().getContext()));
        view.setVisibility(View.VISIBLE);
        // Clears the listener of an earlier slide-out, whose end would otherwise hide the view
        // again.
        view.animate().setListener(null);
        view.animate().translationX(0).setDuration(animDuration).start();
    }

    /**
     * 移动出view
     */
    private void slideOutView(View view) {
        // A view already gone is left alone, so no animation or listener is set up.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Slides right by the screen width and is set to GONE when the animation ends.
        view.animate().translationX(AppUtil.getScreenWidth(getManager().getContext())).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).setDuration(animDuration).start();
    }

}
