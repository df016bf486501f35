package com.ixdevex.uplive.live.capture;

// SKELETON
public class CapturePlaybackDialog {
}
