package com.ixdevex.uplive.chat.chat.base;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class ChatBaseFragment extends BaseUpFragment {
}
