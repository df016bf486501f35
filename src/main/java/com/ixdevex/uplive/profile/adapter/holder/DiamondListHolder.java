/*
 * Renders one diamond recharge package in a list: icon, amount, price with an optional
 * struck-through original price, a hot or discount badge, an optional remaining-purchase limit and
 * a description. The same model is stored on itemView, and onClick reads it back. A tap is then
 * ignored for an unavailable package, sends message 10029, or records analytics and sends message
 * 10023. newLayout turns off the forced full-width row size and is also reported with the recharge
 * event. limitView may be missing from the layout, so both places that use it check it for null
 * first.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.main.upload.ClientReporter;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.StringFormatter;
import unnamed.AnalyticsEvent;
import unnamed.DebugFlags;
import unnamed.NetworkUtils;
import unnamed.BaseDialogView;
import unnamed.UserSession;

public class DiamondListHolder extends RecyclerHolder<RechargeConfigModel> implements View.OnClickListener {

    private View priceLayout;
    private SimpleDraweeView iconView;
    private TextView descView;
    private TextView countView;
    private TextView priceView;
    private TextView discountPriceView;
    private TextView symbolView;
    private TextView symbolView1;
    private TextView buyView;
    private TextView discountView;
    private View discountLayout;
    private TextView limitView;
    private ImageView discountFlagView;
    private View backgroundLayout;
    /**
     * When true, the row keeps the layout's own size instead of the screen width; the flag is also
     * logged in the action_recharge event.
     */
    private boolean newLayout;
    private View currentPriceLayout;

    public DiamondListHolder(BaseDialogView pm, View view,boolean newLayout) {
        super(pm, view);
        this.newLayout = newLayout;
        initView(view);
    }

    @Override
    public void setDatas(@NonNull final RechargeConfigModel model) {

        iconView.setImageURI(model.getIcon());
        countView.setText(String.valueOf(model.getAmount()));
        // limitView is hidden on every bind and shown again only for a package with remaining
        // purchases.
        if(limitView!=null){
            limitView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(limitView, View.GONE);
        }
        // descView is hidden first as well and shown again only when a description exists.
        descView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(descView, View.GONE);
        // A positive discounted amount shows the regular money struck through in discountPriceView
        // and the discounted amount as the main price. Example: money 9.99 with amountDiscount
        // 7.99 shows the formatted 7.99 as the price and the formatted 9.99 crossed out. Otherwise
        // only money is shown.
        if(model.getAmountDiscount()>0){
            discountPriceView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(discountPriceView, View.VISIBLE);
            symbolView.setText(""+model.getCurrencySymbol());
            discountPriceView.setText(NetworkUtils.formatAmount(model.getMoney()));
            // The strike flag is OR-ed into the existing paint flags; in the other branch the view
            // is hidden instead.
            discountPriceView.setPaintFlags(discountPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            priceView.setText(NetworkUtils.formatAmount(model.getAmountDiscount()));
        }else {
            discountPriceView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(discountPriceView, View.GONE);
            symbolView.setText(""+model.getCurrencySymbol());
            priceView.setText(NetworkUtils.formatAmount(model.getMoney()));
        }
        // Label 1 shows the hot badge, label 2 the discount badge, and any other value hides the
        // badge.
        if(model.getLabel()==1){
            discountFlagView.setImageResource(R.mipmap.diamond_hot_flag);
            discountFlagView.setVisibility(View.VISIBLE);
        }else if (model.getLabel()==2){
            discountFlagView.setImageResource(R.mipmap.diamond_discount_flag);
            discountFlagView.setVisibility(View.VISIBLE);
        }else {
            discountFlagView.setVisibility(View.GONE);
        }
        // Status 0 with residue -1 marks a package that can't be bought: its price layout is
        // disabled, and onClick rejects the same combination. Any other residue of 0 or less
        // leaves it enabled with no limit text.
        if(model.getStatus() == 0 && model.getResidue() == -1){
            currentPriceLayout.setEnabled(false);
        }else if (model.getResidue() > 0 ){
            if(limitView!=null){
                limitView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(limitView, View.VISIBLE);
                // Example: residue 3 is inserted into diamond_des_color, that result is inserted
                // into recharge_limit, and the whole is parsed as HTML.
                String desc = StringFormatter.format(manager.getString(R.string.diamond_des_color),String.valueOf(model.getResidue()));
                limitView.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.recharge_limit), desc)));
                currentPriceLayout.setEnabled(true);
            }else {
                currentPriceLayout.setEnabled(true);
            }
        }else {
            currentPriceLayout.setEnabled(true);
        }
        if(!TextUtils.isEmpty(model.getDescription())){
            descView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(descView, View.VISIBLE);
            descView.setText(model.getDescription());
        }
        // onClick gets the model only from this tag.
        itemView.setTag(model);
    }

    @Override
    public void initView(View view) {
        iconView = (SimpleDraweeView) view.findViewById(R.id.ivDiamond);
        countView = view.findViewById(R.id.txtCount);
        priceView = view.findViewById(R.id.txtPrice);
        discountPriceView = view.findViewById(R.id.txtPrice1);
        descView = view.findViewById(R.id.txtDes);
        limitView = view.findViewById(R.id.txtLimit);
        symbolView = view.findViewById(R.id.txtSymbol);
        symbolView1 = view.findViewById(R.id.txtSymbol1);
        buyView = view.findViewById(R.id.txtBuy);
        discountView = view.findViewById(R.id.txtDiscount);
        discountLayout = view.findViewById(R.id.layoutDiscount);
        priceLayout = view.findViewById(R.id.layoutPrice1);
        discountFlagView = view.findViewById(R.id.ivDiscount);
        backgroundLayout = view.findViewById(R.id.layoutBg);
        currentPriceLayout = view.findViewById(R.id.layoutPriceCurrent);
        // The full-screen-width params are applied only to the old layout.
        if(!newLayout) {
            view.setLayoutParams(new RelativeLayout.LayoutParams(NetworkUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A tap before the first bind finds no tag and does nothing.
        if (v.getTag() != null && v.getTag() instanceof RechargeConfigModel) {
            RechargeConfigModel model = (RechargeConfigModel) v.getTag();

            // This is the same unavailable combination as in setDatas. A toast appears only when
            // DebugFlags reports debug enabled; otherwise the tap is ignored without feedback.
            if (model.getStatus() == 0 && model.getResidue() == -1) {
                if (DebugFlags.isDebugEnabled()) {
                    this.manager.showToastSys(R.string.diamond_config_limit);
                }
                return;
            }
            // The recharge event with the amount and the layout flag is reported before the
            // branch, so both purchase paths log it.
            Map<String, String> map = new HashMap<>();
            map.put("diamond_amount", model.getAmount() + "");
            map.put("new_layout", newLayout + "");
            ClientReporter.INSTANCE.reportEventMap("action_recharge", map);
            // Status 1 with non-null info sends the model as message 10029; every other case runs
            // three analytics calls and sends message 10023.
            if (model.getStatus() == 1 && model.getInfo() != null) { // 直接购买
                manager.sendMessage(manager.obtainMessage(10029, model));
            } else { // 网页购买
                // Gender 2 is reported as female and every other value as male.
                Analytics.trackEventWithParam("my_diamond_buy_click",
                        UserSession.getUserGender() == 2 ? "female" : "male");
                Analytics.trackRegionEvent(manager.getContext(), "my_diamond_buy_click_country");
                Analytics.trackEvent(new AnalyticsEvent(manager.getContext(), "e_fb_purchase"));
                manager.sendMessage(manager.obtainMessage(10023, model));
            }
        }
    }
}
