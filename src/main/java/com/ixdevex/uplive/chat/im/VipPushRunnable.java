package com.ixdevex.uplive.chat.im;

import android.app.Activity;
import android.app.Dialog;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.databinding.DialogVipUpdateHintBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.AppNavigator;
import unnamed.DialogHelper;

/**
 * Shows the VIP level-up hint (dialog_vip_update_hint) on an activity: the tip text from the
 * server, a close button and a button that opens the VIP page. Nothing is shown on a finishing
 * activity.
 */
public class VipPushRunnable implements Runnable {
    private final Activity activity;
    private final String content;

    public VipPushRunnable(Activity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogVipUpdateHintBinding binding = DialogVipUpdateHintBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = DialogHelper.createWidthRatioDialog(binding.getRoot(), activity);
        binding.content.setText(content);
        binding.close.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            dialog.dismiss();
        });
        binding.jumpToVip.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            AppNavigator.openWebUrl(activity, APIConfigs.getVipUrl());
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}
