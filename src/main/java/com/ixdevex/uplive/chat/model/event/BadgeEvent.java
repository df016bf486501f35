package com.ixdevex.uplive.chat.model.event;

/**
 * Unread chat counts changed; badges should be refreshed.
 */
public class BadgeEvent {
}
