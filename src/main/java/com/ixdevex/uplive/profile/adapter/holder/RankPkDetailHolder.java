/*
 * Binds one host row of a PK ranking list and routes its clicks. setDatas passes the row's host
 * info and position to bindHostInfo. bindHostInfo switches the row to the ranked layout, fills the
 * avatar, grade, star and win-rate views, and stores tags that onClick later reads. The live
 * icon's tag holds the whole HostInfo and opens that host's live room. A view tagged with a uid
 * string opens a profile instead, or a dialog when the uid equals the app id. showRankedView and
 * showUnrankedView toggle the same three views in opposite ways.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.ImageLoader;
import unnamed.ImageUrlUtils;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.DensityUtils2;
import unnamed.Logger2;
import unnamed.RankItem;
import unnamed.StringFormatUtils;

public class RankPkDetailHolder extends RankDefaultHolder{
    private ImageView bgImage;
    public SimpleDraweeView pkGradeIcon;
    private TextView pkDescView;
    public TextView currentStarCountView;
    public TextView pkGradeNameView;
    /**
     * pkGradeLayout, unrankView and rankNoLayout are switched as a group by showRankedView and
     * showUnrankedView.
     */
    private View pkGradeLayout;
    public SimpleDraweeView liveIcon;
    private View unrankView;
    public View rankNoLayout;

    public RankPkDetailHolder(BaseDialogView manager, View convertView,RankTypeModel typeModel) {
        // This holder passes an empty rankTime to the base class.
        super(manager, convertView, typeModel,"");
        this.typeModel = typeModel;
    }

    @Override
    public void initViews(View convertView) {
        // Only this layout's own views are looked up here; super.initViews is not called.
        bgImage = (ImageView) convertView.findViewById(R.id.ivBG);
        pkGradeIcon = (SimpleDraweeView) convertView.findViewById(R.id.ivPkGrade);
        pkDescView = (TextView) convertView.findViewById(R.id.txtPkDesc);
        pkGradeNameView = (TextView)convertView.findViewById(R.id.txtPkGradeName);
        currentStarCountView = (TextView)convertView.findViewById(R.id.tvCurrentStartCount);
        pkGradeLayout = convertView.findViewById(R.id.layoutPkGrade);
        unrankView = convertView.findViewById(R.id.txtPkUnRank);
        rankNoLayout = convertView.findViewById(R.id.layoutNo);

        liveIcon = (SimpleDraweeView) convertView.findViewById(R.id.ivLiveIcon);
        // The icon's click goes to onClick, which reads the HostInfo that bindHostInfo stores in
        // the icon's tag.
        liveIcon.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull RankItem rankItem, int position) {
        // With no host info the method returns early, so the views keep whatever an earlier bind
        // left in them.
        if(rankItem.getHostInfo() == null){
            return;
        }
        bindHostInfo(rankItem.getHostInfo(),position);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        try{
            // The branch depends on the tag type: a HostInfo on the live icon, or a uid string on
            // any other view.
            if (v.getId() == R.id.ivLiveIcon){
                // 直播标志
                if (v.getTag() != null && v.getTag() instanceof RankingPkHostRank.HostInfo){
                    RankingPkHostRank.HostInfo hostInfo = (RankingPkHostRank.HostInfo)v.getTag();
                    AppNavigator.jumpLiveWatchByJson(manager.getContext(),hostInfo.getUid(),hostInfo.getRoomId());
                }
            }else{
                if (v.getTag() != null && v.getTag() instanceof String) {
                    // Long.parseLong throws on a tag that is not numeric; the catch below logs it,
                    // so the click does nothing.
                    long vUid = Long.parseLong(String.valueOf(v.getTag()));
                    // A uid equal to the app id opens MysteryUserDialog instead of a profile, and
                    // the method returns before openProfile.
                    if (vUid == APIConfigs.getAppId()) {
                        Dialog dialog = new MysteryUserDialog(manager.context, 2);
                        dialog.show();
                        VdsAgent.showDialog(dialog);
                        return;
                    }
                    AppNavigator.openProfile(manager.getContext(), vUid);
                }
            }
        }catch (Exception e){
            Logger2.logError(e);
        }
    }

    public void bindHostInfo(RankingPkHostRank.HostInfo hostInfo,int rank) {
        showRankedView();
        setRankNumber(rank);
        // Positions 0 to 2 are the top three rows. Each gets a fixed background image, and
        // showVipCover receives 0 instead of the host's VIP level.
        if(rank <= 2){
            avatarFrameHolder.showVipCover(0);
            if(rank == 0){
                bgImage.setImageResource(R.mipmap.rank_star_first_photo);
            }
            if(rank == 1){
                bgImage.setImageResource(R.mipmap.rank_star_second_photo);
            }
            if(rank == 2){
                bgImage.setImageResource(R.mipmap.rank_star_third_photo);
            }
            bgImage.setVisibility(View.VISIBLE);
        }else{
            // From the fourth row on, the background is INVISIBLE rather than GONE, so it still
            // takes up its space in the layout.
            bgImage.setVisibility(View.INVISIBLE);
            avatarFrameHolder.showVipCover(hostInfo.getVipLevel());
        }
        authBadge.bindAuth(hostInfo.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        // The avatar and grade icon reload only when the avatar's tag is not this host's uid
        // string. Rebinding the same host, for example uid 42 tagged "42", skips both image
        // requests.
        if (avatarView.getTag() == null || !(avatarView.getTag() instanceof String)
                || !avatarView.getTag().equals(String.valueOf(hostInfo.getUid()))) {
            avatarView.setImageURI(ImageUrlUtils.withSize(hostInfo.getUrl(), "_100_100"));
            pkGradeIcon.setImageURI(hostInfo.getPkLevelUrl());
            avatarView.setTag(String.valueOf(hostInfo.getUid()));
        }
        // The win rate gets a percent sign before formatting, so a win rate of 55 fills the
        // string's placeholder with "55%".
        pkDescView.setText(StringFormatUtils.format(manager.getString(R.string.rank_pk_win_rate), hostInfo.getWinrate() + "%"));
        nameView.setText(hostInfo.getName());
        // Math.max raises a gender of 0 or below to 1 before the icon lookup; a gender of 0 gives
        // icon 1.
        genderView.setImageResource(GenderUtil.getGenderIcon(Math.max(hostInfo.getGender(), 1)));
        // The item's tag is the uid as a string, which is the form onClick's else branch parses.
        itemView.setTag(String.valueOf(hostInfo.getUid()));
        currentStarCountView.setText(String.valueOf(hostInfo.getPkStar()));
        pkGradeNameView.setText(hostInfo.getPkLevelName());

        if (liveIcon != null) {
            // A room id above zero means the host is live: the flag is loaded, shown, and tagged
            // with the HostInfo for onClick.
            if (hostInfo.getRoomId() > 0) {
                ImageLoader.loadRes(liveIcon, R.mipmap.profile_live_flag);
                liveIcon.setVisibility(View.VISIBLE);
                liveIcon.setTag(hostInfo);

            } else {
                liveIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every visibility change here is also passed to VdsAgent with the same value.
     */
    public void showUnrankedView(){
        unrankView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(unrankView, View.VISIBLE);
        rankNoLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(rankNoLayout, View.GONE);
        pkGradeLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(pkGradeLayout, View.GONE);
    }

    public void showRankedView(){
        unrankView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(unrankView, View.GONE);
        rankNoLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(rankNoLayout, View.VISIBLE);
        pkGradeLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(pkGradeLayout, View.VISIBLE);
    }


    // 当布局方向为RTL时，修改layoutNo布局的宽度属性
    public void updateNoLayoutWidth(){
        // The cast requires rankNoLayout to sit in a LinearLayout; any other parent's params throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rankNoLayout.getLayoutParams();
        // In RTL the width is fixed at 70dp converted to pixels; otherwise it wraps its content.
        if(AppUtil.isRtlLayout(manager.getContext())){
           layoutParams.width = DensityUtils2.dp2px(manager.getContext(),70f);
        }else{
           layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rankNoLayout.setLayoutParams(layoutParams);
    }
}
