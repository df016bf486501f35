package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Takes the photos of the profile edit screens for their activity: a TakePhotoEvent opens the
 * camera, and the photo taken is posted on the event bus as its Uri, which the screen's fragment
 * receives. A permission granted after the screen asked for it (0 the camera, 1 the storage for
 * the album) continues the action it was asked for.
 */
public class PhotoPickHelper {
    public static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int PERMISSION_CAMERA = 0;
    private static final int PERMISSION_STORAGE = 1;

    private final Activity activity;
    private Uri photoUri;

    public PhotoPickHelper(Activity activity) {
        this.activity = activity;
    }

    public void onEvent(TakePhotoEvent event) {
        takePhoto();
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "avatar_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (photoUri == null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            Logger2.logException(e);
            discardPhoto();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && photoUri != null) {
            EventBusHelper.post(photoUri);
            photoUri = null;
        } else {
            discardPhoto();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            return;
        }
        if (requestCode == PERMISSION_CAMERA) {
            takePhoto();
        } else if (requestCode == PERMISSION_STORAGE) {
            AppNavigator.openPhotoAlbum(AppNavigator.buildServiceConfig(), activity);
        }
    }

    /**
     * Drops the empty picture entry made for a photo that was not taken.
     */
    private void discardPhoto() {
        if (photoUri != null) {
            try {
                activity.getContentResolver().delete(photoUri, null, null);
            } catch (Exception e) {
                Logger2.logException(e);
            }
            photoUri = null;
        }
    }
}
