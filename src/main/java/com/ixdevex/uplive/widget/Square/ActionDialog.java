package com.ixdevex.uplive.widget.Square;

/**
 * A dialog offering photo actions: take a photo, pick an image and, where shown, delete.
 */
public interface ActionDialog {

    void show();

    void setShowDeleteButton(boolean show);

    void setActionDialogClick(ActionDialogClick actionDialogClick);
}
