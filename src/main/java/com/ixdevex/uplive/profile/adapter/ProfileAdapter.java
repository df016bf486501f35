package com.ixdevex.uplive.profile.adapter;

// SKELETON
public class ProfileAdapter {
}
