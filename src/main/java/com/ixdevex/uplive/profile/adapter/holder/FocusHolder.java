/*
 * Binds one followed-user row: avatar, name, signature, gender, grade, badges and a cloaking
 * marker. Which tap handler the row gets depends on the constructor. Without a cloakingConfig, a
 * tap notifies the optional FollowActionListener or opens the user's profile. With one, setDatas
 * also attaches a selection toggle that posts a ManorModel event, and it draws the purple check or
 * circle icon. Inside ProfileActivity, setDatas also pads the row and gives the last row a deeper
 * bottom inset.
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
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.EventPoster;
import unnamed.FollowActionListener;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;
import unnamed.VipCoverHolder;

public class FocusHolder extends RecyclerHolder<FollowUserModel> {
    /**
     * Pixel value of R.dimen.fifteen_dp, read once in each constructor and used for the row's side
     * and bottom padding.
     */
    private int padding;
    public TextView nameView;
    private SimpleDraweeView avatarView;
    private TextView signatureView;
    private ImageView genderView;
    private GradeHolder gradeView;
    private ImageView focusButton;
    private VipCoverHolder membershipView;
    private ImageView cloakingView;
    private AuthBadge officialAuthView;
    /**
     * Optional listener set through setCallback. When it is null, a row tap falls back to opening
     * the profile directly.
     */
    private FollowActionListener callback;
    /**
     * Acts only as a switch: when it is non-null, setDatas adds the selection toggle and the
     * checked icon. Its contents are never read here.
     */
    private JsonObject cloakingConfig;

    /**
     * Constructor without a cloaking config, so rows only open profiles and show no selection
     * icon.
     */
    public FocusHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        padding = manager.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initView2(itemView);
    }

    /**
     * Static accessor used by the anonymous click listener to read the current callback at tap
     * time rather than at bind time.
     */
    private static FollowActionListener getCallback(FocusHolder focusHolder) {
        return focusHolder.callback;
    }

    /**
     * Replaces any earlier listener on itemView. A tap flips the model's checked flag and posts an
     * ATTENTION ManorModel carrying the adapter position. The icon is not redrawn here; it changes
     * only when updateFocusButton runs, for example on the next setDatas.
     */
    private void bindClick(final FollowUserModel user,final int position) {
        try {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.lambdaOnClick(v);
                    user.setChecked(!user.isChecked());
                    EventPoster.post(new ManorModel(user, ManorModel.ManorModelType.ATTENTION,position));
                }
            });
        } catch (Exception e) {
            Logger2.error(e.toString());
        }
    }

    public void initView2(View itemView) {
        avatarView = itemView.findViewById(R.id.ivPhoto);
        nameView = itemView.findViewById(R.id.txtName);
        signatureView = itemView.findViewById(R.id.txtDes);
        genderView = itemView.findViewById(R.id.ivGender);
        gradeView = new GradeHolder(itemView);
        officialAuthView = new AuthBadge(itemView);
        membershipView = new VipCoverHolder(itemView);
        cloakingView = itemView.findViewById(R.id.ivCloaking);
        focusButton = itemView.findViewById(R.id.txtFocus);
    }

    /**
     * Installs the profile-opening tap handler. The callback is looked up on each tap, so a
     * listener set after binding still takes effect.
     */
    public void bindFocusClick(FollowUserModel user) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (getCallback(FocusHolder.this) != null) {
                    getCallback(FocusHolder.this).onUserClick(user.getUid());
                } else {
                    AppNavigator.openProfile(manager.getContext(), user.getUid());
                }
            }
        });
    }

    /**
     * P is the item's adapter position and size is the list length. Both are used only for the
     * last-row padding and for the position carried by the selection event.
     */
    @Override
    public void setDatas(@NonNull FollowUserModel data, int P,int size) {

        // The tag holds the last loaded avatar URL, so the image reloads only when the URL
        // changes. Once the tag is set, getAvatar() must not return null, or equals() throws.
        if (avatarView.getTag() == null || !data.getAvatar().equals(avatarView.getTag())) {
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.withSize(data.getAvatar(), "_80_80")));
            avatarView.setTag(data.getAvatar());
        }
        officialAuthView.showAuth(data.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        nameView.setText(data.getUsername());
        signatureView.setText(TextUtils.isEmpty(data.getSignature()) ? manager.getString(R.string.sign_default_other)
                : data.getSignature());
        genderView.setImageResource(GenderUtil.getGenderIcon(data.getGender()));
        gradeView.setSmallStyle(data.getGrade());
        membershipView.showVipOrFrame(data.getVipType(), data.getMemberShip(), data.getAvatarFrame());
        bindFocusClick(data);
        // This runs after bindFocusClick, so in cloaking mode the toggle listener replaces the
        // profile-opening one on the same itemView.
        if(null != cloakingConfig){
            bindClick(data,P);
        }
        updateCloakingVisibility(data);

        // Padding is applied only inside ProfileActivity. For example, if fifteen_dp resolves to
        // 45 px, the row with P = size - 1 gets a 225 px bottom inset and every other row gets 0.
        if(manager.getContext() instanceof ProfileActivity){
            if(size==P+1){
                itemView.setPadding(padding,0,padding,padding*5);
            }else{
                itemView.setPadding(padding,0,padding,0);
            }
        }
        if(null != cloakingConfig){
            updateFocusButton(data);
        }
    }

    /**
     * Draws the checked icon when the model is selected and the empty circle otherwise.
     */
    public void updateFocusButton(FollowUserModel data) {
        if (data.isChecked()) {
            focusButton.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            focusButton.setImageResource(R.mipmap.ic_circle_purple_24dp);
        }
    }

    /**
     * The marker shows only when the user is cloaking and getCloakingTime() is exactly 0. Any
     * other time value hides it.
     */
    public void updateCloakingVisibility(FollowUserModel data) {
        if (data.isCloaking() && data.getCloakingTime() == 0) {
            cloakingView.setVisibility(View.VISIBLE);
        } else {
            cloakingView.setVisibility(View.GONE);
        }
    }

    public void setCallback(FollowActionListener callback) {
        this.callback = callback;
    }

    /**
     * Cloaking-mode constructor. A non-null json turns on selection behaviour in setDatas.
     */
    public FocusHolder(BaseDialogView manager, View itemView, JsonObject json) {
        super(manager, itemView);
        padding = manager.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        this.cloakingConfig = json;
        initView2(itemView);
    }
}
