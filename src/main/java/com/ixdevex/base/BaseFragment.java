package com.ixdevex.base;

import androidx.fragment.app.Fragment;

/**
 * Root of every fragment screen. A screen's controller is built for it (BaseController keeps the
 * fragment and the activity it is attached to), and its host activity offers it the back press
 * first.
 */
public class BaseFragment extends Fragment {

    /**
     * Offered the back press by the host activity. Returns true when the fragment consumed it;
     * by default it does not, and the activity goes back as usual.
     */
    public boolean handleBackPressed() {
        return false;
    }
}
