/*
 * Binds the photo_avatars layout, a RelativeLayout holding a SquareDragView and a SquareNumberView
 * from the app's own widget package. bind finds the two custom views by ID and fails with the
 * missing ID's name. The inflate helpers build the tree from the layout and call bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.Square.SquareDragView;
import com.ixdevex.uplive.widget.Square.SquareNumberView;

public final class PhotoAvatarsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SquareDragView squareDragView;
    @NonNull
    public final SquareNumberView squareNumberView;

    private PhotoAvatarsBinding(@NonNull RelativeLayout relativeLayout, @NonNull SquareDragView squareDragView, @NonNull SquareNumberView squareNumberView) {
        this.rootView = relativeLayout;
        this.squareDragView = squareDragView;
        this.squareNumberView = squareNumberView;
    }

    @NonNull
    public static PhotoAvatarsBinding bind(@NonNull View view) {
        // The drag view's ID is sdv_square and the number view's ID is snv, which differ from the
        // field names. Renaming either ID in the layout means updating these references too.
        int i = R.id.sdv_square;
        SquareDragView squareDragView = (SquareDragView) view.findViewById(R.id.sdv_square);
        if (squareDragView != null) {
            i = R.id.snv;
            SquareNumberView squareNumberView = (SquareNumberView) view.findViewById(R.id.snv);
            if (squareNumberView != null) {
                return new PhotoAvatarsBinding((RelativeLayout) view, squareDragView, squareNumberView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhotoAvatarsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PhotoAvatarsBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the RelativeLayout itself, which bind then
        // casts. Attaching inside inflate would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.photo_avatars, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
