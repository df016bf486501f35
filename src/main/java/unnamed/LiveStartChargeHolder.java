/*
 * Builds and runs a full-screen popup where the user picks an amount of coins or a gift, plus a
 * head count, and then confirms. setData or bindModel turns raw value and gift lists into
 * ChargeItem lists and binds them to two three-column grids. Grid taps, typed text in the two
 * input fields and the select* methods all end in selectItem, which marks the matching items
 * selected and updates coinValue, numValue, giftId and gift. A small second popup switches the
 * upper grid between the coin and gift lists. The confirm button checks the coin range, closes the
 * popup and reports the chosen values through ChargeListener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.proto.RoomConf;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class LiveStartChargeHolder extends BaseFragment2 {
    public final String logTag = "liveStartChargeHolder";
    private PopupWindow chargePopup;
    private View coinInputLayout;//充值coin的元素
    private View coinContent;//充值coin的页面
    private View numContent;//设置人数的页面
    public LinearLayout bubbleLayout;
    public View anchorView;
    private EditText coinEdit;
    private EditText numEdit;
    private View chargeView;
    private List<ChargeItem> coinItems;//充值的金币列表
    private List<ChargeItem> giftItems;//充值的礼物列表
    private List<ChargeItem> numItems;//设置的人数列表
    private ChargeItem defaultCoinItem;//自定义的金币数项目
    private ChargeItem defaultNumItem;//自定义的人数项目
    private ChargeItem selectedCoinItem;//当前选择的金币项目
    private ChargeItem selectedGiftItem;//当前选择的礼物
    private ChargeItem selectedNumItem;//当前选择的人数项目
    private ChargeAdapter coinAdapter;
    private ChargeAdapter numAdapter;
    private RecyclerView coinRecycler;//金币或礼物选择列表
    private RecyclerView numRecycler;//人数选择列表
    private Button confirmButton;//确认按钮
    private TextView coinTypeText;//标题的文字，可用来切换金币获取方式
    private View coinTitleLayout;
    private RoomConf.Gift gift;//当前选择的礼物
    private PopupWindow coinTypePopup;
    private View rootView;
    private View contentLayout;
    private int coinType = 0;//0为金币，1为礼物
    /**
     * Mode codes for coinType (0 coin, 1 gift); these are not the ChargeItem type codes, where 0
     * is a head count, 1 a coin value and 2 a gift.
     */
    private final int TYPE_COIN = 0;
    private final int TYPE_GIFT = 1;
    private final int TYPE_NUM = 2;
    private ChargeListener listener;
    /**
     * Id of the gift picked last; it is only sent on confirm while coinType is TYPE_GIFT,
     * otherwise 0 is sent.
     */
    private int giftId;
    /**
     * Current coin amount, written by selectItem and by the coin field's watcher; it is only sent
     * on confirm while coinType is TYPE_COIN.
     */
    private long coinValue;
    /**
     * Current head count, written by selectItem and by the number field's watcher; it is sent on
     * every confirm.
     */
    private long numValue;
    private View tvCoin;
    private View tvGift;

    public LiveStartChargeHolder(BaseDialogView manager) {
        super(manager);
    }

    public void setListener(ChargeListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the views on first use, then centres the popup over rootView, so initViews must
     * already have supplied that view.
     */
    public void show() {
        ensureInflated();
        chargePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public interface ChargeListener {
        /**
         * coin is 0 unless coin mode is active and giftId is 0 unless gift mode is active, while
         * num and gift are passed as they stand; for example, gift mode with gift 7 and 3 people
         * gives (0, 3, 7, gift).
         */
        void onConfirm(long coin, long num, int giftId, RoomConf.Gift gift);
    }

    public long getCoin() {
        return coinValue;
    }


    public long getNum() {
        return numValue;
    }

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Converts the chosen dimension resource to pixels and sets it as the list's fixed height, so
     * a list with more rows gets a taller box.
     */
    private void setRecyclerHeight(boolean isLarge, RecyclerView recyclerView, int large, int small) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (isLarge) {
            layoutParams.height = getManager().getDimenForPixSize(large);
        } else {
            layoutParams.height = getManager().getDimenForPixSize(small);
        }
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Inflation runs only once: a non-null chargePopup means the views, watchers and default items
     * already exist, and later calls reuse them.
     */
    private void ensureInflated() {
        if (chargePopup != null) {
            return;
        }



        chargeView = View.inflate(getManager().getContext(), R.layout.live_start_charge, null);
        numEdit = chargeView.findViewById(R.id.etNum);
        contentLayout = chargeView.findViewById(R.id.llContent);

        coinTitleLayout = chargeView.findViewById(R.id.rlCoinTitle);

        coinEdit = chargeView.findViewById(R.id.etCoin);
        chargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatPageCleaner.hideKeyboard(getManager().getContext());
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                Logger2.d(logTag, "close soft key board");
            }
        });

        coinEdit.clearFocus();
        numEdit.clearFocus();
        // 条目类型：1为金币，0为人数
        defaultCoinItem = new ChargeItem();
        defaultCoinItem.setType(1);
        defaultNumItem = new ChargeItem();
        defaultNumItem.setType(0);
        selectedCoinItem = defaultCoinItem;
        selectedNumItem = defaultNumItem;

        coinContent = chargeView.findViewById(R.id.llCoinContent);
        numContent = chargeView.findViewById(R.id.llNumContent);
        coinTypeText = chargeView.findViewById(R.id.tvCoinType);
        coinInputLayout = chargeView.findViewById(R.id.llCoinInput);

        // Every edit of the number field parses the text, treats empty text as 0 and raises
        // negative values to 0. It then puts the value into defaultNumItem and selects it, which
        // also marks any list option with an equal value.
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    numValue = Long.parseLong(s.toString());
                    if (numValue < 0) {
                        numValue = 0;
                    }
                } else {
                    numValue = 0;
                }
                defaultNumItem.setCoin(numValue);
                selectItem(defaultNumItem);
            }
        });
        // Same flow as the number field, but without the lower bound; typing 50 selects
        // defaultCoinItem and highlights the coin option worth 50 if one exists.
        coinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    coinValue = Long.parseLong(s.toString());
                } else {
                    coinValue = 0;
                }
                defaultCoinItem.setCoin(coinValue);
                selectItem(defaultCoinItem);
            }
        });
        coinRecycler = chargeView.findViewById(R.id.rvCoin);

        numRecycler = chargeView.findViewById(R.id.rvNum);
        confirmButton = chargeView.findViewById(R.id.btnOk);
        confirmButton.setOnClickListener(new ClickCallback() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Only the coin range is checked; if it fails, a toast is shown and the popup
                // stays open.
                if (canConfirm()) {
                    chargePopup.dismiss();
                    if (listener != null) {
                        Logger2.d(logTag, "on ok click coinType " + coinType + " currentCoin " + coinValue + " currentNum " + numValue + " giftId " + giftId);
                        listener.onConfirm(coinType == TYPE_COIN ? coinValue : 0, numValue, coinType == TYPE_GIFT ? giftId : 0, gift);
                    }
                }
            }
        });

        // The type switcher only opens when both coin and gift options exist, since otherwise
        // there is nothing to switch to.
        coinTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isNotEmpty(coinItems) && ListUtils.isNotEmpty(giftItems)) {
                    showCoinTypePopup();
                }
            }
        });

        // The popup fills the screen, and the soft keyboard resizes it instead of covering the
        // input fields.
        chargePopup = PopupWindowUtils.buildPop(chargeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        chargePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        chargePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Tapping the backdrop closes the popup, unless the hosting activity is already finishing.
        chargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getManager().getContext().isFinishing()) {
                    chargePopup.dismiss();
                }
            }
        });
    }

    /**
     * The bubble popup is inflated once and then reused; each time it is shown, the two option
     * rows are shown or hidden to match which lists are non-empty.
     */
    private void showCoinTypePopup() {
        int[] location = LiveRoomUtils.getViewScreenLocation(coinTypeText);
        if (coinTypePopup == null) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_start_charge_coin_type_pop, null);
            bubbleLayout = (LinearLayout) view.findViewById(R.id.bublleBg);
            anchorView = view.findViewById(R.id.vlLocation);
            coinTypePopup = PopupWindowUtils.buildPop(view, -1, -1);
            tvCoin = view.findViewById(R.id.tvCoin);
            tvGift = view.findViewById(R.id.tvGift);
            tvCoin.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switchCoinType(TYPE_COIN);
                    coinTypePopup.dismiss();
                }
            });

            tvGift.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    switchCoinType(TYPE_GIFT);
                    coinTypePopup.dismiss();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    coinTypePopup.dismiss();
                }
            });
        }
        // The bubble stays invisible until the posted task has placed it, so it is not drawn for a
        // frame at its old position.
        bubbleLayout.setVisibility(View.INVISIBLE);
        // measure(0, 0) measures with unspecified size so that widths exist before the first
        // layout pass; views that were measured before keep their values.
        if (bubbleLayout.getMeasuredWidth() == 0) {
            bubbleLayout.measure(0, 0);
        }
        if (coinTypeText.getMeasuredWidth() == 0) {
            coinTypeText.measure(0, 0);
        }
        // Lines the bubble's right edge up with the title's right edge, with a floor of 0: a title
        // at x=300 that is 80 wide, with a 200-wide bubble, gives 300 - 120 = 180.
        final float offsetX = Math.max(0, location[0] - (bubbleLayout.getMeasuredWidth() - coinTypeText.getMeasuredWidth()));
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                // Places the bubble 14dp above the title's y position, after the popup's views
                // have been laid out.
                bubbleLayout.setY(location[1] - getManager().getDimenForPixSize(R.dimen.fourteen_dp));
                bubbleLayout.setX(offsetX);
                bubbleLayout.setVisibility(View.VISIBLE);
            }
        });
        tvCoin.setVisibility(ListUtils.isNotEmpty(coinItems) ? View.VISIBLE : View.GONE);
        tvGift.setVisibility(ListUtils.isNotEmpty(giftItems) ? View.VISIBLE : View.GONE);
        coinTypePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Sets the title text and mode, then gives the shared grid adapter the coin or the gift list.
     * Selection flags live on the items themselves, so an item that was marked before the switch
     * is selected again through selectItem.
     */
    private void switchCoinType(int coinType) {
        coinTypeText.setText(coinType == 0 ? R.string.share_pack_ucoin : R.string.gift_type_store);
        this.coinType = coinType;
        if (coinType == TYPE_COIN) {
            coinInputLayout.setVisibility(View.VISIBLE);
            if (coinAdapter != null) {
                coinAdapter.updateDatas(coinItems);
            }
        } else {
            coinInputLayout.setVisibility(View.GONE);
            if (coinAdapter != null) {
                coinAdapter.updateDatas(giftItems);
            }
        }
        // Only the first marked item is reselected; in gift mode this is the first gift, which
        // setData marks selected.
        if (coinAdapter != null && ListUtils.isNotEmpty(coinAdapter.datas)) {
            for (int i = 0; i < coinAdapter.getItemCount(); i++) {
                if (coinAdapter.datas.get(i).selected) {
                    selectItem(coinAdapter.datas.get(i));
                    break;
                }
            }
        }
        // The larger height is used once the list passes two rows of coins (more than 6) or one
        // row of gifts (more than 3), for the three-column grid.
        setRecyclerHeight(coinAdapter.datas.size() > ((coinType == TYPE_GIFT) ? 3 : 6), coinRecycler, coinType == TYPE_GIFT ? R.dimen.one_hun_thirty_dp : R.dimen.one_hun_dp, coinType == TYPE_GIFT ? R.dimen.one_hun_ten_dp : R.dimen.eighty_dp);
    }

    /**
     * Only the field that has focus is cleared, with the coin field checked first; if neither has
     * focus, the keyboard is left as it is.
     */
    public void hideKeyboard() {
        View editText = null;
        if (coinEdit.isFocused()) {
            editText = coinEdit;
        } else if (numEdit.isFocused()) {
            editText = numEdit;
        }
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getManager().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Largest non-zero coin option; zero values, meaning free, are skipped. If every option is 0
     * the result stays -1, and an empty or null list gives 0.
     */
    private long getMaxCoin() {
        if (CollectionUtils.isNotEmpty(coinItems)) {
            long res = -1;
            for (ChargeItem option : coinItems) {
                if (option.getCoin() == 0) {
                    continue;
                }
                if (res == -1) {
                    res = option.getCoin();
                } else if (option.getCoin() > res) {
                    res = option.getCoin();
                }
            }
            return res;
        }
        return 0;
    }

    /**
     * Smallest non-zero coin option, found the same way: [0, 50, 200] gives 50, and a list of
     * zeros leaves -1.
     */
    private long getMinCoin() {
        if (CollectionUtils.isNotEmpty(coinItems)) {
            long res = -1;
            for (ChargeItem option : coinItems) {
                if (option.getCoin() == 0) {
                    continue;
                }
                if (res == -1) {
                    res = option.getCoin();
                } else if (option.getCoin() < res) {
                    res = option.getCoin();
                }
            }
            return res;
        }
        return 0;
    }

    /**
     * A value of 0 skips both checks, so a free start always passes; anything above the
     * largest option fails. Example: with options [0, 50, 200], 30 and 250 are rejected while 0
     * and 120 pass.
     */
    private boolean checkCoinRange() {
        if (coinValue < getMinCoin() && coinValue != 0) {
            getManager().showToastSys(StringFormatUtils.format(getManager().getString(R.string.live_start_coin_min), getMinCoin()));
            return false;
        }
        if (coinValue > getMaxCoin() && coinValue != 0) {
            getManager().showToastSys(StringFormatUtils.format(getManager().getString(R.string.live_start_coin_max_hint), getMaxCoin()));
            return false;
        }
        return true;
    }

    //校验用户选择的输入项是否在范围内
    private boolean canConfirm() {
        return checkCoinRange();
    }

    /**
     * Dispatches on ChargeItem type: 1 updates coin state, 2 updates gift state, and any other
     * value updates head-count state. Coin and head-count options are matched by value, not by
     * identity, so a typed value highlights every option with an equal value.
     */
    public void selectItem(ChargeItem option) {
        if (1 == option.getType()) {
            selectedCoinItem = option;
            if (ListUtils.isNotEmpty(coinItems)) {
                for (ChargeItem item : coinItems) {
                    if (item.getCoin() == option.getCoin()) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                // The shared adapter is refreshed even when it is showing gifts; the flags on the
                // coin items still change and show up after the next switch.
                coinAdapter.notifyDataSetChanged();
            }
            coinValue = selectedCoinItem.getCoin();
        } else if (2 == option.getType()) {
            selectedGiftItem = option;
            if (ListUtils.isNotEmpty(giftItems)) {
                for (ChargeItem item : giftItems) {
                    item.setSelected(false);
                    // Gifts are matched by gift id; an item with no gift is never marked.
                    if (option.getGift() != null && item.getGift() != null && item.getGift().getGiftId() == option.getGift().getGiftId()) {
                        item.setSelected(true);
                    }
                }
                coinAdapter.notifyDataSetChanged();
            }
            // An item without a gift keeps the earlier giftId and gift.
            if (option.getGift() != null) {
                giftId = option.getGift().getGiftId();
                gift = option.getGift();
            }
        } else {
            selectedNumItem = option;
            if (ListUtils.isNotEmpty(numItems)) {
                for (ChargeItem item : numItems) {
                    if (item.getCoin() == option.getCoin()) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                numAdapter.notifyDataSetChanged();
            }
            numValue = selectedNumItem.getCoin();
        }
    }

    /**
     * Resets the selection flag on every item of a non-empty list; null or empty lists are
     * ignored.
     */
    private void clearSelection(List<ChargeItem> items) {
        if (ListUtils.isNotEmpty(items)) {
            for (ChargeItem item : items) {
                item.selected = false;
            }
        }
    }

    /**
     * Makes one item per value with the given type. A value of 0 is labelled with the free string
     * for coin items (type 1) and the none string for other types, and other values use their
     * decimal text: [0, 50] as coins gives the free label and "50".
     */
    public List<ChargeItem> buildValueItems(List<Long> source, String labelTpl, int type) {
        List<ChargeItem> items = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(source)) {
            for (Long price : source) {
                ChargeItem item = new ChargeItem();
                item.setType(type);
                item.setCoin(price);
                if (price == 0) {
                    if (type == 1) {
                        item.setLabel(getManager().getString(R.string.free));
                    } else {
                        item.setLabel(getManager().getString(R.string.start_none));
                    }
                } else {
                    item.setLabel(String.valueOf(price));
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Wraps each gift in an item of the given type; setData passes 2, which the adapter renders
     * with the gift layout.
     */
    public List<ChargeItem> buildGiftItems(List<RoomConf.Gift> source, int type) {
        List<ChargeItem> items = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(source)) {
            for (RoomConf.Gift price : source) {
                ChargeItem item = new ChargeItem();
                item.setType(type);
                item.setGift(price);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Writing the text fires both field watchers, which update coinValue, numValue and the
     * highlighted options.
     */
    public void setInputValues(long coinValue, long numValue) {
        coinEdit.setText(String.valueOf(coinValue));
        numEdit.setText(String.valueOf(numValue));
    }

    /**
     * Selects the coin option equal to price, or loads a value that is not in the list into
     * defaultCoinItem. It then writes the value into the coin field and focuses it; the field's
     * watcher selects defaultCoinItem again with the same value.
     */
    public void selectCoin(long price) {
        boolean isExist = false;
        if (ListUtils.isNotEmpty(coinItems)) {
            for (ChargeItem item : coinItems) {
                if (item.getCoin() == price) {
                    isExist = true;
                    item.setSelected(true);
                    selectedCoinItem = item;
                } else {
                    item.setSelected(false);
                }
            }
        }
        if (!isExist) {
            defaultCoinItem.setCoin(price);
            selectedCoinItem = defaultCoinItem;
        }
        selectItem(selectedCoinItem);
        focusInput(1);
    }

    /**
     * price is compared against gift ids; a match marks that gift, switches the grid to gift mode
     * and records its position.
     */
    public void selectGift(long price) {
        if (ListUtils.isNotEmpty(giftItems)) {
            int index = -1;
            for (int i = 0; i < giftItems.size(); i++) {
                ChargeItem item = giftItems.get(i);
                if (item.getGift().getGiftId() == price) {
                    item.setSelected(true);
                    selectedGiftItem = item;
                    price = item.getGift().getGiftId();
                    switchCoinType(TYPE_GIFT);
                    index = i;
                } else {
                    item.setSelected(false);
                }
            }
            // Positions 0 to 2 fill the first row of the three-column grid, so only later gifts
            // need scrolling into view.
            if (index > 2) {
                coinRecycler.scrollToPosition(index);
            }
        }
    }

    /**
     * Same matching as selectCoin, but for head counts; when a listed option matches, the coin
     * grid is also rebuilt in its current mode before the number field is focused.
     */
    public void selectNum(long price) {
        boolean isExist = false;
        if (ListUtils.isNotEmpty(numItems)) {
            for (ChargeItem item : numItems) {
                if (item.getCoin() == price) {
                    isExist = true;
                    item.setSelected(true);
                    selectedNumItem = item;
                } else {
                    item.setSelected(false);
                }
            }
        }
        if (!isExist) {
            defaultNumItem.setCoin(price);
            selectedNumItem = defaultNumItem;
        } else if (coinAdapter != null) {
            switchCoinType(coinType);
        }
        selectItem(selectedNumItem);
        focusInput(0);
    }

    /**
     * Builds the views if needed, then fills the coin/gift grid and the head-count grid. The first
     * item of each grid is selected at once, so confirm always has a starting value.
     */
    public void setData(List<Long> coinPrice, List<Long> numPrice, List<RoomConf.Gift> gifts) {
        ensureInflated();
        Logger2.d(logTag, "setData coins size " + coinPrice.size() + " num size " + numPrice.size() + " gifts size " + gifts.size());
        if (CollectionUtils.isNotEmpty(coinPrice)) {
            coinItems = buildValueItems(coinPrice, getManager().getString(R.string.start_charge_coin_format), 1);
            coinInputLayout.setVisibility(View.VISIBLE);
        } else {
            coinInputLayout.setVisibility(View.GONE);
        }
        // The first gift is pre-marked so that a later switch into gift mode has a selection to
        // restore.
        if (ListUtils.isNotEmpty(gifts)) {
            giftItems = buildGiftItems(gifts, 2);
            if (ListUtils.isNotEmpty(giftItems)) {
                giftItems.get(0).setSelected(true);
            }
        }
        if (ListUtils.isNotEmpty(coinItems) || ListUtils.isNotEmpty(giftItems)) {
            // The grid starts in coin mode whenever coin options exist, and falls back to gifts
            // otherwise.
            int type = ListUtils.isEmpty(coinItems) ? TYPE_GIFT : TYPE_COIN;
            coinAdapter = new ChargeAdapter(ListUtils.isNotEmpty(coinItems) ? coinItems : giftItems, getManager());
            WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getManager().getContext(), 3);
            coinRecycler.setLayoutManager(gridLayoutManager);
            coinRecycler.setAdapter(coinAdapter);
            selectItem(coinAdapter.datas.get(0));

            // Here type 0 is coin mode, so gifts use the one-row threshold (3) and coins the
            // two-row threshold (6).
            setRecyclerHeight(coinAdapter.datas.size() > ((type != 0) ? 3 : 6), coinRecycler, type != 0 ? R.dimen.one_hun_thirty_dp : R.dimen.one_hun_dp, type != 0 ? R.dimen.one_hun_ten_dp : R.dimen.eighty_dp);
            coinTypeText.setText(ListUtils.isNotEmpty(coinPrice) ? R.string.share_pack_ucoin : R.string.gift_type_store);
            // The title row, with its switcher, is only shown when gifts exist.
            if (ListUtils.isNotEmpty(giftItems)) {
                coinTitleLayout.setVisibility(View.VISIBLE);
            } else {
                coinTitleLayout.setVisibility(View.GONE);
            }
            // Without coin prices the title cannot switch, so its compound drawables and their
            // padding are removed.
            if (ListUtils.isEmpty(coinPrice)) {
                coinTypeText.setCompoundDrawables(null, null, null, null);
                coinTypeText.setCompoundDrawablePadding(0);
            }
            coinType = type;
        } else {
            coinTitleLayout.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(numPrice)) {
            // The head-count grid gets the larger height once it passes two rows (more than 6
            // options).
            setRecyclerHeight(numPrice.size() > 6, numRecycler, R.dimen.one_hun_dp, R.dimen.eighty_dp);
            numItems = buildValueItems(numPrice, getManager().getString(R.string.start_charge_num_format), 0);
            numAdapter = new ChargeAdapter(numItems, getManager());
            WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(getManager().getContext(), 3);
            numRecycler.setLayoutManager(gridLayoutManager);
            numRecycler.setAdapter(numAdapter);
            selectItem(numItems.get(0));
        }
    }

    // 1为金币输入框，其余为人数输入框
    public void focusInput(int type) {
        if (1 == type) {
            coinEdit.setVisibility(View.VISIBLE);
            coinEdit.setText(String.valueOf(coinValue));
            coinEdit.setSelection(coinEdit.getText().toString().length());
            numEdit.clearFocus();
            coinEdit.requestFocus();
        } else {
            numEdit.setVisibility(View.VISIBLE);
            numEdit.setText(String.valueOf(numValue));
            numEdit.setSelection(numEdit.getText().toString().length());
            coinEdit.clearFocus();
            numEdit.requestFocus();
        }
    }

    /**
     * getGuestIds feeds the coin options, getUserIds the head-count options and getGifts the gift
     * options.
     */
    public void bindModel(RoomInfoModel roomInfoModel) {
        setData(roomInfoModel.getGuestIds(), roomInfoModel.getUserIds(), roomInfoModel.getGifts());
        // The head-count section needs isStreamReady and at least one count option; the coin
        // section needs isObsOn and either coin or gift options.
        numContent.setVisibility((roomInfoModel.isStreamReady() && ListUtils.isNotEmpty(roomInfoModel.getUserIds())) ? View.VISIBLE : View.GONE);
        coinContent.setVisibility((roomInfoModel.isObsOn() && (ListUtils.isNotEmpty(roomInfoModel.getGuestIds()) || ListUtils.isNotEmpty(roomInfoModel.getGifts()))) ? View.VISIBLE : View.GONE);

        // Both fields are refilled from the values chosen in setData, in this order, so the coin
        // field ends up with focus.
        focusInput(0);
        focusInput(1);
    }

    /**
     * One entry in either grid; for value items, coin holds a coin amount or a head count,
     * depending on type.
     */
    public static class ChargeItem {
        private int type;//0为人数，1为金币，2为礼物
        public boolean selected;//是否被选中
        public String label;//金额和数量显示的文字
        public long coin;//获取或需要的金额
        private RoomConf.Gift gift;

        public RoomConf.Gift getGift() {
            return gift;
        }

        public long getCoin() {
            return coin;
        }

        public String getLabel() {
            return label;
        }

        public int getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setGift(RoomConf.Gift gift) {
            this.gift = gift;
        }

        public void setCoin(long coin) {
            this.coin = coin;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setType(int type) {
            this.type = type;
        }

        @NonNull
        @Override
        public String toString() {
            return "type " + type + " isSelected " + selected + " showStr " + label + " gift " + gift;
        }
    }

    /**
     * selectItem reads the datas list directly, so updateDatas only swaps the list reference and
     * redraws; items are not copied.
     */
    public class ChargeAdapter extends RecyclerAdapter<ChargeItem> {
        public final int TYPE_COIN = 0;
        public final int TYPE_GIFT = 1;

        public ChargeAdapter(List<ChargeItem> list, BaseDialogView baseControl) {
            super(list, baseControl);
        }

        public void updateDatas(List<ChargeItem> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Only gift items (type 2) use the gift layout; coin and head-count items share the
            // value layout.
            return datas.get(position).getType() == 2 ? TYPE_GIFT : TYPE_COIN;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerHolder viewHolder = null;
            switch (viewType) {
                case TYPE_COIN:
                    View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_start_charge_item, viewGroup, false);
                    viewHolder = new CoinViewHolder(manager, view);
                    break;
                case TYPE_GIFT:
                    View giftView = LayoutInflater.from(manager.getContext()).inflate(R.layout.live_start_charge_item_gift, viewGroup, false);
                    return new GiftViewHolder(manager, giftView);
            }
            return viewHolder;
        }
    }

    /**
     * Renders coin and head-count items; the bound item is kept in a field so that a click acts on
     * the item this recycled holder shows right now.
     */
    public class CoinViewHolder extends RecyclerHolder<ChargeItem> {
        public TextView numText;//充值的数量描述
        private LinearLayout itemLayout;
        public SimpleDraweeView iconView;//充值项目的图标
        private ChargeItem selectedItem = null;

        public CoinViewHolder(BaseDialogView manager, View rootView) {
            super(manager, rootView);
            numText = rootView.findViewById(R.id.tvNum);
            iconView = rootView.findViewById(R.id.sdIcon);
            itemLayout = rootView.findViewById(R.id.llChargeItem);
        }

        @Override
        public void setDatas(@NonNull ChargeItem data) {
            super.setDatas(data);
            selectedItem = data;
            numText.setText(data.getLabel());
            // Zero values, labelled as free or none, have no icon.
            if (data.getCoin() == 0){
                iconView.setVisibility(View.GONE);
            }else {
                iconView.setVisibility(View.VISIBLE);
            }

            // Coin items always show the coin image, while head-count items show a checked or
            // unchecked icon depending on selection.
            if (selectedItem.getType() == 1) {
                iconView.setImageURI(Uri.parse("res:///" + R.mipmap.start_charge_coin));
            } else {
                iconView.setImageURI(Uri.parse("res:///" + (data.isSelected() ? R.mipmap.feed_num_coin_checked : R.mipmap.charge_people_icon)));
            }

            numText.setTextColor(data.selected ? manager.getColor(R.color.white) : manager.getColor(R.color.txt_black2_white));
            itemLayout.setBackgroundResource(data.selected ? R.drawable.start_item_bg_selected : R.drawable.start_item_bg_normal);
            itemLayout.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // After selecting, the field that matches the item's type gets focus: 1 for
                    // the coin field, anything else for the number field, which the watchers then
                    // resync.
                    selectItem(selectedItem);
                    hideKeyboard();
                    focusInput(selectedItem.getType());
                }
            });
        }
    }

    /**
     * Renders gift items with price, name and image; a click selects the gift and closes the
     * keyboard, without moving focus to a field.
     */
    public class GiftViewHolder extends RecyclerHolder<ChargeItem> {
        public TextView priceText;//金额
        public TextView nameText;//名字
        public SimpleDraweeView iconView;
        private LinearLayout itemLayout;
        private ChargeItem item = null;

        public GiftViewHolder(BaseDialogView manager, View rootView) {
            super(manager, rootView);
            priceText = rootView.findViewById(R.id.tvPrice);
            nameText = rootView.findViewById(R.id.tvGiftName);
            iconView = rootView.findViewById(R.id.sdIcon);
            itemLayout = rootView.findViewById(R.id.llChargeItem);
        }

        @Override
        public void setDatas(@NonNull ChargeItem data) {
            super.setDatas(data);
            item = data;
            if (data.getGift() != null) {
                priceText.setText(String.valueOf(data.getGift().getPrice()));
                nameText.setText(String.valueOf(data.getGift().getName()));
                // The image is only loaded when the gift has a non-empty URL.
                if (!TextUtils.isEmpty(data.getGift().getUrl())) {
                    iconView.setImageURI(data.getGift().getUrl());
                }
            }
            itemLayout.setBackgroundResource(data.selected ? R.drawable.start_item_gift_bg_selected : R.drawable.start_item_gift_bg_normal);
            itemLayout.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    Logger2.d(logTag, "on gift item click " + item);
                    selectItem(item);
                    hideKeyboard();
                }
            });
        }
    }
}
