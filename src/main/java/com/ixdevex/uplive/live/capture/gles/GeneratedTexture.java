package com.ixdevex.uplive.live.capture.gles;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import unnamed.GlUtil;

/**
 * Creates and loads generated textures without having to use files.
 */
public class GeneratedTexture {

    public enum Image {
        /**
         * 4x4 grid of colored blocks, with a white first and last pixel.
         */
        COARSE,

        /**
         * Four quadrants, each a two-color checkerboard with its own square size.
         */
        FINE
    }

    private static final int ZERO = 0;
    private static final int BYTE_MASK = 0xff;
    private static final int GREEN_MASK = 0xff00;
    private static final int RED_MASK = 0xff0000;
    private static final int MAGENTA_MASK = 0xff00ff;
    private static final int LOW_16_MASK = 0xffff;
    private static final int YELLOW_MASK = 0xffff00;
    private static final int RGB_MASK = 0xffffff;
    private static final int ALPHA_MASK = 0xff000000;

    private static final int SIGN_BIT = 0x80000000;
    private static final int BIT_30 = 0x40000000;
    private static final int ZERO_TWO = 0x00000000;

    /**
     * Textures are 64x64 RGBA, so each buffer is 64*64*4 = 16384 bytes.
     */
    private static final int SIZE = 64;
    /**
     * Same value as GLES20.GL_RGBA.
     */
    private static final int GL_RGBA = 0x1908;
    private static final int BYTES_PER_PIXEL = 4;

    // Colors are packed as 0xAABBGGRR.
    private static final int[] PALETTE = new int[]{
            0xff0000ff, // Red
            0xff00ffff, // Yellow
            0xff00ff00, // Green
            0xffff00ff, // Magenta
            0xffffffff, // White
            0x400000ff, // Red, 25% alpha
            0x4000ff00, // Green, 25% alpha
            0xff00ffff, // Yellow
            0xffff00ff, // Magenta
            0x0000ff00, // Green, fully transparent
            0x800000ff, // Red, 50% alpha
            0xff000000, // Black
            0xffffff00, // Cyan
            0xffff00ff, // Magenta
            0xffffff00, // Cyan
            0xffff0000  // Blue
    };

    /**
     * Both buffers are built once when the class loads. They are shared by every loadTexture call,
     * each starting at position 0.
     */
    private static final ByteBuffer COARSE_TEXTURE_BUFFER =
            createCoarseBuffer();
    private static final ByteBuffer FINE_TEXTURE_BUFFER =
            createFineBuffer();

    /**
     * Fills the block [x0, x1) x [y0, y1) with a checkerboard of two colors, premultiplied by alpha.
     * The mask selects the square size of the checkerboard.
     */
    private static void fillBlock(byte[] buf, int x0, int y0, int x1, int y1,
                                  int color1, int color2, int pixelMask) {

        for (int y = y0; y < y1; y++) {
            int yWritePtr = y * SIZE * BYTES_PER_PIXEL;

            for (int x = x0; x < x1; x++) {
                int writePtr = x * BYTES_PER_PIXEL + yWritePtr;
                // Squares are pixelMask pixels wide when the mask is a power of two. With mask 2,
                // x=0..1, y=0..1 gives 0 and picks color1. At x=2, y=0 the result is 2, which
                // picks color2.
                int color = ((y & pixelMask) ^ (x & pixelMask)) == ZERO ? color1 : color2;
                // ">>" binds tighter than "&", and the 0xff mask removes sign extension from the
                // arithmetic shift.
                int alpha = color >> 24 & BYTE_MASK;
                int blue = color >> 16 & BYTE_MASK;
                int green = color >> 8 & BYTE_MASK;
                int red = color & BYTE_MASK;

                // Premultiplies by alpha. For 0x400000ff, alpha is 64, and red 255 becomes about
                // 64 after truncation.
                float alphaFrac = (float) alpha / (float) BYTE_MASK;
                red = (int) ((float) red * alphaFrac);
                green = (int) ((float) green * alphaFrac);
                blue = (int) ((float) blue * alphaFrac);

                // Bytes are written as R, G, B, A for GL_RGBA, the reverse of the packed
                // 0xAABBGGRR order.
                buf[writePtr++] = (byte) red;
                buf[writePtr++] = (byte) green;
                buf[writePtr++] = (byte) blue;
                buf[writePtr++] = (byte) alpha;
            }
        }

    }

    /**
     * Loads the given image as a texture.
     * <p>
     * @return Handle to texture.
     */
    public static int loadTexture(Image which) {
        ByteBuffer buf;
        switch (which) {
            case COARSE:
                buf = COARSE_TEXTURE_BUFFER;
                break;
            case FINE:
                buf = FINE_TEXTURE_BUFFER;
                break;
            default:
                // A null "which" throws NullPointerException at the switch and never reaches this
                // line.
                throw new RuntimeException("unknown image");
        }

        return GlUtil.createImageTexture(buf, SIZE, SIZE, GL_RGBA);
    }

    /**
     * Creates a 64x64 texture holding a 4x4 grid of colors.
     */
    private static ByteBuffer createCoarseBuffer() {
        byte[] buf = new byte[SIZE * SIZE * BYTES_PER_PIXEL];

        for (int pixelPtr = ZERO; pixelPtr < buf.length; pixelPtr += BYTES_PER_PIXEL) {
            int ptr = (pixelPtr / BYTES_PER_PIXEL), x = ptr % SIZE, y = ptr / SIZE;

            // Pick the color of the 16x16 block; the first and last pixel are white.
            int index = (y / (SIZE / 4) * 4) + (x / (SIZE / 4));
            // Example: pixel (20, 40) picks (40/16)*4 + 20/16 = 9, the fully transparent green.
            // Premultiplying then turns it into four zero bytes.
            int color = PALETTE[index];
            // Pixel (0,0) is at offset 0 and pixel (63,63) is at offset 16380.
            if ((pixelPtr == ZERO) || (pixelPtr == buf.length - BYTES_PER_PIXEL)) {
                color = 0xffffffff;
            }

            int alpha = color >> 24 & BYTE_MASK;
            int blue = color >> 16 & BYTE_MASK;
            int green = color >> 8 & BYTE_MASK;
            int red = color & BYTE_MASK;
            float alphaFrac = (float) alpha / (float) BYTE_MASK;

            red = (int) ((float) red * alphaFrac);
            green = (int) ((float) green * alphaFrac);
            blue = (int) ((float) blue * alphaFrac);

            buf[pixelPtr] = (byte) red;
            buf[pixelPtr + 1] = (byte) green;
            buf[pixelPtr + 2] = (byte) blue;
            buf[pixelPtr + 3] = (byte) alpha;

        }

        ByteBuffer bbuf = ByteBuffer.allocateDirect(buf.length);

        // put() leaves the position at the end, so it is reset to 0 or a reader would see no
        // remaining bytes. Calling through Buffer uses Buffer.position(int) rather than the
        // covariant ByteBuffer override, which older runtimes lack.
        bbuf.put(buf);
        ((Buffer) bbuf).position(ZERO);
        return bbuf;
    }

    /**
     * Creates a 64x64 texture whose quadrants are two-color checkerboards with
     * squares of 1, 2, 4 and 8 pixels.
     */
    private static ByteBuffer createFineBuffer() {
        byte[] buf = new byte[SIZE * SIZE * BYTES_PER_PIXEL];


        // half is 32. The four blocks cover every pixel exactly once, and all colors are opaque,
        // so premultiplying leaves them unchanged.
        int half = SIZE / 2;

        // upper left - red/blue, 1 pixel squares
        fillBlock(buf, 0, 0, half, half, 0xff0000ff, 0xffff0000, 1);
        // lower right - red/green, 2 pixel squares
        fillBlock(buf, half, half, SIZE, SIZE, 0xff0000ff, 0xff00ff00, 2);
        // lower left - blue/green, 4 pixel squares
        fillBlock(buf, 0, half, half, SIZE, 0xffff0000, 0xff00ff00, 4);
        // upper right - white/black, 8 pixel squares
        fillBlock(buf, half, 0, SIZE, half, 0xffffffff, 0xff000000, 8);

        ByteBuffer bbuf = ByteBuffer.allocateDirect(buf.length);

        bbuf.put(buf);
        ((Buffer) bbuf).position(ZERO);
        return bbuf;

    }
}
