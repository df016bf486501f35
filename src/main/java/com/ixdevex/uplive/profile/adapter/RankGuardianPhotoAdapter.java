/*
 * Shows guardian avatars, each with a border chosen by the guardian's grade; tapping the border
 * opens that user's profile. The holder stores the user id as a string tag on both image views,
 * and the click handler reads it back from the border view. That tag is the only link between a
 * bound row and its click.
 */
package com.ixdevex.uplive.profile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ImageUrlUtils;
import unnamed.UserSession;

public class RankGuardianPhotoAdapter extends RecyclerAdapter<RankingGuardWithGradeHostList.guardUserInfo> {
    private LayoutInflater inflater;

    public RankGuardianPhotoAdapter(BaseDialogView manager, List<RankingGuardWithGradeHostList.guardUserInfo> dataList) {
        super(dataList, manager);
        inflater = LayoutInflater.from(manager.getContext());
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the layout's own size attributes take
        // effect inside the list.
        View view = inflater.inflate(R.layout.include_rank_guardian_item, parent, false);
        return new GuardianPhotoHolder(manager, view);
    }

    public class GuardianPhotoHolder extends RecyclerHolder<RankingGuardWithGradeHostList.guardUserInfo> implements View.OnClickListener {
        private SimpleDraweeView photoView, borderView;

        public GuardianPhotoHolder(BaseDialogView manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void setDatas(RankingGuardWithGradeHostList.guardUserInfo item) {
            // Skips binding when the photo already carries this user's id, so binding the same
            // guardian again does not reload its images.
            if (photoView.getTag() != null && photoView.getTag().equals(String.valueOf(item.getUid())))
                return;
            photoView.setImageURI(ImageUrlUtils.getSizedUrl(item.getUrl(), "_50_50"));
            photoView.setTag(String.valueOf(item.getUid()));
            borderView.setTag(String.valueOf(item.getUid()));

            // When the grade has no guardian config, the border gets an empty URI, which clears
            // any border left from a recycled row.
            GuardianResourceConfigs guarInfo = UserSession.getGuardianConfig(item.getGrade());
            if (guarInfo != null) {
                borderView.setImageURI(guarInfo.getGuardBorderMiddle());
            }else{
                borderView.setImageURI("");
            }

        }

        @Override
        public void initView(View itemView) {
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.ivGuardianPhoto);
            borderView = (SimpleDraweeView) itemView.findViewById(R.id.ivGuardianPhotoBorder);
            borderView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ivGuardianPhotoBorder) {
                String uid = "";
                if (borderView.getTag() != null) {
                    uid = (String) borderView.getTag();
                }
                // An empty or non-numeric tag opens nothing, and isDigitsOnly also rejects a
                // leading minus sign.
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    AppNavigator.openProfile(manager.getContext(), Long.parseLong(uid));
                }
            }
        }
    }
}
