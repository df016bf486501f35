package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;

import unnamed.BaseDialogView;

/**
 * The error area (layoutError) of a list page: an image, a message and a retry hint shown while
 * the list loads, is empty or failed, and hidden once it has content.
 */
public class ListErrorHolder {

    private final View errorLayout;
    private final ImageView imageView;
    private final TextView desText;
    private final TextView tryText;

    public ListErrorHolder(BaseDialogView manager, View rootView) {
        errorLayout = rootView.findViewById(R.id.layoutError);
        imageView = rootView.findViewById(R.id.ivImage);
        desText = rootView.findViewById(R.id.txtDes);
        tryText = rootView.findViewById(R.id.txtTry);
    }

    /**
     * Shows the error area with message and image; tryVisibility is the retry hint's visibility.
     */
    public void showError(String message, int imageRes, int tryVisibility) {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
        if (desText != null) {
            desText.setText(message);
        }
        if (tryText != null) {
            tryText.setVisibility(tryVisibility);
        }
    }

    /**
     * Hides the error area, leaving the list.
     */
    public void showLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }
}
