/*
 * Stand-in for the selection callback of the in-house "ppmediaselector" media picker (see
 * MediaPicker). The stand-in picker hands the selection back through the screen's
 * onActivityResult, so it never calls this callback.
 */
package unnamed;

import java.util.List;

/**
 * The media the user picked.
 */
public final class MediaPickerResult {

    private MediaPickerResult() {
    }

    /**
     * Told the paths of the picked files; returns whether the selection was taken.
     */
    public interface MediaPickerCallback {
        boolean onSelected(List<String> selectedFiles);
    }
}
