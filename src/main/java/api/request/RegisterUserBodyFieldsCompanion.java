package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns RegisterUserBodySerializer2.INSTANCE, the shared serializer used for
 * RegisterUserBodyFields values.
 */
public final class RegisterUserBodyFieldsCompanion {
	@NotNull
	public final KSerializer<RegisterUserBodyFields> serializer() {
		return RegisterUserBodySerializer2.INSTANCE;
	}
}
