/*
 * Binds the activity_cancel_account layout by resolving eleven required children into final
 * fields: two buttons, a checkbox, a divider, two text inputs, a background container, two scroll
 * views, an included toolbar and a send-code text. The inflate overloads produce the view tree and
 * bind fills the fields, throwing at the first missing ID so a half-bound object never exists. The
 * toolbar is held as a ToolbarBinding built from the view found under toolBar, not as a raw view.
 * Several field names differ from their IDs, for example cancelButton comes from btCancel and
 * codeInput from etCode.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aig.domino.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button qtCancelButton;

    @NonNull
    public final CheckBox dialogCheck;

    /**
     * Bound as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * codeInput maps to etCode and phoneInput maps to etPhone, so renaming an ID in the layout
     * means changing its lookup in bind too.
     */
    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final LinearLayout contentBackground;

    /**
     * firstScrollView (svFirst) and secondScrollView (svSecond) are both bound every time, and
     * this class never sets their visibility.
     */
    @NonNull
    public final ScrollView firstScrollView;

    @NonNull
    public final ScrollView secondScrollView;

    /**
     * A nested binding for the included toolbar layout, not a view; it is created inside bind
     * after the include root is found.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView sendVcodeText;

    private ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton,
            @NonNull Button qtCancelButton,
            @NonNull CheckBox dialogCheck,
            @NonNull View divider,
            @NonNull AppCompatEditText codeInput,
            @NonNull AppCompatEditText phoneInput,
            @NonNull LinearLayout contentBackground,
            @NonNull ScrollView firstScrollView,
            @NonNull ScrollView secondScrollView,
            @NonNull ToolbarBinding toolbar,
            @NonNull TextView sendVcodeText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.qtCancelButton = qtCancelButton;
        this.dialogCheck = dialogCheck;
        this.divider = divider;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.contentBackground = contentBackground;
        this.firstScrollView = firstScrollView;
        this.secondScrollView = secondScrollView;
        this.toolbar = toolbar;
        this.sendVcodeText = sendVcodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the attach flag false so the layout's own root is returned, and adds it by
        // hand only when asked. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View view) {
        int id;
        // Lookups run in this order, so the exception names the first absent ID; btCancel feeds
        // cancelButton and btQtCancel feeds qtCancelButton.
        id = R.id.btCancel;
        Button cancelButton = view.findViewById(id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.btQtCancel;
        Button qtCancelButton = view.findViewById(id);
        if (qtCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.dialogCheck;
        CheckBox dialogCheck = view.findViewById(id);
        if (dialogCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.divider;
        View divider = view.findViewById(id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.etCode;
        AppCompatEditText codeInput = view.findViewById(id);
        if (codeInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.etPhone;
        AppCompatEditText phoneInput = view.findViewById(id);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.llContentBg;
        LinearLayout contentBackground = view.findViewById(id);
        if (contentBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.svFirst;
        ScrollView firstScrollView = view.findViewById(id);
        if (firstScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.svSecond;
        ScrollView secondScrollView = view.findViewById(id);
        if (secondScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The include root is checked for existence here before delegating, so a missing toolBar
        // produces this class's message. Any exception from ToolbarBinding.bind propagates
        // unchanged.
        id = R.id.toolBar;
        View toolbarView = view.findViewById(id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        id = R.id.tvSendVcode;
        TextView sendVcodeText = view.findViewById(id);
        if (sendVcodeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The argument order must match the constructor's parameters. Several are of the same type
        // (two Buttons, two AppCompatEditTexts, two ScrollViews), so a swap would still compile
        // and silently cross the fields. The root cast throws ClassCastException if the root is
        // not a ConstraintLayout.
        return new ActivityCancelAccountBinding((ConstraintLayout) view,
                cancelButton, qtCancelButton, dialogCheck, divider, codeInput,
                phoneInput, contentBackground, firstScrollView, secondScrollView,
                toolbar, sendVcodeText);
    }
}
