/*
 * Binds one entry of a room-visit history list. bindInfo fills the avatar, name, signature,
 * gender, grade, badge and a time-ago label. It shows an animated live icon when the entry's
 * online flag is set. The same flag decides the row's click: an online entry opens the live room
 * through a LiveListModel built from the entry's fields, and an offline one opens ProfileActivity
 * for that uid.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;
import unnamed.ImageUrlUtils;
import unnamed.TimeUtils;

/**
 * Every view is looked up once in the constructor, and bindInfo only writes into them.
 */
public class WatchHistoryViewHolder extends RecyclerView.ViewHolder{
    private BaseDialogView manager;
    private SimpleDraweeView photoView;
    public TextView nameView;
    private TextView descView;
    private TextView dateView;
    private ImageView genderIcon;
    private SimpleDraweeView liveIcon;
    private GradeHolder gradeHolder;
    private AuthBadge authHolder;
    private VipGradeTagView vipTagView;

    public WatchHistoryViewHolder(View convertView,BaseDialogView baseDialogView) {
        super(convertView);
        this.manager = baseDialogView;

        photoView = (SimpleDraweeView) convertView.findViewById(R.id.ivPhoto);
        nameView = (TextView) convertView.findViewById(R.id.txtName);
        descView = (TextView) convertView.findViewById(R.id.txtDes);
        dateView = (TextView)convertView.findViewById(R.id.txtDate);
        genderIcon = (ImageView)convertView.findViewById(R.id.ivGender);
        liveIcon = (SimpleDraweeView)convertView.findViewById(R.id.ivLiveIcon);
        gradeHolder = new GradeHolder(convertView);
        authHolder = new AuthBadge(convertView);
        vipTagView = (VipGradeTagView) convertView.findViewById(R.id.vgtv_profile_vip);
    }

    public void bindInfo(final RoomNormalIntoHistory.IntoHistoryInfo info){
        // The avatar URL gets the "_80_80" size suffix before loading, while the tag below keeps
        // the raw URL.
        photoView.setImageURI(Uri.parse(ImageUrlUtils.withSize(info.getAvatar(), "_80_80")));
        authHolder.bindAuth(info.getOfficialAuth(), R.dimen.fourteen_dp,R.dimen.fourteen_dp);
        photoView.setTag(info.getAvatar());

        nameView.setText(info.getUsername());
        // An empty or null signature falls back to the default signature string.
        descView.setText(TextUtils.isEmpty(info.getSignature())?manager.getString(R.string.sign_default_other):info.getSignature());
        genderIcon.setImageResource(GenderUtil.getGenderIcon(info.getGender()));
        gradeHolder.setSmallStyle(info.getGrade());
        if(info.getOnlineFlag()){
            // The animated controller is built only when the icon is not already visible, so
            // rebinding an online entry keeps the running animation.
            if (liveIcon.getVisibility() != View.VISIBLE){
                liveIcon.setController(Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131625435")).setAutoPlayAnimations(true).build());
                liveIcon.setVisibility(View.VISIBLE);
            }
        }else{
            // An offline entry clears the icon's image before hiding it, so a recycled row will
            // rebuild the controller if it goes online.
            liveIcon.setImageURI("");
            liveIcon.setVisibility(View.GONE);
        }
        // The label is built from the entry's time difference, not from an absolute timestamp.
        dateView.setText(TimeUtils.formatTimeAgo(manager.context,info.getTimeDifference()));
        if (info.getOnlineFlag()) {
            // A new listener replaces the old one on each bind, so a recycled row never keeps the
            // previous entry's action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    LiveListModel liveListModel = new LiveListModel();
                    // The live-watch model uses the room uid as its uid, with the entry's display
                    // fields copied across.
                    liveListModel.setUid(info.getRoomUid());
                    liveListModel.setUsername(info.getUsername());
                    liveListModel.setAvatar(info.getAvatar());
                    liveListModel.setGender(info.getGender());
                    liveListModel.setSignature(info.getSignature());
                    liveListModel.setGrade(info.getGrade());
                    liveListModel.setRoomId(info.getRoomId());
                    AppNavigator.openLiveWatch(manager.getContext(),liveListModel);
                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent(manager.context, ProfileActivity.class);
                    // The profile is opened for the room uid, passed under the "uid" extra.
                    intent.putExtra("uid", info.getRoomUid());
                    manager.context.startActivity(intent);
                }
            });
        }

    }
}
