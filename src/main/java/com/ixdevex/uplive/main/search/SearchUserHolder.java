/*
 * Binds one FollowUserModel into a search result row: avatar, official badge, VIP cover, name,
 * gender icon, grade, and the user code as the description. The constructor looks up the views
 * once through initViews, and each setDatas call reuses them as the row is recycled. Tapping the
 * row may log an analytics event, then hides the soft keyboard and opens the user's profile by
 * uid.
 */
package com.ixdevex.uplive.main.search;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.UserBaseHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.ChatPageCleaner;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.VipCoverHolder;

public class SearchUserHolder extends UserBaseHolder {
    private SimpleDraweeView avatarView;
    private VipCoverHolder levelView;
    private TextView nameView;
    private TextView descView;
    private ImageView genderView;
    private GradeHolder gradeView;
    private AuthBadge authIconView;
    private boolean trackClick;

    public SearchUserHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        // initViews calls super.initView, so the base holder's views are ready before any setDatas
        // call.
        initViews(itemView);
    }

    private void initViews(View view) {
        super.initView(view);
        this.avatarView = view.findViewById(R.id.ivPhoto);
        this.nameView = view.findViewById(R.id.txtName);
        this.descView = view.findViewById((R.id.txtDes));
        this.genderView = view.findViewById(R.id.ivGender);
        // GradeHolder, VipCoverHolder and AuthBadge each receive the whole item view rather than a
        // single child.
        this.gradeView = new GradeHolder(view);
        this.levelView = new VipCoverHolder(view);
        this.authIconView = new AuthBadge(view);
    }

    @Override
    public void setDatas(@NonNull final FollowUserModel model, int position) {
        // The base binding runs first. When the avatar tag is already set, equals is called on
        // model.getAvatar(), so that value must not be null.
        super.setDatas(model, position);
        // The avatar view's tag holds the last bound avatar URL. The image reloads only when
        // that URL changes, so a recycled row with the same avatar skips the reload.
        if (this.avatarView.getTag() == null || !model.getAvatar().equals(this.avatarView.getTag())) {
            // The "_80_80" suffix passed to ImageUrlUtils.withSize selects an 80x80 variant of the
            // avatar.
            this.avatarView.setImageURI(Uri.parse(ImageUrlUtils.withSize(model.getAvatar(), "_80_80")));
            this.avatarView.setTag(model.getAvatar());
        }
        // The badge is sized 14dp by 14dp.
        this.authIconView.setBadge(model.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        this.levelView.showVipCover(model.getVipLevel());
        this.nameView.setText(model.getUsername());
        this.genderView.setImageResource(GenderUtil.getGenderIcon(model.getGender()));
        this.gradeView.setSmallStyle(model.getGrade());
        // Each bind replaces the previous listener, so a click always uses the final model
        // captured by the latest bind.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is reported to the GrowingIO SDK before the row's own handling.
                VdsAgent.onClick(this, v);
                // trackClick is read at click time, and its value was set by the adapter when the
                // holder was created.
                if (trackClick) {
                    AnalyticsTracker.onEvent("e_explore_search_anchor_click");
                }
                // The keyboard is hidden before the profile opens.
                ChatPageCleaner.hideSoftInput(manager.getContext());
                AppNavigator.openProfile(manager.getContext(), model.getUid());
            }
        });
        // The description shows the user's code, set last from getUpliveCode.
        this.descView.setText(model.getUpliveCode());
    }

    public void setTrackClick(boolean trackClick) {
        this.trackClick = trackClick;
    }
}
