package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.ixdevex.uplive.databinding.DialogGvpGetGuideBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The dialog telling the user they were given GVP for some days (dialog_gvp_get_guide). While it
 * is up GiveGvpState says so; its button closes it.
 */
public class GiveGvpGiftsDialog {
    private final BaseDialogView manager;
    private final DialogGvpGetGuideBinding binding;
    private Dialog dialog;

    public GiveGvpGiftsDialog(BaseDialogView manager, LayoutInflater inflater) {
        this.manager = manager;
        this.binding = DialogGvpGetGuideBinding.inflate(inflater);
        binding.btnDiamondsReceiveDialog.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the dialog for the given number of days; nothing while the page is going away.
     */
    public void show(Integer days) {
        if (manager.getContext() == null || manager.getContext().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = DialogHelper.createWidthRatioDialog(binding.getRoot(), manager.getContext());
            dialog.setOnDismissListener(d -> GiveGvpState.shared.setDialogShowing(false));
        }
        binding.tvGvpGuideNumber.setText(String.valueOf(days == null ? 0 : days));
        if (dialog.isShowing()) {
            return;
        }
        GiveGvpState.shared.setDialogShowing(true);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}
