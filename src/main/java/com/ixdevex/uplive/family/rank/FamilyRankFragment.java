package com.ixdevex.uplive.family.rank;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class FamilyRankFragment extends BaseUpFragment {
}
