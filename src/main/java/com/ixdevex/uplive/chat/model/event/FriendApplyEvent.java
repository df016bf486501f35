package com.ixdevex.uplive.chat.model.event;

/**
 * Pending friend applications changed.
 */
public class FriendApplyEvent {
}
