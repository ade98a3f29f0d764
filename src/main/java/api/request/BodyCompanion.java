/*
 * Returns the shared AuthViaDeviceIdBodySerializer.INSTANCE as the serializer for
 * AuthViaDeviceIdBody values.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BodyCompanion {
	@NotNull
	public final KSerializer<AuthViaDeviceIdBody> serializer() {
		return AuthViaDeviceIdBodySerializer.INSTANCE;
	}
}
