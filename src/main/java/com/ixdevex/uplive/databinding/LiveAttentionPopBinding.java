/*
 * Gives typed access to the live_attention_pop layout, rooted at a FrameLayout: an avatar, a name,
 * a message, an OK button and a cancel text. inflate loads the layout and, if asked, adds it to a
 * parent. bind then resolves and null-checks each child before the private constructor stores
 * them.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class LiveAttentionPopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView attentionMessage;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final Button okButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView nameText;

    private LiveAttentionPopBinding(@NonNull FrameLayout rootView,
            @NonNull TextView attentionMessage, @NonNull SimpleDraweeView avatar,
            @NonNull Button okButton, @NonNull TextView cancelText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.attentionMessage = attentionMessage;
        this.avatar = avatar;
        this.okButton = okButton;
        this.cancelText = cancelText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveAttentionPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view with no parent; the caller adds getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveAttentionPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so bind always receives the layout root. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.live_attention_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveAttentionPopBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnOk, sdAvater, tvAttentionMsg, tvCancel, tvName. Only the
        // first absent view is reported, because the block is left at that point.
        missingId: {
            id = R.id.btnOk;
            Button okButton = (Button) rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            // The avatar field is found under the ID sdAvater, so the layout must keep that exact
            // spelling.
            id = R.id.sdAvater;
            SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tvAttentionMsg;
            TextView attentionMessage = (TextView) rootView.findViewById(id);
            if (attentionMessage == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a FrameLayout fails
            // here with ClassCastException.
            return new LiveAttentionPopBinding((FrameLayout) rootView, attentionMessage, avatar,
                    okButton, cancelText, nameText);
        }
        // Turns the numeric ID into its resource name so the NullPointerException says which view
        // is missing. For example, it ends in id/btnOk when the OK button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
