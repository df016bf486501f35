/*
 * Binds the views of the activity_record layout to typed final fields, so a screen can reach each
 * one without its own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view tree that already holds the layout.
 * bind looks up every id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. As a result, a binding is only built with every field set. Instances
 * hold no other state, and their fields never change after construction.
 */
package com.ixdevex.uplive.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.record.widget.RecordStartButton;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

/**
 * ActivityRecordBinding.java
 * ViewBinding layout file for R.layout.activity_record.
 *
 * @see ViewBinding
 */
public final class ActivityRecordBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot; it is the same object as the public root field,
     * since bind passes the cast root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final ImageView btnBeauty;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnDelay;

    @NonNull
    public final TextView btnExFast;

    @NonNull
    public final TextView btnExSlow;

    @NonNull
    public final TextView btnFast;

    @NonNull
    public final ImageView btnLight;

    /**
     * Declared as a plain View, so any view type carrying this id satisfies the lookup, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View btnNext;

    @NonNull
    public final TextView btnNormal;

    @NonNull
    public final LinearLayout btnRevert;

    @NonNull
    public final TextView btnSlow;

    /**
     * Typed as the app's RecordStartButton, so the element with this id must be that class or a
     * subclass; any other type makes bind fail with a ClassCastException at the assignment rather
     * than with the missing-view exception.
     */
    @NonNull
    public final RecordStartButton btnStart;

    @NonNull
    public final LinearLayout btnSticker;

    @NonNull
    public final ImageView btnSwitch;

    @NonNull
    public final LinearLayout btnUpload;

    @NonNull
    public final FrameLayout flProgress;

    /**
     * Exposed exactly as found; nothing in this class sets a renderer or forwards pause and
     * resume, so that stays with the caller.
     */
    @NonNull
    public final GLSurfaceView glSurfaceView;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutLeft;

    @NonNull
    public final FrameLayout layoutRight;

    @NonNull
    public final RelativeLayout layoutToolBar;

    @NonNull
    public final ProgressBar progress;

    /**
     * Like btnNext, a plain View, so the lookup accepts any view type with this id.
     */
    @NonNull
    public final View progressIndicator;

    @NonNull
    public final View progressMin;

    /**
     * Not found by id: bind fills it with the root view itself cast to RelativeLayout, so it
     * always refers to the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView rvStickers;

    @NonNull
    public final FrameLayout speedControll;

    @NonNull
    public final View speedIndicator;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final BubbleTextView tvStickerHint;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null before calling; the constructor only stores them.
     */
    private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
            @NonNull ImageView btnBeauty, @NonNull ImageView btnClose, @NonNull ImageView btnDelay,
            @NonNull TextView btnExFast, @NonNull TextView btnExSlow, @NonNull TextView btnFast,
            @NonNull ImageView btnLight, @NonNull View btnNext, @NonNull TextView btnNormal,
            @NonNull LinearLayout btnRevert, @NonNull TextView btnSlow, @NonNull RecordStartButton btnStart,
            @NonNull LinearLayout btnSticker, @NonNull ImageView btnSwitch, @NonNull LinearLayout btnUpload,
            @NonNull FrameLayout flProgress, @NonNull GLSurfaceView glSurfaceView, @NonNull ImageView ivSticker,
            @NonNull FrameLayout layout, @NonNull ConstraintLayout layoutBottom, @NonNull FrameLayout layoutLeft,
            @NonNull FrameLayout layoutRight, @NonNull RelativeLayout layoutToolBar, @NonNull ProgressBar progress,
            @NonNull View progressIndicator, @NonNull View progressMin, @NonNull RelativeLayout root,
            @NonNull RecyclerView rvStickers, @NonNull FrameLayout speedControll, @NonNull View speedIndicator,
            @NonNull TextView tvCountDown, @NonNull BubbleTextView tvStickerHint) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnBeauty = btnBeauty;
        this.btnClose = btnClose;
        this.btnDelay = btnDelay;
        this.btnExFast = btnExFast;
        this.btnExSlow = btnExSlow;
        this.btnFast = btnFast;
        this.btnLight = btnLight;
        this.btnNext = btnNext;
        this.btnNormal = btnNormal;
        this.btnRevert = btnRevert;
        this.btnSlow = btnSlow;
        this.btnStart = btnStart;
        this.btnSticker = btnSticker;
        this.btnSwitch = btnSwitch;
        this.btnUpload = btnUpload;
        this.flProgress = flProgress;
        this.glSurfaceView = glSurfaceView;
        this.ivSticker = ivSticker;
        this.layout = layout;
        this.layoutBottom = layoutBottom;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutToolBar = layoutToolBar;
        this.progress = progress;
        this.progressIndicator = progressIndicator;
        this.progressMin = progressMin;
        this.root = root;
        this.rvStickers = rvStickers;
        this.speedControll = speedControll;
        this.speedIndicator = speedIndicator;
        this.tvCountDown = tvCountDown;
        this.tvStickerHint = tvStickerHint;
    }

    /**
     * Returns the outermost view of the layout, the one a caller hands to setContentView or adds
     * to a parent, typed as RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * unattached; it suits an activity that passes getRoot() to setContentView.
     */
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, so the parent is used only to build layout
     * params, then adds the root itself when asked; parent must be non-null whenever
     * attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_record, parent, false);
        // Adding after inflation, rather than through the inflater, keeps the returned view as the
        // layout root instead of the parent, which is what bind needs in order to cast the root
        // and search its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also the entry point for a layout inflated elsewhere, for example through an include.
     * rootView must be this layout's root, because it is cast to RelativeLayout, and every child
     * is found with findViewById, which searches the view and all its descendants and returns the
     * first match.
     */
    @NonNull
    public static ActivityRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks past the return to the throw below, with id
        // still holding the id that was not found; getting to the end of the block means every
        // view was present.
        missingId: {
            // This id is taken from com.facebook.R rather than the app's R class; findViewById
            // compares only the integer value, so it matches whichever view in the tree carries
            // that number.
            id = com.facebook.R.id.bottom;
            RelativeLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btnBeauty;
            ImageView btnBeauty = rootView.findViewById(id);
            if (btnBeauty == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDelay;
            ImageView btnDelay = rootView.findViewById(id);
            if (btnDelay == null) {
                break missingId;
            }

            id = R.id.btnExFast;
            TextView btnExFast = rootView.findViewById(id);
            if (btnExFast == null) {
                break missingId;
            }

            id = R.id.btnExSlow;
            TextView btnExSlow = rootView.findViewById(id);
            if (btnExSlow == null) {
                break missingId;
            }

            id = R.id.btnFast;
            TextView btnFast = rootView.findViewById(id);
            if (btnFast == null) {
                break missingId;
            }

            id = R.id.btnLight;
            ImageView btnLight = rootView.findViewById(id);
            if (btnLight == null) {
                break missingId;
            }

            id = R.id.btnNext;
            View btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnNormal;
            TextView btnNormal = rootView.findViewById(id);
            if (btnNormal == null) {
                break missingId;
            }

            id = R.id.btnRevert;
            LinearLayout btnRevert = rootView.findViewById(id);
            if (btnRevert == null) {
                break missingId;
            }

            id = R.id.btnSlow;
            TextView btnSlow = rootView.findViewById(id);
            if (btnSlow == null) {
                break missingId;
            }

            id = R.id.btnStart;
            RecordStartButton btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnSticker;
            LinearLayout btnSticker = rootView.findViewById(id);
            if (btnSticker == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            ImageView btnSwitch = rootView.findViewById(id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btnUpload;
            LinearLayout btnUpload = rootView.findViewById(id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.flProgress;
            FrameLayout flProgress = rootView.findViewById(id);
            if (flProgress == null) {
                break missingId;
            }

            id = R.id.glSurfaceView;
            GLSurfaceView glSurfaceView = rootView.findViewById(id);
            if (glSurfaceView == null) {
                break missingId;
            }

            id = R.id.ivSticker;
            ImageView ivSticker = rootView.findViewById(id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.layout;
            FrameLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutLeft;
            FrameLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layoutRight;
            FrameLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            RelativeLayout layoutToolBar = rootView.findViewById(id);
            if (layoutToolBar == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            View progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.progressMin;
            View progressMin = rootView.findViewById(id);
            if (progressMin == null) {
                break missingId;
            }

            // The root needs no lookup; this cast throws ClassCastException if the given view is
            // not a RelativeLayout, before the remaining ids are checked.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.rvStickers;
            RecyclerView rvStickers = rootView.findViewById(id);
            if (rvStickers == null) {
                break missingId;
            }

            id = R.id.speedControll;
            FrameLayout speedControll = rootView.findViewById(id);
            if (speedControll == null) {
                break missingId;
            }

            id = R.id.speedIndicator;
            View speedIndicator = rootView.findViewById(id);
            if (speedIndicator == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView tvCountDown = rootView.findViewById(id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tvStickerHint;
            BubbleTextView tvStickerHint = rootView.findViewById(id);
            if (tvStickerHint == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so the constructor never receives a null.
            return new ActivityRecordBinding((RelativeLayout) rootView, bottom, btnBeauty, btnClose, btnDelay,
                    btnExFast, btnExSlow, btnFast, btnLight, btnNext, btnNormal, btnRevert, btnSlow, btnStart,
                    btnSticker, btnSwitch, btnUpload, flProgress, glSurfaceView, ivSticker, layout, layoutBottom,
                    layoutLeft, layoutRight, layoutToolBar, progress, progressIndicator, progressMin, root, rvStickers,
                    speedControll, speedIndicator, tvCountDown, tvStickerHint);
        }
        // getResourceName turns the integer into a readable name, such as <package>:id/btnClose
        // when btnClose is missing. For an id with no resource entry, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a layout lacking a required id is reported when binding, not later as
        // a null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
