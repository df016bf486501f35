/*
 * Binds one RankItem row of a ranking list: avatar, VIP grade and frame, badge, name, gender,
 * grade, description and rank number, plus a live-or-follow area outside compact mode. Both
 * constructors call initView, which finds the views and wires the clicks. Subclasses override
 * initView, initViews, buildDesc or setRankNumber to change layout and text, while setDatas keeps
 * the binding order. A click either jumps to a live room, sends message 10019 with the host uid
 * through the BaseDialogView, or opens the host's profile. The countdown views are found lazily,
 * through setDeadTimeVisibility or initDeadTimeViews.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.manager.RankListManager.RankType;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageLoader;
import unnamed.ImageUrlUtils;
import unnamed.Logger2;
import unnamed.RankItem;
import unnamed.StringFormatUtils;
import unnamed.UserSession;
import unnamed.VipCoverHolder;

public class RankDefaultHolder extends RecyclerHolder<RankItem> implements View.OnClickListener {
    public SimpleDraweeView avatarView;
    public LinearLayout deadTimeLayout;
    public TextView nameView;
    public TextView descView;
    public TextView rankNumView;
    public TextView deadTimeView;
    public TextView deadTimeLabelView;
    public ImageView genderView;
    public GradeHolder gradeHolder;
    public ImageView invisibleIcon;
    public RankTypeModel typeModel;
    /**
     * Stored here for subclasses: RankContributionFirstHolder appends it to the countdown, and
     * RankGuardHolder shows it for first place.
     */
    public String extraText;
    /**
     * When true, initView skips the live flag and attention views and leaves them null; it also
     * changes the output of setRankNumber and buildDesc.
     */
    public boolean compact;
    public VipGradeTagView vipGradeView;
    private SimpleDraweeView liveFlagView;
    public AuthBadge authBadge;
    public VipCoverHolder avatarFrameHolder;
    private TextView attentionView;
    private View liveAttentionLayout;


    public RankDefaultHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String extraText) {
        super(manager, itemView);
        this.typeModel = typeModel;
        this.extraText = extraText;
        initView(itemView);
    }

    /**
     * compact is assigned before initView runs, so the compact check in initView sees the
     * requested value; the other constructor leaves it false.
     */
    public RankDefaultHolder(BaseDialogView manager, View itemView, RankTypeModel typeModel, String extraText, boolean compact) {
        super(manager, itemView);
        this.typeModel = typeModel;
        this.extraText = extraText;
        this.compact = compact;
        initView(itemView);
    }

    public void initView(View itemView) {
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.ivPhoto);
        nameView = (TextView) itemView.findViewById(R.id.txtName);
        genderView = (ImageView) itemView.findViewById(R.id.ivGender);
        gradeHolder = new GradeHolder(itemView);
        authBadge = new AuthBadge(itemView);
        initViews(itemView);
        // The whole row is a click target; setDatas stores the RankHostModel in itemView's tag,
        // and onClick reads it back from there.
        itemView.setOnClickListener(this);
        initNumView();
        avatarFrameHolder = new VipCoverHolder(itemView);
        vipGradeView = (VipGradeTagView) itemView.findViewById(R.id.vipGrade);
        // In compact mode these views stay null, and setDatas avoids them by checking compact
        // before using them.
        if (!compact) {
            liveFlagView = (SimpleDraweeView) itemView.findViewById(R.id.ivLiveFlag);
            attentionView = (TextView) itemView.findViewById(R.id.addAttention);
            liveAttentionLayout = itemView.findViewById(R.id.layoutRankLiveAttention);
            // Some row layouts do not contain this area, hence the null check before wiring the
            // click.
            if (null != liveAttentionLayout) {
                liveAttentionLayout.setOnClickListener(this);
            }
        }
    }

    public void initViews(View itemView) {
        descView = (TextView) itemView.findViewById(R.id.txtDes);
        invisibleIcon = (ImageView) itemView.findViewById(R.id.icInvisible);
    }

    /**
     * initView does not call this; setDeadTimeVisibility calls it the first time the countdown is
     * shown, and subclasses may call it directly.
     */
    public void initDeadTimeViews() {
        deadTimeLayout = (LinearLayout) itemView.findViewById(R.id.layoutDeadTime);
        deadTimeLabelView = (TextView) itemView.findViewById(R.id.txtDeadTimeLable);
        deadTimeView = (TextView) itemView.findViewById(R.id.txtDeadTime);
    }

    public void initNumView() {
        rankNumView = (TextView) itemView.findViewById(R.id.txtNo);
    }


    @Override
    public void setDatas(@NonNull final RankItem info, final int number) {
        // Rows without a host are left unbound, so a recycled holder keeps whatever it showed
        // before.
        if (info.getHost() == null) {
            return;
        }

        // The avatar's tag holds the uid as a String; the image is reloaded only when the tag is
        // missing, is not a String, or holds a different uid.
        if (avatarView.getTag() == null || !(avatarView.getTag() instanceof String) || !String.valueOf(avatarView.getTag()).equals(String.valueOf(info.getHost().getUid()))) {
            avatarView.setImageURI(Uri.parse(getAvatarUrl(info.getHost())));
            avatarView.setTag(String.valueOf(info.getHost().getUid()));
        }

        if (vipGradeView != null) {
            vipGradeView.setGrade(info.getHost().getVipLevel());
            vipGradeView.setBrand(info.getHost().getFamilyBrand());
        }
        setAuthBadge(info.getHost().getOfficialAuth());
        if (avatarFrameHolder != null) {
            avatarFrameHolder.showFrameWithLevel(info.getHost().getVipLevel(), info.getHost().getAvatarFrame());
        }

        itemView.setTag(info.getHost());
        nameView.setText(info.getHost().getUsername());
        genderView.setImageResource(GenderUtil.getGenderIcon(info.getHost().getGender()));
        gradeHolder.setSmallStyle(info.getHost().getGrade());

        if (invisibleIcon != null) {
            if (info.getHost().isInvisible())
                invisibleIcon.setVisibility(View.VISIBLE);
            else invisibleIcon.setVisibility(View.GONE);
        }

        // The description is parsed as HTML and hidden whenever the parsed text is empty, e.g.
        // when buildDesc returns "" for the first row of a compact ANCHOR list.
        descView.setText(Html.fromHtml(buildDesc(info, number)));
        if (!TextUtils.isEmpty(descView.getText().toString())) {
            descView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(descView, View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(descView, View.GONE);
        }

        setRankNumber(number);

        // The attention area's tag gets the whole RankItem, which onClick checks for. The area is
        // hidden on the row of the user from UserSession, and that early return skips the type
        // checks below.
        if (!compact && liveAttentionLayout != null) {
            liveAttentionLayout.setTag(info);
            if (info.getHost().getUid() == UserSession.getUserId()) {
                liveAttentionLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(liveAttentionLayout, View.GONE);
                return;
            }

            // Only ANCHOR and WEALTH lists make the area visible; for any other type its
            // visibility is left untouched.
            if (RankType.ANCHOR.toString().equals(typeModel.getType()) ||
                    RankType.WEALTH.toString().equals(typeModel.getType())) {
                liveAttentionLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(liveAttentionLayout, View.VISIBLE);
                // Priority: the lian flag first, then a live room with an id above 0, and
                // otherwise the attention button; onClick follows the same order to pick the
                // action.
                if (info.getHost().isShowLianFlag()) {
                    ImageLoader.load(liveFlagView, R.mipmap.profile_live_flag_lian);
                    liveFlagView.setVisibility(View.VISIBLE);
                    attentionView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(attentionView, View.GONE);
                } else if (info.getHost().getLiveInfo() != null && info.getHost().getLiveInfo().getRoomId() > 0) {
                    ImageLoader.load(liveFlagView, R.mipmap.profile_live_flag);
                    liveFlagView.setVisibility(View.VISIBLE);
                    attentionView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(attentionView, View.GONE);
                } else {
                    liveFlagView.setVisibility(View.GONE);
                    if (RankType.ANCHOR.toString().equals(typeModel.getType())) {
                        attentionView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(attentionView, View.VISIBLE);
                    } else {
                        attentionView.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(attentionView, View.VISIBLE);
                    }
                }
            }
        }
    }


    public String getAvatarUrl(RankHostModel host) {
        return ImageUrlUtils.buildResizedUrl(host.getAvatar(), "_80_80");
    }

    /**
     * With a custom rank outside compact mode the text is number + 4, e.g. position 0 shows 4.
     * Otherwise positions 0 to 2 get medal backgrounds with no text, and later positions show
     * number + 1, e.g. position 3 shows 4.
     */
    public void setRankNumber(int number) {
        if (rankNumView == null) {
            return;
        }
        // Clearing the text first keeps a recycled holder from showing an old number over a medal
        // background.
        rankNumView.setText("");
        if (typeModel != null && typeModel.isCustomRank() && !compact) {
            rankNumView.setText(String.valueOf(number + 4));
            rankNumView.setBackgroundResource(0);
            return;
        }
        if (number == 0) {
            rankNumView.setBackgroundResource(R.mipmap.contribution_first_logo);
        } else if (number == 1) {
            rankNumView.setBackgroundResource(R.mipmap.contribution_second_logo);
        } else if (number == 2) {
            rankNumView.setBackgroundResource(R.mipmap.contribution_third_logo);
        } else {
            rankNumView.setText(String.valueOf(number + 1));
            rankNumView.setBackgroundResource(0);
        }
    }

    /**
     * Chooses a string by rank type and fills it with the formatted money amount; LUCKY and any
     * unmatched type share rank_desc, and ANCHOR returns an empty string for position 0 in compact
     * mode.
     */
    public String buildDesc(RankItem info, int position) {
        String currency = GenderUtil.formatMoney(info.getHost().getMoneyAmount());
        if (typeModel.getType().equals(RankType.STAR.toString())) {
            return StringFormatUtils.format(manager.getString(R.string.rank_receive_gift), currency);
        } else if (typeModel.getType().equals(RankType.CONTRIBUTION.toString())) {
            return StringFormatUtils.format(manager.getString(R.string.contribution_u_money), currency);
        } else if (typeModel.getType().equals(RankListManager.RankType.WEALTH.toString())) {
            return StringFormatUtils.format(manager.getString(R.string.rank_wealth_desc), currency);
        } else if (typeModel.getType().equals(RankType.ANCHOR.toString())) {
            return (position == 0 && compact) ? "" : StringFormatUtils.format(manager.getString(R.string.rank_hour_before), currency);
        } else if (typeModel.getType().equals(RankListManager.RankType.LUCKY.toString())) {
            return StringFormatUtils.format(manager.getString(R.string.rank_desc), currency);
        } else {
            return StringFormatUtils.format(manager.getString(R.string.rank_desc), currency);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any exception while handling the click is caught and logged, so a bad tag or a null host
        // does not escape the click callback.
        try {
            // A tap on the live/attention area takes its item from that view's tag, set in
            // setDatas, and returns after acting.
            if (view.getId() == R.id.layoutRankLiveAttention) {
                if (view.getTag() == null || !(view.getTag() instanceof RankItem)) {
                    return;
                }
                final RankItem item = (RankItem) view.getTag();
                // With the lian flag, the jump uses the uid and room from the lian live info
                // rather than the host's own.
                if (item.getHost().isShowLianFlag()) {
                    AppNavigator.jumpLiveWatchByJson(manager.getContext(), item.getHost().getLianLiveInfo().getUid(), item.getHost().getLianLiveInfo().getRoomId());
                } else if (item.getHost().getLiveInfo() != null && item.getHost().getLiveInfo().getRoomId() > 0) {
                    AppNavigator.jumpLiveWatchByJson(manager.getContext(), item.getHost().getUid(), item.getHost().getLiveInfo().getRoomId());
                } else {
                    // Host not live: message 10019 carrying the host uid is sent through the
                    // BaseDialogView.
                    if (item.getHost() != null) {
                        manager.sendMessage(manager.obtainMessage(10019, item.getHost().getUid()));
                    }
                }
                return;
            }

            // Both rank-type branches read the RankHostModel from the row tag; a uid equal to
            // APIConfigs.getAppId() shows a toast instead of opening the profile.
            if (typeModel.getType().equals(RankType.ANCHOR_MONTH.toString())) {
                if (view.getTag() == null || !(view.getTag() instanceof RankHostModel)) {
                    return;
                }
                final RankHostModel model = (RankHostModel) view.getTag();
                if (model.getUid() == APIConfigs.getAppId()) {
                    manager.showToastShort(R.string.mytery_jump_banned);
                } else {
                    AppNavigator.openProfile(manager.getContext(), model.getUid());
                }
            } else {
                if (view.getTag() == null || !(view.getTag() instanceof RankHostModel)) {
                    return;
                }
                final RankHostModel model = (RankHostModel) view.getTag();
                if (model.getUid() == APIConfigs.getAppId()) {
                    manager.showToastShort(R.string.mytery_jump_banned);
                } else {
                    AppNavigator.openProfile(manager.getContext(), model.getUid());
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    public void setAuthBadge(int i) {
        authBadge.setBadge(i, R.dimen.fourteen_dp, R.dimen.fourteen_dp);
    }

    /**
     * The first request to show the countdown looks up its views; a request to hide it before they
     * exist does nothing.
     */
    public void setDeadTimeVisibility(int visibility) {
        if (visibility == View.VISIBLE && deadTimeLayout == null) {
            initDeadTimeViews();
        }
        if (deadTimeLayout != null) {
            deadTimeLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(deadTimeLayout, visibility);
        }
    }

    /**
     * Counts as empty when the text is empty or contains "00:00"; returns false when the countdown
     * views were never found.
     */
    public boolean isDeadTimeEmpty() {
        return deadTimeView != null && (TextUtils.isEmpty(deadTimeView.getText().toString())
                || deadTimeView.getText().toString().contains("00:00"));
    }

}
