package app.social.dto;

/**
 * Companion of Gender (Gender.Companion); nothing calls a member of it.
 */
public final class HexUtils {
}
