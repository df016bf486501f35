package com.ixdevex.uplive.widget.Square;

import android.view.View;

/**
 * The choices of a photo action dialog.
 */
public interface ActionDialogClick {

    void onTakePhotoClick(View view);

    void onPickImageClick(View view);

    void onDeleteClick(View view);
}
