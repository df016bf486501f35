package com.ixdevex.uplive.guardian.list;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class GuardianListItemFragment extends BaseUpFragment {
}
