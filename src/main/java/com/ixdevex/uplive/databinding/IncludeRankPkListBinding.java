/*
 * Binds the include_rank_pk_list layout, rooted in a LinearLayout, to sixteen typed references to
 * its views. The inflate overloads create the root and pass it to bind, which looks up each child
 * by id in a fixed order and builds the binding only when every lookup succeeds, otherwise
 * throwing with the resource name of the first id that was missing. It looks up a subset of the
 * ids in IncludeRankPkListAllBinding, and the two differ in the class each expects under
 * layoutName and layoutPkGrade.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeRankPkListBinding implements ViewBinding {
    /**
     * The layout's own root view, obtained by casting whatever bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView gender;

    @NonNull
    public final SimpleDraweeView liveIcon;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final SimpleDraweeView pkGrade;

    /**
     * Expected to be a LinearLayout here, whereas IncludeRankPkListAllBinding expects a
     * RelativeLayout under the same id.
     */
    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final RelativeLayout noLayout;

    @NonNull
    public final FrameLayout photoLayout;

    /**
     * A RelativeLayout in this layout; the same id is bound as a ConstraintLayout in
     * IncludeRankPkListAllBinding.
     */
    @NonNull
    public final RelativeLayout pkGradeLayout;

    @NonNull
    public final SimpleDraweeView vipCover;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView noText;

    @NonNull
    public final TextView pkDescText;

    @NonNull
    public final TextView pkExpText;

    @NonNull
    public final TextView pkGradeNameText;

    @NonNull
    public final VipGradeTagView vipGrade;

    /**
     * Called only by bind, after every view has been found and the root has been cast, so no field
     * is ever null.
     */
    private IncludeRankPkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView gender, @NonNull SimpleDraweeView liveIcon,
            @NonNull SimpleDraweeView photo, @NonNull SimpleDraweeView pkGrade,
            @NonNull LinearLayout nameLayout, @NonNull RelativeLayout noLayout,
            @NonNull FrameLayout photoLayout, @NonNull RelativeLayout pkGradeLayout,
            @NonNull SimpleDraweeView vipCover, @NonNull TextView nameText, @NonNull TextView noText,
            @NonNull TextView pkDescText, @NonNull TextView pkExpText,
            @NonNull TextView pkGradeNameText, @NonNull VipGradeTagView vipGrade) {
        this.rootView = rootView;
        this.bg = bg;
        this.gender = gender;
        this.liveIcon = liveIcon;
        this.photo = photo;
        this.pkGrade = pkGrade;
        this.nameLayout = nameLayout;
        this.noLayout = noLayout;
        this.photoLayout = photoLayout;
        this.pkGradeLayout = pkGradeLayout;
        this.vipCover = vipCover;
        this.nameText = nameText;
        this.noText = noText;
        this.pkDescText = pkDescText;
        this.pkExpText = pkExpText;
        this.pkGradeNameText = pkGradeNameText;
        this.vipGrade = vipGrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRankPkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
        // hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRankPkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when attachToParent is set the view is added with addView
        // afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.include_rank_pk_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding against the inflated root keeps lookups inside this layout even when the parent
        // holds other views with the same ids.
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the declared local type, so a widget of another class
     * under one of these ids fails with ClassCastException rather than reaching the missing-view
     * path.
     */
    @NonNull
    public static IncludeRankPkListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For instance, if txtNo were absent, the first eleven lookups would succeed, id would be
        // left at R.id.txtNo, and the four remaining lookups would be skipped.
        missingId: {
            id = R.id.ivBG;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView gender = rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.ivLiveIcon;
            SimpleDraweeView liveIcon = rootView.findViewById(id);
            if (liveIcon == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            SimpleDraweeView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.ivPkGrade;
            SimpleDraweeView pkGrade = rootView.findViewById(id);
            if (pkGrade == null) {
                break missingId;
            }

            id = R.id.layoutName;
            LinearLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.layoutNo;
            RelativeLayout noLayout = rootView.findViewById(id);
            if (noLayout == null) {
                break missingId;
            }

            id = R.id.layoutPhoto;
            FrameLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.layoutPkGrade;
            RelativeLayout pkGradeLayout = rootView.findViewById(id);
            if (pkGradeLayout == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView vipCover = rootView.findViewById(id);
            if (vipCover == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txtNo;
            TextView noText = rootView.findViewById(id);
            if (noText == null) {
                break missingId;
            }

            id = R.id.txtPkDesc;
            TextView pkDescText = rootView.findViewById(id);
            if (pkDescText == null) {
                break missingId;
            }

            id = R.id.txtPkExp;
            TextView pkExpText = rootView.findViewById(id);
            if (pkExpText == null) {
                break missingId;
            }

            id = R.id.txtPkGradeName;
            TextView pkGradeNameText = rootView.findViewById(id);
            if (pkGradeNameText == null) {
                break missingId;
            }

            id = R.id.vipGrade;
            VipGradeTagView vipGrade = rootView.findViewById(id);
            if (vipGrade == null) {
                break missingId;
            }

            // The root cast comes last, so a non-LinearLayout root that contains all sixteen views
            // still fails here with ClassCastException.
            return new IncludeRankPkListBinding((LinearLayout) rootView, bg, gender, liveIcon,
                    photo, pkGrade, nameLayout, noLayout, photoLayout, pkGradeLayout, vipCover,
                    nameText, noText, pkDescText, pkExpText, pkGradeNameText, vipGrade);
        }
        // With the txtNo example the message ends in id/txtNo, since getResourceName returns the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
