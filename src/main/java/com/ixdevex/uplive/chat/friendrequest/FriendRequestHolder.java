/*
 * Binds one friend request row on top of the shared user info row. It shows the request message
 * when one is present, wires the follow action, opens the sender's profile on tap, and offers
 * deletion on long press. Actions go back to the manager as messages carrying the row's UserInfo:
 * 10019 for the follow action and, through the long-press dialog, 61002 for delete.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.chat.contracts.friendslists.UserInfoListHolder;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.FollowHelper;
import unnamed.GenderUtil;

public class FriendRequestHolder extends UserInfoListHolder {

    private FollowHelper followHelper;
    private TextView descView;

    public FriendRequestHolder(BaseDialogView manager, View view) {
        super(manager, view);
        // descView and followHelper are assigned in initView, so it must have run before setDatas
        // uses them.
        initView(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        followHelper = new FollowHelper(view);
        descView = view.findViewById(R.id.txtDes);
    }

    @Override
    public void bindItemClick(UserInfo info) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //主播资料
                AppNavigator.openProfile(manager.getContext(), info.getUid());
            }
        });
    }

    @Override
    public void setDatas(@NonNull final UserInfo info) {
        super.setDatas(info);

        // The message view is hidden first because holders are recycled. Otherwise a row reused
        // from a request with a message would keep showing that text for one without.
        descView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(descView, View.GONE);
        if (!TextUtils.isEmpty(info.getFriendRequestMessage())){
            descView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(descView, View.VISIBLE);
            descView.setText(info.getFriendRequestMessage());
        }

        // The follow button state comes from converting the user's follow type through GenderUtil,
        // together with the country.
        followHelper.bind(GenderUtil.fromFollowType(info.getFollowType()), info.getCountry());
        followHelper.setOnActionClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                manager.sendMessage(manager.obtainMessage(
                        10019, info));
            }
        });


        // A fresh listener on each bind captures this row's current info, so a recycled holder
        // offers deletion of the request it now shows.
        itemView.setOnLongClickListener(new ItemLongClickListener(this,info));

    }
}
