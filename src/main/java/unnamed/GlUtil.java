package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.ByteBuffer;

/**
 * OpenGL ES 2 helpers of the capture code.
 */
public class GlUtil {

    /**
     * Makes a 2D texture from the pixel data (linear filtering, edges clamped) and returns its
     * handle; the data's format is also the texture's internal format.
     */
    public static int createImageTexture(ByteBuffer data, int width, int height, int format) {
        int[] handles = new int[1];
        GLES20.glGenTextures(1, handles, 0);
        checkGlError("glGenTextures");
        int handle = handles[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, handle);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, data);
        checkGlError("glTexImage2D");
        return handle;
    }

    /**
     * Throws when the last GL call failed.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error) + " " + GLU.gluErrorString(error));
        }
    }
}
