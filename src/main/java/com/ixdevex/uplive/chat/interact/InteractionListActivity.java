package com.ixdevex.uplive.chat.interact;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class InteractionListActivity extends BaseUpActivity {
}
