package unnamed;

import com.ixdevex.uplive.model.user.PhotoModel;

import java.util.List;

/**
 * The pictures of an album, read off the main thread, for the album grid to show.
 */
public class PhotoAlbumEvent {
    private final List<PhotoModel> data;

    public PhotoAlbumEvent(List<PhotoModel> data) {
        this.data = data;
    }

    public List<PhotoModel> getData() {
        return data;
    }
}
