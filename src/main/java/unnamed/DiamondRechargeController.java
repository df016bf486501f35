/*
 * Drives a recharge dialog page that lists diamond or coin packages (coins when isCoinMode is
 * set), preselects one from the user's shortfall and hands the chosen package to the host as
 * message 10023. initViews looks up the views, builds the empty option list and its adapter, and
 * shows the balance. bindRechargeData then fills that list through loadConfigOptions, refreshes
 * the banner and, on the first bind that qualifies, starts a purchase of the preselected package.
 * setDiamondModel supplies the required amount that the shortfall, the lack notice and the
 * dismissal after a purchase compare with the balance from UserSession. The inner adapter and
 * holder draw each package row and highlight the one whose config id matches selectedConfig.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.banner.BannerLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public class DiamondRechargeController extends RechargeDiamondFragment {
    /**
     * Display mode read by onRefreshHook, onBalanceChanged and setDisplayMode: 0 keeps the plain
     * content text, while 1 and 2 show the shortfall message layout with different strings and
     * report different success events.
     */
    private int pageMode = 0;
    private TextView contentText;
    private LinearLayout textLayout;
    private TextView lackMessageText;

    private LiveDiamondModel diamondModel;
    private View contentLayout;

    private ImageView photoView;
    private TextView lackText;
    private ImageView lackIconView;
    /**
     * Package that the confirm button buys and the grid highlights; it is set by preselection in
     * loadConfigOptions, by a tap or by selectConfig, and stays null until one of those runs.
     */
    private RechargeConfigModel selectedConfig;
    private UpGridView configGrid;
    private View confirmButton;
    private List<RechargeConfigModel> configList;
    private DiamondConfigAdapter configAdapter;
    /**
     * Makes the first qualifying bindRechargeData start a purchase at once; it is cleared
     * afterwards so later data refreshes do not repeat it.
     */
    private boolean autoRecharge = true;
    private View lackLayout;
    private void releaseResources(){
    }

    public DiamondRechargeController(@NonNull BaseDialogView dialogHandler, @NonNull LayoutInflater layoutInflater, ViewGroup container) {
        super(dialogHandler, layoutInflater, container);
        startBackgroundTask();
    }

    /**
     * isCoinMode switches the balance, the package list and the icons in this controller from
     * diamonds to coins.
     */
    public DiamondRechargeController(DiamondManager dialogHandler, LayoutInflater layoutInflater, ViewGroup container, boolean isCoinMode) {
        super(dialogHandler, layoutInflater, container, isCoinMode);
        startBackgroundTask();
    }

    @Override
    public void selectGooglePay() {
    }

    @Override
    public void showRewardEntry() {
    }

    @Override
    public void checkBindMobile() {
    }

    @Override
    public String getDefaultPayType(){
        // Used as the key into the group's per-pay-type config map when diamond packages are
        // loaded; coin packages ignore it.
        return CON_TYPE.GP.toString();
    }

    @Override
    public void onRefreshHook(){
        // Mode 0 reports no success event.
        if(pageMode == 1){
            ClientReporter.INSTANCE.reportEventId("action_giftwall_recharge_success");
        }else if(pageMode == 2){
            ClientReporter.INSTANCE.reportEventId("action_giftwall_page2_recharge_success_send");
        }
    }

    @Override
    public void initViews() {
        contentLayout = rootView.findViewById(R.id.llDiamondContent);
        confirmButton = rootView.findViewById(R.id.btnSure);
        balanceText = (TextView) rootView.findViewById(R.id.tvDiamondLeft);
        getDiamondLayout = (TextView) rootView.findViewById(R.id.layoutGetDiamond);
        photoView = (ImageView) rootView.findViewById(R.id.ivMoneyIconLeft);

        lackLayout = rootView.findViewById(R.id.layoutLack);
        lackText = (TextView) rootView.findViewById(R.id.tvDiamondLack);
        lackIconView = (ImageView) rootView.findViewById(R.id.ivMoneyIconLack);
        configGrid = (UpGridView) rootView.findViewById(R.id.layoutDiamondConfigs);
        banner = (BannerLayout) rootView.findViewById(R.id.bannerLayout);
        banner.setOnBannerClickListener(this);

        contentText = (TextView) rootView.findViewById(R.id.text_content);
        textLayout = (LinearLayout) rootView.findViewById(R.id.text_layout);
        lackMessageText = (TextView) rootView.findViewById(R.id.text_lack);

        confirmButton.setOnClickListener(this);
        // The lack icon and the balance icon both take the coin or diamond image to match the
        // mode.
        if(isCoinMode){
            lackIconView.setImageResource(R.mipmap.recharge_gold_icon);
            photoView.setImageResource(R.mipmap.recharge_gold_icon);
        }else {
            lackIconView.setImageResource(R.mipmap.recharge_diamond_icon);
            photoView.setImageResource(R.mipmap.recharge_diamond_icon);
        }
        // Runs before setupConfigGrid and needs lackLayout from above, because its hide branch
        // does not check for null.
        onBalanceChanged();
        // Creates configList and its adapter; loadConfigOptions clears configList, so recharge
        // data can only be bound after this has run.
        setupConfigGrid();
        hideGetDiamondButton();
        rootView.findViewById(R.id.txtService).setOnClickListener(this);

        // The cast assumes llDiamondContent sits in a LinearLayout; the area is stretched to the
        // full screen so taps on it that its children do not take reach onViewClicked, which
        // dismisses the dialog.
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.width = AppUtil.getScreenWidth(host.getContext());
        contentParams.height = AppUtil.getScreenHeight(host.getContext());
        contentLayout.setOnClickListener(this);
    }

    private void sendItemMessages(){
        // Posts one host message 10029 per pending order in levelItems, and nothing when the list
        // is null or empty.
        if (AppUtil.isListNotEmpty(levelItems)) {
            for (PendingOrderInfo itemdata : levelItems) {
                host.sendMessage(host.obtainMessage(10029, itemdata));
            }
        }
    }

    private void confirmPurchase(){
        // With nothing selected the method does nothing.
        if(selectedConfig != null) {
            // A package with status 0 and residue -1 is refused with a toast, and no message is
            // sent.
            if(selectedConfig.getStatus() == 0 && selectedConfig.getResidue() == -1){
                showToastShortRes(R.string.diamond_config_limit);
                return;
            }
            AnalyticsTracker.onEvent("chatroom_diaimond_buy_confirm");
            // The host receives the selected package itself as the message object.
            host.sendMessage(host.obtainMessage(10023, selectedConfig));
        }
    }

    private void setupConfigGrid(){
        configList = new ArrayList<>();
        configAdapter = new DiamondConfigAdapter(host, configList);
        configGrid.setAdapter(configAdapter);
        configGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the adapter, so the tapped row maps to the same
                // configList entry it draws; the notify repaints every row so the old highlight
                // clears.
                RechargeConfigModel configModel = (RechargeConfigModel) parent.getAdapter().getItem(position);
                if (configModel != null) {
                    selectedConfig = configModel;
                    configAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Selects the recharge option at position, as a tap on it would; a position outside the
     * options does nothing.
     */
    public void selectConfig(int position) {
        if (configList == null || position < 0 || position >= configList.size()) {
            return;
        }
        selectedConfig = configList.get(position);
        // Repaints the grid so the highlight moves to the new package.
        configAdapter.notifyDataSetChanged();
    }

    private List<PendingOrderInfo> levelItems;
    private void loadConfigOptions(final RechargeData configData) {
        // Cleared first, so null data leaves the option list empty.
        configList.clear();
        try {
            if (configData == null) {
                return;
            }
            Logger2.d("GoldGift", " level options all : "+configData.toString());
            List<RechargeGroup> group = configData.getGroups();
            if (group != null && group.size() > 0) {
                // Only the first group is used; any groups after it are ignored.
                RechargeGroup rechargeGroup = group.get(0);
                List<RechargeConfigModel> levelOptions = null;
                if(isCoinMode){
                    levelOptions = rechargeGroup.getCoinConfigs();
                }else {
                    // Diamond packages are keyed by pay type, and only the list under
                    // getDefaultPayType is shown.
                    Map<String,List<RechargeConfigModel>> rechargeConfigMap = rechargeGroup.getConfigMap();
                    if(rechargeConfigMap != null) {
                        levelOptions = rechargeConfigMap.get(getDefaultPayType());
                    }
                }
                //根据data显示档位和支付方式
                if (levelOptions != null) {
                    Logger2.d("GoldGift", " level options : "+levelOptions.toString());
                    long myDiamonds = 0;
                    if (isCoinMode) {
                        // The balance is read from UserSession at load time, so preselection
                        // reflects the balance when the data arrives.
                        myDiamonds = UserSession.getCoinBalance();
                    } else {
                        myDiamonds = UserSession.getDiamond();
                    }
                    // The shortfall is required minus balance when the model asks for a positive
                    // amount, otherwise the model's bonus amount, and 0 without a model; for
                    // example, required 500 with a balance of 120 gives 380.
                    long needDiamonds = 0;
                    if (diamondModel != null) {
                        if (diamondModel.getDiamonds() > 0) {
                            needDiamonds = diamondModel.getDiamonds() - myDiamonds;
                        } else {
                            needDiamonds = diamondModel.getBonusDiamonds();
                        }
                    }
                    // preselect the first option larger than the missing amount, else the last one
                    for (RechargeConfigModel option : levelOptions) {
                        // The comparison is strict: a shortfall of 380 with amounts 100, 300, 600
                        // and 1000 picks 600, a shortfall of exactly 600 picks 1000, and 1000 or
                        // more falls through to the last package. A negative shortfall picks the
                        // first package with a positive amount.
                        if (needDiamonds < option.getAmount()) {
                            selectedConfig = option;
                            break;
                        }
                    }
                    // selectedConfig is not reset before the loop, so when no package matches, an
                    // earlier selection survives and the last package is used only if nothing was
                    // selected yet. An empty option list with no selection throws here, and the
                    // catch below logs it.
                    if(selectedConfig == null){
                        selectedConfig = levelOptions.get(levelOptions.size()-1);
                    }
                    // Options are added after the selection is made, so the single notify that
                    // follows redraws the grid with the highlight already in place.
                    configList.addAll(levelOptions);
                }
            }
            configAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception while reading the data is logged, and configList keeps whatever was
            // added before it.
            Logger2.logException(e);
        }

    }
    @Override
    public void bindRechargeData(RechargeData result) {
        loadConfigOptions(result);

        // Banners are refreshed only when present; an empty or missing banner list leaves the
        // banner as it was.
        if(result != null && AppUtil.isListNotEmpty(result.getBanners())){
            banner.setVisibility(View.VISIBLE);
            // A banner that already has children is updated in place; otherwise it is built from
            // the list for the first time.
            if(banner.getChildCount() > 0){
                banner.update(result.getBanners());
            }else {
                banner.addBanner(result.getBanners()).build();
            }
        }
        Logger2.d("LiveDiamondDC", "go to recharge "+autoRecharge);
        // A purchase starts without a tap when there is no model or the model's count is not
        // negative. The flag is cleared even if nothing was selected, so the automatic purchase
        // never repeats.
        if(autoRecharge && (diamondModel == null || diamondModel.getCount() >= 0)){
            confirmPurchase();
            autoRecharge = false;
        }
    }

    @Override
    public void onBalanceChanged(){
        // Balance for the current mode; the shortfall shown is required minus balance, so required
        // 500 with a balance of 120 shows 380.
        long myDiamonds = 0;
        if (isCoinMode) {
            myDiamonds = UserSession.getCoinBalance();
        } else {
            myDiamonds = UserSession.getDiamond();
        }
        if(balanceText != null) {
            balanceText.setText(String.valueOf(myDiamonds));
        }
        // The lack row appears only when a model asks for more than the balance; otherwise
        // lackLayout is hidden, including before a model is set.
        if (lackText != null && diamondModel != null && diamondModel.getDiamonds() > myDiamonds) {
            lackText.setText(String.valueOf(diamondModel.getDiamonds() - myDiamonds));
            lackLayout.setVisibility(View.VISIBLE);
        } else {
            lackLayout.setVisibility(View.GONE);
        }

        if (lackMessageText != null && diamondModel != null && diamondModel.getDiamonds() > myDiamonds) {
            // The message string depends on whether the mode is 1 or 2 and is only set in diamond
            // mode; mode 0 leaves it unchanged.
            if(pageMode == 1) {
                if(!isCoinMode) {
                    lackMessageText.setText(StringFormatUtils.format(host.getString(R.string.live_gift_drill), diamondModel.getDiamonds() - myDiamonds));
                }
            }else if(pageMode == 2){
                if(!isCoinMode) {
                    lackMessageText.setText(StringFormatUtils.format(host.getString(R.string.live_gift_giving_drill), diamondModel.getDiamonds() - myDiamonds));
                }
            }
            // While the user is short, mode 0 keeps the plain content text and other modes swap in
            // the message layout; when the user is not short, the content text is shown.
            if (contentText != null && textLayout != null) {
                if (pageMode == 0) {
                    contentText.setVisibility(View.VISIBLE);
                    textLayout.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.GONE);
                    textLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (contentText != null && textLayout != null) {
                contentText.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initLayout(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout whose ids initViews looks up.
        inflateView(R.layout.live_exchange, inflater, container);
    }

    @Override
    public void onViewClicked(View v) {
        try {
            // An exception from any click branch is logged rather than propagated.
            switch (v.getId()) {
                case R.id.btnSure:
                    confirmPurchase();
                    break;
                case R.id.txtService:
                    AppNavigator.openCustomerService(host.getContext());
                    break;
                case R.id.llDiamondContent:
                    if(diamondModel != null) {
                        // dismissAllowingStateLoss lets the dismissal proceed even when the host's
                        // state has already been saved.
                        diamondModel.getDialog().dismissAllowingStateLoss();
                    }
                    break;
            }
        }catch (Exception e){
            Logger2.logException(e);
        }
    }

    @Override
    public void click(BannerLayout.Banner banner) {
        // The base handling runs first, then the banner position is sent to the analytics tracker
        // under the recharge-banner event; a tracking failure is only logged.
        super.click(banner);
        if (banner != null) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("banner_position", banner.getPosition());
                AbstractGrowingIO.getInstance().track("Android_live_recharge_banner", jo);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    public class DiamondConfigAdapter extends BaseListAdapter<RechargeConfigModel> {
        public DiamondConfigAdapter(BaseDialogView parent, List<RechargeConfigModel> data) {
            super(parent, data);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are recycled: a new holder is created and stored in the view's tag only when no
            // view is passed in; otherwise the tagged holder is reused and rebound.
            DiamondConfigHolder holder = null;
            if (view == null) {
                holder = new DiamondConfigHolder(dialogView);
                view = holder.initContentView(parent);
                view.setTag(holder);
            } else {
                holder = (DiamondConfigHolder) view.getTag();
            }

            holder.bindConfig(items.get(position));
            return view;
        }

    }

    @Override
    public void onRechargeSuccess(){
        AnalyticsTracker.onEvent("chatroom_diaimond_buy_success");
        // The dialog is dismissed only when the balance of the current mode now covers the required amount.
        // Otherwise the display is refreshed and the dialog stays open.
        long balance = isCoinMode ? UserSession.getCoinBalance() : UserSession.getDiamond();
        if(diamondModel != null && balance >= diamondModel.getDiamonds()){
            diamondModel.getDialog().dismiss();
        }else {
            onBalanceChanged();
            startBackgroundTask();
        }
    }

    public void startBackgroundTask() {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    public class PayWayAdapter extends BaseListAdapter<RechargeGroup> {
        public PayWayAdapter(BaseDialogView parent, List<RechargeGroup> data) {
            super(parent, data);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Uses the same recycling scheme as the package adapter and binds each group's pay-way
            // name.
            PayWayHolder holder = null;
            if (view == null) {
                holder = new PayWayHolder(dialogView);
                view = holder.initContentView(parent);
                view.setTag(holder);
            } else {
                holder = (PayWayHolder) view.getTag();
            }
            holder.bindWay(items.get(position));
            return view;
        }


    }

    public class PayWayHolder extends BaseFragment2 {
        public TextView wayNameText;

        public PayWayHolder(BaseDialogView dialogHandler) {
            super(dialogHandler);
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            DiamondRechargeController.this.rootView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_way_item, null);
            initViews(DiamondRechargeController.this.rootView);
            return DiamondRechargeController.this.rootView;
        }

        @Override
        public void initViews(@NotNull View v) {
            wayNameText = (TextView) v.findViewById(R.id.tvWayName);
        }

        public void bindWay(RechargeGroup way) {
            // A null group leaves the row's previous text in place.
            if(way == null){
                return;
            }
            wayNameText.setText(way.getWayName());

        }
    }

    public void setPageIndex(int pageIndex){
    }

    /**
     * Stores the required-amount model without touching any view; the lack display updates on the
     * next onBalanceChanged, and preselection uses the model only if it is set before
     * bindRechargeData.
     */
    public void setDiamondModel(LiveDiamondModel model){
        this.diamondModel = model;
    }
    public void setDisplayMode(final int pageMode) {
        this.pageMode = pageMode;
        // Before initViews these views are null, and only the mode is stored. onBalanceChanged
        // applies the visibility later.
        if (textLayout != null && contentText != null && lackMessageText != null) {
            if (pageMode == 0) {
                contentText.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.GONE);
            } else {
                // In any non-zero mode the message layout is shown only once onBalanceChanged has
                // filled the message; an empty message falls back to the content text.
                if (TextUtils.isEmpty(lackMessageText.getText().toString())) {
                    contentText.setVisibility(View.VISIBLE);
                    textLayout.setVisibility(View.GONE);
                } else {
                    contentText.setVisibility(View.GONE);
                    textLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    public class DiamondConfigHolder extends BaseFragment2 {
        private TextView priceText;
        private TextView countText;
        private TextView originalPriceText;
        private ImageView iconView;
        private TextView firstRechargeText;

        public DiamondConfigHolder(BaseDialogView dialogHandler) {
            super(dialogHandler);
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            View itemView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_list_item, null);
            initViews(itemView);
            return itemView;
        }

        private LinearLayout priceLayout;
        @Override
        public void initViews(@NotNull View v) {
            countText = (TextView) v.findViewById(R.id.txtDiamondCount);
            priceText = (TextView) v.findViewById(R.id.txtPrice);
            originalPriceText = (TextView) v.findViewById(R.id.txtPrice1);
            firstRechargeText = (TextView) v.findViewById(R.id.txtFirstRecharge);
            priceLayout = (LinearLayout)v.findViewById(R.id.layoutDiamondPrice);
            iconView = (ImageView)v.findViewById(R.id.ivMoneyIcon);
        }

        public void bindConfig(RechargeConfigModel config) {
            // A null config leaves the recycled row showing its previous package.
            if (config == null) {
                return;
            }
            if(isCoinMode){
                iconView.setImageResource(R.mipmap.recharge_gold_icon);
            }else {
                iconView.setImageResource(R.mipmap.recharge_diamond_icon);
            }
            countText.setText(String.valueOf(config.getAmount()));
            // The badge is hidden first, so a recycled row drops any old badge. The turntable
            // badge (type 1 with residue 0 or more) then takes precedence over the hot badge
            // (label 1) and the discount badge (label 2).
            firstRechargeText.setVisibility(View.GONE);
            if(config.getType() == 1 && config.getResidue() >= 0){
                firstRechargeText.setText(R.string.recharge_turntable);
                firstRechargeText.setVisibility(View.VISIBLE);
            }else
            if(config.getLabel() == 1){
                firstRechargeText.setText(R.string.diamond_hot_config);
                firstRechargeText.setVisibility(View.VISIBLE);
            }else if(config.getLabel() == 2){
                firstRechargeText.setText(R.string.diamond_discount_config);
                firstRechargeText.setVisibility(View.VISIBLE);
            }
            // With a positive discount amount, the discounted price becomes the main price and the
            // full price is shown struck through beside it; otherwise the full price is shown
            // alone.
            if (config.getAmountDiscount() > 0) {
                priceText.setText(config.getCurrencySymbol()+""+GenderUtil.formatPrice(config.getAmountDiscount()));
                originalPriceText.setText(config.getCurrencySymbol()+""+GenderUtil.formatPrice(config.getMoney()));
                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceText.setText(config.getCurrencySymbol()+""+GenderUtil.formatPrice(config.getMoney()));
                originalPriceText.setText("");
                // Clearing the strike-through flag removes one left by a recycled discounted row.
                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Rows match the selection by config id rather than by object, so selectedConfig must
            // already be set when rows are bound.
            if(config.getConfigId() == selectedConfig.getConfigId()){
                priceText.setTextColor(DiamondRechargeController.this.getColor2(R.color.diamond_config_text_select));
                countText.setTextColor(DiamondRechargeController.this.getColor2(R.color.diamond_config_text_select));
                if(config.getAmountDiscount() > 0){
                    priceLayout.setBackgroundResource(R.drawable.diamond_select_discount_bg);
                }else {
                    priceLayout.setBackgroundResource(R.drawable.diamond_select_bg);
                }
            }else {
                // Unselected rows keep the selected colour on the count and use the plain colour
                // and default background only for the price.
                countText.setTextColor(DiamondRechargeController.this.getColor2(R.color.diamond_config_text_select));
                priceText.setTextColor(DiamondRechargeController.this.getColor2(R.color.txt_black_9_white));

                if(config.getAmountDiscount() > 0){
                    priceLayout.setBackgroundResource(R.drawable.diamond_select_discount_bg_default);
                }else {
                    priceLayout.setBackgroundResource(R.drawable.diamond_live_default);
                }
            }
        }
    }

}
