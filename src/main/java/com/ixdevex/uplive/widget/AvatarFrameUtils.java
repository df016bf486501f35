package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.TextView;

import com.aig.domino.R;
import com.ixdevex.uplive.model.db.AvatarFrameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.UserSession;

/**
 * Avatar helpers: the review state of the user's own avatar, and the avatar frames known by id.
 */
public class AvatarFrameUtils {

    public static final AvatarFrameUtils INSTANCE = new AvatarFrameUtils();

    /**
     * Identity (review) states of an avatar: 1 is under review, 2 failed it.
     */
    private static final int STATUS_AUDITING = 1;
    private static final int STATUS_AUDIT_FAILED = 2;

    private final Map<Long, AvatarFrameInfo> frames = new HashMap<>();

    private AvatarFrameUtils() {
    }

    /**
     * Shows the review state of the user's avatar on view, or hides it when the avatar passed.
     */
    public void showAvatarIdentityStatus(TextView view) {
        if (view == null) {
            return;
        }
        int status = UserSession.getIdentityStatus();
        if (status == STATUS_AUDITING) {
            view.setText(R.string.avatar_auditing);
            view.setVisibility(View.VISIBLE);
        } else if (status == STATUS_AUDIT_FAILED) {
            view.setText(R.string.avatar_audit_failed);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The frame with this id from the frame list last stored, or null.
     */
    public AvatarFrameInfo getAvatarFrame(long id) {
        synchronized (frames) {
            return frames.get(id);
        }
    }

    /**
     * Stores the frame list the mall sends, replacing the earlier one.
     */
    public void setAvatarFrames(List<AvatarFrameInfo> list) {
        synchronized (frames) {
            frames.clear();
            if (list != null) {
                for (AvatarFrameInfo info : list) {
                    frames.put(info.getId(), info);
                }
            }
        }
    }
}
