/*
 * Shows the two hosts of a PK side by side, with a two-part bar whose LinearLayout weights follow
 * each side's share of the points. When the row has no PK info, setDatas shows only the row's own
 * host, an empty right side and an even bar. onClick works on the model held in data. It checks
 * the network and swaps in a minimal model for the opponent when the right avatar was tapped. It
 * then skips the user's own room, logs liveType if set, and opens LiveWatchActivity with the room
 * under "roominfo".
 */
package com.ixdevex.uplive.main.discover;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.LiveListPkInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.UserSession;

/**
 * A PK cell (item_discover_live_list_pk): the two hosts of a running PK with their names, fight
 * points and a bar split by those points. A tap on either side opens that host's room.
 */
public class LiveListPkHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    /**
     * Public so subclasses can reach them; the z-prefixed fields hold the second host's values
     * from the PK info.
     */
    public SimpleDraweeView avatarView;
    public SimpleDraweeView zAvatarView;
    public TextView userNameView;
    public TextView zUserNameView;
    public TextView expView;
    public TextView zExpView;
    public TextView progressView;
    public TextView zProgressView;

    /**
     * The analytics event a tap reports.
     */
    public String liveType;

    public LiveListPkHolder(BaseDialogView manager, View itemView, String liveType) {
        super(manager, itemView);
        this.liveType = liveType;
        // initView runs here, after liveType is set, so a subclass's initView override does its
        // lookups during this constructor.
        initView(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        avatarView = view.findViewById(R.id.ivUserAvatar);
        zAvatarView = view.findViewById(R.id.ivZUserAvatar);
        userNameView = view.findViewById(R.id.txtUserName);
        zUserNameView = view.findViewById(R.id.txtZUserName);
        expView = view.findViewById(R.id.txtExp);
        zExpView = view.findViewById(R.id.txtZExp);
        progressView = view.findViewById(R.id.progressUser);
        zProgressView = view.findViewById(R.id.progressZUser);
        // Both avatars and the whole cell share one listener, and onClick tells them apart by view
        // id.
        avatarView.setOnClickListener(this);
        zAvatarView.setOnClickListener(this);
        view.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        super.setDatas(model);
        LiveListPkInfo pkInfo = model.getPkInfo();
        // Without PK info only the row's own host is shown, and every other view is cleared so a
        // recycled cell keeps no earlier PK's values.
        if (pkInfo == null) {
            avatarView.setImageURI(model.getAvatar());
            userNameView.setText(model.getUsername());
            zAvatarView.setImageURI((String) null);
            zUserNameView.setText("");
            expView.setText("");
            zExpView.setText("");
            setWeight(progressView, 0.5f);
            setWeight(zProgressView, 0.5f);
            return;
        }
        avatarView.setImageURI(pkInfo.getAvatar());
        zAvatarView.setImageURI(pkInfo.getZavatar());
        userNameView.setText(pkInfo.getUserName());
        zUserNameView.setText(pkInfo.getZuserName());
        expView.setText(AppUtil.formatCountShort(pkInfo.getFightExp()));
        zExpView.setText(AppUtil.formatCountShort(pkInfo.getZFightExp()));
        // The bar is split by the two sides' points; with no points yet both halves are equal.
        long total = pkInfo.getFightExp() + pkInfo.getZFightExp();
        // For 300 and 100 points the total is 400, giving a left weight of 0.75 and a right weight
        // of 0.25; a total of 0 or less takes 0.5 instead of dividing by it.
        float weight = total <= 0 ? 0.5f : (float) pkInfo.getFightExp() / total;
        setWeight(progressView, weight);
        setWeight(zProgressView, 1f - weight);
    }

    private static void setWeight(View view, float weight) {
        // Only a view inside a LinearLayout has a weight; a null view or any other parent is left
        // unchanged.
        if (view != null && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = weight;
            // Setting the params again asks the parent for a new layout; changing the weight field
            // alone would not.
            view.setLayoutParams(params);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // No row bound yet, so there is nothing to open.
        if (data == null) {
            return;
        }
        // Without a network a toast is shown and no room opens.
        if (!GenderUtil.isNetworkAvailable(manager.getContext())) {
            manager.showToastShort(R.string.net_error);
            return;
        }
        // By default the cell and the left avatar open the row's own room.
        LiveListModel room = data;
        LiveListPkInfo pkInfo = data.getPkInfo();
        // The right-hand side opens the opponent's room.
        if (v.getId() == R.id.ivZUserAvatar && pkInfo != null && pkInfo.getZRoomId() > 0) {
            // A new model with only uid, room id, name and avatar set. Without PK info, or with an
            // opponent room id of 0 or less, the right avatar opens the row's room instead.
            room = new LiveListModel();
            room.setUid(pkInfo.getZUid());
            room.setRoomId(pkInfo.getZRoomId());
            room.setUsername(pkInfo.getZuserName());
            room.setAvatar(pkInfo.getZavatar());
        }
        // Whichever room was chosen, the user's own room is not opened from here.
        if (room.getUid() == UserSession.getUserId()) {
            return;
        }
        // A null or empty liveType opens the room without an analytics event.
        if (!TextUtils.isEmpty(liveType)) {
            AnalyticsTracker.trackRegionEvent(manager.getContext(), liveType);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", room);
        AppNavigator.startActivityWithBundle(manager.getContext(), LiveWatchActivity.class, bundle);
    }
}
