package com.ixdevex.uplive.model.mall;

/**
 * Payment channels of an order: Google Play, WeChat, direct (web) payment, or not known.
 */
public enum CON_TYPE {
    GP,
    WG,
    DE,
    UNKNOW
}
