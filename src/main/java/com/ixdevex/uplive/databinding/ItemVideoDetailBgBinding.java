/*
 * Binds the item_video_detail_bg layout: a FrameLayout root with a SimpleDraweeView, three
 * FrameLayout containers, a ProgressBar and a plain View. Inflation feeds the root to bind, which
 * resolves the six IDs in order and throws naming the first one absent, otherwise building the
 * binding through the private constructor.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemVideoDetailBgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names differ from IDs: background from R.id.ivVideoBg, detail from
     * R.id.layoutVideoDetail, detailBg from R.id.layoutVideoDetailBg, player from
     * R.id.layoutVideoPlayer, loading from R.id.loading1, status from R.id.tvStatus.
     */
    @NonNull
    public final SimpleDraweeView background;

    @NonNull
    public final FrameLayout detail;

    @NonNull
    public final FrameLayout detailBg;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FrameLayout player;

    /**
     * Declared as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View status;

    /**
     * Parameters take player before loading, unlike the field order; bind passes its arguments in
     * this constructor order.
     */
    private ItemVideoDetailBgBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView background, @NonNull FrameLayout detail,
            @NonNull FrameLayout detailBg, @NonNull FrameLayout player,
            @NonNull ProgressBar loading, @NonNull View status) {
        this.rootView = rootView;
        this.background = background;
        this.detail = detail;
        this.detailBg = detailBg;
        this.player = player;
        this.loading = loading;
        this.status = status;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoDetailBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoDetailBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root for bind; attaching
        // follows on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_video_detail_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoDetailBgBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if R.id.layoutVideoPlayer is absent, background, detail and detailBg were
        // found, id stays at R.id.layoutVideoPlayer and the exception names it; R.id.loading1 and
        // R.id.tvStatus are never checked.
        missingId: {
            id = R.id.ivVideoBg;
            SimpleDraweeView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.layoutVideoDetail;
            FrameLayout detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.layoutVideoDetailBg;
            FrameLayout detailBg = rootView.findViewById(id);
            if (detailBg == null) {
                break missingId;
            }

            id = R.id.layoutVideoPlayer;
            FrameLayout player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            id = R.id.loading1;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            View status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            // Needs a FrameLayout root; any other root type throws ClassCastException.
            return new ItemVideoDetailBgBinding((FrameLayout) rootView, background, detail, detailBg, player,
                    loading, status);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
