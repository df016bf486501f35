package com.ixdevex.uplive.guardian.open;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BaseLiveManager;
import unnamed.GuardianDialog;
import unnamed.LiveBottomHolder;
import unnamed.Logger2;

/**
 * The guardian tab of the fans group panel (guardian_open_content): the guardian privileges, and
 * a button that closes the panel and opens the room's guardian purchase sheet (the GuardianDialog
 * of the room's bottom bar), where the grade and price are picked and paid.
 */
public class GuardianOpeningFragment extends Fragment implements View.OnClickListener {
    private BaseLiveManager manager;

    public void setManager(BaseLiveManager manager) {
        this.manager = manager;
    }

    public BaseLiveManager getManager() {
        return manager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.guardian_open_content, container, false);
        // The grade and price grids belong to the purchase sheet; this page only lists what a
        // guardian gets.
        hide(view.findViewById(R.id.layoutGuardLevel));
        hide(view.findViewById(R.id.layoutGuardPrice));
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
        return view;
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view, View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() != R.id.btnConfirm) {
            return;
        }
        try {
            Fragment parent = getParentFragment();
            if (parent instanceof DialogFragment) {
                ((DialogFragment) parent).dismissAllowingStateLoss();
            }
            if (manager == null || manager.liveView == null) {
                return;
            }
            LiveBottomHolder bottom = manager.liveView.getBottomHolder();
            GuardianDialog guardian = bottom == null ? null : bottom.getGuardianHolder();
            if (guardian != null) {
                guardian.showDialog();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }
}
