/*
 * A DataStore migration that fills an empty stored ByteStringMessage: shouldMigrate returns true
 * only when the stored data is empty, migrate replaces it with the bytes from
 * GetOpenGLRendererInfo, and cleanUp does nothing.
 */
package app.device;

import androidx.datastore.core.DataMigration;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo;

import kotlin.coroutines.Continuation;

import proto.ByteStringMessage;
import proto.ByteStringMessageBuilder;

public final class OpenGlRendererMigration implements DataMigration {
    public final GetOpenGLRendererInfo rendererInfo;

    public OpenGlRendererMigration(GetOpenGLRendererInfo getOpenGLRendererInfo) {
        getOpenGLRendererInfo.getClass();
        this.rendererInfo = getOpenGLRendererInfo;
    }

    @Override
    public final Object cleanUp(Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object shouldMigrate(Object obj, Continuation continuation) {
        ByteStringMessage stored = (ByteStringMessage) obj;
        return Boolean.valueOf(stored.getData().isEmpty());
    }

    @Override
    public final Object migrate(Object obj, Continuation continuation) {
        ByteStringMessage stored = (ByteStringMessage) obj;
        ByteString byteString;
        try {
            // If the lookup throws any Exception, the data falls back to ByteString.EMPTY, so
            // shouldMigrate still returns true and a later run tries the migration again.
            byteString = this.rendererInfo.invoke();
        } catch (Exception unused) {
            byteString = ByteString.EMPTY;
            byteString.getClass();
        }
        // The message is built from scratch, so only the new data field is set and the stored
        // message is not read.
        ByteStringMessageBuilder builder = ByteStringMessage.newBuilder();
        builder.setData(byteString);
        return builder.g();
    }
}
