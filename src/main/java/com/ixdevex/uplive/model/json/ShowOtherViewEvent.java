package com.ixdevex.uplive.model.json;

/**
 * Asks the live show page to show its other views.
 */
public class ShowOtherViewEvent {
}
