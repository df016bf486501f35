package com.ixdevex.uplive.feed.common;

// SKELETON
public class FeedVideoHolder extends FeedGeneralHolder {
}
