package com.ixdevex.uplive.model.db;

/**
 * Posted when there are new profile visitors.
 */
public class VisitorMessage {
}
