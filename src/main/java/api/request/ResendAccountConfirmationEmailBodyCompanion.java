package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the single ResendAccountConfirmationEmailBodySerializer.INSTANCE, which turns
 * ResendAccountConfirmationEmailBody values to and from encoded form.
 */
public final class ResendAccountConfirmationEmailBodyCompanion {
	@NotNull
	public final KSerializer<ResendAccountConfirmationEmailBody> serializer() {
		return ResendAccountConfirmationEmailBodySerializer.INSTANCE;
	}
}
