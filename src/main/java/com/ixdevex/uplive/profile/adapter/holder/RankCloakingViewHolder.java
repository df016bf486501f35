/*
 * Binds one user row from a RankCloakingUserModel: avatar, badge, name, gender, grade and
 * signature, plus a toggle icon that reflects isFocused. Tapping the row opens the user's profile.
 * Tapping the toggle shows a confirm dialog, and OK flips the model's flag, redraws the icon and
 * posts a CloakingFocusEvent through EventBusHelper. bindUser must run before any click, because
 * both listeners read the stored model.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AuthBadge;
import unnamed.CloakingFocusEvent;
import unnamed.DialogHelper;
import unnamed.EventBusHelper;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.AppNavigator;
import unnamed.StringFormatUtils;

public class RankCloakingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Model of the last bound user; the listeners read it at click time, so it stays null until
     * bindUser runs.
     */
    private RankCloakingUserModel userModel;
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView descView;
    private ImageView focusView;
    private ImageView genderView;
    private GradeHolder gradeHolder;
    private AuthBadge authBadge;

    public RankCloakingViewHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.ivPhoto);
        nameView = (TextView) itemView.findViewById(R.id.txtName);
        descView = (TextView) itemView.findViewById(R.id.txtDes);
        focusView = (ImageView) itemView.findViewById(R.id.txtFocus);
        genderView = itemView.findViewById(R.id.ivGender);
        gradeHolder = new GradeHolder(itemView);
        authBadge = new AuthBadge(itemView);
    }

    /**
     * Static accessors that the anonymous listeners use to reach this holder's state; they read
     * the fields at call time, so they always see the most recently bound user.
     */
    public static RankCloakingUserModel getUserModel(RankCloakingViewHolder holder) {
        return holder.userModel;
    }

    public static ImageView getFocusView(RankCloakingViewHolder holder) {
        return holder.focusView;
    }

    public void bindUser(RankCloakingUserModel userModel) {
        this.userModel = userModel;

        // The avatar URL is kept in the view's tag, so rebinding the same user does not reload the
        // image.
        if (avatarView.getTag() == null || !userModel.getAvatar().equals(avatarView.getTag())) {
            // The image is loaded from a resized URL built from the raw avatar with the suffix
            // "_80_80", while the tag stores the raw avatar string for the comparison above;
            // getAvatar() is dereferenced there, so the model must supply a non-null avatar.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.buildResizedUrl(userModel.getAvatar(), "_80_80")));
            avatarView.setTag(userModel.getAvatar());
        }
        authBadge.setBadge(userModel.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);

        nameView.setText(userModel.getUsername());
        genderView.setImageResource(GenderUtil.getGenderIcon(userModel.getGender()));
        gradeHolder.setSmallStyle(userModel.getGrade());
        // A new row listener is set on every bind; it fetches the model through getUserModel when
        // clicked, so a recycled holder opens the profile of whichever user was bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppNavigator.openProfile(itemView.getContext(), getUserModel(RankCloakingViewHolder.this).getUid());
            }
        });
        // Falls back to the default signature string when the signature is null or empty.
        descView.setText(TextUtils.isEmpty(userModel.getSignature()) ? itemView.getContext().getString(R.string.sign_default_other) : userModel.getSignature());

        // Same icon mapping as the dialog's OK handler: the checked icon when focused, the add
        // icon otherwise.
        focusView.setImageResource(userModel.isFocused() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_cloakingset_add);
        // The holder itself handles the toggle's clicks, and onClick dispatches on the view id.
        focusView.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txtFocus:
                String title = v.getContext().getString(R.string.hint);
                // The message names the user and describes what confirming would do: the add hint
                // when not yet focused, the cancel hint when already focused.
                String msg = !userModel.isFocused() ? StringFormatUtils.format(v.getContext().getString(R.string.rank_cloaking_add_hint), userModel.getUsername()) : StringFormatUtils.format(v.getContext().getString(R.string.rank_cloaking_cancel_hint), userModel.getUsername());
                String okString = v.getContext().getString(R.string.ok);
                String cancelString = v.getContext().getString(R.string.cancel);
                // Cancel gets a null listener, so only OK changes anything; note that the cancel
                // label is passed before the OK label.
                new DialogHelper(v.getContext()).showConfirmDialogWithListeners(title, msg, cancelString, okString, null, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Order matters: the flag is flipped first, and the icon and the event
                        // both read the new value, e.g. a user who was not focused becomes
                        // focused, gets the checked icon and is posted with 1.
                        getUserModel(RankCloakingViewHolder.this).setFocused(!getUserModel(RankCloakingViewHolder.this).isFocused());
                        getFocusView(RankCloakingViewHolder.this).setImageResource(getUserModel(RankCloakingViewHolder.this).isFocused() ? R.mipmap.ic_checked_purple_24dp : R.mipmap.ic_cloakingset_add);
                        // The event carries the uid together with 1 for focused or 0 for not
                        // focused.
                        EventBusHelper.post(new CloakingFocusEvent(getUserModel(RankCloakingViewHolder.this).getUid(), getUserModel(RankCloakingViewHolder.this).isFocused() ? 1 : 0));
                    }
                });
                break;
        }
    }
}
