/*
 * One row of the conference queue list, showing avatar, name, grade tag, VIP tag and avatar frame
 * for a queued user. The adapter calls bind and then sets the request and delete listeners and
 * button visibility; the click handlers made in bind call those listeners only when tapped, so the
 * set order does not matter.
 */
package com.ixdevex.uplive.live.conference;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.BaseDialogView;
import unnamed.DensityUtils2;
import unnamed.GradeHolder;
import unnamed.PremiumInfoUtils;
import unnamed.VipCoverHolder;
import unnamed.WaitQueueItem;

public class ConferenceArrangementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

    private WaitQueueItem item;

    /**
     * Supplied by the adapter on every bind; a tap before they are set would hit a null listener.
     */
    public ConferenceArrangementAdapter.OnItemActionListener requestListener;
    public ConferenceArrangementAdapter.OnItemActionListener deleteListener;

    private View requestButton;
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private GradeHolder gradeTag;
    private VipCoverHolder avatarFrameView;
    private BaseDialogView handler;

    private View deleteButton;
    private VipGradeTagView vipGradeTagView;

    /**
     * Grade and avatar-frame holders locate their own child views inside the row view.
     */
    public ConferenceArrangementViewHolder(View view, BaseDialogView handler) {
        super(view);
        this.handler = handler;
        deleteButton = view.findViewById(R.id.ivDelete);
        avatarView = view.findViewById(R.id.ivPhoto);
        requestButton = view.findViewById(R.id.request);
        nameView = view.findViewById(R.id.tvName);
        gradeTag = new GradeHolder(view);
        avatarFrameView = new VipCoverHolder(view);
        vipGradeTagView = view.findViewById(R.id.vipGradeTagView);
    }

    /**
     * Only hides the buttons; passing true leaves their current visibility unchanged.
     */
    public void setButtonsVisible(boolean visible){
        if(!visible){
            requestButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    public void bind(final WaitQueueItem item) {
        this.item = item;

        avatarView.setImageURI(item.userInfo.getUserIcon());
        nameView.setText(item.userInfo.getUserName()); //名字
        // Caps the name at 100dp, converted to pixels for this device's density.
        nameView.setMaxWidth(DensityUtils2.dip2px(itemView.getContext(), 100F));

        //用户等级图标
        if (item.userInfo.getUserGrade() == 0) {
            gradeTag.setLayoutVisibility(View.GONE);
        } else {
            gradeTag.setLayoutVisibility(View.VISIBLE);
            gradeTag.setSmallStyle(item.userInfo.getUserGrade());
        }
        // A VIP level of zero or below hides the VIP tag; a positive level shows it with that
        // grade.
        if (item.userInfo.getVip() <= 0) {
            vipGradeTagView.setVisibility(View.GONE);
        } else{
            vipGradeTagView.setVisibility(View.VISIBLE);
            vipGradeTagView.setGrade(item.userInfo.getVip());
        }
        // Passes the VIP level, parsed premium info and fixed frame info so the holder can choose
        // what to draw around the avatar.
        avatarFrameView.showVipOrFrame(item.userInfo.getVip(),
                PremiumInfoUtils.parsePremiumInfo(item.userInfo.getPremiumInfo()),
                item.userInfo.getFixedAvartarFramInfo());

        //添加长按事件
        itemView.setOnLongClickListener(this);
        // The position is read at tap time, not at bind time, so rows that moved after binding
        // still report the right index.
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestListener.onItemClick(getAdapterPosition());
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onItemClick(getAdapterPosition());
            }
        });
    }

    public void setRequestListener(ConferenceArrangementAdapter.OnItemActionListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setDeleteListener(ConferenceArrangementAdapter.OnItemActionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returning false leaves the long press unconsumed, so other handling can still run.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
