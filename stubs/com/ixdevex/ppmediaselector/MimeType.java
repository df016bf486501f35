/*
 * Stand-in for the in-house "ppmediaselector" media picker's MimeType (the kinds of media a picker
 * offers), which is not in the tree and which no registry serves. Each type's text is its MIME
 * type, which is what the MediaPicker stand-in hands to the system picker.
 */
package com.ixdevex.ppmediaselector;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * An image or video type the picker can offer, with the file extensions that carry it.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    /**
     * Whether the content at uri is of this type: by the MIME type the resolver reports, else by
     * the extension of its path.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = resolver != null ? resolver.getType(uri) : null;
        if (type != null) {
            return mimeTypeName.equalsIgnoreCase(type);
        }
        String path = uri.getPath();
        String extension = MimeTypeMap.getFileExtensionFromUrl(path != null ? path : uri.toString());
        if (extension == null || extension.isEmpty()) {
            return false;
        }
        extension = extension.toLowerCase(Locale.US);
        for (String e : extensions) {
            if (e.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
