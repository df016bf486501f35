/*
 * Stand-in for com.asiainnovations.ppcamerarecord.transcoder.engine.QueuedMuxer of the maker's
 * camera-record library, which cannot be had: written from its caller (ExtractorTrackTranscoder).
 * Track transcoders tell it their output format, or null for a track the input lacks, and hand it
 * their samples. A MediaMuxer can take no sample before all its tracks are added and it is started,
 * so samples are queued until every sample type has been told its format; then the tracks are
 * added, the muxer is started and the queue is written out in order. The owner of the MediaMuxer
 * stops and releases it.
 */
package com.asiainnovations.ppcamerarecord.transcoder.engine;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

public class QueuedMuxer {

    public enum SampleType {
        VIDEO,
        AUDIO
    }

    private final MediaMuxer muxer;
    /** Formats told so far; a null value means the input has no such track. */
    private final EnumMap<SampleType, MediaFormat> formats = new EnumMap<>(SampleType.class);
    private final EnumMap<SampleType, Integer> trackIndexes = new EnumMap<>(SampleType.class);
    private final List<QueuedSample> queue = new ArrayList<>();
    private boolean started;

    public QueuedMuxer(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    /**
     * Sets the format of one sample type's track, null when the input has none. Once every type
     * has one, the muxer gets its tracks, starts and receives the queued samples.
     */
    public void setOutputFormat(SampleType sampleType, MediaFormat format) {
        formats.put(sampleType, format);
        if (!started && formats.size() == SampleType.values().length) {
            start();
        }
    }

    /**
     * Writes the sample, bytes offset to offset + size of buffer, or queues a copy of it while the
     * muxer is not started yet.
     */
    public void writeSampleData(SampleType sampleType, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        if (started) {
            write(sampleType, buffer, bufferInfo);
            return;
        }
        ByteBuffer source = buffer.duplicate();
        source.limit(bufferInfo.offset + bufferInfo.size);
        source.position(bufferInfo.offset);
        ByteBuffer copy = ByteBuffer.allocateDirect(bufferInfo.size).order(ByteOrder.nativeOrder());
        copy.put(source);
        copy.flip();
        MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
        copyInfo.set(0, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.flags);
        queue.add(new QueuedSample(sampleType, copy, copyInfo));
    }

    private void start() {
        for (SampleType type : SampleType.values()) {
            MediaFormat format = formats.get(type);
            if (format != null) {
                trackIndexes.put(type, muxer.addTrack(format));
            }
        }
        muxer.start();
        started = true;
        for (QueuedSample sample : queue) {
            write(sample.sampleType, sample.buffer, sample.bufferInfo);
        }
        queue.clear();
    }

    private void write(SampleType sampleType, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        Integer trackIndex = trackIndexes.get(sampleType);
        // A type without a track has nothing to write to, and an empty sample (the end-of-stream
        // mark) carries no data: the file ends when the owner stops the muxer.
        if (trackIndex == null || bufferInfo.size == 0) {
            return;
        }
        muxer.writeSampleData(trackIndex, buffer, bufferInfo);
    }

    private static final class QueuedSample {
        final SampleType sampleType;
        final ByteBuffer buffer;
        final MediaCodec.BufferInfo bufferInfo;

        QueuedSample(SampleType sampleType, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
            this.sampleType = sampleType;
            this.buffer = buffer;
            this.bufferInfo = bufferInfo;
        }
    }
}
