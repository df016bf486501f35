/*
 * Binds the dialog_diamond_package layout, a RelativeLayout root with a get button, close and
 * decoration images, a nested layoutDetail container and three texts. bind finds the seven
 * children one by one and builds the binding only once all exist, otherwise it throws naming the
 * first missing ID. inflate and inflateAndAttach both inflate the layout file and hand the result
 * to bind, so callers get the same checks whichever entry point they use.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogDiamondPackageBinding implements ViewBinding {
    @NonNull
    public final TextView btnGet;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDecoration;
    @NonNull
    public final RelativeLayout layoutDetail;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final TextView txtDes;
    @NonNull
    public final TextView txtDetail;
    @NonNull
    public final TextView txtTitle;

    /**
     * Constructor parameter order differs from the field declaration order; each argument is
     * assigned explicitly, so bind must pass views in this parameter order: root, btnGet, ivClose,
     * ivDecoration, layoutDetail, txtDes, txtDetail, txtTitle.
     */
    private DialogDiamondPackageBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = relativeLayout;
        this.btnGet = textView;
        this.ivClose = imageView;
        this.ivDecoration = imageView2;
        this.layoutDetail = relativeLayout2;
        this.txtDes = textView2;
        this.txtDetail = textView3;
        this.txtTitle = textView4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogDiamondPackageBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and i records the current ID; for example, if ivDecoration
        // is missing, i is R.id.ivDecoration, the remaining four lookups are skipped, and the
        // thrown message names ivDecoration.
        int i = R.id.btnGet;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.ivDecoration;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    i = R.id.layoutDetail;
                    // layoutDetail is a RelativeLayout itself; a view with this ID of a different
                    // type would fail this cast with ClassCastException instead of the
                    // missing-view error.
                    RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(i);
                    if (relativeLayout != null) {
                        i = R.id.txtDes;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            i = R.id.txtDetail;
                            TextView textView3 = (TextView) view.findViewById(i);
                            if (textView3 != null) {
                                i = R.id.txtTitle;
                                TextView textView4 = (TextView) view.findViewById(i);
                                if (textView4 != null) {
                                    // The root is cast to RelativeLayout only here, after all
                                    // seven children have been found.
                                    return new DialogDiamondPackageBinding((RelativeLayout) view, textView, imageView, imageView2, relativeLayout, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDiamondPackageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDiamondPackageBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached with the parent only supplying layout params; added to viewGroup
        // afterwards only when z is true, which then requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_diamond_package, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
