package com.ixdevex.uplive.model.db;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Reads the avatar-frame JSON that user models carry (fixedAvartarFramInfo).
 */
public final class AvatarFrameJsonInfoKt {

    private AvatarFrameJsonInfoKt() {
    }

    /**
     * The frame the JSON describes, or null for empty or invalid JSON.
     */
    public static AvatarFrameJsonInfo toAvatarFrameJsonInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, AvatarFrameJsonInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
