package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns ResetPasswordBodySerializer.INSTANCE, the single shared serializer for ResetPasswordBody
 * values.
 */
public final class ResetPasswordBodyCompanion {
	@NotNull
	public final KSerializer<ResetPasswordBody> serializer() {
		return ResetPasswordBodySerializer.INSTANCE;
	}
}
