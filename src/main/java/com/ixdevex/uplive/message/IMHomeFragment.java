package com.ixdevex.uplive.message;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class IMHomeFragment extends BaseUpFragment {
}
