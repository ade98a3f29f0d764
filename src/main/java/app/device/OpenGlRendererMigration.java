package app.device;

import androidx.datastore.core.DataMigration;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo;

import kotlin.coroutines.Continuation;

import proto.ByteStringMessage;
import proto.ByteStringMessageBuilder;
import storage.MigrationContinuation;

/**
 * Fills the stored renderer info when the stored data is empty.
 */
public final class OpenGlRendererMigration implements DataMigration {
    public final GetOpenGLRendererInfo rendererInfo;

    public OpenGlRendererMigration(GetOpenGLRendererInfo getOpenGLRendererInfo) {
        getOpenGLRendererInfo.getClass();
        this.rendererInfo = getOpenGLRendererInfo;
    }

    @Override
    public final void u() {
    }

    @Override
    public final Object v(Object obj, Continuation continuation) {
        ByteStringMessage stored = (ByteStringMessage) obj;
        // Migration runs only while no renderer bytes are stored.
        return Boolean.valueOf(stored.getData().isEmpty());
    }

    @Override
    public final Object w(Object obj, MigrationContinuation continuation) {
        ByteStringMessage stored = (ByteStringMessage) obj;
        ByteString byteString;
        try {
            byteString = this.rendererInfo.invoke();
        } catch (Exception unused) {
            byteString = ByteString.d;
            byteString.getClass();
        }
        ByteStringMessageBuilder builder = ByteStringMessage.newBuilder();
        builder.setData(byteString);
        return builder.g();
    }
}
