/*
 * The constructor gets and initializes the default display, picks one RGBA8888 config that can
 * render ES2, and creates a context on it. The display, context and config fields are shared by
 * every later call. createWindowSurface makes surfaces from that config, and releaseSurface
 * destroys them. Release the surfaces before release(), which unbinds the context, destroys it and
 * terminates the display. If the constructor fails after initializing, it calls release() before
 * throwing, so the display is not left initialized.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;
import android.graphics.SurfaceTexture;

import androidx.annotation.RequiresApi;

/**
 * An EGL display and an OpenGL ES 2 context on it, for drawing into window surfaces.
 */
@RequiresApi(18)
public final class EglCore {

    /**
     * Starting at EGL_NO_DISPLAY lets release() tell whether there is a display to terminate.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLConfig config;

    /**
     * Sets up the default display and a context that shares with sharedContext (or with none).
     */
    public EglCore(EGLContext sharedContext) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The major version goes into version[0] and the minor into version[1]; neither is used
        // later.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = EGL14.EGL_NO_DISPLAY;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // Asks for 8 bits per channel and ES2 rendering; EGL_NONE ends the key/value list.
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // At most one config is asked for; numConfigs[0] reports how many matched, and 0 means
        // none.
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            release();
            throw new RuntimeException("unable to find an RGBA8888 ES2 EGL config");
        }
        config = configs[0];
        // Client version 2 matches the ES2 renderable bit asked for above.
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context = EGL14.eglCreateContext(display, config,
                sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        try {
            // A failed eglCreateContext shows up as an EGL error; release() then terminates the
            // display before the exception goes on.
            checkEglError("eglCreateContext");
        } catch (RuntimeException e) {
            release();
            throw e;
        }
    }

    /**
     * A window surface for a Surface or SurfaceTexture.
     */
    public EGLSurface createWindowSurface(Object surface) {
        // Only these two types are accepted for a window surface; anything else is rejected here.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException("invalid surface: " + surface);
        }
        int[] surfaceAttribs = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, surfaceAttribs, 0);
        checkEglError("eglCreateWindowSurface");
        if (eglSurface == null) {
            throw new RuntimeException("surface was null");
        }
        return eglSurface;
    }

    public void releaseSurface(EGLSurface eglSurface) {
        EGL14.eglDestroySurface(display, eglSurface);
    }

    /**
     * Destroys the context and terminates the display (Android wants one eglTerminate per
     * eglInitialize); release the surfaces made here before. The core can't be used afterwards.
     */
    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Unbinds any current surface and context from this thread first, so the context can
            // be destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        // The fields are reset even when nothing was initialized, so a second release() does
        // nothing.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    private static void checkEglError(String msg) {
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            // The EGL error code is shown in hex after the name of the failed call.
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }
}
