/*
 * Binds the include_rank_main_item layout after it is inflated straight into a caller's ViewGroup,
 * so the binding's root is that parent rather than a view the layout creates. inflate attaches the
 * layout to the parent and hands the parent to bind, which looks up thirteen views by id in a
 * fixed order. bind either builds the binding from all thirteen or throws naming the first id it
 * could not find, and since the constructor is private every instance comes from bind.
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
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

public final class IncludeRankMainItemBinding implements ViewBinding {
    /**
     * Whatever view was handed to bind; after inflate it is the caller's parent, and every bound
     * view is one of its descendants.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final VipGradeTagView brand;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final ImageView photoBg;

    @NonNull
    public final ImageView pkFlag;

    @NonNull
    public final SimpleDraweeView pkGrade;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final LinearLayout pkExpLayout;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final TextView desText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pkExpText;

    @NonNull
    public final TextView pkRateText;

    private IncludeRankMainItemBinding(@NonNull View rootView, @NonNull VipGradeTagView brand,
            @NonNull SimpleDraweeView photo, @NonNull ImageView photoBg, @NonNull ImageView pkFlag,
            @NonNull SimpleDraweeView pkGrade, @NonNull LinearLayout iconLayout,
            @NonNull RelativeLayout photoLayout, @NonNull LinearLayout pkExpLayout,
            @NonNull LinearLayout userInfoLayout, @NonNull TextView desText,
            @NonNull TextView nameText, @NonNull TextView pkExpText, @NonNull TextView pkRateText) {
        this.rootView = rootView;
        this.brand = brand;
        this.photo = photo;
        this.photoBg = photoBg;
        this.pkFlag = pkFlag;
        this.pkGrade = pkGrade;
        this.iconLayout = iconLayout;
        this.photoLayout = photoLayout;
        this.pkExpLayout = pkExpLayout;
        this.userInfoLayout = userInfoLayout;
        this.desText = desText;
        this.nameText = nameText;
        this.pkExpText = pkExpText;
        this.pkRateText = pkRateText;
    }

    /**
     * Because the root is the parent given to inflate, detaching it detaches everything else that
     * parent holds, not just this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRankMainItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument LayoutInflater.inflate attaches the inflated content to its root
        // argument, so a parent is required; null fails here with a NullPointerException whose
        // message is "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.include_rank_main_item, parent);
        // bind searches the whole parent, so if an earlier child of the parent already carries one
        // of these ids, that view is found before the one just inflated.
        return bind(parent);
    }

    /**
     * findViewById's result is cast to each local's declared type, so a view of another class
     * under one of these ids throws ClassCastException instead of being reported as missing.
     */
    @NonNull
    public static IncludeRankMainItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // For example, with ivBrand present and ivPhoto absent, the block breaks with id equal to
        // R.id.ivPhoto and the eleven lookups after it never run.
        missingId: {
            id = R.id.ivBrand;
            VipGradeTagView brand = rootView.findViewById(id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            SimpleDraweeView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.ivPhotoBg;
            ImageView photoBg = rootView.findViewById(id);
            if (photoBg == null) {
                break missingId;
            }

            id = R.id.ivPkFlag;
            ImageView pkFlag = rootView.findViewById(id);
            if (pkFlag == null) {
                break missingId;
            }

            id = R.id.ivPkGrade;
            SimpleDraweeView pkGrade = rootView.findViewById(id);
            if (pkGrade == null) {
                break missingId;
            }

            id = R.id.layoutIcon;
            LinearLayout iconLayout = rootView.findViewById(id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.layoutPhoto;
            RelativeLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.layoutPkExp;
            LinearLayout pkExpLayout = rootView.findViewById(id);
            if (pkExpLayout == null) {
                break missingId;
            }

            id = R.id.layoutUserInfo;
            LinearLayout userInfoLayout = rootView.findViewById(id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView desText = rootView.findViewById(id);
            if (desText == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txtPkExp;
            TextView pkExpText = rootView.findViewById(id);
            if (pkExpText == null) {
                break missingId;
            }

            id = R.id.txtPkRate;
            TextView pkRateText = rootView.findViewById(id);
            if (pkRateText == null) {
                break missingId;
            }

            return new IncludeRankMainItemBinding(rootView, brand, photo, photoBg, pkFlag, pkGrade,
                    iconLayout, photoLayout, pkExpLayout, userInfoLayout, desText, nameText,
                    pkExpText, pkRateText);
        }
        // getResourceName gives the full name in package:type/entry form, so the example above
        // reports an id ending in id/ivPhoto rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
