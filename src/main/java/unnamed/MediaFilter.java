/*
 * Base for media filters that declare the MIME types they accept and build an error result for an
 * item, with a shared check of an item's content URI against those types.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.Set;

public abstract class MediaFilter {
    public static final int MIN_SIZE = 0;
    public static final int MAX_SIZE = Integer.MAX_VALUE;
    public static final int KILOBYTE = 1024;

    public abstract Set<MimeType> getMimeTypes();

    public abstract MediaPickerError createPreviewItem(Context context, Item item);

    /**
     * Stops at the first MIME type that accepts the URI; an empty type set yields false.
     */
    public boolean matches(Context context, Item item) {
        for (MimeType mimeType : getMimeTypes()) {
            if (mimeType.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }

        return false;
    }
}
