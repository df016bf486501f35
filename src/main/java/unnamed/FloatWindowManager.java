package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.floatingwindow.BaseUpFloatView;
import com.ixdevex.uplive.floatingwindow.FloatVideoView;

import java.util.function.Supplier;

/**
 * The small window that keeps a live room playing after its screen was left. With the overlay
 * permission it floats over every app; without it, it is placed inside the current activity and
 * follows the activity that is resumed. A tap on it returns to the room (BaseUpFloatView).
 */
public class FloatWindowManager {
    public static final FloatWindowManager INSTANCE = new FloatWindowManager();
    public static final Supplier<FloatWindowManager> instance = () -> INSTANCE;

    private BaseUpFloatView floatView;
    /**
     * True when the view is added to the window manager as an overlay, false when it sits in an
     * activity's content.
     */
    private boolean overlay;
    private Activity hostActivity;

    private FloatWindowManager() {
    }

    /**
     * True when the app may draw over other apps.
     */
    public boolean canShowFloat(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public boolean isFloatWindowShowing() {
        return floatView != null && floatView.getParent() != null;
    }

    /**
     * Called while a room left playing keeps its player: shows the window as an overlay when that
     * is allowed, otherwise inside the resumed activity.
     */
    public void onActivityResume(BaseUpActivity activity) {
        if (canShowFloat(activity)) {
            if (!(isFloatWindowShowing() && overlay)) {
                detach();
                showOverlay(activity.getApplicationContext());
            }
        } else if (hostActivity != activity || !isFloatWindowShowing()) {
            moveToFloat(activity);
        }
    }

    /**
     * Shows the window inside the given activity, for when the overlay is not allowed.
     */
    public void moveToFloat(BaseUpActivity activity) {
        detach();
        BaseUpFloatView view = createView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width(view), height(view), Gravity.END | Gravity.BOTTOM);
        content.addView(view, params);
        floatView = view;
        overlay = false;
        hostActivity = activity;
        view.onFloatShow();
    }

    /**
     * Removes the window, wherever it is shown.
     */
    public void detach() {
        BaseUpFloatView view = floatView;
        floatView = null;
        hostActivity = null;
        if (view == null) {
            return;
        }
        try {
            if (overlay) {
                WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                if (windowManager != null && view.getParent() != null) {
                    windowManager.removeView(view);
                }
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        view.onFloatHide();
    }

    private void showOverlay(Context context) {
        BaseUpFloatView view = createView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = width(view);
        params.height = height(view);
        try {
            view.setParams(params);
            view.getWindowManager().addView(view, params);
            floatView = view;
            overlay = true;
            view.onFloatShow();
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    private BaseUpFloatView createView(Context context) {
        BaseUpFloatView view = new FloatVideoView(context);
        view.initFloatWindow();
        return view;
    }

    private int width(View view) {
        int width = ((BaseUpFloatView) view).getFloatWindowWidth();
        return width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private int height(View view) {
        int height = ((BaseUpFloatView) view).getFloatWindowHeight();
        return height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
