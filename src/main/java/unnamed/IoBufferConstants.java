package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0010\b\n\u0002\b\b\"\u0016\u0010\u0003\u001a\u00020\u00008\u0006@\u0006X\u0086T¢\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\u00008\u0000@\u0000X\u0080T¢\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\u00008\u0000@\u0000X\u0080T¢\u0006\u0006\n\u0004\b\u0006\u0010\u0002¨\u0006\b"}, d2 = {"a", "I", "DEFAULT_BUFFER_SIZE", "c", "MINIMUM_BLOCK_SIZE", "b", "DEFAULT_BLOCK_SIZE", "kotlin-stdlib"}, k = 2, mv = {1, 4, 1})
public final class IoBufferConstants {
    public static final int DEFAULT_BUFFER_SIZE = 8192;
    public static final int DEFAULT_BLOCK_SIZE = 4096;
    public static final int MINIMUM_BLOCK_SIZE = 512;
}
