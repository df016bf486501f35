/*
 * Binds one mobile-binding reward row in a recycler list and turns taps on its price button into
 * messages to the owning dialog view. setDatas shows the grade requirement and count, then picks a
 * button state from the user's grade, the rewardIds list and the permissionIds list. It stores
 * that state as view tags on priceView, and onClick reads the same tags back, so the two methods
 * depend on each other. setRewardIds and setPermissionIds must be called before a bind for their
 * lists to take effect.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import unnamed.MobileRewardModel;
import unnamed.StringFormatter;
import unnamed.NetworkUtils;
import unnamed.BaseDialogView;
import unnamed.ListUtils;
import unnamed.UserSession;

public class BindMobileRewardHolder extends RecyclerHolder<MobileRewardModel> implements View.OnClickListener {

    private TextView descView;
    private TextView countView;
    private TextView priceView;

    /**
     * Reward ids that setDatas treats as already claimed; null or empty means none are claimed.
     */
    private List<Integer> rewardIds;
    /**
     * Reward ids that setDatas forces into the locked to_upgrade state, after the grade and
     * claimed checks have run.
     */
    private List<Integer> permissionIds;

    public BindMobileRewardHolder(BaseDialogView pm, View view) {
        super(pm, view);
        initView(view);
    }

    public void setRewardIds(List<Integer> rewardIds) {
        this.rewardIds = rewardIds;
    }

    @Override
    public void setDatas(@NonNull MobileRewardModel model) {

        descView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(descView, View.VISIBLE);
        // The required grade is inserted as a string into the bound_mobile_desc format, and the
        // result is parsed as HTML so markup in that resource is rendered.
        descView.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.bound_mobile_desc), String.valueOf(model.getRequiredGrade()))));

        countView.setText(String.valueOf(model.getCount()));
        // These calls reset priceView to the claimable default on every bind, because a recycled
        // holder still carries the tags and background of its previous row; the branches below
        // only override them.
        priceView.setText(R.string.can_get_reward);
        priceView.setTag(R.id.reward_had_got, false);
        priceView.setTag(R.id.reward_permission, true);
        priceView.setBackgroundResource(R.drawable.set_button_rounded);

        // The grade check wins over rewardIds. permissionIds is consulted on every bind, so its
        // lock applies whether or not rewardIds is empty.
        if (model.getRequiredGrade() > UserSession.getProfile().getGrade()) {
            priceView.setTag(R.id.reward_permission, false);
            priceView.setBackgroundResource(R.drawable.set_button_rounded_red_225);
            priceView.setText(R.string.to_upgrade);
        } else if (ListUtils.isListNotEmpty(rewardIds)) {
            // Example: with rewardIds [3, 7] and a model whose reward id is 7, the button turns
            // gray, is tagged as already got and shows withdraw_status_2, while the permission tag
            // stays true.
            if (rewardIds.contains(model.getRewardId())) {
                priceView.setBackgroundResource(R.drawable.set_button_rounded_gray_225);

                priceView.setTag(R.id.reward_had_got, true);
                priceView.setText(R.string.withdraw_status_2);
            }
        }
        if (ListUtils.isListNotEmpty(permissionIds)) {
            // A match here also overwrites the claimed background and text, but reward_had_got
            // stays true; since onClick checks permission first, the tap still sends 30033.
            if (permissionIds.contains(model.getRewardId())) {
                priceView.setTag(R.id.reward_permission, false);
                priceView.setBackgroundResource(R.drawable.set_button_rounded_red_225);
                priceView.setText(R.string.to_upgrade);
            }
        }
        // The model goes into the plain tag so that onClick can send it without access to the
        // adapter's data.
        priceView.setTag(model);
    }

    @Override
    public void initView(View view) {

        countView = view.findViewById(R.id.txtCount);
        priceView = view.findViewById(R.id.txtPrice);
        descView = view.findViewById(R.id.txtDes);

        // Each row is forced to the full screen width and content height, using RelativeLayout
        // params.
        view.setLayoutParams(new RelativeLayout.LayoutParams(NetworkUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The row and the button share this listener, but onClick acts only on priceView, so a row
        // tap does nothing beyond the VdsAgent report.
        view.setOnClickListener(this);
        priceView.setOnClickListener(this);
    }

    public void setPermissionIds(List<Integer> permissionIds) {
        this.permissionIds = permissionIds;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == priceView) {
            // The order matters: a locked reward sends message 30033 even when it is also marked
            // as got. Both boolean casts rely on setDatas having set these tags.
            if (!(boolean) v.getTag(R.id.reward_permission)) {
                this.manager.sendEmptyMessage(30033);
                return;
            }

            if ((boolean) v.getTag(R.id.reward_had_got)) {
                this.manager.showToastShort(R.string.get_reward_already);
                return;
            }

            // Only a claimable reward that has not been claimed gets this far; its model is sent
            // as message 30030.
            if (v.getTag() != null && v.getTag() instanceof MobileRewardModel) {
                MobileRewardModel model = (MobileRewardModel) v.getTag();
                manager.sendMessage(manager.obtainMessage(30030, model));
            }
        }
    }
}
