/*
 * Returns the single CheckUserAgeBodySerializer.INSTANCE, so every caller gets the same serializer
 * for CheckUserAgeBody.
 */
package api.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CheckUserAgeBodyCompanion {
	@NotNull
	public final KSerializer<CheckUserAgeBody> serializer() {
		return CheckUserAgeBodySerializer.INSTANCE;
	}
}
