package com.ixdevex.uplive.live.dc.holder;

/**
 * The kind of red pack a room shows: a gift red pack (GIFTO) or a delayed one (DELAY) that counts
 * down before it can be grabbed.
 */
public enum RedPackType {
    GIFTO,
    DELAY
}
