/*
 * Builds a bottom-anchored dialog whose take-photo, choose-photo, delete and cancel rows all
 * report to this object's onClick. The caller decides whether the delete row shows and registers
 * an ActionDialogClick. onClick closes the dialog first and then, if a listener is set, maps the
 * clicked view's id to one of three callbacks, so the cancel row only closes.
 */
package com.ixdevex.uplive.widget.Square;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.aig.domino.R;

/**
 * The bottom sheet of photo actions for a photo slot (dialog_square_drag_photo): take a photo,
 * choose one, delete it, or cancel. Each choice closes the sheet and goes to the click listener.
 */
public class SquareDragDialog extends Dialog implements ActionDialog, View.OnClickListener {

    private final View deleteView;
    private final View dividerView;
    private ActionDialogClick actionDialogClick;

    public SquareDragDialog(Context context) {
        super(context, R.style.dialog_trans);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_square_drag_photo, null);
        root.findViewById(R.id.tv_take_camera).setOnClickListener(this);
        root.findViewById(R.id.tv_choose_photo).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        deleteView = root.findViewById(R.id.tv_choose_delete);
        deleteView.setOnClickListener(this);
        dividerView = root.findViewById(R.id.viewDivider);
        setContentView(root);
        // getWindow is checked for null, so the bottom placement, full width and slide-up
        // animation are applied only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomToTopAnim);
        }
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setShowDeleteButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden delete row and its divider take no space in
        // the sheet.
        int visibility = show ? View.VISIBLE : View.GONE;
        deleteView.setVisibility(visibility);
        dividerView.setVisibility(visibility);
    }

    @Override
    public void setActionDialogClick(ActionDialogClick actionDialogClick) {
        this.actionDialogClick = actionDialogClick;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the listener check, so every row, cancel included, closes the
        // sheet even when no listener is set. The callback runs after the dismiss call.
        dismiss();
        if (actionDialogClick == null) {
            return;
        }
        // tv_cancel matches none of the ids, so after the dismiss nothing else happens for it.
        int id = v.getId();
        if (id == R.id.tv_take_camera) {
            actionDialogClick.onTakePhotoClick(v);
        } else if (id == R.id.tv_choose_photo) {
            actionDialogClick.onPickImageClick(v);
        } else if (id == R.id.tv_choose_delete) {
            actionDialogClick.onDeleteClick(v);
        }
    }
}
