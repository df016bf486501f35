/*
 * Prompts the anchor for a fans group name during a live and hands it on to the naming screen. The
 * close button just dismisses the dialog. The confirm button starts FansGroupNameModifyActivity
 * with the trimmed text as "name", then dismisses. onStart clears the window background so only
 * the inflated layout is drawn.
 */
package com.ixdevex.uplive.main.fansgroup.groupName;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;


/**
 * The anchor's prompt to name the fans group during a live (fragment_fansgroup_name_dialog).
 * Confirming opens the fans group naming screen with the name typed here ("name"), which saves
 * the name.
 */
public class FansGroupNameModifyDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fansgroup_name_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.button).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // With no activity nothing is started, but the dialog is still dismissed below.
            if (getActivity() != null) {
                // The naming screen starts with the name typed here.
                EditText name = view.findViewById(R.id.editText);
                startActivity(new Intent(getActivity(), FansGroupNameModifyActivity.class).putExtra("name", name.getText().toString().trim()));
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window can be missing, so the transparent background is set only when both the
        // dialog and its window exist.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
