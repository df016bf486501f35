/*
 * Queues incoming gift events and shows them on a fixed set of animated display slots: two
 * horizontal strips normally, or, in multi-live rooms, nine seat-bound tiles plus one bottom
 * strip. showAnimation appends each gift to pendingGifts, builds the slots through
 * initControllers, and asks the first idle slot that accepts the gift to pull from the queue via
 * playNextGift and pollGiftForController. A slot animates in, shows a combo count, then counts
 * down remainingTime on refreshTask, which reposts itself every TICK_INTERVAL. Each countdown step
 * calls onControllerUpdate, which merges queued repeats of the same gift into the running display;
 * the fade-out ends in finish, whose onControllerFinished pulls the next queued gift for that
 * slot. Both callbacks are also forwarded to an optional parentListener, and every slot reads the
 * holder's shared pendingGifts and multiLiveModels lists.
 */
package unnamed;

import android.animation.Animator;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements ParentListener so the controllers it creates report their updates and finishes back
 * to this holder.
 */
public class LiveGiftLianHolder extends BaseLiveHolder implements ParentListener {

    /**
     * Period in milliseconds of refreshTask; each countdown step subtracts this amount from a
     * controller's remainingTime.
     */
    public final static int TICK_INTERVAL = 2000;
    public final static String TAG = "LiveGiftLianHolder";
    /**
     * Countdown start in milliseconds, restored every time a combo number is (re)shown.
     */
    public final static int DISPLAY_DURATION = 2500;

    private ParentListener parentListener;

    public LinearLayout giftContainer;
    public FrameLayout multiLiveContainer;
    private View placeholderView;
    private GiftCallback giftCallback;
    public List<LiveGiftLianController> controllers;
    private boolean forVideo = false;
    /**
     * FIFO queue shared by every controller; showAnimation appends, pollGiftForController and
     * onControllerUpdate remove entries, and resetRoom empties it.
     */
    private List<GiftShowModel> pendingGifts = new LinkedList<>();
    /**
     * Occupied seats of a multi-live room; decides whether a gift targets a seat and supplies the
     * start and end coordinates of tile animations.
     */
    public List<LiveMultiModel> multiLiveModels;

    private boolean isMultiLive2() {
        return isMultiLiveMode();
    }

    /**
     * Self-reposting tick loop started once by the constructor; once the host activity is
     * finishing it stops reposting and never restarts.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!getManager().getContext().isFinishing()) {
                tickControllers();
                getManager().postDelayed(this, TICK_INTERVAL);
            }
        }
    };

    public LiveGiftLianHolder(BaseDialogView manager) {
        super(manager);
        manager.post(refreshTask);
    }


    /**
     * Returns the first controller currently holding a model that is the same gift, or null when
     * none does or the list is null or empty.
     */
    private LiveGiftLianController findControllerFor(GiftShowModel gift) {
        if (CollectionUtils.isNotEmpty(controllers)) {
            for (LiveGiftLianController controller : controllers) {
                if (controller.matches(gift)) {
                    return controller;
                }
            }
        }
        return null;
    }

    /**
     * Takes the first queued gift, in queue order, that this controller may start, and removes it
     * from the queue. A gift is skipped if any controller already shows the same gift, if its
     * seat-targeting does not match the controller type (seat gifts only go to tiles, others only
     * to strips), or if canPlay refuses it. Example: queue [A, B] where A is already on screen and
     * B targets seat 4; a strip skips both and gets null, while the slot-4 tile gets B.
     */
    private GiftShowModel pollGiftForController(LiveGiftLianController controller) {
        if (CollectionUtils.isNotEmpty(pendingGifts)) {
            Iterator<GiftShowModel> iterator = pendingGifts.iterator();
            while (iterator.hasNext()) {
                GiftShowModel next = iterator.next();

                // Set when some controller already displays the same gift; such an entry stays
                // queued so onControllerUpdate can merge it into that display.
                boolean canReplay = false;
                if (StringFormatter.isListNotEmpty(controllers)) {
                    for (int i = 0; i < controllers.size(); i++) {
                        if (controllers.get(i).getModel() != null && controllers.get(i).matches(next)) {
                            canReplay = true;
                            break;
                        }
                    }
                }
                //单控仅仅是匹配是否可选
                if (!canReplay && (isMultiLiveGift(next) == (controller instanceof LiveGiftMultiLiveController))
                        && controller.canPlay(next)) {
                    // Removing through the iterator keeps the walk valid and ensures each queued
                    // gift is handed to one controller only.
                    iterator.remove();
                    return next;
                }

            }
        }
        return null;
    }

    /**
     * True when any non-null controller currently holds a model that is the same gift as this one.
     */
    private boolean isGiftPlaying(GiftShowModel model) {
        if (CollectionUtils.isNotEmpty(controllers)) {
            for (LiveGiftLianController controller : controllers) {
                if (controller != null && controller.matches(model)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * A gift counts as a seat gift only when its recipient uid equals the uid of a seated model
     * and that uid is positive; with no seat list, every gift goes to the strips.
     */
    private boolean isMultiLiveGift(GiftShowModel giftShowModel) {
        if (StringFormatter.isListNotEmpty(multiLiveModels)) {
            for (LiveMultiModel multiModel : multiLiveModels) {
                if (multiModel.getUid() > 0 && multiModel.getUid() == giftShowModel.getGiftInfo().getUid()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据礼物model查找控制器 如果当前礼物和控制器属性不能重复展示
     */
    private boolean playNextGift(LiveGiftLianController controller) {
        // Returns true only when a gift was taken and its animation started; false leaves the
        // controller idle until another showAnimation or finish gives it work.
        if (CollectionUtils.isNotEmpty(pendingGifts)) {
            GiftShowModel giftShowModel = pollGiftForController(controller);
            Logger2.debug(TAG, "playAnimation left count = " + pendingGifts.size() + " ,controller = " + controller + " model = " + giftShowModel);
            if (giftShowModel != null) {
                Logger2.debug(TAG, "playAnimation 继续播放下一个动画 controller = " + controller + " model =" + giftShowModel);
                controller.startAnimation(giftShowModel);
                return true;
            } else {
                Logger2.debug(TAG, "playAnimation not found gift for controller = " + controller);
            }
        }
        return false;
    }


    private void tickControllers() {
        if (StringFormatter.isListNotEmpty(controllers)) {
            for (LiveGiftLianController c : controllers) {
                c.tick();
            }
        }
    }

    /**
     * Cancels every controller, which resets its view and hands its model to the recycler, then
     * drops all queued gifts and the seat list; the controller objects themselves are kept.
     */
    @Override
    public void resetRoom() {
        super.resetRoom();
        if (StringFormatter.isListNotEmpty(controllers)) {
            for (LiveGiftLianController controller : controllers) {
                controller.cancelAnimation();
            }
        }

        pendingGifts.clear();
        if (StringFormatter.isListNotEmpty(multiLiveModels)) {
            multiLiveModels.clear();
        }
    }


    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

    /**
     * Called each countdown step and after a combo number finishes. Looks for the first queued
     * entry that is the same gift as the one on screen and merges it: tiles compare combo counts,
     * then both kinds compare gift counts. Example: strip shows count 5; queued count 8 replaces
     * it and restarts the timer, queued count 3 is discarded, queued count 1 stays queued.
     */
    @Override
    public void onControllerUpdate(LiveGiftLianController controller) {
        if (getParentListener() != null) {
            getParentListener().onControllerUpdate(controller);
        }
        // An exclusive gift on a strip controller keeps its current display and takes nothing
        // from the queue.
        if (controller.getModel() != null && isPlayingSingle(controller)) {
            return;
        } else {
            // Only the first same-gift entry is examined per call, because the method returns
            // after it; later repeats are handled on following calls.
            if (CollectionUtils.isNotEmpty(pendingGifts)) {

                Iterator<GiftShowModel> iterator = pendingGifts.iterator();
                while (iterator.hasNext()) {
                    GiftShowModel giftShowModel = iterator.next();
                    if (controller.getModel() != null && controller.getModel().isSameGift(giftShowModel)) {
                        Logger2.debug(TAG, "发现同一类礼物 " + pendingGifts.size() + " model " + giftShowModel);
                        // Entries with combo disabled are left in the queue, so they later play as
                        // their own display once no controller shows that gift.
                        if (!giftShowModel.isComboDisabled()) {
                            if ((controller instanceof LiveGiftMultiLiveController) && giftShowModel.getComboCount() > controller.getModel().getComboCount()) {
                                controller.updateGift(giftShowModel);
                                Logger2.debug(TAG, "发现同一类礼物,继续连发 commbo size " + pendingGifts.size() + " model " + giftShowModel);
                                iterator.remove();
                            } else if (giftShowModel.getGiftCount() > controller.getModel().getGiftCount()) {
                                controller.updateGift(giftShowModel);
                                Logger2.debug(TAG, "发现同一类礼物,继续连发 size " + pendingGifts.size() + " model " + giftShowModel);
                                iterator.remove();
                            } else if (giftShowModel.getGiftCount() != 1) {
                                iterator.remove();
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Looks up both containers; it has to run before initControllers, because building controllers
     * adds views to these containers.
     */
    @Override
    public void initViews(View view) {
        this.giftContainer = (LinearLayout) view.findViewById(R.id.llGifts);
        multiLiveContainer = (FrameLayout) view.findViewById(R.id.llGiftsMuli);
    }


    public ParentListener getParentListener() {
        return parentListener;
    }

    /**
     * Runs on every showAnimation and rebuilds only when the mode changed or nothing exists yet.
     * In multi-live mode (not video) it delegates and returns; otherwise it removes leftover
     * multi-live views and discards a multi-live controller set, then creates two top-aligned
     * strips when the list is empty. In video mode these mode checks are skipped, so an existing
     * list of any kind is kept.
     */
    public void initControllers() {
        Logger2.debug(TAG, "initControlsIfNeed isForVideo " + forVideo + " isMultiLiveRoom " + (isMultiLiveMode()) + " is pking " + isPkActive());
        if (!forVideo) {
            if (isMultiLive2()) {
                initMultiLiveControllers();
                return;
            } else {
                try {
                    // Both containers are cleared because the multi-live set also placed a bottom
                    // strip in giftContainer; any exception here is logged and ignored.
                    if (null != multiLiveContainer && multiLiveContainer.getChildCount() > 0) {
                        multiLiveContainer.removeAllViews();
                        giftContainer.removeAllViews();
                    }
                } catch (Exception ex) {
                    Logger2.error(ex);
                }

                // Element 0 is a tile only in a multi-live set, so this test identifies such a set
                // and drops all ten controllers at once.
                if (controllers != null && controllers.size() > 0 && controllers.get(0) instanceof LiveGiftMultiLiveController) {
                    controllers.clear();
                }

            }
        }
        if (controllers == null) {
            controllers = new ArrayList<>();
        }
        int size = controllers.size();
        if (size == 0) {
            for (int i = 0; i < 2; i++) {
                addControllerView(i, false);
            }
        }

    }

    /**
     * A paused live drops every display and every queued gift.
     */
    @Override
    public void onLivePause() {
        super.onLivePause();
        resetRoom();
    }



    /**
     * The freed controller is offered the next queued gift before the parent hears that it
     * finished.
     */
    @Override
    public void onControllerFinished(LiveGiftLianController controller) {
        playNextGift(controller);
        if (getParentListener() != null) {
            getParentListener().onControllerFinished(controller);
        }
    }


    public void setForVideo(boolean forVideo) {
        this.forVideo = forVideo;
    }

    @Override
    public void startPk(PkStatus pk) {
        super.startPk(pk);
    }

    @Override
    public void updatePkInfo(PkStatus pk) {
        super.updatePkInfo(pk);
    }



    /**
     * Builds one strip controller, adds its view to giftContainer, and returns it. The strip's
     * recycler is the giftCallback at creation time, so setGiftCallback must run before strips are
     * built for them to recycle. Example with an item height of 100 px, top strip at position 1:
     * layout top margin 20 and marginTop 1*100+20 = 120, used by resetView to place the strip
     * vertically.
     */
    private LiveGiftLianController addControllerView(int position, boolean bottom) {
        View controllerView = View.inflate(getManager().getContext(), R.layout.live_gift_lian_item, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A measure spec of 0 is UNSPECIFIED with size 0, so the inflated item reports its natural
        // height before it is attached.
        controllerView.measure(0, 0);

        int itemHeight = controllerView.getMeasuredHeight();
        lp.setMargins(0, bottom ? 0 : (int) (itemHeight * .2F), 0, 0);//偏移20% 一般的item上面都有点空隙
        lp.gravity = bottom ? Gravity.BOTTOM : Gravity.TOP;

        final LiveGiftLianController controller = new LiveGiftLianController(getManager());
        controller.bindView(controllerView);
        controller.setParent(LiveGiftLianHolder.this);
        controller.setRecycler(giftCallback);

        controllerView.setVisibility(View.INVISIBLE);
        controller.setPosition(position);
        controllers.add(controller);

        // Container gravity is set on every call, so the last strip added decides whether the
        // column sticks to the top or the bottom.
        giftContainer.setGravity(bottom ? (Gravity.START | Gravity.BOTTOM) : (Gravity.START | Gravity.TOP));
        if (!bottom) {
            controller.setMarginTop(position * itemHeight + (int) (itemHeight * .2F));//偏移20% 一般的item上面都有点空隙 同item布局高度
        }
        giftContainer.addView(controllerView, lp);
        return controller;
    }

    /**
     * Requires giftContainer's layout params to be MarginLayoutParams; any other type fails the
     * cast.
     */
    private void setBottomMargin(int dist) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) giftContainer.getLayoutParams();
        lp.bottomMargin = dist;
        giftContainer.setLayoutParams(lp);
    }




    /**
     * The full multi-live set has ten controllers: tiles at indexes 0 to 8 and one bottom strip at
     * index 9. A set of that size whose index 8 is a tile is reused; anything else is cleared and
     * rebuilt. Unlike strips, tiles are not given the gift callback.
     */
    private void initMultiLiveControllers() {
        if (controllers == null) {
            controllers = new ArrayList<>();
        }
        if (controllers.size() != 10 || !(controllers.get(8) instanceof LiveGiftMultiLiveController)) {
            controllers.clear();
        } else {
            return;
        }
        int mulitCount = 9;
        for (int i = 0; i < mulitCount; i++) {
            View controllerView = View.inflate(getManager().getContext(), R.layout.live_gift_lian_multilive_item, null);
            final LiveGiftMultiLiveController multiController = new LiveGiftMultiLiveController(getManager());
            //控件宽高比
            int num = 3; //保证的是语音 和视频
            int screenWidth = GenderUtil.getScreenWidth(getManager().getContext());
            // Tiles are square: screen width divided by 4 in voice rooms, otherwise by 3; on a
            // 1080 px screen that is 270 px or 360 px.
            controllerView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth / (isVoiceRoom() ? num + 1 : num), screenWidth / (isVoiceRoom() ? num + 1 : num)));
            controllerView.setTag("gift_lianfa" + i);
            multiController.bindView(controllerView);
            multiController.setParent(LiveGiftLianHolder.this);
            controllerView.setVisibility(View.INVISIBLE);
            multiController.setPosition(i);
            multiController.setFirst(i != 0);
            // The slot equals the loop index and is compared against the recipient's seat index in
            // the tile's canPlay.
            multiController.setSlot(i);
            Logger2.debug(TAG, "initLiveLianForMultiLiveController controller = " + multiController);
            controllers.add(multiController);
            multiLiveContainer.addView(controllerView);
        }
        // Old strips are removed first so the multi-live layout has exactly one bottom-aligned
        // strip.
        giftContainer.removeAllViews();
        addControllerView(1, true);
    }


    /**
     * Copies the given seats into the one held list instance, so controllers keep reading the same
     * list; null or empty input just empties it.
     */
    public void setMultiLiveModels(List<LiveMultiModel> multiLiveModelList) {
        if (multiLiveModels == null) {
            multiLiveModels = new ArrayList<>();
        }
        multiLiveModels.clear();
        if (StringFormatter.isListNotEmpty(multiLiveModelList)) {
            multiLiveModels.addAll(multiLiveModelList);
        }
    }


    public void setParentListener(ParentListener parentListener) {
        this.parentListener = parentListener;
    }

    public void setGiftCallback(GiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }


    /**
     * Only strips can be exclusive; the caller checks for a non-null model before this
     * dereferences it.
     */
    private boolean isPlayingSingle(LiveGiftLianController controller) {

        if (controller instanceof LiveGiftMultiLiveController) {
            return false;
        } else if (controller.getModel().isExclusive()) {
            return true;
        }
        return false;
    }

    /**
     * Synchronized because gifts may arrive from several threads. Null is ignored. The gift is
     * queued first and only ever started from the queue, so when the same gift is already on
     * screen it waits for onControllerUpdate to merge it.
     */
    public synchronized void showAnimation(GiftShowModel model) {
        if (model == null) {
            return;
        }
        pendingGifts.add(model);
        Logger2.debug(TAG, "showAnimation 添加新的礼物 count = " + pendingGifts.size() + " ,model = " + model);
        initControllers();
        // At most one controller is started per call; exceptions while scanning are logged and
        // swallowed.
        if (!isGiftPlaying(model) && CollectionUtils.isNotEmpty(controllers)) {
            try {
                Logger2.debug(TAG, "showAnimation controllers count = " + controllers.size());
                for (int i = 0; i < controllers.size(); i++) {
                    LiveGiftLianController controller = controllers.get(i);
                    boolean canPlay = controller.canPlay(model);
                    Logger2.debug(TAG, "showAnimation i = " + i + " ,isPlayingAni = " + controller.isPlaying() + " ,getId = " + controller.getPosition() + " ,canPlay = " + canPlay);
                    if (canPlay) {
                        // playNextGift takes the first eligible entry in the whole queue, which
                        // may be an older waiting gift rather than this one.
                        playNextGift(controller);
                        return;
                    }
                }
                return;
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
    }

    //不是多人直播普通连发显示控制器
    public class LiveGiftLianController {

        /**
         * Strip display slot: it holds one gift model at a time, moves through slide-in, combo,
         * countdown and fade-out, and then reports back to its parent.
         */
        public View view;
        public View giftLayout;

        public SimpleDraweeView giftIcon;
        public ComboNumberTextView comboNumText;
        public TextView nameText;
        private int frameCount = 0;

        public GiftShowModel model;
        public ParentListener parent;//父holder
        private View sendToView;
        private VipGradeTagView vipTag;
        public GiftCallback recycler;
        /**
         * Countdown in milliseconds, reset by showCombo and reduced by tick only while
         * playingFront is false.
         */
        public int remainingTime = DISPLAY_DURATION;
        /**
         * True from animate-in until the combo listener's delayed callback; while set, tick does
         * not count down.
         */
        public boolean playingFront = false;
        /**
         * True from startAnimation until resetView; while set, canPlay refuses new gifts.
         */
        public boolean playing = false;
        /**
         * Set once the fade-out starts, so later ticks do not start a second fade.
         */
        public boolean finishing = false;
        /**
         * -1 means unset; resetView only moves the view vertically when this is positive, which
         * bottom strips never set.
         */
        private int marginTop = -1;
        private int position;
        private TextView sendToNameText;
        private SimpleDraweeView avatarView;
        private BaseDialogView manager;
        private VipCoverHolder avatarFrame;
        /**
         * Refreshed by markUpdateTime; isStale measures the time since it.
         */
        private long lastUpdateTime;
        private View backgroundView;

        public LiveGiftLianController(BaseDialogView manager) {
            this.manager = manager;
        }

        /**
         * The count is not used; both colors are always white.
         */
        private void applyColors(int comboCount) {
            comboNumText.setmInnerColor(manager.getColor(R.color.white));
            comboNumText.setmOuterColor(manager.getColor(R.color.white));
        }

        /**
         * Private, so it is not overridden: base methods call this version while the tile subclass
         * calls its own copy.
         */
        private void showCombo() {
            try {
                playingFront = true;
                remainingTime = DISPLAY_DURATION;
                if (comboNumText != null) {
                    comboNumText.setVisibility(View.VISIBLE);
                    comboNumText.play();
                }
                markUpdateTime();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        /**
         * Hands the model to the recycler only when both exist, then clears the model so matches
         * returns false and the slot reads as empty.
         */
        public void resetGift() {
            try {
                resetView("reset");
                if (model != null) {
                    if (recycler != null) {
                        recycler.recycle(model);
                    }
                }
                model = null;
                Logger2.debug(TAG, "reset LiveGiftMultiLiveController getId = " + describeId());
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        /**
         * Undoes both animations: restores alpha after the fade, puts the strip back at its
         * off-screen start, and restores its top position after the upward fade. The final
         * setTranslationX leaves translation at the start value that animateIn animates from.
         */
        public void resetView(String tag) {
            playing = false;
            finishing = false;
            view.setAlpha(1.0f);
            view.setX(this.getStartX());
            view.setTranslationX(this.getStartX());


            if (marginTop > 0) {
                view.setY(marginTop);
            }

            view.setVisibility(View.INVISIBLE);
            giftLayout.setVisibility(View.INVISIBLE);
            comboNumText.setVisibility(View.INVISIBLE);
            giftIcon.setImageURI("res:///2131624297");
            Logger2.debug(TAG, "resetView tag " + tag + describeId());
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * When the combo number finishes, after getDelay milliseconds it clears playingFront, so
         * the countdown can run, and notifies the parent to merge queued repeats.
         */
        public void bindComboListener() {
            comboNumText.setListener(new ComboNumberTextView.OnComboCompleteListener() {
                @Override
                public void onComplete() {

                    LiveGiftLianHolder.this.getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playingFront = false;
                            parent.onControllerUpdate(LiveGiftLianController.this);
                        }
                    }, getDelay());
                }
            });
        }

        /**
         * Arabic locale places the sign after the number ("5×"); others before it ("×5").
         */
        public void showComboCount(int count) {
            if (isArabic()) {
                comboNumText.setText(String.valueOf(count) + "\u00d7");
            } else {
                comboNumText.setText("\u00d7" + count);
            }
            applyColors(count);
        }

        public void setModel(GiftShowModel model) {
            this.model = model;
        }

        public void setParent(ParentListener parent) {
            this.parent = parent;
        }

        public void setRecycler(GiftCallback recycler) {
            this.recycler = recycler;
        }

        /**
         * Must run before any other method that touches the views. The avatar click sends the
         * manager a follow request for the sender, except in rooms where the holder reports live
         * type two.
         */
        public void bindView(View view) {
            this.view = view;
            comboNumText = (ComboNumberTextView) view.findViewById(R.id.ivLianfaNum);
            giftIcon = (SimpleDraweeView) view.findViewById(R.id.sdvGift);
            giftLayout = view.findViewById(R.id.flGift);
            sendToView = view.findViewById(R.id.sdGifto);
            nameText = (TextView) view.findViewById(R.id.tvName);
            sendToNameText = (TextView) view.findViewById(R.id.tvSendToName);
            backgroundView = view.findViewById(R.id.background);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.sdvAvatarLian);
            giftLayout.setTag("flGift");
            avatarView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View view) {
                    super.onClicked(view);
                    if (model != null && !getHolder().isLiveTypeTwo()) {
                        LiveGiftLianHolder.this.getManager().sendMessage(LiveGiftLianHolder.this.getManager().obtainMessage(4080, new FollowRequest2(model.getSenderUid(), true, true)));
                    }
                }
            });

            bindComboListener();
            avatarFrame = new VipCoverHolder(view);
            vipTag = (VipGradeTagView) view.findViewById(R.id.vipGradeTagView);
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        /**
         * The model and playing are set synchronously so canPlay refuses further gifts at once;
         * view binding is posted to the UI queue. A null model or any exception resets the slot
         * and calls finish, so the holder can give it the next queued gift.
         */
        public void startAnimation(final GiftShowModel model) {
            this.model = model;
            resetView("startAnimation");
            playing = true;
            markUpdateTime();
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        playing = true;
                        if (LiveGiftLianController.this.model != null) {
                            Logger2.debug(TAG, "startAnimation 正常播放 model = " + LiveGiftLianController.this.model);
                            sendToView.setVisibility(model.getGiftInfo().isShowSenderName() ? View.VISIBLE : View.GONE);

                            if (model.getWebpInfo() != null) {
                                backgroundView.setBackgroundResource(R.drawable.live_gift_lian_item_bg_webp);
                            } else {
                                backgroundView.setBackgroundResource(R.drawable.live_gift_lian_item_bg);
                            }
                            //显示连发数
                            showComboCount(LiveGiftLianController.this.model.getGiftCount());
                            //显示连发人的名字
                            nameText.setText(StringFormatter.truncateToWidth(LiveRoomUtils.getUserDisplayNameFromInfo(LiveGiftLianController.this.model.getUserInfo()), 16));

                            //显示送给某个人
                            if (!TextUtils.isEmpty(model.getGiftInfo().getSendToName())) {
                                // The recipient line is dimmed to 60 % opacity.
                                sendToNameText.setAlpha(0.6f);
                                // The recipient name is truncated to 16 and HTML-encoded before
                                // being inserted into the formatted string, so characters in the
                                // name appear as text rather than being read as markup.
                                sendToNameText.setText(Html.fromHtml(
                                        StringFormatUtils.format(getManager().getString(R.string.gift_send_lian_send_format), getManager().getString(R.string.live_gift_send),
                                                TextUtils.htmlEncode(StringFormatter.truncateToWidth(model.getGiftInfo().getSendToName(), 16)))
                                ));
                            }
                            //显示连发人的头像
                            if (!TextUtils.isEmpty(LiveGiftLianController.this.model.getUserInfo().getUserIcon())) {
                                avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendImageSuffix(LiveGiftLianController.this.model.getUserInfo().getUserIcon(), "_50_50")));
                            }
                            // The VIP level parsed from the user labels drives both the avatar
                            // frame and the grade tag.
                            int balance = LiveRoomUtils.parseVipLevelFromList(model.getUserInfo().getUserLabelsList());
                            avatarFrame.showVipOrFrame(balance, PremiumInfoUtils.parsePremiumInfo(model.getUserInfo().getPremiumInfo()), model.getUserInfo().getFixedAvartarFramInfo());
                            vipTag.setGrade(balance);
                            animateIn();
                        } else {
                            Logger2.debug(TAG, " startAnimation 数据 为空 " + describeId());
                            resetGift();
                            finish();
                        }
                    } catch (Exception e) {
                        Logger2.debug(TAG, "startAnimation 播放异常 " + e.getMessage() + " model " + LiveGiftLianController.this.model + describeId());
                        Logger2.error(e);
                        resetGift();
                        finish();
                    }

                }
            });
        }

        /**
         * 整条先滑入 结束后礼物图标再滑入 然后开始连发数字动画
         */
        public void animateIn() {
            // playingFront is raised so ticks leave the countdown alone during the slides, and the
            // update time is refreshed so isStale does not fire. Only the normal end of the icon
            // slide reaches showCombo; the cancel callbacks do nothing.
            view.setX(getStartX());

            view.setVisibility(View.VISIBLE);

            giftLayout.setX(getStartX());
            giftLayout.setVisibility(View.VISIBLE);

            // The thumbnail is set only when its URL is non-empty; otherwise the placeholder set
            // by resetView stays.
            if (model != null && !TextUtils.isEmpty(model.getResource().getImageInfo().getThumbUrl())) {
                giftIcon.setImageURI(Uri.parse(model.getResource().getImageInfo().getThumbUrl()));
            }
            playingFront = true;
            markUpdateTime();
            view.animate()
                    .translationX(getEndX())
                    .setDuration(800)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator arg0) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {

                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {

                            final View giftLayout = LiveGiftLianController.this.giftLayout;
                            giftLayout.animate()
                                    .translationX(getEndX())
                                    .setDuration(500)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator arg0) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator arg0) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator arg0) {
                                            showCombo();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator arg0) {

                                        }
                                    }).start();

                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {

                        }
                    })
                    .start();
        }

        /**
         * Strips take any gift while idle; the gift itself is not inspected.
         */
        public boolean canPlay(GiftShowModel model) {
            return !isPlaying();
        }


        /**
         * Only the strip view's animator is cancelled before the slot is reset and its model
         * recycled; any exception is printed and ignored.
         */
        public void cancelAnimation() {
            try {
                if (view != null) {
                    view.animate().cancel();
                    resetGift();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Recovers a slot whose animation stopped reporting: if playing and more than 10 s passed
         * since the last mark, it resets and finishes. abs covers the clock moving backwards. In
         * the normal path a mark at showCombo is followed by fade-out about 4 s later, well under
         * the limit.
         */
        public boolean isStale() {
            long dist = Math.abs(System.currentTimeMillis() - lastUpdateTime);
            //大于10s认为超时复用任务
            if (dist > 10000 && playing) {
                resetGift();
                finish();
                return true;
            }
            return false;
        }

        /**
         * Requires setParent to have been called; the holder's handler then starts the next queued
         * gift on this slot.
         */
        public void finish() {
            Logger2.debug(TAG, "finish getId = " + describeId());
            parent.onControllerFinished(LiveGiftLianController.this);
        }

        public String describeId() {
            return " getId = " + getPosition();
        }

        /**
         * In ar-EG the strip ends flush with the right edge: for a 1080 px screen and a 600 px
         * strip that is 480; otherwise it ends at 0.
         */
        public float getEndX() {
            if ("ar-EG".equals(ActivityStack.currentLanguage)) {
                return StringFormatter.getScreenWidthFromContext(getManager().getContext()) - view.getWidth();
            }
            return 0;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Lower levels wait longer before the countdown resumes: no model or level ≤ 50 gives 350
         * ms, 51–150 gives 300, 151–250 gives 250, 251–350 gives 225, and above 350 gives 200.
         */
        public long getDelay() {
            long delay = 200;
            if (model != null && model.getLevel() > 50) {
                if (model.getLevel() > 50 && model.getLevel() <= 150) {
                    delay = 300;
                } else if (model.getLevel() > 150 && model.getLevel() <= 250) {
                    delay = 250;
                } else if (model.getLevel() > 250 && model.getLevel() <= 350) {
                    delay = 225;
                }
            } else {
                delay = 350;
            }
            return delay;
        }

        public GiftShowModel getModel() {
            return model;
        }

        /**
         * Starts just off-screen: past the right edge in Arabic, otherwise one strip width left of
         * 0.
         */
        public float getStartX() {
            return isArabic() ? StringFormatter.getScreenWidthFromContext(getManager().getContext()) : -1 * view.getWidth();
        }




        public View getView() {
            return view;
        }

        public boolean isArabic() {
            return "ar-EG".equals(ActivityStack.currentLanguage);
        }

        /**
         * False while idle or for a null argument, so idle slots never block or absorb queued
         * gifts.
         */
        public boolean matches(GiftShowModel other) {
            return (model != null && other != null && model.isSameGift(other));
        }

        public boolean isPlaying() {
            return playing;
        }

        /**
         * Replaces the shown model with the higher-count one, updates the number and restarts the
         * countdown and number animation.
         */
        public void updateGift(GiftShowModel newModel) {
            model = newModel;
            showComboCount(newModel.getGiftCount());
            showCombo();
        }

        public void markUpdateTime() {
            lastUpdateTime = System.currentTimeMillis();
        }

        /**
         * Order matters: stale recovery first, then a pause while front animations run, then the
         * countdown, then fade-out. Example from a fresh 2500: first step leaves 500 and notifies
         * the holder; the next leaves -1500, notifies again, and starts a 1 s upward fade whose
         * end resets and finishes the slot.
         */
        public void tick() {
            if (isStale()) {
                return;
            }
            if (playingFront) {
                Logger2.debug(TAG, "refresh isPlayFrontAni " + playingFront);
                return;
            }
            if (remainingTime > 0) {
                remainingTime -= TICK_INTERVAL;
                parent.onControllerUpdate(this);
            }
            if (remainingTime <= 0 && playing && !finishing) {
                remainingTime = 0;
                finishing = true;
                view.animate()

                        .translationY(-1 * view.getHeight())
                        .alpha(0f)
                        .setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator arg0) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator arg0) {

                            }

                            @Override
                            public void onAnimationEnd(Animator arg0) {
                                resetGift();
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator arg0) {
                            }
                        })
                        .start();
            }
        }

        /**
         * Strips log under TAG; only tiles return a non-empty tag.
         */
        public String getTag() {
            return "";
        }

        /**
         * 避免本地变量名称同外部类名字重复导致对外部类引用错误
         *
         * @return
         */
        final LiveGiftLianHolder getHolder() {
            return LiveGiftLianHolder.this;
        }
    }

    /**
     * 多人直播礼物赠送控制器 从送礼人座位缩放飞向收礼人座位 结束时渐隐
     */
    public class LiveGiftMultiLiveController extends LiveGiftLianController {

        /**
         * Set by the holder; not read anywhere else in this class.
         */
        private boolean first;
        /**
         * Seat index this tile serves, matched against the recipient's seat in canPlay.
         */
        private int slot;
        /**
         * Added to every computed Y coordinate; zero in voice rooms.
         */
        private float topOffset = 0;//顶部偏移量

        public LiveGiftMultiLiveController(BaseDialogView manager) {
            super(manager);
            if (isVoiceRoom()) {
                topOffset = 0;
            } else {
                //默认顶部多人摄像头网格布局下移 以免重叠顶部导航
                topOffset = manager.getDimenForPixSize(R.dimen.flmulti_margin_top);
            }
        }

        /**
         * Tiles count combos, so the number shown is the combo count rather than the gift count.
         */
        @Override
        public void updateGift(GiftShowModel newModel) {
            model = newModel;
            showComboCount(newModel.getComboCount());
            showCombo();
            Logger2.debug(getTag(), " lianfa commbo getLianfaNum " + newModel.getComboCount());
        }

        /**
         * The number is only made visible for combo counts above 1, but play() is still called
         * either way.
         */
        private void showCombo() {
            try {
                playingFront = true;
                remainingTime = DISPLAY_DURATION;
                if (comboNumText != null) {
                    if (model.getComboCount() > 1) {
                        comboNumText.setVisibility(View.VISIBLE);
                    }
                    comboNumText.play();
                }
                markUpdateTime();
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        /**
         * The tile layout has only icon, name and combo number, so base code that uses the strip's
         * other views is overridden. The listener mirrors the base one but reports this tile.
         */
        @Override
        public void bindView(View view) {
            this.view = view;
            comboNumText = (ComboNumberTextView) view.findViewById(R.id.ivLianfaNum);
            giftIcon = (SimpleDraweeView) view.findViewById(R.id.sdvGift);
            nameText = (TextView) view.findViewById(R.id.tvName);
            comboNumText.setListener(new ComboNumberTextView.OnComboCompleteListener() {
                @Override
                public void onComplete() {

                    LiveGiftLianHolder.this.getManager().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playingFront = false;
                            parent.onControllerUpdate(LiveGiftMultiLiveController.this);
                        }
                    }, getDelay());
                }
            });
        }

        /**
         * Accepts a non-null gift only while idle and only when the recipient's seat index equals
         * this slot; -1 (recipient not seated) is refused. Without gift info the index stays equal
         * to the slot, so any idle tile accepts. Example: a recipient in seat 4 is accepted by the
         * slot-4 tile only.
         */
        @Override
        public boolean canPlay(GiftShowModel model) {
            boolean canSend = false;
            if (model == null) {
                return canSend;
            }
            if (isPlaying()) {
                return canSend;
            } else {
                //匹配当前slot
                int positon = getSlot(); //发送的位置
                if (model.getGiftInfo() != null) {
                    positon = roomController.getBaseLiveDC().getMessageDc().getSeatManager().getSeatIndex(model.getGiftInfo().getUid());
                }
                if (positon == -1) {
                    return false;
                }
                canSend = (positon == getSlot()) ? true : false;
            }
            return canSend;
        }

        /**
         * Position and scale are not restored here because animateIn sets them on every start; the
         * old combo text is cleared.
         */
        @Override
        public void resetView(String tag) {
            playing = false;
            finishing = false;
            view.setAlpha(1.0f);
            view.setVisibility(View.INVISIBLE);
            comboNumText.setText("");
            comboNumText.setVisibility(View.INVISIBLE);
            giftIcon.setImageURI("res:///2131624297");
            Logger2.debug(getTag(), "resetView set isPlayingAni " + getSlot());
        }

        /**
         * Same contract as the base: playing set at once, binding posted, and a null model or an
         * exception leads to reset and finish.
         */
        @Override
        public void startAnimation(final GiftShowModel model) {
            this.model = model;
            Logger2.debug(getTag(), "startAnimation set isPlayingAni position = " + getSlot());
            resetView("startAnimation");
            playing = true;
            getManager().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger2.debug(getTag(), "startAnimation LiveGiftMultiLiveController multi startAnimation model " + LiveGiftMultiLiveController.this.model + describeId());
                        if (LiveGiftMultiLiveController.this.model != null) {
                            //显示连发人的名字
                            nameText.setText(StringFormatter.truncateToWidth(LiveRoomUtils.getUserDisplayNameFromInfo(LiveGiftMultiLiveController.this.model.getUserInfo()), 16));
                            animateIn();
                        } else {
                            resetGift();
                            finish();
                        }
                    } catch (Exception e) {
                        Logger2.debug(getTag(), "startAnimation LiveGiftMultiLiveController 播放异常 " + e.getMessage() + " model " + LiveGiftMultiLiveController.this.model + describeId());
                        Logger2.error(e);
                        resetGift();
                        finish();
                    }

                }
            });

        }

        /**
         * The tile appears at the sender's seat at 10 % scale and grows to full size while moving
         * linearly to the recipient over 1 s; at the end it shows the combo count, or resets if
         * the model is gone. ViewPropertyAnimator starts on its own, so no start() call is needed.
         */
        @Override
        public void animateIn() {
            view.setX(getStartX());
            view.setY(getStartY());
            view.setScaleX(0.1f);
            view.setScaleY(0.1f);
            view.setVisibility(View.VISIBLE);
            if (model != null) {
                if (!TextUtils.isEmpty(model.getResource().getImageInfo().getThumbUrl())) {
                    giftIcon.setImageURI(Uri.parse(model.getResource().getImageInfo().getThumbUrl()));
                }
                Logger2.debug(getTag(), "viewAnimation LiveGiftMultiLiveController multi " + model + " getStartX  " + getStartX() + " getStartY " + getStartY() + " get endX " + getEndX() + " get endY " + getEndY() + describeId());
            }
            playingFront = true;
            markUpdateTime();
            final View targetView = view;
            targetView
                    .animate()
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator arg0) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            try {
                                if (model != null) {
                                    showComboCount(model.getComboCount());
                                    showCombo();
                                } else {
                                    resetGift();
                                }
                            } catch (Exception ex) {
                                Logger2.error(ex);
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {
                        }
                    })
                    .setInterpolator(new LinearInterpolator())
                    .setDuration(1000)
                    .scaleY(1f)
                    .scaleX(1f)
                    .translationX(getEndX())
                    .translationY(getEndY());
        }

        /**
         * Y of the recipient's seat found by its index i. During PK, index 0 uses the PK view's
         * screen Y minus the status bar height. Otherwise it uses the seat's mic position plus
         * topOffset, lifted by ten_dp for a VIP seat in voice rooms, or grid row i/3 times the
         * seat width. Example: i = 5 with 360 px seats gives 360 + topOffset. No match keeps the
         * start Y.
         */
        public float getEndY() {
            for (int i = 0; i < multiLiveModels.size(); i++) {
                LiveMultiModel multiModel = multiLiveModels.get(i);
                if (multiModel.getUid() == model.getGiftInfo().getUid()) {
                    if (i == 0 && isPkActive()) {
                        int[] pkViewLocation = LiveRoomUtils.getViewScreenLocation(roomController.getBaseLiveDC().pkHolder.rootView);
                        if (pkViewLocation.length > 1 && pkViewLocation[1] > 0) {
                            return pkViewLocation[1] - GenderUtil.getStatusBarHeight(getManager().getContext());
                        }
                    }
                    LiveMultiSeatListener seatListener = multiLiveModels.get(i).getListener();
                    //根据Y坐标数据来
                    if (null != seatListener.getMicInfo() && null != seatListener.getMicInfo().seatPosition) {
                        return seatListener.getMicInfo().seatPosition.y + topOffset - (isVoiceRoom() && multiModel.getVipLevel() > 0 ? getManager().getDimenForPixSize(R.dimen.ten_dp) : 0);
                    } else {
                        return multiLiveModels.get(i).getListener().getSeatView().getWidth() * (i / 3) + topOffset;
                    }
                }
            }
            return getStartY();
        }

        /**
         * Same countdown as the strip, but the fade only lowers alpha over 1 s without moving; its
         * end resets and finishes the tile.
         */
        @Override
        public void tick() {

            if (isStale()) {
                return;
            }

            if (playingFront) {
                return;
            }
            if (remainingTime > 0) {
                remainingTime -= TICK_INTERVAL;
                parent.onControllerUpdate(this);
            }
            if (remainingTime <= 0 && playing && !finishing) {
                remainingTime = 0;
                finishing = true;
                view.animate()
                        .setDuration(1000)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator arg0) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator arg0) {

                            }

                            @Override
                            public void onAnimationEnd(Animator arg0) {
                                resetGift();
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator arg0) {
                            }
                        })
                        .alpha(0);

            }
        }

        public int getSlot() {
            return slot;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        /**
         * Y of the sender's seat, with no PK or VIP adjustment; a sender who is not seated starts
         * one view width above 0.
         */
        private float getStartY() {
            for (int i = 0; i < multiLiveModels.size(); i++) {
                if (multiLiveModels.get(i).getUid() == model.getSenderUid()) {
                    LiveMultiSeatListener seatListener = multiLiveModels.get(i).getListener();
                    //根据位置数据来
                    if (null != seatListener.getMicInfo() && null != seatListener.getMicInfo().seatPosition) {
                        return seatListener.getMicInfo().seatPosition.y + topOffset;
                    } else {
                        return seatListener.getSeatView().getWidth() * (i / 3) + topOffset;
                    }
                }
            }
            return -1 * view.getWidth();
        }

        /**
         * X of the recipient's seat: the PK view's X for index 0 during PK, else the seat's mic
         * position, else grid column i%3 times the seat width (i = 5 with 360 px seats gives 720).
         * No match keeps the start X, so the tile only moves vertically.
         */
        @Override
        public float getEndX() {
            for (int i = 0; i < multiLiveModels.size(); i++) {
                if (multiLiveModels.get(i).getUid() == model.getGiftInfo().getUid()) {
                    int endX;
                    int[] pkViewLocation;
                    if (i == 0 && isPkActive() && (pkViewLocation = LiveRoomUtils.getViewScreenLocation(roomController.getBaseLiveDC().pkHolder.rootView)).length > 0 && pkViewLocation[0] > 0) {
                        endX = pkViewLocation[0];
                    } else {
                        LiveMultiSeatListener seatListener = multiLiveModels.get(i).getListener();
                        //根据X坐标数据来
                        if (null != seatListener.getMicInfo() && null != seatListener.getMicInfo().seatPosition) {
                            endX = seatListener.getMicInfo().seatPosition.x;
                        } else {
                            endX = multiLiveModels.get(i).getListener().getSeatView().getWidth() * (i % 3);
                        }
                    }
                    return endX;
                }
            }
            return getStartX();
        }

        /**
         * X of the sender's seat, from the mic position or grid column i%3; a sender who is not
         * seated starts centred, e.g. (1080 − 360) / 2 = 360.
         */
        @Override
        public float getStartX() {
            for (int i = 0; i < multiLiveModels.size(); i++) {
                if (multiLiveModels.get(i).getUid() == model.getSenderUid()) {
                    LiveMultiSeatListener seatListener = multiLiveModels.get(i).getListener();
                    //根据X坐标数据来
                    if (null != seatListener.getMicInfo() && null != seatListener.getMicInfo().seatPosition) {
                        return seatListener.getMicInfo().seatPosition.x;
                    } else {
                        return multiLiveModels.get(i).getListener().getSeatView().getWidth() * (i % 3);
                    }
                }
            }


            //默认从屏幕中间位置走
            return (StringFormatter.getScreenWidthFromContext(getManager().getContext()) - view.getWidth()) / 2;
        }


        @Override
        public String describeId() {
            return super.describeId() + " ,getPosition = " + getSlot() + " ,isPlayingAni = " + isPlaying();
        }

        @Override
        public String getTag() {
            return "LiveGiftMultiLiveController position  " + getSlot();
        }

        @Override
        public String toString() {
            return super.toString() + "LiveGiftMultiLiveController{" +
                    "isPlayingAni = " + playing +
                    '}' + describeId();
        }


    }
}
