package com.ixdevex.uplive.live.dc.holder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.adapter.GiftAdapterNew;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallMultiGiftBatchSend;
import com.ixdevex.uplive.proto.MallMultiGiftSend;
import com.ixdevex.uplive.proto.MallMultiGoldGiftBatchSend;
import com.ixdevex.uplive.proto.PackGiftSend;
import com.ixdevex.uplive.proto.PackMultiGiftBatchSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftRoomSend;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftSend;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.SwipableViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.BaseFragment2;
import unnamed.BaseGiftItem;
import unnamed.CollectionUtils;
import unnamed.CrashReporter;
import unnamed.DialogHelper;
import unnamed.DownloadEvent2;
import unnamed.EventDispatcher;
import unnamed.FeatureSwitches;
import unnamed.GiftAnimResource;
import unnamed.GiftCacheHelper;
import unnamed.GiftDownloadEvent;
import unnamed.GiftGoldInfo;
import unnamed.GiftHolderCallback;
import unnamed.GiftLabelModel;
import unnamed.GiftListChangeEvent;
import unnamed.GiftModel;
import unnamed.GiftPackEvent;
import unnamed.GiftOrderMessage;
import unnamed.GiftTipHelper;
import unnamed.GoldGiftLabel;
import unnamed.InputGiftModel;
import unnamed.KeyboardListener;
import unnamed.LiveGiftHolder;
import unnamed.Logger2;
import unnamed.LoginChecker;
import unnamed.NonNullable;
import unnamed.NumberAdapter;
import unnamed.NumberLimitConfig;
import unnamed.PackCouponItem;
import unnamed.PopupInfo;
import unnamed.PermissionHelper;
import unnamed.PermissionPrompt;
import unnamed.RechargeGiftItem;
import unnamed.StringFormatUtils;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * Gift panel shared by the live room, full screen live and video pages.
 */
public class LiveGiftPublicHolder extends BaseFragment2 implements View.OnClickListener {
    /**
     * Page modes chosen in the constructor. MODE_FIRST keeps every label and uses the live or
     * normal visibility flags of each gift; MODE_SECOND and MODE_THIRD keep only the first label,
     * renamed as the store, and show only special gifts. MODE_SECOND also changes scene codes and
     * number colors, and MODE_THIRD adds analytics events and builds its last page like any other
     * label.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;

    /**
     * Indices of the three entries in showSortDialog; the index the user picks is passed straight
     * to sortPackGifts, so these values must follow the order of the string array there.
     */
    private static final int SORT_DEFAULT = 0;
    private static final int SORT_VALUE = 1;
    private static final int SORT_EXPIRE = 2;

    /**
     * Flat gift list from the latest GiftListChangeEvent, kept apart from the label lists; it is
     * only scanned for guide gifts (type 16) and for the type-28 gift returned by
     * getStoreLabelsGift.
     */
    private List<GiftModel> giftModels;
    private View giftNumsLayout;
    /**
     * Quantity of amount 1 created in initViews; resetNumber falls back to it, and it stays null
     * until initViews has run.
     */
    private LiveNumberModel defaultNumber;
    private View loadingView;
    private PopupWindow numberPopup;
    /**
     * Subset of numberModels rebuilt by updateAffordableNumbers when the number limit is enabled;
     * after that the popup adapter is bound to this list instead of numberModels.
     */
    private List<LiveNumberModel> affordableNumbers;
    /**
     * Quantity reported to callback and used by sendGift. It usually equals numberModel, but
     * useSmallestNumber changes only this field and restoreSelectedNumber copies numberModel back
     * into it.
     */
    private LiveNumberModel selectedNumber;
    private TextView moneyText;
    private SimpleDraweeView moneyIcon;
    private TextView numberText;
    private ImageView arrowIcon;
    private LinearLayout moneyLayout;
    private View hintView;
    private View numberListView;
    /**
     * Full list of quantity choices; created in the constructor so setNumberModels works before
     * initViews, and refilled in place so the first popup adapter keeps showing it.
     */
    private List<LiveNumberModel> numberModels;
    /**
     * Quantity the user picked in the popup or the default; getTotalPrice and sendPackGift read
     * it.
     */
    private LiveNumberModel numberModel;
    /**
     * Store gift currently selected. onPackListItemClick clears it at its end, so after a backpack
     * tap only packSelectedIndex records the selection.
     */
    private GiftModel selectedModel;
    private SwipableViewPager storeViewPager;
    private GiftPagerAdapter pagerAdapter;
    /**
     * Gifto balance text set from outside; sendGift parses it as a double to check whether a gifto
     * gift is affordable.
     */
    private String balanceText;
    private GiftPageListener pageListener;
    /**
     * Room id set by setRoomUid; when non-zero it takes precedence over roomProvider in getRid and
     * it is embedded in every transaction id.
     */
    private long roomOverride;
    /**
     * Created lazily by ensureGiftoLabel with id ID_INVALID; it shares the giftoGifts list object,
     * so setGiftoGifts changes its contents in place.
     */
    private GiftLabelModel giftoLabel;
    private RoomProvider roomProvider;
    private long roomId;
    /**
     * Preferences file and hint flags are filled by loadHintPrefs on a background executor, so the
     * flags read false until that task finishes.
     */
    private SharedPreferences prefs;
    private boolean chestHintShown;
    private int scene;
    private boolean redpackHintShown;
    private boolean giftoHintShown;
    /**
     * Multi-mic controller; when it is in multi mode it decides between batch and single-target
     * send requests and limits which gifts may be sent to everyone.
     */
    private LiveGiftHolder multiController;
    private boolean diamondHintShown;
    private View rootView;
    private NumberAdapter numberAdapter;
    private ListView numberList;
    private RoomInfoModel roomInfo;
    private boolean multiMicMode;
    private boolean decorSupported;
    public GiftHolderCallback callback;
    private GiftGoldInfo goldLabelResponse;
    public KeyboardListener packCallback;
    public GiftTipHelper giftTipHelper;
    /**
     * First type-17 gift found by updateGiftLabelsRequest; refreshTask counts it down and
     * onFreeGiftReady resets it.
     */
    private GiftModel freeGift;
    /**
     * Cached lambda over isGiftVisible; it reads pageMode, liveMode and sendToOther on each call,
     * so the cached instance follows later changes to them.
     */
    private GiftLabelModel.GiftFilter giftFilter;
    /**
     * Sorts backpack items; created in initViews for MODE_FIRST and MODE_SECOND and recreated for
     * each non-empty pack list so it sees the current giftById.
     */
    private BaseGiftItem.SortComparator packComparator;
    public Timer timer;
    private PermissionPrompt permissionPrompt;
    private DataListener dataListener;
    private TextView filterText;
    private LiveGiftHolder.GiftVisibilityListener selectionListener;
    public boolean liveMode;
    /**
     * Checkbox state of the decor hint dialog; only when it is true on dismissal is the dialog
     * suppressed for later sends.
     */
    private boolean isDontShowAgain = false;
    private String chestClickKey = "chest_click";
    private String redpackClickKey = "redpack_click";
    private String giftoRedpackClickKey = "redpack_gifto_click";
    private String diamondClickKey = "diamond_click";
    public boolean guideGiftExists = false;
    /**
     * Label index (not item index) of freeGift; refreshTask passes it to notifyGiftItemChanged,
     * which treats its first argument as a label position.
     */
    private int freeGiftPosition = -1;
    /**
     * Gift catalogue keyed by gift id, used to resolve backpack items to their GiftModel.
     * cacheGiftModels keeps existing entries, while setMarkedGifts overwrites them or adopts the
     * caller's map when this one is empty.
     */
    public LongSparseArray<GiftModel> giftById = new LongSparseArray<>();
    /**
     * True once server pack data (not cached data) has arrived; the backpack page only shows its
     * empty hint after this, and refreshPackAndGifts uses it to ask the host for pack data.
     */
    private boolean packLoaded = false;
    /**
     * Wall-clock time of the last serverTime update; timeTicker adds the elapsed time since it to
     * serverTime.
     */
    private long lastTick = System.currentTimeMillis();
    /**
     * True while gifts are sent to someone other than the room host; it switches visibility rules,
     * the label list and the backpack list.
     */
    private boolean sendToOther = false;
    /**
     * Index of the selected backpack item in the current pack list, or -1 for none; backpack
     * adapters are rebound with it so their highlight follows.
     */
    private int packSelectedIndex = -1;
    /**
     * The two label lists that storeLabels points at: the full list, and the labels that still
     * hold a sendable gift for send-to-other mode. Both are refilled in place by setGiftLabelList.
     */
    private final List<GiftLabelModel> labelResponseList = new ArrayList<>();
    private final List<GiftLabelModel> sendToOtherList = new ArrayList<>();
    private List<GiftLabelModel> storeLabels = labelResponseList;
    /**
     * Backpack items, and the subset that passes the send-to-other rules; getCurrentPackGifts
     * chooses between them.
     */
    private final List<BaseGiftItem> packGifts = new ArrayList<>();
    private final List<BaseGiftItem> sendToOtherPackGifts = new ArrayList<>();
    /**
     * Estimate of server time, set from pack responses and advanced locally each second; expiry
     * checks on backpack items compare against it.
     */
    private long serverTime = System.currentTimeMillis();
    private int pageMode = MODE_FIRST;
    /**
     * Flag passed to each new GiftAdapterNew; adapters that are reused keep the value they were
     * built with.
     */
    private boolean showAllGifts = false;
    /**
     * Guard level of the user; -1 turns the guard check in canSendGift off.
     */
    private int guardLevel = -1;
    /**
     * Span count used when bindGiftAdapter creates a GridLayoutManager; InsidePagerAdapter
     * overwrites it with pageSize.
     */
    private int columnCount = 4;//每行4个礼物
    /**
     * Wider gift catalogue merged by mergeAllGifts; gifto sends and selection checks look here
     * when a gift is not in the labels.
     */
    public LongSparseArray<GiftModel> allGiftsById = new LongSparseArray<>();
    private List<GiftModel> giftoGifts = new ArrayList<>();
    public boolean landscape = false;
    public boolean gameMode = false;
    private String tag = "LiveGiftPublicHolder";
    /**
     * Set true when the backpack page is shown and false at the start of each page change; exposed
     * through isGiftSent.
     */
    private boolean giftSent = false;
    private boolean compactMode = false;
    /**
     * Result of the selectGiftById search, read later by the delayed selectGiftInList and
     * scrollToGift.
     */
    private int giftPosition = -1;
    private int labelPosition = -1;
    /**
     * Runs on the host's thread once per second (posted by startTimer) and rebinds only backpack
     * pages, without a full item refresh, so expiry countdowns move.
     */
    private Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            // Adds real elapsed time rather than a fixed second, so a late post does not make
            // serverTime drift; for example lastTick 10,000 and now 11,300 adds 1,300 ms.
            serverTime += System.currentTimeMillis() - lastTick;
            lastTick = System.currentTimeMillis();
            refreshGiftItems(false);
        }
    };
    /**
     * Free-gift countdown loop: each run refreshes freeGift's count and reposts itself after the
     * gift's interval until the gift reports it has ended.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Stops the loop once the hosting activity is finishing, without reposting.
            if (getManager().getContext().isFinishing()) {
                return;
            }
            // An ended free gift removes any pending run and is not reposted, which ends the
            // chain.
            if (freeGift.isFreeGiftEnded()) {
                getManager().removeCallbacks(LiveGiftPublicHolder.this.refreshTask);
            } else {
                int preCount = freeGift.getFreeGiftCount();
                freeGift.refreshFreeGiftCount();
                int newCount = freeGift.getFreeGiftCount();
                boolean isReady = freeGift.isFreeGiftReady();
                // Only a count change while the gift is not yet ready redraws the grid cell; for
                // example 3 to 2 redraws it, while 1 to 0 with the gift now ready does not, and
                // callback is told on every run.
                boolean isChange = preCount != newCount && !isReady;
                if (isChange) {
                    notifyGiftItemChanged(freeGiftPosition, freeGift, "freeGiftTime");
                }

                if (callback != null) {
                    callback.onFreeGiftUpdate(freeGift);
                }
                getManager().postDelayed(this, freeGift.getFreeGiftInterval());
            }
        }
    };
    /**
     * Items per inner page in landscape game layout, also used as the grid span there, so each
     * inner page is one row; for example 15 gifts make three pages of 7, 7 and 1.
     */
    private int pageSize = 7;
    private boolean directSend = false;
    private BaseDialogView host;

    /**
     * Stores the mode and host, starts loading hint flags off the calling thread, and creates the
     * empty quantity list; views are not touched until initViews.
     */
    public LiveGiftPublicHolder(BaseDialogView host, int mode) {
        super(host);
        pageMode = mode;
        this.host = host;
        TaskExecutor.getInstance().execute(() -> loadHintPrefs(host));
        initNumberModels();
    }

    /**
     * Shows the gifto page state: page type 5 goes to the listener, the sort text is hidden, and
     * the balance area shows balanceText instead of the coin balance.
     */
    private void showGiftoBalance(int position) {
        if (pageListener != null) {
            pageListener.onPageUpdate(position, pagerAdapter.getCount(), 5);
        }
        if (filterText != null) {
            filterText.setVisibility(View.GONE);
        }
        if (moneyIcon != null) {
            moneyIcon.setImageURI("res:///2131624312");
            moneyText.setText(TextUtils.isEmpty(balanceText) ? "" : balanceText);
            moneyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether a gift appears in a label page. Outside send-to-other mode the page mode
     * picks the flag: MODE_FIRST uses the live or normal flag, other modes the special flag. In
     * send-to-other mode that result is ignored and the gift must pass its send rule and be
     * sendable.
     */
    private boolean isGiftVisible(GiftModel model) {
        boolean hasRight;
        if (pageMode == MODE_FIRST) {
            if (liveMode) {
                hasRight = model.isLiveVisible();
            } else {
                hasRight = model.isNormalVisible();
            }
        } else {
            hasRight = model.isSpecialGift();
        }
        if (sendToOther) {
            // The first argument is true when the target room id equals the host uid; with no room
            // info both sides can be 0 and still match.
            return model.checkSendRule(getRid() == getHostUid(), false) && model.isSendable();
        } else {
            return hasRight;
        }
    }

    /**
     * Backpack page shown: page type 1 goes to the listener, the balance area is hidden, the store
     * selection is cleared and message 2034 is posted to the host.
     */
    private void showBagSelection(int position) {
        if (pageListener != null) {
            pageListener.onPageUpdate(position, pagerAdapter.getCount(), 1);
        }
        moneyLayout.setVisibility(View.GONE);
        setSelectedGift(null);
        getManager().sendEmptyMessage(2034);
        giftSent = true;
    }

    /**
     * Coin page shown: page type 0 goes to the listener, the sort text is hidden and the balance
     * area shows the current coin balance.
     */
    private void showCoinSelection(int position) {
        if (pageListener != null) {
            pageListener.onPageUpdate(position, pagerAdapter.getCount(), 0);
        }
        if (filterText != null) {
            filterText.setVisibility(View.GONE);
        }
        if (moneyIcon != null) {
            moneyIcon.setImageURI("res:///2131625260");
            moneyText.setText(String.valueOf(UserSession.getCoinBalance()));
            moneyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Limits the number list by the price of the gift.
     */
    private void updateAffordableNumbers(GiftModel model) {
        // Nothing happens when the limit is disabled or the gift is null. Prices from 350 up
        // disable the quantity control but leave the old popup; cheaper gifts rebuild the popup
        // with amounts up to 52 (price above 210) or 99, e.g. price 300 keeps amounts 1 to 52 and
        // price 100 keeps up to 99.
        if (NumberLimitConfig.getInstance().isEnabled() && model != null) {
            if (affordableNumbers == null) {
                affordableNumbers = new ArrayList<>();
            } else if (affordableNumbers.size() > 0) {
                affordableNumbers.clear();
            }
            int price = model.getPrice();
            if (price >= 350) {
                setNumsLayoutEnabled(false);
            } else {
                int maxAmount = price > 210 ? 52 : 99;
                for (LiveNumberModel number : numberModels) {
                    if (number.amount <= maxAmount) {
                        affordableNumbers.add(number);
                    }
                }
                // Replaces numberPopup and numberAdapter, so a popup that is open at this moment
                // is not the one later dismissed.
                initNumberPopup(affordableNumbers);
            }
        }
    }

    /**
     * Runs on the TaskExecutor thread from the constructor; each flag records whether its hint
     * dialog was already acknowledged.
     */
    private void loadHintPrefs(BaseDialogView host) {
        prefs = host.getContext().getSharedPreferences("liveHint", Context.MODE_PRIVATE);
        chestHintShown = prefs.getBoolean(chestClickKey, false);
        redpackHintShown = prefs.getBoolean(redpackClickKey, false);
        diamondHintShown = prefs.getBoolean(diamondClickKey, false);
        chestHintShown = prefs.getBoolean(chestClickKey, false);
        giftoHintShown = prefs.getBoolean(giftoRedpackClickKey, false);
        diamondHintShown = prefs.getBoolean(diamondClickKey, false);
    }

    /**
     * Enabled state and a half-transparent look go together, so the control looks disabled
     * whenever it ignores taps.
     */
    private void setNumsLayoutEnabled(boolean enabled) {
        giftNumsLayout.setEnabled(enabled);
        if (enabled) {
            giftNumsLayout.setAlpha(1.0f);
        } else {
            giftNumsLayout.setAlpha(0.5f);
        }
    }

    /**
     * Rebinds every page view that currently exists: label pages get their filtered gifts, the
     * backpack page the current pack list. Pages not built yet are skipped because findLabelView
     * returns null for them; from is only logged.
     */
    private void refreshAllGiftLists(String from) {
        Logger2.debug(tag, "call updateAllGiftList method by ---->" + from);
        if (isViewReady() && pagerAdapter.getCount() > 0) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
                if (storeLabels.size() < pos) return;
                // Views are tagged with a GiftPageKey; the lookup rebuilds an equal key from the
                // label id, position and orientation.
                View pageView = pagerAdapter.findLabelView(storeLabels.get(pos), pos);
                if (pageView != null) {
                    GiftLabelModel item = storeLabels.get(pos);
                    GiftPageKey storeKey = new GiftPageKey(item.getId(), landscape, pos, 0, false);
                    //非背包分页
                    if (item.getId() != GiftLabelModel.ID_NONE) {
                        GiftLabelModel storeItem = getStoreLabels().get(pos);
                        List<GiftModel> giftModels = storeItem.filterGiftModels(getGiftFilter());
                        bindGiftView(pageView, giftModels, storeKey);
                    } else {//背包分页
                        bindGiftView(pageView, getCurrentPackGifts(), storeKey);
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when no room info has been set, which getRid comparisons then treat as the host.
     */
    private long getHostUid() {
        if (roomInfo != null) {
            return roomInfo.getUid();
        }
        return 0;
    }

    /**
     * Called from a post after the pager page is laid out; scrolls to the found item and then runs
     * the same path as a user tap.
     */
    private void scrollToGift(RecyclerView giftList, GiftModel giftModel) {
        giftList.smoothScrollToPosition(giftPosition);
        if (giftList.getAdapter() == null) {
            return;
        }
        GiftAdapterNew adapter = (GiftAdapterNew) giftList.getAdapter();
        onGiftListItemClick(adapter, giftModel, storeLabels.get(labelPosition).filterGiftModels(getGiftFilter()).indexOf(giftModel));
        Logger2.debug(tag, "setSelectGift onStoreListItemClick labelPosition = " + labelPosition);
    }

    /**
     * Makes sure the gifto label object exists (without adding it to a list) and lets the pager
     * rebuild its pages.
     */
    private void refreshGiftList() {
        if (isViewReady()) {
            ensureGiftoLabel();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null payload makes the adapter rebind the whole item.
     */
    private void notifyGiftItem(int pos, GiftModel model) {
        notifyGiftItemChanged(pos, model, null);
    }

    /**
     * Dispatches adapter taps by item type; backpack taps re-read the item from the adapter at
     * that position.
     */
    private void onGiftAdapterItemClick(GiftAdapterNew adapter, Object item, int position) {
        if (item instanceof GiftModel) {
            onGiftListItemClick(adapter, (GiftModel) item, position);
        } else if (item instanceof BaseGiftItem) {
            onPackListItemClick(adapter, (BaseGiftItem) adapter.getItem(position), position);
        }
    }

    /**
     * pos is a label index. The item index is taken from the label's unfiltered gift list and used
     * as the adapter position, and any exception is logged rather than thrown.
     */
    private void notifyGiftItemChanged(int pos, GiftModel model, @Nullable String payload) {
        try {
            if (isViewReady()) {
                if (pos >= storeLabels.size()) {
                    return;
                }
                GiftLabelModel labelModel = storeLabels.get(pos);
                List<GiftModel> models = labelModel.getGiftModels();
                if (CollectionUtils.isEmpty(models)) {
                    return;
                }
                int childPos = models.indexOf(model);
                if (childPos < 0) {
                    return;
                }
                View pageView = pagerAdapter.findLabelView(labelModel, pos);
                if (pageView != null) {
                    RecyclerView rvGift = pageView.findViewById(R.id.rvGifts);
                    if (rvGift != null) {
                        GiftAdapterNew adapter = (GiftAdapterNew) rvGift.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemChanged(childPos, payload);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Send-to-other mode uses the filtered pack list only when the target is not the host; e.g.
     * rid 5 with host 5 still uses packGifts.
     */
    private List<BaseGiftItem> getCurrentPackGifts() {
        Logger2.debug(tag, "getCurrentPackList isSendToOther = " + sendToOther + ",getRid = " + getRid() + ",getAuthorUid= " + getHostUid());
        return sendToOther && getRid() != getHostUid() ? sendToOtherPackGifts : packGifts;
    }

    /**
     * Inserts recharge gifts at the front of an existing label page's adapter; pages not yet built
     * are skipped and get the saved gifts when they are instantiated.
     */
    private void updateGiftItems(int position, List<RechargeGiftItem> giftList) {
        try {
            Logger2.debug("GiftGold", "updateGiftList ");
            if (isViewReady()) {
                if (position >= storeLabels.size()) {
                    return;
                }
                View pageView = pagerAdapter.findLabelView(storeLabels.get(position), position);
                if (pageView != null) {
                    RecyclerView rvGift = pageView.findViewById(R.id.rvGifts);
                    if (rvGift != null) {
                        GiftAdapterNew adapter = (GiftAdapterNew) rvGift.getAdapter();
                        if (adapter != null) {
                            adapter.insertGifts(0, giftList, true);
                            Logger2.debug("GiftGold", "updateGiftList adapter notify size : " + giftList.size());
                        } else {
                            Logger2.debug("GiftGold", "updateGiftList adapter == null ");
                        }
                    }
                } else {
                    Logger2.debug("GiftGold", "updateGiftList adapter get view  == null ");
                }
            }
        } catch (Exception e) {
            Logger2.debug("GiftGold", "updateGiftList error : " + e.getMessage());
            e.printStackTrace();
            CrashReporter.INSTANCE.recordException(e);
        }
    }

    /**
     * The RecyclerView work is posted so it runs after the pager has laid out the page selected
     * just before.
     */
    private void selectGiftInList(GiftModel model) {
        View pageView = pagerAdapter.findLabelView(storeLabels.get(labelPosition), labelPosition);
        Logger2.debug(tag, "setSelectGift view = " + pageView);
        if (pageView == null) {
            return;
        }
        RecyclerView giftList = (RecyclerView) pageView.findViewById(R.id.rvGifts);
        Logger2.debug(tag, "setSelectGift giftList = " + giftList);
        giftList.post(() -> scrollToGift(giftList, model));
    }

    /**
     * Only scene-1 results with a response change the backpack: batch sends carry one remaining
     * amount per grid, single sends one amount for the requested grid.
     */
    private void updatePackAmounts(GiftOrderMessage params) {
        if (params != null && params.getResponse() != null && params.getSendScene() == 1) {
            if (params.getPackMultiBatchRequest() != null) {
                if (CollectionUtils.isNotEmpty(params.getResponse().getGridAmounts())) {
                    for (PackMultiGiftBatchSend.GridAmount amount : params.getResponse().getGridAmounts()) {
                        Logger2.debug(tag, "updatePackAmount PackMultiGiftBatchSend GridAmount = " + amount);
                        updatePackGiftAmount(amount.getGridId(), amount.getLeftAmount(), params.getGiftId());
                    }
                }
            } else if (params.getPackRequest() != null) {
                updatePackGiftAmount(params.getPackRequest().getGridId(), params.getResponse().getLeftAmount(), params.getGiftId());
            }
        }
    }

    /**
     * Rebinds backpack pages only, identified by a tag equal to a freshly built key and a backpack
     * label id; updateAllItem tells the adapter whether to refresh every item or only changed
     * ones.
     */
    private void refreshGiftItems(boolean updateAllItem) {
        if (isViewReady()) {
            for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
                if (storeLabels.size() < pos) {
                    return;
                }
                GiftLabelModel label = storeLabels.get(pos);
                View view = pagerAdapter.findLabelView(label, pos);
                if (view != null && view.getTag() != null && view.getTag().equals(pagerAdapter.createGiftKey(label, pos))
                        && ((GiftPageKey) view.getTag()).isBackpack()) {
                    GiftPageKey key = pagerAdapter.createGiftKey(label, pos);
                    key.setUpdateAllItem(updateAllItem);
                    bindGiftView(view, getCurrentPackGifts(), key);
                }
            }
        }
    }

    /**
     * Merges the gold labels from goldLabelResponse into storeLabels at the positions they name,
     * saving the gifts into the label and inserting them into a built page. It is called after
     * both setGiftLabelList and setGoldLabelResponse, so either arrival order ends merged.
     */
    private void initBackpackGuard() {
        if (!FeatureSwitches.isGoldGiftEnabled()) {
            Logger2.debug("GiftGold", "no mergingGiftData not ludo");
            return;
        }
        Logger2.debug("GiftGold", "mergingGiftData");
        if (goldLabelResponse != null) {
            List<GoldGiftLabel> goldLabel = goldLabelResponse.getLabels();
            if (storeLabels.size() > 0 && CollectionUtils.isNotEmpty(goldLabel)) {
                for (GoldGiftLabel labelResponse : goldLabel) {
                    Integer position = labelResponse.getPosition();
                    // Positions that are null or beyond the current label list are skipped
                    // silently.
                    if (position != null && storeLabels.size() > position) {
                        GiftLabelModel model = storeLabels.get(position);
                        model.saveGiftModels(labelResponse.getGiftList());
                        updateGiftItems(position, labelResponse.getGiftList());
                    }
                }
            } else {
                Logger2.debug("GiftGold", "storeGiftLabels == null or GiftGoldLabelLists == null");
            }
        } else {
            Logger2.debug("GiftGold", "giftGoldLabelListResponse == null ");
        }
    }

    /**
     * Updates only the first backpack item with this grid id. A positive remaining amount is
     * stored; zero or less removes the item and, when no other item holds the same gift id, tells
     * callback the gift is gone. The pages are refreshed whether or not a grid matched.
     */
    private void updatePackGiftAmount(String gridId, int leftAmount, long giftId) {
        for (BaseGiftItem giftModel : packGifts) {
            if (!TextUtils.equals(giftModel.getGridId(), gridId)) continue;
            if (leftAmount > 0) {
                giftModel.setAmount(leftAmount);
            } else { //已使用完
                removePackGift(giftModel);
                if (!containsPackGift(giftId)) {
                    if (callback != null) {
                        callback.onPackEmpty();
                        Logger2.debug(tag, "updatePackListAfterBuy nomore gift in pack");
                    }
                }
            }
            break;
        }
        refreshPackAndGifts();
    }

    private void notifyPagerChanged() {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts from defaultNumber (amount 1) and takes any smaller amount from numberModels; e.g.
     * choices 10, 1 and 99 give amount 1. Before initViews the start is null, so the smallest list
     * entry wins.
     */
    private LiveNumberModel getSmallestNumber() {
        LiveNumberModel smallNumber = defaultNumber;
        if (CollectionUtils.isNotEmpty(numberModels)) {
            for (LiveNumberModel numberModel : numberModels) {
                if (smallNumber == null || smallNumber.getAmount() > numberModel.getAmount()) {
                    smallNumber = numberModel;
                }
            }
        }
        return smallNumber;
    }

    /**
     * Handles each page change: clears the selection, then shows the gifto, backpack or coin state
     * by the label id. isBagShow becomes true only for the gifto page and is passed to
     * selectionListener; errors are logged.
     */
    private void onGiftItemClick(int position) {
        boolean isBagShow = false;
        try {
            giftSent = false;
            resetStatus();
            GiftLabelModel item = storeLabels.get(position);
            if (storeLabels.size() > position && item.getId() == GiftLabelModel.ID_INVALID) {
                showGiftoBalance(position);
                isBagShow = true;
            } else if (storeLabels.size() > position && item.getId() == GiftLabelModel.ID_NONE) {
                AnalyticsTracker.onEvent("chatroom_bag_click");
                showBagSelection(position);
            } else {
                AnalyticsTracker.onEvent("chatroom_gift_click");
                showCoinSelection(position);
            }

            if (callback != null) {
                callback.onLabelSelected(position, item);
            }
            if (selectionListener != null) {
                selectionListener.onVisibilityChanged(isBagShow);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * callback hears about every tap, even on disabled or expired items, which are then ignored.
     * Gift items are checked with canSendGift and selected as giftType 1; other items refuse
     * multi-mic batch mode and disable the quantity control. A different item than before resets
     * the quantity.
     */
    private void onPackListItemClick(GiftAdapterNew adapter, @NonNull BaseGiftItem packItem, int position) {
        Logger2.debug(tag, "onPackListItemClick packItem = " + packItem + ",position=  " + position);
        if (callback != null) {
            callback.onPackItemClick(packItem, position);
        }
        if (packItem.isDisabled()) {
            return;
        }
        if (packItem.isExpired(serverTime)) {
            return;
        }
        if (packItem instanceof InputGiftModel) {
            GiftModel model = giftById.get(packItem.getGiftId());
            if (model == null) {
                return;
            }
            if (!canSendGift(model, 1)) {
                return;
            }
            onGiftSelected(model, 1, packItem);
        } else {
            if (multiController != null && multiController.isMultiMode() && !multiController.isSingleSelected()) {
                getManager().showToastShort(R.string.pack_multi_pro_hint);
                return;
            }
            if (callback != null) {
                callback.onSelectChanged(true);
            }
            setNumsLayoutEnabled(false);
        }
        if (packCallback != null) {
            packCallback.onPackItemClick(packItem, position);
        }
        // Clears the store selection so that isGiftSelectedNoPack and isStoreGiftSelected report
        // false while a backpack item is selected.
        selectedModel = null;
        if (position != packSelectedIndex) {
            resetNumber();
        }
        packSelectedIndex = position;
        adapter.setSelectedPosition(position);
    }

    /**
     * Adds only gifts missing from giftById, so an earlier entry for the same id is kept.
     */
    private void cacheGiftModels(List<GiftModel> giftModels) {
        if (CollectionUtils.isEmpty(giftModels)) return;

        for (GiftModel giftModel : giftModels) {
            long id = giftModel.getId();
            if (giftById.get(id) == null) {
                giftById.put(id, giftModel);
            }
        }
    }

    private void refreshPackIfReady() {
        if (pagerAdapter != null) {
            refreshGiftItems(true);
        }
    }

    /**
     * Store taps: unsendable gifts are ignored, gifts that intercept clicks only post message 1055
     * when callback allows the red packet, and the rest become the selection. Type 16 resets the
     * quantity and type 24 goes to the decor callback instead of the normal ones.
     */
    private void onGiftListItemClick(GiftAdapterNew adapter, GiftModel model, int position) {
        if (!canSendGift(model, 0)) {
            return;
        }
        if (model.isInterceptClick()) {
            // callback is used here without a null check, so it must be set before intercepting
            // gifts are tapped.
            if (callback.isRedpackAllowed(model)) {
                getManager().sendEmptyMessage(1055);
            }
            return;
        }
        boolean isDecor = model.getGiftType() == 24;
        packSelectedIndex = -1;
        adapter.setSelectedPosition(position);
        onGiftSelected(model, 0, null);
        if (16 == model.getGiftType()) {
            resetNumber();
        }
        if (isDecor) {
            if (callback != null) {
                callback.onDecorGiftClick(model, position);
            }
        } else {
            if (callback != null) {
                callback.onGiftItemClick(model, position);
            }
            if (packCallback != null) {
                packCallback.onGiftItemClick(model, position);
            }
        }
    }

    /**
     * The page layout depends on orientation: landscape game pages hold an inner pager, other
     * pages a single RecyclerView.
     */
    private void bindGiftPage(View pageView, List giftModels, GiftPageKey storeKey, boolean refreshAllItems) {
        if (isLandscapeGame()) {
            ViewPager vpInsideGifts = pageView.findViewById(R.id.vpInsideGifts);
            LinearLayout llPoints = pageView.findViewById(R.id.llPoints);
            bindInsidePager(vpInsideGifts, llPoints, giftModels, storeKey);
        } else {
            RecyclerView rvGifts = pageView.findViewById(R.id.rvGifts);
            bindGiftAdapter(rvGifts, giftModels, storeKey, refreshAllItems);
        }
    }

    /**
     * Removes the item from both pack lists, clears the backpack selection and disables sending;
     * an empty packGifts shows the empty hint.
     */
    private void removePackGift(BaseGiftItem model) {
        packGifts.remove(model);
        sendToOtherPackGifts.remove(model);
        packSelectedIndex = -1;
        setSendEnabled(false);

        if (packGifts.size() == 0) {
            showEmptyPack();
        }

        resetNumber();
    }

    /**
     * Gifto red packets and ordinary red packets have separate acknowledgement flags; with nothing
     * selected it reports false.
     */
    private boolean isRedpackHintShown() {
        if (selectedModel != null) {
            if (selectedModel.isGifto()) {
                return giftoHintShown;
            }
            return redpackHintShown;
        }
        return false;
    }

    /**
     * Precedence: explicit roomOverride, then roomProvider, then 0.
     */
    private long getRid() {
        long rid;
        if (roomOverride != 0) {
            rid = roomOverride;
        } else if (roomProvider != null) {
            rid = roomProvider.getRid();
        } else {
            rid = 0;
        }
        return rid;
    }

    /**
     * Counterpart of showEmptyPack: hides the empty hint and makes the sort control usable again.
     */
    private void hideHintView() {
        if (null != filterText) {
            filterText.setAlpha(1.0f);
            filterText.setEnabled(true);
        }

        if (null != hintView) {
            hintView.setVisibility(View.GONE);
        }
    }

    private void initNumberModels() {
        numberModels = new ArrayList<>();
    }

    /**
     * Rebinds every built page with refreshAllItems true, which clears the highlight on label
     * adapters and re-applies packSelectedIndex on backpack adapters. It does nothing while
     * selectedModel is null, so callers clear selectedModel only afterwards.
     */
    private void resetAllSelectedPosition() {
        if (selectedModel == null) {
            Logger2.debug(tag, "resetAllSelectedPosition selectedModel is null so return ");
            return;
        }
        for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
            if (storeLabels.size() <= pos) return;
            View pageView = pagerAdapter.findLabelView(storeLabels.get(pos), pos);
            if (pageView != null) {
                GiftPageKey storeKey = new GiftPageKey(storeLabels.get(pos).getId(), landscape, pos, 0, false);
                if (storeLabels.get(pos).getId() != GiftLabelModel.ID_NONE) {
                    bindGiftPage(pageView, storeLabels.get(pos).filterGiftModels(getGiftFilter()), storeKey, true);
                } else {
                    bindGiftPage(pageView, getCurrentPackGifts(), storeKey, true);
                }
            }
        }
    }

    /**
     * The label is built once and kept, even while it is not in any label list.
     */
    private void ensureGiftoLabel() {
        if (giftoLabel == null) {
            giftoLabel = new GiftLabelModel();
            giftoLabel.setId(GiftLabelModel.ID_INVALID);
            giftoLabel.setName(getManager().getString(R.string.gifto));
            giftoLabel.setGiftModels(giftoGifts);
        }
    }

    /**
     * Shown after a decor gift is sent unless the session flag says the user turned it off.
     */
    private void showDecorGiftHint() {
        if (!UserSession.isHasShowDecorTipsDialog()) {
            new DialogHelper(getManager().getContext()).showCheckBoxDialogSimple(R.string.hint, R.string.decor_gift_on_the_fly, R.string.known_not_show_again, R.string.know, (dialog, which) ->
            {
                if (isDontShowAgain) {
                    UserSession.setHasShowDecorTipsDialog(true);
                }

                dialog.dismiss();
            }, (buttonView, isChecked) -> isDontShowAgain = isChecked);
        }
    }

    private boolean isNumberEnabled() {
        return giftNumsLayout.isEnabled();
    }

    /**
     * Appends the gifto label and then the backpack label only when the last label is not already
     * the backpack, so repeated calls add nothing; e.g. [Hot, Lucky] becomes [Hot, Lucky, Gifto,
     * Backpack].
     */
    private void ensureBackpackLabel() {
        if (storeLabels.size() == 0 || storeLabels.get(storeLabels.size() - 1).getId() != GiftLabelModel.ID_NONE) {
            addGiftoLabel();
            GiftLabelModel tabLabel = new GiftLabelModel();
            tabLabel.setId(GiftLabelModel.ID_NONE);
            tabLabel.setName(getManager().getString(R.string.gift_type_backpack));
            storeLabels.add(tabLabel);
        }
    }

    /**
     * Scans the unfiltered gift lists of the labels currently shown, matching by id.
     */
    private boolean containsGift(GiftModel model) {
        if (CollectionUtils.isNotEmpty(storeLabels)) {
            for (GiftLabelModel label : storeLabels) {
                List<GiftModel> giftModels = label.getGiftModels();
                for (GiftModel giftModel : giftModels) {
                    if (giftModel.getId() == model.getId()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The confirm button posts message 19010 with the required guard level as its first argument.
     */
    private void showGuardianDialog(int guardianLevel, String levelTitle) {
        levelTitle = StringFormatUtils.format(getManager().getString(R.string.guardian_gift_tips), levelTitle);
        getManager().showAlert("", levelTitle, getManager().getString(R.string.cancel), getManager().getString(R.string.live_more_guard), (dialog, i) -> {
            dialog.dismiss();
        }, (dialog, i) -> {
            dialog.dismiss();
            getManager().sendMessage(getManager().obtainMessage(19010, guardianLevel, 0, null));
        });
    }

    private boolean isInAllGifts(GiftModel model) {
        return allGiftsById.get(model.getId()) != null;
    }

    /**
     * Adds the gifto label unless the user is logged out or in multi-mic mode; it does not check
     * for an existing gifto label, so callers do that.
     */
    private boolean addGiftoLabel() {
        if (!UserSession.isLoggedIn()) {
            return false;
        }
        if (isMultiMicMode()) {
            return false;
        }
        ensureGiftoLabel();
        storeLabels.add(giftoLabel);
        notifyPagerChanged();
        return true;
    }

    /**
     * Shows the empty-backpack hint and dims the sort control.
     */
    private void showEmptyPack() {
        if (null != hintView) {
            hintView.setVisibility(View.VISIBLE);
        }

        if (null != filterText) {
            filterText.setAlpha(0.5f);
            filterText.setEnabled(false);
        }
    }

    /**
     * The dialog index is handed straight to sortPackGifts, matching SORT_DEFAULT, SORT_VALUE and
     * SORT_EXPIRE.
     */
    private void showSortDialog() {
        new DialogHelper(getManager().context).showIntArrayDialog(new Integer[]{R.string.my_pack_sort_default, R.string.my_pack_sort_value, R.string.my_pack_sort_expire}, (dialog, i) -> {
            sortPackGifts(i);
        });
    }

    private boolean containsPackGift(long giftId) {
        if (CollectionUtils.isNotEmpty(packGifts)) {
            for (BaseGiftItem inputGiftModel : packGifts) {
                if (inputGiftModel.getGiftId() == giftId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True once initViews has created the pager and its adapter; most refresh paths do nothing
     * before that.
     */
    private boolean isViewReady() {
        return pagerAdapter != null && storeViewPager != null;
    }

    /**
     * Preloads animation resources for enabled backpack gifts that resolve in giftById.
     */
    private void preloadPackGiftResources() {
        for (BaseGiftItem item : packGifts) {
            if (item instanceof InputGiftModel && !item.isDisabled()) {
                GiftModel model = giftById.get(item.getGiftId());
                if (model != null) {
                    GiftCacheHelper.INSTANCE.preload(model, true, true);
                }
            }
        }
    }

    /**
     * Rebuilds both label lists from server data and makes the full list current again. MODE_FIRST
     * in live mode drops labels whose gifts all fail the visibility filter; other modes keep only
     * the first label. sendToOtherList then takes every label, including the appended gifto and
     * backpack labels, that has a visible gift.
     */
    private void setGiftLabelList(List<GiftLabelModel> data) {
        labelResponseList.clear();
        sendToOtherList.clear();
        if (CollectionUtils.isNotEmpty(data)) {
            if (pageMode != MODE_FIRST) {
                // Renames the caller's label object itself, not a copy.
                data.get(0).setName(getManager().getString(R.string.gift_type_store));
                labelResponseList.add(data.get(0));
            } else {
                if (liveMode) {
                    for (GiftLabelModel labelModel : data) {
                        if (labelModel.hasGiftModelMatching(getGiftFilter())) {
                            labelResponseList.add(labelModel);
                        } else {
                            Logger2.debug(tag, "setGiftLabelList show invalid label = " + labelModel);
                        }
                    }
                } else {
                    labelResponseList.addAll(data);
                }

                Logger2.debug(tag, "setGiftLabelList sendToOtherList size =  " + sendToOtherList.size());
            }
        }
        // Any earlier switch to sendToOtherList is undone here; setSendToOther has to be called
        // again to use it.
        storeLabels = labelResponseList;
        ensureBackpackLabel();
        for (int i = 0; i < storeLabels.size(); i++) {
            GiftLabelModel storeLabel = storeLabels.get(i);
            if (storeLabel.hasVisibleGift()) {
                sendToOtherList.add(storeLabel);
            } else {
                Logger2.debug(tag, "setGiftLabelList watch invalid label = " + storeLabel);
            }
        }
        // Re-merges gold labels because the label objects were just replaced.
        initBackpackGuard();
    }

    /**
     * Sorts the current pack list in place and refreshes the backpack pages; packComparator and
     * filterText exist only in MODE_FIRST and MODE_SECOND, where the sort control is shown. The
     * return value is false in every case.
     */
    private boolean sortPackGifts(int which) {
        switch (which) {
            case SORT_DEFAULT:
                packComparator.setSortType(InputGiftModel.SORT_DEFAULT);
                Collections.sort(getCurrentPackGifts(), packComparator);
                refreshPackAndGifts();
                filterText.setText(R.string.my_pack_sort_default);
                break;

            case SORT_VALUE:
                packComparator.setSortType(InputGiftModel.SORT_VALUE);
                Collections.sort(getCurrentPackGifts(), packComparator);
                refreshPackAndGifts();
                filterText.setText(R.string.my_pack_sort_value);
                break;

            case SORT_EXPIRE:
                packComparator.setSortType(InputGiftModel.SORT_EXPIRE);
                Collections.sort(getCurrentPackGifts(), packComparator);
                refreshPackAndGifts();
                filterText.setText(R.string.my_pack_sort_expire);
                break;

            default:
                break;
        }
        return false;
    }

    public void dismissNumberPopup() {
        if (numberPopup != null && numberPopup.isShowing()) {
            numberPopup.dismiss();
        }
    }

    /**
     * True for a store gift selection; a backpack selection makes it false.
     */
    public boolean isGiftSelectedNoPack() {
        return selectedModel != null && packSelectedIndex < 0;
    }

    /**
     * Applies a gift list change in order: flags first, because they are read when adapters are
     * built, then labels, flat gifts and the id map, then the pager and the built pages are
     * refreshed.
     */
    public void applyGiftData(GiftListChangeEvent event) {
        compactMode = event.isCompactMode();
        setShowAllGifts(event.isGiftNameSwitch());
        setGiftLabelList(event.getLabels());
        setGiftModels(event.getGiftModels());
        setMarkedGifts(event.getGiftMap());
        notifyPagerChanged();
        refreshAllGiftLists("applyGiftData");
    }

    /**
     * 清除过期背包礼物
     */
    public void removeExpiredPackGifts() {
        // Removes only the first disabled item per call, then rebinds the backpack, posts message
        // 2034 and returns; further disabled items wait for another call.
        if (CollectionUtils.isNotEmpty(packGifts) && pagerAdapter != null) {
            Iterator<BaseGiftItem> iterator = packGifts.iterator();
            while (iterator.hasNext()) {
                BaseGiftItem item = iterator.next();
                if (item.isDisabled()) {
                    iterator.remove();
                    refreshGiftItems(true);
                    getManager().sendEmptyMessage(2034);
                    return;
                }
            }
        }
    }

    public void bindGiftList(RecyclerView rvGift, List giftList, GiftPageKey key) {
        bindGiftAdapter(rvGift, giftList, key, false);
    }

    /**
     * Counts sends by gift price: 10 to 200 one event, 201 to 999 another, 1000 and up a third;
     * prices below 10 send none.
     */
    public void trackSendCount(GiftModel model) {
        if (model != null) {
            if (model.getPrice() >= 10 && model.getPrice() <= 200) {
                AnalyticsTracker.onEvent("user_sendgiftvalue10");
            } else if (model.getPrice() > 200 && model.getPrice() <= 999) {
                AnalyticsTracker.onEvent("user_sendgiftvalue201");
            } else if (model.getPrice() >= 1000) {
                AnalyticsTracker.onEvent("user_sendgiftvalue1000");
            }
        }
    }

    /**
     * Reuses the adapter when its key equals this key (GiftPageKey equality ignores
     * updateAllItem): it updates time and items, re-applies packSelectedIndex on backpack pages,
     * and clears the highlight on label pages when refreshAllItems is set. Otherwise it builds a
     * new adapter and grid layout.
     */
    public void bindGiftAdapter(RecyclerView rvGift, List giftList, GiftPageKey key, boolean refreshAllItems) {
        GiftAdapterNew adapter = (GiftAdapterNew) rvGift.getAdapter();
        if (adapter != null && adapter.getHolderListener() != null && adapter.getHolderListener().equals(key)) {
            adapter.updateStartTime(serverTime);
            adapter.replaceGifts(giftList, key.isUpdateAllItem());
            if (adapter.getHolderListener().isBackpack()) {
                adapter.setSelectedPosition(packSelectedIndex);
            } else if (refreshAllItems) {
                adapter.setSelectedPosition(-1);
            }
            return;
        }
        // showAllGifts, compactMode, the smallest quantity and columnCount are read only here,
        // when a new adapter is built.
        GiftAdapterNew giftAdapter = new GiftAdapterNew(getManager(), key, giftList, pageMode, showAllGifts, getSmallestNumber(), compactMode,
                (itemAdapter, item, position) -> onGiftAdapterItemClick(itemAdapter, item, position));
        rvGift.setLayoutManager(new GridLayoutManager(getManager().context, columnCount));
        rvGift.setAdapter(giftAdapter);
        if (key.isBackpack()) {
            giftAdapter.setSelectedPosition(packSelectedIndex);
        }
        giftAdapter.setStartTime(serverTime);
    }

    /**
     * Both flags are read when pages and keys are built, so pages already built keep their old
     * layout until the pager rebuilds them.
     */
    public void setGameLayout(boolean gameMode, boolean landscape) {
        this.gameMode = gameMode;
        this.landscape = landscape;
    }

    /**
     * Removes a pending run first so that only one countdown chain is active.
     */
    public void postRefreshTask() {
        if (freeGift != null) {
            getManager().removeCallbacks(refreshTask);
            getManager().post(refreshTask);
        }
    }

    public void onGiftDownloaded(GiftDownloadEvent event) {
        if (event == null) return;
        Logger2.debug(tag, "setGiftWebpDownloaded giftDownloadCompleteEvent = " + event.getGiftId());
        // A successful download also refreshes the cached state in allGiftsById; the grid items
        // are notified on every path.
        if (event.isSuccess()) {
            // Only a successful download refreshes the copy held in allGiftsById; giftById and the
            // grid items are refreshed in both cases.
            GiftModel giftSvga = allGiftsById.get(event.getGiftId());

            if (giftSvga instanceof GiftAnimResource) {
                GiftAnimResource res = (GiftAnimResource) giftSvga;
                res.refreshCacheIfNeeded();
                Logger2.debug(tag, "setGiftWebpDownloaded \u627e\u5230 \u5e76\u66f4\u65b0 id " + giftSvga.getId() + " is in cache " + res.isWebpGiftInCache() + " couldAnimShow=" + res.getCouldAnimShow());
            }
        }
        {
            GiftModel giftSvga = giftById.get(event.getGiftId());
            if (giftSvga instanceof GiftAnimResource) {
                ((GiftAnimResource) giftSvga).refreshCacheIfNeeded();
                Logger2.debug(tag, "setGiftWebpDownloaded \u627e\u5230 \u5e76\u66f4\u65b0 giftModel = " + giftSvga.toString());
            }

            // Skipped in landscape game layout, where gifts sit in inner pagers; otherwise each
            // built page whose label holds the gift gets one cell update.
            if (pagerAdapter == null) return;
            for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
                if (storeLabels.size() < pos) return;
                View pageView = pagerAdapter.findLabelView(storeLabels.get(pos), pos);
                if (pageView != null) {
                    GiftLabelModel labelModel = storeLabels.get(pos);
                    if (CollectionUtils.isNotEmpty(labelModel.getGiftModels()) && !isLandscapeGame()) {
                        for (int m = 0; m < labelModel.getGiftModels().size(); m++) {
                            GiftModel modle = labelModel.getGiftModels().get(m);

                            if (modle.getId() == event.getGiftId()) {
                                if (modle instanceof GiftAnimResource) {
                                    ((GiftAnimResource) modle).refreshCacheIfNeeded();
                                }
                                RecyclerView rvGift = (RecyclerView) pageView.findViewById(R.id.rvGifts);
                                if (rvGift != null) {
                                    GiftAdapterNew adapter = (GiftAdapterNew) rvGift.getAdapter();
                                    if (adapter != null && CollectionUtils.isNotEmpty(adapter.getGifts())) {
                                        int childPos = -1;
                                        // The adapter can hold store gifts or backpack items, so
                                        // its position is found by matching either the gift id or
                                        // the backpack item's gift id.
                                        for (int l = 0; l < adapter.getGifts().size(); l++) {
                                            Object giftModel = adapter.getGifts().get(l);
                                            if ((giftModel instanceof GiftAnimResource)
                                                    ? ((GiftAnimResource) giftModel).getId() == event.getGiftId()
                                                    : (giftModel instanceof InputGiftModel)
                                                    && ((InputGiftModel) giftModel).getGiftId() == event.getGiftId()) {
                                                childPos = l;
                                                break;
                                            }
                                        }
                                        if (childPos >= 0) {
                                            adapter.notifyItemChanged(childPos, "giftDownloadIcon");
                                        }
                                        Logger2.debug(tag, "setGiftWebpDownloaded position = " + pos + " ,childe position = " + childPos + " has update item giftModel = " + modle);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and refills in place so the gifto label, which shares this list, sees the new gifts.
     */
    public void setGiftoGifts(List<GiftModel> gifts) {
        giftoGifts.clear();
        giftoGifts.addAll(gifts);
    }

    public GiftPageListener getPageListener() {
        return pageListener;
    }

    /**
     * Adopts the caller's map when this one is empty, so both refer to the same object; otherwise
     * copies every entry, replacing entries with the same id.
     */
    public void mergeAllGifts(LongSparseArray<GiftModel> allGiftsById) {
        if (allGiftsById != null) {
            if (this.allGiftsById == null || this.allGiftsById.size() == 0) {
                this.allGiftsById = allGiftsById;
            } else {
                for (int i = 0; i < allGiftsById.size(); i++) {
                    this.allGiftsById.put(allGiftsById.keyAt(i), allGiftsById.get(allGiftsById.keyAt(i)));
                }
            }
        }
    }

    /**
     * Uses selectedModel and numberModel, not the gift being sent; when sending to all selected
     * authors it multiplies by their count, e.g. price 10, amount 5 and 3 authors give 150.
     */
    public int getTotalPrice() {
        return selectedModel != null ? ((multiController != null) && multiController.isSendingToAll() ? selectedModel.getPrice() * numberModel.getAmount() * multiController.getAuthorSelectionList().size() : selectedModel.getPrice() * numberModel.getAmount()) : 0;
    }

    /**
     * Stores the gifto balance and updates the shown text only while the gifto page is current.
     */
    public void setBalanceText(String content) {
        balanceText = content;
        if (pagerAdapter != null && moneyText != null && storeLabels.size() > storeViewPager.getCurrentItem()) {
            GiftLabelModel labelTitle = storeLabels.get(storeViewPager.getCurrentItem());
            if (labelTitle.getId() != GiftLabelModel.ID_INVALID) return;
            refreshBalanceText();
        }
    }

    public void setSelectionListener(LiveGiftHolder.GiftVisibilityListener listener) {
        selectionListener = listener;
    }

    /**
     * Created on first use, anchored to the root view saved in initViews.
     */
    public GiftTipHelper getGiftTipHelper() {
        if (giftTipHelper == null) {
            giftTipHelper = new GiftTipHelper(getManager(), rootView);
        }
        return giftTipHelper;
    }

    public void setGuardLevel(int mGuardLevel) {
        this.guardLevel = mGuardLevel;
    }

    /**
     * Built once; since the lambda calls isGiftVisible each time, later mode changes still apply.
     */
    public GiftLabelModel.GiftFilter getGiftFilter() {
        if (giftFilter == null) {
            giftFilter = model -> isGiftVisible(model);
        }
        return giftFilter;
    }

    /**
     * Records acknowledgement of the red-packet hint, separately for gifto and ordinary gifts,
     * both in memory and in preferences.
     */
    public void markGiftHintShown() {
        if (selectedModel == null) return;
        if (selectedModel.isGifto()) {
            giftoHintShown = true;
            if (prefs != null) prefs.edit().putBoolean(giftoRedpackClickKey, true).apply();
        } else {
            redpackHintShown = true;
            if (prefs != null) prefs.edit().putBoolean(redpackClickKey, true).apply();
        }
    }

    /**
     * Indexes the unfiltered gift list of a label, so positions may differ from what a filtered
     * page shows; out-of-range indices give null.
     */
    public GiftModel getGiftAt(int pagePosition, int itemPosition) {
        List<GiftLabelModel> labels = getStoreLabels();
        if (pagePosition < labels.size() && itemPosition < labels.get(pagePosition).getGiftModels().size()) {
            return labels.get(pagePosition).getGiftModels().get(itemPosition);
        }
        return null;
    }

    /**
     * Reuses the inner adapter when its key matches, it has pages, and the new list size equals
     * the item count it was built with; its existing inner pages are then rebound. Otherwise a new
     * inner adapter and page dots replace the old ones.
     */
    public void bindInsidePager(ViewPager vpInsideGifts, LinearLayout llPointLayout, List pageList, GiftPageKey pageKey) {
        PagerAdapter adpter = vpInsideGifts.getAdapter();
        if (adpter != null) {
            InsidePagerAdapter insideAdapter = (InsidePagerAdapter) adpter;
            if (insideAdapter.pageKey.equals(pageKey) && adpter.getCount() != 0 && (pageList == null || pageList.size() == insideAdapter.getPageCount())) {
                for (int p = 0; p < adpter.getCount(); p++) {
                    View insidePage = vpInsideGifts.findViewWithTag(pageKey.copyWithInsidePosition(p));
                    if (insidePage != null) {
                        List list = insideAdapter.getPageItems(p);
                        bindGiftAdapter((RecyclerView) insidePage.findViewById(R.id.rvGifts), list, pageKey.copyWithInsidePosition(p), false);
                    }
                }
                return;
            }
        }
        vpInsideGifts.setAdapter(new InsidePagerAdapter(getManager(), this, pageList, pageKey));
        new PagePointHelper(vpInsideGifts, llPointLayout, getManager().getContext());
    }

    public GiftModel getGiftById(long giftId) {
        return giftById.get((int) giftId);
    }

    /**
     * Negative response ids are ignored; zero passes here but updateSentRoom ignores it too.
     */
    public void onSendResult(GiftOrderMessage params) {
        long responseId = params.getResponseId();
        if (responseId >= 0) {
            updateSentRoom(responseId);
        }
    }

    public SwipableViewPager getStoreViewPager() {
        return storeViewPager;
    }

    public void setSceneCode(int scene) {
        this.scene = scene;
    }

    public GiftModel getAllGiftById(long giftId) {
        return allGiftsById.get((int) giftId);
    }

    public void refreshSelectionState() {
        refreshPackAndGifts();
    }

    /**
     * Remembers the last room a gift was sent to and refreshes the balance.
     */
    public void updateSentRoom(long roomId) {
        if (roomId > 0) {
            UserSession.setLastSendRoom(roomId);
            refreshBalanceIfNeeded();
        }
    }

    public int getScene() {
        return scene;
    }

    /**
     * With only one page and no pack data yet, it asks the host for pack data through message 2034
     * before rebinding the backpack.
     */
    public void refreshPackAndGifts() {
        GiftPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter != null && pagerAdapter.getCount() == 1 && !hasPackLoaded()) {
            getManager().sendEmptyMessage(2034);
        }
        try {
            refreshGiftItems(true);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * The coin balance is not refreshed while the backpack or gifto page is shown, since those
     * pages show something else or nothing.
     */
    public void refreshBalanceIfNeeded() {
        if (storeViewPager != null && storeLabels.size() > storeViewPager.getCurrentItem()) {
            GiftLabelModel item = storeLabels.get(storeViewPager.getCurrentItem());
            if (item.getId() == GiftLabelModel.ID_NONE || item.getId() == GiftLabelModel.ID_INVALID) {
                return;
            }
        }
        refreshBalance();
    }

    /**
     * A profile refresh brought the new diamond balance: stored in the session, and the panel's
     * balance shown again.
     */
    public void updateDiamond(long diamond) {
        UserSession.setDiamond(diamond);
        refreshBalanceIfNeeded();
    }

    /**
     * Gifto sends (scene 5, set by requestBuyGift) look the gift up in allGiftsById, other sends
     * in giftById. A type-17 send restarts the free-gift countdown and a type-24 send shows the
     * decor hint; scene-1 sends also update backpack counts.
     */
    public void onSendSuccess(GiftOrderMessage params) {
        onSendResult(params);
        clearFreeGiftSelection();
        GiftModel model;
        if (params.getSendScene() == 5) {
            model = getAllGiftById(params.getGiftId());
        } else {
            model = getGiftById(params.getGiftId());
        }

        if (model != null) {
            trackSendCount(model);
            onFreeGiftSent(model);
            int type = model.getGiftType();
            switch (type) {
                case 17:
                    onFreeGiftReady();
                    break;
                case 24:
                    showDecorGiftHint();
                    break;
            }
        }

        if (params.getSendScene() == 1) {
            updatePackAmounts(params);
        }
    }

    public void setMultiMicMode(boolean multiMicMode) {
        this.multiMicMode = multiMicMode;
    }

    public DataListener getDataListener() {
        return dataListener;
    }

    /**
     * Stores the new span and redraws each built page's adapter, stopping at the first page or
     * adapter that is missing; the span takes effect when bindGiftAdapter next creates a layout
     * manager.
     */
    public void setGridColumns(int count) {
        this.columnCount = count;
        if (isViewReady()) {
            for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
                if (storeLabels.size() < pos) return;
                View pageView = pagerAdapter.findLabelView(storeLabels.get(pos), pos);
                if (pageView == null) {
                    return;
                }
                RecyclerView rvGifts = (RecyclerView) pageView.findViewById(R.id.rvGifts);
                if (rvGifts == null || rvGifts.getAdapter() == null) {
                    return;
                }
                rvGifts.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * Joins user id, roomOverride, gift id and current millis with dashes, e.g.
     * "42-0-7-1700000000000"; two calls in the same millisecond for the same gift produce equal
     * ids.
     */
    public String buildTransactionId(long giftId) {
        return UserSession.getUserIdString() + "-" + roomOverride + "-" + giftId + "-" + System.currentTimeMillis();
    }

    /**
     * Stops the one-second timer and the free-gift countdown, then releases animations in every
     * built page's adapter, including inner pages in landscape game layout; errors are logged.
     */
    public void releaseGiftViews() {
        cancelTimer();
        getManager().removeCallbacks(refreshTask);

        try {
            if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                for (int pos = 0; pos < pagerAdapter.getCount(); pos++) {
                    if (storeLabels.size() < pos) {
                        return;
                    }
                    View pageView = pagerAdapter.findLabelView(storeLabels.get(pos), pos);
                    if (pageView != null) {
                        if (isLandscapeGame()) {
                            ViewPager vpInsideGifts = pageView.findViewById(R.id.vpInsideGifts);
                            if (vpInsideGifts.getChildCount() > 0) {
                                for (int i = 0; i < vpInsideGifts.getChildCount(); i++) {
                                    View sub = vpInsideGifts.getChildAt(i);
                                    RecyclerView rvGifts = sub.findViewById(R.id.rvGifts);
                                    if (rvGifts.getAdapter() != null && rvGifts.getAdapter() instanceof GiftAdapterNew) {
                                        ((GiftAdapterNew) rvGifts.getAdapter()).releaseAnimations();
                                    }
                                }
                            }
                        } else {
                            RecyclerView rvGifts = pageView.findViewById(R.id.rvGifts);

                            if (rvGifts.getAdapter() != null && rvGifts.getAdapter() instanceof GiftAdapterNew) {
                                ((GiftAdapterNew) rvGifts.getAdapter()).releaseAnimations();
                            }
                        }
                    }
                }
            }
            Logger2.info("gift_list LiveGiftPublicHolder onDestroy");
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * An empty or null list leaves the current choices untouched; the list is refilled in place so
     * adapters holding it see the change.
     */
    public void setNumberModels(List<LiveNumberModel> list) {
        if (CollectionUtils.isEmpty(list)) return;
        this.numberModels.clear();
        numberModels.addAll(list);
        if (numberAdapter != null) {
            numberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Produces "orientation:1" for landscape game layout and "orientation:0" otherwise.
     */
    public String getOrientationTag() {
        int state = gameMode && landscape ? 1 : 0;
        return "orientation:" + state;
    }

    /**
     * After gift models change: rebuilds pages, rebinds them, finds the free gift again and
     * recomputes whether a guide gift is visible.
     */
    public void refreshAfterUpdate() {
        notifyPagerChanged();
        refreshAllGiftLists("onGiftModelsUpdate");
        updateGiftLabelsRequest();
        guideGiftExists = hasGuideGiftInList();
    }

    public void setCallback(GiftHolderCallback callback) {
        this.callback = callback;
    }

    public TextView getFilterText() {
        return filterText;
    }

    public void setPackCallback(KeyboardListener packCallback) {
        this.packCallback = packCallback;
    }

    public long getRoomId() {
        return roomId;
    }

    public void onGiftoGiftUpdate() {
        refreshGiftList();
        refreshAllGiftLists("onGiftoGiftUpdate");
    }

    /**
     * Resets lastTick too, so the next tick adds only time elapsed after this server value.
     */
    public void updateServerTime(long serverTime) {
        this.serverTime = serverTime;
        lastTick = System.currentTimeMillis();
    }

    public GiftModel getSelectGift() {
        return selectedModel;
    }

    public LiveNumberModel getNumberModel() {
        return numberModel;
    }

    /**
     * Coupon use results update the coupon's grid count; gift id 0 is passed because coupons carry
     * no gift id here.
     */
    public void onPackProUseResponse(PopupInfo event) {
        if (event != null && event.getResponse() != null && event.getResponse().getResult() != null) {
            Logger2.debug("giftBuy", "onPackProUseResponse " + event);
            if (event.getCouponItem() != null) {
                updatePackGiftAmount(event.getCouponItem().getGridId(), event.getResponse().getResult().getLeftAmount(), 0L);
            }
        }
    }

    public void setPackLoaded(boolean packLoaded) {
        this.packLoaded = packLoaded;
    }

    /**
     * Reads the selected item from the list matching sendToOther; an index past the end gives
     * null.
     */
    public BaseGiftItem getSelectedPackGift() {
        try {
            if (packSelectedIndex < 0) {
                return null;
            }
            if (sendToOther) {
                if (packSelectedIndex < sendToOtherPackGifts.size()) {
                    return sendToOtherPackGifts.get(packSelectedIndex);
                }
            } else {
                if (packSelectedIndex < packGifts.size()) {
                    return packGifts.get(packSelectedIndex);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        return null;
    }

    /**
     * Order matters: gift models are cached before setPackGiftModels, which resolves each item
     * through giftById, and the timer starts last so ticks see the new server time.
     */
    public void onPackResponse(GiftPackEvent event) {
        Logger2.debug(tag, "onPackResponse pack = " + event);
        updateServerTime(event.getServerTime());
        cacheGiftModels(event.getGiftModels());
        setPackGiftModels(event.getPackItems(), false);
        startTimer();
    }

    /**
     * Rebuilds both pack lists. Disabled gift items and gifts missing from giftById are dropped.
     * MODE_FIRST keeps every resolved item and also puts sendable ones in the send-to-other list;
     * other modes keep only gifts visible in the pack. Non-gift items are kept only in MODE_FIRST.
     * Both lists are sorted before the pages refresh.
     */
    public void setPackGiftModels(List<BaseGiftItem> list, boolean isCache) {
        // Cached data does not mark the pack as loaded, so the empty hint and the load request in
        // refreshPackAndGifts still wait for server data.
        if (!isCache) {
            packLoaded = true;
        }
        sendToOtherPackGifts.clear();
        packGifts.clear();
        if (CollectionUtils.isEmpty(list)) {
            Logger2.debug(tag, "setPackGiftModels empty");
            showEmptyPack();
        } else {
            Logger2.debug(tag, "setPackGiftModels size " + list.size());
            hideHintView();
            for (BaseGiftItem item : list) {
                if (item instanceof InputGiftModel) {
                    if (item.isDisabled()) {
                        continue;
                    }
                    GiftModel model = giftById.get(item.getGiftId());
                    if (model != null) {
                        ((InputGiftModel) item).setGiftModel(model);
                        if (pageMode == MODE_FIRST) {
                            packGifts.add(item);
                            if (model.isSendable() && model.checkSendRule(false, true)) {
                                sendToOtherPackGifts.add(item);
                                Logger2.debug(tag, "setPackGiftModels add to other pack list = " + item);
                                continue;
                            }
                            Logger2.debug(tag, "setPackGiftModels can not add to other pack list = " + item);
                            continue;
                        }
                        if (model.isPackVisible()) {
                            packGifts.add(item);
                        }
                    }
                    continue;
                }
                if (pageMode == MODE_FIRST) {
                    packGifts.add(item);
                }
            }
            packComparator = new BaseGiftItem.SortComparator(giftById);
            Collections.sort(packGifts, packComparator);
            Collections.sort(sendToOtherPackGifts, packComparator);
            preloadPackGiftResources();
        }
        refreshPackIfReady();
    }

    /**
     * Returns the first non-null type-28 gift from the flat gift list, or null.
     */
    public GiftModel getStoreLabelsGift() {
        if (CollectionUtils.isNotEmpty(giftModels)) {
            for (GiftModel currModel : giftModels) {
                if (currModel != null && 28 == currModel.getGiftType()) {
                    return currModel;
                }
            }
        }
        return null;
    }

    public void dismissPermissionPrompt() {
        if (permissionPrompt != null) {
            permissionPrompt.dismiss();
        }
    }

    public List<GiftLabelModel> getStoreLabels() {
        return storeLabels;
    }

    public void bindGiftView(View pageView, List packItems, GiftPageKey storeKey) {
        bindGiftPage(pageView, packItems, storeKey, false);
    }

    public void updateSendEnabled() {
        setSendEnabled(hasAnySelection());
    }

    /**
     * Removes the first backpack item holding the sent gift whatever its remaining amount; refresh
     * happens inside removePackGift, or here when no item matched.
     */
    public void removeSentPackGift(GiftOrderMessage params) {
        for (BaseGiftItem item : packGifts) {
            if (params.getGiftId() == item.getGiftId()) {
                removePackGift(item);
                return;
            }
        }
        refreshPackAndGifts();
    }

    /**
     * True when any current label has the gifto id.
     */
    public boolean hasGiftoLabel() {
        if (CollectionUtils.isNotEmpty(storeLabels)) {
            for (GiftLabelModel label : storeLabels) {
                if (label.getId() == GiftLabelModel.ID_INVALID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After a type-16 gift is sent every type-16 gift is hidden from normal lists, the pages are
     * rebound if any changed, and guideGiftExists is recomputed.
     */
    public void onFreeGiftSent(GiftModel model) {
        if (model == null) {
            return;
        }
        if (16 != model.getGiftType()) {
            return;
        }
        boolean changed = false;
        for (GiftModel gift : giftModels) {
            if (gift != null && 16 == gift.getGiftType()) {
                gift.setNormalVisible(false);
                changed = true;
            }
        }
        if (changed) {
            refreshAllGiftLists("removeFreeGift");
        }
        guideGiftExists = hasGuideGiftInList();
    }

    public void setRoomUid(long uid) {
        this.roomOverride = uid;
    }

    /**
     * Any exception, such as a null gift list, is logged and the result is false.
     */
    public boolean hasGuideGiftInList() {
        boolean found = false;
        try {
            for (GiftModel model : giftModels) {
                if (model != null && 16 == model.getGiftType() && model.isNormalVisible()) {
                    found = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.debug(tag, "hasGuideGiftInList error = " + guideGiftExists);
        }
        return found;
    }

    /**
     * Removes the first gifto label; the loop breaks right after the removal, so the iterator is
     * not used again.
     */
    public void removeGiftoLabel() {
        for (GiftLabelModel label : storeLabels) {
            if (label.getId() != GiftLabelModel.ID_INVALID) {
                continue;
            }
            storeLabels.remove(label);
            if (isViewReady()) {
                pagerAdapter.notifyDataSetChanged();
            }
            break;
        }
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void markChestHintShown() {
        chestHintShown = true;
        if (prefs != null) prefs.edit().putBoolean(chestClickKey, true).apply();
    }

    //选中要快捷购买的gift
    public void selectGiftById(int labelId, int giftId) {
        // Finds where a gift can be selected: with the gifto label id only the gifto label is
        // searched, otherwise every label. The first label containing the gift wins even if
        // another label's id matched, e.g. a gift in label 0 requested with label 2's id selects
        // label 0. Without a match the pager goes to the first page.
        Logger2.debug(tag, "setSelectGift giftId = " + giftId + " labelId = " + labelId + " ,selectedModel = " + selectedModel);
        if (selectedModel != null && selectedModel.getId() == giftId) {
            Logger2.debug(tag, "setSelectGift return ");
            return;
        }
        if (AppUtil.isListNotEmpty(storeLabels)) {
            labelPosition = -1;
            giftPosition = -1;
            for (int i = 0; i < storeLabels.size(); i++) {
                if (storeLabels.get(i).getId() == labelId) {
                    labelPosition = i;
                }
                // a gifto label id only matches gifts inside the gifto label
                if (labelId != GiftLabelModel.ID_INVALID || storeLabels.get(i).getId() == GiftLabelModel.ID_INVALID) {
                    if (CollectionUtils.isNotEmpty(storeLabels.get(i).getGiftModels())) {
                        for (int j = 0; j < storeLabels.get(i).getGiftModels().size(); j++) {
                            GiftModel g = storeLabels.get(i).getGiftModels().get(j);
                            if (g.isSelectable() && g.getId() == giftId) {
                                giftPosition = j;
                                break;
                            }
                        }
                        if (giftPosition >= 0) {
                            labelPosition = i;
                        }
                    }
                }
                if (labelPosition >= 0 && giftPosition >= 0) {
                    break;
                }
            }
            Logger2.debug("gift_list", "setSelectGift labelPosition " + labelPosition + " giftPosition " + giftPosition + " labelId " + labelId + " giftId " + giftId);
            if (labelPosition >= 0 && giftPosition >= 0) {
                storeViewPager.setCurrentItem(labelPosition, false);
                GiftModel model = getGiftById(giftId);

                if (model == null) {
                    return;
                }
                // The 500 ms delay gives the pager time to build the newly current page before its
                // RecyclerView is looked up.
                getManager().postDelayed(() -> selectGiftInList(model), 500);
                return;
            }
        }
        storeViewPager.setCurrentItem(0, false);
    }

    public void markDiamondHintShown() {
        diamondHintShown = true;
        if (prefs != null) prefs.edit().putBoolean(diamondClickKey, true).apply();
    }

    public void sendSelectedGift() {
        sendGift(selectedModel, selectedNumber);
    }

    public void setSelectedGift(GiftModel model) {
        selectedModel = model;
    }

    /**
     * Only the gifto balance check in sendGift uses this quantity; the request itself takes
     * selectedNumber.
     */
    public void sendGiftWithDefaultNumber(GiftModel model) {
        sendGift(model, defaultNumber);
    }

    /**
     * @param sendToOther    是否是发礼物给别人的
     * @param resetViewPager 是否重置 ViewPager
     */
    public void setSendToOther(boolean sendToOther, boolean resetViewPager) {
        // In MODE_FIRST, send-to-other mode with a target other than the host switches to the
        // filtered label list; turning the mode off here does not switch back, which onDismiss or
        // setGiftLabelList does.
        this.sendToOther = sendToOther;
        if (sendToOther && resetViewPager) {
            storeViewPager.setCurrentItem(0, false);
            onGiftItemClick(0);
        }
        if (pageMode == MODE_FIRST && this.sendToOther && getRid() != getHostUid()) {
            storeLabels = sendToOtherList;
            ensureBackpackLabel();
            Logger2.debug(tag, "setSendToOther use sendToOtherList data size =" + sendToOtherList.size());
        }
        notifyPagerChanged();
        refreshAllGiftLists("setSendToOther");
        Logger2.debug(tag, "setSendToOther sendToOther = " + sendToOther + " ,resetViewPager = " + resetViewPager + ",getRid = " + getRid() + ",getAuthorUid = " + getHostUid());
    }

    /**
     * Builds and posts a send request. Logged-out users are sent to login, red packets need
     * callback's approval unless delayed, and the request type follows the gift: recharge gift
     * batch, gifto room or direct send, multi-mic batch or single, or an ordinary mall send.
     */
    public void requestBuyGift(GiftModel model, LiveNumberModel number, boolean isDelay) {
        Logger2.debug(tag, "requestBuyGift giftModel =  " + model + " ,isDelay = " + isDelay + " ,getRid = " + getRid());
        if (LoginChecker.needLogin(getManager().getContext())) {
            return;
        }
        if (model.isRedpack() && !isDelay && !callback.isRedpackAllowed(model)) {
            Logger2.debug(tag, "requestBuyGift can not send redpack giftModel =  " + model);
            return;
        }
        Logger2.debug(tag, "requestBuyGift giftModel " + model.toString() + " numberModel " + number + " isDelay " + isDelay);
        GiftOrderMessage params = new GiftOrderMessage(0);
        params.setMode(pageMode);
        params.applyGiftInfo(model);
        // Price comes from getTotalPrice, so it reflects selectedModel and numberModel rather than
        // model and number.
        params.setPrice(getTotalPrice());
        params.setCount(number.getAmount());
        if (model instanceof RechargeGiftItem) {
            Logger2.debug("GoldGift", "send gold gift mall request ");
            List<Long> rids = new ArrayList<>();
            for (LiveMultiModel author : multiController.getAuthorSelectionList()) {
                rids.add(author.uid);
            }
            // When a room id is set and it is not among the selected authors, only that room
            // receives the gift; e.g. authors [3, 4] with rid 9 send to [9].
            if (getRid() != 0L && !rids.contains(getRid())) {
                rids.clear();
                rids.add(getRid());
            }
            params.setType(100);
            params.setMultiGoldBatchRequest(MallMultiGoldGiftBatchSend.Request.newBuilder().setMid(getHostUid()).addAllRids(rids).setScene(getScene())
                    .setGiftId(model.getId()).setRoomId((int) getRoomId()).setGold(model.getPrice()).setClientType("Android")
                    .setAmount(number.getAmount()).setTransactionId(buildTransactionId(model.getId())).build());
        } else if (model.isGifto()) {
            params.setSendScene(5);
            // MODE_THIRD builds no gifto request, so only the send scene is set.
            if (pageMode == MODE_FIRST) {
                params.setGiftoRoomRequest(GiftoMallGiftRoomSend.Request.newBuilder().setRid(getRid()).setClientType("Android")
                        .setRoomId((int) getRoomId()).setGiftId(model.getId()).setBatchNumber(number.getAmount())
                        .setTransactionId(buildTransactionId(model.getId())).build());
            } else if (pageMode == MODE_SECOND) {
                params.setGiftoRequest(GiftoMallGiftSend.Request.newBuilder().setRid(getRid()).setGiftId(model.getId())
                        .setBatchNumber(number.getAmount()).setTransactionId(buildTransactionId(model.getId())).build());
            }
        } else if (isMultiMicMode()) {
            // Sending to several authors clears send-to-other and the single target before
            // building the batch request.
            if (multiController != null && multiController.hasMultipleAuthors()) {
                sendToOther = false;
                multiController.setTargetUid(0L);
                List<Long> rids = new ArrayList<>();
                for (LiveMultiModel author : multiController.getAuthorSelectionList()) {
                    rids.add(author.uid);
                }
                params.setMultiBatchRequest(MallMultiGiftBatchSend.Request.newBuilder()
                        .addAllRids(rids).setRoomId((int) getRoomId())
                        .setPkuuid(roomProvider != null ? roomProvider.getPkUuid() : "")
                        .setScene(6).setGiftId(model.getId()).setAmount(number.getAmount())
                        .setMid(roomInfo != null ? roomInfo.getUid() : 0L).setTransactionId(buildTransactionId(model.getId())).build());
                ClientReporter reporter = ClientReporter.INSTANCE;
                reporter.reportEvent("action_chatroom_click_allmic_send");
                reporter.reportWithParam("action_chatroom_allmic_rid_count", "count", String.valueOf(rids.size()));
                if (liveMode && multiController.isMultiMode()) {
                    reporter.reportEvent(reporter.getHost_gift_send_all_mic());
                }
            } else {
                // A single multi-mic send recomputes send-to-other by comparing the target with
                // the controller's user id.
                sendToOther = getRid() != multiController.getUserId();
                multiController.setTargetUid(getRid());
                Logger2.debug(tag, "send gift singl send rid = " + getRid() + ",isSendToOther = " + sendToOther);
                params.setMultiGiftRequest(MallMultiGiftSend.Request.newBuilder()
                        .setRid(getRid()).setRoomId((int) getRoomId())
                        .setPkuuid(roomProvider != null ? roomProvider.getPkUuid() : "")
                        .setScene(6).setGiftId(model.getId()).setAmount(number.getAmount()).setIsDelay(isDelay)
                        .setMid(roomInfo != null ? roomInfo.getUid() : 0L).setTransactionId(buildTransactionId(model.getId())).build());
            }
        } else {
            // MODE_SECOND uses scene 1 unless directSend is set; every other mode uses the scene
            // code set from outside.
            int sendScene = pageMode != MODE_SECOND || directSend ? getScene() : 1;
            params.setMallRequest(MallGiftSend.Request.newBuilder().setPkuuid(roomProvider != null ? roomProvider.getPkUuid() : "")
                    .setRid(getRid()).setRoomId((int) getRoomId())
                    .setScene(sendScene).setGiftId(model.getId()).setAmount(number.getAmount()).setIsDelay(isDelay)
                    .setTransactionId(buildTransactionId(model.getId())).build());
        }
        if (liveMode) {
            ClientReporter reporter = ClientReporter.INSTANCE;
            reporter.reportWithParam(reporter.getHost_gift_send(), "type", isMultiMicMode() ? "1" : "0");
        }
        if (callback != null) {
            callback.onSendGift(params);
        }
        Logger2.debug(tag, "requestBuyGift = " + params);
        // Message 1013 carries the request to the host; the host's handler performs the network
        // call.
        getManager().sendMessage(getManager().obtainMessage(1013, params));
    }

    public void setShowAllGifts(boolean showAllGifts) {
        this.showAllGifts = showAllGifts;
    }

    public void setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
    }

    /**
     * Binds views, installs the pager adapter, builds the popup from the full quantity list and
     * starts with the quantity control disabled and showing 1. Sort control and comparator exist
     * only in MODE_FIRST and MODE_SECOND. callback must be set beforehand, as onNumberChanged is
     * called without a null check.
     */
    @Override
    public void initViews(View view) {
        rootView = view;

        moneyText = view.findViewById(R.id.tvMoney);
        moneyIcon = view.findViewById(R.id.ivMoney);
        numberText = view.findViewById(R.id.tvNumbers);
        arrowIcon = view.findViewById(R.id.ivArrowGift);
        moneyLayout = view.findViewById(R.id.llMoney);
        loadingView = view.findViewById(R.id.tvGiftLoading);
        giftNumsLayout = view.findViewById(R.id.llGiftNums);
        storeViewPager = view.findViewById(R.id.storePackViewPager);

        if (pageMode == MODE_FIRST || pageMode == MODE_SECOND) {
            filterText = view.findViewById(R.id.packFilter);
            filterText.setOnClickListener(this);
            packComparator = new BaseGiftItem.SortComparator(giftById);
        }

        pagerAdapter = new GiftPagerAdapter(getManager(), this);
        storeViewPager.setAdapter(pagerAdapter);
        storeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                onGiftItemClick(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        moneyLayout.setOnClickListener(this);
        giftNumsLayout.setOnClickListener(this);
        initNumberPopup(numberModels);
        giftNumsLayout.setEnabled(false);
        giftNumsLayout.setAlpha(0.5f);
        if (pageMode == MODE_SECOND) {
            numberText.setTextColor(getManager().getColor(R.color.txt_black_9));
        }
        numberText.setText("1");
        refreshGiftList();
        refreshAllGiftLists("initViews");

        //初始化最小值
        defaultNumber = new LiveNumberModel();
        defaultNumber.setAmount(1);
        numberModel = defaultNumber;
        selectedNumber = defaultNumber;
        callback.onNumberChanged(defaultNumber);
    }

    /**
     * Restarts the free-gift countdown after the free gift is sent; freeGift must have been found
     * by updateGiftLabelsRequest.
     */
    public void onFreeGiftReady() {
        freeGift.resetFreeGift();
        if (callback != null) {
            callback.onFreeGiftReset(freeGift);
        }
        postRefreshTask();
    }

    public boolean isLandscapeGame() {
        return gameMode && landscape;
    }

    /**
     * Inflates a fresh popup over the given list. A pick larger than the selected backpack item's
     * amount is clamped to that amount, e.g. choosing 10 with 3 left selects 3.
     */
    public void initNumberPopup(List<LiveNumberModel> list) {
        numberListView = View.inflate(getManager().getContext(), R.layout.live_gift_number, null);
        numberList = numberListView.findViewById(R.id.rvNumbers);
        numberAdapter = new NumberAdapter(getManager(), list);
        numberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LiveNumberModel numberModel = (LiveNumberModel) parent.getAdapter().getItem(position);
                if (packSelectedIndex >= 0 && packSelectedIndex < packGifts.size()) {
                    BaseGiftItem packPrps = packGifts.get(packSelectedIndex);
                    if (packPrps.getAmount() != null && packPrps.getAmount() < numberModel.getAmount()) {
                        numberModel = new LiveNumberModel();
                        numberModel.setAmount(packPrps.getAmount());
                        numberModel.setDescription("");
                    }
                }
                setSelectedNumber(numberModel);
                numberPopup.dismiss();
            }
        });
        numberList.setAdapter(numberAdapter);
        numberPopup = PopupWindowUtils.buildPop(numberListView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Needs initViews to have run, since callback and numberText are used without checks.
     */
    public void resetNumber() {
        numberModel = defaultNumber;
        selectedNumber = defaultNumber;
        callback.onNumberChanged(defaultNumber);
        numberText.setText("1");
    }

    /**
     * Both buttons mark the hint as seen; only the confirm button sends the gift.
     */
    public void showChestHint() {
        if (selectedModel == null) {
            return;
        }
        getManager().showAlert(getManager().getString(R.string.hint),
                StringFormatUtils.format(getManager().getString(R.string.live_gift_chest_hint), selectedModel.getName()),
                getManager().getString(R.string.cancel), getManager().getString(R.string.ok), (dialog, i) -> {
                    markChestHintShown();
                }, (dialog, i) -> {
                    sendSelectedGift();
                    markChestHintShown();
                });
    }

    public boolean isDecorGift() {
        return selectedModel != null && selectedModel.getGiftType() == 24;
    }

    /**
     * Clears selectedModel only in send-to-other mode before resetStatus; in the other case
     * resetStatus still needs it non-null to clear highlights.
     */
    public void cancelSelection() {
        if (sendToOther) {
            selectedModel = null;
        }

        resetStatus();
    }

    public void setDirectSend(boolean directSend) {
        this.directSend = directSend;
    }

    /**
     * packSelectedIndex is cleared first so backpack adapters are rebound with -1, and
     * selectedModel is cleared only after resetAllSelectedPosition, which returns early when it is
     * already null.
     */
    public void resetStatus() {
        Logger2.debug(tag, "resetStatus");
        packSelectedIndex = -1;
        resetAllSelectedPosition();
        selectedModel = null;
        resetNumber();
        setSendEnabled(false);
    }

    /**
     * Both buttons mark the diamond hint as seen; only the confirm button sends.
     */
    public void showDiamondGiftHint() {
        getManager().showAlert(R.string.hint, R.string.gift_diamond_gift_hint, R.string.cancel, R.string.ok, (dialog, i) -> {
            markDiamondHintShown();
        }, (dialog, i) -> {
            sendSelectedGift();
            markDiamondHintShown();
        });
    }

    /**
     * Sends the selected backpack item. Gift items build a batch request for several authors or a
     * single pack request, then post message 1013; coupon items are posted with message 4051
     * instead. Logged-out users are sent to login.
     */
    public void sendPackGift() {
        if (LoginChecker.needLogin(getManager().getContext())) {
            return;
        }
        BaseGiftItem packItem = getSelectedPackGift();
        Logger2.debug(tag, "sendPackGift packModel = " + packItem + " ,selectedNumModel = " + numberModel + " ,getRid = " + getRid());
        if (packItem == null) {
            return;
        }
        if (packItem instanceof InputGiftModel) {
            GiftModel model = giftById.get(packItem.getGiftId());
            GiftOrderMessage params = new GiftOrderMessage(1, 0);
            params.applyGiftInfo(model);
            // With the gift resolved, the price is its unit price; otherwise it falls back to
            // getTotalPrice.
            if (model != null) {
                params.setPrice(model.getPrice());
            } else {
                params.setPrice(getTotalPrice());
            }
            params.setCount(numberModel.getAmount());
            if (multiController != null && multiController.hasMultipleAuthors()) {
                sendToOther = false;
                multiController.setTargetUid(0L);
                List<Long> rids = new ArrayList<>();
                for (LiveMultiModel author : multiController.getAuthorSelectionList()) {
                    rids.add(author.uid);
                }
                InputGiftModel inputGift = (InputGiftModel) packItem;
                params.setPackMultiBatchRequest(PackMultiGiftBatchSend.Request.newBuilder()
                        .addAllRids(rids).setRoomId((int) getRoomId())
                        .setPkuuid(roomProvider != null ? roomProvider.getPkUuid() : "").setScene(6)
                        .setGiftId(inputGift.getGiftModel().getId()).setAmount(numberModel.getAmount())
                        .setMid(roomInfo != null ? roomInfo.getUid() : 0L)
                        .setTransactionId(buildTransactionId(inputGift.getGiftModel().getId())).build());
                params.setGridId(packItem.getGridId());
                if (liveMode && multiController.isMultiMode()) {
                    ClientReporter reporter = ClientReporter.INSTANCE;
                    reporter.reportEvent(reporter.getHost_gift_send_all_mic());
                }
                if (multiController.isMultiMode()) {
                    ClientReporter.INSTANCE.reportEvent("action_chatroom_click_allmic_send_bag");
                }
                ClientReporter.INSTANCE.reportWithParam("action_chatroom_allmic_rid_count", "count", String.valueOf(rids.size()));
            } else {
                if (multiController != null) {
                    sendToOther = getRid() != multiController.getUserId();
                }
                // MODE_SECOND without directSend uses scene 1, everything else scene 0.
                int sendScene = pageMode != MODE_SECOND || directSend ? 0 : 1;
                params.setPackRequest(PackGiftSend.Request.newBuilder().setRid(getRid()).setRoomId((int) getRoomId()).setScene(sendScene)
                        .setGiftId(packItem.getGiftId()).setGridId(packItem.getGridId()).setAmount(numberModel.getAmount())
                        .setTransactionId(buildTransactionId(packItem.getGiftId())).build());
            }
            Logger2.debug("giftBuy", "sendPackGift " + params);
            if (callback != null) {
                callback.onSendGift(params);
            }
            getManager().sendMessage(getManager().obtainMessage(1013, params));
        } else if (packItem instanceof PackCouponItem) {
            getManager().sendMessage(getManager().obtainMessage(4051, packItem));
        }
    }

    public void refreshBalanceText() {
        moneyText.setText(TextUtils.isEmpty(balanceText) ? "" : balanceText);
    }

    /**
     * Updates the balance area for gold or coin gifts, then accepts the gift when it is in a
     * label, in allGiftsById, or picked from the backpack (giftType 1); switching to another gift
     * resets the quantity. callback is told in every case with a non-null model.
     */
    public void onGiftSelected(GiftModel model, int giftType, BaseGiftItem packItem) {
        if (model == null) {
            return;
        }
        if (pageMode == MODE_THIRD) {
            AnalyticsTracker.onEvent("Small_video_details_gift_list_select_gift_click");
        }
        if (moneyIcon != null && moneyText != null) {
            if (model instanceof RechargeGiftItem) {
                Logger2.debug("GiftGold", "gift gold onItemClick Change style");
                moneyIcon.setImageResource(R.mipmap.recharge_gold_icon);
                moneyText.setText(String.valueOf(UserSession.getGoldBalance()));
            } else {
                moneyIcon.setImageResource(R.mipmap.money_icon_big);
                moneyText.setText(String.valueOf(UserSession.getCoinBalance()));
            }
        }
        if (!containsGift(model) && giftType != 1 && !isInAllGifts(model)) {
            selectedModel = null;
            setSendEnabled(false);
        } else {
            if (selectedModel != null && model.getId() != selectedModel.getId()) {
                resetNumber();
            }
            selectedModel = model;
            setSendEnabled(true);
            refreshSelectionState();
        }
        if (callback != null) {
            callback.onGiftSelected(model, giftType, packItem);
        }
        updateAffordableNumbers(model);
    }

    public void setGiftModels(List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }

    /**
     * Quantity control opens the popup, the balance area opens the gifto page on the gifto label
     * and the recharge list elsewhere, and the sort control opens the sort dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGiftNums:
                if (pageMode == MODE_THIRD) {
                    AnalyticsTracker.onEvent("Small_video_details_gift_list_number_select_button_clicks");
                }
                showNumberList(giftNumsLayout);
                break;

            case R.id.llMoney:
                if (LoginChecker.needLogin(getManager().getContext())) {
                    return;
                }
                if (pageMode == MODE_THIRD) {
                    AnalyticsTracker.onEvent("Small_video_details_gift_list_recharge_click");
                }
                try {
                    if (AppUtil.isListNotEmpty(storeLabels) && storeLabels.size() > getStoreViewPager().getCurrentItem() &&
                            storeLabels.get(getStoreViewPager().getCurrentItem()).getId() == GiftLabelModel.ID_INVALID) {
                        AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getGiftoPageUrl());
                        return;
                    }
                    AppNavigator.reportAndOpenDiamondList(getManager().getContext(), pageMode == MODE_SECOND ? ClientReporter.INSTANCE.getPayGiftIM() : "");
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;

            case R.id.packFilter:
                showSortDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Restores the full label list when the panel closes after send-to-other mode used the
     * filtered list.
     */
    public void onDismiss() {
        Logger2.debug(tag, "gift public onDismiss storeGiftLabels = " + storeLabels + " ,labelResponseList= " + labelResponseList);
        if (storeLabels != labelResponseList) {
            storeLabels = labelResponseList;
            notifyPagerChanged();
        }
    }

    public void onGiftDownloadEvent(GiftDownloadEvent event) {
        Logger2.debug("liveGiftHolder", "webp\u4e0b\u8f7d\u5b8c\u6210 giftId " + event.getGiftId());
        onGiftDownloaded(event);
    }

    /**
     * Adds the gifto label when it is missing and could be added, then rebuilds pages.
     */
    public void refreshPackIfEmpty() {
        if (!hasGiftoLabel() && addGiftoLabel() && isViewReady()) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True for either a store gift or a backpack item selection.
     */
    public boolean hasAnySelection() {
        return isGiftSelectedNoPack() || hasPackSelection();
    }

    /**
     * Same merge rule as mergeAllGifts, applied to giftById.
     */
    public void setMarkedGifts(LongSparseArray<GiftModel> gifts) {
        if (gifts != null) {
            if (giftById == null || giftById.size() == 0) {
                giftById = gifts;
            } else {
                for (int i = 0; i < gifts.size(); i++) {
                    giftById.put(gifts.keyAt(i), gifts.get(gifts.keyAt(i)));
                }
            }
        }
    }

    /**
     * Shows the gold balance for recharge gifts and coins otherwise, shrinking the text with
     * length: up to 4 characters 14sp, 5 or 6 characters 12sp, longer 10sp.
     */
    public void refreshBalance() {
        if (moneyText != null) {
            String money;
            if (selectedModel instanceof RechargeGiftItem) {
                money = String.valueOf(UserSession.getGoldBalance());
                Logger2.debug("GoldGift", "set balance : " + money);
            } else {
                money = String.valueOf(UserSession.getCoinBalance());
            }
            moneyText.setText(money);
            String content = moneyText.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                if (content.length() <= 4) {
                    moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else if (content.length() <= 6) {
                    moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else {
                    moneyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
            }
        }
    }

    /**
     * A null response is ignored, leaving any earlier one in place.
     */
    public void setGoldLabelResponse(GiftGoldInfo goldLabelResponse) {
        if (goldLabelResponse == null) {
            Logger2.debug("GiftGold", "giftGoldLabelListResponse null");
            return;
        }
        Logger2.debug("GiftGold", "add gift gold info ");
        this.goldLabelResponse = goldLabelResponse;
        initBackpackGuard();
    }

    public void setRoomProvider(RoomProvider roomProvider) {
        this.roomProvider = roomProvider;
    }

    /**
     * Not shown for type 16 or 17 gifts. The popup is measured within 1000 px, falling back to
     * dimension resources when it measures 0, and placed centered above the control with a 5 px
     * gap; e.g. control at x 100 width 80 and popup width 200 gives x 40.
     */
    public void showNumberList(View view) {
        if (selectedModel != null && (16 == selectedModel.getGiftType() || 17 == selectedModel.getGiftType())) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        numberListView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        int contentWidth;
        if (numberListView.getMeasuredWidth() == 0) {
            contentWidth = getManager().getContext().getResources().getDimensionPixelSize(R.dimen.live_share_pop_width);
        } else {
            contentWidth = numberListView.getMeasuredWidth();
        }
        int contentHeight;
        if (numberListView.getMeasuredHeight() == 0) {
            contentHeight = getManager().getContext().getResources().getDimensionPixelSize(R.dimen.live_share_pop_height);
        } else {
            contentHeight = numberListView.getMeasuredHeight();
        }
        Logger2.debug(tag, "showNumberList contentWidth = " + contentWidth + " ,contentHeight= " + contentHeight);
        View decorView = host.context.getWindow().getDecorView();
        numberPopup.showAtLocation(decorView, Gravity.NO_GRAVITY, location[0] - (contentWidth - view.getWidth()) / 2, location[1] - contentHeight - 5);
    }

    public boolean hasGuideGiftFlag() {
        return guideGiftExists;
    }

    public void setPageListener(GiftPageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Picks at most one hint before sending: type 9 chest hint, type 13 red-packet hint, currency
     * type 2 diamond hint, each only until acknowledged; otherwise sends at once. Confirming a
     * hint sends the gift.
     */
    public void buyGift() {
        Logger2.debug(tag, "buyGift ");
        if (selectedModel != null) {
            if (9 == selectedModel.getGiftType() && !chestHintShown) {
                showChestHint();
                Logger2.debug(tag, "buyGift showChestHint ");
            } else if (13 == selectedModel.getGiftType() && !isRedpackHintShown()) {
                showRedpackHint();
                Logger2.debug(tag, "buyGift showRedHint ");
            } else if (2 == selectedModel.getCurrencyType() && !diamondHintShown) {
                showDiamondGiftHint();
                Logger2.debug(tag, "buyGift showDiamondGiftHint ");
            } else {
                sendSelectedGift();
                Logger2.debug(tag, "buyGift requestBuyGift");
            }
        }
    }

    public boolean isStoreMode() {
        return MODE_FIRST == pageMode;
    }

    /**
     * A null quantity is stored and passed to callback, and only the text update is skipped.
     */
    public void setSelectedNumber(@Nullable LiveNumberModel model) {
        numberModel = model;
        selectedNumber = model;
        if (numberText != null && model != null) {
            numberText.setText(String.valueOf(model.getAmount()));
        }
        callback.onNumberChanged(selectedNumber);
    }

    /**
     * Checks run in order and the first failure shows feedback and returns false: overlay
     * permission and download state for animated gifts, decor support, VIP level (skipped for
     * backpack use, giftType 1), free-gift readiness, guard level outside send-to-other mode, and
     * the send-to-all rule in multi-mic mode.
     */
    public boolean canSendGift(GiftModel model, int giftType) {
        Logger2.debug(tag, "canSendGift giftModel = " + model + " ,giftType = " + giftType);
        if (model instanceof GiftAnimResource) {
            GiftAnimResource res = (GiftAnimResource) model;
            res.refreshCacheIfNeeded();
            if (!PermissionHelper.hasPermission(getManager()) && FeatureSwitches.isOverlayCheckEnabled()) {
                if (permissionPrompt == null) {
                    permissionPrompt = new PermissionPrompt(getManager());
                }
                permissionPrompt.show(new PermissionPrompt.Callback() {
                    @Override
                    public void onConfirm(@NonNullable PermissionPrompt.Result result) {
                        PermissionHelper.requestPermission(getManager(), 202, true);
                    }

                    @Override
                    public void onCancel(@NonNullable PermissionPrompt.Result result) {
                    }
                });
                return false;
            }
            // A missing animation starts a download and refuses the send; onGiftDownloaded later
            // refreshes the cell.
            if (!res.getCouldAnimShow()) {
                DownloadEvent2 downloadEvent = new DownloadEvent2(res.getAnimUrl(), res.getDownloadPath(), model.getId());
                downloadEvent.setGifto(res.isGifto());
                EventDispatcher.post(downloadEvent);
                getManager().showToastSys(R.string.live_gift_isloading_hint);
                return false;
            }
        }
        if (model.getGiftType() == 24 && !decorSupported) {
            getManager().showToastSys(R.string.decor_not_support);
            return false;
        }
        // A VIP level of 0 means no requirement; e.g. gift level 3 with user grade 2 is refused.
        if (giftType != 1 && model.getVipLevel() > 0 && model.getVipLevel() > UserSession.getUserVipGrade()) {
            String tip = StringFormatUtils.format(getManager().getString(R.string.gift_for_vip_x), model.getVipLevel());
            getManager().showToastShort(tip, true);
            return false;
        }
        if (17 == model.getGiftType() && !model.isFreeGiftReady()) {
            getManager().showToastShort(R.string.gift_free_not_ready);
            return false;
        }
        // guardLevel -1 skips the check; e.g. user level 2 and gift level 3 open the guardian
        // dialog.
        if (!sendToOther && guardLevel > -1 && model.getGuardLevel() > guardLevel) {
            GuardianResourceConfigs configs = UserSession.getGuardianConfig(model.getGuardLevel());
            String guardName = configs != null ? configs.getGuardName() : "";
            showGuardianDialog(model.getGuardLevel(), guardName);
            return false;
        }
        if (multiController != null && multiController.isMultiMode()) {
            boolean canSendToAll = model.canSendToAll(giftType == 1);
            Logger2.debug(tag, "canSendGift canSendToAll = " + canSendToAll);
            if (!canSendToAll && !multiController.isSingleSelected() && multiController.isAllSelected()) {
                getManager().showToastShort(R.string.gift_all_only);
                return false;
            }
        }
        return true;
    }

    /**
     * Changes only selectedNumber, leaving numberModel so restoreSelectedNumber can undo it.
     */
    public void useSmallestNumber() {
        selectedNumber = getSmallestNumber();
        callback.onNumberChanged(selectedNumber);
    }

    /**
     * In send-to-other mode the selection and quantity are cleared before the backpack is
     * refreshed.
     */
    public void showPopNormal() {
        Logger2.debug(tag, "showPopNormal isSendToOther = " + sendToOther + ",selectedModel = " + selectedModel);
        if (sendToOther) {
            resetAllSelectedPosition();
            selectedModel = null;
            resetNumber();
        }
        refreshSelectionState();
    }

    public boolean isMultiMicMode() {
        return multiMicMode;
    }

    public void restoreSelectedNumber() {
        selectedNumber = numberModel;
        callback.onNumberChanged(selectedNumber);
    }

    /**
     * Clears selection and quantity only when the user picked the target themselves.
     */
    public void showPopSendToOther(boolean isUserSelected) {
        Logger2.debug(tag, "showPopSendToOther reset = " + isUserSelected + ",selectedModel = " + selectedModel);

        if (isUserSelected) {
            resetAllSelectedPosition();
            selectedModel = null;
            resetNumber();
        }

        refreshSelectionState();
    }

    /**
     * MODE_SECOND keeps the quantity control enabled and shows the state through text color and
     * arrow icon; other modes enable or disable it and recompute the affordable quantities for the
     * selected gift.
     */
    public void setSendEnabled(boolean enabled) {
        if (giftNumsLayout != null) {
            giftNumsLayout.setEnabled(enabled);
            if (pageMode == MODE_SECOND) {
                setNumsLayoutEnabled(true);
                if (enabled) {
                    numberText.setTextColor(getManager().getColor(R.color.txt_black_3));
                    arrowIcon.setBackgroundResource(R.mipmap.im_icon_expand_open);
                } else {
                    arrowIcon.setBackgroundResource(R.mipmap.im_icon_expand);
                    numberText.setTextColor(getManager().getColor(R.color.txt_black_9));
                }
            } else {
                setNumsLayoutEnabled(enabled);
                updateAffordableNumbers(selectedModel);
            }
        }
        if (callback != null) {
            callback.onSelectChanged(enabled);
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * True for a store gift selection that is not a type-24 decor gift.
     */
    public boolean isStoreGiftSelected() {
        Logger2.debug(tag, "isNormalStoreGiftSelected packSelectedGiftIndex " + packSelectedIndex + " selectedModel" + selectedModel);
        return packSelectedIndex < 0 && selectedModel != null && selectedModel.getGiftType() != 24;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * The message depends on whether the selected gift is a gifto red packet; both buttons mark
     * the hint as seen and only the confirm button sends.
     */
    public void showRedpackHint() {
        int messageRes = (selectedModel != null && selectedModel.isGifto()) ? R.string.live_redpack_gifto_send_hint : R.string.live_redpack_send_hint;

        getManager().showAlert(R.string.hint, messageRes, R.string.cancel, R.string.ok, (dialogInterface, i) -> {
            markGiftHintShown();
        }, (dialogInterface, i) -> {
            markGiftHintShown();
            sendSelectedGift();
        });
    }

    /**
     * Finds the first free gift in the labels and starts its countdown outside live mode.
     */
    public void updateGiftLabelsRequest() {
        // Takes the first type-17 gift across the unfiltered label lists; when none is found the
        // previous freeGift and position stay. Outside live mode the countdown is started.
        labels:
        for (int l = 0; l < storeLabels.size(); l++) {
            for (GiftModel model : storeLabels.get(l).getGiftModels()) {
                if (model != null && 17 == model.getGiftType()) {
                    freeGift = model;
                    freeGiftPosition = l;
                    break labels;
                }
            }
        }
        if (!liveMode) {
            postRefreshTask();
        }
    }

    public boolean hasPackLoaded() {
        return packLoaded;
    }

    public void setDecorSupported(boolean isDecorSupported) {
        this.decorSupported = isDecorSupported;
    }

    /**
     * The TimerTask runs on the Timer's own thread, so it only posts timeTicker to the host, where
     * the UI work happens; it fires at once and then every 1000 ms.
     */
    public void startTimer() {
        cancelTimer();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                getManager().post(timeTicker);
            }
        }, 0, 1000);
    }

    /**
     * For gifto gifts, a parsed balance below price times quantity shows a toast and opens the
     * gifto page, e.g. balance 10.5 with price 2 and 6 items; parse errors are logged and sending
     * continues. Gifts needing a tip wait for the tip's delay choice.
     */
    public void sendGift(GiftModel model, LiveNumberModel number) {
        if (model.isGifto()) {
            try {
                if (!TextUtils.isEmpty(balanceText)) {
                    double balance = Double.valueOf(balanceText);
                    double price = Double.valueOf(model.getGiftoPrice());
                    if (balance < price * number.getAmount()) {
                        getManager().showToastSys(R.string.gifto_not_enough);
                        AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getGiftoPageUrl());
                        return;
                    }
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
        }
        if (17 == model.getGiftType()) {
            AnalyticsTracker.onEvent("chatroom_giftlist_freegift");
        }
        if (model.needsSendTip()) {
            getGiftTipHelper().showTip(new GiftTipHelper.Callback() {
                @Override
                public void onResult(boolean isDelay) {
                    // The request takes selectedNumber; the number argument only feeds the balance
                    // check above.
                    requestBuyGift(model, selectedNumber, isDelay);
                }
            }, model);
        } else {
            requestBuyGift(model, selectedNumber, false);
        }
    }

    public boolean hasPackSelection() {
        return packSelectedIndex != -1;
    }

    /**
     * After a free gift is sent its selection is dropped and pages rebound, as it cannot be sent
     * again until ready.
     */
    public void clearFreeGiftSelection() {
        if (selectedModel != null && 17 == selectedModel.getGiftType()) {
            resetAllSelectedPosition();
            selectedModel = null;
            refreshAllGiftLists("setFreeGiftUnSelected");
            setSendEnabled(false);
        }
    }

    public void selectPage(int index) {
        setCurrentPage(index, true);
    }

    /**
     * Disables sending when the backpack item holding the selected gift has expired by serverTime
     * and the quantity control is still enabled.
     */
    public void clearExpiredSelection() {
        if (selectedModel != null && hasPackSelection() && CollectionUtils.isNotEmpty(packGifts)) {
            for (BaseGiftItem inputGiftModel : packGifts) {
                if (inputGiftModel.getGiftId() == selectedModel.getId()) {
                    if (inputGiftModel.isExpired(serverTime) && isNumberEnabled()) {
                        setSendEnabled(false);
                    }
                    return;
                }
            }
        }
    }

    public boolean isSendToOther() {
        return sendToOther;
    }

    public void setMultiController(LiveGiftHolder multiController) {
        this.multiController = multiController;
    }

    /**
     * Moves the pager and then calls the onPageChanged hook with the page count.
     */
    public void setCurrentPage(int screenPosition, boolean smoothScroll) {
        storeViewPager.setCurrentItem(screenPosition, smoothScroll);
        onPageChanged(screenPosition, pagerAdapter.getCount());
    }

    public boolean isGiftSent() {
        return giftSent;
    }

    /**
     * Empty hook that setCurrentPage calls after each programmatic page change.
     */
    public void onPageChanged(int index, int cnt) {

    }

    /**
     * Receives page changes from the page handlers; the last argument is 0 for the coin page, 1
     * for the backpack and 5 for the gifto page.
     */
    public abstract class GiftPageListener {
        /**
         * @param curPos      当前页位置
         * @param totalCount  总页数
         * @param goldCoupons 页面类型
         */
        public void onPageUpdate(int curPos, int totalCount, int goldCoupons) {

        }
    }

    /**
     * Inner pager for landscape game layout: splits one label's items into pages of pageSize, each
     * a RecyclerView bound through the holder.
     */
    public static class InsidePagerAdapter extends PagerAdapter {
        private int pageCount = 0;
        public BaseDialogView context;
        public LiveGiftPublicHolder holder;
        public List items;
        public GiftPageKey pageKey;

        public InsidePagerAdapter(BaseDialogView context, LiveGiftPublicHolder holder, List items, GiftPageKey pageKey) {
            this.context = context;
            this.holder = holder;
            this.items = items;
            this.pageKey = pageKey;
            // Holds the item count, which bindInsidePager compares with a new list's size to
            // decide on reuse.
            this.pageCount = items.size();
        }

        /**
         * Copies one page slice, e.g. with 15 items and 7 per page, page 2 is items 14 to 15 (one
         * item).
         */
        private List getPageItems(int position) {
            return new ArrayList<>(items.subList(holder.pageSize * position,
                    holder.pageSize * position + holder.pageSize > items.size() ? items.size()
                            : position * holder.pageSize + holder.pageSize));
        }

        private GiftPageKey getKeyForPage(int position) {
            return pageKey.copyWithInsidePosition(position);
        }

        public int getPageCount() {
            return pageCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View pageView = (View) object;
            pageView.setVisibility(View.GONE);
        }

        @Override
        public int getCount() {//计算有几页
            int count = 0;
            if (items != null && items.size() > 0) {
                // Rounds up: 15 items make 2 full pages plus 1 partial, so 3.
                count = items.size() / holder.pageSize + (items.size() % holder.pageSize != 0 ? 1 : 0);
            }
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            GiftPageKey key = getKeyForPage(position);
            Logger2.debug("instantiateItem", " inside " + key.toString());

            // Reuses a page view already in the container with an equal tag instead of inflating a
            // new one.
            View pageView = container.findViewWithTag(key);
            if (pageView == null) {
                pageView = inflater.inflate(R.layout.include_gift_store, container, false);
                pageView.setTag(key);
                container.addView(pageView);
            }

            RecyclerView rvGifts = pageView.findViewById(R.id.rvGifts);
            // Sets the grid span to the page size so each inner page is a single row.
            holder.columnCount = holder.pageSize;
            holder.bindGiftList(rvGifts, getPageItems(position), key);

            pageView.setVisibility(View.VISIBLE);
            return pageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes every page count as changed, so notifyDataSetChanged rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Tag of a gift page, used to find the page view in the pager.
     */
    public static class GiftPageKey {
        /**
         * Fields compared by equals except updateAllItem, which only tells the adapter how much to
         * refresh.
         */
        private int labelId;
        private boolean landscape;
        private int position;
        private int insidePosition;
        private boolean inside;
        private boolean updateAllItem;

        public GiftPageKey(int labelId, boolean isLandscape, int position, int insidePosition, boolean isInside) {
            // Keys made with this constructor ask for a full item refresh.
            this(labelId, isLandscape, position, insidePosition, isInside, true);
        }

        /**
         * Key of one inner page: same label, outer position, orientation and flag, with the given
         * inner index and inside set; e.g. position 2 gives an inner key with index 2.
         */
        public GiftPageKey copyWithInsidePosition(int position) {
            return new GiftPageKey(labelId, landscape, this.position, position, true, updateAllItem);
        }

        public int getInsidePosition() {
            return insidePosition;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getPosition() {
            return position;
        }

        public boolean isInside() {
            return inside;
        }

        /**
         * findViewWithTag compares tags with equals, so a key copied with a different
         * updateAllItem still finds the same view.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof GiftPageKey) {
                GiftPageKey model = (GiftPageKey) o;
                return model.inside == this.inside && model.labelId == this.labelId && model.position == this.position && model.landscape == this.landscape && model.insidePosition == insidePosition;
            } else {
                return super.equals(o);
            }
        }

        public boolean isLandscape() {
            return landscape;
        }

        /**
         * The backpack label is identified by ID_NONE.
         */
        public boolean isBackpack() {
            return labelId == GiftLabelModel.ID_NONE;
        }

        public boolean isUpdateAllItem() {
            return updateAllItem;
        }

        public void setInside(boolean inside) {
            this.inside = inside;
        }

        public void setInsidePosition(int insidePosition) {
            this.insidePosition = insidePosition;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setLandscape(boolean landscape) {
            this.landscape = landscape;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setUpdateAllItem(boolean updateAllItem) {
            this.updateAllItem = updateAllItem;
        }

        @Override
        public String toString() {
            return "labelId " + labelId + " isLandscape " + landscape + " position " + position + " insidePosition " + insidePosition + " isInside " + inside + " updateAllItem " + updateAllItem;
        }

        /**
         * Full constructor used by copies so updateAllItem carries over.
         */
        public GiftPageKey(int labelId, boolean isLandscape, int position, int insidePosition, boolean isInside, boolean updateAllItem) {
            this.labelId = labelId;
            this.landscape = isLandscape;
            this.position = position;
            this.insidePosition = insidePosition;
            this.inside = isInside;
            this.updateAllItem = updateAllItem;
        }
    }

    /**
     * Outer pager with one page per current label. Pages are tagged with a GiftPageKey plus
     * position and label id, which the holder uses to find them again for rebinding.
     */
    public static class GiftPagerAdapter extends PagerAdapter {
        public BaseDialogView context;
        public LiveGiftPublicHolder holder;

        public GiftPagerAdapter(BaseDialogView context, LiveGiftPublicHolder holder) {
            this.context = context;
            this.holder = holder;
        }

        private String getPageTag(int position) {
            return "1_" + position;
        }

        /**
         * Finds a child by its position tag; children without that tag would make the cast fail.
         */
        @Nullable
        public View findPageView(ViewPager vp, int position) {
            if (vp != null && vp.getAdapter() == this && position >= 0 && position < getCount()) {
                for (int i = 0; i < vp.getChildCount(); i++) {
                    View view = vp.getChildAt(i);
                    if (((Integer) view.getTag(R.id.tag_pager_pos)).intValue() == position) {
                        return view;
                    }
                }
            }

            return null;
        }

        /**
         * Looks the page up by an equal GiftPageKey tag; a page not yet built gives null.
         */
        public View findLabelView(GiftLabelModel labelModel, int position) {
            return holder.getStoreViewPager().findViewWithTag(createGiftKey(labelModel, position));
        }

        public GiftPageKey createGiftKey(GiftLabelModel label, int position) {
            return new GiftPageKey(label.getId(), holder.landscape, position, 0, false);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View pageView = (View) object;
            pageView.setVisibility(View.GONE);
        }

        /**
         * Follows storeLabels, so switching between label lists changes the page count.
         */
        @Override
        public int getCount() {
            return holder.getStoreLabels().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty or missing title becomes a single space.
            String title = holder.getStoreLabels().size() > position ? holder.getStoreLabels().get(position).getName() : null;
            if (TextUtils.isEmpty(title)) {
                title = " ";
            }
            return title;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View pageView;
            List<GiftLabelModel> labels = holder.getStoreLabels();
            GiftLabelModel currentLabel = labels.get(position);
            GiftPageKey pageKey = this.createGiftKey(currentLabel, position);

            // Outside MODE_THIRD the last page is built as the backpack page.
            boolean isLast = position >= (this.getCount() - 1);
            if (isLast && holder.pageMode != MODE_THIRD) {//背包标签
                pageView = container.findViewWithTag(pageKey);
                // The view is rebuilt when missing, when its label id tag is not the backpack id,
                // or when its position tag differs, so a reused tag never shows the wrong content.
                if (pageView == null || pageView.getTag(R.id.tag_tab_id) != null
                        && ((Integer) pageView.getTag(R.id.tag_tab_id)).intValue() != GiftLabelModel.ID_NONE
                        || ((Integer) pageView.getTag(R.id.tag_pager_pos)).intValue() != position) {
                    if (pageView != null) {
                        container.removeView(pageView);
                    }
                    Logger2.debug("instantiateItem", " out pack " + pageKey.toString());
                    if (holder.isLandscapeGame()) {
                        pageView = inflater.inflate(R.layout.include_gift_pack_landscape_game, container, false);
                        ViewPager vpInsideGifts = pageView.findViewById(R.id.vpInsideGifts);
                        LinearLayout llPoints = pageView.findViewById(R.id.llPoints);
                        holder.bindInsidePager(vpInsideGifts, llPoints, holder.getCurrentPackGifts(), pageKey);
                    } else {
                        pageView = inflater.inflate(R.layout.include_gift_pack, container, false);
                        RecyclerView rvGifts = pageView.findViewById(R.id.rvGifts);
                        holder.bindGiftList(rvGifts, holder.getCurrentPackGifts(), pageKey);
                    }
                    // The empty hint now points at this newest backpack page's view.
                    holder.hintView = pageView.findViewById(R.id.packEmpty);

                    // The empty hint is shown only after server pack data arrived empty, not while
                    // data is still unknown.
                    if (holder.packGifts.size() == 0 && holder.packLoaded) {
                        holder.showEmptyPack();
                    }
                    pageView.setTag(pageKey);
                    pageView.setTag(R.id.tag_pager_pos, position);
                    pageView.setTag(R.id.tag_tab_id, GiftLabelModel.ID_NONE);
                    container.addView(pageView);
                }
            } else {//普通标签
                GiftLabelModel model = currentLabel;
                // A gifto-id label that is not the holder's own gifto label is drawn with the
                // holder's gifto label and its gifts.
                if (labels.get(position).getId() == GiftLabelModel.ID_INVALID && holder.giftoLabel != null && holder.giftoLabel != currentLabel) {
                    model = holder.giftoLabel;
                }
                pageView = container.findViewWithTag(pageKey);
                // Beyond the backpack checks, a tag not equal to the new key (e.g. after an
                // orientation change) also forces a rebuild.
                if (pageView == null || pageView.getTag(R.id.tag_tab_id) != null
                        && ((Integer) pageView.getTag(R.id.tag_tab_id)).intValue() != model.getId()
                        || ((Integer) pageView.getTag(R.id.tag_pager_pos)).intValue() != position || !pageView.getTag().equals(pageKey)) {
                    if (pageView != null) {
                        container.removeView(pageView);
                    }
                    List<GiftModel> giftModels = model.filterGiftModels(holder.getGiftFilter());
                    Logger2.debug("instantiateItem", " out store " + pageKey.toString() + " size " + giftModels.size());
                    ViewGroup view;
                    if (holder.isLandscapeGame()) {
                        pageView = inflater.inflate(R.layout.include_gift_store_lanscape_game, container, false);
                        ViewPager vpInsideGifts = pageView.findViewById(R.id.vpInsideGifts);
                        view = vpInsideGifts;
                        LinearLayout llPoints = pageView.findViewById(R.id.llPoints);
                        holder.bindInsidePager(vpInsideGifts, llPoints, giftModels, pageKey);
                    } else {
                        pageView = inflater.inflate(R.layout.include_gift_store, container, false);
                        RecyclerView rvGifts = pageView.findViewById(R.id.rvGifts);
                        view = rvGifts;
                        holder.bindGiftList(rvGifts, giftModels, pageKey);
                    }

                    // Gives the list view an analytics id built from the label id, e.g.
                    // "Android_gift_12".
                    AbstractGrowingIO.setViewID(view, "Android_gift_" + labels.get(position).getId());
                    pageView.setTag(pageKey);
                    pageView.setTag(R.id.tag_pager_pos, position);
                    pageView.setTag(R.id.tag_tab_id, model.getId());
                    container.addView(pageView);
                }
            }

            pageView.setVisibility(View.VISIBLE);
            return pageView;
        }

        /**
         * Forwards each pager change to the holder's DataListener, which can refresh views outside
         * the pager such as a tab strip.
         */
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (null != holder.getDataListener()) {
                holder.getDataListener().notifyDataSetChanged();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Notified whenever the gift pager's data changes.
     */
    public interface DataListener {
        void notifyDataSetChanged();
    }

    /**
     * Supplies the target room id and the PK id for send requests; getRid only asks it when no
     * roomOverride is set.
     */
    public interface RoomProvider {
        String getPkUuid();

        long getRid();
    }
}
