package com.ixdevex.uplive.live.balloon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;

/**
 * The balloon popping game's main dialog in a live room (balloon_popping_dialog). The room hands
 * it the game's broadcasts while it is showing; they run along its broadcast line.
 */
public class BalloonMainDialog extends Dialog {

    private View broadcastView;

    public BalloonMainDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balloon_popping_dialog);
        broadcastView = findViewById(R.id.broadcastTv);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Shows a broadcast of the game.
     */
    public void showMessage(String message) {
        if (broadcastView instanceof TextView) {
            ((TextView) broadcastView).setText(message);
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
