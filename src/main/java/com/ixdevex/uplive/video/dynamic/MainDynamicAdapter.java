package com.ixdevex.uplive.video.dynamic;

// SKELETON
public class MainDynamicAdapter {
}
