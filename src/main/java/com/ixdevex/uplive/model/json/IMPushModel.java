package com.ixdevex.uplive.model.json;

/**
 * An IM push as it arrives (short JSON keys): sender s, group g, times d and v, types gt, it,
 * mf and mt, biz body jb, text body and extra; the rest is filled locally for the banner.
 */
public class IMPushModel {
    public long s;
    public long g;
    public long d;
    public long v;
    public int gt;
    public int it;
    public int mf;
    public int mt;
    public String jb;
    public String body;
    public String extra;
    public String picUrl;
    public long receiveTime;
    public long msgVersion;
    public int gotoType;
    public String bizBody;
    public long gid;
}
