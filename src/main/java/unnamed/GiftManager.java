package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.live.widget.LiveAnimationView;

/**
 * Plays, on a profile page, the animation of a gift the viewer has just sent to the profile's
 * user. The profile's gift list (from updateGiftList / showGiftSendPanel) gives each gift's
 * animation; a gift missing from it plays its own image.
 */
public class GiftManager {
    private final BaseDialogView host;
    private final LiveAnimationView animationView;
    private GiftListChangeEvent giftList;

    public GiftManager(BaseDialogView host, FrameLayout rootView, View contentView) {
        this.host = host;
        this.animationView = contentView.findViewById(R.id.ivAnim);
    }

    /**
     * Keeps the gift list of the profile's user for the animations of the gifts sent next.
     */
    public void refreshGiftList(String avatarUrl, long targetUid, GiftListChangeEvent giftList, boolean fromLive, boolean isSelf) {
        this.giftList = giftList;
    }

    /**
     * Same as refreshGiftList.
     */
    public void handleGiftList(String avatarUrl, long targetUid, GiftListChangeEvent giftList, boolean fromLive, boolean isSelf) {
        refreshGiftList(avatarUrl, targetUid, giftList, fromLive, isSelf);
    }

    /**
     * Plays the animation of a sent gift once.
     */
    public void sendGift(String avatarUrl, long targetUid, boolean isGifto, int giftId, String giftUrl, String giftName) {
        if (animationView == null) {
            return;
        }
        String url = giftUrl;
        GiftModel model = giftList == null ? null : giftList.getGiftById(giftId);
        if (model != null && !TextUtils.isEmpty(model.getAnimUrl())) {
            url = model.getAnimUrl();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        animationView.addAnimation(new WebpAnimation(host.getContext(), animationView.getDraweeHolder(), url, null, isGifto, "", 1, true));
    }

    /**
     * Stops the animations when the page goes.
     */
    public void release() {
        if (animationView != null) {
            animationView.clear();
        }
    }
}
