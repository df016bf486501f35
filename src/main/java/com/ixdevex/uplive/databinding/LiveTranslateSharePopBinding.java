/*
 * Holds references to the views of the live_translate_share_pop layout, which is rooted at a
 * LinearLayout. inflate inflates the layout, adds it to parent only when asked, and calls bind.
 * bind checks sixteen children in a fixed order and throws a NullPointerException naming the first
 * absent ID, or else returns a binding built through the private constructor, with every field
 * non-null and final.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.ImageSwitch;

public final class LiveTranslateSharePopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivLine1;
    @NonNull
    public final ImageView ivReward;
    /**
     * Typed ImageSwitch, not ImageView, despite the iv prefix. The layout element must be an
     * ImageSwitch or a subclass for the assignment in bind to pass.
     */
    @NonNull
    public final ImageSwitch ivTransSwitch;
    @NonNull
    public final ImageView ivTransTxtIcon;
    @NonNull
    public final ImageView ivTransVoiceIcon;
    @NonNull
    public final LinearLayout llNoMore;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final LinearLayout llShareContent;
    @NonNull
    public final LinearLayout llTransContent;
    /**
     * The only RelativeLayout in this binding; bind casts the found view to that type.
     */
    @NonNull
    public final RelativeLayout rlTransOpenHint;
    /**
     * Like scVoice, a SwitchCompat; this class attaches no listener and neither reads nor sets its
     * checked state.
     */
    @NonNull
    public final SwitchCompat scTxt;
    @NonNull
    public final SwitchCompat scVoice;
    @NonNull
    public final TextView tvLeftTime;
    @NonNull
    public final TextView tvNoMore;
    @NonNull
    public final TextView tvShareHint;
    @NonNull
    public final TextView tvShareTitle;
    /**
     * Assigns without checks; bind is the only caller, and it has already rejected nulls. The
     * arguments follow the field declaration order, and since several share a type, a reordering
     * would compile but bind the wrong views.
     */
    private LiveTranslateSharePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine1, @NonNull ImageView ivReward, @NonNull ImageSwitch ivTransSwitch, @NonNull ImageView ivTransTxtIcon, @NonNull ImageView ivTransVoiceIcon, @NonNull LinearLayout llNoMore, @NonNull LinearLayout llReward, @NonNull LinearLayout llShareContent, @NonNull LinearLayout llTransContent, @NonNull RelativeLayout rlTransOpenHint, @NonNull SwitchCompat scTxt, @NonNull SwitchCompat scVoice, @NonNull TextView tvLeftTime, @NonNull TextView tvNoMore, @NonNull TextView tvShareHint, @NonNull TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivLine1 = ivLine1;
        this.ivReward = ivReward;
        this.ivTransSwitch = ivTransSwitch;
        this.ivTransTxtIcon = ivTransTxtIcon;
        this.ivTransVoiceIcon = ivTransVoiceIcon;
        this.llNoMore = llNoMore;
        this.llReward = llReward;
        this.llShareContent = llShareContent;
        this.llTransContent = llTransContent;
        this.rlTransOpenHint = rlTransOpenHint;
        this.scTxt = scTxt;
        this.scVoice = scVoice;
        this.tvLeftTime = tvLeftTime;
        this.tvNoMore = tvNoMore;
        this.tvShareHint = tvShareHint;
        this.tvShareTitle = tvShareTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTranslateSharePopBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attaching. The root then gets no
        // LayoutParams from its layout_ attributes until whoever adds it supplies some.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTranslateSharePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the new root itself, not parent. A
        // given parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.live_translate_share_pop, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so a missing child throws even though the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static LiveTranslateSharePopBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it names the view that was not found.
        int id;
        // Any break leaves this block, skips the return, and reaches the throw at its end.
        missingId: {
            id = R.id.ivLine1;
            // The result is cast to the declared type at each assignment. A view with the right ID
            // but the wrong class throws ClassCastException here, not the missing-ID exception.
            ImageView ivLine1 = rootView.findViewById(id);
            if (ivLine1 == null) {
                break missingId;
            }

            id = R.id.ivReward;
            ImageView ivReward = rootView.findViewById(id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.ivTransSwitch;
            ImageSwitch ivTransSwitch = rootView.findViewById(id);
            if (ivTransSwitch == null) {
                break missingId;
            }

            id = R.id.ivTransTxtIcon;
            ImageView ivTransTxtIcon = rootView.findViewById(id);
            if (ivTransTxtIcon == null) {
                break missingId;
            }

            id = R.id.ivTransVoiceIcon;
            ImageView ivTransVoiceIcon = rootView.findViewById(id);
            if (ivTransVoiceIcon == null) {
                break missingId;
            }

            id = R.id.llNoMore;
            LinearLayout llNoMore = rootView.findViewById(id);
            if (llNoMore == null) {
                break missingId;
            }

            id = R.id.llReward;
            LinearLayout llReward = rootView.findViewById(id);
            if (llReward == null) {
                break missingId;
            }

            id = R.id.llShareContent;
            LinearLayout llShareContent = rootView.findViewById(id);
            if (llShareContent == null) {
                break missingId;
            }

            id = R.id.llTransContent;
            LinearLayout llTransContent = rootView.findViewById(id);
            if (llTransContent == null) {
                break missingId;
            }

            id = R.id.rlTransOpenHint;
            RelativeLayout rlTransOpenHint = rootView.findViewById(id);
            if (rlTransOpenHint == null) {
                break missingId;
            }

            // scTxt and scVoice are checked in that order, so if both are absent only scTxt is
            // reported.
            id = R.id.scTxt;
            SwitchCompat scTxt = rootView.findViewById(id);
            if (scTxt == null) {
                break missingId;
            }

            id = R.id.scVoice;
            SwitchCompat scVoice = rootView.findViewById(id);
            if (scVoice == null) {
                break missingId;
            }

            id = R.id.tvLeftTime;
            TextView tvLeftTime = rootView.findViewById(id);
            if (tvLeftTime == null) {
                break missingId;
            }

            id = R.id.tvNoMore;
            TextView tvNoMore = rootView.findViewById(id);
            if (tvNoMore == null) {
                break missingId;
            }

            id = R.id.tvShareHint;
            TextView tvShareHint = rootView.findViewById(id);
            if (tvShareHint == null) {
                break missingId;
            }

            id = R.id.tvShareTitle;
            TextView tvShareTitle = rootView.findViewById(id);
            if (tvShareTitle == null) {
                break missingId;
            }

            // All sixteen lookups have succeeded at this point. The root is cast to LinearLayout,
            // and any other root type throws ClassCastException.
            return new LiveTranslateSharePopBinding((LinearLayout) rootView, ivLine1, ivReward,
                    ivTransSwitch, ivTransTxtIcon, ivTransVoiceIcon, llNoMore, llReward,
                    llShareContent, llTransContent, rlTransOpenHint, scTxt, scVoice, tvLeftTime,
                    tvNoMore, tvShareHint, tvShareTitle);
        }
        // For example, if tvLeftTime is the first absent view, the chain stops at the thirteenth
        // lookup and the message ends with tvLeftTime's resource name. The three IDs after it are
        // not checked until that one is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
