package com.ixdevex.uplive.live.adapter;

// SKELETON
public class LivePkInvitFriendsAdpater {
}
