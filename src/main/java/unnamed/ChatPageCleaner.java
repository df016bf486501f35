package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.main.home.MainActivity;

/**
 * Clears a screen before something covers or leaves it: the soft keyboard is put away before a
 * popup or another page opens, and a screen that was opened alone (from a notification or a link)
 * knows that closing it would leave the app empty. Also shows the keyboard for an input field.
 */
public class ChatPageCleaner {

    /**
     * Puts the soft keyboard of the screen context away.
     */
    public static void hideSoftInput(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideInput(Context context) {
        hideSoftInput(context);
    }

    public static void hideKeyboard(Context context) {
        hideSoftInput(context);
    }

    public static void dismissKeyboard(Context context) {
        hideSoftInput(context);
    }

    public static void clean(Context context) {
        hideSoftInput(context);
    }

    public static void cleanChatPage(Context context) {
        hideSoftInput(context);
    }

    public static void clearPage(Context context) {
        hideSoftInput(context);
    }

    /**
     * Focuses the input and shows the soft keyboard for it.
     */
    public static void showSoftInput(View input) {
        if (input == null) {
            return;
        }
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(View input) {
        showSoftInput(input);
    }

    public static void focusInput(View input) {
        showSoftInput(input);
    }

    /**
     * True while the soft keyboard is up over the screen context.
     */
    public static boolean isKeyboardShown(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(((Activity) context).getWindow().getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /**
     * True when another screen of the app is open besides activity.
     */
    public static boolean hasRunningActivity(Activity activity) {
        for (BaseUpActivity open : ActivityStack.activities) {
            if (open != activity && !open.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when activity may simply close: another screen stays open under it.
     */
    public static boolean canFinish(Activity activity) {
        return hasRunningActivity(activity);
    }

    /**
     * True when a link may be opened from activity now: the main screen is running to come back
     * to. Otherwise the link waits for the main screen.
     */
    public static boolean canNavigate(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        for (BaseUpActivity open : ActivityStack.activities) {
            if (open instanceof MainActivity && !open.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
