package unnamed;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;

import java.io.File;

/**
 * Base page of a full-screen media preview of a post (a photo or a video): a long press offers to
 * save the media to the album (onSaveClick), and a saved file is handed to the media scanner so the
 * gallery shows it. The page's lifecycle arrives as onResume / onPause / onDestroyView.
 */
public abstract class BaseMediaPreviewer extends BaseViewHolder {
    /**
     * The screen's controller (toasts, context).
     */
    @NonNull
    protected final BaseDialogView dialogView;

    public BaseMediaPreviewer(@NonNull BaseDialogView dialogView, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(dialogView, inflater, container);
        this.dialogView = dialogView;
    }

    /**
     * Inflates the page's layout; initViews runs from it.
     */
    public void inflateLayout(int layoutId, LayoutInflater inflater, ViewGroup container) {
        inflateView(layoutId, inflater, container);
    }

    /**
     * Shows the post's media.
     */
    public void bindFeed(FeedContentModel content) {
    }

    /**
     * Saves the media to the album.
     */
    public void onSaveClick() {
    }

    /**
     * The long-press menu: save or cancel.
     */
    public void showLongPressMenu() {
        if (ContextUtils.isActivityInvalid(dialogView.getContext())) {
            return;
        }
        String[] items = {dialogView.getString(R.string.save), dialogView.getString(R.string.cancel)};
        new AlertDialog.Builder(dialogView.getContext())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            onSaveClick();
                        }
                    }
                })
                .show();
    }

    /**
     * Lets the gallery see a file written to the album.
     */
    public void refreshGallery(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            MediaScannerConnection.scanFile(dialogView.getContext().getApplicationContext(),
                    new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    @Override
    public void onResume2() {
        super.onResume2();
        onResume();
    }

    @Override
    public void onPause2() {
        super.onPause2();
        onPause();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        onDestroyView();
    }
}
