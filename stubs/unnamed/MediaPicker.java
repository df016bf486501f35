/*
 * Stand-in for the in-house "ppmediaselector" media picker (a gallery screen with its own theme,
 * filters, grid and selection callback), which is not in the tree and which no registry serves.
 * This stand-in opens the system's document picker for the chosen MIME types instead: the
 * picker's theme, grid, counting and filters have no effect there, the selection comes back to
 * the caller's onActivityResult, and obtainResult reads it. The analytics listener hears the
 * page being shown and the selection being taken.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Picks photos or videos from the device for a screen.
 */
public final class MediaPicker {

    /**
     * Told what the user does in the picker.
     */
    public interface Listener {
        void onCancel();

        void onPageShow();

        void onSwitchAlbumClick();

        void onNextStepClick();

        void onVideoLimitShow();
    }

    private static Listener listener;

    private final Activity activity;
    private final List<String> mimeTypes = new ArrayList<>();
    private int maxSelectable = 1;

    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the listener every picker reports to.
     */
    public static void init(Listener pickerListener) {
        listener = pickerListener;
    }

    public static MediaPicker from(Activity activity) {
        return new MediaPicker(activity);
    }

    /**
     * The kinds of media offered; each type's text is its MIME type.
     */
    public MediaPicker choose(Collection<?> types) {
        mimeTypes.clear();
        if (types != null) {
            for (Object type : types) {
                mimeTypes.add(String.valueOf(type));
            }
        }
        return this;
    }

    public MediaPicker theme(int themeRes) {
        return this;
    }

    public MediaPicker addFilter(Object filter) {
        return this;
    }

    public MediaPicker setOnSelectedListener(Object callback) {
        return this;
    }

    public MediaPicker showSingleMediaType(boolean single) {
        return this;
    }

    public MediaPicker spanCount(int spanCount) {
        return this;
    }

    public MediaPicker countable(boolean countable) {
        return this;
    }

    public MediaPicker maxSelectable(int max) {
        this.maxSelectable = max;
        return this;
    }

    /**
     * Opens the picker; the choice comes back to the activity's onActivityResult with
     * requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*");
        if (mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
        if (listener != null) {
            listener.onPageShow();
        }
    }

    /**
     * The media the user picked, from the picker's result.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (listener != null) {
            listener.onNextStepClick();
        }
        return uris;
    }
}
