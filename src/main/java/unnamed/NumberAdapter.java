/*
 * Fills each row of the number popup from one LiveNumberModel, reusing the given TextView when
 * possible and otherwise inflating the platform's single-line list item.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.LiveNumberModel;

import java.util.List;

/**
 * The amounts offered in the gift panel's number popup: each row shows the amount and, when it
 * has one, its description.
 */
public class NumberAdapter extends BaseListAdapter<LiveNumberModel> {

    public NumberAdapter(BaseDialogView manager, List<LiveNumberModel> list) {
        super(manager, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is dropped, since the row is used as one below.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) inflateView(android.R.layout.simple_list_item_1, parent, false);
        LiveNumberModel model = getItem(position);
        if (model != null) {
            String text = String.valueOf(model.getAmount());
            if (!TextUtils.isEmpty(model.getDescription())) {
                // Amount 5 with description "x" shows "5 x".
                text = text + " " + model.getDescription();
            }
            row.setText(text);
        } else {
            // Clears a reused row so it never keeps an earlier amount.
            row.setText("");
        }
        return row;
    }
}
