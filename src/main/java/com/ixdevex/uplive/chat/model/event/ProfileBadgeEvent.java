package com.ixdevex.uplive.chat.model.event;

/**
 * The profile tab badge should be refreshed.
 */
public class ProfileBadgeEvent {
}
