package com.ixdevex.uplive.activereward;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.activereward.adapter.BoostGradeAdapter;
import com.ixdevex.uplive.activereward.model.TaskLevelConfig;
import com.growingio.android.sdk.autoburry.VdsAgent;

import unnamed.BaseDialogView;
import unnamed.DialogHelper;

/**
 * Builds the dialogs of the activity-bean rewards. Each close or OK button dismisses its dialog;
 * the caller fills the texts and wires the action buttons. Only the remind dialog is shown here,
 * the others by the caller.
 */
public class BuildDialog {

    private Dialog create(BaseDialogView manager, int layoutId) {
        View view = manager.getContext().getLayoutInflater().inflate(layoutId, null, false);
        return DialogHelper.createWidthRatioDialog(view, manager.getContext());
    }

    private void dismissOnClick(Dialog dialog, int viewId) {
        View view = dialog.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            });
        }
    }

    /**
     * The level is too low (dialog_bean_reward_left_grade); OK closes it.
     */
    public Dialog createLeftGradeDialog(BaseDialogView manager) {
        Dialog dialog = create(manager, R.layout.dialog_bean_reward_left_grade);
        dismissOnClick(dialog, R.id.left_grade_ok);
        return dialog;
    }

    /**
     * The goods of a level to receive (dialog_bean_reward_grade_not_enough); the caller wires the
     * receive button (grade_not_enough_lift).
     */
    public Dialog createRewardDialog(BaseDialogView manager) {
        Dialog dialog = create(manager, R.layout.dialog_bean_reward_grade_not_enough);
        dismissOnClick(dialog, R.id.grade_not_enough_close);
        return dialog;
    }

    /**
     * The privilege of a level to buy (dialog_boost_grade): its goods in a one-row grid of
     * BoostGradeAdapter, which the caller fills. The caller wires the buy button
     * (boost_grade_top_grade).
     */
    public Dialog createGradeDialog(BaseDialogView manager, TaskLevelConfig config) {
        Dialog dialog = create(manager, R.layout.dialog_boost_grade);
        RecyclerView list = dialog.findViewById(R.id.boost_grade_top_list);
        int columns = config != null && config.getPrivilegeConfig() != null
                ? Math.max(1, Math.min(3, config.getPrivilegeConfig().size())) : 1;
        list.setLayoutManager(new GridLayoutManager(manager.getContext(), columns));
        list.setAdapter(new BoostGradeAdapter());
        dismissOnClick(dialog, R.id.boost_grade_ok);
        dismissOnClick(dialog, R.id.remind_close);
        return dialog;
    }

    /**
     * Shows that the diamonds (isDiamond) or the beans do not suffice
     * (dialog_bean_reward_remind_build); the caller wires the button that gets more (remind_gain).
     */
    public Dialog createRemindDialog(BaseDialogView manager, boolean isDiamond) {
        Dialog dialog = create(manager, R.layout.dialog_bean_reward_remind_build);
        TextView title = dialog.findViewById(R.id.remind_title);
        if (title != null) {
            title.setText(isDiamond ? R.string.live_diamond_not_enough : R.string.bean_reward_get_bean);
        }
        dismissOnClick(dialog, R.id.remind_close);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }
}
