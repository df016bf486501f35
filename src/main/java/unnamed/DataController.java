package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Holds the views of one screen or part of a screen for its controller. A subclass inflates its
 * layout into rootView, usually from its constructor through inflateView; the fragment or activity
 * then shows getContentView() and calls update(), which runs onInit to bind the views.
 */
public abstract class DataController {
    /**
     * The controller this view part reports to.
     */
    public BaseController controller;
    public LayoutInflater inflater;
    public ViewGroup parent;
    public View rootView;

    public DataController(@NonNull BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        this.controller = controller;
        this.inflater = inflater;
        this.parent = parent;
    }

    public BaseController getController() {
        return controller;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * The view the fragment or activity shows: the inflated rootView.
     */
    public View getContentView() {
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    public View createView() {
        return rootView;
    }

    /**
     * Called once the content view is in place; binds the views through onInit.
     */
    public void update() {
        onInit();
    }

    /**
     * Binds views and listeners after the content view is shown: by default through initViews.
     */
    public void onInit() {
        initViews();
    }

    /**
     * Looks up the views of rootView and sets them up. A view part overrides the one of the names
     * below that it uses; each default passes on to the next.
     */
    public void initViews() {
        setupViews();
    }

    public void setupViews() {
        initView();
    }

    public void initView() {
    }

    /**
     * Teardown hook, called from the controller's onDestroy.
     */
    public void onDestroy2() {
    }
}
