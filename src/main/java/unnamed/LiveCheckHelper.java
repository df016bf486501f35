package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;

/**
 * The home screen's guide to going live: a prompt that offers to start a live, shown once per run
 * of the app unless forced.
 */
public class LiveCheckHelper {

    private static boolean shown;
    private MallRepository repository;

    public void setRepository(MallRepository repository) {
        this.repository = repository;
    }

    /**
     * Shows the prompt over context; with markShown it is not offered again in this run.
     */
    public void show(Context context, boolean force, String source, boolean markShown) {
        if ((shown && !force) || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.live_guide_tips)
                .setPositiveButton(R.string.live_start_now, (dialog, which) -> AppNavigator.openLiveShow(activity, 0))
                .setNegativeButton(R.string.cancel, null)
                .show();
        if (markShown) {
            shown = true;
        }
    }
}
