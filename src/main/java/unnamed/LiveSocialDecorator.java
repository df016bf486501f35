package unnamed;

import android.view.View;

import com.aig.domino.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * What the social list draws over its room cells: the cover gets rounded corners.
 */
public class LiveSocialDecorator {

    private static final float CORNER_DP = 8f;

    /**
     * Decorates the cell itemView.
     */
    public void decorate(View itemView) {
        if (itemView == null) {
            return;
        }
        View cover = itemView.findViewById(R.id.ivLiveImage);
        if (cover instanceof SimpleDraweeView) {
            float radius = CORNER_DP * itemView.getResources().getDisplayMetrics().density;
            ((SimpleDraweeView) cover).getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
        }
    }
}
