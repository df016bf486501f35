package com.ixdevex.uplive.profile.ui.fragment;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class ProfileImagePreviewFragment extends BaseUpFragment {
}
