package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Styles an activity's status bar: its colour (darkened toward black by an alpha), dark or light
 * icons, and whether the content keeps clear of the bar. Settings are collected and take effect
 * in apply.
 */
public class StatusBarManager {
    private final Activity activity;
    private int color = Color.TRANSPARENT;
    private float colorAlpha;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fitsSystemWindows;

    private StatusBarManager(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarManager with(Activity activity) {
        return new StatusBarManager(activity);
    }

    /**
     * True where the app can colour the status bar (Android 5.0 and later).
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * @param alpha how far the colour is darkened toward black, 0 to 1
     */
    public StatusBarManager statusBarColor(int color, float alpha) {
        this.color = color;
        this.colorAlpha = alpha;
        return this;
    }

    /**
     * @param alpha how far the bar is darkened instead where dark icons are not available
     */
    public StatusBarManager statusBarDarkFont(boolean darkFont, float alpha) {
        this.darkFont = darkFont;
        this.darkFontAlpha = alpha;
        return this;
    }

    public StatusBarManager fitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public void apply() {
        if (!isSupported() || activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        float alpha = colorAlpha;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkFont) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (darkFont) {
            alpha = darkFontAlpha;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(darken(color, alpha));
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
    }

    private static int darken(int color, float alpha) {
        float keep = 1f - Math.max(0f, Math.min(1f, alpha));
        int a = Color.alpha(color);
        int a2 = Math.round(a + (255 - a) * (1f - keep));
        return Color.argb(a2, Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep), Math.round(Color.blue(color) * keep));
    }
}
