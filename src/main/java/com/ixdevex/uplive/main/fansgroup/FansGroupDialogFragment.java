package com.ixdevex.uplive.main.fansgroup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.aig.domino.R;
import com.ixdevex.uplive.guardian.open.GuardianOpeningFragment;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppUtil;
import unnamed.BaseLiveManager;
import unnamed.UserSession;

/**
 * The anchor's fans group panel over a live room (fragment_fans_group_list): a member sees their
 * group; others get the join page, and both can open a guardian. In the anchor's own room its
 * edit opens the room's prompt to rename the group. The room's controller opens it
 * for the room's anchor and keeps it told about the group.
 */
public class FansGroupDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    private static final String KEY_ANCHOR_ID = "anchorId";
    private static final String KEY_ANCHOR_NAME = "anchorName";

    public static final class Companion {
        private Companion() {
        }

        public FansGroupDialogFragment create(long anchorId, String anchorName) {
            FansGroupDialogFragment fragment = new FansGroupDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(KEY_ANCHOR_ID, anchorId);
            bundle.putString(KEY_ANCHOR_NAME, anchorName);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private BaseLiveManager manager;
    private FansApiGroupTaskPage.Response fansGroupInfo;
    private boolean joinMode;
    private GuardianOpeningFragment guardianFragment;
    private FansGroupPagerAdapter pagerAdapter;

    public void setManager(BaseLiveManager manager) {
        this.manager = manager;
    }

    public BaseLiveManager getManager() {
        return manager;
    }

    public long getAnchorId() {
        return getArguments() == null ? 0L : getArguments().getLong(KEY_ANCHOR_ID);
    }

    public String getAnchorName() {
        return getArguments() == null ? "" : getArguments().getString(KEY_ANCHOR_NAME, "");
    }

    /**
     * The room's fans group page of this anchor: the group and, when the viewer is in it, the
     * viewer's place in it.
     */
    public void setFansGroupInfo(FansApiGroupTaskPage.Response fansGroupInfo) {
        this.fansGroupInfo = fansGroupInfo;
    }

    /**
     * Opens the panel on the join page.
     */
    public void setJoinMode(boolean joinMode) {
        this.joinMode = joinMode;
    }

    public boolean isJoinable() {
        return joinMode;
    }

    public boolean isMember() {
        return !joinMode && fansGroupInfo != null && fansGroupInfo.hasFansInfo() && fansGroupInfo.getFansInfo().getUid() > 0;
    }

    /**
     * Whether the panel opens on the guardian page; it opens on the fans group.
     */
    public boolean isGuardianOpen() {
        return false;
    }

    public void setGuardianFragment(GuardianOpeningFragment fragment) {
        this.guardianFragment = fragment;
    }

    /**
     * The group changed (joined, renewed, left); the pages are built again.
     */
    public void updateFansGroup(FansGroupInfo info) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fans_group_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        view.findViewById(R.id.back).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        // The anchor's own panel offers to rename the group (the room's name editor).
        View edit = view.findViewById(R.id.edit);
        int editVisibility = getAnchorId() == UserSession.getUserId() ? View.VISIBLE : View.GONE;
        edit.setVisibility(editVisibility);
        VdsAgent.onSetViewVisibility(edit, editVisibility);
        edit.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (manager != null) {
                manager.showFansGroupNameModifyDialog();
            }
        });
        pagerAdapter = new FansGroupPagerAdapter(pager, getChildFragmentManager(), this, tabLayout, view);
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);
        int tabVisibility = pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE;
        tabLayout.setVisibility(tabVisibility);
        VdsAgent.onSetViewVisibility(tabLayout, tabVisibility);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null || getActivity() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The panel takes the lower two thirds of the room.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenHeight(getActivity()) * 2 / 3);
        window.setGravity(Gravity.BOTTOM);
    }
}
