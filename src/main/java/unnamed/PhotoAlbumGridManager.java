/*
 * The grid page and its holders never query the media store: the host loads the list, the fragment
 * hands it to getGridDC().onAlbumData, and each cell tap goes back to the host as a message.
 * Config and album are read once in the constructor, so getConfig stays fixed for the screen's
 * life. The load starts before any data can arrive. The grid keeps its own copy of the list, which
 * handleBack empties.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.CommonListRecyclerViewBinding;
import com.ixdevex.uplive.databinding.ItemPhotoGridBinding;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the photo grid of one album (the activity's "album" PhotoModel, with the picker
 * config in bundle "b"). The album's pictures are read off the main thread and handed back as a
 * PhotoAlbumEvent, which the fragment gives to the grid. A tapped picture (103 with its PhotoModel)
 * is the pick: it is posted on the event bus as its file Uri, for the screen that opened the
 * album, and the album screens close (CloseAlbumEvent).
 */
public class PhotoAlbumGridManager extends BaseDialogView {
    /**
     * Thumbnail decode size in pixels on both sides; Fresco scales each picture down toward it
     * instead of decoding it at full size.
     */
    private static final int THUMB_SIZE = 240;

    private final PhotoGridDC page;
    private final Config config;

    public PhotoAlbumGridManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new PhotoGridDC(this, inflater, container);
        setMainDC(page);
        Config found = null;
        PhotoModel album = null;
        if (getContext() != null && getContext().getIntent() != null) {
            Bundle bundle = getContext().getIntent().getBundleExtra("b");
            if (bundle != null) {
                // The bundle needs the class loader of Config to unparcel the config it holds;
                // without it, getParcelable can fail to find the class.
                bundle.setClassLoader(Config.class.getClassLoader());
                found = bundle.getParcelable("config");
            }
            album = getContext().getIntent().getParcelableExtra("album");
        }
        config = found;
        // A missing album gives a null name, and a null name loads the pictures of every folder,
        // not none.
        loadAlbum(album == null ? null : album.getAlbumName());
    }

    @Override
    public DataController getDC() {
        return page;
    }

    public PhotoGridDC getGridDC() {
        return page;
    }

    /**
     * What the back press tells the album: the grid.
     */
    public PhotoGridDC getDelegate() {
        return page;
    }

    /**
     * The picker's config, or null when the album was opened without one.
     */
    public Config getConfig() {
        return config;
    }

    private void loadAlbum(final String albumName) {
        TaskExecutor.getInstance().execute(() -> {
            List<PhotoModel> photos = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            // Pictures are matched by folder display name, so two folders with the same name are
            // shown together.
            String selection = albumName == null ? null : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?";
            String[] args = albumName == null ? null : new String[]{albumName};
            // Newest first by date added; try-with-resources closes the cursor even when reading
            // fails.
            try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        PhotoModel photo = new PhotoModel();
                        // Column indexes follow the projection: 0 is the path, 1 the width, 2 the
                        // height. The file path serves as both the full picture and the thumbnail
                        // source.
                        photo.setUrl(cursor.getString(0));
                        photo.setThumbPath(cursor.getString(0));
                        photo.setWidth(cursor.getInt(1));
                        photo.setHeight(cursor.getInt(2));
                        photos.add(photo);
                    }
                }
            } catch (Exception e) {
                // A failed query is only logged; the pictures read so far, possibly none, are
                // still posted, so the grid still gets an answer.
                Logger2.logException(e);
            }
            EventBusHelper.post(new PhotoAlbumEvent(photos));
        });
    }

    @Override
    public void handleMessage(Message msg) {
        // Only a PhotoModel sent under 103 counts as a pick; any other message is ignored here.
        if (msg.what == 103 && msg.obj instanceof PhotoModel) {
            PhotoModel photo = (PhotoModel) msg.obj;
            // A picture without a path cannot become a file Uri, so the tap does nothing.
            if (photo.getUrl() == null) {
                return;
            }
            // The picked Uri is posted first, and the close event after it.
            EventBusHelper.post(Uri.fromFile(new File(photo.getUrl())));
            EventBusHelper.post(new CloseAlbumEvent());
        }
    }

    /**
     * The grid of the album's pictures, four to a row.
     */
    public static class PhotoGridDC extends BaseViewHolder {
        private final CommonListRecyclerViewBinding binding;
        private final List<PhotoModel> photos = new ArrayList<>();
        private final RecyclerView.Adapter<PhotoHolder> adapter;

        public PhotoGridDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = CommonListRecyclerViewBinding.inflate(inflater, parent, false);
            // One inflated root serves as both the content view and the root view of the page.
            contentView = rootView = binding.getRoot();
            adapter = new RecyclerView.Adapter<PhotoHolder>() {
                @NonNull
                @Override
                public PhotoHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
                    return new PhotoHolder(ItemPhotoGridBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
                }

                @Override
                public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
                    holder.bind(photos.get(position));
                }

                @Override
                public int getItemCount() {
                    return photos.size();
                }
            };
            binding.recyclerView.setLayoutManager(new GridLayoutManager(host.getContext(), 4));
            binding.recyclerView.setAdapter(adapter);
        }

        /**
         * Shows the album's pictures.
         */
        public void onAlbumData(List<PhotoModel> data) {
            // Copies into its own list, so later changes to the caller's list do not reach the
            // adapter; null leaves the grid empty.
            photos.clear();
            if (data != null) {
                photos.addAll(data);
            }
            // The whole grid is redrawn, since the list is replaced in one step.
            adapter.notifyDataSetChanged();
        }

        /**
         * The album is being left without a pick: nothing stays shown for the next album.
         */
        public void handleBack() {
            onAlbumData(null);
        }

        private class PhotoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final ItemPhotoGridBinding item;
            private PhotoModel photo;

            PhotoHolder(ItemPhotoGridBinding item) {
                super(item.getRoot());
                this.item = item;
                // The check mark stays hidden, because in this grid a single tap picks the
                // picture.
                int checkVisibility = View.GONE;
                item.llCheck.setVisibility(checkVisibility);
                VdsAgent.onSetViewVisibility(item.llCheck, checkVisibility);
                itemView.setOnClickListener(this);
            }

            void bind(PhotoModel photo) {
                this.photo = photo;
                // The thumbnail is read from the local file and decoded at THUMB_SIZE on each
                // side.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(photo.getThumbPath())))
                        .setResizeOptions(new ResizeOptions(THUMB_SIZE, THUMB_SIZE))
                        .build();
                item.ivPhoto.setController(Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(item.ivPhoto.getController())
                        .build());
            }

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // photo is null only before the first bind; the host handles the pick in
                // handleMessage, through its message queue.
                if (photo != null) {
                    host.sendMessage(host.obtainMessage(103, photo));
                }
            }
        }
    }
}
