package com.ixdevex.uplive.family.mine;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class FamilyMineFragment extends BaseUpFragment {
}
