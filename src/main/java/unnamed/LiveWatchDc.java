/*
 * Drives one live-room page for a viewer. It plays the room's stream through the shared
 * LivePlayerDelegate, or hands video and audio to a conference engine (conferenceDc) for
 * multi-live rooms, PK battles and calls the viewer joins. Room data arrives in order:
 * setLiveListModel or preparePlay, then onLiveRoomReady, then onIntoRoomSuccess with the server's
 * room info. Multi-live chat messages reach dealMultiLiveMsg through onMessageReceived and
 * onMessageHandled. A call runs from the invite dialog to joinConference, which checks permissions
 * and coins and sends 7048, then onJoinResponse and startConferenceSession; stopConference and
 * stopConferenceCommon return the page to plain playback. Flags such as isConferencing,
 * isAudienceOnly, intoSucceeded and liveEnded are shared by all these paths, and release and
 * resetWatchViews clear them when the page is reused for another room.
 */
package unnamed;

import android.Manifest;
import android.animation.Animator;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser1V1;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.PresenceOut;
import com.ixdevex.pplive.stream.StreamParamsModel;
import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.gd.LiveAttionRecordDao;
import com.ixdevex.uplive.live.PhoneBroadcastReceiver;
import com.ixdevex.uplive.live.dc.holder.CarouselHolder;
import com.ixdevex.uplive.live.dc.holder.LiveAsiaGameHolder;
import com.ixdevex.uplive.live.model.ListModel;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.player.LivePlayerDelegate;
import com.ixdevex.uplive.player.TextureRenderView;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.widget.VerticalViewPager;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightObserver;
import com.ixdevex.uplive.widget.keyboardheight.KeyboardHeightProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the base room behaviour, serves as the pager's touch switcher; canInterceptTouchEvent
 * lets vertical paging take touches only while canSwitchVideo allows a swipe.
 */
public class LiveWatchDc extends BaseLiveDC implements VerticalViewPager.onTouchSwitcher, KeyboardHeightObserver, LiveFrameLayout.Listener {

	/**
	 * Set only by attentionReadyRunnable, 60 s after onViewAttached; both attention pop paths do
	 * nothing until it is true.
	 */
	public boolean attentionReady = false;
	/**
	 * Set on a worker thread once three or more attention records carry today's date key, after
	 * which showAttentionHintPop stops querying.
	 */
	public boolean attentionLimitReached = false;
	/**
	 * Set when this room's record shows the hint was already given today, so the hint is offered
	 * at most once per room and day.
	 */
	public boolean attentionHintShown = false;
	/**
	 * Set true by onIntoRoomSuccess through setRequestInfoFlag and cleared by release;
	 * checkRequestState sends the enter state only while it is set.
	 */
	public boolean requestInfoFlag = false;
	public boolean viewAttached = false;
	/**
	 * Added to holders by initHolders, so it takes part in every holder loop: reset, destroy, page
	 * scroll.
	 */
	public FansGroupPopup stickerHolder;
	/**
	 * Stays null when the database is unavailable or throws in the constructor; every attention
	 * path checks it before querying.
	 */
	private LiveAttionRecordDao attentionRecordDao;
	private AttentionPopup attentionPop;
	/**
	 * True from showConferenceDialogWithTimer until the dialog's dismiss listener runs; while it
	 * is true onMessageReceived drops 1v1 messages and new invites are ignored.
	 */
	private boolean inviteDialogShowing = false;
	/**
	 * Rises by one on each money-check tick and falls on each pay failure, network error or finish
	 * callback; non-zero values produce the result alert, and a pending refusal is only resent
	 * while it is zero.
	 */
	private int pendingPayCount = 0;
	/**
	 * Sum of the minutes passed to addConferenceResultCount; shown with pendingPayCount in the
	 * result alert and reset after it in stopConferenceCommon.
	 */
	private int conferenceResultCount = 0;
	/**
	 * True while the engine only plays others' streams; startConferenceSession and
	 * startConferenceStream(params, false) make it false, stopConferenceCommon restores it.
	 */
	private boolean isAudienceOnly = true;
	/**
	 * Fallback for checkRequestState: when the guard state is not requested yet, the enter state
	 * is sent from here 2 s later.
	 */
	private Runnable sendEnterRunnable = new Runnable() {
		@Override
		public void run() {
			chatMessageHandler.requestEnterState();
		}
	};
	/**
	 * Posted 60 s after the view attaches and removed in onDestroy; it opens the attention gate
	 * and tries the hint at once.
	 */
	private Runnable attentionReadyRunnable = new Runnable() {
		@Override
		public void run() {
			attentionReady = true;
			showAttentionHintPop();
		}
	};
	private TextureRenderView videoView;
	/**
	 * Filled by onSurfaceCreated and released in onSurfaceDestroyed; playLiveVideo hands it to the
	 * player unless the room is audio-only.
	 */
	private Surface surface;
	/**
	 * Taken from the invite JSON or forced to 61 on a successful multi-list response; sent as arg1
	 * of messages 7040 and 7048.
	 */
	private int liveType;
	public String playUrl;

	/**
	 * The parameters last given to conferenceDc; startConferenceStream compares their mode with
	 * the new ones to decide whether the engine can be reused.
	 */
	private ZegoParams conferenceParams;
	private SimpleDraweeView videoCover;
	private View horizontalCover;
	private SimpleDraweeView horizontalLoading;
	public ProfileModel profileModel;
	private ViewGroup videoContainer;
	private boolean landscapeRequested;
	private boolean landscapeMode;
	private View outsideView;
	private AlertDialog inviteDialog;
	/**
	 * True when the invite is free; it skips the coin check in joinConference and the low-balance
	 * warning in the money timer.
	 */
	public boolean freeInvite;
	private AlertDialog kickDialog;
	/**
	 * Price read from UserSession each time the invite dialog opens; joinConference and the money
	 * timer compare the balance with it.
	 */
	private int conferenceCost;
	/**
	 * 30-second countdown tied to the invite dialog; cancelled by the dialog's dismiss listener,
	 * by a new dialog and by onDestroy.
	 */
	private CountDownTimer inviteTimer;
	/**
	 * Set by onRoomDisabled and cleared by release; while true, player errors are not retried and
	 * no float window is prepared.
	 */
	private boolean liveEnded;
	/**
	 * Set in onDestroy so any later playLiveVideo call returns before touching the shared player.
	 */
	private boolean isDestroyed;
	/**
	 * True only between a successful entry and release or onIntoFailed; the float window and the
	 * default notice both require it.
	 */
	private boolean intoSucceeded;
	/**
	 * Two-minute timer started when the anchor leaves a single-room call; it is cancelled if the
	 * anchor rejoins or the call ends first.
	 */
	private Timer finishTimer;
	private SimpleDraweeView nextOneView;
	private SimpleDraweeView lastOneView;
	/**
	 * Created once per call by startMoneyCheckTimer; cancelled and nulled when the call ends, the
	 * room is disabled or the page is destroyed.
	 */
	private Timer moneyCheckTimer;
	/**
	 * Delay in ms before the next player retry; 0 after a good frame, growing by 1 s per error up
	 * to 10 s.
	 */
	private int errorRetryDelay = 0;
	/**
	 * Set by addNoticeMessage and cleared by release, so the default notice appears at most once
	 * per room.
	 */
	private boolean defaultBroadcastSent = false;
	private VideoHolder videoHolder;
	/**
	 * True from startConferenceSession until stopConference; stopConference returns at once while
	 * it is false.
	 */
	private boolean isConferencing = false;
	public InteractHolder interactHolder;
	public CarouselHolder carouselHolder;
	public LiveAsiaGameHolder asiaGameHolder;
	/**
	 * Send time of the last processed message; a message with the same send time as the one just
	 * before it is treated as a duplicate and dropped.
	 */
	private long lastSendTime;
	private LiveGuideHolder streamController;
	public LiveListModel liveListModel;
	public boolean isGameMode;
	/**
	 * Y position given to the preview image during a drag; see onVerticalScroll.
	 */
	public float swipeOffset;
	private View liveHouseWaitView;
	private SimpleDraweeView waitAvatarView;
	private TextView waitNameView;
	private TextView connectingView;
	/**
	 * Lets onMultiListResponse check the first list of each room for the viewer's own seat;
	 * release clears it.
	 */
	private boolean firstMultiListLoaded = false;
	private String logTag = "LiveWatchDC";
	public long playStartTime = 0L;
	/**
	 * Posted 5 s after initViews3 for a new user and cancelled as soon as a vertical drag starts.
	 */
	private Runnable guideRunnable = new Runnable() {
		@Override
		public void run() {
			if (isRoomShowing && canSwitchVideo()) {
				giftDC.handleBack();
			}
		}
	};

	/**
	 * Sizes the video container from the screen's short and long sides. With a 1080 x 2340 screen,
	 * a landscape room shown in portrait gets 1080 x 607 (1080 * 9 / 16 in integer maths) with a
	 * 100 dp top margin. Otherwise portrait gets width 1080 and height max(2340 minus status bar,
	 * root height), and landscape gets 2340 x (1080 minus status bar). The status bar is
	 * subtracted only when the root view is as wide as the screen.
	 */
	private void updateVideoLayout(boolean isLandscapeRoom) {
		// The outer view is resized even when the float window is showing; only the video sizing
		// below is skipped.
		updateContainerLayout();
		FloatWindowHolder.Companion floatWindow = FloatWindowHolder.Companion;
		if (floatWindow.getInstance().isShowing()) {
			return;
		}
		this.landscapeRequested = isLandscapeRoom;
		landscapeMode = isLandscapeMode();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		host.context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Using min and max makes the result independent of the orientation the display currently
		// reports.
		int width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
		int height = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) videoContainer.getLayoutParams();
		if (isLandscapeRoom && !landscapeMode) {
			params.width = width;
			params.height = width * 9 / 16;
			params.topMargin = isLandscapeMode() ? 0 : DensityUtils2.dpToPx(host.context, 100.0F);
		} else {
			params.width = landscapeMode ? height : width;
			int statusBarHeight = rootLayout.getMeasuredWidth() != AppUtil.getScreenWidth(host.getContext()) ? 0
					: KeyboardHeightProvider.getStatusBarHeight(host.getContext());
			int dp = (!landscapeMode ? height : width) - statusBarHeight;
			int rootH = rootLayout.getMeasuredHeight();
			params.height = landscapeMode ? dp : Math.max(dp, rootH);
			params.topMargin = 0;
		}
		videoContainer.setLayoutParams(params);
		videoContainer.requestLayout();
		// A landscape room shown in landscape gets aspect ratio 0 and every other case gets 1.
		if (isLandscapeRoom && landscapeMode && !floatWindow.getInstance().isShowing()) {
			videoView.setAspectRatio(0);
		} else {
			videoView.setAspectRatio(1);
		}
	}

	private SimpleDraweeView getVideoCover() {
		return videoHolder != null ? videoHolder.getCoverView() : null;
	}

	/**
	 * Requires host to be a LiveWatchManager, because it is cast into watchManager. A failing
	 * database is logged and leaves attentionRecordDao null. isDcSupported follows the login
	 * state, and canSwitchVideo reads it.
	 */
	public LiveWatchDc(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater,
					   ViewGroup container, boolean recycle) {
		super(host, inflater, container, recycle);
		inflateView(R.layout.live_watch_item, inflater, container);
		try {
			if (AppDatabase.getInstance(host.getContext()) != null) {
				attentionRecordDao = AppDatabase.getInstance(host.getContext()).getLiveAttionRecordDao();
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
		watchManager = (LiveWatchManager) host;
		LiveRoomStates.liveState.setLiveState(3);
		ClientReportHelper.INSTANCE.scheduleNormalTask();
		LiveRoomUtils.isDcSupported = UserSession.isLoggedIn();
	}

	public LiveWatchManager watchManager;

	/**
	 * Undoes the zero alpha set by resetSideViews so the preview image shows once a drag moves it
	 * into view.
	 */
	private void resetSideViewAlpha() {
		if (nextOneView.getAlpha() == 0.0F) {
			nextOneView.setAlpha(1.0F);
		}

		if (lastOneView.getAlpha() == 0.0F) {
			lastOneView.setAlpha(1.0F);
		}
	}

	/**
	 * Runs on a Timer thread, starting 10 s after the call starts and repeating every 60 s, and
	 * only one timer exists per call. Each tick counts a pending payment and sends 7040 with
	 * liveType. Paid calls warn when the balance after this minute, b, is in the range from 3 to 4
	 * times the cost: with a cost of 10 and a balance of 45, b is 35 and a is 40, so the alert
	 * shows 40 and 35 / 10 + 1 = 4. A cost of 0 makes that range empty, so the division never
	 * runs.
	 */
	private void startMoneyCheckTimer() {
		if (moneyCheckTimer == null) {
			moneyCheckTimer = new Timer();
			moneyCheckTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					pendingPayCount++;
					final int a = conferenceCost * 4;
					final long b = UserSession.getCoinBalance() - conferenceCost;
					if (!freeInvite && b < a && b >= conferenceCost * 3) {
						// The alert touches views, so it is moved from the timer thread to the UI
						// thread.
						host.context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								host.showAlert(StringFormatUtils.format(host.context.getString(R.string.conference_money_notenough),
										Integer.valueOf(a), Long.valueOf(b / conferenceCost + 1L)));
							}
						});
					}
					host.sendMessage(host.obtainMessage(7040, liveType, 0));
				}
			}, 10000L, 60000L);
		}
	}

	/**
	 * Returns true for an empty holder list; only one holder that is not available blocks the
	 * landscape auto-hide.
	 */
	private boolean areHoldersReady() {
		for (LiveHolder holder : holders) {
			if (!holder.isAvailable()) return false;
		}
		return true;
	}

	/**
	 * Stops any fade started by hideLoadingView, leaving both covers at their current alpha.
	 */
	private void cancelCoverAnimation() {
		videoCover.animate().cancel();
		horizontalCover.animate().cancel();
	}

	/**
	 * Adds a notice naming the author, but only in multi-live voice rooms after a successful
	 * entry, once per room and only when the name is known. It is called from both the profile
	 * callbacks and onIntoRoomSuccess, so whichever of them supplies the last missing piece
	 * triggers it.
	 */
	private void sendDefaultBroadcastMsg() {
		Logger2.debug(logTag, "sendDefaultBroadCastMsg isMultiLiveRoom "
				+ isMultiLiveRoom() + " isVoiceLive " + isVoiceMode() + " isIntoSuccess " + intoSucceeded + " getAuthorName() " + getAuthorUserName());
		if (!TextUtils.isEmpty(getAuthorUserName()) && !defaultBroadcastSent && isMultiLiveRoom() && isVoiceMode() && intoSucceeded) {
			addNoticeMessage(StringFormatUtils.format(host.getString(R.string.broad_defalut), getAuthorUserName()));
			Logger2.debug(logTag, "sendDefaultBroadCastMsg success");
		}
	}

	/**
	 * paid times is 0 for a stop, 1 when the user ends and 2 when the author ends. A multi-live
	 * user who is no longer in the list sends 7024. Everyone else sends 7021, which carries the
	 * room id only in live-house rooms.
	 */
	private void sendConferenceEnd(int conferencePaidTimes) {
		// The seat list of the multi-live holder decides between the kick-out request, which
		// carries the viewer's own id, and the ordinary end message.
		boolean isInList = getMultiLiveHolder().isUserInList(UserSession.getUserId());
		Logger2.debug(logTag, "conferenceEndRequest isInList " + isInList);
		if (!isInList && isMultiLiveRoom()) {
			host.sendMessage(host.obtainMessage(7024, new KickOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRid(UserSession.getUserId()).build(), conferencePaidTimes)));
		} else {
			host.sendMessage(host.obtainMessage(7021, conferencePaidTimes, 0, isLiveHouse() ? Long.valueOf(getRoomId()) : null));
		}
	}

	/**
	 * Builds a local order for one unit of the gift carried by the entry response and hands it to
	 * the gift holder so its animation plays. A missing gift or gift id 0 does nothing. A gift
	 * absent from the local catalog gets a minimal model holding only its id and name.
	 */
	private void sendGiftIntoMsg(RoomInfoModel roomInfoModel) {
		Logger2.debug(logTag, "sendGiftIntoMsg roomInfoModel " + roomInfoModel.toString());
		if (roomInfoModel.getGift() == null || roomInfoModel.getGift().getGiftId() == 0) return;
		GiftOrderMessage giftRequest = new GiftOrderMessage(0);
		GiftModel giftModel = getGiftModelById(roomInfoModel.getGift().getGiftId());
		if (giftModel == null) {
			giftModel = new GiftModel();
			giftModel.setGiftId(roomInfoModel.getGift().getGiftId());
			giftModel.setGiftName(roomInfoModel.getGift().getName());
		}
		giftRequest.applyGiftInfo(giftModel);
		giftRequest.setSendScene(0);
		giftRequest.setMallRequest(MallGiftSend.Request.newBuilder().setGiftId(roomInfoModel.getGift().getGiftId()).build());
		GiftSendResponse giftResponse = new GiftSendResponse();
		giftResponse.setAmount(1L);
		giftResponse.setCount(1);
		giftRequest.setResponse(giftResponse);
		giftRequest.setSelectNum(1);
		giftRequest.setShowAnimation(true);
		giftRequest.setGift(roomInfoModel.getGift());
		giftRequest.setBusinessType("tickeGift");
		chatMessageHandler.giftHolder.sendGiftMsg(giftRequest);
		Logger2.debug(logTag, "sendGiftIntoMsg giftRequest " + giftRequest.toString());
	}

	/**
	 * Picks the background behind the video. A single-room voice broadcast always gets the default
	 * image and its loading cover is faded out. A multi-live room with a background URL gets that
	 * URL with animations playing. Any other room that has a URL keeps its current image, because
	 * the method returns without setting one. Without a URL the default image is used.
	 */
	private void updateBackground() {
		if (getVideoCover() != null) {
			boolean useDefault = false, isMultiLive = false;
			if (roomInfo != null) {
				isMultiLive = roomInfo.isMultiLive();
				if (!isMultiLive && roomInfo.isVoiceLive()) {
					useDefault = true;
					hideLoadingView();
				}
			} else if (isMultiLiveRoom()) {
				if (liveListModel == null || TextUtils.isEmpty(liveListModel.getMultiLiveRoomBgUrl())) {
					useDefault = true;
				} else {
					isMultiLive = true;
				}
			}
			if (!useDefault && liveListModel != null && !TextUtils.isEmpty(liveListModel.getMultiLiveRoomBgUrl())) {
				// a custom background is only applied in multi live rooms
				if (isMultiLive) {
					getVideoCover().setController(Fresco.newDraweeControllerBuilder()
							.setAutoPlayAnimations(true)
							.setUri(liveListModel.getMultiLiveRoomBgUrl())
							.build());
				}
				return;
			}
			getVideoCover().setImageURI(Uri.parse("res:///2131625628"));
		}
	}

	public void setRequestInfoFlag(boolean requestInfoFlag) {
		this.requestInfoFlag = requestInfoFlag;
		checkRequestState();
	}

	/**
	 * Does nothing for a page not yet shown, so pages prepared off screen never open a stream; the
	 * stream is started before the chat handler is told the connection is ready.
	 */
	public void connect() {
		Logger2.debug(logTag, "connect ");
		//如果当前界面不可见
		if (!isRoomShowing) {
			Logger2.debug(logTag, "connect is showing false return");
			return;
		}

		connectStream();

		if (chatMessageHandler != null) {
			chatMessageHandler.onConnectReady();
		}
	}

	public void updateOfficialInfo() {
		if (liveListModel == null) {
			return;
		}
		topHolder.updateOfficialAuth(liveListModel.getOfficialAuth(), liveListModel.getGrade());
	}

	/**
	 * Multi-live and PK rooms hide the player, stop it and connect the conference engine as
	 * audience. A PK room whose channel name is still empty is left unconnected until a later
	 * call, such as the delayed one in onKickedByHost, finds it set. Other rooms play playUrl, and
	 * nothing happens before a list model exists.
	 */
	private void connectStream() {
		Logger2.debug("authorList", "connectStream isMultiLiveRoom = " + isMultiLiveRoom() + " isPking = " + isPking());
		if (liveListModel != null) {
			if (isMultiLiveRoom() || isPking()) {
				hideLoadingView();
				videoContainer.setVisibility(View.GONE);
				LivePlayerDelegate.INSTANCE.stop();
				if (roomInfo != null && roomInfo.getZegoParams() != null) {
					if (isPking() && TextUtils.isEmpty(roomInfo.getZegoParams().getChannelName())) {
						Logger2.debug(logTag, "connectStream ispking channel name is null,不初始化,等待pkinfo接口返回 getAuthorUid=" + getAuthorUid());
					} else {
						connectConference(roomInfo.getZegoParams());
						Logger2.debug(logTag, "connectStream getZegoParams = " + roomInfo.getZegoParams());
					}
				}
			} else {
				playLiveVideo(playUrl);
			}
		}
	}

	/**
	 * Replaces the room's extra user info with a new object holding only the guard level, so
	 * roomInfo must already be set; setCurrentUserRoomInfo calls it only with a non-null room.
	 */
	public void updateFansGroup() {
		UserInfoExtraInfo userInfoExtraInfo = new UserInfoExtraInfo();
		userInfoExtraInfo.setGuardLevel(getPackGiftHolder().getGuardLevel());
		roomInfo.setUserInfoExtraInfo(userInfoExtraInfo);
		if (viewAttached) {
			updateFansGroupVisual();
		}
	}

	/**
	 * Handles multi-live system messages for rooms that are not multi-live. Types 1, 2, 4, 7 and 8
	 * pass the sender's uid to the apply presenter as an invite, and type 6 queues an apply entry.
	 * Every other type is ignored.
	 */
	private void dealMultiLiveBroadCastMsg(int multilive, String content, Constant.UserInfo userInfo) {
		Logger2.debug("conference", "dealMultiLiveBroadCastMsg multilive = " + multilive + " content = " + content);
		switch (multilive) {
			case 1:
			case 2:
			case 4:
			case 7:
			case 8:
				if (!isMultiLiveRoom()) {
					MultiApplyPresenter applyPresenter = chatMessageHandler.multiApplyPresenter;
					if (applyPresenter != null) {
						applyPresenter.onInviteUser(userInfo.getUId());
					}
					Logger2.debug("conference", "收到排麦请求消息 uid = " + userInfo.getUId());
				}
				break;
			case 6:
				if (!isMultiLiveRoom()) {
					WaitQueueItem waitQueueItem = new WaitQueueItem();
					// The content must be a JSON object holding applyMultiLiveHisId; this method
					// does not catch parse errors.
					waitQueueItem.applyHistoryId = new JsonParser().parse(content).getAsJsonObject().get("applyMultiLiveHisId").getAsLong();
					waitQueueItem.userInfo = userInfo;
					MultiApplyPresenter applyPresenter = chatMessageHandler.multiApplyPresenter;
					if (applyPresenter != null) {
						applyPresenter.onApplyMsg(waitQueueItem);
					}
					Logger2.debug("conference", "收到排麦请求消息 uid = " + waitQueueItem.applyHistoryId);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Reads liveListModel without a null check, so callers must have set it; the avatar is
	 * requested at the 600 x 600 size.
	 */
	private void setLoadingImage() {
		if (videoCover != null && liveListModel.getAvatar() != null) {
			Logger2.debug("LivePlayerDelegate", "setLoadingImage");
			videoCover.setImageURI(Uri.parse(ImageUrlUtils.appendSize(liveListModel.getAvatar(), "_600_600")));
		}
	}

	/**
	 * Hides the top and bottom bars after the idle delay, but only in landscape and only once
	 * every holder reports it is available.
	 */
	public Runnable hideControlsRunnable = new Runnable() {
		@Override
		public void run() {
			if (areHoldersReady() && isLandscapeMode()) {
				setSideViewsVisible(false);
			}
		}
	};

	/**
	 * Restarts the 5 s idle countdown on every call; in portrait it only cancels a pending one.
	 */
	private void scheduleHideControls() {
		host.removeCallbacks(hideControlsRunnable);
		if (isLandscapeMode()) {
			host.postDelayed(hideControlsRunnable, 5000L);
		}
	}

	/**
	 * In landscape with the keyboard open it returns early, which also skips resuming the carousel
	 * and game holders. Otherwise the bars follow the top holder's state, and the idle countdown
	 * runs only while the top is expanded.
	 */
	@Override
	public void onVisibleChanged() {
		super.onVisibleChanged();
		if (isLandscapeMode()) {
			if (inputController.isShowingKeyBoard()) {
				return;
			}
			setSideViewsVisible(!topHolder.isTopExpanded());
			if (!topHolder.isTopExpanded()) {
				host.removeCallbacks(hideControlsRunnable);
			} else {
				scheduleHideControls();
			}
		}
		if (carouselHolder != null) {
			carouselHolder.onResume();
		}
		if (asiaGameHolder != null) {
			asiaGameHolder.onResume();
		}

	}

	@Override
	public void onStreamerLogIn() {
		Logger2.debug("authorList", "视频链接 onStreamerLogIn");
	}

	/**
	 * Portrait gives the outer view exact screen pixels; landscape lets it match its parent.
	 */
	private void updateContainerLayout() {
		ViewGroup.LayoutParams lp2 = outsideView.getLayoutParams();
		lp2.width = isLandscapeMode() ? ViewGroup.LayoutParams.MATCH_PARENT : ScreenUtils.getScreenWidth(host.getContext());
		lp2.height = !isLandscapeMode() ? ScreenUtils.getScreenHeight(host.getContext()) : ViewGroup.LayoutParams.MATCH_PARENT;
		outsideView.setLayoutParams(lp2);
	}

	/**
	 * Removes the presenter from holders before destroying it, so holder loops such as onDestroy
	 * never reach a destroyed presenter.
	 */
	private void releaseLiveHouse() {
		if (liveHousePresenter != null) {
			holders.remove(liveHousePresenter);
			liveHousePresenter.destroy();
			liveHousePresenter = null;
		}
	}

	/**
	 * Acts only while the invite dialog is showing. With deny true it also sends 7011 carrying the
	 * author uid. Errors from dismissing, for example after the window is gone, are logged.
	 */
	private void dismissConferenceDialog(boolean deny) {
		try {
			if (inviteDialog != null && inviteDialog.isShowing()) {
				inviteDialog.dismiss();
				if (deny) {
					host.sendMessage(host.obtainMessage(7011, Long.valueOf(currentUserHolder.getAuthorUid())));
				}
				Logger2.debug(logTag, "dismissConferenceDialog deny = " + deny + describeAuthor());
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * A true argument hides the carousel and game views, since each is given the negated value.
	 */
	@Override
	public void setTopHolderHidden(boolean visible) {
		super.setTopHolderHidden(visible);
		if (carouselHolder != null) {
			carouselHolder.setVisible(!visible);
		}
		if (asiaGameHolder != null) {
			asiaGameHolder.setVisible(!visible);
		}
	}

	@Override
	public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo1) {
		super.setCurrentUserRoomInfo(currentUserRoomInfo1);
		if (currentUserRoomInfo1 != null) {
			updateFansGroup();
		}
	}

	@Override
	public boolean canInterceptTouchEvent() {
		return canSwitchVideo();
	}

	/**
	 * Lays the window out under the system bars and hides them; clearFullscreenFlags undoes both
	 * the flags and the visibility bits.
	 */
	private void setFullscreenFlags() {
		Window window = host.context.getWindow();
		final int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE;
		window.getDecorView().setSystemUiVisibility(uiOptions);
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
	}

	private void clearFullscreenFlags() {
		Window window = host.context.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		window.getDecorView().setSystemUiVisibility(0);
	}

	/**
	 * The bottom bar becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
	 */
	private void setSideViewsVisible(boolean visible) {
		topHolder.setTopVisible(visible);
		chatMessageHandler.setBottomVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}


	/**
	 * Guests refuse at once with 7011, and a dialog already on screen wins over a new one. The
	 * text depends on whether an inviter is known and whether the call is free, giving four
	 * variants. Refuse and the 30 s timeout both call rejectConference. Accept calls
	 * joinConference. The dismiss listener clears the timer and the showing flag whichever way the
	 * dialog closes.
	 */
	private void showConferenceDialogWithTimer(String from, Constant.UserInfo userInfo) {
		Logger2.debug(logTag, "showConferenceDialogWithTimer from " + from + " ,userInfo = " + userInfo + describeAuthor());
		if (UserSession.isGuestMode()) {
			host.sendEmptyMessage(7011);
			Logger2.debug(logTag, "showConferenceDialogWithTimer 当前为游客,直接拒绝");
			return;
		}
		if (inviteDialog != null && inviteDialog.isShowing()) {
			Logger2.debug(logTag, "showConferenceDialogWithTimer isShowing return ");
			return;
		}
		conferenceCost = UserSession.getMultiliveprice();
		String content;
		if (userInfo == null) {
			if (freeInvite) {
				content = host.context.getString(R.string.conference_invite_free);
			} else {
				content = StringFormatUtils.format(host.context.getString(R.string.conference_invite), conferenceCost);
			}
		} else {
			if (freeInvite) {
				content = StringFormatUtils.format(host.context.getString(R.string.conference_invite_free_new), userInfo.getUserName());
			} else {
				content = StringFormatUtils.format(host.context.getString(R.string.conference_invite_new), userInfo.getUserName(), conferenceCost);
			}
		}

		inviteDialog = host.showAlert(host.context.getString(R.string.conference_invite_title),
				content, host.context.getString(R.string.refuse), host.context.getString(R.string.accept),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Refusing resets the wait button in multi-live rooms and mutes in single
						// rooms before the refusal is sent.
						dialog.dismiss();
						if (isMultiLiveRoom()) {
							getMultiLiveDc().resetWaitButton();
						} else {
							setMuteState(true);
						}
						Logger2.debug(logTag, "dealMultiLiveMsg 邀请消息 用户拒绝了连麦邀请 getUserId " + UserSession.getUserId() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorUserName());
						EventTracker.onEvent("chatroom_videochat_user_refuse");
						rejectConference();

					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						joinConference();
						Logger2.debug(logTag, "dealMultiLiveMsg 邀请消息 加入连麦 getUserId " + UserSession.getUserId() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorUserName());
					}
				}, new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialogInterface) {
						if (inviteTimer != null) {
							inviteTimer.cancel();
							inviteTimer = null;
						}
						inviteDialogShowing = false;
					}
				});

		// A countdown from an earlier dialog may still be running; cancelling it keeps two timers
		// from rewriting the same message.
		if (inviteTimer != null) {
			inviteTimer.cancel();
		}
		final String a = content;
		// Each tick appends the whole seconds left, so with 29,400 ms remaining the text ends in
		// "(29)". The dialog is made non-cancelable below, so only the buttons or the timeout
		// close it.
		inviteTimer = new CountDownTimer(30000L, 1000L) {
			@Override
			public void onTick(long millisUnitFinished) {
				if (inviteDialog != null && !host.getContext().isFinishing()) {
					inviteDialog.setMessage(a + "(" + millisUnitFinished / 1000L + ")");
				}
			}

			@Override
			public void onFinish() {
				if (inviteDialog != null && !host.getContext().isFinishing()
						&& inviteDialog.isShowing()) {
					inviteDialog.dismiss();
					EventTracker.onEvent("chatroom_videochat_user_refuse");
					rejectConference();
					Logger2.debug(logTag, "dealMultiLiveMsg 邀请消息 倒计时时间到 自动拒绝 getUserId " + UserSession.getUserId() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorUserName());
					setMuteState(true);
				}
			}
		}.start();
		if (inviteDialog != null) {
			inviteDialog.setCancelable(false);
		}
		inviteDialogShowing = true;
	}


	/**
	 * Waits 300 ms before refreshing the gift panel, giving an orientation change time to settle.
	 */
	private void postGuideRefresh() {
		host.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (giftDC != null) {
					giftDC.refreshGiftPanel();
				}
			}
		}, 300L);
	}

	public Random random;

	/**
	 * Skips while the top holder is expanded or before both the author profile and author card
	 * exist.
	 */
	public boolean shouldSkipAttention() {
		if (topHolder != null && topHolder.isExpanded()) {
			return true;
		}
		if (profileModel == null) {
			return true;
		}
		return currentUserHolder == null;
	}

	/**
	 * Offers the follow hint only to users with a grade of 1 or lower, outside calls, after the 60
	 * s gate. Each call has about a one-in-two chance, because random.nextInt() % 2 is 0 for any
	 * even value, negative ones included. The daily count runs on a worker thread, and three
	 * records dated today stop further attempts.
	 */
	public void showAttentionHintPop() {
		Logger2.debug(logTag, "showAttentionHintPop isLiveHouse = " + isLiveHouse() + ",getAuthorInfo = " + describeAuthor());
		if (UserSession.getProfile() != null
				&& UserSession.getProfile().getGrade() > 1) return;
		if (isConferenceActive()) {
			return;
		}
		if (!attentionReady) {
			return;
		}
		if (random == null) {
			random = new Random();
		}
		if (!attentionLimitReached && !attentionHintShown && (random.nextInt() % 2 == 0)
				&& attentionRecordDao != null) {
			TaskExecutor.getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					long count = attentionRecordDao.queryBuilder()
							.where(LiveAttionRecordDao.Properties.Date.eq(LiveRoomUtils.currentDateKey()))
							.count();
					if (count >= 3L) {
						attentionLimitReached = true;
						return;
					}
					showAttentionPopView();
				}
			});
		}
	}

	/**
	 * Works across three threads. A worker looks up this room's record for the current user, and a
	 * record marked for today ends the attempt. The UI thread binds and shows the popup. A second
	 * worker stamps the record and writes it back. The popup is skipped while finishing, in
	 * landscape, for guests, in live-house rooms, or while another holder or a call is active.
	 */
	public void showAttentionPopView() {
		Logger2.debug(logTag, "showAttentionPopView getRoomInfoStr = " + describeLiveHouse());
		if (host.getContext().isFinishing() || isLandscapeMode()) {
			return;
		}
		if (UserSession.isGuestMode()) {
			return;
		}
		if (isLiveHouse()) {
			return;
		}

		if (shouldSkipAttention()) {
			return;
		}

		if (attentionReady && !hasActiveHolder() && !isConferenceActive()) {
			TaskExecutor.getExecutor().execute(new Runnable() {
				@Override
				public void run() {
					// A one-element array lets the later runnables, which run on other threads,
					// read the looked-up record and replace it when it was missing.
					final LiveAttionRecord[] record = {null};
					if (attentionRecordDao != null) {
						record[0] = attentionRecordDao.queryBuilder()
								.where(LiveAttionRecordDao.Properties.RoomId.eq(getRoomId()))
								.where(LiveAttionRecordDao.Properties.Uid.eq(UserSession.getUserId()))
								.limit(1)
								.unique();
						if (record[0] != null && record[0].hasHintToday()) {
							attentionHintShown = true;
							return;
						}
					}
					if (host.getContext().isFinishing()) {
						return;
					}
					TaskExecutor.getExecutor().executeUi(new Runnable() {
						@Override
						public void run() {
							if (attentionPop == null) {
								attentionPop = new AttentionPopup(LiveWatchDc.this.host);
							}
							attentionPop.setOkClickListener(new ClickCallback() {
								@Override
								public void onClicked(View v) {
									super.onClicked(v);
									EventTracker.onEvent("chatroom_follow_guide_click");
									topHolder.followAnchor();
									if (attentionPop != null) {
										attentionPop.hidePopup();
									}
								}
							});
							attentionPop.bindData(profileModel.getUsername(), profileModel.getAvatar(), R.string.live_attention_pop_hint);

							EventTracker.onEvent("chatroom_follow_guide_shown");
							if (host.getContext().isFinishing()) {
								return;
							}
							try {
								attentionPop.showPopup(contentView);
								TaskExecutor.getExecutor().execute(new Runnable() {
									@Override
									public void run() {
										if (attentionRecordDao == null) {
											return;
										}
										// No record was found for this room and user, so one is
										// created before being stamped and stored with
										// insertOrReplace.
										if (record[0] == null) {
											record[0] = new LiveAttionRecord();
											record[0].setRoomId(getRoomId());
											record[0].setUid(UserSession.getUserId());
										}
										record[0].recordDate();
										attentionRecordDao.insertOrReplace(record[0]);
									}
								});
							} catch (Exception e) {
								Logger2.error(e);
							}
						}
					});
				}
			});
			return;
		}
		// Reached when the gate is still closed, another holder is active or a call is running.
		Logger2.debug("showAttentionPop", "当前为全屏状态或者有其他弹窗显示,引导关注不提示");
	}

	public AttentionPopup getAttentionPop() {
		return attentionPop;
	}

	public LiveGuideHolder getStreamController() {
		return streamController;
	}

	/**
	 * Stops playback and marks the live as ended first, which blocks player retries and the float
	 * window. The engine and its views are dropped next; single-room callers with pending payments
	 * see the result alert, and only pendingPayCount is reset here. The page is then reset to
	 * portrait, and the end screen is handed the list model and response.
	 */
	public void onRoomDisabled(LiveListModel list, RoomDisabledResponse response) {
		LivePlayerDelegate.INSTANCE.stop();
		liveEnded = true;
		if (conferenceDc != null) {
			releaseConferenceController();
			ViewGroup mConferenceContainer = (ViewGroup) contentView.findViewById(R.id.flConference);
			mConferenceContainer.removeAllViews();
			if (!isMultiLiveRoom() && pendingPayCount > 0) {
				host.showAlert(StringFormatUtils.format(host.context.getString(R.string.conference_result), Integer.valueOf(pendingPayCount), Integer.valueOf(conferenceResultCount)));
				pendingPayCount = 0;
			}
		}
		if (attentionPop != null) {
			attentionPop.hidePopup();
		}
		release2();
		setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		if (interactHolder != null) {
			interactHolder.show(contentView, list, response);
		}
		EventBusUtils.post(new ModeEndEvent());
		if (moneyCheckTimer != null) {
			moneyCheckTimer.cancel();
			moneyCheckTimer = null;
		}
	}

	/**
	 * The gift panel gets the press only when the base class left it unhandled and swiping is
	 * allowed. If nothing handled it, the page moves to the float window or stops playback before
	 * returning false.
	 */
	@Override
	public boolean handleBackPressed() {
		boolean result = super.handleBackPressed();
		if (!result && canSwitchVideo()) {
			if (giftDC != null) {
				result = giftDC.handleBack();
			}
		}
		Logger2.debug(logTag, "onBackPressed result " + result);
		if (!result) {
			destroyConferenceAndPlayInFloatWindowIfCan();
		}

		return result;
	}

	/**
	 * A mode change is a point where a refusal held back while offline may be resent.
	 */
	@Override
	public void setRoomMode(int mode) {
		super.setRoomMode(mode);
		rejectConferenceIfNeed();
	}

	@Override
	public void setOrientationConfig(boolean visible) {
		if (isLandscapeMode()) {
			setSideViewsVisible(visible);
		} else {
			super.setOrientationConfig(visible);
		}
	}

	/**
	 * The bottom input is reset before the base release, the room state after it; playUrl is
	 * cleared so no later call replays this room's stream.
	 */
	@Override
	public void release2() {
		resetBottomInput();
		super.release2();
		resetRoomState2();
		playUrl = null;
		EventBusUtils.post(new ConferenceStateEvent(false));
	}

	/**
	 * Pauses before destroying, then nulls the field; playLiveVideo refuses to play while an
	 * engine is still set.
	 */
	public void releaseConferenceController() {
		if (conferenceDc != null) {
			conferenceDc.onPause();
			conferenceDc.onDestroy();
			conferenceDc = null;
		}
	}

	@Override
	public ConferenceHolderBase createPkHolder() {
		if (interactHolder == null) {
			interactHolder = new InteractHolder(host);
		}
		return interactHolder;
	}

	/**
	 * Decides what survives leaving the page. With an engine, an audience viewer of a live,
	 * entered room keeps watching in the float window: PK rooms pass the stream details,
	 * multi-live rooms pass the engine itself, and single rooms fall back to the plain stream. A
	 * viewer who published, or a room that cannot float, has its engine released. Without an
	 * engine, a plain room that can float keeps playing; anything else stops. Any exception resets
	 * the float player and stops playback.
	 */
	public void destroyConferenceAndPlayInFloatWindowIfCan() {
		try {
			setViewVisible(false);
			FloatWindowManager floatWindowManager = FloatWindowManager.INSTANCE;
			boolean canShowFloat = floatWindowManager.canShowFloat(host.getContext());
			Logger2.debug(logTag, "destoryConferenceAndPlayInFloatWindowIfCan  isLiveHouse---->" + isLiveHouse() + ",canShowFloat = " + canShowFloat + ",getRoomId()=" + getRoomId() + ",getAuthorUid()=" + getAuthorUid()
					+ ",isVoiceLive()=" + isVoiceMode() + ",isLiveEnd=" + liveEnded
					+ ",isIntoSuccess=" + intoSucceeded + ",conference=" + conferenceDc + ",isAudienceOnly=" + isAudienceOnly
					+ ",isPking()=" + isPking() + ",mZegoParams=" + conferenceParams + ",pkStatus=" + pkStatus + "isMultiLiveRoom()=" + isMultiLiveRoom() + ",liveListModel=" + liveListModel + ",url=" + playUrl
					+ ",currentUserRoomInfo=" + roomInfo);
			if (!canShowFloat) {
				try {
					// The size check keeps get(size - 2) in range; that entry is the activity
					// below the top one.
					if (ActivityStack.activities.size() > 1) {
						List<BaseUpActivity> activities = ActivityStack.activities;
						floatWindowManager.moveToFloat(activities.get(activities.size() - 2));
					}
				} catch (Exception e) {
					Logger2.error(e);
				}
			}
			if (conferenceDc != null) {
				conferenceDc.release();
				if (isAudienceOnly) {
					//创建直播间的悬浮窗
					if (canShowFloat && !liveEnded && intoSucceeded) {
						if (isPking() && conferenceParams != null) {
							String hostStreamId = conferenceParams.getHostStreamId();
							String oppositeStreamId = conferenceParams.getOppositeStreamId();
							String channelName = conferenceParams.getChannelName();
							String hostStreamUrl = conferenceParams.getHostStreamUrl();
							String opposityStreamUrl = conferenceParams.getOppositeStreamUrl();
							// Missing PK fields become empty strings, so setLiveInfo always gets
							// non-null values and the emptiness test below chooses the branch.
							if (hostStreamId == null) {
								hostStreamId = "";
							}
							if (oppositeStreamId == null) {
								oppositeStreamId = "";
							}
							if (channelName == null) {
								channelName = "";
							}
							if (hostStreamUrl == null) {
								hostStreamUrl = "";
							}
							if (opposityStreamUrl == null) {
								opposityStreamUrl = "";
							}
							LiveRoomUtils.floatPlayer.reset();
							LiveRoomUtils.floatPlayer.setUrl(playUrl);
							LiveRoomUtils.floatPlayer.setLiveListModel(liveListModel);
							if (!TextUtils.isEmpty(hostStreamId) && !TextUtils.isEmpty(oppositeStreamId)) {
								LiveRoomUtils.floatPlayer.setLiveInfo(getRoomId(), getAuthorUid(), isVoiceMode(),
										hostStreamId, oppositeStreamId, channelName, conferenceDc, hostStreamUrl, opposityStreamUrl,
										pkStatus == null ? 0L : pkStatus.getEnemyUid(),
										pkStatus != null && pkStatus.getPkCurrentAuthorInfo() != null ? pkStatus.getPkCurrentAuthorInfo().getAvatar() : "",
										pkStatus != null && pkStatus.getPkWithUserinfo() != null ? pkStatus.getPkWithUserinfo().getAvatar() : "");
							} else {
								playLiveVideo(playUrl);
								LiveRoomUtils.floatPlayer.setUrl(playUrl);
								LiveRoomUtils.floatPlayer.setVoiceFlag(isVoiceMode());
								LiveRoomUtils.floatPlayer.setLiveListModel(liveListModel);
							}
							if (isMultiLiveRoom()) {
								LiveRoomUtils.floatPlayer.setZegoParams(roomInfo.getZegoParams());
								LiveRoomUtils.floatPlayer.setMultiInfo(getMultiLiveHolder().getCurrentMultiCount());
							}
							// Returning here keeps the non-PK branches below from resetting the
							// float player again.
							return;
						}
						if (isMultiLiveRoom()) {
							LiveRoomUtils.floatPlayer.reset();
							LiveRoomUtils.floatPlayer.setUrl(playUrl);
							LiveRoomUtils.floatPlayer.setLiveListModel(liveListModel);
							LiveRoomUtils.floatPlayer.setZegoParams(roomInfo.getZegoParams());
							LiveRoomUtils.floatPlayer.setLiveInfo(getRoomId(), getAuthorUid(), isVoiceMode(), getMultiLiveHolder().getCurrentMultiCount(), conferenceDc);
						} else {
							releaseConferenceController();
							playLiveVideo(playUrl);
							LiveRoomUtils.floatPlayer.setUrl(playUrl);
							LiveRoomUtils.floatPlayer.setVoiceFlag(isVoiceMode());
							LiveRoomUtils.floatPlayer.setLiveListModel(liveListModel);
						}
					} else {
						LiveRoomUtils.floatPlayer.reset();
						releaseConferenceController();
					}
				} else {
					LiveRoomUtils.floatPlayer.reset();
					releaseConferenceController();
				}

			} else {
				//没有在连麦 且没有结束 退出
				if (!isLiveHouse() && !liveEnded && intoSucceeded && canShowFloat) {
					playLiveVideo(playUrl);
					LiveRoomUtils.floatPlayer.setUrl(playUrl);
					LiveRoomUtils.floatPlayer.setVoiceFlag(isVoiceMode());
					LiveRoomUtils.floatPlayer.setLiveListModel(liveListModel);
					Logger2.debug(logTag, "destoryConferenceAndPlayInFloatWindowIfCan playLiveVideo getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorUserName());
				} else {
					LiveRoomUtils.floatPlayer.reset();
					LivePlayerDelegate.INSTANCE.stop();
					Logger2.debug(logTag, "destoryConferenceAndPlayInFloatWindowIfCan live end stop play ");
				}
			}

		} catch (Exception e) {
			Logger2.error(e);
			Logger2.debug(logTag, "destoryConferenceAndPlayInFloatWindowIfCan live end stop play exception");
			LiveRoomUtils.floatPlayer.reset();
			LivePlayerDelegate.INSTANCE.stop();
		}
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	/**
	 * The anchor coming back cancels the two-minute timer onUserLeave starts, so the call is not
	 * ended.
	 */
	@Override
	public void onUserJoin(int uid, @Nullable View videoView) {
		super.onUserJoin(uid, videoView);
		if (uid == getAnchorUid()) {
			if (finishTimer != null) {
				finishTimer.cancel();
				finishTimer = null;
			}
		}
	}

	/**
	 * Duplicates, judged by a send time equal to the last one, are dropped before anything else.
	 * The base class sees every other message, even from other rooms. The room filter and the
	 * open-dialog check then limit which ones reach dealMultiLiveMsg, which receives the proto as
	 * a 1v1 user message.
	 */
	@Override
	public void onMessageReceived(ChatMessageModel msg) {
		if (msg.getMessage().getSendTime() == lastSendTime) {
			return;
		}
		lastSendTime = msg.getMessage().getSendTime();
		super.onMessageReceived(msg);
		if (msg.getMessage().getRoomId() != getRoomId()) {
			return;
		}

		if (inviteDialogShowing) return;
		ConnectorUser1V1.User1v1 user1v1 = (ConnectorUser1V1.User1v1) msg.getProtoMessage();
		dealMultiLiveMsg(user1v1.getMultiLive(), user1v1.getContent(), msg);
	}

	/**
	 * Sends the enter state at once when the guard state was requested. Otherwise it replaces any
	 * pending post with one 2 s away, so repeated calls send only once.
	 */
	public void checkRequestState() {
		Logger2.debug("currentUserLogin", "当前用户进场消息构造  hasrequstInfo " + requestInfoFlag + " hasrequestGuard " + hasRequestedGuard);
		if (requestInfoFlag) {
			if (hasRequestedGuard) {
				chatMessageHandler.requestEnterState();
			} else {
				host.removeCallbacks(sendEnterRunnable);
				host.postDelayed(sendEnterRunnable, 2000L);
			}
		}
	}

	/**
	 * Dispatches multi-live message types. Type 4 is an invite, 11 a list update, 8 removal from
	 * the queue, and 12 with isSingle true sends 7068. An invite is handled once per message id,
	 * only in multi-live rooms, in portrait and outside PK, and not while the viewer already sits
	 * and streams. A matching invite content looks like {"liveType":61,"61":{"freeFlag":1}}.
	 */
	public void dealMultiLiveMsg(int multiLive, String content, ChatMessageModel msg) {
		switch (multiLive) {
			case 4:
				Logger2.debug(logTag, "dealMultiLiveMsg multi invite isLandscape " + isLandscapeMode() + " isPking " + isPking() + " isShowingMultiLiveDialog " + inviteDialogShowing);
				if (msg.getMessage() != null) {
					String msgId = msg.getMessage().getMsgId();
					if (containsHandledMsgId(msgId)) {
						Logger2.debug(logTag, "dealMultiLiveMsg 邀请消息已处理 msgId " + msgId);
						return;
					}
					addHandledMsgId(msgId);
				}
				if (!isMultiLiveRoom()) {
					Logger2.debug(logTag, "ludo 单人视频方不支持连麦");
					return;
				}

				if (!isLandscapeMode() && !isPking()) {
					//在弹窗的时候不响应主播的再次推送
					if (inviteDialogShowing) return;

					if (getMultiLiveHolder() != null && getMultiLiveHolder().isSelfOnSeat() && isConferencing) {
						Logger2.debug(logTag, "dealMultiLiveMsg 邀请消息 当前用户在麦上,不处理 getUserId " + UserSession.getUserId() + " getAuthorUid " + getAuthorUid() + " getAuthorName  " + getAuthorUserName());
						return;
					}
					JsonObject jsonObject = new JsonParser().parse(content).getAsJsonObject();
					isGameMode = false;
					if (jsonObject.has("gameFlag")) {
						isGameMode = jsonObject.get("gameFlag").getAsBoolean();
					}

					liveType = jsonObject.get("liveType").getAsInt();
					// Only liveType 61 is handled; any other type ends the invite with a warning.
					if (liveType != 61) {
						Logger2.warn("不支持的连麦SDK类型!");
						return;
					}
					JsonObject typeObject = jsonObject.getAsJsonObject(String.valueOf(liveType));
					Logger2.debug(logTag, "dealMultiLiveMsg 上麦邀请消息 gameFlag " + isGameMode + " content " + content);

					freeInvite = typeObject.get("freeFlag").getAsInt() == 1;

					prepareMultiLive();
					// Game invites, and invites whose cid is the viewer's own id, join directly
					// without showing the dialog.
					if (isGameMode) {
						joinConference();
						Logger2.debug(logTag, "dealMultiLiveMsg game flage为true 自动上麦 getAuthorUid " + getAuthorUid());
						return;
					}
					if (jsonObject.has("cid") && jsonObject.get("cid").getAsLong() == UserSession.getUserId()) {
						joinConference();
						Logger2.debug(logTag, "dealMultiLiveMsg 当前用户为场控,且是自己上麦申请,直接上麦  " + describeAuthor());
						return;
					}
					showConferenceDialogWithTimer("invite message", msg.getUserInfo2());
				}

				break;
			case 11:

				Logger2.debug(logTag, "dealMultiLiveMsg MULTILIVE_TYPE_UPDATE_MULTI_LIST " +
						"in list " + getMultiLiveHolder().isUserInList(UserSession.getUserId()) + " ,alertDialog is showing = " + (inviteDialog != null && inviteDialog.isShowing()));
				// When the updated list no longer holds the viewer, an open invite dialog is
				// closed without sending a refusal.
				if (!getMultiLiveHolder().isUserInList(UserSession.getUserId())) {
					if (inviteDialog != null && inviteDialog.isShowing()
							&& !host.getContext().isFinishing()) {
						inviteDialog.dismiss();
					}
				}
				break;
			case 8:
				setMuteState(true);
				Logger2.debug(logTag, "dealMultiLiveMsg 自己被主播剔除出排麦列表 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorUserName());
				break;
			default:
				try {
					// The && means content is parsed only for type 12; parse errors are logged
					// here instead of leaving the method.
					if (multiLive == 12 && new JsonParser().parse(content).getAsJsonObject().get("isSingle").getAsBoolean()) {
						host.sendEmptyMessage(7068);
					}
				} catch (Exception e) {
					Logger2.error(e);
				}

				break;
		}
	}

	public void updateWatchTime(long watchTime) {
		chatMessageHandler.getGiftHolder().setLastGiftTime(watchTime);
	}

	/**
	 * On success in a multi-live room, every later join is treated as free with type 61. The first
	 * list of a room that already holds the viewer, found by a positive uid match, reopens the
	 * join dialog. A recovery page is compared with isConferencing: listed but not streaming
	 * reopens the dialog, while streaming but unlisted stops the call.
	 */
	@Override
	public void onMultiListResponse(MultiListResponse result) {
		super.onMultiListResponse(result);
		try {
			if (result.code == ResultResponse.Code.SC_SUCCESS) {
				if (isMultiLiveRoom()) {
					freeInvite = true;
					liveType = 61;
				}
				if (!firstMultiListLoaded) {
					Logger2.debug(logTag, "onMultiListResponse first request multi list");
					firstMultiListLoaded = true;
					boolean inList = false;
					for (MultiliveUserOuterClass.MultiliveUser multiliveUser : result.getUsers()) {
						if (multiliveUser.getUid() > 0 && multiliveUser.getUid() == UserSession.getUserId()) {
							inList = true;
							break;
						}
					}
					if (inList) {
						Logger2.debug(logTag, "onMultiListResponse user in list,kill app return 首次拉取连麦列表,有当前用户,怀疑用户强杀返回,提示是否加入连麦 getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorUserName());
						showConferenceDialogWithTimer("onMultiListResponse", null);
					}
				}
				//网络恢复
				if (result.getPageInfo() != null
						&& result.getPageInfo().isRecovery()
						&& AppUtil.isListNotEmpty(result.getUsers())) {
					boolean inList = false;
					for (MultiliveUserOuterClass.MultiliveUser multiliveUser :
							result.getUsers()) {
						if (multiliveUser.getUid() == UserSession.getUserId()) {
							inList = true;
							break;
						}
					}
					Logger2.debug(logTag, "onMultiListResponse 网络恢复列表拉取回调,inList=" + inList + " ,isConferencing = " + isConferencing + " getAuthorUid=" + getAuthorUid() + " getAuthorName=" + getAuthorUserName());
					if (inList) {
						if (!isConferencing) {
							showConferenceDialogWithTimer("onMultiListResponse_by_network", null);
							Logger2.debug(logTag, "onMultiListResponse 网络恢复,用户不在推流,也在列表中,弹出提示");
						} else {
							Logger2.debug(logTag, "onMultiListResponse 网络恢复,用户在推流,也在列表中,显示正常");
						}
					} else {
						if (isConferencing) {
							Logger2.debug(logTag, "onMultiListResponse 网络恢复,用户在推流,但不在列表中 停止推流");
							stopConference("onMultiListResponse");
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the loading cover with a blurred avatar, falling back to the plain avatar when
	 * blurring fails. It then fills the wait view, inflating the ViewStub only on the first call,
	 * because a stub can be inflated once; later calls reuse the cached views.
	 */
	public void showLiveHouseWaitView(String liveHouseAvatar, String anchorName, boolean isConnecting) {
		if (videoCover != null) {
			String cover = videoCover.getAlpha() == 0.0F ? " gone " : "show";
			Logger2.debug(logTag, "showLiveHouseWaitView anchorAvatar = " + liveHouseAvatar + " cover is " + cover
					+ " getVisibility = " + (videoCover.getVisibility() == View.VISIBLE ? " isVisiable " : " gone ") + ",anchorName = " + anchorName + " ,getRoomInfoStr = " + describeLiveHouse());
		}
		showLoadingView();
		setVoiceMode(isVoiceMode());
		boolean ret = ImageLoader.loadBlurred(videoCover, liveHouseAvatar, 2, 20);
		Logger2.debug(logTag, "LivePlayerDelegate setLiveHouseLoadingImage isBlurSuccess = " + ret);
		if (!ret) {
			setLoadingImage();
		}
		if (liveHouseWaitView == null) {
			liveHouseWaitView = ((ViewStub) rootLayout.findViewById(R.id.liveHouseWaitView)).inflate();
			waitAvatarView = (SimpleDraweeView) liveHouseWaitView.findViewById(R.id.userAvatarSd);
			waitNameView = (TextView) liveHouseWaitView.findViewById(R.id.userNameTv);
			connectingView = (TextView) liveHouseWaitView.findViewById(R.id.connectingTv);
		}
		if (isConnecting) {
			connectingView.setVisibility(View.VISIBLE);
		} else {
			connectingView.setVisibility(View.GONE);
		}
		waitNameView.setText(anchorName);
		waitAvatarView.setImageURI(ImageUrlUtils.appendSize(liveHouseAvatar, "_100_100"));
		liveHouseWaitView.setVisibility(View.VISIBLE);
	}

	public void hideWaitView() {
		if (liveHouseWaitView != null) {
			liveHouseWaitView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPkStop() {
		super.onPkStop();
		setPkActive(false);
		setSensorOrientation();
	}

	@Override
	public void onPkStart() {
		super.onPkStart();
		// Video rooms switch to the default background when PK starts; voice rooms keep theirs.
		if (getVideoCover() != null && !isVoiceMode()) {
			getVideoCover().setImageURI(Uri.parse("res:///2131625628"));
		}
		setPkActive(true);
	}

	public void addConferenceResultCount(int minutes) {
		conferenceResultCount += minutes;
	}

	/**
	 * A null model is ignored and the previous one kept. The play URL is the string stored under
	 * key "0" of the liveMsg JSON. An empty liveMsg clears the URL, and a parse error keeps the
	 * old URL.
	 */
	public void setLiveListModel(LiveListModel liveListModel) {
		Logger2.debug("PlayerDelegate", "setLiveListModel=" + liveListModel);
		if (liveListModel == null) {
			return;
		}
		this.liveListModel = liveListModel;
		ClientReportHelper.INSTANCE.updateNormalModel(liveListModel);
		try {
			if (!TextUtils.isEmpty(liveListModel.getLiveMsg())) {
				JsonObject jsonObject = new JsonParser().parse(liveListModel.getLiveMsg()).getAsJsonObject();
				String rtmpUrl = jsonObject.get("0").getAsString();
				setPlayUrl(rtmpUrl);
			} else {
				setPlayUrl(null);
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * PK, whether flagged in the list model or running on the engine, always counts as portrait.
	 */
	@Override
	public boolean isLandscapeMode2() {
		if (liveListModel != null && liveListModel.isPking()) {
			return false;
		}
		return !isPkRunning() && super.isLandscapeMode2();
	}

	/**
	 * The list model is only asked when the base class says the room is not landscape.
	 */
	@Override
	public boolean isLandscapeRoom() {
		boolean result = super.isLandscapeRoom();
		if (!result && liveListModel != null) {
			result = liveListModel.isLandscape();
		}
		return result;
	}

	public void replayLive() {
		playLiveVideo(playUrl);
	}

	/**
	 * Refuses to play after destroy, while the float window shows or while an engine exists. An
	 * empty URL stops the player instead. Two URLs that differ only in their query string count as
	 * the same stream: the running playback is kept and only the size and loading cover are
	 * refreshed. A different path, or a player in error, starts a new data source.
	 */
	public void playLiveVideo(String url) {
		FloatWindowHolder.Companion floatWindow = FloatWindowHolder.Companion;
		Logger2.debug(logTag, "playLiveVideo.isDestroyed=" + isDestroyed + ",isWindowShowing=" + floatWindow.getInstance().isShowing()
				+ ",conference=" + conferenceDc + ",dataSource=" + url);
		if (isDestroyed) {
			return;
		}
		if (floatWindow.getInstance().isShowing()) {
			return;
		}
		if (conferenceDc != null) {
			return;
		}
		if (TextUtils.isEmpty(url)) {
			LivePlayerDelegate.INSTANCE.stop();
			return;
		}

		if (videoContainer != null) {
			videoContainer.setVisibility(View.VISIBLE);
		}
		// Drops any pending 3010 retry, because this call starts playback itself.
		host.removeMessages(3010);
		Logger2.debug(logTag, "开始连接视频 url " + url);
		String dataSource = url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
		LivePlayerDelegate x1 = LivePlayerDelegate.INSTANCE;
		String liveSource = x1.getDataSource();
		String liveSource1 = liveSource != null && liveSource.contains("?") ? liveSource.substring(0, liveSource.indexOf("?")) : liveSource;
		if (!dataSource.equals(liveSource1)
				|| x1.isVideoPlayError()
		) {
			playStartTime = System.currentTimeMillis();
			x1.setDataSource2(url);
			Logger2.debug(logTag, "playLiveVideo setDataSource liveListModel=" + liveListModel);
		} else {
			if (x1.isVideoDecoded()) {
				hideLoadingView();
				if (videoView != null) {
					videoView.setVideoSize(x1.getVideoWidth(), x1.getVideoHeight());
				}
			}

		}
		// Audio-only rooms detach the surface and hide the texture view; video rooms attach the
		// surface and resize the container.
		if (liveListModel != null && (liveListModel.isAudioMode() || liveListModel.isVoiceFlag())) {
			x1.setSurface2(null);
			if (videoView != null) {
				videoView.setVisibility(View.GONE);
			}
		} else {
			if (videoView != null) {
				videoView.setVisibility(View.VISIBLE);
				updateVideoLayout(liveListModel != null && liveListModel.isLandscape());
			}
			x1.setSurface2(surface);
		}
		updateVolume();
	}

	/**
	 * Makes exactly one cover opaque, the landscape one for landscape rooms and the portrait one
	 * otherwise.
	 */
	private void showLoadingView() {
		Logger2.debug(logTag, "LivePlayerDelegate showLoadingView");
		if (isLandscapeRoom()) {
			if (horizontalCover != null) {
				horizontalCover.setAlpha(1.0f);
			}
			if (videoCover != null) {
				videoCover.setAlpha(0f);
			}
		} else {
			if (videoCover != null) {
				videoCover.setAlpha(1.0f);
			}
			if (horizontalCover != null) {
				horizontalCover.setAlpha(0f);
			}
		}
	}

	/**
	 * Fades only covers that are still visible, over 300 ms, cancelling any running fade first so
	 * repeated calls do not stack animations.
	 */
	private void hideLoadingView() {
		Logger2.debug(logTag, "LivePlayerDelegate hideLoadingView");
		if (videoCover != null && videoCover.getAlpha() > 0.0f) {
			videoCover.animate().cancel();
			videoCover.animate().alpha(0.0f).setDuration(300L).start();
		}
		if (horizontalCover != null && horizontalCover.getAlpha() > 0.0f) {
			horizontalCover.animate().cancel();
			horizontalCover.animate().alpha(0.0f).setDuration(300L).start();
		}
		hideWaitView();
	}

	private void connectConference(ZegoParams params) {
		startConferenceStream(params, true);
	}

	/**
	 * Sends the end with 0 paid times, clears the shared call state, then drops pending 7023
	 * messages before clearing isConferencing.
	 */
	@Override
	public void stopConference(String url) {
		if (!isConferencing) {
			return;
		}
		super.stopConference(url);
		sendConferenceEnd(0);
		stopConferenceCommon();
		setSensorOrientation();
		if (host.hasMessages(7023)) {
			host.removeMessages(7023);
		}
		isConferencing = false;
		Logger2.debug(logTag, "stopConference");
		LiveRoomStates.liveState.setLiveState(3);
	}

	/**
	 * Stops the viewer's own camera and, if the viewer was publishing, the call. It then rebuilds
	 * the engine as audience and pushes both PK streams into it. When a stream id is missing it is
	 * cut from the URL between the last '/' and the last '.', so a URL ending in /live/s123.flv
	 * gives s123.
	 */
	@Override
	public void startPKStreaming(ZegoParams params, long uid) {
		super.startPKStreaming(params, uid);
		Logger2.debug(logTag, "startPKStreaming.isMultiLiveRoom()=" + isMultiLiveRoom() + ",isAudienceOnly=" + isAudienceOnly
				+ ",conference=" + conferenceDc + ",isConferencing = " + isConferencing);
		stopCameraCapture();
		if (isMultiLiveRoom() && !isAudienceOnly || isConferencing) {
			stopConference("startPKStreaming");
		}
		releaseConferenceController();
		conferenceContainer.removeAllViews();
		LivePlayerDelegate.INSTANCE.stop();
		videoView.setVisibility(View.GONE);
		startConferenceStream(params, true);
		// Exceptions below, such as substring failing on a URL whose last dot comes before its
		// last slash, are logged and the remaining steps are skipped.
		try {
			((ConferenceEngine) conferenceDc).setPublishing(true);
			if (!TextUtils.isEmpty(params.getHostStreamUrl())) {
				String hostStreamUrl = params.getHostStreamUrl();
				String hostStreamId;
				if (TextUtils.isEmpty(params.getHostStreamId())) {
					int start = hostStreamUrl.lastIndexOf('/');
					int end = hostStreamUrl.lastIndexOf('.');
					hostStreamId = hostStreamUrl.substring(start + 1, end);
				} else {
					hostStreamId = params.getHostStreamId();
				}
				conferenceDc.pushStream((int) getAnchorUid(), hostStreamId, UrlUtils.encode(params.getHostStreamUrl()));
			}

			if (!TextUtils.isEmpty(params.getOppositeStreamUrl())) {
				String urlString = params.getOppositeStreamUrl();
				String oppositeStreamId;
				if (TextUtils.isEmpty(params.getOppositeStreamId())) {
					int start = urlString.lastIndexOf('/');
					int end = urlString.lastIndexOf('.');
					oppositeStreamId = urlString.substring(start + 1, end);
				} else {
					oppositeStreamId = params.getOppositeStreamId();
				}
				conferenceDc.pushStream((int) uid, oppositeStreamId, UrlUtils.encode(params.getOppositeStreamUrl()));
			}
			params.setPlayFromRoom(false);
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	/**
	 * When not publishing, only the common cleanup runs. Multi-live rooms then rebuild the engine
	 * and reconnect as audience with the room's own parameters.
	 */
	@Override
	public void stopPKStreaming() {
		super.stopPKStreaming();
		Logger2.debug(logTag, "stopPKStreaming getAuthorInfo = " + describeAuthor());
		if (isConferencing) {
			stopConference("stopPKStreaming");
		} else {
			stopConferenceCommon();
		}
		if (isMultiLiveRoom() && roomInfo != null) {
			releaseConferenceController();
			connectConference(roomInfo.getZegoParams());
		}
	}

	public void updateMicStatus(LiveMultiModel liveMultiModel) {
		chatMessageHandler.applyMicModel(liveMultiModel);
	}

	/**
	 * Prepares the engine for the given parameters. It stops the plain player, clears the
	 * conference views and disables applying. An engine of a different mode is released so a new
	 * one is built; one of the same mode is reused and only gets applyParams. Multi-live rooms are
	 * built with room type 1, resolution 6 and bitrate 153600, other rooms with 0, 0 and 204800. A
	 * creation failure is reported and the method returns before applying parameters.
	 */
	public void startConferenceStream(ZegoParams params, boolean audienceOnly) {
		Logger2.debug(logTag, "startConference isAudienceOnly = " + audienceOnly
				+ " zegoParams=" + params
		);
		if (liveListModel != null) {
			liveListModel.setAudioMode(false);
		}
		setVoiceMode(isVoiceMode());
		//连麦状态作为埋点统计
		if (!audienceOnly) {
			EventBusUtils.post(new MicEvent());
		}

		this.isAudienceOnly = audienceOnly;
		LivePlayerDelegate.INSTANCE.stop();
		((ViewGroup) contentView.findViewById(R.id.flConference)).removeAllViews();
		chatMessageHandler.multiApplyPresenter.reloadState();
		chatManager.setApplyEnabled(false);
		hideLoadingView();

		// conferenceParams is set every time an engine is built, so it is non-null here whenever
		// conferenceDc is.
		if (conferenceDc != null && ConferenceUtils.getMode(conferenceParams.getLiveType()) != ConferenceUtils.getMode(params.getLiveType())) {
			releaseConferenceController();
		}
		conferenceParams = params;
		if (conferenceDc == null) {
			try {
				StreamParamsModel model = new StreamParamsModel();
				boolean multiLiveRoom = isMultiLiveRoom();
				if (multiLiveRoom) {
					model.setRoomType(1);
				} else {
					model.setRoomType(0);
				}
				model.setLiveType(params.getLiveType());
				model.setVoiceFlag(isVoiceMode());
				model.setOpenBeautity(true);
				model.setHardwareEncode(UserSession.isBroadcastUsingHardware());
				model.setUid(UserSession.getUserId());
				model.setAnchorUid(getAnchorUid());
				if (isMultiLiveRoom()) {
					model.setResolution(6);
					model.setConferenceVideoResolution(6);
					model.setConferenceVideoBitRate(153600);
					model.setVideoBitRate(153600);
				} else {
					model.setConferenceVideoResolution(0);
					model.setResolution(0);
					model.setConferenceVideoBitRate(204800);
					model.setVideoBitRate(204800);
				}
				conferenceDc = ConferenceFactory.create(host.getContext(), model, null, this);
				updateVolume();
				((ConferenceEngine) conferenceDc).setPresenter(getMultiLiveHolder());
				conferenceDc.setMessageView(getMultiLiveHolder());
				conferenceDc.setCameraOn(true);
				conferenceDc.onResume();
				((ConferenceEngine) conferenceDc).setListener(this);
				((ConferenceEngine) conferenceDc).setTextProcessor(new TextProcessor() {
					@Override
					public String process(String text) {
						return UrlUtils.encode(text);
					}
				});
				((ConferenceEngine) conferenceDc).setDeviceType(AppRuntime.DEVICE_TYPE);
				// A publisher in a video room starts the camera; in a voice room the viewer is
				// registered as joined with no view.
				if (!audienceOnly) {
					if (!isVoiceMode()) {
						startCameraCapture();
					} else {
						onUserJoin((int) UserSession.getUserId(), null);
					}
				}
			} catch (Exception e) {
				CrashReporter.INSTANCE.report(e);
				return;
			}

			if (ActivityStack.debugEnabled) {
				((ConferenceEngine) conferenceDc).setDebugContainer((ViewGroup) contentView.findViewById(R.id.flDebug));
			}
		}
		conferenceDc.applyParams(params);
		// Single rooms outside PK are locked to portrait while in a call.
		if (!isMultiLiveRoom() && !isPking()) {
			setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * A drag starting in the top 200 px only resets the previews. Otherwise the gift panel closes
	 * and the next or previous preview slides to Y 0 over 200 ms. The video holder is told when
	 * the swipe starts and, once the animation ends, when it finishes.
	 */
	@Override
	public void setOnWidgetScrollListener(final boolean next, float downY) {
		if (downY < 200.0F) {
			resetSideViews();
			return;
		}
		if (!canSwitchVideo()) return;
		cancelCoverAnimation();
		giftDC.hideGiftPanel();
		videoHolder.onSwipeStart(next);
		View target = next ? nextOneView : lastOneView;
		swipeTargetView = target;
		isSwiping = true;
		target.animate().setInterpolator(new DecelerateInterpolator())
				.translationY(0.0F).setDuration(200L).setListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				resetSideViews();
				isSwiping = false;
				if (videoHolder != null) {
					videoHolder.onSwipeEnd(next);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				resetSideViews();
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		}).start();
		EventTracker.onAdjustEvent("ADJUST_EVENT_TOKEN");
	}

	/**
	 * Every holder hears about the scroll. Previews move only when no swipe animation is running
	 * and swiping is allowed. With a 2000 px screen, an offset of 300 places the previous preview
	 * at 300 - 2000 = -1700, coming down from above. An offset of -300 places the next preview at
	 * 2000 - 300 = 1700, coming up from below.
	 */
	@Override
	public void onVerticalScroll(float offset) {
		if (AppUtil.isListNotEmpty(holders)) {
			for (LiveHolder holder : holders) {
				holder.onPageScroll();
			}
		}
		if (!isSwiping && canSwitchVideo()) {
			resetSideViewAlpha();
			if (offset > 0.0F) {
				swipeOffset = offset - AppUtil.getScreenHeight(host.getContext());
				nextOneView.setVisibility(View.INVISIBLE);
				lastOneView.setVisibility(View.VISIBLE);
				lastOneView.setY(swipeOffset);
			} else {
				swipeOffset = AppUtil.getScreenHeight(host.getContext()) + offset;
				nextOneView.setVisibility(View.VISIBLE);
				lastOneView.setVisibility(View.INVISIBLE);
				nextOneView.setY(swipeOffset);
			}
			host.removeCallbacks(guideRunnable);
		}
	}

	/**
	 * A holder set after the view is attached is shown at once; before that, attaching shows it.
	 */
	public void setVideoHolder(VideoHolder videoHolder) {
		this.videoHolder = videoHolder;
		if (viewAttached) {
			videoHolder.show();
		}
	}

	/**
	 * The loading cover over the video: the anchor's picture until the stream plays.
	 */
	public SimpleDraweeView getCoverImage() {
		return videoCover;
	}

	/**
	 * The room's background picture behind the video.
	 */
	public SimpleDraweeView getBackgroundImage() {
		return getVideoCover();
	}

	/**
	 * The listener of the screen that pages through rooms.
	 */
	public void setCallback(WatchPageListener callback) {
		this.pageListener = callback;
	}

	public SimpleDraweeView getLastOneView() {
		return lastOneView;
	}

	public SimpleDraweeView getNextOneView() {
		return nextOneView;
	}

	private boolean isSwiping = false;
	private WatchPageListener pageListener;
	private View swipeTargetView;

	/**
	 * Hides both previews and parks them one screen height above and below, ready for the next
	 * drag.
	 */
	private void resetSideViews() {
		lastOneView.setAlpha(0f);
		nextOneView.setAlpha(0f);
		lastOneView.setY(AppUtil.getScreenHeight(host.getContext()) * -1);
		nextOneView.setY(AppUtil.getScreenHeight(host.getContext()));
	}

	/**
	 * Swiping needs all of these: no PK publishing, portrait, a logged-in session (isDcSupported),
	 * every holder in audience state, and the video holder's consent when one exists. An empty
	 * holder list passes that check.
	 */
	public boolean canSwitchVideo() {
		if (!isPkRunning() && !isLandscapeMode() && LiveRoomUtils.isDcSupported) {
			if (AppUtil.isListNotEmpty(holders)) {
				for (LiveHolder holder : holders) {
					if (!holder.isAudience()) {
						return false;
					}
				}
			}
			if (videoHolder != null) {
				return videoHolder.canSwipe();
			}
			return true;
		}
		return false;
	}

	@Override
	public void onFollowResponse(FollowResult result) {
		super.onFollowResponse(result);
		if (ResultResponse.Code.SC_SUCCESS == result.getCode() && result.getUid() == getAuthorUid()) {
			streamController.setFollowState(true);
		}
	}

	/**
	 * Copies only the stream id and publish URL into the stored parameters before pushing them;
	 * nothing happens without both an engine and stored parameters.
	 */
	public void renewConferenceParams(ZegoParams zegoParams) {
		if (conferenceDc != null) {
			if (conferenceParams != null) {
				conferenceParams.setStreamId(zegoParams.getStreamId());
				conferenceParams.setLivePublishUrl(zegoParams.getLivePublishUrl());
				conferenceDc.pushParams(conferenceParams);
				Logger2.info("renewConferenceParams");
			}
		}
	}

	/**
	 * Moves any remaining time from the new parameters to roomInfo and zeroes it on the given
	 * object. It then copies stream id and publish URL into both the room's and the stored
	 * parameters, and refreshes the engine from the room's set. Nothing happens before roomInfo
	 * exists.
	 */
	public void reAuthConference(ZegoParams zegoParams) {
		Logger2.debug(logTag, "reAuthConference.isPking=" + isPking() + ",conference=" + conferenceDc + ",currentUserRoomInfo=" + roomInfo
				+ ",zegoParams=" + zegoParams);
		if (roomInfo == null) {
			return;
		}
		if (zegoParams.getRemainTime() > 0) {
			roomInfo.setRemainTime(zegoParams.getRemainTime());
			zegoParams.setRemainTime(0);
		}
		if (roomInfo.getZegoParams() == null) {
			roomInfo.setZegoParams(zegoParams);
		} else {
			roomInfo.getZegoParams().setStreamId(zegoParams.getStreamId());
			roomInfo.getZegoParams().setLivePublishUrl(zegoParams.getLivePublishUrl());
		}
		if (conferenceParams != null) {
			conferenceParams.setStreamId(zegoParams.getStreamId());
			conferenceParams.setLivePublishUrl(zegoParams.getLivePublishUrl());
		}
		if (conferenceDc != null) {
			conferenceDc.refreshParams(roomInfo.getZegoParams());
		}
	}

	/**
	 * Sends paid times 1 and runs the shared cleanup; unlike stopConference it neither checks nor
	 * clears isConferencing.
	 */
	public void endConferenceByUser() {
		sendConferenceEnd(1);
		stopConferenceCommon();
	}

	public void endConferenceByAuthor() {
		sendConferenceEnd(2);
		stopConferenceCommon();
	}

	/**
	 * Shared end-of-call cleanup. The apply button state is refreshed from roomInfo on a later
	 * post, and UI work runs on the UI thread. Multi-live rooms only free the viewer's seat.
	 * Single rooms mute, release the engine before playLiveVideo (which refuses while one exists),
	 * show the result alert and zero both counters. Timers and pending 7023 messages are cleared
	 * on the calling thread.
	 */
	private void stopConferenceCommon() {
		Logger2.debug(logTag, "stopConferenceCommon isMultiLiveRoom = " + isMultiLiveRoom() + " ,conferencePaidTimes = " + pendingPayCount);
		host.post(new Runnable() {
			@Override
			public void run() {
				if (roomInfo != null) {
					chatManager.setApplyEnabled(roomInfo.isApplyMultiliveFlag());
					chatManager.refresh();
				}
			}
		});
		EventBusUtils.post(new ModeEndEvent());
		host.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				stopCameraCapture();
				isAudienceOnly = true;

				if (isMultiLiveRoom()) {
					getMultiLiveHolder().removeSeatUser(UserSession.getUserId());
					getMultiLiveDc().resetWaitButton();
				} else {
					setMuteState(true);
					releaseConferenceController();
					LivePlayerDelegate.INSTANCE.setSurface2(null);
					conferenceContainer.removeAllViews();
					if (roomInfo != null && roomInfo.isApplyMultiliveFlag()) {
						// isAudienceOnly was set true just above, so this always passes false.
						chatMessageHandler.multiApplyPresenter.setApplyVisible(!isAudienceOnly);
					}
					playLiveVideo(playUrl);
					if (pendingPayCount > 0) {
						host.showAlert(StringFormatUtils.format(host.context.getString(R.string.conference_result), Integer.valueOf(pendingPayCount), Integer.valueOf(conferenceResultCount)));
						pendingPayCount = 0;
						conferenceResultCount = 0;
					}
				}
				setVoiceMode(isVoiceMode());
			}
		});
		if (moneyCheckTimer != null) {
			moneyCheckTimer.cancel();
			moneyCheckTimer = null;
		}
		if (host.hasMessages(7023)) {
			host.removeMessages(7023);
		}
		if (finishTimer != null) {
			finishTimer.cancel();
			finishTimer = null;
		}
	}

	/**
	 * Server room info wins. Before entry, a list model with multipleType 1 counts as multi-live,
	 * and without either the base class decides.
	 */
	@Override
	public boolean isMultiLiveRoom() {
		if (roomInfo != null) {
			return super.isMultiLiveRoom();
		}
		if (liveListModel != null) {
			return liveListModel.getMultipleType() == 1;
		}
		return super.isMultiLiveRoom();
	}

	/**
	 * Server room info first, then the list model, and 0 when the page has neither.
	 */
	@Override
	public long getAnchorUid() {
		if (roomInfo != null) {
			return roomInfo.getUid();
		}
		if (liveListModel != null) {
			return liveListModel.getUid();
		}
		return 0L;
	}

	@Override
	public boolean isVoiceMode() {
		if (roomInfo != null) {
			return roomInfo.isVoiceLive();
		}
		if (liveListModel != null) {
			return liveListModel.isVoiceFlag();
		}
		return super.isVoiceMode();
	}

	/**
	 * Time of the last refusal sent while offline; rejectConferenceIfNeed compares it with the
	 * reconnect time.
	 */
	private long rejectTime = 0L;
	/**
	 * Posted 10 s after a force-out dialog appears; both buttons remove it before exiting
	 * themselves.
	 */
	public Runnable exitRunnable = new Runnable() {
		@Override
		public void run() {
			if (kickDialog != null) {
				kickDialog.dismiss();
			}
			((LiveWatchManager) host).exitWatch(true);
		}
	};

	@Override
	public void kickOutUser(final int uid) {
		super.kickOutUser(uid);
		Logger2.debug("confrencelist", "kickOutUser " + uid + " ,getAuthorInfo = " + describeAuthor());
		host.post(new Runnable() {
			@Override
			public void run() {
				chatManager.onUserRemoved(uid);
			}
		});

	}

	/**
	 * The UI part dismisses the invite dialog without sending a refusal and shows a toast only to
	 * a viewer who was listed or streaming. The call is then stopped. In PK the viewer reconnects
	 * as audience after 3 s if PK is still running.
	 */
	@Override
	public void onKickedByHost() {
		super.onKickedByHost();
		Logger2.debug("confrencelist", "onKickedByHost 被主播踢出," + describeAuthor() + " isConferencing = " + isConferencing + " ,isPking = " + isPking());
		host.context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dismissConferenceDialog(false);
				if (getMultiLiveDc() != null) {
					getMultiLiveDc().onKickedByHost();
				}
				if ((isMultiLiveRoom() && getMultiLiveHolder().isUserInList(UserSession.getUserId())) || isConferencing) {
					host.showToastLong(host.context.getString(R.string.conference_kickout_by_host));
				} else {
					Logger2.debug(logTag, "onKickedByHost 用户不再多人房麦上也未排麦,无需toast");
				}
			}
		});
		stopConference("onKickedByHost");
		if (isPking()) {
			host.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isPking()) {
						connectStream();
					}
				}
			}, 3000L);
		}
	}

	/**
	 * Multi-live and PK rooms retry with the stored parameters 2 s after each error, with no
	 * limit. A single-room call is stopped and the user is told.
	 */
	@Override
	public void onConferenceJoinError() {
		super.onConferenceJoinError();
		Logger2.debug(logTag, "onConferenceJoinError getAuthorInfo = " + describeAuthor());
		if (conferenceDc != null && (isMultiLiveRoom() || isPking())) {
			host.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (conferenceDc != null) {
						conferenceDc.applyParams(conferenceParams);
					}
				}
			}, 2000L);
		} else {
			stopConference("onConferenceJoinError");
			host.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					host.showToastLong(host.context.getString(R.string.conference_break));
				}
			});
		}
	}

	/**
	 * Each failure takes one pending payment back. Single-room calls stop, and the toast depends
	 * on the code: not enough money, no permission, frozen account, or a generic error.
	 */
	public void conferencePayFailed(final ResultResponse.Code code) {
		Logger2.debug(logTag, "conferencePayFailed code = " + code + " getAuthorInfo = " + describeAuthor());
		pendingPayCount--;
		if (!isMultiLiveRoom()) {
			stopConference("conferencePayFailed");
			host.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (code) {
						case SC_MALL_MONEY_NOT_ENOUGH:
							host.showToastLong(R.string.conference_pay_failed);
							break;
						case SC_LIVE_ROOM_NO_MULTILIVE_PERMISSION:
							host.showToastLong(R.string.multi_join_no_permission_user);
							break;
						case SC_MALL_USER_FROZEN:
							host.showToastLong(R.string.account_frozen_message);
							break;
						default:
							host.showToastLong(R.string.conference_unkown_error);
							break;
					}
				}
			});
		}
	}

	public void conferencePayNetError() {
		Logger2.debug(logTag, "conferencePayNetError getAuthorInfo = " + describeAuthor());
		pendingPayCount--;
		if (!isMultiLiveRoom()) {
			stopConference("conferencePayNetError");
			host.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					host.showToastLong(host.context.getString(R.string.conference_pay_net_error));
				}
			});
		}
	}

	/**
	 * Checks run in order and each failure refuses with 7011 and mutes, except PK, which returns
	 * silently. Paid calls need a balance of at least the cost, and the device needs API 18 or
	 * higher. On API 23 and later, missing permissions are requested with code 200 and the join
	 * waits for the permission events below. Older devices are told which permission is missing.
	 * When all checks pass it sends 7048 with liveType and the game flag.
	 */
	private void joinConference() {
		if (isPking()) {
			Logger2.debug(logTag, "joinConference accept muilt living but is Pking ");
			return;
		}
		EventTracker.onEvent("chatroom_videochat_user_agree");
		if (!freeInvite && UserSession.getCoinBalance() < conferenceCost) {
			host.showToastLong(host.context.getString(R.string.conference_pay_failed));
			host.sendEmptyMessage(7011);
			setMuteState(true);
			return;
		}
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			host.showAlert(host.context.getString(R.string.not_allow_conference_below_18));
			host.sendEmptyMessage(7011);
			setMuteState(true);
			Logger2.debug(logTag, "joinConference android version too low " + sdkInt);
			return;

		}
		if (sdkInt >= Build.VERSION_CODES.M) {
			//做运行时权限检查
			List<String> permissions = new ArrayList<>();
			if (ContextCompat.checkSelfPermission(host.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

				permissions.add(Manifest.permission.RECORD_AUDIO);
			}
			// The camera is skipped only when the device config allows voice without a camera and
			// the room is a voice room.
			if ((!DeviceConfig.isVoiceWithoutCamera() || !isVoiceMode())
					&& ContextCompat.checkSelfPermission(host.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

				permissions.add(Manifest.permission.CAMERA);
			}
			if (permissions.size() > 0) {
				String[] permissionArray = new String[permissions.size()];
				for (int i = 0; i < permissions.size(); i++) {
					permissionArray[i] = permissions.get(i);
				}
				ActivityCompat.requestPermissions(host.context, permissionArray, 200);
				Logger2.debug(logTag, "joinConference request camera and micro permission");
				return;
			}
		} else {
			PackageManager pm = context.getPackageManager();
			boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(Manifest.permission.RECORD_AUDIO, context.getPackageName()));
			if (!permission) {
				host.showAlert(StringFormatUtils.format(host.getString(R.string.permission_audio), host.getString(R.string.app_name)));
				host.sendEmptyMessage(7011);
				setMuteState(true);
				Logger2.debug(logTag, "joinConference no micro permiss 没有麦克风权限 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorUserName());
				return;
			}
			if ((!DeviceConfig.isVoiceWithoutCamera() || !isVoiceMode())
					&& PackageManager.PERMISSION_GRANTED != pm.checkPermission(Manifest.permission.CAMERA, context.getPackageName())) {
				host.showAlert(StringFormatUtils.format(host.getString(R.string.permission_camera), host.getString(R.string.app_name)));
				host.sendEmptyMessage(7011);
				setMuteState(true);
				Logger2.debug(logTag, "joinConference no camera permission 没有摄像头权限 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorUserName());
				return;
			}
		}

		host.sendMessage(host.obtainMessage(7048, liveType, 0, Boolean.valueOf(isGameMode)));
		Logger2.debug(logTag, "joinConference 权限都具备,加入连麦 getAuthorUid = " + getAuthorUid() + " getAuthorName = " + getAuthorUserName());

		LiveRoomStates.liveState.setLiveState(2);
	}


	/**
	 * Acts only on the author's profile. A profile that may not be shown clears the player's data
	 * source, shows a toast and finishes the activity.
	 */
	@Override
	public void onProfileLoaded(ProfileResponse response) {
		super.onProfileLoaded(response);
		ProfileModel model = response.getProfileModel();
		if (model == null) {
			return;
		}
		if (model.getUidLong() == getAuthorUid()) {
			updateAuthorProfile(model);
			Logger2.debug(logTag, "onProfileNewResponse  getProfileModel = " + model);
			Logger2.debug(logTag, "onProfileNewResponse  isChinaAuditOpen = " + UserSession.isChinaAuditOpen() + " ,isChinaUserAct = " + CountryUtils.isChinaUserAct() + " ,isChinaUser=" + CountryUtils.isChinaUser());
			if (!model.canShowThisUserLive()) {
				LivePlayerDelegate.INSTANCE.setDataSource2(null);
				host.showToastShort(R.string.can_not_see_show);
				host.getContext().finish();
			}
		}
	}


	/**
	 * Like updateAuthorProfile, but it blocks hidden profiles and fills the list model's missing
	 * avatar and name even in live-house rooms, and it leaves the card's author uid unchanged.
	 */
	@Override
	public void onProfileUpdated(ProfileModel profileResponse, int errorCode) {
		super.onProfileUpdated(profileResponse, errorCode);
		if (profileResponse.getUidLong() == getAuthorUid()) {
			updateAuthorProfile(profileResponse);
			Logger2.debug(logTag, "onProfileResponse country code = " + profileResponse.getCountryCode());
			if (!profileResponse.canShowThisUserLive()) {
				LivePlayerDelegate.INSTANCE.setDataSource2(null);
				host.showToastShort(R.string.can_not_see_show);
				host.getContext().finish();
				return;
			}
			this.profileModel = profileResponse;
			showAttentionHintPop();
			streamController.setFollowState(profileResponse.hasAttention());
			if (liveListModel != null && TextUtils.isEmpty(liveListModel.getAvatar())) {
				liveListModel.setAvatar(profileResponse.getAvatar());
			}
			if (liveListModel != null && TextUtils.isEmpty(liveListModel.getUsername())) {
				liveListModel.setUsername(profileResponse.getUsername());
			}
			if (currentUserHolder != null) {
				currentUserHolder.setAuthorName(profileResponse.getUsername());
				currentUserHolder.setAuthorAvatar(profileResponse.getAvatar());
			}
			sendDefaultBroadcastMsg();
		}
	}

	/**
	 * Stores the profile, retries the attention hint and sets the follow state. In rooms that are
	 * not live-house it fills a missing avatar or name in the list model; it also updates the
	 * author card and tries the default notice.
	 */
	private void updateAuthorProfile(ProfileModel profileModel) {
		this.profileModel = profileModel;
		showAttentionHintPop();
		streamController.setFollowState(profileModel.hasAttention());
		if (!isLiveHouse() && liveListModel != null && TextUtils.isEmpty(liveListModel.getAvatar())) {
			liveListModel.setAvatar(profileModel.getAvatar());
		}
		if (!isLiveHouse() && liveListModel != null && TextUtils.isEmpty(liveListModel.getUsername())) {
			liveListModel.setUsername(profileModel.getUsername());
		}
		if (currentUserHolder != null) {
			currentUserHolder.setAuthorUid(profileModel.getUidLong());
			currentUserHolder.setAuthorName(profileModel.getUsername());
			currentUserHolder.setAuthorAvatar(profileModel.getAvatar());
		}
		sendDefaultBroadcastMsg();
	}

	@Override
	public void setUserCard(PermissionState card) {
		// The card is also published through LiveRoomUtils.currentAuthorCard; release clears that
		// copy.
		this.currentUserHolder = card;
		refreshTopHolder();
		LiveRoomUtils.currentAuthorCard = card;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (conferenceDc != null) {
			conferenceDc.onPause();
		}
	}

	/**
	 * With no engine, any float window is closed and plain playback resumes, in single rooms
	 * outside PK only.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Logger2.debug(logTag, "onResume.conference=" + conferenceDc);
		if (conferenceDc != null) {
			conferenceDc.onResume();
		} else {
			try {
				FloatWindowHolder.Companion.getInstance().dismiss();
				if (!isMultiLiveRoom() && !isPking()) {
					playLiveVideo(playUrl);
				}
			} catch (Exception e) {
				Logger2.error(e);
			}
		}
	}

	/**
	 * isDestroyed is set before cleanup so nothing restarts playback. Each holder is destroyed in
	 * its own try, so one failure does not skip the rest.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		ClientReportHelper.INSTANCE.cancelNormalTask();
		Logger2.debug(logTag, "onDestroy");
		isDestroyed = true;
		Logger2.debug("authorList", "watch dc onDestroy");
		if (interactHolder != null) {
			interactHolder.destroy();
		}
		if (AppUtil.isListNotEmpty(holders)) {
			for (LiveHolder holder : holders) {
				try {
					holder.destroy();
				} catch (Exception e) {
					Logger2.error(e);
				}
			}
		}
		if (inviteTimer != null) {
			inviteTimer.cancel();
			inviteTimer = null;
			Logger2.debug(logTag, "onDestroy cancel countDownTimer");
		}
		if (moneyCheckTimer != null) {
			moneyCheckTimer.cancel();
			moneyCheckTimer = null;
		}
		host.removeCallbacks(attentionReadyRunnable);
		host.removeCallbacks(guideRunnable);
		if (isMultiLiveRoom()) {
			getMultiLiveHolder().setVisible(false);
		}
		if (kickDialog != null && kickDialog.isShowing()) {
			kickDialog.dismiss();
		}
		if (inviteDialog != null && inviteDialog.isShowing()) {
			inviteDialog.dismiss();
		}
		releaseLiveHouse();
	}

	/**
	 * Stored even without an engine; an existing engine gets the value at once.
	 */
	public void setCameraSwitch(Boolean on) {
		cameraOn = on;
		if (conferenceDc != null) {
			conferenceDc.setCameraOn(on);
		}
	}

	/**
	 * Entry succeeded; ignored while the activity finishes. The voice flag and PK state are copied
	 * into the list model before connectStream, so the stream choice uses the server's values.
	 * Single rooms post the game model from the intent. Multi-live rooms opened with AUTO_LINK
	 * send 7047. Multi-live voice rooms get the server notice or, failing that, the default one.
	 */
	public void onIntoRoomSuccess(RoomInfoModel result) {
		Logger2.debug(logTag, "intoSuccess response = " + result);
		if (host.context.isFinishing()) {
			return;
		}
		intoSucceeded = true;
		if (result.isLiveHouse() && liveHousePresenter == null) {
			liveHousePresenter = new LiveHousePresenter(watchManager);
			liveHousePresenter.initViews(contentView);
			addHolder(liveHousePresenter);
		}
		if (AppUtil.isListNotEmpty(result.getRoomListTops())) {
			Logger2.debug("updateTopThreeData", "intoSuccess" + result.getRoomListTops().toString());
		}
		if (inputController != null) {
			result.updateFansGroupInfo(inputController.getFansGroupInfo());
		}
		if (liveListModel != null) {
			liveListModel.setVoiceFlag(result.isVoiceLive());
		}
		updateTopThree(result.getRoomListTops());
		setPkActive(result.isPking());
		if (liveListModel != null) {
			liveListModel.updateByIntoResponse(result);
		}
		notifyLiveStart();
		connectStream();
		updateVideoLayout(result.isInteractFlag());
		setCurrentUserRoomInfo(result);
		setRequestInfoFlag(true);
		boolean mode = result.isVoiceLive() || (liveListModel != null && liveListModel.isAudioMode());
		setVoiceMode(mode);
		onTitleChanged(result.getLiveTitle());
		if (getLiveSource() != null) {
			getLiveSource().setPrivateLive(result.isPrivateLiveFlag());
			getLiveSource().setFee(result.getFee());
			refreshTopHolder();
		}
		// Every holder of the room gets the room entered, as the host's do when it goes live.
		setHolderRoomInfo();
		updateBackground();
		isRoomShowing = true;
		refreshPkStatus();
		if (!isMultiLiveRoom()) {
			EventBusUtils.post((LiveGameModel) host.context.getIntent().getParcelableExtra("liveGameModel"));
		} else if (host.getContext().getIntent().getBooleanExtra(LiveWatchManager.AUTO_LINK, false)) {
			host.sendEmptyMessage(7047);
		}
		EventBusUtils.post(new ParticipantEvent(result));
		chatMessageHandler.applyRoomFlags(result.getRoomStickers());
		if (isMultiLiveRoom() && result.isVoiceLive()) {
			if (!TextUtils.isEmpty(result.getNotice())) {
				addNoticeMessage(result.getNotice());
			} else {
				sendDefaultBroadcastMsg();
			}
		}
		sendGiftIntoMsg(result);

		EventBusUtils.post(new ConferenceStateEvent(true));

		host.sendEmptyMessage(4146);
		if (getDreamGiftHolder() != null) {
			getDreamGiftHolder().refreshRoomInfo(result.getWishGift(), "intoResponse");
		}
		// Auto-play rooms drop the live-house wait view right away.
		if (result.isAutoPlay()) {
			hideWaitView();
		}
		Logger2.debug(logTag, "intoSuccess getRoomInfoStr = " + describeLiveHouse());

	}

	/**
	 * On success the multi-live info is stored and any remaining time moves from the parameters to
	 * roomInfo. The parameters get the voice flag and the viewer's own uid before the session
	 * starts. A full game room gets a toast. Exceptions are printed and reported, not thrown.
	 */
	public void onJoinResponse(MultiliveJoinResponse response) {
		try {
			Logger2.debug(logTag, "onJoinResponse=" + response);
			if (response != null) {
				if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
					if (response.getMultiLiveInfo() != null) {
						if (roomInfo != null) {
							roomInfo.setMultiLiveInfo(response.getMultiLiveInfo());
							roomInfo.setApplyHistoryId(response.getApplyHistoryId());
						}
					}
					if (response.getZegoParams() != null && response.getZegoParams().getRemainTime() > 0) {
						roomInfo.setRemainTime(response.getZegoParams().getRemainTime());
						response.getZegoParams().setRemainTime(0);
					}
					if (response.getZegoParams() != null) {
						response.getZegoParams().setVoiceFlag(isVoiceMode());
						response.getZegoParams().setUid((int) UserSession.getUserId());
						startConferenceSession(response.getZegoParams());
					}
					Logger2.debug(logTag, "onJoinResponse.isMultiLiveRoom=" + isMultiLiveRoom());
					if (isMultiLiveRoom()) {
						onJoinedMultiLive();
					}
				} else if (response.getCode() == ResultResponse.Code.SC_LIVE_ROOM_GAME_MEMBER_UPPER_LIMIT) {
					host.showToastShort(R.string.player_is_full);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.INSTANCE.report(e);
		}
	}

	/**
	 * Both base handlers run before the duplicate check, which here guards only the local
	 * dispatch. Multi-live rooms handle type 10 as a voice/video switch and then pass every type
	 * to dealMultiLiveMsg; other rooms use the broadcast handler.
	 */
	@Override
	public void onMessageHandled(ChatMessageModel message) {
		super.onMessageHandled(message);
		super.onMessageReceived(message);
		if (message.getMessage().getSendTime() == lastSendTime) {
			return;
		}
		lastSendTime = message.getMessage().getSendTime();
		ConnectorSystem.MultiliveMsg content = (ConnectorSystem.MultiliveMsg) message.getProtoMessage();
		if (isMultiLiveRoom()) {
			if (content.getType() == 10) {
				Logger2.debug(logTag, "handleMultiLiveMsg voice video switch " + content.getContent());
				chatMessageHandler.handleVoiceVideoSwitch(content, message.getUserInfo2());
			}
			dealMultiLiveMsg(content.getType(), content.getContent(), message);
		} else {
			dealMultiLiveBroadCastMsg(content.getType(), content.getContent(), content.getUserInfo());
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	/**
	 * Set when a refusal is sent while offline, so rejectConferenceIfNeed can resend it after
	 * reconnecting.
	 */
	private boolean rejectPending = false;
	private long lastRoomId = -1L;
	/**
	 * The room pager this page sits in, when it sits in one; see onViewAttached.
	 */
	private VerticalViewPager verticalViewPager;
	/**
	 * Set by onLiveRoomReady and onIntoRoomSuccess; connect and guideRunnable require it.
	 */
	private boolean isRoomShowing = false;
	private boolean hasRequestedGuard = false;
	private boolean cameraOn;
	private LiveHousePresenter liveHousePresenter;
	private RoomInfoModel lastRoomInfo;
	private RoomInfoModel pendingRoomInfo;
	private final List<ChatMessageModel> cachedMessages = new ArrayList<>();

	/**
	 * Set when watching ends, so that LiveWatchManager posts WatchFinishEvent once; cleared when a
	 * room is entered or switched to.
	 */
	public boolean finishPending = false;

	public LiveHousePresenter getLiveHousePresenter() {
		return liveHousePresenter;
	}

	public void setWatchFinished(boolean finished) {
		finishPending = finished;
	}

	/**
	 * The server refused the entry (room full, policy): the room counts as not entered.
	 */
	public void onIntoFailed() {
		intoSucceeded = false;
		hideLoadingView();
	}

	/**
	 * Clears per-room view state when the page leaves a room. The engine reference is dropped only
	 * while the float player is working or playing. An open invite is refused through
	 * dismissConferenceDialog(true), and queued 2078 messages, the enter runnable and pending
	 * tasks are removed.
	 */
	public void resetWatchViews() {
		if (LiveRoomUtils.floatPlayer.isWorking() || LiveRoomUtils.floatPlayer.isPlaying()) {
			releaseConferenceController();
		}
		cancelCoverAnimation();
		pkStatus = null;
		dismissConferenceDialog(true);
		host.removeMessages(2078);
		host.removeCallbacks(sendEnterRunnable);
		conferenceContainer.removeAllViews();
		for (Runnable runnable : pendingTasks) {
			host.removeCallbacks(runnable);
		}
		clearDelayGift();
		setVoiceMode(false);
		lastRoomInfo = null;
		pendingRoomInfo = null;
	}

	/**
	 * Resets everything tied to the current room so the page can host another. keepLayout false
	 * lays the container out again as a portrait, non-landscape room.
	 */
	public void release(boolean keepLayout) {
		Logger2.debug(logTag, "release");
		firstMultiListLoaded = false;
		intoSucceeded = false;
		resetWatchViews();
		requestInfoFlag = false;
		hasRequestedGuard = false;
		cachedMessages.clear();
		liveEnded = false;
		if (currentUserHolder != null) {
			currentUserHolder.setAuthorUid(0L);
			currentUserHolder.setRoomId(0L);
		}
		if (AppUtil.isListNotEmpty(holders)) {
			for (LiveHolder holder : holders) {
				try {
					holder.reset();
				} catch (Exception e) {
					Logger2.error(e);
				}
			}
		}
		setCurrentUserRoomInfo(null);
		if (!keepLayout) {
			updateVideoLayout(false);
		}
		// Removing and re-adding the texture view at index 0 keeps it as the bottom child of the
		// container.
		videoContainer.removeView(videoView);
		videoContainer.addView(videoView, 0);
		errorRetryDelay = 0;
		lastRoomId = -1L;
		if (inputController != null) {
			inputController.clearProfiles();
		}
		defaultBroadcastSent = false;
		LiveRoomUtils.currentAuthorCard = null;
	}

	@Override
	public void onStartLive(boolean started) {
		super.onStartLive(started);
	}

	/**
	 * The holder is created and added to holders on the first call only; later calls rebind the
	 * list.
	 */
	public void updateCarousel(List<AnchorPlayList.AnchorInfo> list) {
		if (carouselHolder == null) {
			carouselHolder = new CarouselHolder(host);
			holders.add(carouselHolder);
		}
		carouselHolder.bindList(list);
		if (profileModel != null) {
			carouselHolder.setUsername(profileModel.username);
		}
	}

	public void updateAsiaGames(List<AsiaGameInfo> list) {
		if (asiaGameHolder == null) {
			asiaGameHolder = new LiveAsiaGameHolder(host);
			holders.add(asiaGameHolder);
		}
		asiaGameHolder.bindList(list);
	}

	/**
	 * Sets the model, which derives playUrl, prepares the shared player with it and then starts
	 * playback through the usual checks.
	 */
	public void preparePlay(LiveListModel liveListModel) {
		Logger2.debug("authorList", "livewatchdc prepare ");
		Long startTime = System.currentTimeMillis();
		setLiveListModel(liveListModel);
		LivePlayerDelegate.INSTANCE.prepareToPlay(playUrl);
		playLiveVideo(playUrl);
		Logger2.debug("livewatchdcprepare", " set url time " + (System.currentTimeMillis() - startTime));
	}

	public void updateLiveStreamRecord(GiftWebResponse userGiftWebResponse) {
		chatMessageHandler.getGiftHolder().onGiftWebResponse(userGiftWebResponse);
		topHolder.refreshGiftRecord(userGiftWebResponse.getBody(), "onReceiveGiftWebResponse");
	}

	/**
	 * Live PK status wins; before it arrives the list model's flag is used, and false without
	 * either.
	 */
	@Override
	public boolean isPking() {
		if (pkStatus != null) {
			return super.isPking();
		}
		if (liveListModel != null) {
			Logger2.debug("pkmsg", "isPKing " + liveListModel.isPking() + " list pkInfo " + liveListModel.getPkInfo().toString());
			return liveListModel.isPking();
		}
		return false;
	}

	@Override
	public void changeMultiLiveRoomBg(String url) {
		super.changeMultiLiveRoomBg(url);
		if (liveListModel != null) {
			liveListModel.setMultiLiveRoomBgUrl(url);
		}
		updateBackground();
	}

	/**
	 * Binds the page's views. The surface callback hands each new surface to the player unless the
	 * float window shows. On destruction the player is detached only if it still holds this
	 * surface and no float window shows, so a surface the float window took over is left alone.
	 * After layout it asks for storage permission and installs a popup delay provider.
	 */
	@Override
	public void initViews3() {
		super.initViews3();
		videoContainer = (ViewGroup) contentView.findViewById(R.id.videoContainer);
		outsideView = contentView.findViewById(R.id.tvOutSide);
		updateContainerLayout();
		videoView = (TextureRenderView) contentView.findViewById(R.id.videoTextureView);
		videoView.setAspectRatio(1);
		videoView.setSurfaceCallback(new RenderView.Callback() {
			@Override
			public void onSurfaceDestroyed(@NonNull RenderView.SurfaceHolder holder) {
				Logger2.debug("LivePlayerDelegate", "onSurfaceDestroyed");
				LivePlayerDelegate x1 = LivePlayerDelegate.INSTANCE;
				if (x1.getSurface() == surface && !FloatWindowHolder.Companion.getInstance().isShowing()) {
					x1.setSurface2(null);
				}
				if (surface != null) {
					surface.release();
				}
				surface = null;
			}

			@Override
			public void onSurfaceCreated(@NonNull RenderView.SurfaceHolder holder, int width, int height) {
				Logger2.debug("LivePlayerDelegate", "onSurfaceCreated");
				Logger2.debug("surfaceTime", " time " + (System.currentTimeMillis() - LiveRoomUtils.createTime));
				surface = holder.getSurface();
				if (!FloatWindowHolder.Companion.getInstance().isShowing()) {
					LivePlayerDelegate.INSTANCE.setSurface2(surface);
				}
			}

			@Override
			public void onSurfaceChanged(@NonNull RenderView.SurfaceHolder holder, int format, int width, int height) {
				Logger2.debug("LivePlayerDelegate", "onSurfaceChanged");
			}

		});
		videoCover = (SimpleDraweeView) contentView.findViewById(R.id.videoCover);
		lastOneView = (SimpleDraweeView) contentView.findViewById(R.id.sdLastOne);
		nextOneView = (SimpleDraweeView) contentView.findViewById(R.id.sdNextOne);

		videoCover.setTag("videoCover");
		nextOneView.setTag("sdNextOne");
		lastOneView.setTag("sdLastOne");

		if (liveListModel != null && !TextUtils.isEmpty(liveListModel.getAvatar())) {
			videoCover.setImageURI(Uri.parse(ImageUrlUtils.appendSize(liveListModel.getAvatar(), "_600_600")));
		}
		horizontalCover = contentView.findViewById(R.id.horizontalCover);
		horizontalCover.setTag("horizontalCover");
		horizontalLoading = (SimpleDraweeView) contentView.findViewById(R.id.horizontalLoading);
		AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
				.setImageRequest(ImageRequest.fromUri("res:///2131755018"))
				.setAutoPlayAnimations(true)
				.build();
		horizontalLoading.setController(draweeController);
		updateOfficialInfo();
		onOrientationChanged(true);
		resetSideViews();
		if (host.getContext().getIntent().getBooleanExtra("isNewUser", false)) {
			host.postDelayed(guideRunnable, 5000L);
		}
		contentView.post(new Runnable() {
			@Override
			public void run() {
				requestStoragePermissionIfNeed();
				if (host.getContext() != null && host.getContext() instanceof BaseUpActivity) {
					((BaseUpActivity) host.getContext()).setPopupDelayProvider(new BaseUpActivity.DelayProvider() {
						@Override
						public long getDelay(int type) {
							Logger2.debug(logTag, "getShowPopDelayTime type =  " + type + " ,pkStatus = " + pkStatus);
							// During PK with under 30 s left, type-1 popups wait out the PK plus 3
							// s: 12,000 ms left gives 15,000.
							if (isPking() && pkStatus != null && type == 1 && pkStatus.getPkStatusLeftTime() < 30000L) {
								return pkStatus.getPkStatusLeftTime() + 3000L;
							}
							return 0L;
						}
					});
				}
			}
		});
		DeviceConfig.refresh();
	}

	/**
	 * Any notice, from the server or the default one, marks the default notice as already sent.
	 */
	@Override
	public void addNoticeMessage(String notice) {
		super.addNoticeMessage(notice);
		defaultBroadcastSent = true;
	}

	/**
	 * The player is silenced during a phone call; a video engine's mic is muted whenever chat
	 * sound is disabled.
	 */
	public void updateVolume() {
		LivePlayerDelegate.INSTANCE.setVolume2(getVolume());
		if (conferenceDc != null && conferenceDc instanceof VideoConferenceController) {
			((VideoConferenceController) conferenceDc).setMicMuted(!ChatMessageHandler.soundEnabled);
		}
	}

	@Override
	public void onMuteChanged2(boolean muted) {
		super.onMuteChanged2(muted);
		if (conferenceDc != null && conferenceDc instanceof VideoConferenceController) {
			((VideoConferenceController) conferenceDc).setMicMuted(muted);
		}
	}


	public float getVolume() {
		if (PhoneBroadcastReceiver.isCalling) {
			return 0.0F;
		}
		return 1.0F;
	}

	/**
	 * The stream parameters the next startConference joins with.
	 */
	public void setZegoParams(ZegoParams zegoParams) {
		conferenceParams = zegoParams;
	}

	/**
	 * Joins the conference with the parameters set by setZegoParams.
	 */
	public void startConference() {
		startConferenceSession(conferenceParams);
	}

	/**
	 * Starts publishing. Single rooms outside PK build a publishing engine. Multi-live and PK
	 * rooms push the parameters into the existing engine, start the camera only in a video room
	 * with the video switch on, and start the money timer. isConferencing becomes true in both
	 * branches, even when no engine existed to receive the parameters.
	 */
	private void startConferenceSession(ZegoParams zegoParams) {
		Logger2.debug(logTag, "startConference.isMultiLiveRoom=" + isMultiLiveRoom() + ",isPking=" + isPking() + ",conference=" + conferenceDc);
		if (liveListModel != null) {
			liveListModel.setAudioMode(false);
		}
		isAudienceOnly = false;
		if (!isMultiLiveRoom() && !isPking()) {
			startConferenceStream(zegoParams, false);
		} else {
			setVoiceMode(false);
			conferenceParams = zegoParams;
			if (conferenceDc != null) {
				conferenceDc.pushParams(zegoParams);
				Logger2.debug(logTag, "startConference.currentUserRoomInfo=" + roomInfo + ",bottomHolder.isVideoSwitch()=" + chatMessageHandler.isVideoSwitch());
				if (roomInfo != null && !roomInfo.isVoiceLive() && chatMessageHandler.isVideoSwitch()) {
					startCameraCapture();
				} else {
					onUserJoin((int) UserSession.getUserId(), null);
				}
				conferenceDc.startCapture();
				conferenceDc.setCameraOn(chatMessageHandler.isVoiceOn());
				EventBusUtils.post(new MicEvent());
				chatMessageHandler.multiApplyPresenter.reloadState();
				chatManager.setApplyEnabled(false);
			}
			startMoneyCheckTimer();
		}
		isConferencing = true;
	}

	@Override
	public void initRoomHolders() {
		super.initRoomHolders();
		// Creates streamController, which initHolders adds to holders, so this must run first.
		streamController = new LiveGuideHolder(host);
	}

	@Override
	public void initHolders() {
		super.initHolders();
		// The extra holders are added only when the base list is non-empty; only then are holders
		// marked ready.
		if (AppUtil.isListNotEmpty(holders)) {
			holders.add(streamController);
			holders.add(giftDC);
			holders.add(stickerHolder = new FansGroupPopup(host));
			setHoldersReady(true);
		}
	}

	@Override
	public boolean isPkRunning() {
		// True only while the engine is publishing and this viewer is not audience-only.
		return conferenceDc != null && conferenceDc.isPushing() && !isAudienceOnly;
	}

	@Override
	public void onFansTaskResponse(FansApiGroupTaskPage.Response response) {
		super.onFansTaskResponse(response);
		if (null != roomInfo) {
			roomInfo.updateFansGroupInfo(response);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRecieveLivePermissionEvent(LivePermissionGrantedEvent event) {
		// After a runtime grant, the join request is sent the same way joinConference would have
		// sent it.
		host.sendMessage(host.obtainMessage(7048, liveType, 0, Boolean.valueOf(isGameMode)));
	}

	@Override
	public void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);
		if (liveListModel != null) {
			updateVideoLayout(liveListModel.isLandscape());
		}
	}

	/**
	 * Before the next room, the video container is made visible again, any call is stopped and the
	 * invite dialog closed without refusing.
	 */
	@Override
	public void onDetachInternal() {
		super.onDetachInternal();
		if (videoContainer != null && videoContainer.getVisibility() != View.VISIBLE) {
			videoContainer.setVisibility(View.VISIBLE);
		}
		if (isConferencing) {
			stopConference("onLiveHouseRoomChange");
		}
		if (roomInfo != null) {
			//离开房间消息使用
			roomInfo.setRoomId(getRoomUid());
		}
		dismissConferenceDialog(false);
		resetWatchViews();
	}

	@Override
	public void onHeartbeat() {
		// At most one 7068 is queued at a time, 5 s after the first heartbeat that finds none
		// pending.
		if (!host.hasMessages(7068)) {
			host.sendEmptyMessageDelayed(7068, 5000L);
		}
	}

	@Override
	public void onNetworkStatus(NetworkChangeEvent event) {
		super.onNetworkStatus(event);
		Logger2.debug(logTag, "onNetworkChange 网络波动 available " + event.available + " isConferencing " + isConferencing + " rejectConferenceAfterNetWorkOKIfInList " + rejectPending + "rejectConferenceTime " + rejectTime);
		// On reconnect a held refusal may be resent, and multi-live rooms request the seat list
		// with a true first argument, which onMultiListResponse checks against the viewer's own
		// state.
		if (event.available) {
			rejectConferenceIfNeed();
			if (isMultiLiveRoom()) {
				Logger2.debug(logTag, "onNetworkChange 网络恢复,多人房当前用户正在连麦,检查位置信息" + " getAuthorUid " + getAuthorUid() + " getAuthorName " + getAuthorUserName());
				host.sendMessage(host.obtainMessage(2048, new MultiLiveListRequest(true, RoomNormalMultiliveUsers.Request.newBuilder().setRoomId(getRoomId()).build())));
			}
		}
	}


	private void rejectConference() {
		Logger2.debug(logTag, "rejectConference networkIsValiable = " + MainService.networkAvailable + describeAuthor());
		host.sendEmptyMessage(7011);
		// Offline refusals are remembered with their time, so rejectConferenceIfNeed can resend
		// them.
		if (!MainService.networkAvailable) {
			rejectPending = true;
			rejectTime = System.currentTimeMillis();
		}
	}

	private void rejectConferenceIfNeed() {
		if (rejectPending && pendingPayCount == 0) {
			rejectPending = false;
			// The refusal is resent, 500 ms later, only if reconnection happens within 30 s of it
			// and no paid minute is pending. Otherwise it is dropped.
			boolean res = Math.abs(System.currentTimeMillis() - rejectTime) < 30000L;
			if (res) {
				host.sendEmptyMessageDelayed(7011, 500L);
				Logger2.debug(logTag, "rejectConferenceIfNeed  reject confence " + describeAuthor());
			}
			rejectTime = 0L;
		}
	}

	/**
	 * Shows the loading cover and avatar, connects, then hides the cover at once if the player
	 * already has decoded video from preparePlay.
	 */
	public void onLiveRoomReady(LiveListModel model) {
		isRoomShowing = true;
		showLoadingView();
		setLoadingImage();
		connect();
		if (LivePlayerDelegate.INSTANCE.isVideoDecoded()) {
			hideLoadingView();
			Logger2.debug(logTag, "video is ready,don't need show loading");
		}
		updateHolders(model);
		setVoiceMode(liveListModel != null && (liveListModel.isVoiceFlag() || liveListModel.isAudioMode()));
	}

	/**
	 * Besides pushing the model to every holder, this hides the page view and the wait view and
	 * drops any live-house presenter.
	 */
	private void updateHolders(LiveListModel model) {
		if (AppUtil.isListNotEmpty(holders)) {
			for (LiveHolder holder : holders) {
				holder.setLiveListModel(model);
			}
		}
		setViewVisible(false);
		hideWaitView();
		releaseLiveHouse();
	}

	/**
	 * Fewer than three uids left in the call posts ConferenceEmptyEvent. In a single room, the
	 * anchor leaving restarts a two-minute timer that ends the call unless onUserJoin sees the
	 * anchor return.
	 */
	@Override
	public void onUserLeave(final int uid) {
		super.onUserLeave(uid);
		Logger2.debug("confrencelist", "onUserLeave " + uid + " ,getAuthorInfo = " + describeAuthor());
		host.post(new Runnable() {
			@Override
			public void run() {
				chatManager.onUserRemoved(uid);
			}
		});
		try {
			if (conferenceDc == null) {
				return;
			}
			if (getConferenceUids().size() < 3) {
				EventBusUtils.post(new ConferenceEmptyEvent());
			}
			if (!isMultiLiveRoom() && uid == getAnchorUid()) {
				if (finishTimer != null) {
					finishTimer.cancel();
				}
				finishTimer = new Timer();
				finishTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						host.context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								host.showToastLong(host.context.getString(R.string.conference_finish));
								stopConference("onUserLeave");
							}
						});
					}
				}, 120000L);
			}
		} catch (Exception e) {
			Logger2.error(e);
		}
	}

	@Override
	public void setVoiceMode(boolean isVoice) {
		// Voice mode shows the cover; leaving it does not hide one.
		super.setVoiceMode(isVoice);
		if (isVoice) {
			showLoadingView();
		}
	}

	public void hideVideoView() {
		videoView.setVisibility(View.GONE);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onAudioModeEvent(AudioModeEvent event) {
		if (FloatWindowHolder.Companion.getInstance().isShowing()) {
			return;
		}
		if (roomInfo != null && roomInfo.isVoiceLive()) {
			return;
		}
		liveListModel.setAudioMode(event.audioMode);
		if (event.audioMode) {
			LivePlayerDelegate.INSTANCE.setSurface2(null);
			setVoiceMode(true);
		} else {
			playLiveVideo(playUrl);
			setVoiceMode(false);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UserInteractEvent event) {
		scheduleHideControls();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPlayerEvent(PlayerEvent event) {
		Logger2.debug(logTag, "onPlayerEvent error ");
		if (liveEnded) {
			host.removeMessages(3010);
			Logger2.debug(logTag, "onPlayerEvent \u64ad\u653e\u51fa\u9519,\u76f4\u64ad\u5df2\u7ed3\u675f,\u4e0d\u9700\u8981\u91cd\u8bd5,\u79fb\u9664\u5b9a\u65f6");
			return;
		}
		Logger2.debug("LivePlayerDelegate", "onPlayerEvent " + event.getType().toString());
		switch (event.getType()) {
			case BUFFER_END:
			case RENDER_START:
				errorRetryDelay = 0;
				Logger2.debug("authorList", "\u89c6\u9891\u94fe\u63a5\u6210\u529f time " + (System.currentTimeMillis() - playStartTime) + " ms ");
				hideLoadingView();
				break;
			case ERROR:
				Logger2.debug("authorList", "\u89c6\u9891\u94fe\u63a5 onFailed");
				LivePlayerDelegate.INSTANCE.stop();
				// The first error retries after 0 ms and later ones after 1000, 2000 and more ms,
				// as errorRetryDelay grows.
				if (!host.hasMessages(3010)) {
					host.sendEmptyMessageDelayed(3010, errorRetryDelay);
				}
				// retry delay grows by one second per failure, capped at ten seconds
				errorRetryDelay = Math.min(10000, errorRetryDelay + 1000);
				break;
			default:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVideoSizeEvent(VideoSizeEvent event) {
		videoView.setVideoSize(event.getWidth(), event.getHeight());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWatchResumeEvent(WatchResumeEvent event) {
		// Resumes plain playback only when no engine is active.
		if (conferenceDc == null) {
			FloatWindowHolder.Companion.getInstance().dismiss();
			playLiveVideo(playUrl);
		}
	}

	@Override
	public void onSoundSwitch(boolean mute) {
		super.onSoundSwitch(mute);
		checkRequestState();
	}

	@Override
	public boolean interceptBackPressed() {
		// In landscape while publishing PK, back only returns to portrait.
		if (isLandscapeMode() && isPkRunning2()) {
			applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, true);
			return true;
		}
		return super.interceptBackPressed();
	}

	@Override
	public void onOrientationChanged(boolean fromInit) {
		Logger2.info("notifyHoldersOnOrientationChanged");
		setSensorOrientation();
		super.onOrientationChanged(fromInit);
		if (!isLandscapeMode()) {
			setSideViewsVisible(true);
			updateBackground();
		}
		if (!fromInit) {
			host.postDelayed(new Runnable() {
				@Override
				public void run() {
					resetBottomInput();
				}
			}, 300L);
		}
		if (liveListModel != null) {
			updateVideoLayout(liveListModel.isLandscape());
		}
		scheduleHideControls();
		if (verticalViewPager != null) {
			verticalViewPager.setCanInterceptOntouch(!(isLandscapeMode() && isLandscapeRoom()));
		}
		postGuideRefresh();
		updateContainerLayout();
	}

	@Override
	public void onConferenceConnected() {
		if (!isAudienceOnly) {
			host.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					conferenceDc.startCapture();
				}
			});
			startMoneyCheckTimer();
		}
	}

	@Override
	public void onNextRoom(LiveListModel model) {
		super.onNextRoom(model);
		((LiveWatchManager) host).exitWatch(false);
	}

	public void conferenceFinish() {
		Logger2.debug(logTag, "conferenceFinish getAuthorInfo = " + describeAuthor());
		// Takes one pending payment back; single-room calls stop and announce the end.
		pendingPayCount--;
		if (!isMultiLiveRoom()) {
			stopConference("conferenceFinish");
			host.context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					host.showToastLong(host.context.getString(R.string.conference_finish));
				}
			});
		}
	}

	/**
	 * Shows the storage explanation at most once. The flag is stored right after showing, whatever
	 * the user picks, and only a grant requests the permission, with code 201.
	 */
	public void requestStoragePermissionIfNeed() {
		boolean hintFirst = UserSession.isStoragePermissHintFirst();
		boolean isStoragePermiss = LiveRoomUtils.checkStoragePermissionState(host);
		Logger2.debug(logTag, "requestStoragePermissIfNeed hasHintFirst =  " + hintFirst + " ,isStoragePermiss = " + isStoragePermiss);
		if (!hintFirst && !isStoragePermiss && DeviceConfig.isStoragePermissionRequired()) {
			if (storagePermissionDialog == null) {
				storagePermissionDialog = new StoragePermissionDialog(host);
			}
			storagePermissionDialog.show(new StoragePermissionDialog.Callback() {
				@Override
				public void onGranted(@NonNull StoragePermissionDialog.Result result) {
					LiveRoomUtils.requestStoragePermission(host, 201, true);
				}

				@Override
				public void onDenied(@NonNull StoragePermissionDialog.Result result) {
				}
			});

			UserSession.setStoragePermissHintFirst();
		}
	}

	@Override
	public void onTopUserListResponse(UserListResult result) {
		super.onTopUserListResponse(result);
		if (result != null && ResultResponse.Code.SC_SUCCESS == result.getCode()) {
			// Fills the online total from this response only while the list model's total is still
			// 0.
			if (liveListModel != null && liveListModel.getOnlineTotal() == 0) {
				liveListModel.setOnlineTotal((int) result.getTotal());
			}
		}
	}

	/**
	 * Only turns PK on; it never clears it. Portrait rooms are locked to portrait and landscape
	 * rooms follow the sensor.
	 */
	public void refreshPkStatus() {
		if (roomInfo != null) {
			if (roomInfo.isPking()) {
				setPkActive(true);
			}
			if (!isLandscapeRoom()) {
				setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				setSensorOrientation();
			}
		}
	}

	@Override
	public void onPkStatusChanged() {
		super.onPkStatusChanged();
		if (liveListModel != null) {
			if (pkStatus != null) {
				liveListModel.getPkInfo().updateByStatus(pkStatus);
			} else {
				liveListModel.getPkInfo().reset();
			}
		}
	}

	@Override
	public void setPkActive(boolean pking) {
		super.setPkActive(pking);
		if (liveListModel != null) {
			liveListModel.setPking(pking);
		}
	}

	/**
	 * Starts the 60 s attention gate and creates the author card or points it at the list model's
	 * uid and room. A parent VerticalViewPager is kept so onOrientationChanged can switch its
	 * touch interception.
	 */
	@Override
	public void onViewAttached(View view) {
		super.onViewAttached(view);
		chatMessageHandler.setWatchDc(this);
		host.postDelayed(attentionReadyRunnable, 60000L);
		viewAttached = true;
		if (currentUserHolder == null) {
			currentUserHolder = new AuthorCard(liveListModel);
		} else if (liveListModel != null) {
			currentUserHolder.setAuthorUid(liveListModel.getUid());
			currentUserHolder.setRoomId(liveListModel.getRoomIdlongValue());
		}
		if (view != null && view.getParent() instanceof VerticalViewPager) {
			verticalViewPager = (VerticalViewPager) view.getParent();
			verticalViewPager.setOnTouchSwitcher(this);
		}
	}

	public void onRelogin() {
		Logger2.debug("relogin", "dc relogin 清楚缓存");
		topHolder.resetCache();
		chatMessageHandler.clearCache();
		chatMessageHandler.onConnectReady();
		if (null != chatMessageHandler.getGiftHolder()) {
			chatMessageHandler.getGiftHolder().resetStatus();
		}
	}

	/**
	 * Stops playback and shows a non-cancelable dialog once; a second force-out while it shows is
	 * ignored. Type 2 offers exit or re-entry through 1026 and 2032. Other types state the ban
	 * length and exit after 10 s if no button is pressed. The button reads skip instead of ok when
	 * the room list holds more than one room.
	 */
	@Override
	public void handleMsgForceOut(ChatMessageModel msg) {
		super.handleMsgForceOut(msg);
		Logger2.debug("forceout", "forceout \u88ab\u8e22\u4eba\u6536\u5230\u6d88\u606f ");
		try {
			LivePlayerDelegate.INSTANCE.stop();
			getChatInputHolder().collapse();
		} catch (Exception e) {
			Logger2.info(e.getMessage());
			CrashReporter.INSTANCE.report(e);
		}
		final LiveWatchManager manager = (LiveWatchManager) host;
		ListModel listModel = manager.getRoomList();
		Logger2.debug(logTag, "handleMsgForceOut listModel = " + listModel);
		int buttonRes = R.string.ok;
		if (listModel != null && listModel.getCount() > 1) {
			buttonRes = R.string.skip;
		}
		topHolder.dismissPopups();
		if (msg != null && msg.getProtoMessage() != null && msg.getProtoMessage() instanceof PresenceOut.OutUser && !host.getContext().isFinishing()) {
			PresenceOut.OutUser user = (PresenceOut.OutUser) msg.getProtoMessage();
			Logger2.debug("forceout", "forceout \u88ab\u8e22\u4eba\u6536\u5230\u6d88\u606f " + user);
			if (kickDialog != null && kickDialog.isShowing()) {
				return;
			}
			chatMessageHandler.dismissPanels();
			inputController.dismissDialogs(host);
			if (user.getNewType() == 2) {
				Logger2.debug("room_modify", "handleMsgForceOut " + user);
				EventBusUtils.post(new RoomModifyEvent());
				kickDialog = host.showAlertNoCancel(R.string.hint, R.string.modify_room_modify_dialog_hint, R.string.cancel,
						R.string.live_list_recharge_enter, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								((LiveWatchManager) host).exitWatch(true);
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Logger2.debug("restart", "request into");
								host.sendEmptyMessage(1026);
								host.sendEmptyMessage(2032);
							}
						});
			} else {
				// Integer minutes from milliseconds: 5,400,000 ms gives 90. Anything under a
				// minute gives 0 and the permanent-ban text.
				long minutes = user.getEffectiveTime() / 1000L / 60L;
				try {
					Logger2.debug("forceout", "forceout \u88ab\u8e22\u4eba\u6536\u5230\u6d88\u606f " + user.getEffectiveTime()
							+ " userName " + msg.getUserInfo2().getUserName() + " kick " + UserSession.getUserName());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 60 minutes or more use the hour text with whole hours, so 90 minutes shows 1.
				String message = minutes > 0L
						? StringFormatUtils.format(host.getString(minutes >= 60L ? R.string.live_force_out_dialog_hour
						: R.string.live_force_out_dialog), msg.getUserInfo2().getUserName(),
						String.valueOf(minutes >= 60L ? minutes / 60L : minutes)) : null;
				kickDialog = host.showAlertNoCancel(host.getString(R.string.hint),
						minutes <= 0L ? StringFormatUtils.format(host.getString(R.string.live_force_out_dialog_forever), msg.getUserInfo2().getUserName())
								: message, "", host.getString(buttonRes), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								host.removeCallbacks(exitRunnable);
								((LiveWatchManager) host).exitWatch(true);
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								host.removeCallbacks(exitRunnable);
								manager.exitWatch(true);
							}
						});
				host.postDelayed(exitRunnable, 10000L);
			}
		}
	}

	@Override
	public void onGiftBuyResponse(GiftOrderMessage response, boolean reloadPack) {
		super.onGiftBuyResponse(response, reloadPack);
		if (response != null && response.getResponse() != null && ResultResponse.Code.SC_SUCCESS == response.getResponse().getCode()) {
			streamController.setShareRewarded(true);
			if (response.getType() == 0) {
				GiftModel giftModel = getGiftModelById(response.getGiftId());
				if (giftModel != null && 2005 == giftModel.getGiftType()) {
					return;
				}
				showAttentionPopView();
			}
		}
	}

	/**
	 * The author profile's name first, then the list model's, else an empty string.
	 */
	public String getDisplayName() {
		if (profileModel != null) {
			return profileModel.getUsername();
		}
		if (liveListModel != null) {
			return liveListModel.getUsername();
		}
		return "";
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ChangeLiveUrlEvent e) {
		if (!e.getUrl().equals(playUrl)) {
			setPlayUrl(e.getUrl());
			playLiveVideo(e.getUrl());
			showLoadingView();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRecieveLivePermissionEvent(LivePermissionDeniedEvent event) {
		host.sendEmptyMessage(7011);
		setMuteState(true);
	}
}
