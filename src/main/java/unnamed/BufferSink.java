/*
 * Declares a sink contract whose process call is handed an output target, a packet queue, a time
 * and a statistics object, along with two helper classes. PlaybackStats keeps byte counters per
 * packet type, seek and stall timing, and a queue of recycled packets that holds four entries.
 * That queue is guarded by the instance's own monitor, and swapQueue hands it out while installing
 * a fresh one. FloatQuad stores a size and copies it into either half of a four-element array on
 * demand.
 */
package unnamed;

public interface BufferSink {
    /**
     * Interface constants are implicitly public static final, so implementers and callers read
     * these three states, with values 0, 1 and 2, as BufferSink.STATE_IDLE and so on.
     */
    int STATE_IDLE = 0;
    int STATE_BUFFERING = 1;
    int STATE_READY = 2;

    void process(OutputTarget target, PacketQueue queue, long time, PlaybackStats stats);

    void setListener(Listener listener);

    void setEnabled(boolean enabled);

    void clear();

    void setConfig(SinkConfig config);

    void setReversed(boolean reversed);

    void flush();

    void detach();

    void release();

    /**
     * A listener from buffer sink to source.
     */
    interface Listener {
        public void onPacket(Danmaku packet);
    }

    /**
     * Playback statistics.
     */
    class PlaybackStats {
        public static final int NONE = -1;

        /**
         * Built once in the constructor; being public, callers can read or replace it directly.
         */
        public ChunkPool pool;
        /**
         * Holds four entries; swapQueue replaces it and reset clears it, each while holding this
         * instance's monitor, the same lock recycle takes.
         */
        private PacketQueue queue;
        /**
         * swapQueue sets this to true for the length of a swap, and recycle then drops packets
         * instead of adding them to the queue being handed out.
         */
        private boolean recycling;

        public boolean seeking;
        public long startTime;
        public long seekTime;
        public long bufferTime;
        public long stallTime;
        public long lastStallTime;
        public long totalStallTime;
        public boolean stalled;
        public int bufferCount;

        public int miscBytes;
        public int dataBytes;
        public int textBytes;
        public int videoBytes;
        public int audioBytes;
        /**
         * Snapshot of totalBytes that reset takes just before zeroing the counters; copyFrom
         * carries it across as well.
         */
        public int lastTotalBytes;
        public int totalBytes;
        public int dropCount;

        public Danmaku currentPacket;

        /**
         * Creates a new instance.
         */
        public PlaybackStats() {
            pool = new ChunkPool();
            queue = new BoundedPacketQueue(4);
        }

        /**
         * Adds size to the counter chosen by type and returns that counter's new value; types 1,
         * 6, 5, 4 and 7 feed audio, video, text, data and misc. Any other type changes nothing and
         * returns 0. For example, addBytes(6, 1200) with videoBytes at 800 leaves 2000 and returns
         * 2000. totalBytes is not touched here, so callers update it separately through addTotal.
         */
        public int addBytes(int type, int size) {
            int total = 0;
            switch (type) {
                case 1: {
                    audioBytes += size;
                    total = audioBytes;
                    break;
                }

                case 6: {
                    videoBytes += size;
                    total = videoBytes;
                    break;
                }

                case 5: {
                    textBytes += size;
                    total = textBytes;
                    break;
                }

                case 4: {
                    dataBytes += size;
                    total = dataBytes;
                    break;
                }

                case 7: {
                    miscBytes += size;
                    total = miscBytes;
                    break;
                }
            }
            return total;
        }

        /**
         * Running sum kept apart from the per-type counters; the return value is the new total,
         * and reset zeroes it after saving it in lastTotalBytes.
         */
        public int addTotal(int size) {
            totalBytes += size;
            return totalBytes;
        }

        /**
         * Adds the packet to the queue unless the queue is being swapped.
         * @param packet Packet to queue
         */
        public void recycle(Danmaku packet) {
            // Takes the same monitor as swapQueue and reset, so the add never lands on a queue
            // that is being swapped out or cleared.
            synchronized (this) {
                if (!recycling) {
                    queue.add(packet);
                }
            }
        }

        /**
         * Returns the current queue and installs a new empty one that holds four entries, so the
         * caller can work on the old queue without holding the lock. While the flag is raised,
         * concurrent recycle calls discard their packet rather than queue it.
         */
        public PacketQueue swapQueue() {
            recycling = true;
            PacketQueue oldValue;
            synchronized (this) {
                oldValue = queue;
                queue = new BoundedPacketQueue(4);
            }
            recycling = false;
            return oldValue;
        }

        public void reset() {
            // Must come before the next line, which zeroes totalBytes. lastStallTime,
            // totalStallTime, stalled, bufferCount, dropCount, currentPacket and pool are left as
            // they are.
            lastTotalBytes = totalBytes;
            miscBytes = totalBytes = dataBytes = textBytes = videoBytes = audioBytes = 0;
            startTime = seekTime = bufferTime = stallTime = 0;
            seeking = false;
            synchronized (this) {
                queue.clear();
            }
        }

        /**
         * Copies counters and timing from src, and a null src is ignored. pool, queue, stalled,
         * bufferCount, dropCount and currentPacket are not copied, so each instance keeps its own
         * recycle queue.
         */
        public void copyFrom(PlaybackStats src) {
            if (src == null) return;

            lastTotalBytes = src.lastTotalBytes;
            audioBytes = src.audioBytes;
            videoBytes = src.videoBytes;
            textBytes = src.textBytes;
            dataBytes = src.dataBytes;
            miscBytes = src.miscBytes;
            totalBytes = src.totalBytes;

            startTime = src.startTime;
            bufferTime = src.bufferTime;
            seekTime = src.seekTime;
            seeking = src.seeking;
            stallTime = src.stallTime;
            lastStallTime = src.lastStallTime;
            totalStallTime = src.totalStallTime;
        }
    }

    /**
     * Four float values built from a stored size.
     */
    class FloatQuad {
        /**
         * The array reference never changes, so a caller holding it sees every later setValues,
         * applyLeft or applyRight.
         */
        public final float[] values = new float[4];

        private int width;
        private int height;

        /**
         * Puts the size into the first two values.
         */
        public void applyLeft() {
            // With a stored size of 320 by 240 the values become {320, 240, 0, 0}. The size is the
            // one current at call time, so call setSize first.
            setValues(width, height, 0f, 0f);
        }

        /**
         * Puts the size into the last two values.
         */
        public void applyRight() {
            // With a stored size of 320 by 240 the values become {0, 0, 320, 240}.
            setValues(0f, 0f, width, height);
        }

        /**
         * Sets the values.
         */
        public void setValues(float u0, float v0, float u1, float v1) {
            values[0] = u0;
            values[1] = v0;
            values[2] = u1;
            values[3] = v1;
        }

        /**
         * Sets the size.
         * @param width Width
         * @param height Height
         */
        public void setSize(int width, int height) {
            // Only stores the size; values changes on the next applyLeft or applyRight.
            this.width = width;
            this.height = height;
        }
    }

}
