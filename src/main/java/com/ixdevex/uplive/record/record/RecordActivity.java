/*
 * Hands the screen's life cycle, back presses and activity results on to a single
 * RecordController, which builds the VideoRecordView and serves it as content. onCreate creates
 * the controller before anything else because the content view, the first update and the sticker
 * load all come from it, and the later callbacks depend on it. Stickers arrive later through a
 * callback that passes them to the view.
 */
package com.ixdevex.uplive.record.record;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.base.BaseUpActivity;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.BaseDialogView;
import unnamed.DataController;
import unnamed.Logger2;
import unnamed.VideoRecordView;
import unnamed.WearGiftItem;
import unnamed.WearGiftListLoader;

/**
 * Records a short video (activity_record, run by VideoRecordView) with beauty, speed and
 * stickers; the clips then go to playback and on to publishing. "config" (FeedConfig) and
 * "KEY_TOPIC" (a topic) are read by the view and passed on.
 */
public class RecordActivity extends BaseUpActivity {

    private RecordController controller;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new RecordController(this);
        setContentView(controller.getDC().getContentView());
        controller.getDC().update();
        controller.loadStickers();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    public void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The view handles the back press first; only when it returns false does the screen close.
        if (!controller.view.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on to the view, which decides which request codes it handles.
        controller.view.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The recorder screen's controller: it owns the VideoRecordView, loads the stickers and
     * releases the camera when the screen goes.
     */
    public static class RecordController extends BaseDialogView {
        private final VideoRecordView view;

        public RecordController(@NonNull BaseActivity context) {
            super(context);
            view = new VideoRecordView(this, context.getLayoutInflater(), null);
            // Registers the view as the main data controller, the same object getDC returns to the
            // activity.
            setMainDC(view);
        }

        @Override
        public DataController getDC() {
            return view;
        }

        void loadStickers() {
            new WearGiftListLoader(getContext()).onDataLoaded(new ApiCallback.SuccessCallback<List<WearGiftItem>>() {
                @Override
                public void onSuccess(List<WearGiftItem> items) {
                    // The load can finish after the user has left, so the list is dropped while
                    // the activity is finishing; a null list is dropped too.
                    if (items != null && !getContext().isFinishing()) {
                        view.setStickers(items);
                    }
                }
            }, new ApiCallback.ErrorCallback() {
                @Override
                public void onError(Object error) {
                    // A failed load is only logged, so the sticker panel keeps whatever it had.
                    Logger2.error("stickers: " + error);
                }
            });
        }

        @Override
        public void onDestroy() {
            // The view is shut down before the base controller's own teardown runs.
            view.onPrepare();
            super.onDestroy();
        }
    }
}
