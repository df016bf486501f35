/*
 * Binds the activity_crop layout, exposing a crop view, a preview image, a progress bar and a
 * bottom bar with cancel and choose texts. bind looks up each required child in turn and throws on
 * the first one missing. The root is never looked up; it is cast to FrameLayout. That one
 * FrameLayout is stored twice, as the private root returned by getRoot and as the public
 * rootFrame, so both always refer to the same object.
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
import com.ixdevex.uplive.profile.crop.UCropView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityCropBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView logoImage;

    /**
     * A Fresco SimpleDraweeView bound from ivPreview; this is the one view that the
     * activity_crop_new binding does not have.
     */
    @NonNull
    public final SimpleDraweeView previewImage;

    /**
     * The same instance as rootView, which getRoot also returns.
     */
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
     * UCropView from the profile crop package, bound from the ucrop ID.
     */
    @NonNull
    public final UCropView cropView;

    @NonNull
    public final RelativeLayout cropPhotoBox;

    private ActivityCropBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView logoImage,
            @NonNull SimpleDraweeView previewImage,
            @NonNull FrameLayout rootFrame,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout bottomBar,
            @NonNull TextView cancelText,
            @NonNull TextView chooseText,
            @NonNull UCropView cropView,
            @NonNull RelativeLayout cropPhotoBox) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.previewImage = previewImage;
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
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, and the root is added only when attachToParent is true.
        // That case needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropBinding bind(@NonNull View view) {
        int id;
        id = R.id.image_view_logo;
        ImageView logoImage = view.findViewById(id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ivPreview;
        SimpleDraweeView previewImage = view.findViewById(id);
        if (previewImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The cast comes before the remaining lookups. If the layout root is not a FrameLayout,
        // the ClassCastException is thrown before any missing-ID error further down.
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

        // The resource ID is spelled tv_cancle and the field is cancelText, so search by the ID
        // when tracing this view in the layout.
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
        UCropView cropView = view.findViewById(id);
        if (cropView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ucrop_photobox;
        RelativeLayout cropPhotoBox = view.findViewById(id);
        if (cropPhotoBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // rootFrame is passed twice, filling both rootView and the public rootFrame field.
        return new ActivityCropBinding(rootFrame, logoImage, previewImage, rootFrame,
                progressBar, bottomBar, cancelText, chooseText, cropView, cropPhotoBox);
    }
}
