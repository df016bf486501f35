/*
 * Binds the include_rank_pk_list_all layout, whose root is a LinearLayout, to nineteen typed
 * references to its views. Either inflate overload produces the root view and passes it to bind,
 * which finds each child by id in a fixed order and constructs the binding only when all nineteen
 * exist, otherwise throwing with the first missing id's resource name. Most ids match those
 * IncludeRankPkListBinding looks up, but this class also needs line, tvCurrentStartCount and
 * txtPkUnRank and expects other classes under layoutName and layoutPkGrade, so the two bind
 * methods are not interchangeable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class IncludeRankPkListAllBinding implements ViewBinding {
    /**
     * The inflated layout's own root, cast from the view given to bind; unlike
     * IncludeRankMainItemBinding, it is not the caller's parent.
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

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final RelativeLayout noLayout;

    @NonNull
    public final FrameLayout photoLayout;

    /**
     * Declared as ConstraintLayout, so the view under layoutPkGrade must be a ConstraintLayout or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout pkGradeLayout;

    /**
     * Typed as plain View, so any widget class under R.id.line passes the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final SimpleDraweeView vipCover;

    @NonNull
    public final TextView currentStartCountText;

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
    public final TextView pkUnRankText;

    @NonNull
    public final VipGradeTagView vipGrade;

    /**
     * Reached only from bind once every lookup returned non-null and the root cast succeeded.
     */
    private IncludeRankPkListAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView gender, @NonNull SimpleDraweeView liveIcon,
            @NonNull SimpleDraweeView photo, @NonNull SimpleDraweeView pkGrade,
            @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout noLayout,
            @NonNull FrameLayout photoLayout, @NonNull ConstraintLayout pkGradeLayout,
            @NonNull View line, @NonNull SimpleDraweeView vipCover,
            @NonNull TextView currentStartCountText, @NonNull TextView nameText,
            @NonNull TextView noText, @NonNull TextView pkDescText, @NonNull TextView pkExpText,
            @NonNull TextView pkGradeNameText, @NonNull TextView pkUnRankText,
            @NonNull VipGradeTagView vipGrade) {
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
        this.line = line;
        this.vipCover = vipCover;
        this.currentStartCountText = currentStartCountText;
        this.nameText = nameText;
        this.noText = noText;
        this.pkDescText = pkDescText;
        this.pkExpText = pkExpText;
        this.pkGradeNameText = pkGradeNameText;
        this.pkUnRankText = pkUnRankText;
        this.vipGrade = vipGrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRankPkListAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout_ attributes are not applied until whoever adds the view supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRankPkListAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params for the
        // root, and the view is then added by hand; attachToParent true therefore requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.include_rank_pk_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root, not the parent, so the lookups see only this layout's views.
        return bind(root);
    }

    /**
     * The view is searched with findViewById, which covers the view itself and its descendants;
     * each result is cast to the local's type, so a view of the wrong class under a known id
     * throws ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public static IncludeRankPkListAllBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // As an example, if the layout lacked tvCurrentStartCount, the block would break with id
        // set to R.id.tvCurrentStartCount after eleven successful lookups, and the seven later ids
        // would not be checked.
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
            RelativeLayout nameLayout = rootView.findViewById(id);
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
            ConstraintLayout pkGradeLayout = rootView.findViewById(id);
            if (pkGradeLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.sdVipCover;
            SimpleDraweeView vipCover = rootView.findViewById(id);
            if (vipCover == null) {
                break missingId;
            }

            id = R.id.tvCurrentStartCount;
            TextView currentStartCountText = rootView.findViewById(id);
            if (currentStartCountText == null) {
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

            id = R.id.txtPkUnRank;
            TextView pkUnRankText = rootView.findViewById(id);
            if (pkUnRankText == null) {
                break missingId;
            }

            id = R.id.vipGrade;
            VipGradeTagView vipGrade = rootView.findViewById(id);
            if (vipGrade == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all lookups, so a root of another class whose
            // children all match still ends in a ClassCastException here.
            return new IncludeRankPkListAllBinding((LinearLayout) rootView, bg, gender, liveIcon,
                    photo, pkGrade, nameLayout, noLayout, photoLayout, pkGradeLayout, line,
                    vipCover, currentStartCountText, nameText, noText, pkDescText, pkExpText,
                    pkGradeNameText, pkUnRankText, vipGrade);
        }
        // The resource name, such as package:id/tvCurrentStartCount in the case above, makes the
        // message name the view instead of its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
