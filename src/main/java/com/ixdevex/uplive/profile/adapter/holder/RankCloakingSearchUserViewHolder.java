/*
 * Shows one user search result for the ranking cloaking list: avatar, name, gender, grade, badge
 * and a code. A tap on the row opens that user's profile. The add button is hidden for the
 * signed-in user and shows a check once the user is added. Adding goes through a confirm dialog,
 * then marks the model and posts a CloakingFollowEvent.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.CloakingFollowEvent;
import unnamed.DialogHelper;
import unnamed.EventPoster;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.StringFormatUtils;
import unnamed.UserSession;

public class RankCloakingSearchUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView uplivecodeView;
    private ImageView focusButton;
    private ImageView genderView;
    private GradeHolder gradeView;
    private AuthBadge officialAuthView;
    /**
     * The model from the latest bind. Both click handlers read it at tap time, so a recycled
     * holder acts on the user it currently shows.
     */
    private RankCloakingUserModel userModel;

    public RankCloakingSearchUserViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.ivPhoto);
        nameView =  itemView.findViewById(R.id.txtName);
        uplivecodeView = itemView.findViewById(R.id.txtDes);
        focusButton = itemView.findViewById(R.id.txtFocus);
        genderView = itemView.findViewById(R.id.ivGender);
        gradeView = new GradeHolder(itemView);
        officialAuthView = new AuthBadge(itemView);
    }

    /**
     * Listeners are attached again on every bind. Each one reads userModel, so the earlier binding
     * is not captured.
     */
    public void bind(RankCloakingUserModel model) {
        userModel = model;
        // The tag caches the loaded avatar URL, so the image reloads only when it changes. A
        // null avatar with a tag set throws.
        if (avatarView.getTag() == null || !model.getAvatar().equals(avatarView.getTag())) {
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.withSize(model.getAvatar(), "_80_80")));
            avatarView.setTag(model.getAvatar());
        }
        officialAuthView.showAuth(model.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        nameView.setText(model.getUsername());
        genderView.setImageResource(GenderUtil.getGenderIcon(model.getGender()));
        gradeView.setSmallStyle(model.getGrade());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AppNavigator.openProfile(itemView.getContext(), userModel.getUid());
            }
        });
        uplivecodeView.setText(model.getUpliveCode());
        focusButton.setVisibility(View.VISIBLE);
        // Comparing against UserSession's id keeps users from adding themselves.
        if (model.getUid() == UserSession.getUserId()) {
            focusButton.setVisibility(View.GONE);
        } else {
            focusButton.setVisibility(View.VISIBLE);
        }
        focusButton.setOnClickListener(this);
        // The icon reflects isCloakingAdded() at bind time. Later it changes only in the dialog's
        // confirm handler.
        focusButton.setImageResource(userModel.isCloakingAdded() ? R.mipmap.ic_checked_purple_24dp: R.mipmap.ic_cloakingset_add);
    }

    /**
     * Handles only the add button. An already-added user gets no dialog, so the add event is not
     * posted twice.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.txtFocus) {
            if (userModel.isCloakingAdded()) {
                return;
            }
            DialogHelper helper = new DialogHelper(v.getContext());
            // The cancel action gets a null listener, so cancelling leaves the model and the icon
            // unchanged.
            helper.showConfirmDialogWithListeners(v.getContext().getString(R.string.hint), StringFormatUtils.format(v.getContext().getString(R.string.rank_cloaking_add_hint), userModel.getUsername()), v.getContext().getString(R.string.cancel), v.getContext().getString(R.string.ok),
                    null,
                    new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            userModel.setCloakingAdded(true);
                            focusButton.setImageResource(R.mipmap.ic_checked_purple_24dp);
                            // The event carries the user id and the value 1. The model flag and
                            // the icon are updated first, so the row shows the added state right
                            // away.
                            EventPoster.post(new CloakingFollowEvent(userModel.getUid(), 1));
                        }
                    });
        }
    }
}
