package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns CompleteAuthByEmailBodySerializer.INSTANCE, the one shared serializer for
 * CompleteAuthByEmailBody values.
 */
public final class CompleteAuthByEmailBodyCompanion {
	@NotNull
	public final KSerializer<CompleteAuthByEmailBody> serializer() {
		return CompleteAuthByEmailBodySerializer.INSTANCE;
	}
}
