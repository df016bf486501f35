/*
 * Tells the user that a cloaking feature needs a higher VIP level and offers one action button.
 * The button leads to the VIP grade page or to VIP settings, depending on the user's current VIP
 * grade. The constructor fills contentText after super(context), so onInitView must already have
 * bound that view when the constructor body runs.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.ActivityLauncher;
import unnamed.StringFormatUtils;
import unnamed.UserSession;

public class MysteryUserDialog extends UpDialog {
    public static final int TYPE_RANK = 1;
    public static final int TYPE_FOLLOW = 2;

    private TextView contentText;

    public MysteryUserDialog(Context context, int type) {
        super(context);

        // Both types use the same format string and differ only in the feature name inserted into
        // it. Any other type leaves the layout's own text unchanged.
        switch (type) {
            case TYPE_RANK:
                contentText.setText(StringFormatUtils.format(getContext().getString(R.string.vip_feature_level_not_enough), getContext().getString(R.string.rank_cloaking)));
                break;
            case TYPE_FOLLOW:
                contentText.setText(StringFormatUtils.format(getContext().getString(R.string.vip_feature_level_not_enough), getContext().getString(R.string.follow_cloaking)));
                break;
        }

    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_mystery_user;
    }

    @Override
    public void onInitView(View view) {
        contentText = contentView.findViewById(R.id.content);

        // At grade 0 the button links to the VIP grade page; at any other grade it links to
        // settings. Only the button text and the target activity differ between the two branches.
        if (UserSession.getUserVipGrade() == 0) {
            setSendText(R.string.view_vip_feature);
            setOnActionClickListener(new OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // A value of 1 starts the target activity without dismissing the dialog, a
                    // value of 0 dismisses it, and any other value is ignored.
                    switch (which) {
                        case 1:
                            ActivityLauncher.start(getContext(), VipGradeActivity.class);
                            break;
                        case 0:
                            dismiss();
                            break;
                    }
                }
            });
        } else {
            setSendText(R.string.vip_settings);
            setOnActionClickListener(new OnActionClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // Same button mapping as above, but the target is the settings page.
                    switch (which) {
                        case 1:
                            ActivityLauncher.start(getContext(), VipSettingsActivity.class);
                            break;
                        case 0:
                            dismiss();
                            break;
                    }
                }
            });
        }
    }
}
