/*
 * Builds a bottom-anchored dialog of toggle options and rebuilds the option views from scratch
 * whenever the list or a selection changes. getDialog, which show calls, makes the dialog and its
 * content the first time only. Until then optionsView is null, so setOptions just stores the list
 * and the layout happens later in initView. The options list is this class's own copy that
 * setOptions replaces, but the PkOption objects in it are the caller's, and a tap changes their
 * selected flags directly.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ixdevex.uplive.model.db.PkOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the PK option pickers of a live room: a bottom dialog with the layout getLayoutId(),
 * whose options (PkOption) are laid out as toggles in its llOptionsView. A tap asks
 * canChangeSelection, flips the option's selected flag and reports it to onSelectionChanged.
 * parentView is the room view the picker belongs to.
 */
public abstract class BasePkDialog {
    private final View parentView;
    private final BaseDialogView manager;
    private Dialog dialog;
    private View contentView;
    private ViewGroup optionsView;
    /**
     * getOptions hands out this live list, so changes made to it outside show only after
     * refreshOptions runs.
     */
    private final List<PkOption> options = new ArrayList<>();

    public BasePkDialog(View parentView, BaseDialogView manager) {
        this.parentView = parentView;
        this.manager = manager;
    }

    public abstract int getLayoutId();

    public View getParentView() {
        return parentView;
    }

    public BaseDialogView getManager() {
        return manager;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * The dialog, built with its content the first time it is asked for.
     */
    public Dialog getDialog() {
        // Built once and reused: dismiss does not clear it, so a later show reopens the same
        // dialog with the same views.
        if (dialog == null) {
            dialog = new Dialog(manager.getContext(), R.style.dialog);
            contentView = LayoutInflater.from(manager.getContext()).inflate(getLayoutId(), null);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background lets only the inflated layout's own background
                // show, spread across the full width at the bottom of the screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
            // Runs after setContentView so contentView is complete, and it lays out whatever
            // options were stored before the dialog existed.
            initView(contentView);
        }
        return dialog;
    }

    /**
     * Binds the content; the options go into llOptionsView.
     */
    public void initView(View contentView) {
        View view = contentView.findViewById(R.id.llOptionsView);
        // If llOptionsView is missing or not a ViewGroup, optionsView stays null and
        // refreshOptions draws nothing.
        if (view instanceof ViewGroup) {
            optionsView = (ViewGroup) view;
        }
        refreshOptions();
    }

    public List<PkOption> getOptions() {
        return options;
    }

    public void setOptions(List<PkOption> list) {
        // Clearing first means a null list empties the picker instead of keeping the old options.
        options.clear();
        if (list != null) {
            options.addAll(list);
        }
        refreshOptions();
    }

    /**
     * Lays the options out again from their selected flags.
     */
    public void refreshOptions() {
        if (optionsView == null) {
            return;
        }
        // Each call drops every option view and makes new ones, so no view state carries over; a
        // tap calls this again to restyle the chips from the flags.
        optionsView.removeAllViews();
        int padH = manager.getContext().getResources().getDimensionPixelSize(R.dimen.ten_dp);
        int padV = manager.getContext().getResources().getDimensionPixelSize(R.dimen.five_dp);
        for (final PkOption option : options) {
            TextView item = new TextView(manager.getContext());
            item.setText(option.getName());
            item.setPadding(padH, padV, padH, padV);
            item.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            // The radius is twice the horizontal padding: if ten_dp resolves to 20px, the radius
            // is 40px, which is more than half of a one-line chip's height and rounds its ends
            // fully.
            background.setCornerRadius(padH * 2);
            if (option.selected) {
                background.setColor(ContextCompat.getColor(manager.getContext(), R.color.colorPrimary));
                item.setTextColor(ContextCompat.getColor(manager.getContext(), R.color.white));
            } else {
                background.setColor(Color.TRANSPARENT);
                background.setStroke(2, ContextCompat.getColor(manager.getContext(), R.color.txt_black_9));
                item.setTextColor(ContextCompat.getColor(manager.getContext(), R.color.black_3));
            }
            item.setBackground(background);
            item.setSelected(option.selected);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A subclass can veto the flip here; onSelectionChanged already sees the new
                    // flag value before the views are rebuilt.
                    if (canChangeSelection(option)) {
                        option.selected = !option.selected;
                        onSelectionChanged(option);
                        refreshOptions();
                    }
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The vertical padding doubles as the margin on all four sides, spacing neighbouring
            // chips by twice that amount.
            params.setMargins(padV, padV, padV, padV);
            optionsView.addView(item, params);
        }
    }

    /**
     * Whether the option may be flipped; every flip is allowed here.
     */
    public boolean canChangeSelection(PkOption option) {
        return true;
    }

    /**
     * The option's selected flag was flipped.
     */
    public void onSelectionChanged(PkOption option) {
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        // Nothing is built or shown while the host screen is invalid.
        if (ContextUtils.isActivityInvalid(manager.getContext())) {
            return;
        }
        Dialog d = getDialog();
        // Keeps a second show call from showing the dialog again and reporting it to VdsAgent
        // twice.
        if (!d.isShowing()) {
            d.show();
            VdsAgent.showDialog(d);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
