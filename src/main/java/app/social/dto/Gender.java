/*
 * Lists four serializable gender choices and exposes a static Companion instance of
 * GenderCompanion.
 */
package app.social.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum Gender {
    F,
    M,
    OTHER,
    PREFER_NOT_TO_ANSWER;

    @NotNull
    public static final GenderCompanion Companion = new GenderCompanion();
}
