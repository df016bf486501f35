package com.ixdevex.uplive.live.balloon;

// SKELETON
public class BalloonMainDialog {
}
