package unnamed;

import android.view.View;

/**
 * The live room's more panel has its view: those who add items to it can bind them now.
 */
public class ViewBinder {
    private final View view;

    public ViewBinder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
