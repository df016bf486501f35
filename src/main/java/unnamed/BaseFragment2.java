package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Base for a view part that a screen's controller creates and binds itself: list rows, panels and
 * popups inside a screen. The owner either hands it an existing view through initViews, or lets it
 * make its own through initContentView, which a subclass with a layout overrides.
 */
public abstract class BaseFragment2 extends BaseViewHolder {

    public BaseFragment2(@NonNull BaseDialogView manager) {
        super(manager, null, null);
    }

    public BaseFragment2(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
    }

    /**
     * The controller this part belongs to.
     */
    public BaseDialogView getManager() {
        return host;
    }

    /**
     * Creates this part's view under parent and binds it. Without a layout of its own the part
     * has only the view it was given, so rootView is returned.
     */
    public View initContentView(ViewGroup parent) {
        return rootView;
    }

    /**
     * Looks up the child views this part uses inside view. A part that inflated its own layout
     * binds rootView through initViews() instead, which this passes on to.
     */
    public void initViews(View view) {
        initViews();
    }
}
