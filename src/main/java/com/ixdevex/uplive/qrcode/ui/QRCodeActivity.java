package com.ixdevex.uplive.qrcode.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpActivity;

import unnamed.QrScanHandler;

/**
 * Scans a QR code with the camera (QrScanHandler and its preview); a code read opens the PC
 * log-in screen. The camera runs only while the screen is resumed.
 */
public class QRCodeActivity extends BaseUpActivity {

    private QrScanHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new QrScanHandler(this);
        setContentView(handler.getDC().getContentView());
        handler.getDC().update();
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.onResume();
    }

    @Override
    public void onPause() {
        handler.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        handler.onDestroy();
        super.onDestroy();
    }
}
