package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.BaseFragment;

/**
 * Root of the screen controllers. A controller is a main-thread Handler: its holders obtain
 * messages from it and send them back to it, and handleMessage reacts to them. It is built for an
 * activity, or for a fragment together with the inflater and container of the fragment's view, and
 * getDC returns the data controller that holds the screen's views.
 */
public abstract class BaseController extends Handler {
    /**
     * The hosting activity. For a fragment it is the activity the fragment is attached to when the
     * controller is built.
     */
    public BaseActivity context;
    /**
     * Null when the controller was built for an activity.
     */
    public BaseFragment fragment;
    public LayoutInflater inflater;
    public ViewGroup container;

    public BaseController(BaseActivity context) {
        super(Looper.getMainLooper());
        this.context = context;
        if (context != null) {
            this.inflater = context.getLayoutInflater();
        }
    }

    public BaseController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
        if (fragment != null) {
            this.context = (BaseActivity) fragment.getActivity();
        }
    }

    public BaseActivity getContext() {
        return context;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * The data controller that owns this screen's views; fragments return its content view from
     * onCreateView and call its update once the view is created.
     */
    public abstract DataController getDC();
}
