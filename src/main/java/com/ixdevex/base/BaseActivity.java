package com.ixdevex.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of every screen. It is an AppCompatActivity, so screens get the support fragment manager
 * and the AppCompat delegate; what all pages share (stack, event bus, push and dialogs) is in
 * BaseUpActivity, and single-fragment screens build on SingleFragmentActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
