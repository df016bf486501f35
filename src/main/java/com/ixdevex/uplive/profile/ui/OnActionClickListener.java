package com.ixdevex.uplive.profile.ui;

// SKELETON
public interface OnActionClickListener {
}
