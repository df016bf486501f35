package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.DialogRechargePackageBinding;
import com.ixdevex.uplive.model.json.HomePageRecharge;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The limited-time recharge bundle (dialog_recharge_package): the pack's title, the diamonds and
 * the lottery draws it gives. OK opens the recharge page and closes the dialog holding the view.
 */
public class LimitedTimeBundleController extends BaseViewHolder {
    private final DialogRechargePackageBinding binding;
    private HomePageRecharge.DataDTO.PacksDTO pack;
    private Dialog dialog;

    public LimitedTimeBundleController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater) {
        super(host, inflater, null);
        binding = DialogRechargePackageBinding.inflate(inflater);
        contentView = rootView = binding.getRoot();
        binding.okText.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            ActivityLauncher.start(host.getContext(), DiamondListActivity.class);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public void bindData(HomePageRecharge.DataDTO.PacksDTO pack) {
        this.pack = pack;
        refresh();
    }

    /**
     * The dialog the view is shown in; OK dismisses it.
     */
    public void bindDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Shows the current pack again.
     */
    public void refresh() {
        if (pack == null) {
            return;
        }
        binding.titleText.setText(getTitle());
        binding.diamondText.setText(String.valueOf(pack.getDiamond()));
        binding.lotteryText.setText(String.valueOf(pack.getLottery()));
    }

    public String getTitle() {
        return pack != null && pack.getTitle() != null ? pack.getTitle() : "";
    }

    /**
     * The lottery draws the pack gives.
     */
    public int getCount() {
        return pack != null ? pack.getLottery() : 0;
    }
}
