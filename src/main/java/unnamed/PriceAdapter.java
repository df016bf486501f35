/*
 * Lists the guardian price options, one row per guardPriceConfig, each showing its price and a
 * check mark when its id equals the selected item's id. setSelectedItem only stores the choice and
 * redraws nothing. Rows pick up a new selection the next time getView runs for them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * The prices of the grade picked in the guardian dialog (guardian_item_price): the price of
 * each, the selected one ticked.
 */
public class PriceAdapter extends BaseListAdapter<MallGuardConfig.guardPriceConfig> {
    private MallGuardConfig.guardPriceConfig selectedItem;

    public PriceAdapter(BaseDialogView manager, List<MallGuardConfig.guardPriceConfig> list) {
        super(manager, list);
    }

    public void setSelectedItem(MallGuardConfig.guardPriceConfig selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old state, so the tick's visibility is set in both directions
        // below rather than only shown.
        View view = convertView != null ? convertView : inflateView(R.layout.guardian_item_price, parent, false);
        MallGuardConfig.guardPriceConfig item = getItem(position);
        if (item != null) {
            TextView price = view.findViewById(R.id.txtPrice);
            if (price != null) {
                price.setText(String.valueOf(item.getPrice()));
            }
            View checked = view.findViewById(R.id.ivCheckedFlag);
            if (checked != null) {
                // Matching is by id, not by object identity, so a selected config taken from
                // another copy of the list still ticks its row. With no selection, no row is
                // ticked.
                int visibility = selectedItem != null && selectedItem.getId() == item.getId() ? View.VISIBLE : View.GONE;
                checked.setVisibility(visibility);
                // VdsAgent is told of each visibility change made in code, next to the view's own
                // call.
                VdsAgent.onSetViewVisibility(checked, visibility);
            }
        }
        return view;
    }
}
