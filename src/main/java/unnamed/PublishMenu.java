package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.record.record.RecordActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts a post. On a list screen (built with its FeedConfig and view) it offers the choice of a
 * moment (the publish screen, which asks for photos, a video or text) or a short video (the
 * recorder). On the publish screen itself (built with inPublish) it gets the media: photos from the
 * album (up to the number the screen still takes) or the camera, a video from the device, or a
 * recorded short video. The pickers answer through onActivityResult (their request codes below);
 * the photos are added to the publish screen, a video opens the publish screen in video mode. The
 * camera and storage permissions are asked for first; the asked action goes on in
 * onRequestPermissionsResult once granted.
 */
public class PublishMenu {
    public static final int REQUEST_ALBUM = 0x5101;
    public static final int REQUEST_CAMERA = 0x5102;
    public static final int REQUEST_VIDEO = 0x5103;
    private static final int PERMISSION_ALBUM = 0x5111;
    private static final int PERMISSION_CAMERA = 0x5112;
    private static final int PERMISSION_VIDEO = 0x5113;
    private static final int PERMISSION_RECORD = 0x5114;

    private final BaseDialogView host;
    private final FeedConfig config;
    private final View rootView;
    private final boolean inPublish;
    private int albumMax = 9;
    private Uri photoUri;

    public PublishMenu(BaseDialogView host, FeedConfig config, View rootView) {
        this.host = host;
        this.config = config;
        this.rootView = rootView;
        this.inPublish = false;
    }

    public PublishMenu(BaseDialogView host, boolean inPublish) {
        this.host = host;
        this.config = null;
        this.rootView = null;
        this.inPublish = inPublish;
    }

    /**
     * The publish button of a list: asks for login first.
     */
    public void onPublishClick() {
        if (LoginChecker.needLogin(host.getContext())) {
            return;
        }
        show();
    }

    /**
     * Offers a moment or a short video.
     */
    public void show() {
        String[] items = {host.getString(R.string.feed), host.getString(R.string.short_video)};
        host.showListDialog(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openPublish(new FeedContentModel());
                } else {
                    onShortVideoClick();
                }
            }
        });
    }

    /**
     * Picks photos from the album, at most max of them.
     */
    public void onPhotoAlbumClick(int max) {
        albumMax = Math.max(max, 0);
        if (albumMax == 0) {
            return;
        }
        if (!checkPermissions(PERMISSION_ALBUM, readPermission())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, albumMax > 1);
        start(intent, REQUEST_ALBUM);
    }

    /**
     * Picks a video from the device.
     */
    public void onPhotoAndVideoClick() {
        if (!checkPermissions(PERMISSION_VIDEO, android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_VIDEO" : Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, REQUEST_VIDEO);
    }

    /**
     * Takes a photo with the camera into a new picture entry.
     */
    public void onTakePhotoClick() {
        if (!checkPermissions(PERMISSION_CAMERA, Manifest.permission.CAMERA)) {
            return;
        }
        Activity activity = host.getContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "feed_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            Logger2.logException(e);
            photoUri = null;
        }
        if (photoUri == null) {
            host.showToastShort(R.string.permission_error);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the short-video recorder with the list's config (and the topic of the screen).
     */
    public void onShortVideoClick() {
        if (!checkPermissions(PERMISSION_RECORD, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        Activity activity = host.getContext();
        Intent intent = new Intent(activity, RecordActivity.class);
        if (config != null) {
            intent.putExtra("config", config);
        }
        if (activity.getIntent() != null && activity.getIntent().getSerializableExtra("KEY_TOPIC") != null) {
            intent.putExtra("KEY_TOPIC", activity.getIntent().getSerializableExtra("KEY_TOPIC"));
        }
        activity.startActivity(intent);
    }

    public void onActivityResult(ActivityResult result) {
        if (result == null) {
            return;
        }
        switch (result.getRequestCode()) {
            case REQUEST_ALBUM:
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    onPhotos(pickedUris(result.getData()));
                }
                break;
            case REQUEST_CAMERA:
                if (result.getResultCode() == Activity.RESULT_OK && photoUri != null) {
                    List<Uri> uris = new ArrayList<>();
                    uris.add(photoUri);
                    onPhotos(uris);
                } else if (photoUri != null) {
                    try {
                        host.getContext().getContentResolver().delete(photoUri, null, null);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                }
                photoUri = null;
                break;
            case REQUEST_VIDEO:
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    onVideo(result.getData().getData());
                }
                break;
            default:
                break;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (requestCode >= PERMISSION_ALBUM && requestCode <= PERMISSION_RECORD) {
                    host.showToastShort(R.string.permission_not_allow);
                }
                return;
            }
        }
        switch (requestCode) {
            case PERMISSION_ALBUM:
                onPhotoAlbumClick(albumMax);
                break;
            case PERMISSION_CAMERA:
                onTakePhotoClick();
                break;
            case PERMISSION_VIDEO:
                onPhotoAndVideoClick();
                break;
            case PERMISSION_RECORD:
                onShortVideoClick();
                break;
            default:
                break;
        }
    }

    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && uris.size() < albumMax; i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Photos picked: added to the publish screen, or a photo post is opened with them.
     */
    private void onPhotos(List<Uri> uris) {
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = UriPathResolver.getPath(host.getContext(), uri);
            if (path != null) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            return;
        }
        FeedContentModel content = new FeedContentModel();
        content.setDynamicType(1);
        content.setResourceUrls(paths);
        if (inPublish && host.getDC() instanceof FeedPublishView) {
            ((FeedPublishView) host.getDC()).addResources(content);
        } else {
            openPublish(content);
        }
    }

    /**
     * A video picked: the publish screen is opened in video mode with it (replacing the publish
     * screen this was picked on).
     */
    private void onVideo(Uri uri) {
        String path = UriPathResolver.getPath(host.getContext(), uri);
        if (path == null) {
            return;
        }
        FeedContentModel content = new FeedContentModel();
        content.setDynamicType(2);
        List<String> urls = new ArrayList<>();
        urls.add(path);
        content.setResourceUrls(urls);
        openPublish(content);
        if (inPublish) {
            host.getContext().finish();
        }
    }

    private void openPublish(FeedContentModel content) {
        Activity activity = host.getContext();
        if (content.getTopic() == null && activity.getIntent() != null
                && activity.getIntent().getSerializableExtra("KEY_TOPIC") instanceof com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic) {
            content.setTopic((com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic) activity.getIntent().getSerializableExtra("KEY_TOPIC"));
        }
        AppNavigator.openFeedPublish(activity, content);
    }

    private void start(Intent intent, int requestCode) {
        try {
            host.getContext().startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private static String readPermission() {
        return android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * True when all permissions are held; otherwise they are asked for with requestCode.
     */
    private boolean checkPermissions(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(host.getContext(), missing.toArray(new String[0]), requestCode);
        return false;
    }
}
