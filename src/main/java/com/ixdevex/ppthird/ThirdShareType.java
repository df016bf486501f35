package com.ixdevex.ppthird;

/**
 * How a third-party share is sent. DEFAULT lets the channel's own share sheet take the content.
 */
public enum ThirdShareType {
    DEFAULT
}
