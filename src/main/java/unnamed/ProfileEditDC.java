package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.FragmentProfileEditBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile editor page: nickname, signature, country and gender of the user, and the avatar
 * photos, whose picks arrive through the editor.
 */
public class ProfileEditDC extends BaseViewHolder {

    /**
     * Takes the photos the user picks for the avatars.
     */
    public static class ProfileEditor {
        private final List<Uri> picked = new ArrayList<>();
        private boolean uploading;

        public void onEvent(Uri uri) {
            if (uri != null) {
                picked.add(uri);
            }
        }

        public void onEvent(PhotoResultEvent event) {
            uploading = false;
        }

        public void setUploading(boolean uploading) {
            this.uploading = uploading;
        }

        public List<Uri> getPicked() {
            return picked;
        }

        /**
         * True when the page may close: not while picked photos are still uploading.
         */
        public boolean handleBack() {
            return !uploading;
        }
    }

    private final FragmentProfileEditBinding binding;
    private final ProfileEditor profileEditor = new ProfileEditor();

    public ProfileEditDC(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentProfileEditBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    @Override
    public void onInit() {
        showProfile();
    }

    public ProfileEditor getProfileEditor() {
        return profileEditor;
    }

    /**
     * The user's profile changed: its texts are shown again.
     */
    public void onEvent(ProfileInfoEvent event) {
        showProfile();
    }

    private void showProfile() {
        binding.nameText.setText(UserSession.getUserName());
        binding.signText.setText(UserSession.getSignature());
        binding.countryText.setText(UserSession.getCountryName());
        binding.upNoText.setText(UserSession.getUpLiveCode());
    }
}
