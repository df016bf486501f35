/*
 * Runs the gift panel of a live room. The panel is built late from a ViewStub. It opens in one of
 * three modes: a normal room panel, a send-to-one-user panel, or a per-seat panel. The class
 * tracks the selected store gift or pack coupon and, in multi-mic rooms, the set of chosen
 * authors. Grids, numbers, packs and purchases are handled by a LiveGiftPublicHolder, which calls
 * back into this class as its callback, room provider and multi controller. After the server
 * accepts an order, sendGiftMsg builds chat proto messages on a worker thread and posts them to
 * the page manager as local LiveEvents. The class also drives the combo countdown label, the level
 * progress bar and the tab badges; most view fields stay null until inflateGiftStub has run
 * bindViews.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.proto.RoomTreasureBoxTake;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.adapter.LiveGiftAuthorAdapter;
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.LevelUpModel;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.widget.CircleProgressView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Message;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class is its own ValueAnimator update listener and Animator listener, so animateLevelUp can
 * hand this to both progress animators; onAnimationUpdate moves the level bar and onAnimationEnd
 * redraws the experience preview.
 */
public class LiveGiftHolder extends BaseLiveHolder implements View.OnClickListener, GiftHolderCallback, LiveGiftPublicHolder.RoomProvider, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    /**
     * Supplied from outside through setGiftAnimationHolder; onLiveExit checks it for null, but
     * showGiftAnimation uses it directly, so it must be set before gift events arrive.
     */
    private GiftAnimationHolder giftAnimationHolder;
    public LiveGiftAuthorAdapter authorAdapter;
    /**
     * Combo countdown label found in initViews, not in the stub. Its VISIBLE state is what
     * tickCountdown and hideGiftPanel read as "a combo is running".
     */
    private TextView lianfaText;
    private View giftContentView;
    private TabLayout tabLayout;
    private View rootView;
    private View charmDisView;
    /**
     * Latest level-up event from onProfileLevelUpdateEvent; animateLevelUp plays each model once
     * and then marks it with setHasPlayAni.
     */
    private LevelUpModel levelUpModel;
    private View giftGuideClickView;
    private View giftGuideSendView;
    private TextView sendOtherText;
    private View chargeLinkView;
    public PopupTipView tipPopup;
    private RelativeLayout giftLayout;
    private TextView sendGiftButton;
    private TextView allAuthorButton;
    /**
     * Last amount reported through onNumberChanged; showGiftExperienceView multiplies the gift's
     * experience by its amount, and a null value counts as 1.
     */
    private LiveNumberModel currentNumModel;
    private View giftBarAllView;
    private View multiBarView;
    /**
     * Store gift chosen by the last tap. onGiftSelected compares the next tap against this
     * instance, and a second tap on the same instance sends the gift.
     */
    private GiftModel selectedModel;
    private SimpleDraweeView avatarView;
    /**
     * Pack coupon chosen in the pack tab. While it is non-null, isNoPackSelected is false, which
     * blocks picking several authors and makes isSendingToAll false.
     */
    private PackCouponItem selectedPackModel;
    private TextView userNameText;
    /**
     * Item that came with selectedModel in onGiftSelected. sendGiftMsg clears it when a pack send
     * leaves a remaining count of zero.
     */
    private BaseGiftItem selectedPackItem;
    private TextView multiCoinText;
    private View attentionView;
    private FirstRechargeDialog rechargeDialog;
    private View levelView;
    private TextView levelDescText;
    private View levelLayout;
    private SimpleDraweeView levelUpAniView;
    private TextView levelText;
    private ProgressBar levelProgressBar;
    private TextView levelUpDescText;
    private BubblePopupWindow bubblePopup;
    private CircleProgressView circleProgress;
    private View rlSendNumsView;
    private TextView moneyText;
    private GiftPanelListener panelListener;
    private View levelExampleView;
    private View levelParentView;
    /**
     * Recipient uid for a one-user send; 0 means the room itself, see getRid. resetSendToOtherData
     * moves it into lastSendUid and clears it.
     */
    private long targetUid;
    private String targetName;
    private ViewGroup giftBarView;
    private View animationPreviewView;
    private SimpleDraweeView animationPreviewImage;
    /**
     * Inflated once by inflateGiftStub; stubInflated guards it, because ViewStub.inflate may only
     * be called once.
     */
    private ViewStub giftViewStub;
    private boolean stubInflated;
    public RecyclerView authorRecycler;
    public WrapContentLinearLayoutManager authorLayoutManager;

    private final int TYPE_NORMAL = 0;
    private final int TYPE_PACK = 1;
    private final int TYPE_DECOR = 2;

    /**
     * Period in ms of autoRefreshTask. At 100 ms per tick, the countdown drops one step per tick,
     * so going from 30 to 0 takes 30 ticks, about three seconds.
     */
    private int chargeHintDelay = 100;
    /**
     * Preference keys get the user id appended when the holder is built, so each account keeps its
     * own "hint already shown" flags.
     */
    private String chargeHintKey = "charge_hint" + UserSession.getUserId();
    public String numHintKey = "numclick_hint" + UserSession.getUserId();
    private String decorHintKey = "decorclick_hint" + UserSession.getUserId();
    private Random random = new Random();
    /**
     * Combo steps left; tickCountdown decrements it. countdownRunning pauses the ticks briefly
     * after restartCountdown.
     */
    private int countdown = 30;
    private boolean countdownRunning = true;
    /**
     * Mode the panel was last opened in: 0 from showPopNormal, 1 from showPopToOther, 2 from
     * showPopWithMulti. showPopNormal and updateAuthorInfo read it.
     */
    private int lastShowType = 0;
    private String logTag = "LiveGiftHolder";
    private long lastGiftTime;
    /**
     * Gates the recharge tab badge in refreshTabBadges and the charge link toggled by giftHolder's
     * visibility listener. The only code shown here that assigns it sets it false on a recharge
     * success.
     */
    private boolean showChargeBadge = false;
    /**
     * Repeating tick: bindViews posts it once, each run re-posts itself after chargeHintDelay, and
     * unregisterEvents removes it.
     */
    public Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            tickCountdown();
            getManager().postDelayed(this, chargeHintDelay);
        }
    };
    /**
     * Preference key and cached flag for the confirmation shown before the first onPokemonClick
     * send. The constructor loads the flag and the dialog's confirm button clears it.
     */
    private String pokemonClickKey = "pokemon_click";
    private boolean showPokemonHint = true;
    /**
     * Listener on the combo label. bindViews sets its CLICK_INTERVAL_TIME to 200 ms, so repeated
     * taps are throttled before onMoreClick sends again.
     */
    public SafeClickListener moreClickListener = new SafeClickListener() {
        @Override
        public void onClicked(View view) {
            super.onClicked(view);
            onMoreClick();
        }
    };
    /**
     * Loaded from chargeHintKey in initViews. showGiftPanel clears it after one attempt to show
     * the recharge bubble.
     */
    private boolean showChargeHint = true;
    /**
     * Forwarded to giftHolder.setGuardLevel; it stays -1 until setSelectedTab is called.
     */
    private int selectedTab = -1;
    /**
     * Set by setPackList once a real pack list has arrived. From then on showGiftPanel stops
     * seeding the pack with a lone input-gift item.
     */
    private boolean packSelectedOnce = false;
    private boolean multiMode = false;
    /**
     * authorList holds copies of seat models and backs authorAdapter. selectedAuthors holds
     * separate copies of the chosen ones. The two are matched by uid, not by identity, so both
     * selected flags must be updated together.
     */
    public List<LiveMultiModel> authorList = new ArrayList<>();
    public List<LiveMultiModel> selectedAuthors = new ArrayList<>();
    /**
     * Whether the pack send-to-many confirmation may still be shown. initViews loads it from the
     * session, and the first time the dialog appears it is set false.
     */
    private boolean allowMultiSend = true;
    /**
     * Set in onLiveExit and consumed once in setUserInfo2, so the gift lists reload when the next
     * room's info arrives.
     */
    private boolean needReloadGifts = false;
    private long animDuration = 300L;
    /**
     * Recipient of the previous panel session. The open methods compare it with the new target to
     * decide whether the old gift and number selection should be reset.
     */
    private long lastSendUid = 0L;
    private GiftModel lastGiftModel = null;
    /**
     * Set by showPackPanel when the recharge dialog must wait for an orientation change.
     * showLiveViews opens the dialog while it is true, and showRechargeDialog clears it.
     */
    private boolean pendingShowPop = false;
    private boolean showingPack = false;
    /**
     * Copied from the gift list event in setGiftLabels. When true, tapping the same gift or coupon
     * a second time sends it right away.
     */
    private boolean sendButtonKg = false;
    /**
     * showBadge drives the gifto tab badge. idsRecord keeps the id string that checkGiftBadge
     * found changed until clearBadge stores it in the session.
     */
    private boolean showBadge = false;
    private String idsRecord = "";
    private TabTitleStyler tabStyler = new TabTitleStyler(this);
    private final BaseLiveDC liveRoomContext;
    private LiveGiftPublicHolder giftHolder;

    /**
     * The constructor wires giftHolder before any view exists: it registers this object as multi
     * controller, room provider and callback, and seeds the holder with the room's gift list and
     * gift map.
     */
    public LiveGiftHolder(BaseDialogView pageManager, @NonNull BaseLiveDC liveRoomContext) {
        super(pageManager);
        this.liveRoomContext = liveRoomContext;
        giftHolder = new LiveGiftPublicHolder(pageManager, 0);
        giftHolder.setMultiController(this);
        giftHolder.setRoomProvider(this);
        giftHolder.setGuardLevel(selectedTab);
        giftHolder.setCallback(this);
        giftHolder.setGiftModels(liveRoomContext.getGiftModels());
        giftHolder.setMarkedGifts(liveRoomContext.getGiftModelMap());
        giftHolder.setSelectionListener(new GiftVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // The charge link follows the holder's selection visibility only while the
                // recharge badge is enabled; otherwise the listener changes nothing.
                if (!showChargeBadge) {
                    return;
                }
                if (chargeLinkView != null) {
                    int visibility = visible ? View.VISIBLE : View.GONE;
                    chargeLinkView.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(chargeLinkView, visibility);
                }
            }
        });
        // Without preferences the hint flag keeps its default true, so the confirmation appears on
        // the first click.
        if (liveRoomContext.getPreferences() != null) {
            showPokemonHint = liveRoomContext.getPreferences().getBoolean(pokemonClickKey, true);
        }
    }

    /**
     * In isLiveTypeTwo layouts the orientation is switched first and pendingShowPop defers the
     * dialog. showLiveViews opens it once the layout has changed.
     */
    private void showPackPanel() {
        pendingShowPop = true;
        if (isLiveTypeTwo()) {
            setOrientation2(1);
        } else {
            // Outside the type-two layout the dialog opens at once, and showRechargeDialog clears
            // pendingShowPop again.
            showRechargeDialog();
        }
    }

    /**
     * Decides whether the gifto tab needs a "new" badge by comparing the current gifto id string
     * with the one stored in the session. It does nothing when the event has no gifto gifts.
     */
    private void checkGiftBadge(GiftListChangeEvent response) {
        // 先判断一下有没有 大于0个的
        if (CollectionUtils.isNotEmpty(response.getGiftoGifts())) {
            // The comparison runs on the io scheduler because it reads the session, and the result
            // is observed on the main thread before any views change.
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
                    String oldidstr = UserSession.getGiftoIdList();
                    String newidsrecord = buildIdsString(response.getGiftoGifts());
                    Logger2.d("giftolist", "oldidstr " + oldidstr + " \n new ids str " + newidsrecord);
                    boolean sendNewBadge;
                    if (!TextUtils.equals(oldidstr, newidsrecord)) {
                        sendNewBadge = true;
                        // The new string is kept only when it differs. clearBadge saves it to the
                        // session when the gifto tab is opened, so the badge returns until the
                        // user sees that tab.
                        idsRecord = newidsrecord;
                    } else {
                        sendNewBadge = false;
                    }
                    emitter.onNext(sendNewBadge);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
                @Override
                public void onNext(Boolean needshow) {
                    // The subscriber may fire after the activity has started finishing; then the
                    // badge state is left untouched.
                    if (!getManager().getContext().isFinishing()) {
                        Logger2.d("giftolist", "need show badge " + needshow);
                        showBadge = needshow;
                        refreshTabBadges();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {

                }
            });
        }
    }

    /**
     * Draws a bar that previews the experience the selected gift would add, starting at the
     * current progress point. Example: parent 500 px, progress 40 gives xLocation 200; gift exp 10
     * times 2 authors times amount 5 is 100 exp; with a gap of 1000 the width is 100*500/1000 = 50
     * px; targetProgress is max(3, 50*100/500) = 10, and the animation grows the bar to 10% of 500
     * = 50 px.
     */
    private void showGiftExperienceView() {
        try {
            Logger2.d(logTag, "showGiftExperienceViewIfCan selectedModel = " + selectedModel + " ,currentNum =" + currentNumModel);
            if (selectedModel == null) {
                levelExampleView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(levelExampleView, View.GONE);
                return;
            }
            // Before the first layout pass the parent may still be 0 wide. An unspecified measure
            // gives it a width; if the width is still 0, the condition below fails and the bar is
            // hidden.
            if (levelParentView.getMeasuredWidth() == 0) {
                levelParentView.measure(0, 0);
            }
            int count;
            // In multi mode each selected author receives the gift, so the experience scales with
            // their count. With no author selected the count is 0, and the bar is hidden.
            if (isMultiMode()) {
                count = getSelectedAuthorCount();
            } else {
                count = 1;
            }
            // The bar is shown only when the gift gives experience, a next level exists, the
            // parent has a width and there is at least one recipient.
            if (selectedModel.getExp() > 0 && UserSession.getProfile().getNextExp() > 0L && levelParentView.getMeasuredWidth() > 0 && count > 0) {
                Logger2.d(logTag, "showGiftExperienceViewIfCan getProgress" + levelProgressBar.getProgress() + " giftModel " + selectedModel +
                        " next exp " + UserSession.getProfile().getNextExp());
                int xLocation = levelProgressBar.getProgress() * levelParentView.getMeasuredWidth() / 100;
                int gap = (int) (UserSession.getProfile().getNextExp() - UserSession.getProfile().getCurrentExp());
                int targetLevelWidth;
                // A gap of zero between next and current level exp would divide by zero, so the
                // width becomes 0 and only the 3% minimum below shows.
                if (gap == 0) {
                    targetLevelWidth = 0;
                } else {
                    long exp = selectedModel.getExp() * count;
                    LiveNumberModel numberModel = currentNumModel;
                    // The math stays in long until the final cast. Anything past the parent's
                    // right edge is clipped so the bar never overflows the level track.
                    targetLevelWidth = (int) (exp * (numberModel != null ? numberModel.getAmount() : 1) * levelParentView.getMeasuredWidth() / gap);
                    if (xLocation + targetLevelWidth > levelParentView.getMeasuredWidth()) {
                        targetLevelWidth = levelParentView.getMeasuredWidth() - xLocation;
                    }
                }
                // The 3% floor keeps even a tiny gift visible as a sliver, so the animated bar can
                // be wider than targetLevelWidth.
                int targetProgress = Math.max(3, targetLevelWidth * 100 / levelParentView.getMeasuredWidth()); // 至少3%
                Logger2.d(logTag, "showGiftExperienceViewIfCan getProgress" + levelProgressBar.getProgress() + " giftModel " + selectedModel +
                        " next exp " + UserSession.getProfile().getNextExp() + " xLocation " + xLocation + " width " + targetLevelWidth + " targetProgress " + targetProgress);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) levelExampleView.getLayoutParams();
                // When the bar is already showing at the same measured width, the animation is not
                // restarted, so repeated refreshes do not flicker.
                if (levelExampleView.getVisibility() == View.VISIBLE && levelExampleView.getMeasuredWidth() == targetLevelWidth) {
                    Logger2.d(logTag, "showGiftExperienceViewIfCan same width return");
                    return;
                }
                // The width is reset to 0 so the animation grows the bar from its left edge at
                // xLocation.
                lp.width = 0;
                lp.leftMargin = xLocation;
                // setMarginStart is set too on API 17 and above, so the offset also applies in
                // right-to-left layouts.
                if (Build.VERSION.SDK_INT >= 17) {
                    lp.setMarginStart(xLocation);
                }
                levelExampleView.setLayoutParams(lp);
                levelExampleView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(levelExampleView, View.VISIBLE);
                ValueAnimator progressAnimator = ValueAnimator.ofInt(0, targetProgress);
                progressAnimator.setInterpolator(new AccelerateInterpolator());
                progressAnimator.setDuration(300L);
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The animated value is a percent of the track; it is turned back into
                        // pixels using the parent's measured width.
                        int width = (int) ((float) ((Integer) animation.getAnimatedValue()).intValue() * levelParentView.getMeasuredWidth() / 100.0F);
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) levelExampleView.getLayoutParams();
                        lp.width = width;
                        lp.leftMargin = xLocation;
                        if (Build.VERSION.SDK_INT >= 17) {
                            lp.setMarginStart(xLocation);
                        }
                        levelExampleView.setLayoutParams(lp);
                    }
                });
                progressAnimator.start();
            } else {
                levelExampleView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(levelExampleView, View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger2.d(logTag, "showGiftExperienceViewIfCan error e " + ex.getMessage());
            CrashReporter.INSTANCE.report(ex);
        }
    }

    /**
     * Call this after any change to authorList or selectedAuthors. It redraws the author row and,
     * once ready, the select-all button, the send button state and the experience bar.
     */
    private void refreshMultiViews() {
        RecyclerView.Adapter adapter = authorAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (isReady() && allAuthorButton != null) {
            // Select-all makes sense only with two or more authors. INVISIBLE rather than GONE
            // keeps the button's space in the bar.
            if (authorList.size() > 1) {
                allAuthorButton.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(allAuthorButton, View.VISIBLE);
                // The label is the same in both cases; only the background changes to show whether
                // every author is already selected.
                if (selectedAuthors.size() == authorList.size()) {
                    allAuthorButton.setText(R.string.gift_all_author);
                    allAuthorButton.setBackgroundResource(R.drawable.white_40_bg_round_corner_14dp);
                } else {
                    allAuthorButton.setText(R.string.gift_all_author);
                    allAuthorButton.setBackgroundResource(R.drawable.set_button_rounded_14);
                }
            } else {
                allAuthorButton.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(allAuthorButton, View.INVISIBLE);
            }
            // Sending stays possible when either a store gift or a pack coupon is chosen;
            // onSelectChanged adds the multi-mode checks.
            onSelectChanged(selectedModel != null || selectedPackModel != null);
            showGiftExperienceView();
            Logger2.d(logTag, "notifyMulti getSelectedAuthorCount = " + getSelectedAuthorCount() + " ,selectedModel = " + selectedModel + " ,selectedPackProModel = " + selectedPackModel);
        }
    }

    /**
     * Open path shared by showPopNormal, showPopToOther and showPopWithMulti, called after each
     * has set up its own bars and target.
     */
    private void showGiftPanel() {
        if (selectedPackModel == null) {
            // A selected coupon keeps the "use" label set by onPackItemClick; otherwise the button
            // reads "send".
            sendGiftButton.setText(R.string.live_gift_send);
        }
        liveRoomContext.clearPkInfo();
        refreshGiftList();
        giftLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(giftLayout, View.VISIBLE);
        levelView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(levelView, View.VISIBLE);
        EventBusHelper.post(new GiftPanelVisibilityEvent(true));
        // Viewers who have no guide gift showing get the recharge bubble once per account. It
        // waits 50 ms and checks again that the panel is still ready and visible.
        if (!isSelfLive && showChargeHint && !giftHolder.hasGuideGiftFlag()) {
            getManager().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ready && isPanelVisible()) {
                        bubblePopup = BubbleTips.show(moneyText, R.string.live_gift_charge_hint, BubbleStyle.ArrowDirection.Down);
                    }
                }
            }, 50L);
            // The flag is cleared and saved right away, so the bubble is not tried again even if
            // the delayed check above skipped it.
            showChargeHint = false;
            if (liveRoomContext.getPreferences() != null) {
                liveRoomContext.getPreferences().edit().putBoolean(chargeHintKey, false).apply();
            }
        }
        // With no cached gift list, the manager is asked by message to load one.
        if (CollectionUtils.isEmpty(liveRoomContext.getGiftModels())) {
            getManager().sendEmptyMessage(2005);
            Logger2.d("gift_list", " requestGiftList frome gift holder");
        }
        giftHolder.startTimer();
        // Until setPackList supplies a real pack, the pack grid is seeded with just the input-gift
        // entry when the session enables it.
        if (UserSession.isInputGiftEnabled() && !packSelectedOnce) {
            List<BaseGiftItem> inputs = new ArrayList<>();
            BaseGiftItem inputGiftModel = new InputGiftModel();
            inputGiftModel.setType(BaseGiftItem.Companion.getInputType());
            inputs.add(inputGiftModel);
            giftHolder.setPackGiftModels(inputs, true);
        }
        // animateLevelUp returns early while the layout is hidden, so a level-up that arrived
        // while the panel was closed plays here.
        animateLevelUp();
        // A pending pack refresh is asked for only while the holder shows the pack, and the global
        // flag is cleared so it is requested once.
        if (isHolderShowingPack() && LiveConstants.needRefreshPack) {
            getManager().sendEmptyMessage(2034);
            LiveConstants.needRefreshPack = false;
        }
        View layout = getGiftLayout();
        layout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
        // Any slide still running on the content is stopped before the slide-in starts. The
        // listener set here makes the layout visible again when the slide ends.
        giftContentView.animate().cancel();
        giftContentView.animate().translationY(0.0F).setDuration(animDuration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // A slide-in that is cancelled leaves the panel hidden rather than half shown.
                View layout = getGiftLayout();
                layout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layout, View.GONE);
                Logger2.d(logTag, "show animation cancel");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger2.d(logTag, "show animation end parend visi " + (getGiftLayout().getVisibility() == View.VISIBLE));
                View layout = getGiftLayout();
                layout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        }).start();
        Logger2.d(logTag, "show animation");
    }

    /**
     * Each open path calls this first. Besides leaving multi mode, it makes sure the stub views
     * exist before they are touched.
     */
    private void disableMultiMode() {
        multiMode = false;
        inflateGiftStub();
    }

    /**
     * Toggles between "every author" and "no author". When deselecting, the room author uid from
     * getUserId() stays selected for viewers, or for the streamer when giftHolder.isGiftSent().
     */
    private void onMultiAllClicked() {
        Logger2.d(logTag, "onMultiAllClicked selectedModel = " + selectedModel + " ,isPackGiftSelected = " + giftHolder.hasPackSelection() + " ,selectedPackProModel= " + selectedPackModel);
        // Everyone is already selected, so this tap clears the selection, except for the author
        // entry kept by the condition below.
        if (selectedAuthors.size() == authorList.size()) {
            selectedAuthors.clear();
            for (LiveMultiModel item : authorList) {
                if (item.uid == getUserId() && (!isSelfLive || giftHolder.isGiftSent())) {
                    item.setSelected(true);
                    LiveMultiModel tmp = copyAuthorModel(item);
                    tmp.setSelected(true);
                    selectedAuthors.add(tmp);
                    continue;
                }
                item.setSelected(false);
            }
        } else {
            // The limits on a gift or coupon apply only when there is more than one author to
            // select.
            if (authorList.size() > 1) {
                // A pack selection cannot go to several authors. The toast depends on whether it
                // is a coupon or another pack item.
                if (!isNoPackSelected()) {
                    if (selectedPackModel != null) {
                        getManager().showToastShort(R.string.pack_multi_pro_hint);
                    } else {
                        getManager().showToastShort(R.string.gift_all_cant);
                    }
                    return;
                }
                GiftModel model = selectedModel;
                // Gifts that refuse canSendToAll can only go to one recipient, so select-all is
                // refused.
                if (model != null && !model.canSendToAll(giftHolder.hasPackSelection())) {
                    getManager().showToastShort(R.string.gift_all_only);
                    return;
                }
            }
            // The analytics event name depends on whether the holder reports a gift as already
            // sent.
            if (giftHolder.isGiftSent()) {
                ClientReporter.INSTANCE.reportEvent("action_chatroom_click_allmic_bag");
            } else {
                ClientReporter.INSTANCE.reportEvent("action_chatroom_click_allmic");
            }
            // Every author is reselected with fresh copies, so selectedAuthors ends with exactly
            // one entry per authorList entry.
            selectedAuthors.clear();
            for (LiveMultiModel item : authorList) {
                item.setSelected(true);
                LiveMultiModel tmp = copyAuthorModel(item);
                tmp.setSelected(true);
                selectedAuthors.add(tmp);
            }
        }
        refreshMultiViews();
    }

    /**
     * Plays the level bar and grade label animation for levelUpModel once. It needs the panel
     * visible; otherwise showGiftPanel calls it again when the panel opens.
     */
    private void animateLevelUp() {
        try {
            if (levelProgressBar == null) {
                return;
            }
            Logger2.d(logTag, "showLevelUpAniIfCan current  getProgress" + levelProgressBar.getProgress());
            LevelUpModel model = levelUpModel;
            if (model == null || model.getHasPlayAni()) {
                return;
            }
            if (giftLayout.getVisibility() != View.VISIBLE) {
                return;
            }
            // The experience preview is hidden while the real bar moves; onAnimationEnd draws it
            // again.
            levelExampleView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(levelExampleView, View.GONE);
            // The grade shown in the label, with an empty label read as 0. It is compared with the
            // new grade to choose between one animation and two chained ones.
            int oldLevelGrade = TextUtils.isEmpty(levelText.getText().toString()) ? 0 : Integer.parseInt(levelText.getText().toString());
            if (oldLevelGrade == levelUpModel.getGrade()) {
                ValueAnimator progressAnimator = ValueAnimator.ofInt(levelProgressBar.getProgress(), levelUpModel.getCurrentProgress());
                progressAnimator.setInterpolator(new LinearInterpolator());
                // The bar moves at 30 ms per percent. Example: 40 to 70 gives 30*3000/100 = 900
                // ms. If progress went down the duration is negative and 1000 ms is used; either
                // way it is at least 500 ms.
                int duration = (levelUpModel.getCurrentProgress() - levelProgressBar.getProgress()) * 3000 / 100;
                progressAnimator.setDuration(Math.max(500, duration < 0 ? 1000 : duration));
                progressAnimator.addUpdateListener(this);
                progressAnimator.addListener(this);
                progressAnimator.start();
            } else {
                // The grade changed: the bar first fills to 100, then restarts from 0 to the new
                // progress. Example: 80 to 20 gives (100-80)*30 = 600 ms, then 20*30 = 600 ms.
                // Meanwhile the grade label slides up, changes, and slides back.
                AnimatorSet mAnimatorSet = new AnimatorSet();
                ValueAnimator progressAnimator1 = ValueAnimator.ofInt(levelProgressBar.getProgress(), 100);
                progressAnimator1.setInterpolator(new LinearInterpolator());
                progressAnimator1.setDuration((100 - levelProgressBar.getProgress()) * 3000 / 100);
                progressAnimator1.addUpdateListener(this);
                ValueAnimator progressAnimator2 = ValueAnimator.ofInt(0, levelUpModel.getCurrentProgress());
                progressAnimator2.setInterpolator(new LinearInterpolator());
                int duration = levelUpModel.getCurrentProgress() * 3000 / 100;
                progressAnimator2.setDuration(duration < 0 ? 1000L : duration);
                progressAnimator2.addUpdateListener(this);
                mAnimatorSet.playSequentially(progressAnimator1, progressAnimator2);
                // The whole set reports to this object, so onAnimationEnd runs once after both
                // parts finish.
                mAnimatorSet.addListener(this);
                mAnimatorSet.start();
                levelText.animate().cancel();
                levelText.setTranslationY(0.0F);
                levelUpAniView.setVisibility(View.VISIBLE);
                levelText.animate().translationY(-50.0F).setDuration(1000L).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The new grade is written while the label is out of view at the top, then
                        // the label is moved below and slides back to its resting place.
                        levelText.setText(String.valueOf(levelUpModel.getGrade()));
                        levelText.setY(50.0F);
                        levelText.animate().translationY(0.0F).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                // Whether the slide ends or is cancelled, the sparkle view is
                                // hidden and the listener removed, so later label animations do
                                // not run this code.
                                levelUpAniView.setVisibility(View.INVISIBLE);
                                levelText.animate().setListener(null);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                levelUpAniView.setVisibility(View.INVISIBLE);
                                levelText.animate().setListener(null);
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                            @Override
                            public void onAnimationStart(Animator animation) {

                            }
                        }).setDuration(1000L).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }
                });
            }
            // The model is marked played as soon as the animation starts, so reopening the panel
            // does not replay it.
            levelUpModel.setHasPlayAni(true);
            Logger2.d(logTag, "showLevelUpAniIfCan levelUpModel " + levelUpModel);
        } catch (Exception ex) {
            // A label that is not a number, or any other failure, is logged and the animation is
            // skipped.
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds authorList from a seat list while keeping the selection by uid. Null or empty input
     * leaves both lists unchanged.
     */
    private void updateAuthorList(List<LiveMultiModel> list) {
        Logger2.d(logTag, "updateAuthorList canSendGiftToMySelf = " + canSendGiftToSelf());
        if (CollectionUtils.isNotEmpty(list)) {
            authorList.clear();
            for (LiveMultiModel model : list) {
                // Only seats with a real uid that are past the PREPARE state can receive gifts.
                if (model.uid > 0L && model.getState() != LiveMultiModel.State.PREPARE) {
                    Logger2.d(logTag, "updateAuthorList onMulti.uid=" + model.uid + ",index=" + model.index);
                    // The current user's own seat is left out unless canSendGiftToSelf allows
                    // gifts to oneself.
                    if (model.uid == UserSession.getUserId() && !canSendGiftToSelf()) {
                        continue;
                    }
                    LiveMultiModel copy = copyAuthorModel(model);
                    // Copies take their selected flag from selectedAuthors, so choices survive a
                    // seat refresh.
                    copy.setSelected(isAuthorSelected(model.uid));
                    authorList.add(copy);
                }
            }
            // Selections whose author left the seats are collected first and removed afterwards,
            // so selectedAuthors is not changed while it is being iterated.
            List<LiveMultiModel> needRemove = new ArrayList<>();
            for (LiveMultiModel item : selectedAuthors) {
                boolean has = false;
                for (LiveMultiModel authorItem : authorList) {
                    if (authorItem.uid == item.uid) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    needRemove.add(item);
                }
            }
            if (needRemove.size() > 0) {
                selectedAuthors.removeAll(needRemove);
            }
            refreshMultiViews();
        }
    }

    /**
     * Matches the send button label to the holder's pack selection: coupons read "use", other pack
     * items read "send". Nothing changes when nothing is selected.
     */
    private void updateButtonByPack() {
        BaseGiftItem packSelect = giftHolder.getSelectedPackGift();
        Logger2.d(logTag, "updateBtnByPackModel selectedPack = " + packSelect);
        if (packSelect != null) {
            if (packSelect instanceof PackCouponItem) {
                sendGiftButton.setText(R.string.use);
            } else {
                sendGiftButton.setText(R.string.live_gift_send);
            }
        }
    }

    /**
     * Builds one comparable string of the gifto gift ids, for example ids 12 and 3 give
     * "gifto_id_123". Ids of other gifts are skipped, and an empty or null list gives "".
     */
    private String buildIdsString(List<GiftModel> giftModels) {
        StringBuilder result = new StringBuilder();
        if (CollectionUtils.isNotEmpty(giftModels)) {
            result.append("gifto_id_");
            for (GiftModel tmp : giftModels) {
                if (tmp.isGifto()) {
                    result.append(tmp.getId());
                }
            }
        }
        return result.toString();
    }

    /**
     * Builds a fixed order for gift 2005, amount 1, with the animation off, and posts it to the
     * manager. Multi-mic rooms use the multi-send request with the PK uuid and the room author as
     * mid; other rooms use the single mall request. The string parameter is not read.
     */
    private void sendGiftRequest(String msc) {
        GiftOrderMessage giftRequest = new GiftOrderMessage(5);
        giftRequest.setGiftId(2005);
        giftRequest.setShowAnimation(false);
        if (isMultiLiveMode()) {
            giftRequest.setMultiGiftRequest(MallMultiGiftSend.Request.newBuilder().setRid(getRid()).setRoomId((int) getRoomId()).setPkuuid(getPkUuid())
                    .setScene(6).setGiftId(2005).setAmount(1).setIsDelay(false).setMid(getUserId()).setTransactionId(buildRoomKey(2005L)).build());
        } else {
            giftRequest.setMallRequest(MallGiftSend.Request.newBuilder().setRid(getUserId()).setRoomId((int) getRoomId()).setGiftId(2005)
                    .setTransactionId(buildRoomKey(2005L)).build());
        }
        getManager().sendMessage(getManager().obtainMessage(1013, giftRequest));
    }

    /**
     * Rebuilds every tab's custom view from the store labels: title, underline for the selected
     * tab, and the recharge or gifto badge. The tab tag keeps the label type so the tab-selected
     * listener can tell when the gifto tab opens.
     */
    private void refreshTabBadges() {
        TabLayout layout = tabLayout;
        if (layout != null) {
            int size = layout.getTabCount();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    List<GiftLabelModel> labels = giftHolder.getStoreLabels();
                    if (tab != null) {
                        if (tab.getCustomView() == null) {
                            // The custom layout is installed once per tab and reused by later
                            // refreshes.
                            tab.setCustomView(R.layout.gift_tab_item);  // 给Tab设置自定义TabView
                        }
                        TextView title = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
                        View underline = tab.getCustomView().findViewById(R.id.ivLine);
                        View badge = tab.getCustomView().findViewById(R.id.ivBadge);
                        // Badges are hidden first and shown again only for a recharge or gifto
                        // label whose flag is set, so stale badges disappear.
                        badge.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(badge, View.GONE);
                        if (i == tabLayout.getSelectedTabPosition()) {
                            underline.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(underline, View.VISIBLE);
                        } else {
                            underline.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(underline, View.GONE);
                        }
                        setTabTextColor(title, i == tabLayout.getSelectedTabPosition());
                        tabStyler.apply(title, i == tabLayout.getSelectedTabPosition());
                        // Tabs beyond the label list keep their old title and tag.
                        if (i < labels.size()) {
                            title.setText(labels.get(i).getName());
                            tab.setTag(labels.get(i).getType());
                            if (labels.get(i).getType() != GiftLabelModel.TYPE_DEFAULT) {
                                if (labels.get(i).getType() == GiftLabelModel.TYPE_RECHARGE) {
                                    if (showChargeBadge) {
                                        badge.setVisibility(View.VISIBLE);
                                        VdsAgent.onSetViewVisibility(badge, View.VISIBLE);
                                    }
                                } else if (labels.get(i).getType() == GiftLabelModel.TYPE_GIFTO) {
                                    if (showBadge) {
                                        badge.setVisibility(View.VISIBLE);
                                        VdsAgent.onSetViewVisibility(badge, View.VISIBLE);
                                    }
                                } else {
                                    TextUtils.isEmpty(labels.get(i).getIcon());
                                }
                            }
                        }
                    }
                }
                // Padding is fixed after all custom views exist, because setTabPadding measures
                // them.
                setTabPadding(tabLayout, 0);
            }
        }
    }

    private void setTabTextColor(TextView textView, boolean selected) {
        textView.setTextColor(getManager().getColor(selected ? R.color.gift_tab_title_selected : R.color.gift_tab_title_normal));
    }

    /**
     * Builds the chat message for a gift sent to one user. Null names become "" because protobuf
     * builder setters reject null. It reads the request's response and gift info, so both must be
     * present.
     */
    private Message buildUserGiftToUserMessage(GiftOrderMessage giftRequest, String giftName, long sendGiftId, long giftId, int numContinuous, int giftAmount, int sendGiftAmount, String extJson, String authorName, long authorUid) {
        return ConnectorUser.UserGiftToUser.newBuilder().setGiftId(giftId).setSendGiftId(sendGiftId)
                .setGiftName(TextUtils.isEmpty(giftName) ? "" : giftName)
                .setRUserInfo(Constant.UserInfo.newBuilder().setUId(authorUid).setUserName(TextUtils.isEmpty(authorName) ? "" : authorName).build())
                .setMoney(giftRequest.getPrice()).setNumContinuous(numContinuous).setGiftAmount(giftAmount).setSendGiftAmount(sendGiftAmount)
                .setBiggerRatio(giftRequest.getResponse().getBiggerRatio()).setIsContinuous(giftRequest.getGiftInfo().isContinuous())
                .setGiftType(giftRequest.getGiftInfo().isGame() ? 1 : 0)
                .setExtJson(TextUtils.isEmpty(extJson) ? "" : extJson).build();
    }

    private void buyGift() {
        Logger2.d(logTag, "buyGift " + getDebugInfo());
        giftHolder.buyGift();
    }

    /**
     * True when the current user is the room's user, or when a profile is loaded and the session
     * allows gifts to oneself; && binds before ||.
     */
    private boolean canSendGiftToSelf() {
        return UserSession.getUserId() == getUserId() || UserSession.getProfile() != null && UserSession.isSelfGiftAllowed();
    }

    /**
     * Reports every decor gift in all store labels as shown, but only when the room context is a
     * LiveController.
     */
    private void reportGiftsShown() {
        // 只有直播间才打点
        Iterator<GiftLabelModel> iterator = giftHolder.getStoreLabels().iterator();
        while (iterator.hasNext()) {
            for (GiftModel giftModel : iterator.next().getGiftModels()) {
                if (giftModel instanceof DecorGiftModel && liveRoomContext instanceof LiveController) {
                    ClientReporterHolder.INSTANCE.reportGiftShown(giftModel);
                }
            }
        }
    }

    /**
     * Same decor report as reportGiftsShown, for a plain gift list; a null or empty list does
     * nothing.
     */
    private void reportGifts(List<GiftModel> giftModels) {
        if (ListUtils.isListEmpty(giftModels)) {
            return;
        }
        for (GiftModel giftModel : giftModels) {
            if (giftModel instanceof DecorGiftModel && liveRoomContext instanceof LiveController) {
                ClientReporterHolder.INSTANCE.reportGiftShown(giftModel);
            }
        }
    }

    /**
     * Resizes the animation preview layer once it exists; before inflation the call does nothing.
     */
    private void setPreviewLayerSize(int visibility, int width, int height) {
        View previewView = animationPreviewView;
        if (previewView != null) {
            ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            animationPreviewView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The copy carries only uid, name, avatar and seat index. Callers set its selected flag, so
     * the copy and the shown model can be flagged separately.
     */
    private LiveMultiModel copyAuthorModel(LiveMultiModel model) {
        LiveMultiModel item = new LiveMultiModel();
        item.uid = model.uid;
        item.userName = model.userName;
        item.avatar = model.avatar;
        item.index = model.index;
        return item;
    }

    /**
     * Runs when the gifto tab is selected. It saves the newer id string to the session so
     * checkGiftBadge stops flagging it, and hides the badge.
     */
    private void clearBadge() {
        if (showBadge) {
            Logger2.d("giftolist", "setGifToBadgeGone record ids str " + idsRecord);
            showBadge = false;
            UserSession.setGiftoIdList(idsRecord);
            refreshTabBadges();
        }
    }

    /**
     * Slides the content down by its own height and hides the layout when the slide ends or is
     * cancelled. If the content has no height yet, the layout is hidden at once.
     */
    private void dismissGiftPanel() {
        RelativeLayout layout = giftLayout;
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            if (giftContentView.getMeasuredHeight() > 0) {
                giftContentView.animate().setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        View layout = getGiftLayout();
                        layout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(layout, View.GONE);
                        Logger2.d(logTag, "dismiss animation cancel");
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        View layout = getGiftLayout();
                        layout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(layout, View.GONE);
                        Logger2.d(logTag, "dismiss animation end");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }
                }).translationY(giftContentView.getMeasuredHeight()).setDuration(animDuration).start();
            } else {
                layout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(layout, View.GONE);
            }
            // These updates run right away, not at the end of the slide, so listeners and bars see
            // the panel as closed during the animation.
            EventBusHelper.post(new GiftPanelVisibilityEvent(false));
            giftBarView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftBarView, View.GONE);
            multiBarView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(multiBarView, View.GONE);
            giftBarAllView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftBarAllView, View.GONE);
            levelView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(levelView, View.GONE);
            // The pack is marked not loaded and the free-gift timer started in showGiftPanel is
            // cancelled, so the next open loads the pack again.
            giftHolder.setPackLoaded(false);
            giftHolder.cancelTimer();
            GiftPanelListener listener = panelListener;
            if (listener != null) {
                listener.onPanelVisibilityChanged(false);
            }
            EventBusHelper.post(new ResetEvent()); // reset pack list
            giftHolder.onDismiss();
        }
        // The number popup is closed even when the panel was already hidden.
        giftHolder.dismissNumberPopup();
    }

    private int getSelectedAuthorCount() {
        return selectedAuthors.size();
    }

    /**
     * Exactly one author is selected in multi mode.
     */
    public boolean isSingleSelected() {
        return getSelectedAuthorCount() == 1;
    }

    /**
     * Every author of the room is selected.
     */
    public boolean isAllSelected() {
        // An empty author list never counts as all selected, even though 0 equals 0.
        return !authorList.isEmpty() && getSelectedAuthorCount() == authorList.size();
    }

    /**
     * The dialog is created once and reused. Its button reports the source, posts a CoinRequest
     * for the room's user and closes itself.
     */
    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = new FirstRechargeDialog(getManager().getContext(), new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ClientReporter reporter = ClientReporter.INSTANCE;
                    reporter.reportFromSource(reporter.getPayFirstRecharge());
                    EventBusHelper.post(new CoinRequest(true, 0L, getUserId()));
                    rechargeDialog.dismiss();
                }
            });
        }
        rechargeDialog.show();
        pendingShowPop = false;
    }

    /**
     * Runs once: inflates the panel, looks up the preview and content views, then calls bindViews
     * on the inflated tree.
     */
    private void inflateGiftStub() {
        if (!stubInflated) {
            View holderView = giftViewStub.inflate();
            stubInflated = true;
            sendOtherText = (TextView) holderView.findViewById(R.id.tvSendOther);
            chargeLinkView = holderView.findViewById(R.id.llChargeLink);
            animationPreviewView = holderView.findViewById(R.id.animationPreviewLayer);
            animationPreviewImage = (SimpleDraweeView) holderView.findViewById(R.id.animationPreview);
            // Tapping the preview layer closes it and brings back the send button it replaced.
            animationPreviewView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    animationPreviewView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(animationPreviewView, View.GONE);
                    sendGiftButton.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(sendGiftButton, View.VISIBLE);
                }
            });
            // The preview's own send button restores the chosen number before sending, just as the
            // main send button does.
            holderView.findViewById(R.id.btnPreviewSend).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    giftHolder.restoreSelectedNumber();
                    sendSelectedGift();
                    animationPreviewView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(animationPreviewView, View.GONE);
                    sendGiftButton.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(sendGiftButton, View.VISIBLE);
                }
            });
            giftContentView = holderView.findViewById(R.id.rlGiftContent);
            // A tap on the content background reaches onClick, which hides the panel.
            giftContentView.setOnClickListener(this);
            bindViews(holderView);
        }
    }

    /**
     * Progress is the share of the current level already earned. Example: exp 1500, current-level
     * exp 1000, next 2000 gives (1500-1000)*100/1000 = 50. A zero range or zero next exp counts as
     * 100, and the result is capped at 100.
     */
    private void updateLevelInfo() {
        try {
            ProfileModel profileModel = UserSession.getProfile();
            long currentLevelExp = profileModel.getNextExp() - profileModel.getCurrentExp();
            int progress;
            if (currentLevelExp == 0L || profileModel.getNextExp() == 0L) {
                progress = 100;
            } else {
                progress = (int) ((profileModel.getExp() - profileModel.getCurrentExp()) * 100L / currentLevelExp);
            }
            Logger2.d(logTag, "setLevelData ext " + profileModel.getExp() + " nex exp " + profileModel.getNextExp() +
                    " current level exp " + profileModel.getCurrentExp() + " grade " + profileModel.getGrade() + " progress " + progress);
            levelUpDescText.setText(StringFormatter.format(getManager().getString(R.string.level_up_format), profileModel.getNextExp() - profileModel.getExp()));
            levelText.setText(String.valueOf(profileModel.getGrade()));
            levelProgressBar.setProgress(Math.min(100, progress));
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.INSTANCE.report(ex);
            Logger2.d(logTag, "setLevelData error = " + ex.getMessage());
        }
    }

    /**
     * A uid match is enough, since selectedAuthors holds copies and not the shown models.
     */
    private boolean isAuthorSelected(long uid) {
        for (LiveMultiModel item : selectedAuthors) {
            if (item.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Portrait: screen width by gift_height. Type-two layout: when the live room is active, full
     * width (-1 is MATCH_PARENT) with the landscape game height; otherwise gift_width wide and
     * full height.
     */
    private void updatePanelSize() {
        boolean landscape = isLiveTypeTwo();
        int width = -1;
        int height;
        if (landscape) {
            int giftWidth = getManager().getDimenForPixSize(R.dimen.gift_width);
            if (isLiveRoomActive()) {
                height = getManager().getDimenForPixSize(R.dimen.gift_height_lanscape_game);
            } else {
                width = giftWidth;
                height = -1;
            }
        } else {
            width = ScreenUtils.getScreenWidth(getManager().getContext());
            height = getManager().getDimenForPixSize(R.dimen.gift_height);
        }
        RelativeLayout layout = giftLayout;
        if (layout != null) {
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            giftLayout.setLayoutParams(layoutParams);
        }
    }

    private boolean isHolderShowingPack() {
        LiveGiftPublicHolder holder = giftHolder;
        return holder != null && holder.isGiftSent();
    }

    /**
     * Sets the countdown back to 30 and pauses the ticks for 100 ms, so the label shows 30 for a
     * full tick before counting down again.
     */
    public void restartCountdown() {
        countdown = 30;
        countdownRunning = false;
        lianfaText.setText(String.valueOf(30));
        getManager().postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownRunning = true;
            }
        }, 100L);
    }

    public void dismissPopups() {
        try {
            // Posts the false form of the CoinRequest that showCoinPanel posts as true, then
            // closes the bubble if it is open. Any exception is only logged.
            EventBusHelper.post(new CoinRequest(false, 0L, 0L));
            PopupWindow window = bubblePopup;
            if (window != null && window.isShowing()) {
                bubblePopup.dismiss();
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    public void showCoinPanel(long uid) {
        // The amount reset below needs the gift panel's views, which may not be inflated yet.
        inflateGiftStub();
        resetCountdown();
        // The request carries the chosen uid and the room author uid.
        EventBusHelper.post(new CoinRequest(true, uid, getUserId()));
    }

    /**
     * Turns a gift chat event into a GiftShowModel for the animation holder. When no model is
     * passed, both the shown gift and the sent gift are looked up, in the pack list or the store
     * list depending on isPackGift.
     */
    public void showGiftAnimation(LiveEvent event, GiftModel giftModel) {
        GiftModel sendGiftModel;
        if (giftModel == null) {
            if (event.getGiftInfo().isPackGift()) {
                giftModel = giftHolder.getAllGiftById(event.getGiftInfo().getGiftId());
                sendGiftModel = giftHolder.getAllGiftById(event.getGiftInfo().getSendGiftId());
            } else {
                giftModel = giftHolder.getGiftById(event.getGiftInfo().getGiftId());
                sendGiftModel = giftHolder.getGiftById(event.getGiftInfo().getSendGiftId());
            }
        } else {
            // When the caller supplies the model, no sent gift is looked up, so the type-9 box
            // branch below cannot be taken.
            sendGiftModel = null;
        }
        // Gifts missing from the holder's lists produce no animation.
        if (giftModel == null) {
            return;
        }
        GiftMessageInfo giftInfo = event.getGiftInfo();
        GiftShowModel showModel = new GiftShowModel(event.getUserInfo().getUId(), new GiftWrapper(giftModel), event.getGiftInfo().getNumContinuous());
        boolean isBalloon = giftModel instanceof BalloonGiftItem;
        if (isBalloon) {
            showModel.setBalloonGift(giftModel);
        }
        showModel.setContinuous(giftInfo.getContinuousFlag() == 1);
        // 宝箱礼物用开出的礼物展示
        if (sendGiftModel != null && 9 == sendGiftModel.getType()) {
            showModel.setBoxGift(sendGiftModel);
        } else {
            // Count and amount: balloons show amount 1. When the event has a send amount, the gift
            // amount is used. Otherwise the count is replaced by the event's total count.
            showModel.setCount(event.getGiftInfo().getNumContinuous());
            if (isBalloon) {
                showModel.setAmount(1);
            } else if (event.getGiftInfo().getSendGiftAmount() > 0) {
                showModel.setAmount(event.getGiftInfo().getGiftAmount());
            } else {
                showModel.setCount(event.getGiftInfo().getTotalCount());
            }
        }
        showModel.setGiftInfo(event.getGiftInfo());
        showModel.setUserInfo(event.getUserInfo());
        giftAnimationHolder.showGift(showModel);
        Logger2.d("giftAnimation", "showGiftAnimation giftModel " + giftModel + " , showModel = " + showModel);
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        dismissPopups();
        // Popups are closed first, then the holder's gift views are released.
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.releaseGiftViews();
        }
    }

    public void showCoinPanelWithType(long uid) {
        resetCountdown();
        EventBusHelper.post(new CoinRequest(true, uid, getUserId(), 1));
    }

    /**
     * Redraws the holder, the tabs and decor reports after the gift list changed, then refreshes
     * pack and gifts.
     */
    public void onGiftListChanged() {
        giftHolder.refreshAfterUpdate();
        refreshTabBadges();
        reportGiftsShown();
        giftHolder.refreshPackAndGifts();
    }

    /**
     * The normal panel is opened first, so the holder's pages exist before the tab and sub-tab are
     * selected.
     */
    public void showPanelAtTab(int tab, int subTab) {
        showPopNormal();
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.selectGiftById(tab, subTab);
        }
    }

    /**
     * Switching tabs drops the current gift and coupon. Entering a label whose id is none selects
     * only the host and sets showingPack; leaving it rebuilds authors, and a streamer's selection
     * is cleared.
     */
    @Override
    public void onLabelSelected(int position, GiftLabelModel giftLabel) {
        selectedModel = null;
        selectedPackModel = null;
        showGiftExperienceView();
        Logger2.d(logTag, "onPageSwitch showingPack = " + showingPack);
        if (giftLabel != null && giftLabel.isIdNone()) {
            updateAuthorList(getMultiLiveList());
            selectHostOnly();
            showingPack = true;
            Logger2.d(logTag, "onPageSwitch updateAuthorList showing pack");
        } else if (showingPack) {
            showingPack = false;
            if (isSelfLive) {
                updateAuthorList(getMultiLiveList());
                resetMultiSelectedToNone();
                Logger2.d(logTag, "onPageSwitch updateAuthorList author showing gift list");
            } else {
                updateAuthorList(getMultiLiveList());
            }
        }
        Logger2.d(logTag, "onPageSwitch giftLabelModel = " + giftLabel);
    }

    /**
     * Shows the "pick a gift" guide to viewers only, once the holder is ready. Both the overlay
     * and its button hide it; the button also picks the special gift, and the session records that
     * the guide was shown.
     */
    public void showGuideClick() {
        if (!isSelfLive && ready) {
            if (giftGuideClickView == null) {
                giftGuideClickView = rootView.findViewById(R.id.llGiftGuideClick);
                bindGuideDismiss(giftGuideClickView);
            }
            Button button = (Button) rootView.findViewById(R.id.btnSelctGift);
            giftGuideClickView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    giftGuideClickView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(giftGuideClickView, View.GONE);
                }
            });
            button.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    giftGuideClickView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(giftGuideClickView, View.GONE);
                    onSpecialGiftClick();
                    Analytics.onEvent("chatroom_gift_giude2_click");
                }
            });
            giftGuideClickView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftGuideClickView, View.VISIBLE);
            UserSession.markGiftGuideClickShown();
        }
    }

    /**
     * The first decor gift tap of an account shows a hint above the send button; the saved flag
     * stops it from showing again.
     */
    @Override
    public void onDecorGiftClick(GiftModel giftModel, int position) {
        SharedPreferences preferences = liveRoomContext.getPreferences();
        if (preferences != null && preferences.getBoolean(decorHintKey, true)) {
            preferences.edit().putBoolean(decorHintKey, false).apply();
            BubbleTips.show(sendGiftButton, R.string.live_gift_decor_send_hint, BubbleStyle.ArrowDirection.Down);
        }
    }

    /**
     * Leaving the room: gifts are marked for reload, the recipient is moved into lastSendUid
     * before the panel hides, and the send button is disabled until a new selection enables it.
     */
    @Override
    public void onLiveExit() {
        super.onLiveExit();
        needReloadGifts = true;
        GiftAnimationHolder animationHolder = giftAnimationHolder;
        if (animationHolder != null) {
            animationHolder.onRoomExit();
        }
        if (selectedModel != null) {
            giftHolder.resetNumber();
        }
        resetSendToOtherData();
        resetCountdown();
        hideGiftPanel();
        TextView button = sendGiftButton;
        if (button != null) {
            button.setEnabled(false);
        }
        selectedModel = null;
        selectedPackModel = null;
    }

    /**
     * Toggles one author in multi mode. Coupons block it. A gift that refuses canSendToAll may
     * only be toggled for the room author uid from getUserId().
     */
    public void onMultiSelectChanged(LiveMultiModel model) {
        Logger2.d(logTag, "onMultiSelectChanged.uid=" + model.uid + ",index=" + model.index + ",m.sel=" + model.isSelected() + ",sel=" +
                isAuthorSelected(model.uid) + ",canSendAll=" + isNoPackSelected() + " ,selectedModel = " + selectedModel + " ,isPackGiftSelected = " + giftHolder.hasPackSelection());
        if (!isNoPackSelected()) {
            if (selectedPackModel != null) {
                getManager().showToastShort(R.string.pack_multi_pro_hint);
            } else {
                getManager().showToastShort(R.string.gift_all_cant);
            }
            return;
        }
        GiftModel giftModel = selectedModel;
        if (giftModel != null && !giftModel.canSendToAll(giftHolder.hasPackSelection()) && model.uid != getUserId()) {
            getManager().showToastShort(R.string.gift_all_only);
            return;
        }
        // The do-while walks selectedAuthors until it meets the matching uid and removes that
        // copy. If none matches, it refreshes and returns.
        if (isAuthorSelected(model.uid)) {
            model.setSelected(false);
            Iterator<LiveMultiModel> iterator = selectedAuthors.iterator();
            LiveMultiModel selected;
            do {
                if (!iterator.hasNext()) {
                    refreshMultiViews();
                    return;
                }
                selected = iterator.next();
            } while (model.uid != selected.uid);
            selectedAuthors.remove(selected);
        } else {
            model.setSelected(true);
            LiveMultiModel copy = copyAuthorModel(model);
            copy.setSelected(true);
            selectedAuthors.add(copy);
        }
        refreshMultiViews();
    }

    /**
     * Shows the combo label and restarts the count for combo-enabled gifts. An input gift counts
     * only if its store gift allows combo and its count is above 0. Anything else clears the
     * recipient data.
     */
    public void updateLianfaState(Object item) {
        if (item == null) {
            return;
        }
        boolean comboEnabled;
        if (item instanceof GiftModel) {
            comboEnabled = ((GiftModel) item).comboEnabled;
        } else if (item instanceof InputGiftModel) {
            InputGiftModel inputGiftModel = (InputGiftModel) item;
            int count = inputGiftModel.getCount();
            GiftModel giftModel = liveRoomContext.getGiftModelMap().get(inputGiftModel.getGiftId());
            comboEnabled = giftModel != null && giftModel.comboEnabled && count > 0;
        } else {
            comboEnabled = false;
        }
        if (comboEnabled) {
            countdown = 30;
            lianfaText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(lianfaText, View.VISIBLE);
            Analytics.onEvent("chatroom_mall_more_shown");
        } else {
            resetSendToOtherData();
        }
    }

    public void setMultiAuthors(List<LiveMultiModel> list) {
        updateAuthorList(list);
    }

    /**
     * Opens the room panel. Selection resets when the last mode was not normal, or when a normal
     * session last sent to a user other than the room author. Example: lastShowType 0 and
     * lastSendUid 0 gives no reset. In multi-mic rooms it never resets after sending to the
     * author.
     */
    public void showPopNormal() {
        disableMultiMode();
        liveRoomContext.onGiftPanelOpen();
        boolean canReset;
        if (lastShowType == 0) {
            canReset = lastSendUid != 0L && lastSendUid != getUserId();
        } else {
            canReset = true;
        }
        if (isMultiLiveMode() && lastSendUid == getUserId()) {
            canReset = false;
        }
        if (canReset) {
            resetStatus();
        }
        Logger2.d(logTag, "showPopNormal canReset = " + canReset + " ,lastSendUid = " + lastSendUid + " ,lastShowType = " + lastShowType +
                " ,selectedModel = " + selectedModel + ",getAuthorUid = " + getUserId());
        // The target is cleared after being copied into lastSendUid, so the next open can compare
        // against it.
        resetSendToOtherData();
        giftHolder.setRoomUid(getRid());
        giftHolder.setRoomId(getRoomId());
        giftHolder.showPopNormal();
        resetCountdown();
        targetUid = 0L;
        targetName = "";
        setSendToOther(false);
        showGiftPanel();
        lastShowType = 0;
        // Multi mode needs a multi-mic room, at least one author and no PK. The host is
        // preselected, except when a streamer may not send to himself.
        if (isMultiLiveMode() && authorList.size() > 0 && !isPkActive()) {
            multiMode = true;
            giftBarAllView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftBarAllView, View.VISIBLE);
            if (isSelfLive) {
                if (canSendGiftToSelf()) {
                    selectHostOnly();
                }
            } else {
                selectHostOnly();
            }
        } else {
            // Otherwise the single gift bar is used. A multi-mic room still announces the room
            // author through MultiAuthorEvent.
            multiMode = false;
            if (isMultiLiveMode()) {
                EventBusHelper.post(new MultiAuthorEvent(getUserId()));
            }
            giftBarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftBarView, View.VISIBLE);
        }
    }

    @Override
    public void onPackEmpty() {
        getManager().showToastSys(R.string.pack_gift_sent_out);
        resetCountdown();
    }

    /**
     * The popup is created once. Its button forwards the response's func code to the manager, and
     * the holder then gets the coupon-use result.
     */
    public void onFuncCodeResult(PopupInfo response) {
        if (tipPopup == null) {
            tipPopup = new PopupTipView(getManager());
        }
        tipPopup.show(response, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getManager().sendMessage(getManager().obtainMessage(4049, response.getResponse().getResult().getFuncCode()));
            }
        });
        giftHolder.onPackProUseResponse(response);
    }

    /**
     * Opens the panel aimed at one user; a 0 uid or an empty name does nothing. The name is
     * HTML-escaped before Html.fromHtml, so markup in a name shows as text.
     */
    public void showPopToOther(long uid, String name) {
        if (uid != 0L && !TextUtils.isEmpty(name)) {
            disableMultiMode();
            liveRoomContext.onGiftPanelOpen();
            resetCountdown();
            targetUid = uid;
            targetName = name;
            giftHolder.setRoomUid(getRid());
            sendOtherText.setText(Html.fromHtml(StringFormatter.format(getManager().getString(R.string.gift_send_other_format),
                    getManager().getString(R.string.live_gift_send), TextUtils.htmlEncode(name))));
            setSendToOther(true);
            // The holder resets its selection only when this recipient differs from the previous
            // one.
            giftHolder.showPopSendToOther(lastSendUid != targetUid);
            giftBarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(giftBarView, View.VISIBLE);
            multiBarView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(multiBarView, View.GONE);
            giftBarAllView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftBarAllView, View.GONE);
            showGiftPanel();
            lastShowType = 1;
        }
    }

    /**
     * A real pack list replaces the seed from showGiftPanel. The input-gift entry is appended to
     * it when the session enables input gifts.
     */
    public void setPackList(PackGiftList packList) {
        packSelectedOnce = true;
        if (UserSession.isInputGiftEnabled()) {
            InputGiftModel inputGiftModel = new InputGiftModel();
            inputGiftModel.setType(BaseGiftItem.Companion.getInputType());
            packList.addItem(inputGiftModel);
        }
        giftHolder.setPackGiftModels(packList.getItems(), false);
        updateButtonByPack();
    }

    /**
     * Opens the panel for one seat. It resets the selection when the recipient changed, except in
     * multi-mic rooms when neither the last recipient nor this seat is the room author. Example:
     * last A, now B, neither the author: the selection is kept. A null model still opens the panel
     * with lastShowType 2.
     */
    public void showPopWithMulti(LiveMultiModel model) {
        disableMultiMode();
        if (model != null) {
            resetCountdown();
            levelView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(levelView, View.VISIBLE);
            multiBarView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(multiBarView, View.VISIBLE);
            if (!TextUtils.isEmpty(model.getAvatar())) {
                avatarView.setImageURI(Uri.parse(ImageUrlUtils.resize(model.getAvatar(), "_100_100")));
            }
            userNameText.setText(model.getUserName());
            multiCoinText.setText(String.valueOf(model.getCoins()));
            targetUid = model.getUid();
            targetName = model.getUserName();
            giftHolder.setRoomUid(getRid());
            boolean canReset = lastSendUid != targetUid;
            if (isMultiLiveMode() && lastSendUid != getUserId() && model.getUid() != getUserId()) {
                canReset = false;
            }
            Logger2.d(logTag, "showPopWithMulti canReset = " + canReset);
            giftHolder.setSendToOther(model.getUid() != getUserId(), canReset);
            refreshTabBadges();
            if (canReset) {
                resetStatus();
            }
            giftHolder.showPopSendToOther(canReset);
        }
        showGiftPanel();
        lastShowType = 2;
    }

    /**
     * Stamps the chosen number and the current recipient on the order before the holder sends it.
     */
    @Override
    public void onSendGift(GiftOrderMessage giftRequest) {
        if (giftRequest != null) {
            giftRequest.setSelectNum(giftHolder.getNumberModel().getAmount());
            giftRequest.setSendToUid(targetUid);
            giftRequest.setSendToUserName(targetName);
        }
    }

    public void onRedPacketEvent(RedPacketGiftEvent event) {
        giftHolder.updateSentRoom(event.getRoomUid());
        updateGiftListFromRecord(event.getRecords());
    }

    /**
     * Unlike showGuideClick, this guide has no viewer or ready check. Its button sends the
     * selected gift.
     */
    public void showGuideSend() {
        if (giftGuideSendView == null) {
            giftGuideSendView = rootView.findViewById(R.id.llGiftGuideSend);
            bindGuideDismiss(giftGuideSendView);
        }
        Button button = (Button) rootView.findViewById(R.id.btnSendGiftHint);
        giftGuideSendView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                giftGuideSendView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(giftGuideSendView, View.GONE);
            }
        });
        button.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                giftGuideSendView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(giftGuideSendView, View.GONE);
                sendSelectedGift();
            }
        });
        Analytics.onEvent("chatroom_gift_giude3_shown");
        giftGuideSendView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(giftGuideSendView, View.VISIBLE);
    }

    /**
     * Decor gifts: a streamer relies on the global dressing switch, a viewer on the room's
     * dressing flag; voice rooms never allow them.
     */
    @Override
    public void setRoomInfo(RoomInfoModel infoModel) {
        super.setRoomInfo(infoModel);
        if (infoModel != null) {
            giftHolder.setSceneCode(infoModel.getLiveMode());
            updatePanelSize();
            giftHolder.setGameLayout(isLiveRoomActive(), isLiveTypeTwo());
            Logger2.d(logTag, "setCurrentUserRoomInfo isDressingFlag = " + infoModel.isDressingFlag() + " ,isVoiceLive = " + infoModel.isVoiceLive());
            if (isSelfLive) {
                giftHolder.setDecorSupported(LiveConstants.isDressingEnabled() && !infoModel.isVoiceLive());
            } else {
                giftHolder.setDecorSupported(infoModel.isDressingFlag() && !infoModel.isVoiceLive());
            }
            giftHolder.setMultiMicMode(isMultiLiveMode());
            giftHolder.setRoomInfo(infoModel);
        }
    }

    /**
     * Guests get the login dialog and the streamer's own clicks are ignored. A viewer's first send
     * waits for a confirmation whose acceptance is saved, and later sends go straight out.
     */
    public void onPokemonClick(String value) {
        if (LoginDialogs.showIfGuest(getManager().getContext())) {
            return;
        }
        if (!isSelfLive) {
            if (showPokemonHint) {
                getManager().showAlert(getManager().getString(R.string.hint),
                        getManager().getString(R.string.live_pokemon_click_hint),
                        getManager().getString(R.string.cancel), getManager().getString(R.string.live_pokemon_click),
                        null, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                                showPokemonHint = false;
                                if (liveRoomContext.getPreferences() != null) {
                                    liveRoomContext.getPreferences().edit().putBoolean(pokemonClickKey, showPokemonHint).apply();
                                }
                                sendGiftRequest(value);
                            }
                        });
            } else {
                sendGiftRequest(value);
            }
        }
    }

    /**
     * Tabs are rebuilt only when their count differs from the labels or any tab lacks its custom
     * view, which avoids redrawing on every open.
     */
    public void setSendToOther(boolean sendToOther) {
        giftHolder.setSendToOther(sendToOther, true);
        boolean needRefresh = tabLayout.getTabCount() != giftHolder.getStoreLabels().size();
        if (!needRefresh) {
            for (int i = 0; i < giftHolder.getStoreLabels().size(); i++) {
                if (tabLayout.getTabAt(i) == null || tabLayout.getTabAt(i).getCustomView() == null) {
                    needRefresh = true;
                    break;
                }
            }
        }
        if (needRefresh) {
            refreshTabBadges();
        }
        try {
            TextView view = sendOtherText;
            if (view != null) {
                if (sendToOther) {
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    public boolean isGiftPanelShowing() {
        RelativeLayout layout = giftLayout;
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }

    public void showGiftProgress(GiftModel giftModel) {
        CircleProgressView progressView = circleProgress;
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(progressView, View.VISIBLE);
            circleProgress.setProgress(giftModel.getProgress());
            circleProgress.setColor(giftModel.getColor(getManager().getContext()));
        }
    }

    /**
     * Runs on every autoRefreshTask tick while the combo label is visible and not paused. At 0 it
     * calls resetCountdown, which hides the label and resets the number.
     */
    public void tickCountdown() {
        if (lianfaText.getVisibility() == View.VISIBLE && countdownRunning) {
            int value = countdown;
            if (value == 0) {
                resetCountdown();
            } else {
                value--;
                countdown = value;
                lianfaText.setText(String.valueOf(value));
            }
        }
    }

    /**
     * A successful follow of the current recipient hides the follow button.
     */
    public void onFollowResult(FollowResult response) {
        if (contentView != null && response != null && ResultResponse.Code.SC_SUCCESS == response.getCode() && targetUid == response.getUid()) {
            attentionView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(attentionView, View.GONE);
        }
    }

    public void onSendResult(GiftOrderMessage giftRequest) {
        giftHolder.onSendResult(giftRequest);
    }

    public void updateGiftGold(GiftGoldInfo goldInfo) {
        Logger2.d("GiftGold", "update gift gold info ");
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.setGoldLabelResponse(goldInfo);
        }
    }

    /**
     * Builds one message per author. When the response has a receive batch for that author, the
     * combo count is (comboCount-1)*selectNum+giftAmount: combo 3, select 10, amount 10 gives 30.
     * Non-continuous gifts use selectNum. Authors without a batch get numContinuous.
     */
    public List<Message> buildGiftAllRequests(GiftOrderMessage giftRequest, String giftName, long sendGiftId, long giftId, int numContinuous, int giftAmount, int sendGiftAmount, String extJson, List<LiveMultiModel> authors) {
        List<Message> messageList = new ArrayList<>();
        for (LiveMultiModel model : authors) {
            Message message = null;
            // 有该接收者的连发批次时，按批次计算连发数量
            batch:
            {
                // The labelled block lets the search break out to the fallback below when no batch
                // belongs to this author.
                if (giftRequest.getResponse() != null && CollectionUtils.isNotEmpty(giftRequest.getResponse().getReceiveBatches())) {
                    Iterator<ReceiveGiftBatch> iterator = giftRequest.getResponse().getReceiveBatches().iterator();
                    ReceiveGiftBatch receiveBatch;
                    do {
                        if (!iterator.hasNext()) {
                            break batch;
                        }
                        receiveBatch = iterator.next();
                    } while (receiveBatch.getUid() != model.getUid());
                    int count = (receiveBatch.getComboCount() - 1) * giftRequest.getSelectNum() + giftAmount;
                    Logger2.d(logTag, "buildGiftAllRequestMsg ReceiveGiftBatch = " + receiveBatch + " ,numb = " + count +
                            " giftRequest.getSelectNum() " + giftRequest.getSelectNum());
                    if (!giftRequest.getGiftInfo().isContinuous()) {
                        count = giftRequest.getSelectNum();
                    }
                    message = buildUserGiftToUserMessage(giftRequest, giftName, sendGiftId, giftId, count, giftAmount, sendGiftAmount, extJson, model.userName, model.uid);
                }
            }
            if (message == null) {
                message = buildUserGiftToUserMessage(giftRequest, giftName, sendGiftId, giftId, numContinuous, giftAmount, sendGiftAmount, extJson, model.userName, model.uid);
            }
            messageList.add(message);
        }
        return messageList;
    }

    /**
     * The seat with index 0 counts as the host. The list is cleared and refilled with one copy of
     * it; if there are no authors the list stays empty.
     */
    public void selectHostOnly() {
        List<LiveMultiModel> list = selectedAuthors;
        if (list != null) {
            list.clear();
        }
        if (CollectionUtils.isNotEmpty(authorList)) {
            for (LiveMultiModel model : authorList) {
                if (model.index == 0) {
                    model.setSelected(true);
                    LiveMultiModel copy = copyAuthorModel(model);
                    copy.setSelected(true);
                    selectedAuthors.add(copy);
                    continue;
                }
                model.setSelected(false);
            }
            refreshMultiViews();
        }
    }

    /**
     * Send-to-other orders become a one-user message addressed from the order; room sends become a
     * room gift message carrying the transaction id.
     */
    public Message buildGiftRequestMessage(GiftOrderMessage giftRequest, String giftName, long sendGiftId, long giftId, int numContinuous, int giftAmount, int sendGiftAmount, String extJson) {
        return giftRequest.isSendToOther() ? buildUserGiftToUserMessage(giftRequest, giftName, sendGiftId, giftId, numContinuous, giftAmount, sendGiftAmount, extJson, giftRequest.getSendToUserName(), giftRequest.getSendToUid())
                : ConnectorUser.UserGift.newBuilder().setGiftId(giftId).setSendGiftId(sendGiftId)
                .setGiftName(TextUtils.isEmpty(giftName) ? "" : giftName).setTransactionId(giftRequest.getTransactionId()).setMoney(giftRequest.getPrice())
                .setNumContinuous(numContinuous).setGiftAmount(giftAmount).setBiggerRatio(giftRequest.getResponse().getBiggerRatio()).setSendGiftAmount(sendGiftAmount)
                .setIsContinuous(giftRequest.getGiftInfo().isContinuous()).setExtJson(!TextUtils.isEmpty(extJson) ? extJson : "").setGiftType(giftRequest.getGiftInfo().isGame() ? 1 : 0)
                .build();
    }

    /**
     * Clears every flag and the selected list, then refreshes, so a streamer starts the gift tab
     * with nobody picked.
     */
    public void resetMultiSelectedToNone() {
        List<LiveMultiModel> list = selectedAuthors;
        if (list != null) {
            list.clear();
        }
        if (CollectionUtils.isNotEmpty(authorList)) {
            for (LiveMultiModel model : authorList) {
                model.setSelected(false);
            }
        }
        refreshMultiViews();
        Logger2.d(logTag, "resetMultiSelectedToNone ");
    }

    public void useSelectedNumber() {
        giftHolder.restoreSelectedNumber();
    }

    /**
     * A gold gift is posted locally as a single continuous-or-not gift, marked gold, with an empty
     * transaction id. Failures are only logged.
     */
    public void sendLocalGoldGift(GiftModel goldGift, String extJson) {
        try {
            long giftId = goldGift.getId();
            Logger2.d("GoldGift", "Build a gift message to send locally : " + giftId + ", extJson : " + extJson);
            sendLocalGiftMsgInternal(ConnectorUser.UserGift.newBuilder().setGiftId(giftId).setSendGiftId(giftId).setGiftName(goldGift.getName())
                    .setTransactionId("").setMoney(goldGift.getPrice()).setNumContinuous(1).setGiftAmount(1).setSendGiftAmount(1)
                    .setIsContinuous(goldGift.isContinuous()).setExtJson(extJson).build(), false, true);
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    /**
     * lastSendUid takes the current target, or 0 when none is set; then the target is cleared.
     */
    public void resetSendToOtherData() {
        long uid = targetUid;
        if (uid != 0L) {
            lastSendUid = uid;
        } else {
            lastSendUid = 0L;
        }
        targetName = "";
        targetUid = 0L;
        Logger2.d(logTag, "resetSendToOthterData");
    }

    /**
     * A new room's info applies the reload queued by onLiveExit: a normal room refreshes after the
     * update, a multi-mic room refreshes pack and gifts. The pager then returns to its first page.
     */
    @Override
    public void setUserInfo2(PermissionState anchorInfo) {
        super.setUserInfo2(anchorInfo);
        refreshCustomState();
        try {
            LiveGiftPublicHolder holder = giftHolder;
            if (holder != null) {
                holder.setRoomId(getRoomId());
                if (needReloadGifts) {
                    needReloadGifts = false;
                    if (giftHolder.getStoreLabels().size() > 0) {
                        if (!isMultiLiveMode()) {
                            giftHolder.refreshAfterUpdate();
                        } else {
                            giftHolder.refreshPackAndGifts();
                        }
                    }
                }
                if (giftHolder.getStoreViewPager() != null) {
                    giftHolder.getStoreViewPager().setCurrentItem(0, false);
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex);
        }
    }

    /**
     * A gift id that is not in the room's list is still posted, with an empty name, price 0 and
     * non-continuous.
     */
    public void sendLocalGift(long giftId) {
        GiftModel model = liveRoomContext.getGiftModelById(giftId);
        sendGiftMessageToServer(ConnectorUser.UserGift.newBuilder().setGiftId(giftId).setSendGiftId(giftId).setGiftName(model != null ? model.getName() : "")
                .setTransactionId("").setMoney(model != null ? model.getPrice() : 0L).setNumContinuous(1).setGiftAmount(1)
                .setSendGiftAmount(1).setIsContinuous(model != null && model.isContinuous()).build(), false);
    }

    /**
     * Clears the number, disables sending and drops every selection and the experience bar.
     */
    public void resetStatus() {
        Logger2.d(logTag, "resetStatus");
        giftHolder.resetNumber();
        onSelectChanged(false);
        selectedModel = null;
        selectedPackItem = null;
        selectedPackModel = null;
        levelExampleView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(levelExampleView, View.GONE);
    }

    public void sendLocalGiftToUser(long giftId, Constant.UserInfo info) {
        GiftModel model = liveRoomContext.getGiftModelById(giftId);
        sendGiftMessageToServer(ConnectorUser.UserGiftToUser.newBuilder().setGiftId(giftId).setSendGiftId(giftId)
                .setGiftName(model != null ? model.getName() : "").setRUserInfo(info).setMoney(model != null ? model.getPrice() : 0L)
                .setNumContinuous(1).setGiftAmount(1).setSendGiftAmount(1).setIsContinuous(model != null && model.isContinuous()).build(), true);
    }

    /**
     * Sends whatever is selected. In multi mode a single chosen author becomes a plain recipient.
     * Then store gifts are bought, pack items are used or sent, and decor gifts are bought. The
     * panel is closed at the end in every case, even when login or a check blocked the send.
     */
    public void sendSelectedGift() {
        if (giftHolder != null) {
            Logger2.d(logTag, "sendGift isNormalStoreGiftSelected = " + giftHolder.isStoreGiftSelected() +
                    " ,isPackGiftSelected = " + giftHolder.hasPackSelection() + " ,isDecorStoreGiftSelected = " + giftHolder.isDecorGift());
        }
        if (isMultiMode() && selectedAuthors.size() == 1) {
            // multi 选中了一个，实际上是普通送礼
            long uid = selectedAuthors.get(0).uid;
            giftHolder.setRoomUid(uid);
            targetUid = uid;
            targetName = selectedAuthors.get(0).getUserName();
            lastSendUid = targetUid;
        }
        if (giftHolder.isStoreGiftSelected()) {
            Analytics.trackEvent(new AnalyticsEvent(getManager().getContext(), "e_fb_giving_present"));
            if (!LoginChecker.needLogin(getManager().getContext())) {
                buyGift();
                updateLianfaState(giftHolder.getSelectGift());
            }
        } else if (giftHolder.hasPackSelection()) {
            BaseGiftItem baseModel = getSelectedPackItem();
            Logger2.d(logTag, "sendGift baseModel = " + baseModel);
            if (baseModel != null && !LoginChecker.needLogin(getManager().getContext())) {
                // An input gift whose gift is type 31 may only go to the room author uid from
                // getUserId().
                if (baseModel instanceof InputGiftModel && ((InputGiftModel) baseModel).getGift().getType() == 31 && getRid() != getUserId()) {
                    getManager().showToastShort(R.string.send_host_only_hint);
                    return;
                }
                if (baseModel.isInputGift()) {
                    Logger2.d(logTag, "sendGift isInputGift getFunCode= " + baseModel.getFunCode() + " ,baseModel = " + baseModel);
                    // Input gifts are not sent here; their func code goes to the manager by
                    // message.
                    sendMessageWithObject(4145, baseModel.getFunCode());
                } else if (isMultiMode() && allowMultiSend && getSelectedAuthorCount() > 1) {
                    // The send-to-many confirmation appears once per account: the session flag and
                    // allowMultiSend are cleared as it opens, so cancelling also counts as seen.
                    getManager().showAlert(R.string.hint, R.string.pack_multi_all_hint, R.string.cancel, R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            giftHolder.sendPackGift();
                            updateLianfaState(getSelectedPackItem());
                            dialog.dismiss();
                        }
                    });
                    UserSession.clearFirstSendPackMultiAll();
                    allowMultiSend = false;
                } else {
                    giftHolder.sendPackGift();
                    updateLianfaState(getSelectedPackItem());
                }
            }
        } else if (giftHolder.isDecorGift() && !LoginChecker.needLogin(getManager().getContext())) {
            Analytics.trackRegionEvent(getManager().getContext(), "chatroom_gift_dressup_click");
            buyGift();
            // After a decor purchase the recipient is moved into lastSendUid, like other completed
            // sends.
            resetSendToOtherData();
        }
        dismissGiftPanel();
        Analytics.onAdjustEvent("mf1e8k");
    }

    @Override
    public void propagateSelfLive(boolean showOrWatch) {
        super.propagateSelfLive(showOrWatch);
        // Viewers cache the guide overlays here so shouldTakePress can hide them.
        giftHolder.setLiveMode(showOrWatch);
        if (!isSelfLive) {
            giftGuideClickView = rootView.findViewById(R.id.llGiftGuideClick);
            giftGuideSendView = rootView.findViewById(R.id.llGiftGuideSend);
        }
    }

    /**
     * Runs after the server accepted an order. It finds the sent model and, on a worker thread,
     * posts the chat messages that show the gift. Scene 5 looks the gift up in the full list;
     * other scenes look it up after onSendSuccess, falling back to the room's list.
     */
    public void sendGiftMsg(GiftOrderMessage giftRequest) {
        Logger2.d(logTag, "sendGiftMsg giftRequest = " + giftRequest);
        if (giftRequest.getSendScene() == 5) {
            lastGiftModel = giftHolder.getAllGiftById(giftRequest.getGiftId());
            giftHolder.onSendSuccess(giftRequest);
        } else {
            giftHolder.onSendSuccess(giftRequest);
            lastGiftModel = giftHolder.getGiftById(giftRequest.getGiftId());
            if (lastGiftModel == null) {
                lastGiftModel = liveRoomContext.getGiftModelById(giftRequest.getGiftId());
            }
        }
        // A scene 1 pack send that left none of the item drops the selection and ends the combo.
        if (giftRequest.getSendScene() == 1 && giftRequest.getResponse() != null && selectedPackItem != null && giftRequest.getResponse().getRemainCount() == 0) {
            selectedPackItem = null;
            selectedModel = null;
            resetCountdown();
            Logger2.d(logTag, "sendGiftMsg reset selectedModel");
        }
        // If no list knows the gift, a minimal model is built from the order's gift info; without
        // that too, nothing is posted.
        if (lastGiftModel == null && giftRequest.getGift() != null) {
            lastGiftModel = new GiftModel();
            lastGiftModel.setName(giftRequest.getGift().getName());
            lastGiftModel.setId(giftRequest.getGift().getGiftId());
            Logger2.d("giftPay", "sendGiftMsg click model is null use into gift info " + lastGiftModel);
        }
        if (lastGiftModel == null) {
            Logger2.d("giftPay", "sendGiftMsg click model is null " + giftRequest.getGiftId());
            return;
        }
        final GiftModel sentGiftModel = lastGiftModel;
        // The selected authors are copied because the worker thread reads them while the UI may
        // change the live list.
        final List<LiveMultiModel> authorsSnapshot = new ArrayList<>(selectedAuthors);
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The response is read here without a check, so orders reaching this point must
                // carry one.
                long giftCount = giftRequest.getResponse().getComboCount();
                Logger2.d("giftAnimation", "sendGiftMsg \u8d2d\u4e70\u6210\u529f \u672c\u6b21\u8fde\u53d1\u6570\u91cf " + giftCount);
                // Gift types 13 and 28 post no chat message.
                if (13 == sentGiftModel.getType()) {
                    return;
                }
                if (28 == sentGiftModel.getType()) {
                    return;
                }
                int selectNum = giftRequest.getSelectNum();
                // For type 9 each entry of the response's box gifts becomes its own message. In
                // send-to-all mode the entry's receiver uid picks the name from the snapshot, and
                // entries without a receiver are skipped.
                if (9 == sentGiftModel.getType()) {
                    Logger2.d("giftAnimation", "sendGiftMsg \u5b9d\u7bb1\u793c\u7269 isSendAll = " + isSendingToAll());
                    if (giftRequest.getResponse() != null && ListUtils.isListNotEmpty(giftRequest.getResponse().getBoxGifts())) {
                        for (CountState countState : giftRequest.getResponse().getBoxGifts()) {
                            GiftModel giftModel = giftHolder.getGiftById(countState.getGiftId());
                            if (isSendingToAll() && giftRequest.getMultiBatchRequest() != null) {
                                if (countState.getReceiverUid() > 0L) {
                                    String name = "";
                                    for (LiveMultiModel model : authorsSnapshot) {
                                        if (countState.getReceiverUid() == model.uid) {
                                            name = model.userName;
                                            break;
                                        }
                                    }
                                    Message chatMsg = buildUserGiftToUserMessage(giftRequest, giftModel != null ? giftModel.getName() : "",
                                            giftRequest.getGiftId(), countState.getGiftId(), countState.getAmount(),
                                            countState.getAmount(), selectNum, giftRequest.toJsonWithType(1), name, countState.getReceiverUid());
                                    Logger2.d(logTag, "sendGiftMsg request " + chatMsg);
                                    sendGiftMessageToServer(chatMsg, true);
                                    continue;
                                }
                                Logger2.d(logTag, "\u5168\u9ea6\u6253\u8d4f\uff0c\u5b9d\u7bb1\u7206\u51fa\u793c\u7269\uff0c\u65e0\u63a5\u6536\u8005id\u3002giftId=" + countState.getGiftId());
                                continue;
                            }
                            Message chatMsg = buildGiftRequestMessage(giftRequest, giftModel != null ? giftModel.getName() : "",
                                    giftRequest.getGiftId(), countState.getGiftId(),
                                    countState.getAmount(), countState.getAmount(), selectNum, giftRequest.toJson());
                            sendGiftMessageToServer(chatMsg, giftRequest.isSendToOther());
                        }
                    } else if (isSendingToAll() && giftRequest.hasMallOrPackRequest()) {
                        List<Message> messageList = buildGiftAllRequests(giftRequest, giftRequest.getGiftInfo().getName(),
                                0L, giftRequest.getGiftId(), selectNum, 0, selectNum, giftRequest.toJson(), authorsSnapshot);
                        if (CollectionUtils.isNotEmpty(messageList)) {
                            for (Message chatMsg : messageList) {
                                sendGiftMessageToServer(chatMsg, true);
                            }
                        }
                    } else {
                        Message chatMsg = buildGiftRequestMessage(giftRequest, giftRequest.getGiftInfo().getName(),
                                0L, giftRequest.getGiftId(), selectNum, 0, selectNum, giftRequest.toJson());
                        sendGiftMessageToServer(chatMsg, giftRequest.isSendToOther());
                    }
                } else if (giftRequest.getGiftInfo() != null) {
                    // Non-continuous gifts that are neither type 24 nor games use the selected
                    // number as count and send amount.
                    if (!giftRequest.getGiftInfo().isContinuous() && giftRequest.getGiftInfo().getType() != 24 && !giftRequest.getGiftInfo().isGame()) {
                        Logger2.d("giftAnimation", "sendGiftMsg \u5176\u4ed6\u793c\u7269 selectNum = " + selectNum);
                        if (isSendingToAll() && giftRequest.hasMallOrPackRequest()) {
                            List<Message> messageList = buildGiftAllRequests(giftRequest, giftRequest.getGiftInfo().getName(),
                                    0L, giftRequest.getGiftId(), selectNum, 0, selectNum, giftRequest.toJsonWithType(1), authorsSnapshot);
                            if (CollectionUtils.isNotEmpty(messageList)) {
                                for (Message chatMsg : messageList) {
                                    sendGiftMessageToServer(chatMsg, true);
                                }
                            }
                        } else {
                            Message chatMsg = buildGiftRequestMessage(giftRequest, giftRequest.getGiftInfo().getName(),
                                    0L, giftRequest.getGiftId(), selectNum, 0, selectNum, giftRequest.toJson());
                            sendGiftMessageToServer(chatMsg, giftRequest.isSendToOther());
                        }
                    } else {
                        // 最少送1个，不然计算总数就有问题
                        int comboTimes = giftCount < 1L ? 1 : (int) giftCount;
                        int sendAmount;
                        if (giftRequest.getSendScene() == 1 && giftRequest.getPackRequest() != null) {
                            // 背包礼物就用packgiftsender里返回的发送数量
                            sendAmount = giftRequest.getResponse().getSendAmount();
                        } else {
                            // 否则用礼物界面上选中的数量
                            sendAmount = selectNum;
                        }
                        // 总数量 = (连发次数 - 1) * 选中数量 + 本次发送数量
                        int amount = (comboTimes - 1) * selectNum + sendAmount;
                        Logger2.d("giftAnimation", "sendGiftMsg sendAmount = " + sendAmount);
                        if (isSendingToAll() && giftRequest.hasMallOrPackRequest()) {
                            List<Message> messageList = buildGiftAllRequests(giftRequest, giftRequest.getGiftInfo().getName(),
                                    0L, giftRequest.getGiftId(), amount, sendAmount, 0, giftRequest.toJsonWithType(1), authorsSnapshot);
                            if (CollectionUtils.isNotEmpty(messageList)) {
                                for (Message chatMsg : messageList) {
                                    sendGiftMessageToServer(chatMsg, true);
                                }
                            }
                        } else {
                            Message chatMsg = buildGiftRequestMessage(giftRequest, giftRequest.getGiftInfo().getName(),
                                    0L, giftRequest.getGiftId(), amount, sendAmount, 0, giftRequest.toJson());
                            sendGiftMessageToServer(chatMsg, giftRequest.isSendToOther());
                        }
                    }
                }
            }
        });
    }

    public boolean isNoPackSelected() {
        return selectedPackModel == null;
    }

    /**
     * Reposts red-packet gift records as room gifts with their transaction ids; records whose gift
     * is unknown are skipped.
     */
    public void updateGiftListFromRecord(List<GiftRecordItem> itemList) {
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (GiftRecordItem item : itemList) {
                GiftModel model = giftHolder.getGiftById(item.getGiftId());
                if (model != null) {
                    sendGiftMessageToServer(ConnectorUser.UserGift.newBuilder().setGiftId(item.getGiftId()).setSendGiftId(item.getGiftId()).
                            setGiftName(model.getName()).setTransactionId(item.getTransactionId()).setMoney(model.getPrice()).setNumContinuous(item.getNumContinuous()).
                            setGiftAmount(1).setSendGiftAmount(1).addAllRedPackets(item.getRedPackets()).setIsContinuous(model.isContinuous()).build(), false);
                }
            }
        }
    }

    public void sendGiftMessageToServer(Message msg, boolean isToUser) {
        sendLocalGiftMsgInternal(msg, isToUser, false);
    }

    @Override
    public void setScreenMode(int index) {
        super.setScreenMode(index);
    }

    /**
     * Wraps a gift proto in a disabled LiveEvent with the current user's info and posts it to the
     * manager. One-user gifts get type 44 and gold gifts type 60; gold wins when both are set.
     */
    public void sendLocalGiftMsgInternal(Message msg, boolean isToUser, boolean isGoldGift) {
        Constant.UserInfo info = UserSession.buildUserInfoWithRoom(getRoomInfo());
        LiveEvent liveEvent = new LiveEvent(1);
        if (isToUser) {
            liveEvent.setMsgType(44);
        }
        if (isGoldGift) {
            liveEvent.setMsgType(60);
        }
        liveEvent.setMessage(com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder().setUserInfo(info).build());
        liveEvent.setProtoMessage(msg);
        liveEvent.setEnabled(false);
        getManager().sendMessage(getManager().obtainMessage(1017, liveEvent));
        Logger2.d(logTag, "sendLocalGiftMsg " + msg.toString());
    }

    /**
     * Handles back presses: visible guides are hidden first, then an open panel is closed,
     * otherwise the base class decides. Returning true means the press was handled.
     */
    @Override
    public boolean shouldTakePress() {
        if ((giftGuideClickView != null && giftGuideClickView.getVisibility() == View.VISIBLE)
                || (giftGuideSendView != null && giftGuideSendView.getVisibility() == View.VISIBLE)) {
            giftGuideClickView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftGuideClickView, View.GONE);
            giftGuideSendView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(giftGuideSendView, View.GONE);
            return true;
        }
        if (giftLayout != null) {
            Logger2.d(logTag, "shouldTakePress rlGift VISIBLE = " + (giftLayout.getVisibility() == View.VISIBLE));
        }
        RelativeLayout layout = giftLayout;
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            hideGiftPanel();
            return true;
        }
        return super.shouldTakePress();
    }

    /**
     * Only a panel open in normal mode follows the author change, by pointing the holder at the
     * new author uid.
     */
    @Override
    public void updateAuthorInfo() {
        super.updateAuthorInfo();
        if (isPanelVisible() && lastShowType == 0) {
            LiveGiftPublicHolder holder = giftHolder;
            if (holder != null) {
                holder.setRoomUid(getUserId());
                Logger2.d(logTag, "onAuthorInfoUpdate reset rid " + getDebugInfo());
            }
        }
    }

    /**
     * Sets the free-gift ring's colours and stroke width once it is handed in; showGiftProgress
     * then fills it.
     */
    public void bindCircleProgress(CircleProgressView circleProgress) {
        this.circleProgress = circleProgress;
        circleProgress.setColor(getManager().getColor(R.color.gift_circle)); // 进度条颜色
        circleProgress.setCircleBgColor(getManager().getColor(R.color.white_20)); // 背景圆环颜色
        circleProgress.setStroke(getManager().getContext().getResources().getDimensionPixelSize(R.dimen.live_gift_circle_stroke)); // 进度条大小
    }

    /**
     * The last recipient is recorded only if the panel was open. The combo ends if its label is
     * showing, and decor listeners are told by event.
     */
    public void hideGiftPanel() {
        Logger2.d(logTag, "dismiss rlGiftContent.getVisibility() " + (giftContentView != null && giftContentView.getVisibility() == View.VISIBLE));
        if (giftLayout != null) {
            Logger2.d(logTag, "dismiss rlGift.getVisibility() = " + giftLayout.getVisibility());
            if (giftLayout.getVisibility() == View.VISIBLE) {
                resetSendToOtherData();
            }
            dismissGiftPanel();
            animationPreviewView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(animationPreviewView, View.GONE);
        }
        TextView view = lianfaText;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            Logger2.d(logTag, "dismiss lianfaStop");
            resetCountdown();
        }
        EventBusHelper.post(new DecorGiftEvent());
    }

    public void setGiftLabels(GiftListChangeEvent response) {
        sendButtonKg = response.isSendButtonEnabled();
        giftHolder.applyGiftData(response);
    }

    /**
     * A first-recharge entry closes the panel and opens the recharge offer; guests get the login
     * dialog instead. A coupon switches the button to "use". Other items set it back to "send".
     */
    @Override
    public void onPackItemClick(@NonNull BaseGiftItem packItem, int position) {
        Logger2.d(logTag, "onPackListItemClick reset selected model sendButtonKg " + sendButtonKg + " packItem " + packItem);
        if (packItem.isFirstRechargeItem()) {
            if (LoginDialogs.showIfGuest(getManager().getContext())) {
                return;
            }
            selectedPackModel = null;
            selectedModel = null;
            Logger2.d(logTag, "onPackListItemClick isFirstRechargeItem ");
            dismissGiftPanel();
            showPackPanel();
            return;
        }
        if (packItem instanceof PackCouponItem) {
            selectedModel = null;
            sendGiftButton.setText(R.string.use);
            PackCouponItem packModel = selectedPackModel;
            // Tapping the same PackCouponItem instance a second time uses it immediately, if
            // sendButtonKg allows. The first tap only records it.
            if (packModel != null && packModel == packItem) {
                if (sendButtonKg) {
                    giftHolder.useSmallestNumber();
                    sendSelectedGift();
                    Logger2.d(logTag, "onPackListItemClick \u540c\u4e00\u4e2a\u9053\u5177\u70b9\u51fb\u4e86\u7b2c\u4e8c\u6b21 \u53d1\u9001\u8be5\u9053\u5177 " + selectedPackModel.toString());
                }
            } else {
                selectedPackModel = (PackCouponItem) packItem;
                Logger2.d(logTag, "onPackListItemClick \u7b2c\u4e00\u6b21\u70b9\u51fb \u8bb0\u5f55 packItem " + packItem);
            }
            showGiftExperienceView();
        } else {
            sendGiftButton.setText(R.string.live_gift_send);
        }
        Logger2.d(logTag, "onPackListItemClick finish selectedPackProModel = " + selectedPackModel);
    }

    public View getGiftLayout() {
        return giftLayout;
    }

    /**
     * Uses the room's PK info when present; if that has an empty uuid it returns "" without trying
     * the list model. Otherwise the list model's PK info is used. Outside a PK it returns "".
     */
    @Override
    public String getPkUuid() {
        String pkUuid = "";
        if (isPkActive()) {
            PkStatus info = pkInfo;
            if (info != null) {
                return !TextUtils.isEmpty(info.getPkUuid()) ? pkInfo.getPkUuid() : pkUuid;
            }
            LiveListModel listModel = liveListModel;
            if (listModel != null && listModel.getPkInfo() != null && !TextUtils.isEmpty(liveListModel.getPkInfo().getPkUuid())) {
                pkUuid = liveListModel.getPkInfo().getPkUuid();
            }
        }
        return pkUuid;
    }

    @Override
    public long getRid() {
        long uid = targetUid;
        // With no specific recipient the order goes to the room author uid.
        return uid == 0L ? getUserId() : uid;
    }

    public List<LiveMultiModel> getAuthorSelectionList() {
        return selectedAuthors;
    }

    public void setGiftsList(List<GiftModel> itemList) {
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.setGiftoGifts(itemList);
        }
    }

    public void setGiftsMap(LongSparseArray<GiftModel> giftArray) {
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.mergeAllGifts(giftArray);
        }
    }

    /**
     * Binds only the root views; the panel stays in its stub until a panel is first opened. The
     * send-to-many flag is read after the view is posted.
     */
    @Override
    public void initViews(View view) {
        rootView = view;
        giftViewStub = (ViewStub) view.findViewById(R.id.giftStub);
        lianfaText = (TextView) view.findViewById(R.id.tvLianfa);
        if (liveRoomContext.getPreferences() != null) {
            showChargeHint = liveRoomContext.getPreferences().getBoolean(chargeHintKey, true);
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                allowMultiSend = UserSession.isFirstSendPackMultiAll();
            }
        });
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // Stops the repeating combo tick so it no longer runs after events are unregistered.
        getManager().removeCallbacks(autoRefreshTask);
        giftHolder.releaseGiftViews();
    }

    public BaseGiftItem getSelectedPackItem() {
        return giftHolder.getSelectedPackGift();
    }

    public void setRoomTag(String str) {
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.setBalanceText(str);
        }
    }

    public GiftModel getSelectedGift() {
        return giftHolder.getSelectGift();
    }

    /**
     * Refreshes the holder's gifto page, reports decor gifts and rechecks the gifto badge.
     */
    public void onGiftListRefreshed(GiftListChangeEvent listResponse) {
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.onGiftoGiftUpdate();
        }
        reportGifts(listResponse.getGiftoGifts());
        checkGiftBadge(listResponse);
    }

    public boolean hasLuckyGiftAvailable() {
        boolean hasAvailable = false;
        // The loop runs over all gifts without breaking, so the result is true if any type 16 gift
        // is available.
        for (GiftModel model : liveRoomContext.getGiftModels()) {
            if (16 == model.getType() && model.isAvailable()) {
                hasAvailable = true;
            }
        }
        return hasAvailable;
    }

    public void onPackResponse(GiftPackEvent event) {
        giftHolder.onPackResponse(event);
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.setGuardLevel(selectedTab);
        }
    }

    /**
     * Picks the first gift of the first page and, if it is type 16, selects it and shows the send
     * guide.
     */
    public void onSpecialGiftClick() {
        GiftModel model = giftHolder.getGiftAt(0, 0);
        if (16 == model.getType()) {
            onGiftItemClick(model, 0);
            showGuideSend();
        }
    }

    @Override
    public void onNumberChanged(LiveNumberModel numberModel) {
        currentNumModel = numberModel;
        showGiftExperienceView();
    }

    /**
     * TabLayout has no API for tab width, so reflection reads its private tab strip and each tab's
     * custom view. Each tab is set to the custom view's width plus twenty dp. Posting waits until
     * the tabs exist; missing fields are only logged.
     */
    public void setTabPadding(@NonNull TabLayout tabLayout, int margin) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // TabLayout 不提供 tab 宽度设置，通过反射按自定义 view 宽度调整
                try {
                    Field tabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout tabStrip1 = (LinearLayout) tabStrip.get(tabLayout);
                    for (int i = 0; i < tabStrip1.getChildCount(); i++) {
                        View tabView = tabStrip1.getChildAt(i);
                        Field mCustomView = tabView.getClass().getDeclaredField("customView");
                        mCustomView.setAccessible(true);
                        View mCustomViewValue = (View) mCustomView.get(tabView);
                        mCustomViewValue.measure(0, 0);
                        int width = mCustomViewValue.getMeasuredWidth() + getManager().getDimenForPixSize(R.dimen.twenty_dp);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.rightMargin = params.leftMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The first tap records the gift. A second tap on the same model and item sends it when
     * sendButtonKg is set and, in multi mode, some author is chosen. A downloaded balloon preview
     * replaces the send button; a type 30 gift shows its toast once.
     */
    @Override
    public void onGiftSelected(GiftModel model, int type, BaseGiftItem baseModel) {
        TextView button = sendGiftButton;
        if (button == null) {
            return;
        }
        button.setText(R.string.live_gift_send);
        if (model == null) {
            return;
        }
        if (model instanceof BalloonGiftItem) {
            BalloonGiftItem balloonModel = (BalloonGiftItem) model;
            if (!TextUtils.isEmpty(balloonModel.getPreviewPath())) {
                ResourceDownloader downloader = ResourceDownloader.INSTANCE;
                if (downloader.isDownloaded(balloonModel.getPreviewPath())) {
                    animationPreviewView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(animationPreviewView, View.VISIBLE);
                    sendGiftButton.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(sendGiftButton, View.GONE);
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setUri(Uri.fromFile(downloader.getFile(balloonModel.getPreviewPath()))).setAutoPlayAnimations(true).build();
                    animationPreviewImage.setController(controller);
                }
            }
        }
        if (model.getType() == 30 && UserSession.isShowLuckyGiftToast()) {
            getManager().showToastLong(R.string.lucky_gift_toast);
            UserSession.setShowLuckyGiftToast(false);
        }
        // A new selection ends the visible combo label for the previous gift.
        if (lianfaText.getVisibility() == View.VISIBLE) {
            lianfaText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(lianfaText, View.GONE);
        }
        Logger2.d(logTag, "onGiftItemClick model " + model.toString() + " sendButtonKg " + sendButtonKg);
        // Choosing a store gift drops any coupon, so isNoPackSelected becomes true again.
        selectedPackModel = null;
        GiftModel current = selectedModel;
        if (current != null && current == model && selectedPackItem == baseModel) {
            if (sendButtonKg && isSendingToAllCheck()) {
                giftHolder.useSmallestNumber();
                sendSelectedGift();
                Logger2.d(logTag, "onGiftItemClick \u540c\u4e00\u4e2a\u793c\u7269\u70b9\u51fb\u4e86\u7b2c\u4e8c\u6b21 \u53d1\u9001\u8be5\u793c\u7269 " + selectedModel.toString());
            }
        } else {
            selectedModel = model;
            selectedPackItem = baseModel;
            Logger2.d(logTag, "onGiftItemClick \u8bb0\u5f55 selectedModel" + selectedModel.toString());
        }
        showGiftExperienceView();
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            // Hidden live views use the full game layout with 3 grid columns; showLiveViews sets
            // 4. Both close the panel first.
            holder.setGameLayout(isLiveRoomActive(), true);
            giftHolder.setGridColumns(3);
            dismissGiftPanel();
        }
        View view = multiBarView;
        if (view != null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
        updatePanelSize();
        EventBusHelper.post(new CoinRequest(false, 0L, 0L));
        setPreviewLayerSize(View.GONE, getManager().getDimenForPixSize(R.dimen.gift_width), ScreenUtils.getScreenWidth(getManager().getContext()));
    }

    /**
     * Looks up the panel views and wires them. The holder's views must exist before the tabs are
     * attached to its view pager. The author adapter is built on authorList itself, so
     * refreshMultiViews only needs to notify it.
     */
    public void bindViews(View view) {
        rlSendNumsView = view.findViewById(R.id.rlSendNums);
        moneyText = (TextView) view.findViewById(R.id.tvMoney);
        levelExampleView = view.findViewById(R.id.vlLevelExample);
        levelParentView = view.findViewById(R.id.flLevelParent);
        sendGiftButton = (TextView) view.findViewById(R.id.btnSendGift);
        giftLayout = (RelativeLayout) view.findViewById(R.id.rlGift);
        giftBarView = (ViewGroup) view.findViewById(R.id.giftBar);
        tabLayout = (TabLayout) view.findViewById(R.id.giftTabLayout);
        allAuthorButton = (TextView) view.findViewById(R.id.giftAllBtn);
        giftBarAllView = view.findViewById(R.id.giftBarAll);
        allAuthorButton.setOnClickListener(this);
        multiBarView = view.findViewById(R.id.flBarMulti);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.sdAvatar);
        userNameText = (TextView) view.findViewById(R.id.tvUserName);
        multiCoinText = (TextView) view.findViewById(R.id.tvMultiCoin);
        attentionView = view.findViewById(R.id.ivGiftAttention);
        charmDisView = view.findViewById(R.id.ivCharmDis);
        levelView = view.findViewById(R.id.rlLevl);
        levelDescText = (TextView) view.findViewById(R.id.tvLevelDesc);
        levelLayout = view.findViewById(R.id.llLevl);
        levelUpAniView = (SimpleDraweeView) view.findViewById(R.id.sdLevelUpAni);
        levelText = (TextView) view.findViewById(R.id.tvLevel);
        levelProgressBar = (ProgressBar) view.findViewById(R.id.pbLevel);
        levelUpDescText = (TextView) view.findViewById(R.id.tvLevelUpDesc);
        // The level-up sparkle animation is set up once and only shown and hidden later.
        levelUpAniView.setController(Fresco.newDraweeControllerBuilder()
                .setUri("http://g-cdn.example/background/live_upgrade.webp").setAutoPlayAnimations(true).build());
        levelDescText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                if (LoginDialogs.showIfGuest(getManager().getContext())) {
                    return;
                }
                NavigationUtils.startActivity(getManager().getContext(), GradeActivity.class);
            }
        });
        try {
            giftHolder.initViews(view);
        } catch (Exception ex) {
            Logger2.error(ex);
        }
        avatarView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                getManager().sendMessage(getManager().obtainMessage(4080, new FollowRequest2(targetUid, true, true)));
            }
        });
        setDefaultTab(UserSession.getDefaultTab());
        refreshCustomState();
        refreshGiftList();
        // Tabs follow the holder's store pager; refreshTabBadges then gives each tab its custom
        // view.
        tabLayout.setupWithViewPager(giftHolder.getStoreViewPager(), true);
        refreshTabBadges();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    View line = customView.findViewById(R.id.ivLine);
                    line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(line, View.VISIBLE);
                    TextView title = (TextView) customView.findViewById(R.id.tvTitle);
                    tabStyler.apply(title, true);
                    setTabTextColor(title, true);
                }
                // Opening the gifto tab, recognised by the label type stored in the tag, clears
                // its badge.
                if (tab.getTag() != null && ((Integer) tab.getTag()).intValue() == GiftLabelModel.TYPE_GIFTO) {
                    clearBadge();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    View line = customView.findViewById(R.id.ivLine);
                    line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(line, View.GONE);
                    TextView title = (TextView) customView.findViewById(R.id.tvTitle);
                    tabStyler.apply(title, false);
                    setTabTextColor(title, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        sendGiftButton.setOnClickListener(this);
        attentionView.setOnClickListener(this);
        charmDisView.setOnClickListener(this);
        // The panel starts at screen width; updatePanelSize below sets the real size for the
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) giftLayout.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(getManager().getContext());
        giftLayout.setLayoutParams(layoutParams);
        // Starts the repeating combo tick that drives tickCountdown.
        getManager().post(autoRefreshTask);
        SafeClickListener listener = moreClickListener;
        listener.CLICK_INTERVAL_TIME = 200L;
        lianfaText.setOnClickListener(listener);
        giftHolder.selectPage(0);
        updatePanelSize();
        giftHolder.setDataListener(new LiveGiftPublicHolder.DataListener() {
            @Override
            public void notifyDataSetChanged() {
                refreshTabBadges();
            }
        });
        // The level row is filled from the profile before the author row is created.
        updateLevelInfo();
        authorRecycler = (RecyclerView) view.findViewById(R.id.rvUsers);
        authorLayoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        authorLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        authorAdapter = new LiveGiftAuthorAdapter(authorList, getManager(), this);
        authorRecycler.setLayoutManager(authorLayoutManager);
        authorRecycler.setAdapter(authorAdapter);
    }

    public void updateRoomInfo(RoomInfoModel infoModel) {
        setUserInfo2(new PermissionState(infoModel));
    }

    /**
     * Called when a level animation ends, so the experience preview is drawn from the new
     * progress.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        showGiftExperienceView();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // Values are applied only while the animation runs.
        if (animation.isRunning()) {
            levelProgressBar.setProgress(value);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Logger2.d(logTag, "onClick gift v = " + view);
        switch (view.getId()) {
            case R.id.btnSendGift:
                // The chosen number is restored first, because the double-tap send path switches
                // to the smallest number.
                giftHolder.restoreSelectedNumber();
                sendSelectedGift();
                break;
            case R.id.giftAllBtn:
                onMultiAllClicked();
                break;
            case R.id.ivCharmDis:
                try {
                    ActivityUtils.openWebUrl(getManager().getContext(), APIConfigs.getCharmUrl());
                } catch (Exception ex) {
                    Logger2.error(ex);
                }
                break;
            case R.id.ivGiftAttention:
                // Follows the current recipient, passing their uid and name in the request.
                getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(targetUid, 0, targetName)));
                break;
            case R.id.rlGiftContent:
                hideGiftPanel();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GiftoSendEvent event) {
        giftHolder.sendGiftWithDefaultNumber(event.getGift());
    }

    public void onGiftDownloadEvent(DownloadEvent2 event) {
        giftHolder.onGiftDownloadEvent(event);
    }

    /**
     * Runs on the main thread. It keeps the model for the panel's next open and updates the
     * exp-to-next-level text right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileLevelUpdateEvent(LevelUpModel model) {
        levelUpModel = model;
        Logger2.d(logTag, "onProfileLevelUpdateEvent model " + model.toString());
        animateLevelUp();
        TextView view = levelUpDescText;
        if (view != null) {
            view.setText(StringFormatter.format(getManager().getString(R.string.level_up_format), model.getNextExp() - model.getExp()));
        }
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        Logger2.d(logTag, "onLiveHouseRoomChange gift holder = " + getDebugInfo());
        // Pausing the room closes the panel and ends any combo.
        hideGiftPanel();
        resetCountdown();
    }

    public boolean isRewardPopupDismissed() {
        try {
            // Unlike isAllSelected, two empty lists in multi mode count as equal here.
            return isMultiMode() && selectedAuthors.size() == authorList.size();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public void onPackGiftResult(GiftOrderMessage giftRequest) {
        giftHolder.removeSentPackGift(giftRequest);
    }

    /**
     * The user's VIP grade changed: the gift lists are redrawn, since a grade gates some gifts.
     */
    public void applyMode(int vipGrade) {
        if (giftHolder != null) {
            giftHolder.refreshSelectionState();
        }
    }

    /**
     * The user sent amount items of the selected pack gift; its count in the pack drops by that.
     */
    public void decreaseGiftCount(int amount) {
        BaseGiftItem item = getSelectedPackItem();
        if (item != null && item.getAmount() != null) {
            // The count cannot go below zero: 3 left minus 5 sent gives 0.
            item.setAmount(Math.max(0, item.getAmount() - amount));
            giftHolder.refreshSelectionState();
        }
    }

    /**
     * The server's new star-coin balance of the user: stored in the session and shown on the
     * panel.
     */
    public void updateBalance(long balance) {
        UserSession.setStarBalance(balance);
        if (giftHolder != null) {
            giftHolder.refreshBalance();
        }
    }

    /**
     * A gift sent to the room from a web page went through: the panel shows the balance left.
     */
    public void onGiftWebResponse(GiftWebResponse response) {
        if (giftHolder != null) {
            giftHolder.refreshBalance();
        }
    }

    /**
     * How long the viewer has watched the room, in ms, when the watch screen last reported it.
     */
    public void setLastGiftTime(long lastGiftTime) {
        this.lastGiftTime = lastGiftTime;
    }

    public long getLastGiftTime() {
        return lastGiftTime;
    }

    /**
     * The gifto balance text the server sent; the gifto page shows it.
     */
    public void updateBalanceInfo(String balanceInfo) {
        if (giftHolder != null) {
            giftHolder.setBalanceText(balanceInfo);
        }
    }

    /**
     * A gold gift was bought; the new gold balance is in the session and the panel shows it.
     */
    public void onGoldGiftBought(RechargeGiftItem item, String rechargeResult) {
        if (giftHolder != null) {
            giftHolder.refreshBalance();
        }
    }

    /**
     * The server accepted the gift order.
     */
    public void onGiftSent(GiftOrderMessage giftRequest) {
        giftHolder.onSendSuccess(giftRequest);
    }

    /**
     * The pack gift of the request has expired and leaves the pack.
     */
    public void onPackGiftExpired(GiftOrderMessage giftRequest) {
        giftHolder.removeSentPackGift(giftRequest);
    }

    /**
     * A pack coupon was used: its amount left is shown.
     */
    public void showPopupInfo(PopupInfo info) {
        giftHolder.onPackProUseResponse(info);
    }

    /**
     * The treasure box can no longer be taken: the panel's popups close.
     */
    public void closeBox(RoomTreasureBoxTake.Response boxInfo) {
        dismissPopups();
    }

    /**
     * A new avatar of the user the panel sends to.
     */
    public void updateUserImage(String imageUrl, Constant.UserInfo userInfo) {
        // Only an avatar of the current recipient is applied; others are ignored.
        if (userInfo != null && userInfo.getUId() == targetUid) {
            updateImage(imageUrl);
        }
    }

    public void updateImage(String imageUrl) {
        if (avatarView != null && !TextUtils.isEmpty(imageUrl)) {
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.resize(imageUrl, "_100_100")));
        }
    }

    public boolean isSendingToAllCheck() {
        // Outside multi mode this is true; in multi mode at least one author must be chosen.
        return !isMultiMode() || CollectionUtils.isNotEmpty(selectedAuthors);
    }

    public void setGiftAnimationHolder(GiftAnimationHolder animationHolder) {
        giftAnimationHolder = animationHolder;
    }

    @Override
    public boolean isRedpackAllowed(GiftModel giftModel) {
        Logger2.d(logTag, "canSendRedPack giftModel = " + giftModel + " ,pkStatus = " + pkInfo);
        return canSendRedpack();
    }

    /**
     * True only when exactly one author is chosen and it is the room author uid from getUserId().
     */
    public boolean isSingleAuthorSelf() {
        boolean notEmpty = CollectionUtils.isNotEmpty(selectedAuthors);
        boolean result = false;
        if (notEmpty) {
            if (selectedAuthors.size() > 1) {
                return false;
            }
            if (selectedAuthors.get(0).getUid() == getUserId()) {
                result = true;
            }
        }
        return result;
    }

    public void setRoomUid(long roomUid) {
        giftHolder.updateSentRoom(roomUid);
    }

    @Override
    public void onFreeGiftReset(GiftModel giftModel) {
        circleProgress.setColor(giftModel.getColor(getManager().getContext()));
    }

    public boolean isSendingToAll() {
        // Multi mode with no coupon selected means a send goes to every chosen author.
        return isMultiMode() && isNoPackSelected();
    }

    public void refreshGiftList() {
        giftHolder.refreshBalanceIfNeeded();
    }

    @Override
    public void onFreeGiftUpdate(GiftModel giftModel) {
        showGiftProgress(giftModel);
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setNumbers(List<LiveNumberModel> numberItems) {
        if (CollectionUtils.isEmpty(numberItems)) {
            return;
        }
        giftHolder.setNumberModels(numberItems);
    }

    /**
     * Outside multi mode any selection enables sending; in multi mode at least one author and a
     * loaded pack are also needed.
     */
    @Override
    public void onSelectChanged(boolean checked) {
        Logger2.d(logTag, "giftChecked checked = " + checked + " ,isShowPack = " + isHolderShowingPack() + " ,isShowOrWatch = " + isSelfLive);
        if (sendGiftButton != null) {
            if (isMultiMode()) {
                sendGiftButton.setEnabled(checked && getSelectedAuthorCount() > 0 && giftHolder.hasPackLoaded());
            } else {
                sendGiftButton.setEnabled(checked);
            }
        }
    }

    public boolean hasMultipleAuthors() {
        return isSendingToAll() && getAuthorSelectionList().size() > 1;
    }

    public void setPanelListener(GiftPanelListener listener) {
        panelListener = listener;
    }

    /**
     * Restores the live layout with 4 columns and the full-width preview, then opens a recharge
     * dialog that showPackPanel left waiting.
     */
    @Override
    public void showLiveViews() {
        super.showLiveViews();
        LiveGiftPublicHolder holder = giftHolder;
        if (holder != null) {
            holder.setGameLayout(isLiveRoomActive(), false);
            giftHolder.setGridColumns(4);
            dismissGiftPanel();
        }
        updatePanelSize();
        setPreviewLayerSize(View.VISIBLE, ScreenUtils.getScreenWidth(getManager().getContext()), NetworkUtils.dpToPx(getManager().getContext(), 362.0F));
        if (pendingShowPop) {
            showRechargeDialog();
        }
    }

    public boolean isPanelVisible() {
        RelativeLayout layout = giftLayout;
        return layout != null && layout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onProfileResponse(ProfileModel model) {
        if (model != null) {
            Logger2.info("onProfileResponse " + model.getUsername());
        }
        // Only a profile for the current non-zero recipient changes the follow button.
        if (model != null && targetUid != 0L && model.getUidLong() == targetUid && model.getUidLong() != 0L) {
            // Follow types 1 and 3 hide the follow button. Any other value shows it, unless the
            // country-based restriction hides it again.
            if (model.getFollowType() != 1 && model.getFollowType() != 3) {
                attentionView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(attentionView, View.VISIBLE);
                UserSession.hideViewIfRestricted(attentionView, model.getCountryCode());
            } else {
                attentionView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(attentionView, View.GONE);
            }
        }
    }

    public void setRlSendNumsVisible(int visibility) {
        View view = rlSendNumsView;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    /**
     * Each tap on the combo label restarts the 30-step count and sends the same selection again.
     */
    public void onMoreClick() {
        Analytics.onEventHappenTypeForGender(new AnalyticsEvent(getManager().getContext(), "chatroom_mall_more_click"));
        restartCountdown();
        sendSelectedGift();
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    /**
     * Ends the combo: the count returns to 30, the label hides and the holder's number is reset.
     */
    public void resetCountdown() {
        countdown = 30;
        TextView view = lianfaText;
        if (view != null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
        giftHolder.resetNumber();
    }

    /**
     * Any tap on a guide overlay hides it; hidden overlays are left alone.
     */
    public void bindGuideDismiss(View guideView) {
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View clicked) {
                VdsAgent.onClick(this, clicked);
                if (clicked.getVisibility() == View.VISIBLE) {
                    clicked.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(clicked, View.GONE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RefreshFromH5Event event) {
        Logger2.d(logTag, "onEvent RefreshFromH5 = " + event);
        // Type 1 asks the manager to reload the pack list; other types are only logged.
        if (event.getType() == 1) {
            getManager().sendEmptyMessage(2034);
            Logger2.d(logTag, "onEvent RefreshFromH5 request pack list");
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RechargeSuccessEvent event) {
        // After a recharge, the recharge badge flag is cleared, the charge link stays visible, the
        // tabs are redrawn and the balance is refreshed.
        if (event.getAction().equals("RECHARGE_SUCCESS")) {
            showChargeBadge = false;
            View view = chargeLinkView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            }
            refreshTabBadges();
            giftHolder.refreshBalance();
        }
    }

    public void setDefaultTab(int index) {

    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Override
    public void setVisible(boolean isVisible) {

    }

    public void refreshCustomState() {

    }

    @Override
    public void onGiftItemClick(GiftModel giftModel, int positionInList) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Lets the holder report whether its selection area is shown, so the charge link can follow
     * it.
     */
    public interface GiftVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
