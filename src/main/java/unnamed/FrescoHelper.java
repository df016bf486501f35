package unnamed;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading into drawee views.
 */
public class FrescoHelper {

    /**
     * Shows the image at url; an empty url clears the view.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setImageURI(TextUtils.isEmpty(url) ? null : url);
    }
}
