package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * The user labels of a live room as its lists show them: a label's level name, and the label
 * images fetched ahead at the size the row draws them.
 */
public class RoomHelper {
    private final BaseDialogView manager;

    public RoomHelper(BaseDialogView manager) {
        this.manager = manager;
    }

    /**
     * The level a label names, or null for an empty label.
     */
    public LabelInfo getLabelInfo(String label) {
        return TextUtils.isEmpty(label) ? null : new LabelInfo(label);
    }

    /**
     * Fetches the images among labels (the ones given as links) into the image cache at
     * levelSize pixels, so the row shows them without waiting.
     */
    public void bindLabels(List<String> labels, int levelSize) {
        if (labels == null || levelSize <= 0) {
            return;
        }
        for (String label : labels) {
            if (label == null || !(label.startsWith("http://") || label.startsWith("https://"))) {
                continue;
            }
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(label))
                    .setResizeOptions(new ResizeOptions(levelSize, levelSize))
                    .build();
            Fresco.getImagePipeline().prefetchToBitmapCache(request, manager.getContext());
        }
    }
}
