/*
 * Binds one guard entry from a MallGiftGuardWithGradeListInfo list into a list row and makes the
 * row clickable. The constructor reads the side padding and then calls initView, which looks up
 * every child view that setDatas later fills: avatar, guard-level border, name, gender icon,
 * grade, VIP tag, remaining-time label and star-text visibility. setDatas also stores the
 * GuardInfo as the row layout's tag, and that tag is how onClick learns which entry was tapped.
 * onClick then shows a mystery-user dialog or opens that user's profile.
 */
package com.ixdevex.uplive.guardian.list;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.DecimalFormat;

import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.StringFormatUtils;
import unnamed.UserSession;

public class GuardianMyGuardHolder extends RecyclerHolder<MallGiftGuardWithGradeListInfo.GuardInfo> implements View.OnClickListener {

    private SimpleDraweeView avatar, borderAvatar, borderAvatarStar;
    private TextView nameText, timeLimitText;
    private ImageView genderIcon;
    private GradeHolder gradeHolder;
    private VipGradeTagView vipGradeTag;
    private View rankLayout, guardStarText;
    private int avatarPadding; // 列表项左右padding值
    private AuthBadge officialAuthHolder;

    public GuardianMyGuardHolder(BaseDialogView manager, View convertView) {
        super(manager, convertView);
        // Read once per holder and reused by setDatas for the left and right padding, and for the
        // bottom padding of the last row on the profile page.
        avatarPadding = manager.getContext().getResources().getDimensionPixelOffset(R.dimen.fifteen_dp);
        initView(convertView);
    }

    /**
     * Treats the value as tenths and prints at most one decimal: 35 gives "3.5", 30 gives "3" and
     * 7 gives "0.7".
     */
    private String formatTenths(long time) {
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        return decimalFormat.format(time / 10.0);
    }

    @Override
    public void setDatas(@NonNull MallGiftGuardWithGradeListInfo.GuardInfo info, int position, int count) {
        super.setDatas(info);
        // onClick reads this tag back, so it is reset on every bind; otherwise a recycled row
        // would open the previous entry.
        this.rankLayout.setTag(info);
        this.avatar.setImageURI(ImageUrlUtils.withSuffix(info.getUrl(), "_50_50"));
        officialAuthHolder.showBadge(info.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        // With no config for the guard level, both borders are cleared. Otherwise star guards get
        // the star border and other guards get the middle border. Each branch writes both views,
        // so a reused row keeps no earlier border URI.
        GuardianResourceConfigs configs = UserSession.getGuardianConfig(info.getGuardLevel());
        if (configs!=null){
            if (info.getIsGuardStar()) {
                this.borderAvatarStar.setImageURI(configs.getGuardBorderUrlStar());
                this.borderAvatar.setImageURI("");
            } else {
                this.borderAvatarStar.setImageURI("");
                this.borderAvatar.setImageURI(configs.getGuardBorderMiddle());
            }
        } else {
            this.borderAvatarStar.setImageURI("");
            this.borderAvatar.setImageURI("");
        }
        this.nameText.setText(info.getName());
        int gender = info.getGender();
        // Gender values below 1, such as 0, are raised to 1 before the icon is picked.
        gender = Math.max(1, gender);
        this.genderIcon.setImageResource(GenderUtil.getGenderIconRes(gender));
        this.gradeHolder.setSmallStyle(info.getGrade());
        // A VIP level of 0 is passed as -1, and any other level is passed unchanged.
        this.vipGradeTag.setGrade(info.getVipLevel() == 0 ? -1 : info.getVipLevel());
        // Positive time left shows the remaining-days text in tenths, so 25 shows "2.5". Exactly 0
        // shows the time_dead string. A negative value is negated for the expired template, so -25
        // also shows "2.5".
        if (info.getTimeLeft() > 0) {
            this.timeLimitText.setText(StringFormatUtils.format(manager.getString(R.string.pack_remain_day), formatTenths(info.getTimeLeft())));
        } else if (info.getTimeLeft() == 0) {
            this.timeLimitText.setText(R.string.time_dead);
        } else {
            this.timeLimitText.setText(StringFormatUtils.format(manager.getString(R.string.ferrari_expired_tpl), formatTenths(-info.getTimeLeft())));
        }
        // Only the visibility depends on the data; the star text itself is not set here.
        if (!TextUtils.isEmpty(info.getGuardStarText())) {
            this.guardStarText.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(this.guardStarText, View.VISIBLE);
        } else {
            this.guardStarText.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(this.guardStarText, View.GONE);
        }
        // Padding changes only inside ProfileActivity. There, the last row (position count - 1)
        // gets a bottom padding five times the side padding, and every other row gets none, so
        // reused rows drop the extra space.
        if (manager.getContext() instanceof ProfileActivity) {
            if (position == count - 1) {
                // 个人页最后一条增加底部padding距离
                rankLayout.setPadding(avatarPadding, 0, avatarPadding, avatarPadding * 5);
            } else {
                rankLayout.setPadding(avatarPadding, 0, avatarPadding, 0);
            }
        }
    }

    @Override
    public void initView(View convertView) {
        super.initView(convertView);
        this.avatar = (SimpleDraweeView) convertView.findViewById(R.id.ivUserAvatar);
        this.borderAvatar = (SimpleDraweeView) convertView.findViewById(R.id.ivUserBorderAvatar);
        this.borderAvatarStar = (SimpleDraweeView) convertView.findViewById(R.id.ivUserBorderAvatarStar);
        this.nameText = (TextView) convertView.findViewById(R.id.txtName);
        this.genderIcon = (ImageView) convertView.findViewById(R.id.ivGender);
        this.gradeHolder = new GradeHolder(convertView);
        vipGradeTag = convertView.findViewById(R.id.vipGrade);
        this.timeLimitText = (TextView) convertView.findViewById(R.id.txtTimeLimit);
        this.guardStarText = convertView.findViewById(R.id.txtGuardianStar);
        this.rankLayout = convertView.findViewById(R.id.layoutGuardRank);
        this.rankLayout.setOnClickListener(this);
        officialAuthHolder = new AuthBadge(convertView);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.layoutGuardRank) {
            MallGiftGuardWithGradeListInfo.GuardInfo info = (MallGiftGuardWithGradeListInfo.GuardInfo) v.getTag();
            // A missing tag means setDatas has not bound this row, so the click is ignored.
            if (info == null) {
                return;
            }
            // A uid equal to APIConfigs.getAppId() opens MysteryUserDialog instead of a profile
            // and stops there.
            if (info.getUid() == APIConfigs.getAppId()) {
                Dialog mysteryUserDialog = new MysteryUserDialog(manager.context, 2);
                mysteryUserDialog.show();
                VdsAgent.showDialog(mysteryUserDialog);
                return;
            }
            AppNavigator.openProfile(manager.getContext(), info.getUid());
        }
    }
}
