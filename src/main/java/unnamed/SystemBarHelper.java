package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Hides the system bars of the screen in front, for landscape live rooms; they come back for a
 * moment when the user swipes from an edge.
 */
public class SystemBarHelper {

    private static final SystemBarHelper INSTANCE = new SystemBarHelper();

    public static SystemBarHelper getInstance() {
        return INSTANCE;
    }

    public void hide() {
        Activity activity = ActivityStack.getTopActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
