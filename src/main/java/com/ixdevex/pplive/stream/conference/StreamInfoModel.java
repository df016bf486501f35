/*
 * Mutable holder for a stream's audio and video state codes and its FLV play URL.
 */
package com.ixdevex.pplive.stream.conference;

public class StreamInfoModel {
    public int audioState = 1; // 音频流状态
    public int videoState = 0; // 视频流状态
    public String httpFlvPlayUrl = "";
}
