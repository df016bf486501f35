package com.ixdevex.uplive.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpActivity;

/**
 * The screen a tapped push opens: it has no view of its own. BaseUpActivity hands the push's
 * "data" extra to PushMessageHandler, which, seeing this activity, opens the push's target
 * directly; then this closes.
 */
public class IntentTransferActivity extends BaseUpActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
    }
}
