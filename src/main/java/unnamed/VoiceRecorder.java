/*
 * Records mono 16-bit PCM from the microphone at 44100 Hz on a background thread and hands each
 * read buffer to an AudioListener, grouped into chunks. start2 replaces any running recording with
 * a new AudioRecord and a RecordLoop thread. stop interrupts that thread and, under the shared
 * lock, ends the open chunk and releases the recorder. lastSampleTime equal to Long.MAX_VALUE
 * means no chunk is open: the first successful read opens one, and it ends after more than 30
 * seconds or on stop.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 18)
public class VoiceRecorder {
    private AudioRecord recorder;
    private byte[] buffer;
    private final Object lock = new Object();
    /**
     * Long.MAX_VALUE means no chunk is open; otherwise it holds the time of the last delivered
     * read.
     */
    private long lastSampleTime = Long.MAX_VALUE;
    private long chunkStartTime;
    private Thread recordThread;
    private final AudioListener listener;
    private static final int PER_SECOND = 1000;
    private static final int MAX_VOICE_DURATION_SECS = 30;
    private static final int RECORD_TIMEOUT_MS = 30 * PER_SECOND;
    private static final int DEFAULT_SAMPLERATE = 44100;
    /**
     * 16 is AudioFormat.CHANNEL_IN_MONO and 2 is ENCODING_PCM_16BIT.
     */
    private static final int CHANNEL_CONFIG = 16;
    private static final int AUDIO_FORMAT = 2;

    public interface AudioListener {
        void onChunkEnd();

        void onChunkStart();

        void onAudioData(byte[] data, int size);
    }

    public VoiceRecorder(@NonNull AudioListener listener) {
        this.listener = listener;
    }

    private AudioRecord createAudioRecord() {
        int size = AudioRecord.getMinBufferSize(DEFAULT_SAMPLERATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        // -2 is AudioRecord.ERROR_BAD_VALUE, returned when the device rejects this rate or format;
        // otherwise buffer gets exactly the minimum size.
        if (size == -2) {
            return null;
        }
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, DEFAULT_SAMPLERATE, CHANNEL_CONFIG, AUDIO_FORMAT, size);
        // 1 is STATE_INITIALIZED; a recorder that failed to initialize is released, and the null
        // makes start2 throw.
        if (recorder.getState() == 1) {
            buffer = new byte[size];
            return recorder;
        }
        recorder.release();
        return null;
    }

    public void finishChunk() {
        // Ends the open chunk once; repeated calls do nothing until another chunk starts.
        if (lastSampleTime != Long.MAX_VALUE) {
            lastSampleTime = Long.MAX_VALUE;
            listener.onChunkEnd();
        }
    }

    public int getSampleRate() {
        if (recorder != null) {
            return recorder.getSampleRate();
        }
        return 0;
    }

    /**
     * Starts recording audio (at {@link AudioRecord#getSampleRate()} Hz).
     * Audio data will be supplied to {@link AudioListener}.
     */
    public void start2() {
        stop();
        recorder = createAudioRecord();
        if (recorder == null) {
            throw new RuntimeException("Cannot instantiate VoiceRecorder");
        }
        // Start recording.
        recorder.startRecording();
        //开始录音,在另一个线程中录音和处理录音数据
        recordThread = new Thread(new RecordLoop());
        //开始执行此任务
        recordThread.start();
    }

    //停止录音
    public void stop() {
        if (recordThread != null) {
            //中断录音的线程任务
            recordThread.interrupt();
            recordThread = null;
        }
        // Held so the recorder is not stopped or released while the loop is inside a read.
        synchronized (lock) {
            finishChunk();
            if (recorder != null) {
                //停止录音
                recorder.stop();
                //释放资源
                recorder.release();
                recorder = null;
            }
            buffer = null;
        }
    }

    public class RecordLoop implements Runnable {
        private RecordLoop() {
        }

        @Override
        public void run() {
            while (true) {
                final int size;
                synchronized (lock) {
                    //取消录音
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                    if (recorder == null) {
                        continue;
                    }
                    if (buffer == null) {
                        continue;
                    }
                    //读取录音数据到 buffer
                    size = recorder.read(buffer, 0, buffer.length);
                    // A negative result is an error code and ends the loop for good.
                    if (size < 0) {
                        break;
                    }
                    final long now = System.currentTimeMillis();
                    //新片段开始时记录开始时间
                    if (lastSampleTime == Long.MAX_VALUE) {
                        chunkStartTime = now;
                        listener.onChunkStart();
                    }
                    //把录音数据交给监听器处理
                    listener.onAudioData(buffer, size);
                    lastSampleTime = now;
                    //片段超过30秒则结束当前片段
                    if (now - chunkStartTime > RECORD_TIMEOUT_MS) {
                        publishChunk();
                    }
                }
            }
        }

        private void publishChunk() {
            lastSampleTime = Long.MAX_VALUE;
            listener.onChunkEnd();
        }
    }
}
