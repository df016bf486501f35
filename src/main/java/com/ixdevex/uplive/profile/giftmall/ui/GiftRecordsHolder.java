package com.ixdevex.uplive.profile.giftmall.ui;

// SKELETON
public class GiftRecordsHolder {
}
