/*
 * Runs the animation layer of a live room. Gift, mount, guardian, broadcast, prop and MP4 effects
 * go to a shared animation view that queues them. Fight-sprite animations are kept in a deque of
 * their own, and the head of that deque is shown on a separate fight view. Fight messages enter
 * through playPokemonFight, which drops stale or finished ones and parks a message while its
 * sprite file downloads; checkPendingPokemon resumes it when the download succeeds or a granted
 * permission event arrives. Touches on the gesture layout pass through a raw touch listener that
 * tracks drag state and then through a GestureDetector, while a handler loop started in the
 * constructor turns a counter of pending likes into hearts until releaseAnimations stops it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.widget.LiveAnimationView;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.LiveHeartView;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class LiveAnimationHolder extends BaseLiveHolder implements LiveFrameLayout.LiveFrameLayoutListener {

    /**
     * General effect view; gifts, mounts, guardians, broadcasts and local animations are queued
     * here.
     */
    private LiveAnimationView animationView;
    /**
     * Shows the head of animationQueue; onAnimationEnd and the empty-queue branch of
     * playPokemonFight set its current fight animation.
     */
    private LiveAnimationView fightAnimView;
    /**
     * Parent container handed to MP4-based fight sprites created in createPokemonAnimation.
     */
    private ViewGroup fightMp4Container;
    private LiveHeartView heartView;
    private TextView countDownView;
    /**
     * Receives every touch of the room surface through touchListener; setVisible also fades it for
     * the host.
     */
    private LinearLayout gestureLayout;
    /**
     * Parent container for MP4 gift, guardian, mount, chest and plain MP4 animations.
     */
    private ViewGroup animMp4Container;

    /**
     * Keeps the heart tick loop rescheduling itself; releaseAnimations sets it to false so the
     * next tick stops posting.
     */
    private boolean running = true;
    /**
     * True until the first like request has been sent; resetRoom sets it back to true for a new
     * room.
     */
    private boolean firstLike = true;

    private static final int EVENT_HEART = 0;
    /**
     * Delay in milliseconds between heart ticks, so one pending like becomes at most one heart
     * about every 47 ms (roughly 21 per second).
     */
    private static final int HEART_INTERVAL = 47;

    /**
     * Wall-clock time of the last like request, used to allow at most one request per 500 ms.
     */
    private long lastLikeTime = 0;
    /**
     * Pending hearts not yet drawn; each tick draws one and decrements it.
     */
    private int tickCounter;

    /**
     * Set on ACTION_DOWN when the press lands on the head sprite, and cleared on ACTION_UP.
     */
    private boolean draggingPokemon = false;
    /**
     * Set once the pointer has moved more than 5 dp from downPoint; only then does onMove actually
     * move the sprite.
     */
    private boolean realDragging = false;
    private PointF downPoint = new PointF();

    /**
     * The callback ignores the message contents and always runs tickHeart, which reposts the next
     * tick; returning false leaves default handling in place.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            tickHeart();
            return false;
        }
    });

    private BaseLiveDC liveDc;

    /**
     * Whether taps and drags may reach the head sprite; setVisible keeps it true for the host even
     * when the views are hidden.
     */
    private boolean animationEnabled = true; //是否可以点击精灵
    /**
     * Fight message parked until its sprite file finishes downloading; checkPendingPokemon replays
     * it.
     */
    private ChatMessageModel pendingFight;
    /**
     * Time in milliseconds when pendingFight was parked; checkPendingPokemon subtracts the elapsed
     * seconds from the fight's time left.
     */
    private long pendingTime;
    private int pokemonId = 0;
    /**
     * Transaction of the fight currently being shown; it is sent along when the head sprite is
     * tapped.
     */
    private String transactionId;
    /**
     * Transaction of the last fight animation that ended; playPokemonFight drops later messages
     * for the same transaction.
     */
    private String lastTransactionId = "";
    private GestureDetector gestureDetector;
    /**
     * Receive time of the newest accepted fight message; older messages are dropped so that
     * out-of-order delivery cannot rewind the sprite.
     */
    private long lastFightTime = 0;
    /**
     * Set by the sound switches and cleared by every new touch down.
     */
    private boolean switchPending = false;
    /**
     * Global show or hide switch from AnimationVisibilityEvent; gifts sent by the current user
     * play even when it is false.
     */
    private boolean animationVisible = true;
    private String logTag = "LiveAnimationHolder";

    /**
     * Fight sprites in arrival order. The head is on screen and receives touches; the tail is the
     * one updated by new fight messages. onAnimationEnd removes the head.
     */
    private ArrayDeque<PokemonAnimation> animationQueue = new ArrayDeque<>();

    public LiveAnimationHolder(BaseDialogView manager, BaseLiveDC liveDc) {
        super(manager);
        this.liveDc = liveDc;
        // Starts the heart loop. The counter is still zero at this point, so no heart is drawn
        // before initViews assigns heartView.
        tickHeart();

        SparseArray<GuardianResourceConfigs> map = UserSession.getGuardianConfigs();
        // Prefetches each configured guardian animation so that playGuardianAnimation can usually
        // play at once; null entries in the sparse array are skipped.
        for (int i = 0; i < map.size(); i++) {
            GuardianResourceConfigs entry = map.get(map.keyAt(i));
            if (entry == null)
                continue;
            String guardianMp4 = entry.getGuardAnimationUrl();
            FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
            String guardianDir = StorageUtils.PathConfigs.PENGPENG_GURDIAN_DIR;
            if (!cacheUtil.isDownloaded(guardianMp4, guardianDir)) {
                DownloadRequest request = new DownloadRequest().setDownloadUrl(guardianMp4).setBussinessDirPath(guardianDir);
                cacheUtil.download(request);
            }
            String voiceUrl = entry.getGuardAnimationVoiceUrl();
            // The voice file is fetched only when the animation URL does not end in .mp4, so for
            // MP4 guardians the voice is never prefetched here.
            if (guardianMp4 != null && !guardianMp4.toLowerCase().endsWith(".mp4")) {
                if (!cacheUtil.isCached(voiceUrl)) {
                    DownloadRequest request = new DownloadRequest().setDownloadUrl(voiceUrl).setBussinessDirPath(guardianDir);
                    cacheUtil.download(request);
                }
            }
        }
    }

    //定时播放待显示的点赞动画
    private void tickHeart() {
        // The counter is clamped to 1000 before decrementing, so a burst of likes queues at most
        // 1000 hearts, about 47 seconds of drawing at the tick interval.
        if (tickCounter > 0) {
            if (tickCounter > 1000) {
                tickCounter = 1000;
            }
            tickCounter--;
            heartView.addHeart();
        }
        // Posting the next tick last keeps the loop alive across empty ticks; once running is
        // false, no further message is scheduled.
        if (running) {
            handler.sendEmptyMessageDelayed(EVENT_HEART, HEART_INTERVAL);
        }
    }

    /**
     * 查找本地的精灵文件，文件不存在则启动异步下载
     *
     * @param pokemonId 精灵id
     * @return 本地精灵文件，可能为null或尚不存在
     */
    private File loadPokemonFile(int pokemonId) {
        // Returns null when the gift is unknown or is not an animation resource; otherwise it
        // returns the cached file, which may still be missing while a download is started.
        File pokemonFile = null;
        GiftModel giftModel = liveDc.getGiftModelById(pokemonId);
        if (giftModel == null || !(giftModel instanceof GiftAnimResource)) {
            Logger2.d(logTag, "findPokemonWebp." + pokemonId + ",not webp,model=" + giftModel);
        } else {
            GiftAnimResource webpGiftModel = (GiftAnimResource) giftModel;
            // Refreshes the model's cache state before the lookup, so the file check below sees
            // current data.
            webpGiftModel.refreshCacheIfNeeded();
            FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
            pokemonFile = cacheUtil.getDownloadedFile(webpGiftModel.getAnimUrl());
            if (pokemonFile == null || !pokemonFile.exists()) {
                Logger2.d(logTag, "findPokemonWebp." + pokemonId + ",webp开始下载,url=" + webpGiftModel.getAnimUrl());
                AnalyticsTracker.onEvent("webp_dowload");
                DownloadRequest params = new DownloadRequest()
                        .setDownloadUrl(webpGiftModel.getAnimUrl())
                        .setDownloadType("LiveAnimationHolder.findPokemonWebp")
                        .setDownloadMd5(webpGiftModel.getAnimMD5())
                        .setBussinessDirPath(webpGiftModel.isGifto() ? StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR : StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL)
                        .setGift(true)
                        .setDownloadListener(new DownloadListener() {
                            @Override
                            public void onSuccess() {
                                DownloadEvent2 downloadEvent = new DownloadEvent2();
                                downloadEvent.setGiftId(webpGiftModel.getGiftId());
                                downloadEvent.setGifto(webpGiftModel.isGifto());
                                EventBusUtils.post(downloadEvent);
                                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getManager().getContext(), "webp_dowload_success"));
                                // Replays the parked fight message, if any, now that its sprite
                                // file is on disk.
                                LiveAnimationHolder.this.checkPendingPokemon();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getManager().getContext(), "webp_dowload_failed"));
                            }

                            @Override
                            public void onProgress(float progress, long total, long written) {

                            }
                        });
                // The download runs asynchronously, so this call still returns the missing file or
                // null; the caller parks the message until onSuccess fires.
                cacheUtil.downloadIfNeeded(params, true);
            } else {
                Logger2.d(logTag, "findPokemonWebp." + pokemonId + ",文件找到,url=" + webpGiftModel.getAnimUrl() + " length=" + pokemonFile.length());
            }
        }
        return pokemonFile;
    }

    /**
     * 根据不同类型创建精灵对象
     *
     * @param userInfo      起战人的信息
     * @param transactionId 交易id
     * @return Animation
     */
    private PokemonAnimation createPokemonAnimation(int pokemonId, int energy, int timeLeft, GiftInfo userInfo,
                                                    String transactionId, File pokemonFile) {
        // Four fixed ids map to built-in animation classes that need no file. Any other id uses
        // the downloaded file: a file whose path ends in mp4 gets the MP4 class, any other file
        // gets the WebP class, and a missing file falls back to the default class.
        PokemonAnimation posterAnimation;
        switch (pokemonId) {
            case 124:
                posterAnimation = new DefaultPokemonAnimation(getManager());
                break;
            case 2001:
                posterAnimation = new PokemonAnimationType2001(getManager());
                break;
            case 2002:
                posterAnimation = new PokemonAnimationType2002(getManager());
                break;
            case 2003:
                posterAnimation = new PokemonAnimationType2003(getManager());
                break;
            default:
                if (pokemonFile == null || !pokemonFile.exists()) {
                    posterAnimation = new DefaultPokemonAnimation(getManager());
                    // This early return skips the user info, end callback, energy, time and
                    // transaction setup below.
                    return posterAnimation;
                } else {
                    if (pokemonFile.getAbsolutePath().toLowerCase().endsWith("mp4")) {
                        posterAnimation = new Mp4PokemonAnimation(getManager(), fightMp4Container, pokemonFile);
                    } else {
                        posterAnimation = new WebpPokemonAnimation(getManager(), pokemonFile);
                    }
                    // Only file-based sprites are bound to fightAnimView here; the built-in
                    // classes are not given the view in this method.
                    posterAnimation.setAnimationView(fightAnimView);
                    break;
                }
        }
        posterAnimation.setUserInfo(userInfo);
        posterAnimation.setAnimationCallback(new AnimationCallback() {
            @Override
            public void onAnimationEnd(Animation2 animation) {
                // Remembering the ended transaction lets playPokemonFight ignore stale messages
                // for it. The head is then dropped and the next sprite is shown; when the queue
                // becomes empty, getFirst throws and the exception is only logged.
                try {
                    lastTransactionId = ((PokemonAnimation) animation).getTransactionId();
                    animationQueue.remove();
                    fightAnimView.setFightAnimation(animationQueue.getFirst());
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }

            @Override
            public void onAnimationStart(Animation2 animation) {

            }
        });
        posterAnimation.setEnergy(energy);
        posterAnimation.setTimeLeft(timeLeft);
        posterAnimation.setTransactionId(transactionId);
        return posterAnimation;
    }

    /**
     * 礼物动画
     *
     * @param url           动画url
     * @param soundUrl      语音url
     * @param transactionId 交易id
     */
    private void enqueueGiftAnimation(String url, String soundUrl, boolean isGifto, GiftInfo userInfo,
                                      String transactionId, int playTimes, boolean playSound, boolean isSelf, boolean isMp4) {
        if (isMp4) {
            // Gifts sent by the current user ignore the global hide switch, so the sender always
            // sees the effect.
            Animation2 mp4Holder = new GiftMp4Animation(animMp4Container, url, isGifto, transactionId, playTimes, playSound).setUserInfo(userInfo).setShowAnimation(isSelf || animationVisible);
            animationView.addAnimation(mp4Holder);
        } else {
            Animation2 animation = new WebpAnimation(getManager().context, animationView.getDraweeHolder(), url, soundUrl, isGifto, transactionId, playTimes, playSound).setUserInfo(userInfo).setShowAnimation(isSelf || animationVisible);
            animationView.addAnimation(animation);
        }
    }

    private void fadeControlLayout(boolean toShow) {
        if (toShow) {
            // Fades the gesture layout to 0.3 alpha over 300 ms to show it, or back to 0 to hide
            // it.
            gestureLayout.animate().setDuration(300).alphaBy(0f).alpha(0.3f).start();
        } else {
            gestureLayout.animate().setDuration(300).alphaBy(0.3f).alpha(0f).start();
        }
    }

    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            Logger2.d(logTag, "gestureListener onDown");

            // A new touch cancels any pending sound-switch flag.
            switchPending = false;

            // A tap that lands on the visible head sprite is consumed here; otherwise the detector
            // only keeps the gesture when no PK is active.
            if (animationEnabled && fightAnimView.isShowEnabled() && !animationQueue.isEmpty() && animationQueue.getFirst().isTouched(motionEvent.getX(), motionEvent.getY())) {
                animationQueue.getFirst().onTapped();
                return true;
            }
            return !isPkActive();
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            Logger2.d(logTag, "gestureListener onSingleTapUp");

            // Besides triggering the sprite's own tap response, this posts message 2010 with the
            // current fight transaction to the manager.
            if (animationEnabled && fightAnimView.isShowEnabled() && !animationQueue.isEmpty() && animationQueue.getFirst().isTouched(motionEvent.getX(), motionEvent.getY())) {
                animationQueue.getFirst().onTapped();
                Message por = getManager().obtainMessage(2010, transactionId);
                getManager().sendMessage(por);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // Scrolls are routed to onMove with the latest event, which moves the head sprite once
            // a real drag has begun.
            return onMove(motionEvent1);
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // Flings are never consumed.
            return false;
        }
    };

    private void sendLikeRequest(int eid) {
        ConnectorUser.UserLikeRequest likeRequest = null;

        // Throttles to one request per 500 ms. For example, taps at 0, 300 and 600 ms send
        // requests only at 0 and 600 ms; the 300 ms tap leaves likeRequest null.
        if (System.currentTimeMillis() - lastLikeTime > 500) {
            lastLikeTime = System.currentTimeMillis();
            likeRequest = ConnectorUser.UserLikeRequest.newBuilder()
                    .setIsFirst(!isSelfLive && firstLike)
                    .setUserInfo(UserSession.buildUserInfoWithRoom(getRoomInfo()))
                    .build();

            ServiceManager.getInstance().send(9, likeRequest);
        }

        // Only the first like that was actually sent posts a local, disabled chat entry carrying
        // the request as a response. Every other tap, including throttled ones, posts message 1010
        // with eid instead.
        if (firstLike && likeRequest != null) {
            ChatMessageModel messageModel = new ChatMessageModel(3);
            messageModel.setProtoMessage(ConnectorUser.UserLikeResponse.newBuilder().addULikeReq(likeRequest).build());
            com.ixdevex.garuda.chatroom.proto.Message.GMessage message = com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder()
                    .setMType(9)
                    .setUserInfo(UserSession.buildUserInfoWithRoom(getRoomInfo()))
                    .build();
            messageModel.setMessage(message);
            messageModel.setEnabled(false);
            getManager().sendMessage(getManager().obtainMessage(1017, messageModel));
            firstLike = false;
        } else {
            getManager().sendMessage(getManager().obtainMessage(1010, eid));
        }
    }


    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handled = false;
            // This listener only tracks drag state and then always hands the event to the gesture
            // detector. Returning true while draggingPokemon holds keeps the move events of a
            // sprite drag coming even if the detector declines them.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    draggingPokemon = false;
                    Logger2.d(logTag, "ACTION_DOWN");
                    if (animationEnabled
                            && !animationQueue.isEmpty()
                            && animationQueue.getFirst().isTouched(event.getX(), event.getY())) {
                        draggingPokemon = true;
                        downPoint.x = event.getX();
                        downPoint.y = event.getY();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    Logger2.d(logTag, "ACTION_MOVE isDraggingPokemon=" + draggingPokemon + ",isRealDraggingPokemon=" + realDragging);
                    // Compares squared distances to avoid a square root. With a density of 3, the
                    // threshold is 15 px, so a move of (9, 12) gives 81 + 144 = 225, which is not
                    // above 225 and is not yet a drag.
                    if (draggingPokemon && !realDragging) {//当滑动的距离超过一定值时才进行拖动
                        float deltaX = event.getX() - downPoint.x;
                        float deltaY = event.getY() - downPoint.y;
                        float maxDragThreshold = DensityUtils2.dp2px(getManager().getContext(), 5f);
                        if (deltaX * deltaX + deltaY * deltaY > maxDragThreshold * maxDragThreshold) {
                            realDragging = true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    Logger2.d(logTag, "ACTION_UP");
                    // Both flags are cleared only on ACTION_UP; other actions such as cancel leave
                    // them as they are.
                    draggingPokemon = false;
                    realDragging = false;
                    break;
            }
            handled = gestureDetector.onTouchEvent(event);
            return handled || draggingPokemon;
        }
    };




    //================= public ===================

    @Override
    public boolean onMove(MotionEvent e2) {
        // A drag only counts when the press started on the head sprite and the queue is not empty.
        // It returns true during the threshold phase, so the gesture stays consumed without the
        // sprite moving.
        if (!animationEnabled) return false;

        if (!draggingPokemon || !(!animationQueue.isEmpty())) {
            return false;
        } else {
            Logger2.debugToFile(logTag, "onMove.event=" + e2 + ",real=" + realDragging + ",msgLayoutLocation=" + getRoomController().getMsgLayoutLocation());

            if (realDragging) {
                int newY = (int) e2.getY();
                // The sprite may not go lower than 100 dp above the message area. For example,
                // with the message area at y = 1500 and 3x density, maxY = 1200, so a finger at y
                // = 1350 places the sprite at 1200. The clamp is skipped when the area reports y
                // of 0 or less.
                int msgLayoutY = getRoomController().getMsgLayoutLocation().y;
                int maxY = msgLayoutY - DensityUtils2.dp2px(getManager().getContext(), 100f);
                //不能超过消息区域
                if (msgLayoutY > 0 && newY > maxY) {
                    newY = maxY;
                }
                animationQueue.getFirst().moveTo((int) e2.getX(), newY);
            }
            return true;
        }
    }

    @Override
    public boolean shouldRegisterEvents() {
        // Opts in to event bus registration, which the subscriber methods below rely on.
        return true;
    }

    @Override
    public void setVisible(boolean visible) {
        // When hidden, only the host keeps touch interaction, and the host also keeps all three
        // views showing.
        if (visible) {
            animationEnabled = visible;
        } else {
            animationEnabled = isSelfLive;
        }
        animationView.setShow(isSelfLive || visible);
        fightAnimView.setShow(isSelfLive || visible);
        heartView.setShow(isSelfLive || visible);
        if (isSelfLive) {
            // For the host, the gesture layout gets a black background and fades in when the rest
            // of the room is hidden, acting as a dimming cover.
            gestureLayout.setBackgroundColor(getManager().getColor(R.color.black));
            fadeControlLayout(!visible);
        } else {
            gestureLayout.setBackgroundColor(getManager().getColor(R.color.transparent));
            super.setVisible(visible);
        }
    }

    @Override
    public void initViews(View view) {
        // The detector must exist before touchListener can run, since the listener calls it on
        // every event.
        gestureDetector = new GestureDetector(getManager().context, gestureListener);

        gestureLayout = view.findViewById(R.id.ll_live_gesture_detector);
        gestureLayout.setOnTouchListener(touchListener);
        gestureLayout.setTag("ll_live_gesture_detector");
        animationView = view.findViewById(R.id.ivAnim);
        fightAnimView = view.findViewById(R.id.ivFightAnim);
        fightMp4Container = view.findViewById(R.id.ivFightAnimMp4Container);
        heartView = view.findViewById(R.id.ivLikeAnim);
        animMp4Container = view.findViewById(R.id.ivAnimMp4Container);
        countDownView = view.findViewById(R.id.tvCountDown);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        // Stops the heart loop and clears the views whenever event handling is torn down.
        releaseAnimations();
    }

    @Override
    public void showLiveViews() {
        super.showLiveViews();
        // Views follow animationEnabled, so the host sees them even after setVisible(false).
        animationView.setShow(animationEnabled);
        fightAnimView.setShow(animationEnabled);
        heartView.setShow(animationEnabled);
        animMp4Container.setVisibility(animationEnabled ? View.VISIBLE : View.INVISIBLE);
        VdsAgent.onSetViewVisibility(animMp4Container, animationEnabled ? View.VISIBLE : View.INVISIBLE);
        fightMp4Container.setVisibility(animationEnabled ? View.VISIBLE : View.INVISIBLE);
        VdsAgent.onSetViewVisibility(fightMp4Container, animationEnabled ? View.VISIBLE : View.INVISIBLE);
        animationView.invalidate();
        fightAnimView.invalidate();
        heartView.invalidate();
        animMp4Container.invalidate();
        fightMp4Container.invalidate();
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        // Pending hearts are discarded so that they do not all burst out when the views are shown
        // again.
        tickCounter = 0;
        animationView.setShow(false);
        fightAnimView.setShow(false);
        heartView.setShow(false);
        // The MP4 containers are left visible even while the room views are hidden.
        animMp4Container.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(animMp4Container, View.VISIBLE);
        fightMp4Container.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(fightMp4Container, View.VISIBLE);
    }

    @Override
    public void resetRoom() {
        super.resetRoom();
        animationView.clear();
        animationView.invalidate();
        fightAnimView.clear();
        fightAnimView.invalidate();
        heartView.clear();
        heartView.invalidate();
        // Clears fight state together with the views, so a new room starts with no sprite, no
        // remembered transaction and the like and fight throttles reset.
        animationQueue.clear();
        pokemonId = 0;
        transactionId = "";
        this.firstLike = true;
        this.lastLikeTime = 0;
        this.lastFightTime = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationShowOrHide(final AnimationVisibilityEvent event) {
        animationVisible = event.isShow();
        // Uses exact class equality, so only plain WebP gift animations follow the switch;
        // subclasses and other animation types keep their own visibility. The current animation is
        // handled separately because it may not be in the queued list.
        for (Animation2 animation : animationView.getAnimations()) {
            if (animation.getClass() == WebpAnimation.class) animation.setShowAnimation(animationVisible);
        }

        if (animationView.getCurrentAnimation() != null && animationView.getCurrentAnimation().getClass() == WebpAnimation.class) {
            animationView.getCurrentAnimation().setShowAnimation(animationVisible);
        }
    }

    @Override
    public boolean onDown(@NotNull MotionEvent event) {
        // Claims the gesture only when it starts on the head fight sprite.
        return isTouchOnFirstAnimation(event);
    }

    public boolean isTouchOnFirstAnimation(MotionEvent event) {
        // False for an empty queue; otherwise it reports whether the point is inside the head
        // sprite.
        return !(animationQueue.isEmpty() || !animationQueue.getFirst().isTouched(event.getX(), event.getY()));
    }

    public void playLocalAnimation(String path, String url) {
        LocalAnimation animation = (LocalAnimation) new LocalAnimation(getManager().context, path, url).setAnimationView(animationView);
        animationView.addLocalAnimation(animation);
    }

    public void playGuardianAnimation(GiftInfo userInfo) {
        // Picks a color by guard level: levels 2 to 100 get the first color and 101 to 200 the
        // second; everything else, including level 1, zero and anything above 200, gets the third.
        // For example, level 150 gets the second color.
        GuardianResourceConfigs guardianConfig = UserSession.getGuardianConfig(userInfo.getGuardLevel());
        int color;
        if (userInfo.getGuardLevel() > 1 && userInfo.getGuardLevel() <= 100) color = Color.parseColor("#4FACFE");
        else if (userInfo.getGuardLevel() > 100 && userInfo.getGuardLevel() <= 200) color = Color.parseColor("#FFB400");
        else color = Color.parseColor("#7E27FF");

        // With no config for the level nothing plays; the color computed above is then unused.
        if (guardianConfig == null) return;
        String guardianMp4 = guardianConfig.getGuardAnimationUrl();
        FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
        String guardianDir = StorageUtils.PathConfigs.PENGPENG_GURDIAN_DIR;

        if (cacheUtil.isDownloaded(guardianMp4, guardianDir)) {
            GuardianAnimation animation = new GuardianAnimation(getManager().context,
                    animationView.getDraweeHolder(), guardianMp4,
                    cacheUtil.getLocalFile(guardianConfig.getGuardAnimationVoiceUrl()), color, animMp4Container);
            animationView.addAnimation(animation.setUserInfo(userInfo));
        } else {
            // A guardian whose file is not yet downloaded is not queued; this call only starts the
            // download, so a later event can play it.
            DownloadRequest request = new DownloadRequest().setDownloadUrl(guardianMp4).setBussinessDirPath(guardianDir);
            cacheUtil.download(request);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermission(PermissionEvent pe) {
        if (pe.isGranted()) {
            // Looks at the newest sprite: a WebP sprite reloads its file now that access is
            // granted, and otherwise any parked fight is retried.
            PokemonAnimation animation = animationQueue.peekLast();
            Logger2.d(logTag, "授予了存储权限，当前精灵=" + animation);
            if (animation != null && animation instanceof WebpPokemonAnimation) {
                ((WebpPokemonAnimation) animation).reload();
            } else {
                checkPendingPokemon();
            }
        }
    }

    @Override
    public void onLivePause() {
        super.onLivePause();
        // Pausing the live view drops all queued animations and fight state, just like leaving the
        // room.
        resetRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playCountDown(final CountDownEvent event) {
        if (countDownView == null) return;
        // The spring drives the scale of the countdown text; tension 100 with friction 5 gives a
        // bouncy settle, and it starts at rest at scale 1.
        Spring spring = SpringSystem.create().createSpring();
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                countDownView.setScaleX((float) spring.getCurrentValue());
                countDownView.setScaleY((float) spring.getCurrentValue());
            }
        });
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(100, 5));
        spring.setCurrentValue(1.0, true);

        countDownView.post(new Runnable() {
            @Override
            public void run() {
                countDownView.setText("3");
            }
        });

        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text shows the whole seconds left, and ticks with 1000 ms or less remaining
                // are skipped, so the display never reaches 0. Each shown digit jumps to five
                // times its size and springs back to normal.
                if (millisUntilFinished <= 1000) return;
                Logger2.d("CountDownAnimation", millisUntilFinished + "");
                countDownView.setText(String.valueOf(millisUntilFinished / 1000));
                spring.setCurrentValue(5, true);
                spring.setEndValue(1);
            }

            @Override
            public void onFinish() {
                countDownView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view is hidden once the four-second timer finishes; the post runs it
                        // through the view's message queue.
                        countDownView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(countDownView, View.GONE);
                    }
                });
            }
        };
        countDownView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(countDownView, View.VISIBLE);
        countDownTimer.start();
    }

    @Override
    public void onGestureEnd(MotionEvent event) {
    }

    @Override
    public void enableSound() {
        // Posts message 1003 with the current sound setting unchanged.
        switchPending = true;
        getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, ConfigUtils.isSoundOn()));
    }

    @Override
    public void toggleSound() {
        switchPending = true;
        // Posts message 1003 with the inverse of the current sound setting; whoever receives it
        // applies the change.
        getManager().sendMessage(getManager().obtainMessage(1003, 1, 0, ConfigUtils.isSoundOn() ? false : true));
    }

    public void stopCurrentAnimation() {
        Logger2.d(logTag, "soundSwitch animation holder getCurrentAnimation = " + animationView.getCurrentAnimation());
        // Asks the view to reapply sound to its current animation; it does nothing when no
        // animation is playing.
        if (animationView.getCurrentAnimation() != null) {
            animationView.refreshSound();
        }
    }

    public void playPokemonFight(@NonNull ChatMessageModel messageModel) {
        // Fights are ignored before the view exists and for the second live type.
        if (fightAnimView == null || isLiveTypeTwo()) return;
        ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) messageModel.getProtoMessage();

        if (userFight.getTargetTransactionId() == null) return;
        // Filters run in this order: messages received before the last accepted one are dropped,
        // and then messages for a transaction whose animation has already ended. Only after both
        // checks does the receive time become the new mark.
        if (messageModel.getReceiveTime2() < lastFightTime) return;
        if (userFight.getTargetTransactionId().equals(lastTransactionId)) return;
        lastFightTime = messageModel.getReceiveTime2();
        pokemonId = (int) userFight.getTargetGiftId();
        File pokemonFile = loadPokemonFile(pokemonId);
        // Ids recognized as built-in do not need a file, and any parked message is dropped in
        // their favor.
        if (LiveRoomUtils.isVipRoomCode(pokemonId)) {
            Logger2.d(logTag, "内置精灵，继续播放。id=" + pokemonId);
            pendingFight = null; //清空正在等待下载的精灵对象
        } else if (pokemonFile == null || !pokemonFile.exists()) {
            // With the file missing, a fight that is already converging (3) or ending (4) is
            // dropped outright, since nothing would be left to show once the download ends.
            if (userFight.getAction() == 3 || userFight.getAction() == 4) {//如果精灵文件不存在，且已收束或者结束，直接return
                pendingFight = null;
                Logger2.d(logTag, "配置精灵，已经结束。id=" + pokemonId);
                return;
            }
            //如果精灵文件不存在，且不是收束或者结束
            //记录当前等待的消息以及本地时间，等到文件下载完成后再设置time，播放精灵
            pendingFight = messageModel;
            pendingTime = System.currentTimeMillis();
            Logger2.d(logTag, "配置精灵，文件不存在，等待下载。id=" + pokemonId);
            return;
        } else {
            Logger2.d(logTag, "配置精灵，文件存在，继续播放。id=" + pokemonId);
        }

        transactionId = userFight.getTargetTransactionId();

        GiftInfo userInfo = new GiftInfo(
                LiveRoomUtils.getUserDisplayNameFromInfo(userFight.getSendUserInfo())
                , userFight.getSendUserInfo().getUserIcon(), null, userFight.getSendUserInfo().getVip(), userFight.getSendUserInfo());
        Logger2.d(logTag, "uid=" + userFight.getSendUserInfo().getUId() + ",userName=" + userFight.getSendUserInfo().getUserName() + ",id=" + pokemonId);

        // An empty queue makes getLast throw, which the catch handles by creating the first sprite
        // and putting it on the fight view. A different transaction makes the current tail
        // converge and queues a new sprite behind it; the same transaction only updates its energy
        // and time.
        try {
            if (!animationQueue.getLast().getTransactionId().equals(userFight.getTargetTransactionId())) {
                animationQueue.getLast().converge();
                animationQueue.add(createPokemonAnimation(pokemonId, userFight.getEnergy(), userFight.getTimeLeft(), userInfo, userFight.getTargetTransactionId(), pokemonFile));
            } else {
                animationQueue.getLast().setEnergy(userFight.getEnergy());
                //修改当前精灵游戏时间
                animationQueue.getLast().setTimeLeft(userFight.getTimeLeft());
            }
        } catch (NoSuchElementException exception) {
            PokemonAnimation fightAnimation = createPokemonAnimation(pokemonId, userFight.getEnergy(), userFight.getTimeLeft(), userInfo, userFight.getTargetTransactionId(), pokemonFile);
            fightAnimView.setFightAnimation(fightAnimation);
            animationQueue.add(fightAnimation);
        }

        // Applied after the queue update, so it always acts on the sprite for this message: 3
        // makes it converge and 4 ends it.
        switch (userFight.getAction()) {
            case 3://收束
                animationQueue.getLast().converge();
                break;
            case 4:
                animationQueue.getLast().end();
                break;
            default:
        }
    }

    public void playBroadcastAnimation(String url, String voiceUrl, GiftInfo userInfo, String transactionId, boolean playByMp4) {
        // The MP4 variant needs only the container, while the image variant uses the shared drawee
        // holder and an optional voice URL.
        if (playByMp4) {
            BroadcastAnimation animation = new BroadcastAnimation(animMp4Container, url, transactionId);
            animationView.addAnimation(animation.setUserInfo(userInfo));
        } else {
            BroadcastAnimation animation = new BroadcastAnimation(getManager().context, url, voiceUrl, animationView.getDraweeHolder(), transactionId);
            animationView.addAnimation(animation.setUserInfo(userInfo));
        }
    }

    @Override
    public boolean onLikeTap(float x, float y) {
        // Event id 0 is passed; the manager also receives message 4055. Returning false leaves the
        // tap unconsumed.
        sendLikeRequest(0);
        getManager().sendEmptyMessage(4055);
        return false;
    }

    public void playMountAnimation(MallMountInfo.MountInfo mountInfo, GiftInfo userInfo) {
        // When mounts have an MP4 configured but the file is not yet local, the mount falls back
        // to the image URL from MountUtil. When no MP4 is configured, the mount URL is used as an
        // image.
        if (isLiveTypeTwo()) return;
        boolean playByMp4 = false;
        String imageUrl = MountUtil.getMountUrl(mountInfo);
        if (MountUtil.hasMp4(mountInfo)) {//如果配置了MP4
            File mp4 = MountAnimation.findMp4File(imageUrl);
            if (mp4 == null || !mp4.exists()) {
                imageUrl = MountUtil.getImageUrl(mountInfo, true).first;
                playByMp4 = false;
            } else {
                playByMp4 = true;
            }
        }
        Animation2 animation = new MountAnimation(getManager().context, animationView.getDraweeHolder(),
                imageUrl, MountUtil.getSoundUrl(mountInfo), mountInfo.getName(), 1, playByMp4 ? animMp4Container : null)
                .setUserInfo(userInfo);

        animationView.addAnimation(animation);
    }

    public void playChestAnimation(GiftInfo userInfo, GiftAnimResource giftModel) {
        Logger2.d("Chest", "playChestAnimation");
        // Unlike most effects, the chest gets both the drawee holder and the MP4 container, plus a
        // reference back to the view.
        Animation2 animation = new ChestAnimation(getManager().context, animationView.getDraweeHolder(), giftModel, animMp4Container);
        animation.setUserInfo(userInfo);
        animation.setAnimationView(animationView);
        animationView.addAnimation(animation);
    }

    public void playGiftModelAnimation(GiftAnimResource model_id, GiftInfo userInfo, String transactionId, long uid) {
        // Type 6 models produce no animation here.
        if (model_id.type == 6) return;
        boolean playByMp4 = false;
        // MP4 is used only when it is configured and already downloaded; otherwise the WebP URL
        // plays, so a missing MP4 never blocks the gift.
        if (model_id.isUseMp4()) {
            File mp4File = GiftMp4Animation.findMp4File(model_id.getMp4Url(), model_id.isGifto());
            if (mp4File != null && mp4File.exists()) {
                playByMp4 = true;
            } else {
                Logger2.d(logTag, "配置了MP4，但是MP4文件不存在.webpGiftModel=" + model_id);
            }
        }
        String url = playByMp4 ? model_id.getMp4Url() : model_id.getWebpUrl();
        enqueueGiftAnimation(url, model_id.getSoundUrl(),
                model_id.isGifto(),
                userInfo,
                transactionId,
                model_id.getPlayTimes(),
                model_id.getPriceType() != 32,
                uid == UserSession.getUserId(), playByMp4);
    }

    public void playPropAnimation(GiftInfo userInfo, String packageConfig) {
        Animation2 animation = new PropAnimation(getManager().context, packageConfig).setUserInfo(userInfo);
        // Props skip ahead of ordinary queued animations through the priority queue.
        animationView.addPriorityAnimation(animation);
    }

    public void playMp4Animation(File mp4file, File mp3file, int playTimes) {
        // Local MP4 files also jump the queue; the view is attached so the animation can report
        // back to it.
        Animation2 animation = new Mp4Animation(getManager().context, mp4file, mp3file, playTimes, animMp4Container).setAnimationView(animationView);
        animationView.addPriorityAnimation(animation);
    }

    public void incrementTickCounter() {
        // For the second live type the counter is reset before the increment, so it never goes
        // above 1 and likes do not pile up.
        if (isLiveTypeTwo()) {
            tickCounter = 0;
        }
        tickCounter++;
    }

    public void checkPendingPokemon() {
        Logger2.debugToFile(logTag, "checkPokemonInfo。id=" + pokemonId + ",waitShowPokemonMsgModel=" + pendingFight);
        if (pendingFight != null) {
            // Whole seconds spent waiting for the download, truncated: 12.6 s counts as 12. A
            // fight with 30 s left then replays with 18 s, and one that reaches 0 or less is
            // dropped instead.
            int timeUsed = (int) ((System.currentTimeMillis() - pendingTime) / 1000);
            //扣除等待下载所用的时间，并重新播放
            ConnectorUser.UserFight userFight = (ConnectorUser.UserFight) pendingFight.getProtoMessage();
            ConnectorUser.UserFight newMessage = ConnectorUser.UserFight.newBuilder(userFight).setTimeLeft(userFight.getTimeLeft() - timeUsed).build();
            // The adjusted message is written back into the model, so the replay sees the reduced
            // time.
            pendingFight.setProtoMessage(newMessage);
            Logger2.debugToFile(logTag, "checkPokemonInfo。id=" + pokemonId + ",oldTimeLeft=" + userFight.getTimeLeft() + ",newTimeLeft=" + newMessage.getTimeLeft());
            if (newMessage.getTimeLeft() > 0) {
                ChatMessageModel fight = pendingFight;
                // Cleared before the replay so that playPokemonFight can park the message again if
                // the file is still missing.
                pendingFight = null;
                playPokemonFight(fight);
            } else {
                pendingFight = null;
                pendingTime = 0;
            }
        }
    }

    public void releaseAnimations() {
        // Stops the heart loop: clearing pending messages removes the next tick, and the flag
        // stops an in-progress tick from posting another.
        running = false;
        handler.removeCallbacksAndMessages(null);
        // Null checks allow release before initViews has bound the views.
        if (animationView != null) {
            animationView.clear();
        }

        if (fightAnimView != null) {
            fightAnimView.clear();

        }
        if (heartView != null) {
            heartView.clear();
        }
    }

    /**
     * Runs on the posting thread rather than the main thread; it only starts a download into the
     * internal gift directory, and on success it posts the same download event as loadPokemonFile.
     * Unlike that path, it does not retry a parked fight.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGiftHighPriorityDownloadEvent(final GiftDownloadEvent event) {
        if (event.getUrl() == null) return;
        FileCacheUtil.INSTANCE.download(
                new DownloadRequest()
                        .setDownloadUrl(event.getUrl())
                        .setDownloadMd5(event.getMd5())
                        .setBussinessDirPath(StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL)
                        .setDownloadListener(new DownloadListener() {
                            @Override
                            public void onSuccess() {
                                DownloadEvent2 downloadEvent = new DownloadEvent2();
                                downloadEvent.setGiftId(event.getGiftId());
                                downloadEvent.setGifto(event.isGifto());
                                EventBusUtils.post(downloadEvent);
                                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getManager().context, "webp_dowload_success"));
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(getManager().context, "webp_dowload_failed"));
                            }

                            @Override
                            public void onProgress(float progress, long total, long written) {

                            }
                        })
        );
    }
}
