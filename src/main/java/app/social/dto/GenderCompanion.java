package app.social.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Companion of Gender (Gender.Companion): gives the serializer for Gender, written as the constant
 * names, as UserDetailsResponse's serializer writes its gender.
 */
public final class GenderCompanion {
    @NotNull
    public final KSerializer<Gender> serializer() {
        return EnumsKt.createSimpleEnumSerializer("app.social.dto.Gender", Gender.values());
    }
}
