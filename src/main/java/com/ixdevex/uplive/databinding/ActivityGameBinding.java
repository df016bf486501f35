/*
 * Binds the activity_game layout, in which a ViewStub marks where the message list goes. bind
 * looks up only that stub and throws a NullPointerException naming it if it is absent. The root
 * cast comes first, so a root of the wrong type fails with ClassCastException before the stub is
 * looked up.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * ViewStub.inflate swaps the stub out of the hierarchy. This field keeps pointing at the
     * detached stub, while the inflated view is what inflate returns.
     */
    @NonNull
    public final ViewStub messageListStub;

    private ActivityGameBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ViewStub messageListStub) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.messageListStub = messageListStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, and the root is added only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View view) {
        // 根布局 ConstraintLayout 自身同时作为内容区域使用
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        int id = R.id.messageListStub;
        ViewStub messageListStub = view.findViewById(id);
        if (messageListStub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The same object fills both root and contentLayout, so getRoot() and contentLayout are
        // always identical.
        return new ActivityGameBinding(contentLayout, contentLayout, messageListStub);
    }
}
