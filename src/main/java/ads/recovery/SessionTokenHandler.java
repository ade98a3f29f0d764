/*
 * Reads the OpenGL ES renderer name into a ByteString. It builds a temporary EGL display, context
 * and pbuffer surface, makes them current and queries GLES20. A disabled feature flag gives an
 * empty ByteString, and a failed setup step gives null. A config chosen with argument 3 is tried
 * first, with argument 2 as the fallback.
 */
package ads.recovery;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo;

import java.nio.charset.Charset;

import graphics.ColorHolder;

public final class SessionTokenHandler implements GetOpenGLRendererInfo {

    public final SessionRepository sessionRepository;

    public SessionTokenHandler(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public final ByteString invoke() {
        // Disabled returns an empty ByteString, while the setup failures below return null.
        if (!sessionRepository.getFeatureFlags().isOpenGlRendererEnabled()) {
            return ByteString.EMPTY;
        }
        // Sets up a temporary EGL context and pbuffer surface to read the GL renderer name.
        ColorHolder h = new ColorHolder(12);
        h.display = EGL14.EGL_NO_DISPLAY;
        h.context = EGL14.EGL_NO_CONTEXT;

        if (h.display != EGL14.EGL_NO_DISPLAY) {
            com.mbridge.msdk.thrid.okio.v_2.g("EGL already set up");
            return null;
        }
        EGLContext sharedContext = EGL14.EGL_NO_CONTEXT;
        h.display = EGL14.eglGetDisplay(0);
        if (h.display == EGL14.EGL_NO_DISPLAY) {
            com.mbridge.msdk.thrid.okio.v_2.g("unable to get EGL14 display");
            return null;
        }
        int[] version = new int[2];
        // The major and minor versions are written into version[0] and version[1]. On failure the
        // display is cleared and null is returned.
        if (!EGL14.eglInitialize((EGLDisplay) h.display, version, 0, version, 1)) {
            h.display = null;
            com.mbridge.msdk.thrid.okio.v_2.g("unable to initialize EGL14");
            return null;
        }
        EGLConfig config = h.chooseConfig(3);
        if (config != null) {
            EGLContext context = EGL14.eglCreateContext((EGLDisplay) h.display, config, sharedContext,
                    new int[]{12440, 3, 12344}, 0);
            // The first context is kept only when eglGetError returns the expected code. Otherwise
            // h.context still equals EGL_NO_CONTEXT, which triggers the fallback below.
            if (EGL14.eglGetError() == 12288) {
                h.config = config;
                h.context = context;
            }
        }
        if (((EGLContext) h.context) == EGL14.EGL_NO_CONTEXT) {
            EGLConfig fallbackConfig = h.chooseConfig(2);
            if (fallbackConfig == null) {
                com.mbridge.msdk.thrid.okio.v_2.g("Unable to find a suitable EGLConfig");
                return null;
            }
            // Unlike the first attempt, the fallback context is stored after
            // ColorHolder.checkError instead of being compared with an error code.
            EGLContext fallbackContext = EGL14.eglCreateContext((EGLDisplay) h.display, fallbackConfig, sharedContext,
                    new int[]{12440, 2, 12344}, 0);
            ColorHolder.checkError("eglCreateContext");
            h.config = fallbackConfig;
            h.context = fallbackContext;
        }
        int[] clientVersion = new int[1];
        EGL14.eglQueryContext((EGLDisplay) h.display, (EGLContext) h.context, 12440, clientVersion, 0);
        EGLSurface surface = EGL14.eglCreatePbufferSurface(
                (EGLDisplay) h.display, (EGLConfig) h.config, new int[]{12375, 1, 12374, 1, 12344}, 0);
        ColorHolder.checkError("eglCreatePbufferSurface");
        if (surface == null) {
            com.mbridge.msdk.thrid.okio.v_2.g("surface was null");
            return null;
        }
        // A current context on this thread is needed before glGetString can return the renderer.
        if (!EGL14.eglMakeCurrent((EGLDisplay) h.display, surface, surface,
                (EGLContext) h.context)) {
            com.mbridge.msdk.thrid.okio.v_2.g("eglMakeCurrent failed");
            return null;
        }

        String renderer = GLES20.glGetString(7937);
        Charset charset = kotlin.text.Charsets.UTF_8;
        // The renderer string is encoded as UTF-8 and copied into the ByteString before any EGL
        // object is released.
        byte[] bytes = renderer.getBytes(charset);
        ByteString byteString = ByteString.copyFrom(bytes, 0, bytes.length);

        // Cleanup runs only after the bytes are copied, so the result does not depend on GL state
        // afterwards.
        EGL14.eglDestroySurface((EGLDisplay) h.display, surface);
        h.release();

        return byteString;
    }
}
