/*
 * Binds the pc_login layout, a LinearLayout holding a login Button and a cancelLogin TextView.
 * bind locates both by ID and throws a NullPointerException naming the missing ID, so inflate and
 * inflateAttach never return a partially bound object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class PcLoginBinding implements ViewBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView cancelLogin;
    @NonNull
    private final LinearLayout rootView;

    private PcLoginBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.btnLogin = button;
        this.cancelLogin = textView;
    }

    @NonNull
    public static PcLoginBinding bind(@NonNull View view) {
        // The button is checked first. If btnLogin is absent, the message names btnLogin and
        // cancelLogin is never looked up.
        int i = R.id.btnLogin;
        Button button = (Button) view.findViewById(R.id.btnLogin);
        if (button != null) {
            i = R.id.cancelLogin;
            TextView textView = (TextView) view.findViewById(R.id.cancelLogin);
            if (textView != null) {
                // The root cast assumes the layout's top-level element is a LinearLayout; any
                // other type causes ClassCastException here.
                return new PcLoginBinding((LinearLayout) view, button, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PcLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PcLoginBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation always uses attachToRoot false. Through inflate, viewGroup is null, so the
        // root gets no parent layout parameters until it is added somewhere.
        View inflate = layoutInflater.inflate(R.layout.pc_login, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
