/*
 * Rank page variant whose override binds the three top slots to the rankFirst, rankSecond and
 * rankThird views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;

public class RankTypeView extends RankPagerFragment {
    public RankTypeView(@NonNull BaseDialogView baseRecyclerViewHolder, RankTypeModel model) {
        super(baseRecyclerViewHolder, model);
    }

    @Override
    public void initRankHolders(View view) {
        // Each holder gets the same manager and its slot index, 0 for the first view through 2 for
        // the third, stored in inherited fields.
        firstRankHolder = new RankItemView(getManager(), view.findViewById(R.id.rankFirst), 0);
        secondRankHolder = new RankItemView(getManager(), view.findViewById(R.id.rankSecond), 1);
        thirdRankHolder = new RankItemView(getManager(), view.findViewById(R.id.rankThird), 2);
    }
}
