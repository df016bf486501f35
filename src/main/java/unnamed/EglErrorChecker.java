/*
 * Reads the pending EGL error after an operation; any value other than EGL_SUCCESS is logged with
 * the operation name and hex code, then thrown.
 */
package unnamed;

import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;

public class EglErrorChecker {
  public static void checkEglError(String op, EGL10 egl) {
    int error;

    if ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
      String msg = String.format(Locale.US, "%s: EGL error: 0x%x", op, error);
      Logger2.log(msg);
      throw new RuntimeException(msg);
    }
  }
}
