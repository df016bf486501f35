/*
 * EGL window surface built from a SurfaceTexture or a Surface; only the Surface form keeps the
 * Surface, so only it can be rebound to another EglCore and have the Surface released.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class WindowSurface extends EglSurface {
    private boolean releaseOnDestroy;
    private Surface surface;

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
    }

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        this.surface = surface;
        this.releaseOnDestroy = releaseSurface;
    }

    public void rebind(EglCore eglCore) {
        if (this.surface != null) {
            this.eglCore = eglCore;
            createWindowSurface(this.surface);
            return;
        }
        throw new RuntimeException("not yet implemented for SurfaceTexture");
    }

    /**
     * The EGL surface is always released; the Surface only if the constructor asked for it, and
     * the field is cleared so later calls skip it.
     */
    public void release() {
        releaseEglSurface();
        if (this.surface != null) {
            if (this.releaseOnDestroy) {
                this.surface.release();
            }
            this.surface = null;
        }
    }
}
