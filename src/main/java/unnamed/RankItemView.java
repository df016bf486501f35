package unnamed;

import android.view.View;

/**
 * One of the three top places (rankFirst, rankSecond, rankThird) on a rank page by type: a host
 * row of the top three, shown and bound like the other rank pages' top rows.
 */
public class RankItemView extends RankHostViewHolder {

    public RankItemView(BaseDialogView manager, View view, int position) {
        super(manager, view, position);
    }
}
