package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.Uploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The old profile photo page (fragment_profile_edit_photo, deprecated since 5.9.0 in favour of the
 * profile editor): pick a photo from the album (txtSelect) or take one (txtTake, handled by the
 * activity's PhotoPickHelper); the photo arrives as a Uri through the fragment and the editor
 * uploads it and makes it the user's avatar.
 */
public class PhotoEditDC extends BaseViewHolder {

    /**
     * Uploads the photos the user picks and sets them as the avatar; the page may close once no
     * upload is running. Once saved, host gets MSG_RELOAD_PROFILE (the profile editor's controller
     * reloads the profile on the same message).
     */
    public static class PhotoEditor {
        private final BaseDialogView host;
        private final List<Uri> picked = new ArrayList<>();
        private boolean uploading;

        public PhotoEditor(BaseDialogView host) {
            this.host = host;
        }

        public void onEvent(Uri uri) {
            if (uri == null || uploading) {
                return;
            }
            picked.add(uri);
            upload(uri);
        }

        public void onEvent(PhotoResultEvent event) {
            uploading = false;
        }

        /**
         * The profile changed (the new avatar is saved): nothing is left to upload.
         */
        public void onEvent(ProfileInfoEvent event) {
            uploading = false;
        }

        public List<Uri> getPicked() {
            return picked;
        }

        public boolean isUploading() {
            return uploading;
        }

        /**
         * True when the page may close: not while a photo is still uploading.
         */
        public boolean handleBack() {
            return !uploading;
        }

        private void upload(Uri uri) {
            uploading = true;
            Fresco.getImagePipeline().evictFromMemoryCache(uri);
            HashMap<String, Object> params = new HashMap<>();
            params.put("module", "avatar");
            params.put("multiple", "1");
            params.put("uid", "" + UserSession.getUserId());
            params.put("desc", "update  avatar");
            host.showloading();
            Uploader.uploadImagePath(host.getContext(), Uploader.UploadType.IMAGE, uri.getPath(), params,
                    new Uploader.ResultListener() {
                        @Override
                        public void onComplete(String path, Uploader.UploadType type, ApiResponse response) {
                            String url = null;
                            try {
                                if (response != null) {
                                    url = response.getJsonObject("data").getString("url");
                                }
                            } catch (Exception e) {
                                Logger2.logError(e);
                            }
                            if (!TextUtils.isEmpty(url) && url.contains("#")) {
                                url = url.split("#")[0];
                            }
                            if (TextUtils.isEmpty(url)) {
                                uploadFailed();
                            } else {
                                saveAvatar(url);
                            }
                        }
                    });
        }

        private void saveAvatar(String url) {
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .addAvatars(ProfileInfoOuterClass.UserAvatarInfo.newBuilder().setUrl(url).setIndex(1).build())
                    .build();
            new UserRelationApi(host.getContext()).setProfile(request, response -> {
                if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    uploadFailed();
                    return;
                }
                uploading = false;
                host.dismissLoading();
                // The controller loads the profile again; the page follows through ProfileInfoEvent.
                host.sendEmptyMessage(PhotoEditManager.MSG_RELOAD_PROFILE);
            }, error -> host.post(this::uploadFailed));
        }

        private void uploadFailed() {
            uploading = false;
            host.dismissLoading();
            host.showToastSys(R.string.net_error);
        }
    }

    private final PhotoEditor photoEditor;

    public PhotoEditDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.fragment_profile_edit_photo, inflater, parent);
        photoEditor = new PhotoEditor(host);
    }

    public PhotoEditor getPhotoEditor() {
        return photoEditor;
    }

    @Override
    public void initViews() {
        View select = rootView.findViewById(R.id.txtSelect);
        View take = rootView.findViewById(R.id.txtTake);
        if (select != null) {
            select.setOnClickListener(this);
        }
        if (take != null) {
            take.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtSelect) {
            AppNavigator.openPhotoAlbum(AppNavigator.buildServiceConfig(), host.getContext());
        } else if (id == R.id.txtTake) {
            EventBusHelper.post(new TakePhotoEvent());
        }
    }
}
