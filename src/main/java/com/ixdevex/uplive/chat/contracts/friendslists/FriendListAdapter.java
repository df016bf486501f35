package com.ixdevex.uplive.chat.contracts.friendslists;

// SKELETON
public class FriendListAdapter {
}
