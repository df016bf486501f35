/*
 * Hosts a gesture-driven crop image and an overlay frame, both inflated from one layout, and keeps
 * the overlay's aspect ratio in step with the image's crop bounds while cropping is enabled. Both
 * children read their styling from the same styled-attribute set in the constructor. setNeedCrop
 * gates the aspect-ratio listener and the image half of setCropSize, so it should be called before
 * sizes are applied.
 */
package com.ixdevex.uplive.profile.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.aig.domino.R;

import unnamed.ViewIds;

public class UCropView extends FrameLayout {

    /**
     * Defaults to false, so until setNeedCrop(true) runs, aspect-ratio changes are ignored and
     * setCropSize only reaches the overlay.
     */
    private boolean needCrop;

    private final OverlayView overlayView;
    private final GestureCropImageView cropImageView;

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);

        cropImageView = findViewById(R.id.image_view_crop);
        overlayView = findViewById(R.id.view_overlay);

        cropImageView.setCropBoundsChangeListener(new CropImageView.CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float aspectRatio) {
                if (!needCrop) {
                    return;
                }
                // 根据长宽比，更新OverLayView的长宽比
                if (overlayView != null) {
                    overlayView.setTargetAspectRatio(aspectRatio);
                    overlayView.postInvalidate();
                }
            }
        });

        // One TypedArray feeds both children and is recycled only after both have read it, because
        // a recycled array must not be read again.
        TypedArray a = context.obtainStyledAttributes(attrs, ViewIds.Styleable.UCropView);
        overlayView.initOverlayAttributes(a);
        cropImageView.initCropAttributes(a);
        a.recycle();
    }

    public void setCropSize(int w, int h) {
        // Non-positive sizes skip the image but still reach the overlay below; for example
        // setCropSize(0, 100) only calls updateCropSize(0, 100).
        if (w > 0 && h > 0 && needCrop) {
            // 根据宽高比，更新cropImageView的长宽比
            if (cropImageView != null) {
                cropImageView.applyCropSize(w, h);
            }
        }

        if (overlayView != null) {
            overlayView.updateCropSize(w, h);
        }
    }

    @NonNull
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @NonNull
    public OverlayView getOverlayView() {
        return overlayView;
    }

    public void setNeedCrop(boolean needCrop) {
        this.needCrop = needCrop;
        // Only the disabling case touches visibility; enabling leaves the overlay's visibility as
        // it was.
        if (!needCrop && overlayView != null) {
            overlayView.setVisibility(GONE);
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }
}
