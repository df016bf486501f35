package com.ixdevex.uplive.main.fansgroup.memberlist;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class FansGroupMemberListActivity extends BaseUpActivity {
}
