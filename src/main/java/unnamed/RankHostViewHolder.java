/*
 * View holder for one row of a ranking list. The constructors bind child views by id, set a
 * rank-specific photo background for the first three positions and create the grade badge. bind
 * fills name, avatar, grade, description and brand from a RankItem, and stores the item as a view
 * tag. onClick reads the tag back to open a profile or a live room. reset puts the row back to a
 * placeholder state before reuse.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.MysteryUserDialog;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class RankHostViewHolder extends BaseFragment2 implements View.OnClickListener {
    public SimpleDraweeView pkGradeIcon;
    public GradeHolder rankBadge;
    public AuthBadge officialBadge;
    private VipGradeTagView brandTag;
    public SimpleDraweeView photo;
    public TextView nameText;
    public TextView descText;
    private TextView addAttention;
    private ImageView photoBg;
    private View attentionLayout;
    private SimpleDraweeView liveFlag;
    private String extraInfo;
    private String source;

    /**
     * Only this constructor records extraInfo; the other leaves it null.
     */
    public RankHostViewHolder(BaseDialogView fragment, View view, int position, String extraInfo) {
        super(fragment);
        this.extraInfo = extraInfo;
        bindViews(view, position);
    }

    public RankHostViewHolder(BaseDialogView fragment, View view, int position) {
        super(fragment);
        bindViews(view, position);
    }

    /**
     * attentionLayout may be absent from the layout, so it gets a listener only when found, while
     * photo is expected to exist. Positions 0, 1 and 2 get their own background images; any other
     * position keeps the layout default.
     */
    private void bindViews(View view, int position) {
        photo = view.findViewById(R.id.ivPhoto);
        nameText = view.findViewById(R.id.txtName);
        descText = view.findViewById(R.id.txtDes);
        photoBg = view.findViewById(R.id.ivPhotoBg);
        pkGradeIcon = view.findViewById(R.id.ivPkGrade);
        brandTag = view.findViewById(R.id.ivBrand);
        liveFlag = view.findViewById(R.id.ivLiveFlag);
        addAttention = view.findViewById(R.id.addAttention);
        attentionLayout = view.findViewById(R.id.layoutRankLiveAttention);
        if (attentionLayout != null) {
            attentionLayout.setOnClickListener(this);
        }

        photo.setOnClickListener(this);
        officialBadge = new AuthBadge(view);

        if (position == 0) {
            photoBg.setImageResource(R.mipmap.rank_anchor_first_photo);
        }
        if (position == 1) {
            photoBg.setImageResource(R.mipmap.rank_anchor_second_photo);
        }
        if (position == 2) {
            photoBg.setImageResource(R.mipmap.rank_anchor_third_photo);
        }

        initRankBadge(view);
    }

    @Override
    public void initViews(View view) {

    }

    /**
     * Clearing the photo tag forces the next bind to reload the avatar. Any exception while
     * resetting is logged instead of propagated.
     */
    public void reset() {
        try {
            photo.setImageURI("");
            officialBadge.setOfficialAuth(0);
            nameText.setText(R.string.no_guardian);
            rankBadge.setLayoutVisibility(View.GONE);
            descText.setText("");
            if (brandTag != null) {
                brandTag.setBrand("");
            }
            if (liveFlag != null) {
                liveFlag.setVisibility(View.GONE);
                addAttention.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(addAttention, View.GONE);
            }

            if (photo != null) {
                photo.setTag(null);
            }

            if (attentionLayout != null) {
                attentionLayout.setTag(null);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Chooses a format string by comparing the type with RankType names. ANCHOR at position 0 gets
     * an empty description and other ANCHOR rows use rank_hour_before. WEALTH uses
     * rank_wealth_desc, and LUCKY or any other type uses rank_desc, each filled with income.
     */
    public String buildDescription(RankTypeModel typeModel, int position, String income) {
        if (typeModel.getType().equals(RankListManager.RankType.ANCHOR.toString())) {
            if (position == 0) return "";

            return StringFormatUtils.format(getManager().getString(R.string.rank_hour_before), income);
        }

        if (typeModel.getType().equals(RankListManager.RankType.WEALTH.toString())) {
            return StringFormatUtils.format(getManager().getString(R.string.rank_wealth_desc), income);
        }

        if (typeModel.getType().equals(RankListManager.RankType.LUCKY.toString())) {
            return StringFormatUtils.format(getManager().getString(R.string.rank_desc), income);
        }

        return StringFormatUtils.format(getManager().getString(R.string.rank_desc), income);
    }

    public void initRankBadge(View rootView) {
        rankBadge = new GradeHolder(rootView);
    }

    public void bind(RankItem model, RankTypeModel rankTypeModel, int position) {
        try {
            // The avatar and official badge are reloaded only when the photo tag does not equal
            // this model. This avoids reloading the same image when the row is rebound.
            if (photo.getTag() == null
                    || !(photo.getTag() instanceof RankHostModel)
                    || !photo.getTag().equals(model)) {
                // Requests the avatar with the "_300_300" suffix through ImageUrlUtils.
                photo.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(model.getHostModel().getAvatar(), "_300_300")));
                officialBadge.setOfficialAuth(model.getHostModel().getOfficialAuth());
                photo.setTag(model);
            }

            nameText.setText(model.getHostModel().getUsername());
            rankBadge.setSmallStyle(model.getHostModel().getGrade());
            setDescription(rankTypeModel, model.getHostModel(), position);
            if (brandTag != null) {
                brandTag.setBrand(model.getHostModel().getFamilyBrand());
            }
            if (attentionLayout != null) {
                // The tag lets onClick recover this item when the live or attention area is
                // tapped.
                attentionLayout.setTag(model);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public void setDescription(RankTypeModel typeModel, RankHostModel model, int position) {
        // The money amount is formatted by GenderUtil.formatAmount before being inserted into the
        // description.
        descText.setText(buildDescription(typeModel, position, GenderUtil.formatAmount(model.getMoneyAmount())));
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void onRecycle() {

    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == photo) {

            try {
                if (v.getTag() != null && v.getTag() instanceof RankItem) {
                    RankItem model = (RankItem) v.getTag();
                    // When the host uid equals APIConfigs.getAppId(), a MysteryUserDialog with
                    // argument 2 is shown instead of opening the profile.
                    if (model.getHostModel().getUid() == APIConfigs.getAppId()) {
                        Dialog MysteryUserDialog = new MysteryUserDialog(getManager().context, 2);
                        MysteryUserDialog.show();
                        VdsAgent.showDialog(MysteryUserDialog);
                    } else {
                        AppNavigator.openProfile(getManager().getContext(), model.getHostModel().getUid());
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
        } else if (v == attentionLayout) {
            try {
                if (v.getTag() != null && v.getTag() instanceof RankItem) {
                    RankItem model = (RankItem) v.getTag();
                    // With the flag set, navigation targets the uid and room from getLianLiveInfo
                    // rather than the host's own room.
                    if (model.getHostModel().isShowLianFlag()) {
                        AppNavigator.jumpLiveWatchByJson(getManager().getContext(), model.getHostModel().getLianLiveInfo().getUid(), model.getHostModel().getLianLiveInfo().getRoomId());
                    } else {
                        // A live room id above 0 opens that room. Otherwise message 10019 is
                        // posted to the manager with the uid boxed as a Long.
                        if (model.getHostModel().getLiveInfo() != null && model.getHostModel().getLiveInfo().getRoomId() > 0) {
                            AppNavigator.jumpLiveWatchByJson(getManager().getContext(), model.getHostModel().getUid(), model.getHostModel().getLiveInfo().getRoomId());
                        } else if (model.getHostModel() != null) {
                            getManager().sendMessage(getManager().obtainMessage(10019, Long.valueOf(model.getHostModel().getUid())));
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }

    }
}
