/*
 * Binds the dialog_first_agree_privilege layout, a LinearLayout root with a CheckBox, dialogCheck,
 * and three TextViews: txtMessage, txtOk and txtTitle. bind looks up the four children in that
 * order and builds the binding only if none is missing, otherwise throwing with the first absent
 * ID. inflate and inflateAndAttach inflate the layout and return the result of bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class DialogFirstAgreePrivilegeBinding implements ViewBinding {
    @NonNull
    public final CheckBox dialogCheck;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtOk;
    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments are stored by position, so bind must pass the CheckBox before the three TextViews,
     * in the order txtMessage, txtOk, txtTitle.
     */
    private DialogFirstAgreePrivilegeBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = linearLayout;
        this.dialogCheck = checkBox;
        this.txtMessage = textView;
        this.txtOk = textView2;
        this.txtTitle = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogFirstAgreePrivilegeBinding bind(@NonNull View view) {
        // i records the ID currently being searched; if txtOk is missing, i is R.id.txtOk,
        // txtTitle is never looked up, and the exception names txtOk.
        int i = R.id.dialogCheck;
        CheckBox checkBox = (CheckBox) view.findViewById(i);
        if (checkBox != null) {
            i = R.id.txtMessage;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.txtOk;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    i = R.id.txtTitle;
                    TextView textView3 = (TextView) view.findViewById(i);
                    if (textView3 != null) {
                        // The root is cast to LinearLayout only after all four children have been
                        // found.
                        return new DialogFirstAgreePrivilegeBinding((LinearLayout) view, checkBox, textView, textView2, textView3);
                    }
                }
            }
        }
        // Only reached on a null lookup; getResourceName converts the ID in i into its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogFirstAgreePrivilegeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFirstAgreePrivilegeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, with viewGroup giving only layout params, and added to
        // viewGroup when z is true; a null viewGroup with z true throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_first_agree_privilege, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
