package com.ixdevex.uplive.profile.ferrari;

// SKELETON
public class FerrariAdapter {
}
