package com.ixdevex.uplive.chat.model;

/**
 * Asks the open group edit page to close.
 */
public class GroupEditCloseEvent {
}
