/*
 * Binds a row of a guard ranking. Besides the base fields, it shows a top-three background image,
 * the host's guard value and a horizontal strip of guard user avatars taken from the host's
 * guardUserInfos. The holder owns the list behind RankGuardianPhotoAdapter and refills it in place
 * on each bind. The overridden onClick acts only on a view whose tag is a String; setDatas sets
 * such a tag on the avatar, which then either opens the profile or shows a MysteryUserDialog.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankGuardianPhotoAdapter;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;
import unnamed.RankItem;
import unnamed.StringFormatUtils;

public class RankGuardHolder extends RankDefaultHolder {
    private ImageView bgView;
    private TextView guardValueView;
    private GradeHolder nameGradeHolder;
    private RecyclerView avatarList;
    /**
     * setDatas clears and refills this same list and then notifies photoAdapter, which was
     * constructed with it.
     */
    private List<RankingGuardWithGradeHostList.guardUserInfo> guardUsers;
    private RankGuardianPhotoAdapter photoAdapter;


    public RankGuardHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String extraText) {
        super(manager, itemView, typeModel, extraText);
        this.typeModel = typeModel;
        initView(itemView);
    }


    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        bgView = (ImageView) itemView.findViewById(R.id.ivBG);
        guardValueView = (TextView) itemView.findViewById(R.id.txtGuardianValue);
        avatarList = (RecyclerView) itemView.findViewById(R.id.gridGuardianAvatar);
        nameGradeHolder = new GradeHolder(itemView.findViewById(R.id.layoutName));

        initDeadTimeViews();
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        avatarList.setLayoutManager(layoutManager);
        guardUsers = new ArrayList<>();
        photoAdapter = new RankGuardianPhotoAdapter(manager, guardUsers);
        avatarList.setAdapter(photoAdapter);
        avatarView.setOnClickListener(this);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row spans the screen width and wraps
        // its height.
        itemView.setLayoutParams(new FrameLayout.LayoutParams(GenderUtil.getScreenWidth(manager.getContext()), -2));
    }

    @Override
    public void setDatas(@NonNull RankItem info, int number) {
        if (info.getHost() == null) {
            return;
        }
        setRankNumber(number);
        vipGradeView.setGrade(info.getHost().getVipLevel());

        // The countdown is hidden by default. It is shown only for first place when extraText is
        // non-empty, and then it displays extraText instead of a time.
        deadTimeLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(deadTimeLayout, View.GONE);
        // Positions 0 to 2 get a medal background and a VIP cover of level 0; later rows hide the
        // background with INVISIBLE, which keeps its space, and show the cover for the host's VIP
        // level.
        if (number <= 2) {
            avatarFrameHolder.showVipCover(0);
            if (number == 0) {
                bgView.setImageResource(R.mipmap.rank_star_first_photo);
                if (!TextUtils.isEmpty(extraText)) {
                    deadTimeLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(deadTimeLayout, View.VISIBLE);
                    deadTimeView.setText(extraText);
                }
            }
            if (number == 1) {
                bgView.setImageResource(R.mipmap.rank_star_second_photo);
            }
            if (number == 2) {
                bgView.setImageResource(R.mipmap.rank_star_third_photo);
            }
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.INVISIBLE);
            avatarFrameHolder.showVipCover(info.getHost().getVipLevel());
        }

        authBadge.setBadge(info.getHost().getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        // Same uid-in-tag check as the base holder, but at the _100_100 size; this String tag is
        // also what onClick parses.
        if (avatarView.getTag() == null || !(avatarView.getTag() instanceof String) || !avatarView.getTag().equals(String.valueOf(info.getHost().getUid()))) {
            avatarView.setImageURI(ImageUrlUtils.buildResizedUrl(info.getHost().getAvatar(), "_100_100"));
            avatarView.setTag(String.valueOf(info.getHost().getUid()));
        }
        nameView.setText(info.getHost().getUsername());
        nameGradeHolder.setSmallStyle(info.getHost().getGrade());
        // Gender values below 1 are raised to 1 before the icon is picked.
        genderView.setImageResource(GenderUtil.getGenderIcon(Math.max(info.getHost().getGender(), 1)));
        guardValueView.setText(String.valueOf(info.getHost().getGuardVal()));

        // The list is cleared in both branches, so a recycled row never shows the previous host's
        // guards.
        if (AppUtil.isListNotEmpty(info.getHost().getGuardUserInfos())) {
            guardUsers.clear();
            guardUsers.addAll(info.getHost().getGuardUserInfos());
            photoAdapter.notifyDataSetChanged();
        } else {
            guardUsers.clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Formats the host's money amount into the guard_price string.
     */
    public String getGuardPrice(RankHostModel model, int position) {
        String currency = GenderUtil.formatMoney(model.getMoneyAmount());
        return StringFormatUtils.format(manager.getString(R.string.guard_price), currency);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        try {
            if (view.getTag() == null || !(view.getTag() instanceof String)) {
                return;
            }
            // The tag is parsed as a decimal uid; a parse failure is caught below and logged.
            final long uid = Long.parseLong(String.valueOf(view.getTag()));
            // A uid equal to APIConfigs.getAppId() opens a MysteryUserDialog instead of a profile.
            if (uid == APIConfigs.getAppId()) {
                final Dialog dialog = new MysteryUserDialog(manager.context, 2);
                dialog.show();
                VdsAgent.showDialog(dialog);
            } else {
                AppNavigator.openProfile(manager.getContext(), uid);
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }
}
