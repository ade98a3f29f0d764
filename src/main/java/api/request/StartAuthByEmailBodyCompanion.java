package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns StartAuthByEmailBodySerializer.INSTANCE, so every lookup shares one serializer for
 * StartAuthByEmailBody.
 */
public final class StartAuthByEmailBodyCompanion {
	@NotNull
	public final KSerializer<StartAuthByEmailBody> serializer() {
		return StartAuthByEmailBodySerializer.INSTANCE;
	}
}
