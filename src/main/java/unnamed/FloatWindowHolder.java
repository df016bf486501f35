package unnamed;

import android.content.Context;
import android.view.WindowManager;

import com.ixdevex.uplive.floatingwindow.BaseUpFloatView;

/**
 * The app's one floating window: the small live video that keeps playing over other screens after
 * the viewer left the room. While it shows, it owns the room's player.
 */
public class FloatWindowHolder {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final FloatWindowHolder instance = new FloatWindowHolder();

        public FloatWindowHolder getInstance() {
            return instance;
        }
    }

    private BaseUpFloatView floatView;

    /**
     * Shows view as the floating window, replacing one already shown.
     */
    public void show(BaseUpFloatView view, WindowManager.LayoutParams params) {
        dismiss();
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        view.setParams(params);
        wm.addView(view, params);
        floatView = view;
        view.onFloatShow();
    }

    public boolean isShowing() {
        return floatView != null && floatView.isAttachedToWindow();
    }

    public void dismiss() {
        if (floatView == null) {
            return;
        }
        try {
            WindowManager wm = (WindowManager) floatView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (floatView.isAttachedToWindow()) {
                wm.removeView(floatView);
            }
            floatView.onFloatHide();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        floatView = null;
    }
}
