/*
 * Builds the welfare page and wires its two entries to open their activities. The constructor
 * creates WelfareDC with this controller as host and registers it as the main page, which getDC
 * then returns. WelfareDC inflates profile_welfare in its constructor. Its initViews then looks up
 * both entry rows in rootView and sets itself as their click listener, and onClick picks the
 * activity by the tapped view's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.checkin.CheckinActivity;
import com.ixdevex.uplive.main.game.GameActivity;

/**
 * Controller of the welfare screen (profile_welfare, ProfileWelfareFragment): two entries, the
 * daily check-in and the game centre.
 */
public class ProfileWelfareManager extends BaseDialogView {
    private final WelfareDC page;

    public ProfileWelfareManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new WelfareDC(this, inflater, container);
        setMainDC(page);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * The entries of profile_welfare; each opens its screen.
     */
    public static class WelfareDC extends BaseViewHolder implements View.OnClickListener {

        public WelfareDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            inflateView(R.layout.profile_welfare, inflater, parent);
        }

        @Override
        public void initViews() {
            rootView.findViewById(R.id.layoutProfileCheckin).setOnClickListener(this);
            rootView.findViewById(R.id.layoutProfileGame).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any id other than the two entry rows falls through and opens nothing.
            int id = v.getId();
            if (id == R.id.layoutProfileCheckin) {
                ActivityLauncher.start(context, CheckinActivity.class);
            } else if (id == R.id.layoutProfileGame) {
                ActivityLauncher.start(context, GameActivity.class);
            }
        }
    }
}
