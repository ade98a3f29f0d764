package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns CompleteAuthByPhoneBodySerializer.INSTANCE, so all lookups share one serializer for
 * CompleteAuthByPhoneBody.
 */
public final class CompleteAuthByPhoneBodyCompanion {
	@NotNull
	public final KSerializer<CompleteAuthByPhoneBody> serializer() {
		return CompleteAuthByPhoneBodySerializer.INSTANCE;
	}
}
