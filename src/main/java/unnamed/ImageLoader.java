package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.postprocessors.BlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * The app's image loading, through Fresco: images into views (from a URL or a resource, or
 * blurred), bitmaps for notifications and drawables, and downloads ahead of use. Callbacks run on
 * the main thread.
 */
public class ImageLoader {

    /**
     * Told when a bitmap has been loaded, or could not be.
     */
    public interface LoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    public interface Callback extends LoadCallback {
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onFailure();
    }

    /**
     * Starts Fresco once, with the application context.
     */
    public static void init(Context context) {
        if (context != null && !Fresco.hasBeenInitialized()) {
            // Java buffers and decoders only: the pipeline needs none of Fresco's native libraries.
            ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(context.getApplicationContext())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
            config.experiment().setNativeCodeDisabled(true);
            Fresco.initialize(context.getApplicationContext(), config.build());
        }
    }

    /**
     * Empties the memory and disk caches.
     */
    public static void clearCache() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearCaches();
        }
    }

    public static void loadRes(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setActualImageResource(resId);
        } else {
            view.setImageResource(resId);
        }
    }

    public static void load(ImageView view, int resId) {
        loadRes(view, resId);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /**
     * Shows the image at url blurred (radius, in iterations passes) in view; false when there is
     * no image to show.
     */
    public static boolean loadBlurred(SimpleDraweeView view, String url, int iterations, int radius) {
        if (view == null || TextUtils.isEmpty(url)) {
            return false;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setPostprocessor(new BlurPostProcessor(radius, view.getContext(), iterations))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
        return true;
    }

    /**
     * Loads the image at url as a bitmap (a copy the caller owns).
     */
    public static void load(Context context, String url, final LoadCallback callback) {
        fetchBitmap(context, url, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                callback.onSuccess(bitmap);
            }

            @Override
            public void onFailure() {
                callback.onFailure();
            }
        });
    }

    public static void load(Context context, Uri uri, LoadCallback callback) {
        load(context, uri != null ? uri.toString() : null, callback);
    }

    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        fetchBitmap(context, url, callback);
    }

    private static void fetchBitmap(Context context, String url, final BitmapCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.onFailure();
            return;
        }
        init(context);
        ImageRequest request = ImageRequest.fromUri(url);
        Fresco.getImagePipeline().fetchDecodedImage(request, context).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // The pipeline recycles its bitmap when the source closes, so the caller gets a copy.
                Bitmap copy = bitmap == null ? null : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                if (copy == null) {
                    callback.onFailure();
                } else {
                    callback.onBitmapLoaded(copy);
                }
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
                callback.onFailure();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Downloads the image at url to the disk cache ahead of use.
     */
    public static void preload(Context context, String url) {
        preload(context, url, null);
    }

    /**
     * As preload, then tells callback whether the image is there.
     */
    public static void preload(Context context, String url, final ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onLoadResult(false);
            }
            return;
        }
        init(context);
        DataSource<Void> source = Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), context);
        if (callback == null) {
            return;
        }
        source.subscribe(new BaseDataSubscriber<Void>() {
            @Override
            protected void onNewResultImpl(DataSource<Void> dataSource) {
                if (dataSource.isFinished()) {
                    callback.onLoadResult(true);
                }
            }

            @Override
            protected void onFailureImpl(DataSource<Void> dataSource) {
                callback.onLoadResult(false);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
