package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One of the three contributor places on a profile (container_contribution_v): the contributor's
 * avatar in the frame of its place (position 0 to 2). A place without a contributor keeps the
 * empty frame.
 */
public class RankItemView2 {
    private final SimpleDraweeView photo;

    public RankItemView2(BaseDialogView host, View view, int position) {
        photo = view.findViewById(R.id.ivPhotoContribution);
        ImageView background = view.findViewById(R.id.ivBG);
        if (background != null) {
            if (position == 0) {
                background.setImageResource(R.mipmap.contribution_first_logo);
            } else if (position == 1) {
                background.setImageResource(R.mipmap.contribution_second_logo);
            } else if (position == 2) {
                background.setImageResource(R.mipmap.contribution_third_logo);
            }
        }
    }

    /**
     * Shows the contributor's avatar; the place has no official-auth badge, so officialAuth is not
     * shown.
     */
    public void bind(String avatar, int officialAuth) {
        if (photo != null && !TextUtils.isEmpty(avatar)) {
            photo.setImageURI(Uri.parse(ImageUrlUtils.withSuffix(avatar, "_80_80")));
        }
    }
}
