/*
 * Shows one of the top three members of a family ranking. The constructor inflates a fixed layout
 * and reads a rank attribute. initViews then uses that rank to pick the background, ranking icon,
 * avatar cover and avatar size, and creates the two grade helpers over this view.
 * setFamilyMemberModel fills nickname, grade, hot value and an animated live badge from a
 * FamilyMemberModel. It also wires the avatar click: a member with a non-zero live id opens the
 * live watch screen, and any other member opens the profile.
 */
package com.ixdevex.uplive.family.rank;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.GradeBadge;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.ViewIds;

public class FamilyMemberRankView extends LinearLayout {
    private ImageView contentBg;
    private SimpleDraweeView userAvatar;
    private ImageView userAvatarCover;
    private SimpleDraweeView userLiveAni;
    private TextView userName;
    private GradeBadge gradeBadge;
    private LinearLayout gradeContainer;
    private GradeHolder gradeHolder;
    private TextView memberHot;
    private ImageView rankingIcon;
    // Rank position from the styled attributes; rank 1 gets the larger avatar.
    private int rank = 1;

    public FamilyMemberRankView(Context context) {
        this(context, null);
    }

    private int dimenPixelSize(int i) {
        return getContext().getResources().getDimensionPixelSize(i);
    }

    private void initViews() {
        this.contentBg = (ImageView) findViewById(R.id.memberRankContentBg);
        this.userAvatar = (SimpleDraweeView) findViewById(R.id.userAvatar);
        this.userAvatarCover = (ImageView) findViewById(R.id.userAvatarCover);
        this.userLiveAni = (SimpleDraweeView) findViewById(R.id.userLiveAni);
        this.userName = (TextView) findViewById(R.id.userName);
        this.memberHot = (TextView) findViewById(R.id.memberHotTv);
        this.rankingIcon = (ImageView) findViewById(R.id.rankingIcon);
        this.gradeContainer = (LinearLayout) findViewById(R.id.gradeContainer);
        // Both grade helpers are created once here and reused by every setFamilyMemberModel call.
        this.gradeBadge = new GradeBadge(this);
        this.gradeHolder = new GradeHolder(this);
        ViewGroup.LayoutParams layoutParams = this.userAvatar.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = this.userAvatarCover.getLayoutParams();
        int dimenPixelSize;
        // Only 1 takes the first-place branch and only 2 the second-place one; any other value,
        // such as 0 or 5, gets the third-place images.
        int i = this.rank;
        if (i != 1) {
            if (i == 2) {
                this.contentBg.setBackgroundResource(R.mipmap.family_rank_02);
                this.rankingIcon.setImageResource(R.mipmap.family_rank_list_second);
                this.userAvatarCover.setImageResource(R.mipmap.family_member_avatar_cover_02);
            } else {
                this.contentBg.setBackgroundResource(R.mipmap.family_rank_03);
                this.rankingIcon.setImageResource(R.mipmap.family_rank_list_third);
                this.userAvatarCover.setImageResource(R.mipmap.family_member_avatar_cover_03);
            }
            // Ranks other than 1 share the sixty_four_dp size; rank 1 uses eighty_four_dp.
            dimenPixelSize = dimenPixelSize(R.dimen.sixty_four_dp);
        } else {
            this.contentBg.setBackgroundResource(R.mipmap.family_rank_01);
            this.rankingIcon.setImageResource(R.mipmap.family_rank_list_first);
            this.userAvatarCover.setImageResource(R.mipmap.family_member_avatar_cover_01);
            dimenPixelSize = dimenPixelSize(R.dimen.eighty_four_dp);
        }
        // The avatar and cover get the same square size so the cover frames the image, and
        // setLayoutParams applies the change.
        layoutParams.width = dimenPixelSize;
        layoutParams.height = dimenPixelSize;
        layoutParams2.width = dimenPixelSize;
        layoutParams2.height = dimenPixelSize;
        this.userAvatar.setLayoutParams(layoutParams);
        this.userAvatarCover.setLayoutParams(layoutParams2);
    }

    /**
     * The live id is the value captured at bind time, while the uid is read from the model when
     * clicked. A live id of 0 means not live and opens the profile with the avatar sized via
     * ImageUrlUtils.sized; any other value, e.g. 12345, opens the live watch screen with that uid
     * and live id.
     */
    private void onAvatarClick(long liveId, FamilyMemberModel familyMemberModel, String avatar, View view) {
        VdsAgent.lambdaOnClick(view);
        if (liveId != 0L) {
            AppNavigator.jumpLiveWatchByJson(getContext(), familyMemberModel.getUid(), liveId);
        } else {
            AppNavigator.openProfileOrMystery(getContext(), familyMemberModel.getUid(), ImageUrlUtils.sized(avatar, "_300_300"));
        }
    }

    public void setFamilyMemberModel(FamilyMemberModel familyMemberModel) {
        String avatar = familyMemberModel.getAvatar();
        // An empty avatar skips the load and leaves the image from any earlier bind.
        if (!TextUtils.isEmpty(avatar)) {
            this.userAvatar.setImageURI(ImageUrlUtils.sized(avatar, "_300_300"));
        }
        this.userName.setText(familyMemberModel.getNickname());
        // The grade goes to the badge and the grade level to the holder, and the container is made
        // VISIBLE so both show.
        this.gradeBadge.setGrade(familyMemberModel.getGrade());
        this.gradeContainer.setVisibility(0);
        VdsAgent.onSetViewVisibility(this.gradeContainer, 0);
        this.gradeHolder.setSmallStyle(familyMemberModel.getGradeLevel());
        this.memberHot.setVisibility(0);
        VdsAgent.onSetViewVisibility(this.memberHot, 0);
        this.memberHot.setText(String.valueOf(familyMemberModel.getHot()));
        // The live id is read once into a local so that the badge choice and the click handler
        // below use the same value.
        long liveId = familyMemberModel.getLiveId();
        // A member with a live id shows the animated live badge.
        if (liveId != 0L) {
            // The badge comes from an app resource URI, and auto-play starts its animation as soon
            // as it loads.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("res:///2131625435")).setAutoPlayAnimations(true).build();
            this.userLiveAni.setController(controller);
            this.userLiveAni.setVisibility(0);
        } else {
            // An empty URI replaces the animated controller left from an earlier bind, and GONE
            // (8) removes the badge from layout.
            this.userLiveAni.setImageURI("");
            this.userLiveAni.setVisibility(8);
        }
        // Each bind replaces the previous listener, so a click acts on the latest member only.
        this.userAvatar.setOnClickListener(view -> onAvatarClick(liveId, familyMemberModel, avatar, view));
    }

    public FamilyMemberRankView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FamilyMemberRankView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout must be inflated before initViews looks up its children.
        LayoutInflater.from(context).inflate(R.layout.family_member_rank_top_three, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewIds.Styleable.rankAttrs, i, 0);
        // Index 0 of the styleable holds the rank; without it the default of 1 stays.
        this.rank = typedArray.getInteger(0, this.rank);
        // The TypedArray is recycled so the framework can reuse it.
        typedArray.recycle();
        // This runs after the rank is read because the avatar size and images depend on it.
        initViews();
    }
}
