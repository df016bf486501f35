package com.ixdevex.uplive.profile.giftmall.ui;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class GiftRecordsActivity extends BaseUpActivity {
}
