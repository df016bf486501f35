package com.ixdevex.uplive.qrcode.ui;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class QRCodeActivity extends BaseUpActivity {
}
