/*
 * Binds one row per guard in the list given to the base adapter; the row shows the guard's avatar
 * and name and opens that guard's profile when tapped.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The guards of a host in the guardian seats popup (guardian_item_vip_seat): avatar and name of
 * each; a tap opens the guard's profile.
 */
public class GuardSeatAdapter extends BaseListAdapter<MallGiftGuardWithGradeList.GuardUserInfo> {

    public GuardSeatAdapter(BaseDialogView manager, List<MallGiftGuardWithGradeList.GuardUserInfo> list) {
        super(manager, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and the layout is inflated only when none is given.
        View view = convertView != null ? convertView : inflateView(R.layout.guardian_item_vip_seat, parent, false);
        final MallGiftGuardWithGradeList.GuardUserInfo user = getItem(position);
        if (user != null) {
            SimpleDraweeView avatar = view.findViewById(R.id.ivUserAvatar);
            // With an empty url the avatar view is left untouched; otherwise the url gets a size
            // suffix before loading.
            if (avatar != null && !TextUtils.isEmpty(user.getUrl())) {
                avatar.setImageURI(Uri.parse(ImageUrlUtils.withSuffix(user.getUrl(), "_80_80")));
            }
            TextView name = view.findViewById(R.id.txtUserName);
            if (name != null) {
                name.setText(user.getName());
            }
            // The listener is set on every bind, so a reused row opens the profile of the guard it
            // now shows.
            view.setOnClickListener(v -> ActivityUtils.openProfile(manager.getContext(), user.getUid()));
        }
        return view;
    }
}
