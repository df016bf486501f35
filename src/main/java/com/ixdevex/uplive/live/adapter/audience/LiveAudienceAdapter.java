package com.ixdevex.uplive.live.adapter.audience;

// SKELETON
public class LiveAudienceAdapter {
}
