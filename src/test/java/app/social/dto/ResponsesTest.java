package app.social.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import platform.SocialPlatform;

/** A login response decodes from JSON into its class; a missing required field fails. */
public class ResponsesTest {
    static final String USER = "{\"ban\":{\"date_from\":\"2026-01-01\",\"date_to\":null,\"reason\":\"spam\"},"
            + "\"birthday\":null,\"connectionInformation\":null,\"country\":\"NO\",\"email\":\"pilot@example.com\","
            + "\"username\":\"pilot\",\"externalId\":null,\"firstName\":\"Ann\",\"gender\":\"F\",\"groups\":"
            + "[{\"id\":3,\"is_default\":true,\"is_deletable\":false,\"name\":\"pilots\"}],"
            + "\"id\":\"u1\",\"lastLoginTime\":null,\"lastName\":null,\"name\":null,\"nickname\":\"ace\",\"phone\":null,"
            + "\"picture\":null,\"registrationTime\":null,\"isAnonymous\":false,\"tag\":null}";

    @Test
    public void responsesDecodeIntoTheirClasses() {
        UserDetailsResponse user = Json.Default.decodeFromString(UserDetailsResponse.Companion.serializer(), USER);
        assertEquals("u1", user.getId());
        assertSame(Gender.F, user.getGender());
        assertEquals("spam", user.getBan().reason);
        assertNull(user.getBan().dateTo);
        assertEquals("pilots", user.getGroups().get(0).name);

        AuthResponse auth = (AuthResponse) Json.Default.decodeFromString(AuthResponseSerializer.INSTANCE,
                "{\"access_token\":\"at\",\"expires_in\":3600,\"refresh_token\":\"rt\",\"token_type\":\"bearer\"}");
        assertEquals("at", auth.accessToken);
        assertEquals(3600, auth.expiresIn);
        assertEquals("rt", auth.refreshToken);
        assertEquals("bearer", auth.tokenType);

        ErrorResponse error = Json.Default.decodeFromString(ErrorResponse.Companion.serializer(),
                "{\"error\":{\"description\":\"bad code\"}}");
        assertEquals("bad code", error.getError().getDescription());
    }

    @Test
    public void aMissingRequiredFieldFails() {
        MissingFieldException missing = assertThrows(MissingFieldException.class, () ->
                Json.Default.decodeFromString(AuthResponseSerializer.INSTANCE,
                        "{\"access_token\":\"at\",\"expires_in\":3600,\"token_type\":\"bearer\"}"));
        assertEquals(java.util.List.of("refresh_token"), missing.getMissingFields());
        // nullable but required: an absent current_email fails, an explicit null does not
        assertThrows(MissingFieldException.class, () ->
                Json.Default.decodeFromString(EmailResponseSerializer.INSTANCE, "{}"));
        assertNull(((EmailResponse) Json.Default.decodeFromString(EmailResponseSerializer.INSTANCE,
                "{\"current_email\":null}")).currentEmail);
        assertThrows(MissingFieldException.class, () ->
                Json.Default.decodeFromString(ErrorResponse.Companion.serializer(), "{\"error\":{}}"));
    }

    @Test
    public void nestedListsAndEnumsDecodeByTheirSerializers() {
        UserFriendsResponse friends = (UserFriendsResponse) Json.Default.decodeFromString(
                UserFriendsResponseSerializer.INSTANCE, "{\"next_after\":null,\"next_url\":null,\"relationships\":"
                        + "[{\"presence\":\"online\",\"status_incoming\":\"friend_requested\",\"status_outgoing\":"
                        + "\"none\",\"updated\":1.5,\"user\":" + USER + "}]}");
        UserFriendsRelationship relationship = friends.relationships.get(0);
        assertSame(Presence.ONLINE, relationship.presence);
        assertSame(FriendStatusResponse.FRIEND_REQUESTED, relationship.statusIncoming);
        assertSame(FriendStatusResponse.NONE, relationship.statusOutgoing);
        assertEquals("ace", relationship.user.getNickname());

        SocialFriendsResponse social = Json.Default.decodeFromString(SocialFriendsResponse.Companion.serializer(),
                "{\"data\":[{\"avatar\":null,\"name\":\"Bo\",\"platform\":\"steam\",\"user_id\":\"s9\",\"xl_uid\":null,"
                        + "\"tag\":null}],\"limit\":10,\"offset\":0,\"platform\":\"google\",\"total_count\":1,"
                        + "\"with_xl_uid\":null}");
        assertSame(SocialPlatform.STEAM, social.getFriendsList().get(0).platform);
        assertSame(SocialPlatform.GOOGLE, social.getPlatform());
        assertTrue(assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(
                LinksItem.Companion.serializer(), "{\"auth_url\":\"u\",\"provider\":\"myspace\"}"))
                .getMessage().contains("myspace"));
    }

    @Test
    public void aSerializableEnumsSerializerIsFoundByItsClass() {
        assertSame(Gender.PREFER_NOT_TO_ANSWER, Json.Default.decodeFromString(SerializersKt.serializer(Gender.class),
                "\"PREFER_NOT_TO_ANSWER\""));
        assertSame(FriendStatusResponse.FRIEND_REQUESTED, Json.Default.decodeFromString(
                SerializersKt.serializer(FriendStatusResponse.class), "\"friend_requested\""));
    }
}
