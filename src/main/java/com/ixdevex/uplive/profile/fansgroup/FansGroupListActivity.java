package com.ixdevex.uplive.profile.fansgroup;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FansGroupListActivity extends BaseUpActivity {
}
