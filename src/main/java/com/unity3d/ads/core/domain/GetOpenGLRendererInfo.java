package com.unity3d.ads.core.domain;

import com.google.protobuf.ByteString;

/**
 * The device's OpenGL renderer name as bytes, empty when unknown.
 */
public interface GetOpenGLRendererInfo {
    ByteString invoke();
}
