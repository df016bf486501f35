/*
 * Holds typed references to the dialog_custmize layout: a LinearLayout root, an inner llDialog
 * layout, title and message texts, and left and right button texts. bind checks that every child
 * exists before building the object, so a successful binding never holds a null field. inflate
 * delegates to inflateAndAttach with no parent, and inflateAndAttach always finishes through bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogCustmizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final LinearLayout llDialog;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    private DialogCustmizeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.root = linearLayout;
        this.btnLeft = textView;
        this.btnRight = textView2;
        this.llDialog = linearLayout2;
        this.tvMessage = textView3;
        this.tvTitle = textView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogCustmizeBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that view; for example, if tvMessage is missing, i is
        // R.id.tvMessage and tvTitle is never searched.
        int i = R.id.btnLeft;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.btnRight;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                i = R.id.llDialog;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                if (linearLayout != null) {
                    i = R.id.tvMessage;
                    TextView textView3 = (TextView) view.findViewById(i);
                    if (textView3 != null) {
                        i = R.id.tvTitle;
                        TextView textView4 = (TextView) view.findViewById(i);
                        if (textView4 != null) {
                            // The root is cast to LinearLayout only after all five children are
                            // found; a root of another type throws ClassCastException rather than
                            // the missing-view error.
                            return new DialogCustmizeBinding((LinearLayout) view, textView, textView2, linearLayout, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogCustmizeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustmizeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, using viewGroup only for layout params; when z is true it
        // is added to viewGroup, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_custmize, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
