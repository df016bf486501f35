package com.ixdevex.uplive.live.dc;

import unnamed.BaseViewHolder;

// SKELETON
public abstract class LiveStartDC extends BaseViewHolder {
}
