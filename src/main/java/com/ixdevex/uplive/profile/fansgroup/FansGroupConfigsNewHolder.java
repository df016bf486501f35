/*
 * Runs the fans-group purchase panel inside a dialog: it binds the panel's views, shows a
 * horizontal list of diamond price options and posts the chosen option to the dialog's message
 * queue when the join button is tapped. The constructor binds views and creates the price list,
 * and setDatas2 then fills it, so it must come after construction. setDatas2 restores the last
 * choice from per-user shared preferences, using keys prefixed with the target uid, which
 * saveLastSelection writes. The selected* fields are shared state: holders read them while binding
 * to pick highlights, and every selection change is followed by notifyDataSetChanged so rows
 * rebind. When the selected price has buy type 1, an auto-renew price line and an agreement
 * checkbox are shown, and submitOrder refuses to send until the box is ticked.
 */
package com.ixdevex.uplive.profile.fansgroup;

import android.graphics.Paint;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.MallFansSubConfig;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseFragment2;
import unnamed.BaseListAdapter;
import unnamed.ConfigUtils;
import unnamed.DensityUtils2;
import unnamed.FansGroupConfigResult;
import unnamed.FansGroupOrder;
import unnamed.LoginChecker;
import unnamed.Logger2;
import org.jetbrains.annotations.NotNull;
import unnamed.BaseDialogView;
import unnamed.RestrictionChecker;
import unnamed.StringFormatUtils;
import unnamed.SysEvent;
import unnamed.UserSession;

/**
 * The class is its own click listener, so the join button and every diamond item view share one
 * onClick, which dispatches on the view id.
 */
public class FansGroupConfigsNewHolder implements View.OnClickListener {

    /**
     * Dialog host that supplies the context, strings, colors and toasts, plus the message queue
     * that orders are posted to.
     */
    private BaseDialogView manager;
    private TextView titleView;
    /**
     * Its visibility decides whether a diamond purchase can be submitted or saved; bindViews makes
     * it visible.
     */
    private View detailLayout;
    private Button joinButton;
    private CheckBox agreeCheckBox;
    private View agreementLayout;
    private TextView descText, autoRenewText;
    private View rootView;
    private UpGridView subConfigGrid, payTypeGrid;
    private RecyclerView diamondRecycler;
    private DiamondListAdapter diamondAdapter;
    /**
     * Backing list owned by diamondAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<MallFansListDiamond.PriceConfig> priceConfigs;
    private List<MallFansSubConfig.SubConfig> subConfigs;
    private List<MallFansSubConfig.SubConfigGroup> channelGroups;
    /**
     * Target user id, sent with each posted order and used as the prefix of the shared-preference
     * keys for the last selection.
     */
    private long uid = 0l;
    private String payType;
    private SubConfigAdapter subConfigAdapter;
    private ChannelAdapter channelAdapter;
    /**
     * Holders compare their items against these selections during binding, so any change must be
     * followed by notifyDataSetChanged on the matching adapter.
     */
    private MallFansSubConfig.SubConfigGroup selectedGroup;
    private MallFansSubConfig.SubConfig selectedSubConfig;
    private MallFansListDiamond.PriceConfig selectedPriceConfig;

    /**
     * Views are bound at once, so rootView must already contain every id that bindViews looks up.
     */
    public FansGroupConfigsNewHolder(@NonNull BaseDialogView manager, View rootView) {
        this.manager = manager;
        this.rootView = rootView;
        bindViews();
    }


    private void submitOrder() {
        // Returns without posting anything when the login check reports that login is needed.
        if (LoginChecker.needLogin(manager.getContext())) {
            return;
        }
        // The channel branch needs a selected sub-config; its order carries the selected group's
        // channels, the sub-config and the uid.
        if (isGroupJoined() && selectedSubConfig != null) {
            FansGroupOrder order = new FansGroupOrder();
            order.setChannels(selectedGroup.getChannels());
            order.setSubConfig(selectedSubConfig);
            order.setUid(uid);
            manager.sendMessage(manager.obtainMessage(10023, order));
        } else if (isDiamondLayoutVisible() && selectedPriceConfig != null) {
            // Buy type 1 is the auto-renew option and needs the agreement box ticked; otherwise a
            // toast is shown and nothing is sent.
            if (selectedPriceConfig.getBuyType() == 1 && !agreeCheckBox.isChecked()) {
                manager.showToastShort(R.string.fansgroup_renewal_agreement);
                return;
            }
            // obtainMessage(what, arg1, arg2, obj) carries the price id and buy type as the two
            // int arguments and the uid, boxed, as the message object.
            manager.sendMessage(manager.obtainMessage(SysEvent.FANS_GROUP_LIST_SUBMIT.getValue(), selectedPriceConfig.getId(), selectedPriceConfig.getBuyType(), uid));
        }
    }


    /**
     * The agreement label first gets the plain agree text, then the description string is appended
     * as one span that is both clickable and colored and opens the agreement web page.
     */
    private void initDiamondList() {
        priceConfigs = new ArrayList<>();
        diamondAdapter = new DiamondListAdapter(manager, priceConfigs);
        diamondRecycler.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext(), RecyclerView.HORIZONTAL, false));
        diamondRecycler.setAdapter(diamondAdapter);
        descText.setOnClickListener(this);
        descText.setText(R.string.agree);
        String text = manager.getString(R.string.fans_sub_desc);
        // If building the span fails, the exception is logged and the description is appended as
        // plain text, so the label still shows it.
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    AppNavigator.openWebUrl(manager.getContext(), APIConfigs.getFansSubAgreementUrl());
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(manager.getColor(R.color.colorPrimaryDark)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            descText.append(builder);
        } catch (Exception e) {
            Logger2.logException(e);
            descText.append(text);
        }
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the span is drawn but does nothing.
        descText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Tapping a channel makes it the selected group, swaps the sub-config list for that group's
     * entries and preselects the group's first entry.
     */
    private void initChannelList() {
        channelGroups = new ArrayList<>();
        channelAdapter = new ChannelAdapter(manager, channelGroups);
        payTypeGrid.setAdapter(channelAdapter);
        payTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MallFansSubConfig.SubConfigGroup item = (MallFansSubConfig.SubConfigGroup) parent.getAdapter().getItem(position);
                if (item != null) {
                    selectedGroup = item;
                    // Channel highlights are refreshed before the swap, so they update even if the
                    // swap below throws.
                    channelAdapter.notifyDataSetChanged();
                    try {
                        subConfigs.clear();
                        subConfigs.addAll(selectedGroup.getSubConfigsList());
                        // For a group with no entries, the index-0 lookup throws and is logged,
                        // and the sub-config adapter is then not notified.
                        selectedSubConfig = selectedGroup.getSubConfigs(0);
                        subConfigAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
            }
        });
    }

    /**
     * Tapping an entry selects it; both adapters are refreshed because their holders read the
     * selection fields.
     */
    private void initSubConfigList() {
        subConfigs = new ArrayList<>();
        subConfigAdapter = new SubConfigAdapter(manager, subConfigs);
        subConfigGrid.setAdapter(subConfigAdapter);
        subConfigGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MallFansSubConfig.SubConfig item = (MallFansSubConfig.SubConfig) parent.getAdapter().getItem(position);
                if (item != null) {
                    selectedSubConfig = item;
                    channelAdapter.notifyDataSetChanged();
                    subConfigAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private boolean isDiamondLayoutVisible() {
        return detailLayout.getVisibility() == View.VISIBLE;
    }

    private boolean isGroupJoined() {
        return false;
    }

    /**
     * Fills the sub-config list from the selected group and preselects its first entry, unless a
     * positive stored config id matches an entry. Example: with stored id 7 and entries with ids 3
     * and 7, the second entry is selected.
     */
    private void loadSubConfigs() {
        subConfigs.clear();
        try {
            if (selectedGroup != null) {
                List<MallFansSubConfig.SubConfig> items = selectedGroup.getSubConfigsList();
                subConfigs.addAll(items);
                // An empty group makes this lookup throw; the catch logs it, and the adapter is
                // not notified.
                selectedSubConfig = items.get(0);
                // The preferences file is per logged-in user, and the key inside it is per target
                // uid.
                int lastId = UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).getInt(uid + "_last_config_id", 0);
                if (lastId > 0) {
                    for (MallFansSubConfig.SubConfig config : items) {
                        if (lastId == config.getConfigId()) {
                            selectedSubConfig = config;
                            break;
                        }
                    }
                }
                subConfigAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     * 保存当前选中的配置
     */
    public void saveLastSelection() {
        // Records the last choice so setDatas2 can restore it.
        if (isGroupJoined() && selectedSubConfig != null) {
            UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).edit()
                    .putString(uid + "_last_channel", selectedGroup.getChannels())
                    .putInt(uid + "_last_config_id", selectedSubConfig.getConfigId())
                    .apply();
        } else if (isDiamondLayoutVisible() && selectedPriceConfig != null) {
            // For diamonds, the channel key holds the literal marker "diamond" and the id key
            // holds the price config id; setDatas2 checks for that marker.
            UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).edit()
                    .putString(uid + "_last_channel", "diamond")
                    .putInt(uid + "_last_config_id", selectedPriceConfig.getId())
                    .apply();
        }

    }

    /**
     * Looks up all views from rootView and sets up the diamond list; detailLayout is then made
     * visible, which enables the diamond path in submitOrder and saveLastSelection.
     */
    public void bindViews() {
        detailLayout = rootView.findViewById(R.id.layoutDiamondConfigDetail);
        titleView = rootView.findViewById(com.facebook.R.id.title_template);
        joinButton = rootView.findViewById(R.id.btnJoinFansGroup);
        agreementLayout = rootView.findViewById(R.id.layoutDiamondAgreement);
        agreeCheckBox = rootView.findViewById(R.id.txtDiamondCheck);
        descText = rootView.findViewById(R.id.txtDiamondDesc);
        autoRenewText = rootView.findViewById(R.id.txtDiamondAuto);
        subConfigGrid = rootView.findViewById(R.id.layoutSubConfigs);
        diamondRecycler = rootView.findViewById(R.id.layoutDiamondConfigs);
        payTypeGrid = rootView.findViewById(R.id.layoutPayType);

        joinButton.setOnClickListener(this);
        initDiamondList();
        detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Diamond item views carry their PriceConfig as a tag, set in DiamondListHolder.setDatas,
        // which is how the item case knows what was tapped.
        switch (v.getId()) {
            case R.id.layoutFansDiamondItem:
                if (v.getTag() != null) {
                    MallFansListDiamond.PriceConfig priceConfig = (MallFansListDiamond.PriceConfig) v.getTag();
                    Logger2.d("FansGroupSub", "config " + priceConfig);
                    if (priceConfig != null) {
                        //default to not agree
                        agreeCheckBox.setChecked(false);
                        selectedPriceConfig = priceConfig;
                        // The adapter is refreshed so the holders move the highlight border to the
                        // new selection.
                        diamondAdapter.notifyDataSetChanged();
                        if (priceConfig.getBuyType() == 1) {
                            //自动续费相关操作
                            String autoAmount = manager.getString(R.string.fans_sub_diamond_desc);
                            // The format argument is an HTML font span holding the renewal price,
                            // the currency string and a period: a month when dayUnit is
                            // auto_all_month, otherwise a year. Example: renewal price 300 with
                            // auto_all_month gives 300, the currency text, then /month.
                            autoRenewText.setText(Html.fromHtml(StringFormatUtils.format(autoAmount,
                                    "<font color=\"#fc5258\">" + (priceConfig.getAutoRenewalPrice()) + manager.getString(R.string.share_pack_ucoin)
                                            + "/" + (priceConfig.getDayUnit().equals("auto_all_month") ? manager.getString(R.string.month) : manager.getString(R.string.year)) + "</font>"
                            )));
                            agreementLayout.setVisibility(View.VISIBLE);
                            autoRenewText.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the space reserved, so the layout
                            // does not shift between buy types.
                            agreementLayout.setVisibility(View.INVISIBLE);
                            autoRenewText.setVisibility(View.INVISIBLE);
                        }
                    }

                }
                break;
            case R.id.btnJoinFansGroup:
                // Each check returns early when it reports true, so submitOrder runs only after
                // both have passed.
                if (LoginChecker.needLogin(manager.getContext())) {
                    return;
                }
                if (RestrictionChecker.isRestricted(manager.getContext())) {
                    return;
                }
                submitOrder();
                break;
        }
    }

    /**
     * Creates one DiamondListHolder per row and inflates the diamond item layout for it.
     */
    public class DiamondListAdapter extends RecyclerAdapter<MallFansListDiamond.PriceConfig> {

        public DiamondListAdapter(BaseDialogView manager, List<MallFansListDiamond.PriceConfig> data) {
            super(data, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new DiamondListHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.fans_group_config_diamond_item, null));
        }
    }

    /**
     * Renders one price option and registers the outer class as the item's click listener, so taps
     * reach the item case in onClick.
     */
    public class DiamondListHolder extends RecyclerHolder<MallFansListDiamond.PriceConfig> {
        private View bgLayout;
        private TextView priceText, originalPriceText, discountText, countText;

        public DiamondListHolder(BaseDialogView manager, @NonNull View itemView) {
            super(manager, itemView);
            findViews(itemView);
        }

        public void findViews(View rootView) {
            bgLayout = rootView.findViewById(R.id.layoutBg);
            priceText = rootView.findViewById(R.id.txtPrice);
            originalPriceText = rootView.findViewById(R.id.txtPrice1);
            // The strike-through flag is ORed into the existing paint flags, so the original price
            // is drawn crossed out without losing other flags.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountText = rootView.findViewById(R.id.txtDiscount);
            countText = rootView.findViewById(R.id.txtCount);
            itemView.setOnClickListener(FansGroupConfigsNewHolder.this);
        }

        @Override
        public void setDatas(MallFansListDiamond.PriceConfig item) {
            // The tag is set before the null check, so a recycled view never keeps an old config;
            // onClick reads this tag.
            itemView.setTag(item);
            if (item != null) {
                priceText.setText(item.getPrice() + "");
                // Type 1 needs a value below 10. Chinese locales format the value directly; other
                // locales format (1 - value/10) * 100 rounded. Example: value 8 gives round(0.2 *
                // 100) = 20.
                if (item.getDiscountType() == 1 && item.getDiscountValue() < 10) {//折扣
                    String text = "";
                    if (ConfigUtils.getLocale().getLanguage().contains("zh")) {
                        text = StringFormatUtils.format(manager.getString(R.string.ferrari_discount), item.getDiscountValue());
                    } else {
                        int percent = Math.round((1.0f - (item.getDiscountValue() / 10.0f)) * 100);
                        text = StringFormatUtils.format(manager.getString(R.string.ferrari_discount_percent), percent);
                    }
                    discountText.setText(text);
                    discountText.setVisibility(View.VISIBLE);
                } else if (item.getDiscountType() == 2 && item.getDiscountValue() > 0) {
                    String text = StringFormatUtils.format(manager.getString(R.string.fans_group_discount), (int) item.getDiscountValue());
                    discountText.setText(text);
                    discountText.setVisibility(View.VISIBLE);
                } else {
                    discountText.setVisibility(View.INVISIBLE);
                }

                // Selection matches on both id and buy type, so options with the same id but
                // different buy types are highlighted separately.
                if (selectedPriceConfig != null && item.getId() == selectedPriceConfig.getId() && item.getBuyType() == selectedPriceConfig.getBuyType()) {
                    bgLayout.setBackgroundResource(R.drawable.guardian_select_round_border);
                } else {
                    bgLayout.setBackgroundResource(R.drawable.diamond_fans_bg);
                }

                // The original price is shown only when it differs from the price; GONE lets the
                // row collapse otherwise.
                if (item.getOriginalPrice() != item.getPrice()) {
                    originalPriceText.setText("");
                    originalPriceText.append(item.getOriginalPrice() + "");
                    originalPriceText.setVisibility(View.VISIBLE);
                } else {
                    originalPriceText.setVisibility(View.GONE);
                }
                countText.setText(item.getTimeUnit());
            }
        }
    }

    /**
     * Standard convertView reuse: the holder is stored as the view's tag when the view is created
     * and read back on reuse, and each row is then bound again with the item at its position.
     */
    public class SubConfigAdapter extends BaseListAdapter<MallFansSubConfig.SubConfig> {

        public SubConfigAdapter(BaseDialogView manager, List<MallFansSubConfig.SubConfig> list) {
            super(manager, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SubConfigHolder holder = null;
            if (convertView == null) {
                holder = new SubConfigHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (SubConfigHolder) convertView.getTag();
            }
            holder.bindData(items.get(position));
            return convertView;
        }
    }

    /**
     * Rebuilds the whole label on every bind: the currency symbol, then the amount at 18dp, then
     * /timeUnit at 10dp in the selection color.
     */
    public class SubConfigHolder extends BaseFragment2 {

        private TextView countText, discountText;
        private View itemLayout;
        private View diamondIcon;

        public SubConfigHolder(BaseDialogView manager) {
            super(manager);
        }

        public void bindData(MallFansSubConfig.SubConfig config) {
            if (config != null) {
                // setText resets the label before the appends; otherwise a recycled view would
                // keep adding text.
                countText.setText(config.getCurrencySymbol());
                double moneyDouble = (double) config.getMoney();
                // Money is divided by 100 and printed with Java's default double form. Example:
                // 499 gives 4.99, and 500 gives 5.0.
                moneyDouble = moneyDouble / 100.0;
                String moneyStr = moneyDouble + "";
                SpannableString spannableString = new SpannableString(moneyStr);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.dp2px(manager.getContext(), 18)), 0, moneyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countText.append(spannableString);
                int colorRes = R.color.txt_black_9_white;
                // The entry selected by config id gets the highlight color and border; colorRes
                // makes the time unit follow the same color.
                if (selectedSubConfig != null && config.getConfigId() == selectedSubConfig.getConfigId()) {
                    countText.setTextColor(manager.getColor(R.color.red_pack_btn_delay));
                    itemLayout.setBackgroundResource(R.drawable.guardian_select_round_border);
                    colorRes = R.color.red_pack_btn_delay;
                } else {
                    countText.setTextColor(manager.getColor(R.color.txt_black_3_white));
                    itemLayout.setBackgroundResource(R.drawable.diamond_live_default);
                }
                String timeUnit = "/" + config.getTimeUnit();
                spannableString = new SpannableString(timeUnit);
                spannableString.setSpan(new ForegroundColorSpan(manager.getColor(colorRes)), 0, timeUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.dp2px(manager.getContext(), 10)), 0, timeUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countText.append(spannableString);
            }
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.fans_group_sub_config_list_item, null);
            initViews(contentView);
            return contentView;
        }

        @Override
        public void initViews(@NotNull View rootView) {
            countText = rootView.findViewById(R.id.txtDiamondCount);
            itemLayout = rootView.findViewById(R.id.layoutDiamondPrice);
            diamondIcon = rootView.findViewById(R.id.ivDiamond);
            discountText = rootView.findViewById(R.id.txtDiscount);
        }
    }

    /**
     * Uses the same holder-as-tag reuse as SubConfigAdapter, but with channel rows.
     */
    public class ChannelAdapter extends BaseListAdapter<MallFansSubConfig.SubConfigGroup> {

        public ChannelAdapter(BaseDialogView manager, List<MallFansSubConfig.SubConfigGroup> list) {
            super(manager, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChannelHolder holder = null;
            if (convertView == null) {
                holder = new ChannelHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (ChannelHolder) convertView.getTag();
            }
            holder.bindData(items.get(position));
            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            // When the list has items but no group is chosen, the first group becomes the
            // selection before the rows rebind, so a channel is highlighted once data exists.
            if (AppUtil.isListNotEmpty(items) && selectedGroup == null) {
                selectedGroup = items.get(0);
            }
            super.notifyDataSetChanged();
        }
    }

    public class ChannelHolder extends BaseFragment2 {

        public TextView nameText;

        public ChannelHolder(BaseDialogView manager) {
            super(manager);
        }

        /**
         * Groups are matched by their channels string, not by object identity, so an equal group
         * from a new response still highlights.
         */
        public void bindData(MallFansSubConfig.SubConfigGroup config) {
            if (config == null) {
                return;
            }
            nameText.setText(config.getChannelName());
            if (selectedGroup != null && selectedGroup.getChannels().equals(config.getChannels())) {
                nameText.setBackgroundResource(R.drawable.guardian_select_round_border);
            } else {
                nameText.setBackgroundResource(R.drawable.diamond_live_default);
            }
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            // Each channel row is inflated from the way-item layout, and its single name view is
            // looked up in initViews.
            View contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_way_item, null);
            initViews(contentView);
            return contentView;
        }

        @Override
        public void initViews(@NotNull View rootView) {
            nameText = rootView.findViewById(R.id.tvWayName);
        }
    }

    /**
     * Main data entry: stores the uid, refills the price list and preselects the first price, then
     * replaces that with the stored price id when the last saved channel is the diamond marker.
     */
    public void setDatas2(FansGroupConfigResult items) {
        Logger2.d("FansGroupConfig", "setDatas");
        setUid(items.getUid());
        priceConfigs.clear();
        // With no diamond response or an empty list, priceConfigs stays empty and
        // selectedPriceConfig keeps its previous value.
        if (items.getDiamondResponse() != null && AppUtil.isListNotEmpty(items.getDiamondResponse().getPriceConfigList())) {
            priceConfigs.addAll(items.getDiamondResponse().getPriceConfigList());
            selectedPriceConfig = items.getDiamondResponse().getPriceConfig(0);
        }
        // The uid must be set before this line because both preference keys are prefixed with it.
        payType = UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).getString(uid + "_last_channel", "");
        if (!TextUtils.isEmpty(payType) && payType.equals("diamond")) {
            int lastId = UserSession.sharedPrefs(UserSession.spName + UserSession.getUserId()).getInt(uid + "_last_config_id", 0);
            // Zero is the stored default, so only positive ids are looked up; if none matches, the
            // first entry stays selected.
            if (lastId > 0) {
                for (MallFansListDiamond.PriceConfig config : priceConfigs) {
                    if (lastId == config.getId()) {
                        selectedPriceConfig = config;
                        break;
                    }
                }
            }
        }
        diamondAdapter.notifyDataSetChanged();
        // Repeats the item-click rendering so the auto-renew text and agreement row match the
        // restored selection.
        if (selectedPriceConfig != null && selectedPriceConfig.getBuyType() == 1) {
            //自动续费相关操作
            String autoAmount = manager.getString(R.string.fans_sub_diamond_desc);
            autoRenewText.setText(Html.fromHtml(StringFormatUtils.format(autoAmount,
                    "<font color=\"#fc5258\">" + (selectedPriceConfig.getAutoRenewalPrice()) + manager.getString(R.string.share_pack_ucoin)
                            + "/" + (selectedPriceConfig.getDayUnit().equals("auto_all_month") ? manager.getString(R.string.month) : manager.getString(R.string.year)) + "</font>"
            )));
            agreementLayout.setVisibility(View.VISIBLE);
            autoRenewText.setVisibility(View.VISIBLE);
        } else {
            agreementLayout.setVisibility(View.INVISIBLE);
            autoRenewText.setVisibility(View.INVISIBLE);
        }
    }

    public void onResponse(MallFansSubConfig.Response response, long uid) {
        // Only the uid from this callback is stored.
        setUid(uid);
    }

    public void setRenewButton(boolean isRenew) {
        // Picks the renew label when isRenew is true, otherwise the activate label.
        joinButton.setText(isRenew ? R.string.fans_group_renew_btn : R.string.activate_fansgroup);
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setRenewTitle(String userName){
        // findViewById returns null when the layout lacks the id, so the title is set only when
        // the view exists; an empty name falls back to the plain renew title.
        if(titleView!=null){
            if(!TextUtils.isEmpty(userName)){
                titleView.setText(rootView.getResources().getString(R.string.renew_for,userName));
            }else{
                titleView.setText(R.string.renew);
            }
        }
    }
}
