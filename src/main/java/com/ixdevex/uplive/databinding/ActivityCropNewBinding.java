/*
 * Binds the activity_crop_new layout, which has the same views as the activity_crop binding minus
 * the preview image, and an UpCropView in the ucrop slot. bind finds each child by ID in order and
 * throws on the first one missing, while the root is cast to FrameLayout and stored as both
 * rootView and rootFrame. The two crop bindings share the same IDs, so bind must be given a tree
 * inflated from activity_crop_new for ucrop to resolve to the expected class.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.UpCropView;

public final class ActivityCropNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView chooseText;

    /**
     * UpCropView from the widget package; it uses the same ucrop ID as the other crop binding but
     * a different class.
     */
    @NonNull
    public final UpCropView cropView;

    @NonNull
    public final RelativeLayout cropPhotoBox;

    private ActivityCropNewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView logoImage,
            @NonNull FrameLayout rootFrame,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout bottomBar,
            @NonNull TextView cancelText,
            @NonNull TextView chooseText,
            @NonNull UpCropView cropView,
            @NonNull RelativeLayout cropPhotoBox) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.rootFrame = rootFrame;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.cancelText = cancelText;
        this.chooseText = chooseText;
        this.cropView = cropView;
        this.cropPhotoBox = cropPhotoBox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, and the root is added by hand only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropNewBinding bind(@NonNull View view) {
        int id;
        id = R.id.image_view_logo;
        ImageView logoImage = view.findViewById(id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException before any lookup below it if the layout root is not
        // a FrameLayout.
        FrameLayout rootFrame = (FrameLayout) view;

        id = R.id.progress;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.rl_bottom;
        RelativeLayout bottomBar = view.findViewById(id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The ID is spelled tv_cancle while the field is cancelText.
        id = R.id.tv_cancle;
        TextView cancelText = view.findViewById(id);
        if (cancelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tv_choose;
        TextView chooseText = view.findViewById(id);
        if (chooseText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ucrop;
        // The generic findViewById infers UpCropView, so a view of another class under ucrop
        // throws ClassCastException here.
        UpCropView cropView = view.findViewById(id);
        if (cropView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ucrop_photobox;
        RelativeLayout cropPhotoBox = view.findViewById(id);
        if (cropPhotoBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // rootFrame fills both rootView and the public rootFrame field, so getRoot() == rootFrame
        // always holds.
        return new ActivityCropNewBinding(rootFrame, logoImage, rootFrame, progressBar,
                bottomBar, cancelText, chooseText, cropView, cropPhotoBox);
    }
}
