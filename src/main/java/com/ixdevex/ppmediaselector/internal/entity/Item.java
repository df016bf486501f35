package com.ixdevex.ppmediaselector.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One picture or video of the device's media store as the media selector lists it: its id, MIME
 * type, size in bytes and, for a video, its length in milliseconds.
 */
public class Item {

    public final long id;
    public final String mimeType;
    public final long size;
    public final long duration;
    private final Uri uri;

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        this.uri = ContentUris.withAppendedId(base, id);
    }

    /**
     * The item's content URI.
     */
    public Uri getContentUri() {
        return uri;
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }
}
