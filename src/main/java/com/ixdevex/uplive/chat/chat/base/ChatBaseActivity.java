package com.ixdevex.uplive.chat.chat.base;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class ChatBaseActivity extends BaseUpActivity {
}
