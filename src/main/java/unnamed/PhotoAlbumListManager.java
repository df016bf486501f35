/*
 * Groups every image in the media store by folder on a worker thread, then hands the result to the
 * host's handleMessage, which refills the shared photoList in place and redraws the list. The
 * adapter holds that same list object, so photoList is changed with clear and addAll, never
 * reassigned. A tapped album opens the grid screen and forwards the current picker bundle.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.databinding.CommonListRecyclerViewBinding;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.adapter.PhotoAlbumAdapter;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Controller of the photo album list: the device's image folders, each with its newest picture
 * as cover and its count, read off the main thread into photoList. A tapped album (103 with its
 * PhotoModel) opens the album grid with the same picker config ("b") and the album ("album").
 */
public class PhotoAlbumListManager extends BaseDialogView {
    /**
     * Sent only by loadAlbums, with the album list as obj.
     */
    private static final int MSG_ALBUMS_LOADED = 101;

    /**
     * The albums shown; kept across screens and emptied when the list screen goes.
     */
    public static List<PhotoModel> photoList = new ArrayList<>();

    private final AlbumListPage page;

    public PhotoAlbumListManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new AlbumListPage(this, inflater, container);
        setMainDC(page);
        loadAlbums();
    }

    @Override
    public DataController getDC() {
        return page;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ALBUMS_LOADED:
                photoList.clear();
                // The unchecked cast holds because only loadAlbums sends this code, and it always
                // sends a List.
                photoList.addAll((List<PhotoModel>) msg.obj);
                page.notifyChanged();
                break;
            case 103:
                if (msg.obj instanceof PhotoModel) {
                    Intent intent = new Intent(getContext(), PhotoAlbumGridActivity.class);
                    Intent current = getContext().getIntent();
                    // The bundle is copied only when present, so the grid reads a null config when
                    // this screen had none.
                    if (current != null && current.getBundleExtra("b") != null) {
                        intent.putExtra("b", current.getBundleExtra("b"));
                    }
                    intent.putExtra("album", (PhotoModel) msg.obj);
                    getContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void loadAlbums() {
        TaskExecutor.getInstance().execute(() -> {
            List<PhotoModel> albums = new ArrayList<>();
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // Newest first, which decides each album's cover and the order of the albums in the
            // list.
            try (Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                if (cursor != null) {
                    // Insertion order keeps the albums ordered by their newest picture. Example:
                    // rows A/p3, B/p2, A/p1 give album A with cover p3 and count 2, then album B
                    // with cover p2 and count 1.
                    Map<String, PhotoModel> byName = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        String name = cursor.getString(1);
                        // Images without a folder name all share the null key and form a single
                        // album.
                        PhotoModel album = byName.get(name);
                        if (album == null) {
                            album = new PhotoModel();
                            album.setAlbumName(name);
                            album.setCoverPath(path);
                            byName.put(name, album);
                        }
                        album.setPhotoCount(album.getPhotoCount() + 1);
                    }
                    albums.addAll(byName.values());
                }
            } catch (Exception e) {
                // A failed query is only logged; the message is still sent, with whatever albums
                // were collected.
                Logger2.logException(e);
            }
            // Goes through the host's message queue, so photoList is not touched from this worker
            // thread.
            sendMessage(obtainMessage(MSG_ALBUMS_LOADED, albums));
        });
    }

    /**
     * The list of albums.
     */
    public static class AlbumListPage extends BaseViewHolder {
        private final CommonListRecyclerViewBinding binding;
        private final PhotoAlbumAdapter adapter;

        public AlbumListPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
            super(host, inflater, parent);
            binding = CommonListRecyclerViewBinding.inflate(inflater, parent, false);
            rootView = binding.getRoot();
            // The adapter gets the shared photoList object itself, which handleMessage refills in
            // place.
            adapter = new PhotoAlbumAdapter(photoList, host);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(host.getContext()));
            binding.recyclerView.setAdapter(adapter);
        }

        public void notifyChanged() {
            adapter.notifyDataSetChanged();
        }
    }
}
