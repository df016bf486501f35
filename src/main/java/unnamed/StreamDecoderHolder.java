package unnamed;

import java.nio.charset.CharsetDecoder;

/**
 * Holds the charset decoder of a text stream, set once the stream's charset is known; null before.
 */
public class StreamDecoderHolder {
    private CharsetDecoder decoder;

    public CharsetDecoder getDecoder() {
        return decoder;
    }

    public void setDecoder(CharsetDecoder decoder) {
        this.decoder = decoder;
    }
}
