package com.ixdevex.ppthird;

/**
 * The places a share (or a third-party login) can go: the outside apps, plus COPY_LINK, SMS,
 * EMAIL, IM (the app's own chat) and the two catch-all entries OTHER and OTHER1.
 */
public enum PP_SHARE_CHANNEL {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    FACEBOOK,
    MESSENGER,
    TWITTER,
    GOOGLE_PLUS,
    WHATSAPP,
    INS,
    LINE,
    KAKAO,
    SMS,
    EMAIL,
    COPY_LINK,
    IM,
    OTHER,
    OTHER1
}
