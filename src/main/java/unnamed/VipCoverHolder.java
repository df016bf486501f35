/*
 * Shows a decoration over a user's avatar in one SimpleDraweeView. The order is an avatar frame
 * looked up by user id, then a VIP cover for levels 1 to 10, then a member cover, and otherwise a
 * fallback visibility. The holder gets its view either by finding sdVipCover in a parent or by
 * taking it directly. All show methods except showVipCoverAndFrame route into applyAvatarFrame
 * with INVISIBLE as the fallback. showVipCoverAndFrame follows the same order from a numeric uid
 * but does not use the tag cache.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.AvatarFrameInfo;
import com.ixdevex.uplive.model.db.AvatarFrameJsonInfo;
import com.ixdevex.uplive.model.db.AvatarFrameJsonInfoKt;
import com.ixdevex.uplive.widget.AvatarFrameUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class VipCoverHolder {

    private Context context;
    public SimpleDraweeView avatarView;


    public VipCoverHolder(View parent) {
        this.context = parent.getContext();
        avatarView = (SimpleDraweeView) parent.findViewById(R.id.sdVipCover);
    }

    public VipCoverHolder(SimpleDraweeView avatarView) {
        this.context = avatarView.getContext();
        this.avatarView = avatarView;
    }

    /**
     * Looks up the mipmap by the name vip_cover_<level>; for example, level 3 gives vip_cover_3.
     * vip_cover_1 is returned only when the lookup throws.
     */
    public int getVipCoverResId(int level) {
        try {
            return context.getResources().getIdentifier("vip_cover_" + level, "mipmap",
                    context.getPackageName());
        } catch (Exception e) {
            return R.mipmap.vip_cover_1;
        }
    }

    public SimpleDraweeView getAvatarView() {
        return avatarView;
    }

    public void showVipCover(int vipLevel) {
        showVipCoverWithMember(vipLevel, 0);
    }

    public void showVipCoverWithMember(int vipLevel, int isMember) {
        showVipOrFrame(vipLevel, isMember, "");
    }

    /**
     * Takes uid directly, where 0 means no frame lookup, and reloads the frame image on every
     * call.
     */
    public void showVipCoverAndFrame(int vipLevel, int isMember, int uid) {
        boolean isFrameLoad = false;
        if (avatarView != null) {
            AvatarFrameInfo info = null;
            if (uid != 0) {
                info = AvatarFrameUtils.INSTANCE.getAvatarFrame(uid);
                if (info != null) isFrameLoad = true;
            }
            if (isFrameLoad) {
                avatarView.setVisibility(View.VISIBLE);
                FrescoHelper.loadImage(avatarView, info.getResourceUrl());
            } else if (vipLevel >= 1 && vipLevel <= 10) {
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setImageURI(Uri.parse("res:///" + getVipCoverResId(vipLevel)));
            } else {
                if (isMember != 0) {
                    avatarView.setVisibility(View.VISIBLE);
                    avatarView.setImageResource(R.mipmap.vip_cover_member);
                } else {
                    avatarView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void showVipOrFrame(int vipLevel, int isMember, String uidString) {
        applyAvatarFrame(vipLevel, isMember, uidString, View.INVISIBLE);
    }

    public void showFrameWithLevel(int vipLevel, String uidString) {
        showVipOrFrame(vipLevel, 0, uidString);
    }

    public void showFrame(String uidString) {
        showVipOrFrame(0, 0, uidString);
    }

    /**
     * Unlike the other branches, the fallback keeps the current image and tag, so a hidden view
     * still holds its last frame URL.
     */
    public void applyAvatarFrame(int vipLevel, int isMember, String uidString, int fallbackVisibility) {
        if (avatarView != null) {
            int uid = 0;
            AvatarFrameInfo info = null;
            boolean isFrameLoad = false;
            // The uid string is either plain digits, parsed as an int, or JSON whose parsed id is
            // used. An empty string or a number too large for an int leaves uid at 0, so no frame
            // is looked up.
            if (!TextUtils.isEmpty(uidString)) {
                if (TextUtils.isDigitsOnly(uidString)) {
                    try {
                        uid = Integer.parseInt(uidString);
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                } else {
                    AvatarFrameJsonInfo jsonInfo = AvatarFrameJsonInfoKt.toAvatarFrameJsonInfo(uidString);
                    if (jsonInfo != null && jsonInfo.getId() != null) {
                        uid = jsonInfo.getId();
                    }
                }
            }

            if (uid != 0) {
                info = AvatarFrameUtils.INSTANCE.getAvatarFrame(uid);
                if (info != null) isFrameLoad = true;
            }
            if (isFrameLoad) {
                avatarView.setVisibility(View.VISIBLE);
                // The view's tag holds the last loaded frame URL, so a repeat call with the same
                // frame skips the reload. The VIP and member branches reset the tag to null, so a
                // later frame always loads.
                if (avatarView.getTag() == null || !avatarView.getTag().equals(info.getResourceUrl())) {
                    FrescoHelper.loadImage(avatarView, info.getResourceUrl());
                    avatarView.setTag(info.getResourceUrl());
                }
            } else if (vipLevel >= 1 && vipLevel <= 10) {
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setImageURI(Uri.parse("res:///" + getVipCoverResId(vipLevel)));
                avatarView.setTag(null);
            } else if (isMember != 0) {
                avatarView.setVisibility(View.VISIBLE);
                avatarView.setImageResource(R.mipmap.vip_cover_member);
                avatarView.setTag(null);
            } else {
                // With neither a frame, a VIP level nor membership, fallbackVisibility applies.
                avatarView.setVisibility(fallbackVisibility);
            }
        }
    }

    public void setVisibility(int visibility) {
        avatarView.setVisibility(visibility);
    }

}
