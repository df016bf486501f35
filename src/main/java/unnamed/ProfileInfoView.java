/*
 * Fills three views with the signed-in user's profile as stored in UserSession. initViews must run
 * first to look the views up in the given root. Until then, or when a lookup finds nothing,
 * updateInfo skips that view. refreshAll only calls updateInfo.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.model.db.ProfileModel;

/**
 * The head of the user's own profile page: avatar, name and signature of the signed-in user.
 */
public class ProfileInfoView {
    private final BaseDialogView host;
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView signView;

    public ProfileInfoView(BaseDialogView host) {
        this.host = host;
    }

    public void initViews(View rootView) {
        avatarView = rootView.findViewById(R.id.sdvAvatar);
        nameView = rootView.findViewById(R.id.tvName);
        signView = rootView.findViewById(R.id.tvSign);
    }

    /**
     * Shows the stored profile again.
     */
    public void refreshAll() {
        updateInfo();
    }

    public void updateInfo() {
        ProfileModel profile = UserSession.getProfile();
        // With no stored profile, every view keeps what it showed before.
        if (profile == null) {
            return;
        }
        // An empty avatar URL keeps the image already shown instead of clearing it.
        if (avatarView != null && !TextUtils.isEmpty(profile.getAvatar())) {
            avatarView.setImageURI(profile.getAvatar());
        }
        if (nameView != null) {
            nameView.setText(profile.getUsername());
        }
        if (signView != null) {
            signView.setText(profile.getSignature());
        }
    }
}
