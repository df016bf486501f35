/*
 * Shows one of the top three entries of a family hot ranking. The constructor inflates a fixed
 * layout and reads a rank attribute, and initViews uses that rank to pick the background, ranking
 * icon, avatar cover and avatar size. setTopHostModel then fills name, description and hot value
 * from a RankHostInfo. It also makes the avatar open that family by its family id. The rank is
 * read only in the constructor, so a view keeps its placement look for its whole life.
 */
package com.ixdevex.uplive.family.rank;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.ImageUrlUtils;
import unnamed.RankHostInfo;
import unnamed.ViewIds;

public class FamilyHotRankView extends LinearLayout {
    private ImageView contentBg;
    private SimpleDraweeView familyAvatar;
    private ImageView familyAvatarCover;
    private TextView familyName;
    private TextView familyDesc;
    private TextView familyHot;
    private ImageView rankingIcon;
    // Rank position from the styled attributes; rank 1 gets the larger avatar.
    private int rank = 1;

    public FamilyHotRankView(Context context) {
        this(context, null);
    }

    private int dimenPixelSize(int i) {
        return getContext().getResources().getDimensionPixelSize(i);
    }

    private void initViews() {
        this.contentBg = (ImageView) findViewById(R.id.hotRankContentBg);
        this.familyAvatar = (SimpleDraweeView) findViewById(R.id.familyAvatar);
        this.familyAvatarCover = (ImageView) findViewById(R.id.familyAvatarCover);
        this.familyName = (TextView) findViewById(R.id.familyName);
        this.familyDesc = (TextView) findViewById(R.id.familyDesc);
        this.familyHot = (TextView) findViewById(R.id.familyHot);
        this.rankingIcon = (ImageView) findViewById(R.id.rankingIcon);
        ViewGroup.LayoutParams layoutParams = this.familyAvatar.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = this.familyAvatarCover.getLayoutParams();
        int dimenPixelSize;
        // Only 1 takes the first-place branch and only 2 the second-place one; every other value,
        // such as 0 or 7, falls through to the third-place images.
        int i = this.rank;
        if (i != 1) {
            if (i == 2) {
                this.contentBg.setBackgroundResource(R.mipmap.family_rank_02);
                this.rankingIcon.setImageResource(R.mipmap.family_rank_list_second);
                this.familyAvatarCover.setImageResource(R.mipmap.family_hot_avatar_cover_02);
            } else {
                this.contentBg.setBackgroundResource(R.mipmap.family_rank_03);
                this.rankingIcon.setImageResource(R.mipmap.family_rank_list_third);
                this.familyAvatarCover.setImageResource(R.mipmap.family_hot_avatar_cover_03);
            }
            // Ranks other than 1 share the sixty_four_dp size, while rank 1 uses eighty_four_dp,
            // so the first entry gets the larger avatar.
            dimenPixelSize = dimenPixelSize(R.dimen.sixty_four_dp);
        } else {
            this.contentBg.setBackgroundResource(R.mipmap.family_rank_01);
            this.rankingIcon.setImageResource(R.mipmap.family_rank_list_first);
            this.familyAvatarCover.setImageResource(R.mipmap.family_hot_avatar_cover_01);
            dimenPixelSize = dimenPixelSize(R.dimen.eighty_four_dp);
        }
        // The avatar and its cover get the same square size so the cover lines up over the image;
        // setLayoutParams is called again so the changed size takes effect.
        layoutParams.width = dimenPixelSize;
        layoutParams.height = dimenPixelSize;
        layoutParams2.width = dimenPixelSize;
        layoutParams2.height = dimenPixelSize;
        this.familyAvatar.setLayoutParams(layoutParams);
        this.familyAvatarCover.setLayoutParams(layoutParams2);
    }

    private void onAvatarClick(RankHostInfo rankHostInfo, View view) {
        VdsAgent.lambdaOnClick(view);
        // The host info is the one captured when setTopHostModel set this listener, so the family
        // id comes from the latest bind.
        AppNavigator.openFamilyMineWithKey(getContext(), rankHostInfo.getFamilyId());
    }

    public void setTopHostModel(RankHostInfo rankHostInfo) {
        String avatarUrl = rankHostInfo.getAvatarUrl();
        // An empty URL skips the load and leaves whatever image the avatar already shows, for
        // example one from an earlier bind.
        if (!TextUtils.isEmpty(avatarUrl)) {
            this.familyAvatar.setImageURI(ImageUrlUtils.sized(avatarUrl, "_300_300"));
        }
        this.familyName.setText(rankHostInfo.getName());
        // Visibility is set to VISIBLE (0) on every bind, so description and hot value show even
        // if they were hidden before.
        this.familyDesc.setVisibility(0);
        VdsAgent.onSetViewVisibility(this.familyDesc, 0);
        this.familyDesc.setText(rankHostInfo.getDesc());
        this.familyHot.setVisibility(0);
        VdsAgent.onSetViewVisibility(this.familyHot, 0);
        this.familyHot.setText(String.valueOf(rankHostInfo.getHot()));
        // Each call replaces the previous listener, so a click opens only the most recently bound
        // family.
        this.familyAvatar.setOnClickListener(view -> onAvatarClick(rankHostInfo, view));
    }

    public FamilyHotRankView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FamilyHotRankView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflation must come first because initViews looks up the inflated children; passing this
        // as the root attaches them directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.family_hot_rank_top_three, this);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ViewIds.Styleable.rankAttrs, i, 0);
        // Index 0 of the styleable holds the rank; without that attribute the field's default of 1
        // is kept.
        this.rank = typedArray.getInteger(0, this.rank);
        // A TypedArray must be recycled after use so the framework can reuse it.
        typedArray.recycle();
        // This runs after the rank is read, since its branches depend on it.
        initViews();
    }
}
