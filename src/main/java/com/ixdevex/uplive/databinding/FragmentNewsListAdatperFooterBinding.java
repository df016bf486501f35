/*
 * Binds the footer layout fragment_news_list_adatper_footer, whose root is a single TextView, so
 * there is nothing to look up by id.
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

public final class FragmentNewsListAdatperFooterBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    /**
     * Holds the same TextView object as root, because bind passes rootView for both.
     */
    @NonNull
    public final TextView text;

    private FragmentNewsListAdatperFooterBinding(@NonNull TextView root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_news_list_adatper_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListAdatperFooterBinding bind(@NonNull View rootView) {
        // Null is checked explicitly because there is no findViewById call to fail first. A null
        // rootView gives a NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a TextView, for example
        // if the layout gains a wrapping container.
        TextView textView = (TextView) rootView;

        return new FragmentNewsListAdatperFooterBinding((TextView) rootView, textView);
    }
}
