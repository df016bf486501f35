package unnamed;

/**
 * One frame of PCM audio from the live stream: the samples, how many bytes of them count, the
 * presentation time in microseconds, and the format (sample rate, channels, bytes per sample).
 */
public class AudioFrame {

    private final byte[] data;
    private final int size;
    private final long timestamp;
    private final int sampleRate;
    private final int channels;
    private final int bytesPerSample;

    public AudioFrame(byte[] data, int size, long timestamp, int sampleRate, int channels, int bytesPerSample) {
        this.data = data;
        this.size = size;
        this.timestamp = timestamp;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bytesPerSample = bytesPerSample;
    }

    public byte[] getData() {
        return data;
    }

    public int getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    public int getBytesPerSample() {
        return bytesPerSample;
    }
}
