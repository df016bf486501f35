/*
 * Builds the congratulations card from a pack and lets its confirm button close the dialog that
 * hosts it. The constructor inflates the card, and confirm does nothing until setDialog has
 * supplied a dialog. setData may be called again and again, because each call rewrites all three
 * item slots.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.DialogCongratulationsBinding;
import com.ixdevex.uplive.model.json.HomePageRecharge;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * The "congratulations" card (dialog_congratulations) shown when the user's recharge reached a
 * pack: the pack's title and description, and up to three of its items (name above, count below).
 * The confirm button closes the dialog that holds the card.
 */
public class CongratulationsDC extends DataController {
    private final DialogCongratulationsBinding binding;
    private Dialog dialog;

    public CongratulationsDC(@NonNull BaseController controller, LayoutInflater inflater) {
        super(controller, inflater, null);
        binding = DialogCongratulationsBinding.inflate(inflater);
        // contentView and rootView both point at the binding's root, so the base controller shows
        // the inflated card itself.
        contentView = rootView = binding.getRoot();
        binding.confirmButton.setOnClickListener(v -> {
            VdsAgent.onClick(this, v);
            // With no dialog set, or a dialog already hidden, the tap is ignored, so a quick
            // double tap dismisses only once.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The dialog the card is shown in; confirm dismisses it.
     */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void setData(HomePageRecharge.DataDTO.PacksDTO pack) {
        // A null pack leaves whatever the card showed before.
        if (pack == null) {
            return;
        }
        binding.congratulationTitleText.setText(pack.getTitle());
        binding.congratulationTitleText1.setText(pack.getDesc());
        binding.bundleText.setText(pack.getTitle());
        List<HomePageRecharge.DataDTO.PacksDTO.ItemDTO> items = pack.getItems();
        // The four arrays are parallel: index i of each holds the i-th slot's top view, bottom
        // view, name text and count text, so one loop fills all three slots whatever the pack's
        // item count.
        View[] tops = {binding.congratulationTop1, binding.congratulationTop2, binding.congratulationTop3};
        View[] bottoms = {binding.congratulationBottom1, binding.congratulationBottom2, binding.congratulationBottom3};
        TextView[] names = {binding.congratulationTopText1, binding.congratulationTopText2, binding.congratulationTopText3};
        TextView[] counts = {binding.congratulationBottomText1, binding.congratulationBottomText2, binding.congratulationBottomText3};
        for (int i = 0; i < tops.length; i++) {
            // Example: with two items, slots 0 and 1 get items and slot 2 gets null, so its views
            // turn GONE; a null list hides all three, and items after the third are never shown.
            HomePageRecharge.DataDTO.PacksDTO.ItemDTO item = items != null && i < items.size() ? items.get(i) : null;
            int visibility = item == null ? View.GONE : View.VISIBLE;
            tops[i].setVisibility(visibility);
            bottoms[i].setVisibility(visibility);
            // A hidden slot keeps its old texts; only its visibility changes.
            if (item != null) {
                names[i].setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                // A count of 5 reads "x5".
                counts[i].setText("x" + item.getCount());
            }
        }
    }
}
