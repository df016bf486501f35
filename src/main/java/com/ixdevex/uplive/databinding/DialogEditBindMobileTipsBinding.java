/*
 * Binds the dialog_edit_bind_mobile_tips layout, a LinearLayout root with two required TextViews,
 * txtMessage and txtOk. bind finds both before constructing the binding and throws naming the
 * first missing one. inflate and inflateAndAttach inflate the layout and pass it to bind.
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

public final class DialogEditBindMobileTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtOk;

    private DialogEditBindMobileTipsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.txtMessage = textView;
        this.txtOk = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogEditBindMobileTipsBinding bind(@NonNull View view) {
        // i holds the ID under lookup; if txtMessage is absent, txtOk is never searched and the
        // exception names txtMessage.
        int i = R.id.txtMessage;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.txtOk;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new DialogEditBindMobileTipsBinding((LinearLayout) view, textView, textView2);
            }
        }
        // Reached only on a null lookup; getResourceName turns the ID in i into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogEditBindMobileTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogEditBindMobileTipsBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating detached lets viewGroup supply layout params; the view is added only when z is
        // true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_bind_mobile_tips, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
