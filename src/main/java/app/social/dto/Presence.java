/*
 * Lists the two presence states, ONLINE and OFFLINE, which are serialized by position through
 * PresenceSerializer.
 */
package app.social.dto;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum Presence {
    ONLINE,
    OFFLINE;

    @NotNull
    public static final PresenceCompanion Companion = new PresenceCompanion();
}
