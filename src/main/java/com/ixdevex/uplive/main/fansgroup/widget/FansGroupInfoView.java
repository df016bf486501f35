package com.ixdevex.uplive.main.fansgroup.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;

import unnamed.FansGiftModel;

/**
 * The card of a fans group (fansgroup_groupinfo): its medal with the group name, the member count,
 * the month rank and, while its task is open, the group's exclusive gift. The setters store the
 * values and refresh shows them.
 */
public class FansGroupInfoView extends FrameLayout {

    private final FansGroupMedal groupMedal;
    private final TextView groupMemberCount;
    private final TextView monthRankText;
    private final SimpleDraweeView fansGift;
    private FansGroupInfo.GroupInfo groupInfo;
    private int monthRank;

    public FansGroupInfoView(Context context) {
        this(context, null);
    }

    public FansGroupInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FansGroupInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View content = LayoutInflater.from(context).inflate(R.layout.fansgroup_groupinfo, this, false);
        addView(content);
        groupMedal = content.findViewById(R.id.groupMedal);
        groupMemberCount = content.findViewById(R.id.groupMemberCount);
        monthRankText = content.findViewById(R.id.monthRank);
        fansGift = content.findViewById(R.id.fansGift);
        fansGift.setVisibility(View.GONE);
    }

    public void setGroupInfo(FansGroupInfo.GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setMonthRank(int monthRank) {
        this.monthRank = monthRank;
    }

    /**
     * Shows the group's exclusive gift; null hides it.
     */
    public void setFansGiftModel(FansGiftModel fansGiftModel) {
        if (fansGiftModel == null || TextUtils.isEmpty(fansGiftModel.getIcon())) {
            fansGift.setVisibility(View.GONE);
            return;
        }
        fansGift.setImageURI(fansGiftModel.getIcon());
        fansGift.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the group info and month rank set last; a rank of 0 or less shows as "-".
     */
    public void refresh() {
        if (groupInfo != null) {
            groupMedal.setGroupName(groupInfo.getName());
            groupMemberCount.setText(String.valueOf(groupInfo.getFansNumber()));
        }
        monthRankText.setText(monthRank > 0 ? String.valueOf(monthRank) : "-");
    }
}
