package com.ixdevex.uplive.family.list;

import com.ixdevex.uplive.base.BaseUpFragment;

// SKELETON
public class FamilyMembersFragment extends BaseUpFragment {
}
