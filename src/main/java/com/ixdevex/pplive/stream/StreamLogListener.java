/*
 * Callback contract for stream lifecycle logging: implementers supply a retry limit and a report
 * interval, and receive onStreamLog events tagged with a StreamLog stage, along with the params,
 * retry count, duration, stream ids, a count string and optional quality snapshots.
 */
package com.ixdevex.pplive.stream;

import com.ixdevex.pplive.stream.conference.ZegoParams;
import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;
import com.zego.zegoavkit2.entities.ZegoPublishStreamQuality;

public interface StreamLogListener {
    /**
     * Both fields start null, so a receiver must check each one before reading it.
     */
    class StreamQualities {
        public ZegoPlayStreamQuality playQuality = null;
        public ZegoPublishStreamQuality publishQuality = null;
    }

    enum StreamLog {
        LOGIN_START,// 登录开始
        CAPTURE_FIRST,
        LOGIN_SUCCESS,
        LOGIN_FAIL,
        PUBLISH_START,//主播推流开始
        PUBLISH_SUCCESS,
        PUBLISH_FAIL,
        PUBLISH_ING,
        PUBLISH_END,//主播推流中断
        PLAY_START,// 观众开始拉流
        PLAY_SUCCESS,
        PLAY_FAIL, // 拉流失败
        PLAY_ING,
        PLAY_FIRST_FRAME,
        PLAY_END //拉流断开
    }

    int getRetryLimit();

    int getReportInterval();

    void onStreamLog(StreamLog type, ZegoParams model, int retryCount, long duration, String streamId, String mixStreamId, String count, StreamQualities streamQualities);
}
