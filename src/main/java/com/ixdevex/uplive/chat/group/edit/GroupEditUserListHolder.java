/*
 * List row for a group member with a selection indicator. Besides avatar and name, it shows the
 * auth badge, grade and gender. A focus view reflects the user's followType. The mode in position
 * drives taps. In mode 3 a row tap opens the profile. In any other mode it flips followType
 * between 0 and 1, sends message 117 with the UserInfo to the manager, and redraws the indicator.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.AuthBadge;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.GradeHolder;

public class GroupEditUserListHolder extends GroupEditUserHolder {

    public ImageView focusView;
    private AuthBadge authBadge;
    private GradeHolder gradeHolder;
    private ImageView genderView;

    public GroupEditUserListHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void onItemClick() {
        if (position == 3) {
            onAvatarClick();
        } else {
            // Toggle the selection flag kept in followType
            userInfo.setFollowType(userInfo.getFollowType() == 0 ? 1 : 0);
            // The message carries the same UserInfo object, already toggled, so the receiver sees
            // the new followType.
            manager.sendMessage(manager.obtainMessage(117, userInfo));
            updateFocusState();
        }
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        focusView = itemView.findViewById(R.id.txtFocus);
        genderView = itemView.findViewById(R.id.ivGender);
        authBadge = new AuthBadge(itemView);
        gradeHolder = new GradeHolder(itemView);
    }

    @Override
    public void setDatas(@NonNull UserInfo data, int position) {
        super.setDatas(data, position);

        authBadge.setBadge(data.getOfficialAuth(), R.dimen.fourteen_dp, R.dimen.fourteen_dp);
        gradeHolder.setSmallStyle(data.getGrade());
        // Reads userInfo, which super.setDatas has just set to data.
        genderView.setImageResource(GenderUtil.getGenderResId(userInfo.getGender()));
        updateFocusState();
    }

    public void updateFocusState() {
        // With followType 0, the indicator shows an empty circle only in mode 2 and is hidden
        // otherwise. followType 1 shows the checkmark in every mode. Other values leave the view
        // as a recycled holder last had it.
        if (userInfo.getFollowType() == 0) {
            if (position == 1) {
                focusView.setVisibility(View.GONE);
            } else if (position == 2) {
                focusView.setBackgroundResource(R.mipmap.ic_circle_purple_24dp);
                focusView.setVisibility(View.VISIBLE);
            } else {
                focusView.setVisibility(View.GONE);
            }
        } else if (userInfo.getFollowType() == 1) {
            focusView.setVisibility(View.VISIBLE);
            focusView.setBackgroundResource(R.mipmap.ic_checked_purple_24dp);
        }
    }
}
