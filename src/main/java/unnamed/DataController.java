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
    /**
     * The inflated layout as a whole. inflateView sets it together with rootView; a view part may
     * later point rootView at an inner view, while the screen keeps showing contentView.
     */
    public View contentView;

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
     * The view the fragment or activity shows: the inflated layout, else rootView.
     */
    public View getContentView() {
        return contentView != null ? contentView : rootView;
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
        onViewReady();
    }

    public void onViewReady() {
        initViews2();
    }

    public void initViews2() {
        setupToolbar();
    }

    public void setupToolbar() {
    }

    /**
     * View setup that a view part runs itself, from its constructor or when its controller asks
     * for it; update() does not call these.
     */
    public void initViews3() {
    }

    public void initViews5() {
    }

    /**
     * Teardown hook, called from the controller's onDestroy.
     */
    public void onDestroy2() {
    }
}
