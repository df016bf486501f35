/*
 * Binds a follower row (avatar, official badge, name, gender, signature, grade and VIP tags, and a
 * cloaking icon) and decides what a tap on the row does. Without extraJson, a tap goes to the
 * action listener if one is set; otherwise it opens a mystery-user dialog or the user's profile.
 * With extraJson the row is in an editable mode: a tap toggles the model's checked flag and posts
 * a ManorModel event, and focusView shows the checked state. enabled gates only the two-argument
 * setDatas, which forwards to the parent; the three-argument version binds whatever enabled is.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.ActivityUtils;
import unnamed.NetworkUtils;
import unnamed.FollowActionListener;
import unnamed.BaseDialogView;
import unnamed.ImageUrlUtils;
import unnamed.GradeHolder;
import unnamed.AuthBadge;
import unnamed.VipCoverHolder;

public class FansHolder extends UserBaseHolder {
    private ImageView genderView;
    private VipGradeTagView vipTagView;
    private GradeHolder levelHelper;
    private AuthBadge authHelper;
    private TextView nameView;
    private TextView signView;
    private SimpleDraweeView avatarView;
    private ImageView cloakingView;
    private ImageView focusView;
    private VipCoverHolder gradeHelper;
    private FollowUserModel userModel;
    /**
     * Controls only whether the two-argument setDatas forwards to UserBaseHolder.
     */
    private boolean enabled;
    /**
     * Non-null switches the row into editable selection mode; the two constructors differ only in
     * setting it.
     */
    private JsonObject extraJson;
    private FollowActionListener actionListener;
    /**
     * Fifteen dp in pixels, used for the row's side and bottom padding when the context is
     * ProfileActivity.
     */
    private int padding;

    public FansHolder(BaseDialogView pm, View view, boolean isNormalEnabled) {
        super(pm, view);
        this.enabled = isNormalEnabled;
        padding = pm.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initViews(view);
    }

    public FansHolder(BaseDialogView pm, View view, boolean isNormalEnabled, JsonObject extraJson) {
        super(pm, view);
        this.enabled = isNormalEnabled;
        this.extraJson = extraJson;
        padding = pm.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initViews(view);
    }

    @Override
    public void setDatas(FollowUserModel model, int position) {
        if (enabled) {
            super.setDatas(model, position);
            return;
        }
    }

    public void initViews(View view) {
        // The parent's initView runs before this holder looks up its own views; cloakingView may
        // be absent, which setDatas checks.
        super.initView(view);
        avatarView = view.findViewById(R.id.ivPhoto);
        nameView = view.findViewById(R.id.txtName);
        signView = view.findViewById(R.id.txtDes);
        genderView = view.findViewById(R.id.ivGender);
        vipTagView = view.findViewById(R.id.vgtv_profile_vip);
        cloakingView = view.findViewById(R.id.ivCloaking);
        focusView = view.findViewById(R.id.txtFocus);
        levelHelper = new GradeHolder(view);
        authHelper = new AuthBadge(view);
        this.gradeHelper = new VipCoverHolder(view);
    }

    @Override
    public void setDatas(@NonNull final FollowUserModel model, final int position, final int itemCount) {
        userModel = model;
        // The avatar tag caches the last loaded URL, so the image reloads only when the URL
        // changes. getAvatar must not be null.
        if (avatarView.getTag() == null || !model.getAvatar().equals(avatarView.getTag())) {
            // The image is requested with the _80_80 suffix, but the tag stores the raw URL, so
            // the comparison above uses the unsuffixed value.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.withSuffix(model.getAvatar(), "_80_80")));
            avatarView.setTag(model.getAvatar());
        }
        authHelper.show(model.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        nameView.setText(model.getUsername());
        genderView.setImageResource(NetworkUtils.getGenderIcon(model.getGender()));
        // A null or empty signature falls back to sign_default_other.
        signView.setText(TextUtils.isEmpty(model.getSignature()) ? manager.getString(R.string.sign_default_other) : model.getSignature());


        // A new listener is set on every bind so that it captures this row's model and position.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (extraJson == null) {
                    if (actionListener != null) {
                        actionListener.onItemClick(model.getUid());
                    } else {
                        // 区分神秘人昵称判断点击
                        if (model.isMystery() && model.getMysteryId() != 0) {
                            // A mystery user with a non-zero mystery id opens MysteryUserDialog
                            // with argument 2 instead of a profile.
                            MysteryUserDialog dialog = new MysteryUserDialog(manager.context, 2);
                            dialog.show();
                            VdsAgent.showDialog(dialog);

                        } else {
                            ActivityUtils.openProfile(manager.getContext(), model.getUid());
                        }
                    }
                } else {
                    // The checked flag is flipped on the model itself and posted with the FANS
                    // type and the row position; focusView reflects the new flag only when
                    // updateCheckIcon runs again, for example on the next bind.
                    model.setChecked(!model.isChecked());
                    EventBusHelper.post(new ManorModel(model, ManorModel.ManorModelType.FANS, position));
                }

            }

        });

        // 区分神秘人昵称颜色
        if (model.isMystery() && model.getMysteryId() != 0) {
            nameView.setTextColor(manager.getColor(R.color.colorPrimaryReplace));
            // Besides the colour, these users have their level, VIP cover and VIP tag hidden;
            // everyone else shows them filled from their grade data.
            levelHelper.setLayoutVisibility(View.GONE);
            gradeHelper.setVisibility(View.GONE);
            vipTagView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(vipTagView, View.GONE);
        } else {
            nameView.setTextColor(manager.getColor(R.color.black_profile_3));
            levelHelper.setLayoutVisibility(View.VISIBLE);
            gradeHelper.setVisibility(View.VISIBLE);
            vipTagView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(vipTagView, View.VISIBLE);
            levelHelper.setSmallStyle(model.getGrade());
            this.gradeHelper.showVipOrFrame(model.getGradeLevel(), model.getMemberShip(), model.getAvatarFrame());
            vipTagView.setGrade(model.getGradeLevel());
            vipTagView.setShowMember(model.getMemberShip());
        }
        // The brand is applied in both cases, even while the tag is hidden.
        vipTagView.setBrand(model.getBrand());

        if (cloakingView == null) {
            // This early return also skips the padding and editable-mode steps below, so rows
            // without a cloaking view get neither.
            return;
        }
        // The cloaking icon shows only for a mystery user whose mystery id is 0, the opposite case
        // to the coloured mystery name above.
        if (model.isMystery() && model.getMysteryId() == 0) {
            cloakingView.setVisibility(View.VISIBLE);
        } else {
            cloakingView.setVisibility(View.GONE);
        }
        if (manager.getContext() instanceof ProfileActivity) {
            // Example: with itemCount 10, position 9 is the last row and gets five times the
            // padding at the bottom, 75 dp from 15 dp.
            if (itemCount == position + 1) {
                itemView.setPadding(padding, 0, padding, padding * 5);
            } else {
                itemView.setPadding(padding, 0, padding, 0);
            }
        }

        // An exception during editable setup is logged instead of failing the bind.
        try {

            if (extraJson != null) { // 可编辑
                focusView.setVisibility(View.VISIBLE);
                // When a common holder reference exists, its focus view is hidden so that the row
                // shows the check icon in focusView instead.
                if (getCommonHolderRef() != null) {
                    getCommonHolderRef().setFocusVisibility(View.GONE);
                }
                updateCheckIcon(model);
            }
        } catch (Exception ex) {
            Logger2.logError(ex.toString());
        }
        if (!enabled) {
            return;
        }
    }

    /**
     * Picks the purple checked icon or the empty circle from the model's checked flag; setDatas
     * calls it in editable mode.
     */
    public void updateCheckIcon(FollowUserModel model) {
        if (model.isChecked()) {
            focusView.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            focusView.setImageResource(R.mipmap.ic_circle_purple_24dp);
        }
    }

    public void setActionListener(FollowActionListener actionListener) {
        this.actionListener = actionListener;
    }

}
