/*
 * Shows one diamond exchange option (icon, count and price) and asks for confirmation before
 * requesting the exchange. setDatas stores the model on itemView. onClick reads it back, shows an
 * alert with the price and count, and on confirm sends message 10052 with the config id and a
 * generated order id. onClick casts the tag without a type check, so setDatas must have run first.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.StringFormatter;
import unnamed.NetworkUtils;
import unnamed.BaseDialogView;
import unnamed.UserSession;

public class ExchangeListHolder extends RecyclerHolder<ExchangeDiamondConfigModel> implements View.OnClickListener {

    private SimpleDraweeView iconView;
    private TextView countView;
    private TextView priceView;

    public ExchangeListHolder(BaseDialogView pm, View view) {
        super(pm, view);
        initView(view);
    }

    @Override
    public void setDatas(@NonNull final ExchangeDiamondConfigModel model) {

        // getIcon must not return null, because Uri.parse throws on a null string.
        iconView.setImageURI(Uri.parse(model.getIcon()));
        countView.setText(String.valueOf(model.getCount()));
        // The price is formatted into the u_count string resource.
        priceView.setText(StringFormatter.format(manager.getContext().getString(R.string.u_count), model.getPrice()));
        itemView.setTag(model);
    }

    @Override
    public void initView(View view) {
        iconView = view.findViewById(R.id.ivDiamond);
        countView = view.findViewById(R.id.txtCount);
        priceView = view.findViewById(R.id.txtPrice);
        // The icon is made visible once here, since setDatas never changes its visibility.
        iconView.setVisibility(View.VISIBLE);

        view.setLayoutParams(new RelativeLayout.LayoutParams(NetworkUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is the model set by setDatas; on a null tag the alert's getPrice call would
        // throw.
        final ExchangeDiamondConfigModel model = (ExchangeDiamondConfigModel) v.getTag();
        manager.showAlert("", StringFormatter.format(manager.getString(R.string.withdraw_tip), model.getPrice(), model.getCount()), manager.getString(R.string.cancel), manager.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                // Cancel only dismisses the alert; nothing is sent.
                dialogInterface.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                // The order id joins the user id, config id and current millisecond time with no
                // separator; for example, user 42, config 5 and time 1000 give 4251000.
                String orderId = UserSession.getUserIdString() + model.getConfigId() + System.currentTimeMillis();
                // The config id goes as arg1 and the order id as obj.
                manager.sendMessage(manager.obtainMessage(10052, model.getConfigId(), 0, orderId));
            }
        });
    }
}
