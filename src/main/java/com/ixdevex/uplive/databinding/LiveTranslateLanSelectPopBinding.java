/*
 * Holds references to the views of the live_translate_lan_select_pop layout, which is rooted at a
 * LinearLayout. inflate creates the tree and calls bind. bind looks up five children in turn and
 * leaves its labelled block at the first null, throwing a NullPointerException that names that ID;
 * otherwise it returns a binding whose fields are all non-null.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class LiveTranslateLanSelectPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout llTargitlans;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtDesc;
    private LiveTranslateLanSelectPopBinding(@NonNull LinearLayout rootView, @NonNull TextView desc, @NonNull LinearLayout llTargitlans, @NonNull ScrollView scrollView, @NonNull TextView title, @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.desc = desc;
        this.llTargitlans = llTargitlans;
        this.scrollView = scrollView;
        this.title = title;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTranslateLanSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTranslateLanSelectPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_translate_lan_select_pop, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTranslateLanSelectPopBinding bind(@NonNull View rootView) {
        int id;
        // Flat form of the check chain. Each break jumps past the return to the throw, and id is
        // still set to the lookup that failed.
        missingId: {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.llTargitlans;
            LinearLayout llTargitlans = rootView.findViewById(id);
            if (llTargitlans == null) {
                break missingId;
            }

            // This ID and the title ID are read from com.facebook.R rather than the app's R class.
            // Each lookup succeeds only if that constant equals the ID carried by the matching
            // view in the inflated layout.
            id = com.facebook.R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.facebook.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, after all five lookups have passed; a root of
            // any other type throws ClassCastException.
            return new LiveTranslateLanSelectPopBinding((LinearLayout) rootView, desc, llTargitlans,
                    scrollView, title, txtDesc);
        }
        // Example: if llTargitlans is missing, the chain breaks right after the second assignment
        // to id, so the message carries that ID's resource name, and scrollView, title and txtDesc
        // are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
