/*
 * Builds and runs the live room's "more" popup: a bottom PopupWindow that holds two four-column
 * grids of MoreItem entries. The main grid is reranked and resorted from a type list, and the
 * second grid is fixed. Room setters and EventBus handlers add, remove or relabel entries in
 * mainItems, even before the popup exists, and most of them funnel through refreshMainItems to
 * rerank, resort and notify mainAdapter. initViews must run before show, because it creates
 * translateItem and typeOrder, which the lazy ensurePopView/initMainItems path reads. Taps reach
 * onItemSelected through MoreItemAdapter, and GestureDetector callbacks drag or dismiss the
 * content panel.
 */
package unnamed;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.adapter.holder.IconItemBaseHolder;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.GameSmallProgressView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveMorePop extends BaseLiveHolder implements View.OnClickListener, GestureDetector.OnGestureListener, PopItemAdapter.ItemListener {
    /**
     * Item type codes: each MoreItem carries one, onItemSelected switches on it, indexOfType looks
     * it up in typeOrder, and MoreItemHolder embeds it in a view id. Codes must stay distinct,
     * because removeItemByType and findItemByType match on the type alone.
     */
    public static final int TYPE_VOICE_TOGGLE = 1;
    public static final int TYPE_BROADCAST = 5;
    public static final int TYPE_TRANSLATE = 7;
    public static final int TYPE_HOST_MALL = 10;
    public static final int TYPE_EMOJI = 19;
    public static final int TYPE_CHAT_SETTING = 20;
    public static final int TYPE_MANOR = 21;
    public static final int TYPE_SCROLL_LOCK = 22;
    public static final int TYPE_TASK_CENTER = 23;
    public static final int TYPE_MEMBERSHIP = 24;
    public static final int TYPE_PROP_MALL = 25;
    public static final int TYPE_FANS_GROUP = 26;
    public static final int TYPE_FAMILY = 27;
    /**
     * Keys kept through roomPresenter by showTranslateHint. The dates key holds the last date the
     * dialog was shown. The other key holds a boolean that becomes false once the user ticks the
     * dialog's checkbox.
     */
    public static final String TRANSLATE_HINT_DATES_KEY = "translate_pop_hint_tip_dates";
    public static final String TRANSLATE_HINT_TIMES_KEY = "translate_pop_hint_tip_s";
    public static final int TYPE_ROOM_ACTIVITY = 15;
    public static final int TYPE_MINIMIZE = 16;
    public static final int TYPE_EXTRA_ENTRY = 17;
    public static final int TYPE_SHARE = 18;
    private static final int TYPE_RECORD = 0;
    private static final int TYPE_GUARD = 2;
    private static final int TYPE_VIP = 3;
    private static final int TYPE_CAR = 4;
    private static final int TYPE_PACKAGE = 6;
    private static final int TYPE_MESSAGE = 8;
    private static final int TYPE_LUCKY_GIFT = 9;
    private static final int TYPE_AUDIO_MODE_A = 11;
    private static final int TYPE_VIDEO_MODE = 12;
    private static final int TYPE_AUDIO_MODE_B = 13;
    private static final int TYPE_GIFT_SETTINGS = 14;
    /**
     * Set to true by onScroll when a drag starts on the panel.
     */
    public boolean scrolling;
    /**
     * Cancelled and set back to null by cancelHideTimer when the room is reset.
     */
    public Timer hideTimer;
    private final String VOICE_HAS_HINT_KEY = "voice_has_hint";
    private final String VOICE_HINT_POP_TIMES_KEY = "voice_hint_pop_times";
    /**
     * Despite the VOICE prefix, the two TIP keys hold the translate badge's counter and last date,
     * read by shouldShowTranslateHint and written by recordTranslateHint.
     */
    private final String VOICE_HINT_TIP_TIMES_KEY = "voice_hint_tip_times";
    private final String VOICE_HINT_POP_DATE_KEY = "voice_hint_pop_date";
    private final String VOICE_HINT_TIP_DATE_KEY = "voice_hint_tip_date";
    private final String ROOM_CONTROL_HINT_KEY = "room_control_hint_bottom";
    private final String MORE_POP_HINT_KEY = "more_pop_hint";
    private String logTag = "LiveMoreHolder";
    private long animDuration = 300L;
    /**
     * Null until ensurePopView builds the popup. mainAdapter holds this same list object, so
     * in-place changes appear after a notifyDataSetChanged call.
     */
    private List<MoreItem> mainItems;
    private List<MoreItem> subItems;
    /**
     * Ranked list of types. indexOfType turns a type's position here into the order value used for
     * sorting.
     */
    private List<Integer> typeOrder;
    /**
     * Kept outside mainItems so that items created before the popup exists (from gift, room or
     * host mall events) can be added to the list when initMainItems finally runs.
     */
    private MoreItem translateItem, luckyGiftItem, packageItem, broadcastItem, unusedItem, hostMallItem;
    private PopItemAdapter.ItemListener itemClickListener;
    private PopupWindow popupWindow;
    private View popView;
    private RecyclerView mainRecyclerView, subRecyclerView;
    private MoreItemAdapter mainAdapter, subAdapter;
    private View contentView, moreContainer, firstChargeHint;
    private ViewGroup rootLayout;
    /**
     * Drag state: touchDownX is the x of the last onDown, initialMargin is the panel's resting x
     * from computeMaxMargin, and dragMargin is the clamped x during a drag.
     */
    private float touchDownX;
    private int dragMargin, initialMargin;
    private boolean closed = false;
    private boolean flungAway = false;
    /**
     * Latest room-state events. refreshModeItem reads modeEvent and micEvent to pick the mode
     * item, and addShareItems reads multiStateEvent. resetRoom clears all three.
     */
    private MultiStateEvent multiStateEvent;
    private ModeEvent modeEvent;
    private MicEvent micEvent;
    /**
     * Last reported percent for each download key, filled by updateDownloadProgress.
     */
    private HashMap<String, Integer> downloadProgressMap = new HashMap<>();
    private BaseLiveDC userSession;
    private GiftResult giftResult;
    private String language = "en";
    private MoreBadge moreBadge;

    public LiveMorePop(BaseDialogView manager) {
        super(manager);
    }

    /**
     * Returns the first main item with the given type, or null when the list is null, empty or has
     * no match.
     */
    private MoreItem findItemByType(int type) {
        if (AppUtil.isListNotEmpty(mainItems)) {
            for (MoreItem item : mainItems) {
                if (item.getType() == type) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Resting x offset of the content panel. In left-to-right layouts it is 30% of the screen
     * width, for example 324 px on a 1080 px screen. In right-to-left layouts it is 0.
     */
    private int computeMaxMargin() {
        int maxMargin;

        if (ConfigUtils.isRtl()) {
            maxMargin = 0;
        } else {
            maxMargin = (int) (AppUtil.getScreenWidth(getManager().getContext()) * 0.3);
        }

        return maxMargin;
    }

    /**
     * Converts a type into a 1-based rank from typeOrder, and returns 0 for types not in the list.
     * With manor disabled the list is [1, 9, 20, 22, 16], so TYPE_SCROLL_LOCK gets 4 and
     * TYPE_MESSAGE gets 0.
     */
    private int indexOfType(int type) {
        for (int i = 0; i < typeOrder.size(); i++) {
            if (typeOrder.get(i) == type) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * Lazily inflates the popup layout and fills both grids on the first call only. The
     * PopupWindow is built separately, so it can be recreated whenever it is null while the views
     * are reused.
     */
    private void ensurePopView() {
        if (popView == null) {
            popView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_include_more, null);
            contentView = popView.findViewById(R.id.rlMoreContent);
            moreContainer = popView.findViewById(R.id.llMoreContainer);
            firstChargeHint = popView.findViewById(R.id.llFirstChargeHint);
            mainRecyclerView = (RecyclerView) popView.findViewById(R.id.rvMore);
            subRecyclerView = (RecyclerView) popView.findViewById(R.id.rvMore2);
            // Computed once here, so a later change in screen width or layout direction does not
            // move the resting position.
            initialMargin = computeMaxMargin();
            // Tapping the area around the content closes the popup.
            moreContainer.setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dismissPop();
                }
            });

            // Both grids are filled only here, so mainItems stays null until the first show, and
            // calls to addItem before that store nothing.
            initMainItems();
            initSubItems();

            EventPoster.post(new ViewBinder(popView));
        }

        if (popupWindow == null) {
            // Passes -1 for both width and height, which is the value of
            // LayoutParams.MATCH_PARENT.
            popupWindow = PopupWindowUtils.buildPopWithAni(popView, -1, -1);
        }
    }

    /**
     * Builds the rank list used by indexOfType. Manor is included under the same condition that
     * addManorItem uses to add the manor item.
     */
    private void initTypeOrder() {
        typeOrder = new ArrayList<>();
        typeOrder.add(TYPE_VOICE_TOGGLE);
        typeOrder.add(TYPE_LUCKY_GIFT);
        typeOrder.add(TYPE_CHAT_SETTING);

        if (!isLiveHouse() && UserSession.isManorEnabled()) {
            typeOrder.add(TYPE_MANOR);
        }

        typeOrder.add(TYPE_SCROLL_LOCK);
        typeOrder.add(TYPE_MINIMIZE);
    }

    /**
     * Recomputes each item's order from typeOrder, re-sorts mainItems with MoreItemComparator, and
     * then refreshes the grid. Empty or null lists skip the sort, and a null adapter (popup not
     * built yet) skips the notify.
     */
    private void refreshMainItems() {
        if (AppUtil.isListNotEmpty(mainItems)) {
            updateItemOrder(mainItems);

            Collections.sort(mainItems, new MoreItem.MoreItemComparator());
        }

        if (null != mainAdapter) {
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves the panel with the finger. The new x is initialMargin plus the horizontal distance
     * from the down point, clamped so the panel cannot pass its resting position or go more than a
     * screen width away. Example in LTR on a 1080 px screen: initialMargin 324, down at 100, move
     * to 50, raw value 274, clamped to 324.
     */
    private void dragPop(MotionEvent event) {
        float scrollX = event.getX() - touchDownX;
        dragMargin = (int) (initialMargin + scrollX);

        // In RTL, initialMargin is 0, so the allowed range is from minus the screen width up to 0.
        if (ConfigUtils.isRtl()) {
            if (dragMargin > initialMargin) {
                dragMargin = initialMargin;
            } else if (dragMargin <= -1 * AppUtil.getScreenWidth(getManager().getContext())) {
                dragMargin = -1 * AppUtil.getScreenWidth(getManager().getContext());
            }
        } else {
            if (dragMargin < initialMargin) {
                dragMargin = initialMargin;
            } else if (dragMargin >= AppUtil.getScreenWidth(getManager().getContext())) {
                dragMargin = AppUtil.getScreenWidth(getManager().getContext());
            }
        }

        Logger2.d(logTag, "onmove resultMargin " + dragMargin + " scrollX " + scrollX);
        contentView.setX(dragMargin);
    }

    /**
     * Runs after each MultiStateEvent, so the badge and the share/emoji entries follow the new
     * multi-live state.
     */
    private void onMultiStateChanged() {
        Logger2.d(logTag, "onMultiStateChange multiStateEvent = " + multiStateEvent);

        updateMoreBadge();
        updateBadge();
        addShareItems();
    }

    /**
     * Writes each item's rank. Types absent from typeOrder all get 0 and keep whatever relative
     * order the comparator gives equal ranks.
     */
    private void updateItemOrder(List<MoreItem> items) {
        if (AppUtil.isListNotEmpty(items)) {
            for (MoreItem item : items) {
                item.setOrder(indexOfType(item.getType()));
            }
        }
    }

    /**
     * The translate badge is offered only when the room language differs from the app language. It
     * appears at most once per date, and only until it has been recorded 30 times. The date and
     * counter live under the VOICE_HINT_TIP_* keys, written by recordTranslateHint. With no
     * roomPresenter the count reads as 0.
     */
    private boolean shouldShowTranslateHint() {
        if (ConfigUtils.isEmpty(language) && ConfigUtils.isEmpty(ActivityStack.appLanguage)) {
            return false;
        } else if (ActivityStack.appLanguage.equals(language)) {
            return false;
        }

        // Without a roomPresenter, the saved date is empty, so it never equals the current date.
        String savedDate = roomPresenter != null ? roomPresenter.getString(VOICE_HINT_TIP_DATE_KEY, "") : "";
        String currentDate = AppUtil.getCurrentDate();

        if (savedDate.equals(currentDate)) {
            return false;
        }

        int savedTimes = roomPresenter != null ? roomPresenter.getInt(VOICE_HINT_TIP_TIMES_KEY, 0) : 0;

        // Example: a counter at 29 allows the badge, and once recordTranslateHint raises it to 30
        // this returns false on every later day.
        return savedTimes < 30;
    }

    private void animateSlideIn() {
        contentView.animate()
                .setInterpolator(new LinearInterpolator())
                .translationX(getSlideTarget())
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    /**
     * Records a download percent and updates the progress view tagged with key + "room" inside the
     * popup. Updates with an empty key, or arriving before the popup exists, are dropped and not
     * stored.
     */
    private void updateDownloadProgress(DownloadProgress downloadProgress) {
        if (TextUtils.isEmpty(downloadProgress.getKey())) {
            return;
        }

        if (popView == null) {
            return;
        }

        downloadProgressMap.put(downloadProgress.getKey(), downloadProgress.getPercent());

        FrameLayout progressContainer = (FrameLayout) popView.findViewWithTag(downloadProgress.getKey() + "room");

        if (progressContainer != null) {
            GameSmallProgressView progressView = (GameSmallProgressView) progressContainer.findViewById(R.id.downloadProgress);
            // The view is first shown with the new value. At exactly 100 or at 0 and below it is
            // hidden again, so 45 stays visible and 100 disappears.
            progressView.setProgress(downloadProgress.getPercent());
            progressContainer.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(progressContainer, View.VISIBLE);

            if (downloadProgress.getPercent() == 100 || downloadProgress.getPercent() <= 0) {
                progressContainer.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressContainer, View.GONE);
            }
        }
    }

    /**
     * Removes any existing manor item and re-adds it only if the current room still qualifies, so
     * a room change cannot leave a stale or duplicate entry.
     */
    private void refreshManorItem() {
        removeItemByType(TYPE_MANOR);
        addManorItem();
    }

    /**
     * Same remove-then-add pattern as refreshManorItem, for the minimize entry.
     */
    private void addMinimizeAndSync() {
        removeItemByType(TYPE_MINIMIZE);
        addMinimizeItem();
    }

    /**
     * Marks today as shown and raises the counter by one. Both writes are skipped without a
     * roomPresenter, so the badge can then reappear.
     */
    private void recordTranslateHint() {
        if (null != roomPresenter) {
            roomPresenter.putString(VOICE_HINT_TIP_DATE_KEY, AppUtil.getCurrentDate());

            int times = roomPresenter.getInt(VOICE_HINT_TIP_TIMES_KEY, 0);

            roomPresenter.putInt(VOICE_HINT_TIP_TIMES_KEY, ++times);
        }
    }

    /**
     * Static accessors used by the anonymous dialog listener in showTranslateHint to reach
     * translateItem and the outside listener.
     */
    public static MoreItem getNextItem(LiveMorePop liveMorePop) {
        return liveMorePop.translateItem;
    }

    public static PopItemAdapter.ItemListener getItemClickListener(LiveMorePop liveMorePop) {
        return liveMorePop.itemClickListener;
    }

    /**
     * Appends the item and re-sorts the list, so callers never need to place it. Before the popup
     * is built, mainItems is null and the item is silently not kept.
     */
    private void addItem(MoreItem item) {
        if (mainItems != null) {
            mainItems.add(item);
        }

        refreshMainItems();
    }

    /**
     * Fills the main grid. translateItem must already exist (created in initViews). packageItem,
     * broadcastItem, hostMallItem and luckyGiftItem are included only if events created them
     * before the popup was first built.
     */
    private void initMainItems() {
        mainItems = new ArrayList<>();
        mainItems.add(new MoreItem(TYPE_MESSAGE, R.string.privatemessage, R.mipmap.live_icon_im));
        translateItem.setShowBadge(shouldShowTranslateHint());
        mainItems.add(translateItem);
        mainItems.add(new MoreItem(TYPE_GUARD, R.string.live_more_guard, R.mipmap.live_drawer_icon_guard));
        mainItems.add(new MoreItem(TYPE_CAR, R.string.live_more_car, R.mipmap.live_drawer_icon_car));

        if (null != packageItem) {
            mainItems.add(packageItem);
        }

        if (null != broadcastItem) {
            mainItems.add(broadcastItem);
        }

        if (null != hostMallItem) {
            mainItems.add(hostMallItem);
        }

        if (null != luckyGiftItem) {
            mainItems.add(luckyGiftItem);
        }

        mainItems.add(new MoreItem(TYPE_GIFT_SETTINGS, R.string.gift_settings, R.mipmap.live_icon_gift_set));

        // Recording is offered only on Lollipop or later, and only in rooms that are neither
        // private nor paid. setRoomInfo removes it again if the room later turns out to be either.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (!isPrivateLive() && !hasFee()) {
                mainItems.add(new MoreItem(TYPE_RECORD, R.string.live_more_record, R.mipmap.live_more_icon_record));
            }
        }
        // The label and icon name the action a tap will perform: when scrolling is allowed the
        // item offers to lock, otherwise it offers to unlock.
        if (UserSession.isCanScrollRoom()) {
            mainItems.add(new MoreItem(TYPE_SCROLL_LOCK, R.string.live_scroll_lock, R.mipmap.live_more_icon_unlock));
        } else {
            mainItems.add(new MoreItem(TYPE_SCROLL_LOCK, R.string.live_scroll_unlock, R.mipmap.live_more_icon_lock));
        }
        Logger2.d(logTag, "addItem TYPE_LOCK isCanScrollRoom-->" + UserSession.isCanScrollRoom());

        // addManorItem and addMinimizeItem go through addItem, which re-sorts the list, but
        // mainAdapter is still null here, so no notify happens until the adapter exists.
        addManorItem();
        updateItemOrder(mainItems);

        Collections.sort(mainItems, new MoreItem.MoreItemComparator());

        addMinimizeItem();

        // The adapter wraps mainItems itself rather than a copy of the list, which is why later
        // in-place edits show up after notifyDataSetChanged.
        mainAdapter = new MoreItemAdapter(mainItems, getManager(), this);
        GridLayoutManager gm = new GridLayoutManager(getManager().getContext(), 4);
        mainRecyclerView.setLayoutManager(gm);
        mainRecyclerView.setAdapter(mainAdapter);

        // These run after the adapter exists, so their list changes and badge updates reach the
        // grid.
        updateBadge();
        refreshModeItem();
        updateMoreBadge();
        addShareItems();
    }

    /**
     * Second grid with a fixed set and order of entries. Nothing here reranks or re-sorts it.
     */
    private void initSubItems() {
        subItems = new ArrayList<>();
        subItems.add(new MoreItem(TYPE_TASK_CENTER, R.string.task_center, R.mipmap.live_card_pop_task));
        subItems.add(new MoreItem(TYPE_MEMBERSHIP, R.string.membership, R.mipmap.live_card_pop_mvp));
        subItems.add(new MoreItem(TYPE_PROP_MALL, R.string.prop_mall, R.mipmap.live_card_pop_shop));
        subItems.add(new MoreItem(TYPE_FANS_GROUP, R.string.fansgroup, R.mipmap.live_card_pop_fans));
        subItems.add(new MoreItem(TYPE_FAMILY, R.string.family, R.mipmap.live_card_pop_family));
        subItems.add(new MoreItem(TYPE_VIP, R.string.live_more_vip, R.mipmap.live_card_pop_vip));

        subAdapter = new MoreItemAdapter(subItems, getManager(), this);
        GridLayoutManager gm = new GridLayoutManager(getManager().getContext(), 4);
        subRecyclerView.setLayoutManager(gm);
        subRecyclerView.setAdapter(subAdapter);
    }

    /**
     * Outside multi-live mode this does nothing. Otherwise it first removes the share and emoji
     * entries, so repeated MultiStateEvents never duplicate them. Both are re-added only for an
     * active state in a voice room, and emoji also requires that DebugFlags does not disable it.
     */
    private void addShareItems() {
        if (!isMultiLiveMode()) {
            return;
        }

        removeItemByType(TYPE_SHARE);
        removeItemByType(TYPE_EMOJI);

        if (multiStateEvent != null && multiStateEvent.isActive()) {
            if (isVoiceRoom()) {
                addItem(new MoreItem(TYPE_SHARE, R.string.live_chat_more_share, R.mipmap.live_more_icon_share));
            }

            if (isVoiceRoom() && !DebugFlags.isEmojiDisabled()) {
                addItem(new MoreItem(TYPE_EMOJI, R.string.emoji, R.mipmap.live_more_icon_emoj));
            }
        }
    }

    /**
     * Creates broadcastItem unless a successful gift result carries a gift id of 0 or less, or the
     * room is private. The item is created even when the popup is not built yet, so initMainItems
     * can add it later. Otherwise the old entry is replaced.
     */
    private void addBroadcastItem() {
        if (giftResult != null && giftResult.getGift() != null && giftResult.getGift().getGiftId() <= 0) {
            return;
        }

        if (roomInfo != null && roomInfo.isPrivateLiveFlag()) {
            return;
        }

        broadcastItem = new MoreItem(TYPE_BROADCAST, R.string.loud_speak_name, R.mipmap.live_drawer_icon_broadcast);

        if (popView == null) {
            return;
        }

        removeItemByType(TYPE_BROADCAST);
        addItem(broadcastItem);
    }

    private void clearAudioItem() {
    }

    /**
     * Adds the manor entry outside live-house rooms when UserSession enables it. It does not check
     * for an existing entry, so callers remove first.
     */
    private void addManorItem() {
        if (!isLiveHouse() && UserSession.isManorEnabled()) {
            addItem(new MoreItem(TYPE_MANOR, R.string.manor, R.mipmap.live_icon_game_manor_small));
        }
    }

    /**
     * The minimize entry is offered only to viewers, never in the user's own live, and not in
     * live-house rooms.
     */
    private void addMinimizeItem() {
        if (!isSelfLive && !isLiveHouse()) {
            addItem(new MoreItem(TYPE_MINIMIZE, R.string.minimize, R.mipmap.live_pop_icon_minimize));
        }
    }

    /**
     * Rebuilds the single audio/video mode entry. Any existing mode entries are removed first, and
     * none is added back in multi-live mode. Does nothing until the popup and its adapter exist.
     */
    private void refreshModeItem() {
        if (mainAdapter == null || mainItems == null) {
            return;
        }
        Iterator<MoreItem> iterator = mainItems.iterator();
        while (iterator.hasNext()) {
            MoreItem moreItem = iterator.next();
            if (moreItem.getType() == TYPE_AUDIO_MODE_A || moreItem.getType() == TYPE_VIDEO_MODE || moreItem.getType() == TYPE_AUDIO_MODE_B) {
                iterator.remove();
            }

        }

        if (!isMultiLiveMode()) {
            // The item offers the mode the room can switch to next
            int nextAudioAction = TYPE_AUDIO_MODE_A;

            // A non-voice room whose multiple type is not 1 and that is already in audio mode gets
            // the video-mode entry.
            if (liveListModel != null && !liveListModel.isVoiceFlag() && 1 != liveListModel.getMultipleType() && liveListModel.isAudioMode()) {
                nextAudioAction = TYPE_VIDEO_MODE;
            }

            // Because && binds tighter than ||, this reads (modeEvent present and on) or micEvent
            // present. Either case overrides the previous choice with the second audio entry,
            // which differs only in its icon.
            if (modeEvent != null && modeEvent.isOn() || micEvent != null) {
                nextAudioAction = TYPE_AUDIO_MODE_B;
            }

            MoreItem item = null;

            switch (nextAudioAction) {
                case TYPE_AUDIO_MODE_A:
                    item = new MoreItem(nextAudioAction, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone_s);
                    break;
                case TYPE_VIDEO_MODE:
                    item = new MoreItem(nextAudioAction, R.string.video_mode, R.mipmap.live_drawer_icon_live);
                    break;
                case TYPE_AUDIO_MODE_B:
                    item = new MoreItem(nextAudioAction, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone);
                    break;
            }

            mainItems.add(item);
        }

        refreshMainItems();
    }

    /**
     * Replaces any existing package entry with a new one, and keeps a reference for initMainItems
     * in case the popup is rebuilt later.
     */
    private void addPackageItem() {
        removeItemByType(TYPE_PACKAGE);
        packageItem = new MoreItem(TYPE_PACKAGE, R.string.share_packet_title, R.mipmap.live_drawer_icon_package);
        addItem(packageItem);
    }

    /**
     * Drag distance that counts as far enough: over 30% of the screen width in RTL (measured as an
     * absolute value), over 60% of the width in LTR.
     */
    private boolean isPastThreshold() {
        if (ConfigUtils.isRtl()) {
            return Math.abs(dragMargin) > (0.3 * AppUtil.getScreenWidth(getManager().getContext()));
        } else {
            return dragMargin > (0.6 * AppUtil.getScreenWidth(getManager().getContext()));
        }
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
    }

    /**
     * Shows the badge when any main item has its badge set, and hides it otherwise. With no items
     * or no badge view it returns without changes, so the badge keeps its last state.
     */
    private void updateBadge() {
        if (!AppUtil.isListNotEmpty(mainItems) || null == moreBadge) {
            return;
        }

        boolean shouldShow = false;

        for (MoreItem item : mainItems) {
            if (item.isShowBadge()) {
                shouldShow = true;
            }
        }

        moreBadge.setBadgeVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    private void removeVoiceItem() {
        removeItemByType(TYPE_VOICE_TOGGLE);
    }

    /**
     * Removes only the first item of the given type and then re-sorts and notifies, so a list with
     * two items of one type keeps the second.
     */
    private void removeItemByType(int type) {
        if (AppUtil.isListNotEmpty(mainItems)) {
            Iterator<MoreItem> iterator = mainItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == type) {
                    iterator.remove();
                    refreshMainItems();
                    break;
                }
            }
        }
    }

    /**
     * A new live list model can change which mode entry applies, so the mode item is rebuilt.
     */
    @Override
    public void setLiveListModel(LiveListModel liveListModel) {
        super.setLiveListModel(liveListModel);
        refreshModeItem();
    }

    public void dismissPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void updateMultiLiveFlag(RoomStateEvent eventModel) {
        super.updateMultiLiveFlag(eventModel);
        updateMoreBadge();
    }

    private void updateMoreBadge() {

    }

    @Override
    public void releaseHolder() {
        super.releaseHolder();
        dismissPop();
    }

    /**
     * Returns an x just past the screen edge, 0 to 99 px further at random: positive in LTR,
     * negative in RTL. For example, on a 1080 px screen in LTR it returns between 1080 and 1179.
     */
    public int randomOffscreenMargin() {
        return ConfigUtils.isRtl() ? (AppUtil.getScreenWidth(getManager().getContext()) + new Random().nextInt(100)) * -1
                : AppUtil.getScreenWidth(getManager().getContext()) + new Random().nextInt(100);
    }

    /**
     * Clears per-room state before the next room. hostMallItem is set back to null only when the
     * popup exists, and that lets the next NamedTimestamp create a new one.
     */
    @Override
    public void resetRoom() {
        super.resetRoom();
        cancelHideTimer();
        modeEvent = null;
        micEvent = null;

        if (popView != null) {
            if (null != hostMallItem) {
                mainItems.remove(hostMallItem);
                refreshMainItems();
                hostMallItem = null;
            }

            removeItemByType(TYPE_ROOM_ACTIVITY);
        }

        multiStateEvent = null;
    }

    /**
     * Adds the package entry once, on the first available gift of type 1014 in the session's gift
     * list. setUserSession must have been called first, because userSession is read here without a
     * null check.
     */
    public void checkMallTask() {
        if (AppUtil.isListNotEmpty(userSession.getGiftList())) {
            for (GiftModel giftModel : userSession.getGiftList()) {
                if (giftModel != null) {
                    if (giftModel.getGiftType() == 1014 && giftModel.isAvailable()) {
                        addPackageItem();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Results that are not successful are ignored, so the previous giftResult and the broadcast
     * entry stay as they were.
     */
    public void onGiftResult(GiftResult result) {
        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
            giftResult = result;
            addBroadcastItem();
        }
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    /**
     * Re-evaluates every room-dependent entry when the room changes: broadcast, recording (removed
     * for paid or private rooms), the voice toggle (removed in live houses), minimize and manor.
     */
    @Override
    public void setRoomInfo(RoomInfoModel roomInfoModel) {
        super.setRoomInfo(roomInfoModel);
        addBroadcastItem();

        if (hasFee() || isPrivateLive()) {
            removeItemByType(TYPE_RECORD);
        }

        if (isLiveHouse()) {
            removeVoiceItem();
        } else {
            clearAudioItem();
        }

        addMinimizeAndSync();
        refreshManorItem();
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getSlideTarget() {
        return 0;
    }

    /**
     * Returns true only while the popup is built and currently showing.
     */
    @Override
    public boolean isOwnerRoom() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setUserSession(BaseLiveDC userSession) {
        this.userSession = userSession;
    }

    /**
     * A non-zero mode removes the voice-toggle entry.
     */
    public void onModeChanged(int mode) {
        if (mode == 0) {
            clearAudioItem();
        } else {
            removeVoiceItem();
        }
    }

    /**
     * Syncs the new badge view with the current items right away, so it does not wait for the next
     * item change.
     */
    public void setMoreBadge(MoreBadge moreBadge) {
        this.moreBadge = moreBadge;
        updateBadge();
    }

    /**
     * Outside listener that receives every selected item before this class runs its own action for
     * that item.
     */
    public void setItemClickListener(PopItemAdapter.ItemListener listener) {
        itemClickListener = listener;
    }

    /**
     * Does nothing until the base holder marks itself ready. On the first call it builds the
     * popup, and then it anchors the popup at the bottom of rootView.
     */
    public void show() {
        if (!this.ready) {
            return;
        }

        ensurePopView();

        PopupWindow popupWindow = this.popupWindow;
        View view = this.rootView;
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow, view, Gravity.BOTTOM, 0, 0);

        Logger2.d(logTag, "show pop");
    }

    /**
     * Offers a dialog about turning on translation at most once per day. It needs a room language
     * that differs from the app language, a roomPresenter, roomInfo, translateItem and an outside
     * listener, and auto-translate must be off. Each failed check returns without writing
     * anything.
     */
    public void showTranslateHint() {
        if (ConfigUtils.isEmpty(language) && ConfigUtils.isEmpty(ActivityStack.appLanguage)) {
            return;
        } else if (ActivityStack.appLanguage.equals(language)) {
            return;
        }

        if (roomPresenter == null) {
            return;
        }

        boolean shouldShow = roomPresenter.getBoolean(TRANSLATE_HINT_TIMES_KEY, true);

        if (!shouldShow) {
            return;
        }

        if (roomInfo == null) {
            return;
        }

        if (null == translateItem) {
            return;
        }

        if (null == itemClickListener) {
            return;
        }

        if (UserSession.isAutoTranslateOn()) {
            return;
        }

        String dates = roomPresenter.getString(TRANSLATE_HINT_DATES_KEY, "");
        String selfDates = AppUtil.getCurrentDate();

        if (dates.equals(selfDates)) {
            return;
        }

        DialogHelper dialogHelper = new DialogHelper(getManager().getContext());
        dialogHelper.showCheckBoxDialog(R.string.hint, R.string.translate_open_hint, R.string.known_not_show_again, R.string.translate_open_hint_no, R.string.ok,
                false, null, new DialogInterface.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        getItemClickListener(LiveMorePop.this).onItemSelected(getNextItem(LiveMorePop.this));
                    }
                }, new CompoundButton.OnCheckedChangeListener() {
                    @Instrumented
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        // Stores the inverse of the checkbox, so ticking "don't show again" saves
                        // false and the shouldShow check above stops every later dialog.
                        roomPresenter.putBoolean(TRANSLATE_HINT_TIMES_KEY, !isChecked);
                    }
                });

        // The date is written as soon as the dialog is shown, whether or not the user answers,
        // which limits it to once per day.
        roomPresenter.putString(TRANSLATE_HINT_DATES_KEY, AppUtil.getCurrentDate());
    }

    /**
     * Central tap handler for both grids. It closes the popup, forwards the item to the outside
     * listener, then acts on the type. Branches that return early (blocked by ActionGuard, or a
     * mode switch) skip the final updateBadge.
     */
    @Override
    public void onItemSelected(MoreItem item) {
        dismissPop();

        if (itemClickListener != null) {
            itemClickListener.onItemSelected(item);
        }

        switch (item.getType()) {
            case TYPE_RECORD:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(2063);
                break;
            case TYPE_VOICE_TOGGLE:
                // Tapping the voice entry only clears its badge. The grid and the More badge are
                // refreshed so the dot goes away.
                if (item.isShowBadge()) {
                    item.setShowBadge(false);
                    mainAdapter.notifyDataSetChanged();
                    updateBadge();
                }
                break;
            case TYPE_GUARD:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(2066);
                break;
            case TYPE_VIP:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                ActivityLauncher.start(getManager().getContext(), VipGradeActivity.class);
                break;
            case TYPE_CAR:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                ActivityLauncher.start(getManager().getContext(), FerrariActivity.class);
                break;
            case TYPE_PACKAGE:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                getManager().sendEmptyMessage(1055);
                break;
            case TYPE_TRANSLATE:
                // Clearing the translate badge also records the date and counter, which keeps
                // shouldShowTranslateHint false for the rest of the day.
                if (item.isShowBadge()) {
                    item.setShowBadge(false);
                    recordTranslateHint();
                    mainAdapter.notifyDataSetChanged();
                }
                break;
            case TYPE_MESSAGE:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                openChat();
                break;
            case TYPE_LUCKY_GIFT: {
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("webView", new WebViewModel(APIConfigs.getLuckyGiftIntroUrl()));
                PageRouter.startActivity(getManager().context, ComWebViewActivity.class, bundle);
                break;
            }
            // Posts the switch to audio mode, then relabels the first mode entry in place to offer
            // video mode next. If the list has no mode entry, a video entry is added instead.
            case TYPE_AUDIO_MODE_A: {
                EventPoster.post(new AudioModeEvent(true));
                List<MoreItem> items = mainItems;
                if (items == null) {
                    return;
                }
                for (MoreItem modeItem : items) {
                    if (modeItem.getType() == TYPE_AUDIO_MODE_A || modeItem.getType() == TYPE_VIDEO_MODE || modeItem.getType() == TYPE_AUDIO_MODE_B) {
                        modeItem.setType(TYPE_VIDEO_MODE);
                        modeItem.setNameRes(R.string.video_mode);
                        modeItem.setIconRes(R.mipmap.live_drawer_icon_live);
                        mainAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                addItem(new MoreItem(TYPE_VIDEO_MODE, R.string.video_mode, R.mipmap.live_drawer_icon_live));
                break;
            }
            // Mirror of the audio case: posts the switch away from audio and turns the first mode
            // entry into the audio offer.
            case TYPE_VIDEO_MODE: {
                EventPoster.post(new AudioModeEvent(false));
                List<MoreItem> items = mainItems;
                if (items == null) {
                    return;
                }
                for (MoreItem modeItem : items) {
                    if (modeItem.getType() == TYPE_AUDIO_MODE_A || modeItem.getType() == TYPE_VIDEO_MODE || modeItem.getType() == TYPE_AUDIO_MODE_B) {
                        modeItem.setType(TYPE_AUDIO_MODE_A);
                        modeItem.setNameRes(R.string.audio_mode);
                        modeItem.setIconRes(R.mipmap.live_drawer_icon_microphone_s);
                        mainAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                addItem(new MoreItem(TYPE_AUDIO_MODE_A, R.string.audio_mode, R.mipmap.live_drawer_icon_microphone_s));
                break;
            }
            case TYPE_GIFT_SETTINGS:
                ActivityLauncher.start(getManager().getContext(), GiftSettingsActivity.class);
                break;
            case TYPE_ROOM_ACTIVITY:
                if (ActionGuard.isBlocked(getManager().getContext())) {
                    return;
                }
                EventPoster.post(new RoomActivityEvent());
                break;
            case TYPE_MINIMIZE:
                dismissPop();
                sendEmptyMessage2(4121);
                break;
            case TYPE_CHAT_SETTING:
                sendEmptyMessage2(4148);
                break;
            case TYPE_MANOR:
                // Sends the manor URL only when a user session has been set, and does nothing
                // otherwise.
                if (userSession != null) {
                    sendMessageWithObject(4075, UserSession.getPpcUrl(getUserId(), true));
                }
                break;
            // Flips the scroll choice stored in UserSession. The item
            // label again names the opposite action, and the toast matches the new state.
            case TYPE_SCROLL_LOCK: {
                MoreItem lockItem = findItemByType(TYPE_SCROLL_LOCK);
                if (lockItem != null) {
                    int nameRes;
                    int iconRes;
                    int hintRes;
                    boolean canScroll = false;
                    if (UserSession.isCanScrollRoom()) {
                        nameRes = R.string.live_scroll_unlock;
                        iconRes = R.mipmap.live_more_icon_lock;
                        hintRes = R.string.live_scroll_lock_hint;
                    } else {
                        nameRes = R.string.live_scroll_lock;
                        iconRes = R.mipmap.live_more_icon_unlock;
                        hintRes = R.string.live_scroll_unlock_hint;
                        canScroll = true;
                    }
                    lockItem.setNameRes(nameRes);
                    lockItem.setIconRes(iconRes);
                    mainAdapter.notifyDataSetChanged();
                    getManager().showToastLong(hintRes);
                    UserSession.setCanScrollRoom(canScroll);
                    Logger2.d(logTag, "TYPE_LOCK onItemClick isCanScrollRoom-->" + canScroll);
                }
                break;
            }
            case TYPE_TASK_CENTER:
                PageRouter.openTaskCenter(getManager().context);
                break;
            case TYPE_MEMBERSHIP:
                PageRouter.openMembership(getManager().getContext());
                break;
            case TYPE_PROP_MALL:
                ActivityLauncher.start(getManager().getContext(), FerrariActivity.class);
                break;
            case TYPE_FANS_GROUP:
                getManager().sendEmptyMessage(4104);
                break;
            case TYPE_FAMILY:
                PageRouter.openFamily(getManager().getContext());
                break;
            default:
                break;
        }

        updateBadge();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Creates translateItem and typeOrder here because initMainItems and indexOfType read them
     * when the popup is first built.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        rootLayout = (ViewGroup) rootView.findViewById(R.id.rlLive);
        translateItem = new MoreItem(TYPE_TRANSLATE, R.string.live_more_translate, R.mipmap.live_drawer_icon_translation);
        initTypeOrder();
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.llMoreContainer) {
            dismissPop();
        }
    }

    /**
     * Records where the touch started, as the origin for dragPop. Returning true lets the detector
     * go on to deliver scroll and fling events.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        touchDownX = e.getX();
        Logger2.d(logTag, "ondown e " + e.getX());
        return true;
    }

    /**
     * Creates the host mall entry once, and only for a timestamp event that matches the current
     * user id. Later events are ignored until resetRoom clears the item. Without a popup, the item
     * is kept for initMainItems.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NamedTimestamp namedTimestamp) {
        if (hostMallItem != null) {
            return;
        }

        if (getUserId() != namedTimestamp.timestamp) {
            return;
        }

        hostMallItem = new MoreItem(TYPE_HOST_MALL, R.string.host_mall, R.mipmap.live_drawer_icon_shop);
        hostMallItem.setLabel(namedTimestamp.label);

        if (popView == null) {
            return;
        }

        addItem(hostMallItem);
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Only a fast horizontal fling above 2000 px/s in the positive x direction (rightward) closes
     * the popup. Slower or leftward flings only log.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Logger2.d(logTag, " onFling velocityX " + velocityX);

        if (velocityX > 2000) {
            flungAway = true;
            dismissPop();
        }

        return true;
    }

    /**
     * Always removes the old entry first, then re-adds a new one only if the event reports a lucky
     * gift, so the list holds at most one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHasLuckyGiftEvent(LuckyGiftEvent luckyGiftEvent) {
        removeItemByType(TYPE_LUCKY_GIFT);
        luckyGiftItem = null;

        if (luckyGiftEvent.hasLuckyGift) {
            luckyGiftItem = new MoreItem(TYPE_LUCKY_GIFT, R.string.lucky_gift, R.mipmap.ic_live_drawer_lucky);
            addItem(luckyGiftItem);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * Each scroll step moves the panel to the position of the current event e2, measured from the
     * down point, and not by summing distanceX.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Logger2.d(logTag, " distanceX " + distanceX + " distanceY " + distanceY);
        scrolling = true;
        dragPop(e2);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Logger2.d(logTag, "onSingleTapUp " + e.getX());
        dismissPop();
        return true;
    }

    @Override
    public void refreshViewsVisibility() {
        super.refreshViewsVisibility();
        dismissPop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MultiStateEvent event) {
        multiStateEvent = event;
        onMultiStateChanged();
    }

    /**
     * When the local user's participant state changes, every mode entry is removed and none is
     * added back. A later mode, mic or live-list update rebuilds it through refreshModeItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParticipantEvent event) {
        if (!event.participant.isSelf() || null == mainAdapter || null == mainItems) {
            return;
        }

        Iterator<MoreItem> iterator = mainItems.iterator();

        while (iterator.hasNext()) {
            MoreItem moreItem = iterator.next();

            if (moreItem.getType() == TYPE_AUDIO_MODE_A || moreItem.getType() == TYPE_VIDEO_MODE || moreItem.getType() == TYPE_AUDIO_MODE_B) {
                iterator.remove();
            }
        }

        refreshMainItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModeEvent event) {
        modeEvent = event;
        refreshModeItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {
        micEvent = event;
        refreshModeItem();
    }

    /**
     * Clearing micEvent lets refreshModeItem fall back to the mode chosen from modeEvent and the
     * live list model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModeEndEvent event) {
        micEvent = null;
        refreshModeItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        updateDownloadProgress(event.getProgress());
    }

    public void clearDrag() {

    }

    /**
     * Grid cell that also gives its view an id built from the item type, for example
     * "Android_room_more_pop_7" for the translate entry.
     */
    public static class MoreItemHolder extends IconItemBaseHolder {
        public MoreItemHolder(BaseDialogView manager, View itemView, PopItemAdapter.ItemListener listener) {
            super(manager, itemView, listener);
        }

        @Override
        public void setDatas(@NonNull MoreItem object, int position) {
            super.setDatas(object, position);
            AbstractGrowingIO.setViewID(itemView, "Android_room_more_pop_" + object.getType());
        }
    }

    /**
     * Adapter for both grids. Each cell inflates more_pop_item and gets the listener passed in,
     * which is the popup itself, so taps reach onItemSelected.
     */
    public static class MoreItemAdapter extends RecyclerAdapter<MoreItem> {
        public PopItemAdapter.ItemListener listener;

        public MoreItemAdapter(List<MoreItem> datas, BaseDialogView manager, PopItemAdapter.ItemListener listener) {
            super(datas, manager);
            this.listener = listener;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new MoreItemHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.more_pop_item, parent, false), listener);
        }
    }
}
