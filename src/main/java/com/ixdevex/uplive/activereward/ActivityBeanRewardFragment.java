package com.ixdevex.uplive.activereward;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class ActivityBeanRewardFragment extends BaseUpFragment {
}
