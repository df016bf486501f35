package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain dialog of the app's style, for the home screen's error and loading prompts.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }
}
