/*
 * Binds the dialog_diamond_bind_mobile_tips layout, a LinearLayout root holding three required
 * TextViews: txtCancle, txtMessage and txtOk. bind looks them up in that order and stops at the
 * first one that is absent. inflate and inflateAndAttach inflate the layout and route the result
 * through bind, so every path applies the same checks.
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

public final class DialogDiamondBindMobileTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView txtCancle;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtOk;

    private DialogDiamondBindMobileTipsBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.txtCancle = textView;
        this.txtMessage = textView2;
        this.txtOk = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogDiamondBindMobileTipsBinding bind(@NonNull View view) {
        // i is updated before each lookup so the final exception reports the first missing ID; if
        // txtMessage is absent, txtOk is never searched and the message names txtMessage.
        int i = R.id.txtCancle;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.txtMessage;
            TextView textView2 = (TextView) view.findViewById(i);
            if (textView2 != null) {
                i = R.id.txtOk;
                TextView textView3 = (TextView) view.findViewById(i);
                if (textView3 != null) {
                    // All three children are confirmed non-null before the root is cast to
                    // LinearLayout and passed to the constructor.
                    return new DialogDiamondBindMobileTipsBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // Only falls through here on a failed lookup; the numeric ID in i is converted with
        // getResourceName so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDiamondBindMobileTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDiamondBindMobileTipsBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the parent only supplies layout params; z decides whether
        // it is then added, and requires a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.dialog_diamond_bind_mobile_tips, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
