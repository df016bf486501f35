package com.ixdevex.uplive.feed.list;

// SKELETON
public class FeedListPigAdapter {
}
