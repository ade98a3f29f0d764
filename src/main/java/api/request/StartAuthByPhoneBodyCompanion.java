/*
 * Each serializer() call returns the shared StartAuthByPhoneBodySerializer instance built in that
 * class's static block.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StartAuthByPhoneBodyCompanion {
    @NotNull
    public final KSerializer<StartAuthByPhoneBody> serializer() {
        return StartAuthByPhoneBodySerializer.instance;
    }
}
