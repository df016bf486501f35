package com.ixdevex.uplive.family.list;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FamilyListActivity extends BaseUpActivity {
}
