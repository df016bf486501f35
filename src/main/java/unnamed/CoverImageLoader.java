/*
 * Sets a cover URL on a Fresco drawee view and asks Fresco to decode the image at the view's
 * laid-out size when that size is fixed.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads a live room's cover into a list cell, decoded at the cell's size so that long lists do
 * not hold full-size covers.
 */
public class CoverImageLoader extends ImageLoader {

    public static void load(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty URL clears the view, so a reused cell does not keep the previous cover.
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        int width = view.getLayoutParams() != null ? view.getLayoutParams().width : 0;
        int height = view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
        // Only fixed pixel sizes count: MATCH_PARENT and WRAP_CONTENT are negative and missing
        // params give 0, so those covers decode at full size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        // Passing the old controller lets Fresco reuse it instead of building a new one for each
        // bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }
}
