/*
 * Wraps the live_translate_item layout, which consists of a single TextView: the root and the text
 * field are the same view. inflate creates that view, adds it to a parent only when asked, and
 * hands it to bind.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveTranslateItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView text;
    private LiveTranslateItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTranslateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_translate_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTranslateItemBinding bind(@NonNull View rootView) {
        // Checked explicitly because bind makes no child lookup that would fail first. A null root
        // throws here, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no findViewById: the root itself is cast, so a root that is not a TextView
        // throws ClassCastException rather than a missing-view exception.
        TextView text = (TextView) rootView;

        return new LiveTranslateItemBinding((TextView) rootView, text);
    }
}
