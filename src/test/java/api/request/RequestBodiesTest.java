package api.request;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** A login request body encodes to the JSON names that its serializer gives. */
public class RequestBodiesTest {
    @Test
    public void requestBodiesEncodeToTheSerializerNames() {
        assertEquals("{\"link_url\":null,\"email\":\"pilot@example.com\",\"send_link\":true}",
                Json.Default.encodeToString(StartAuthByEmailBody.Companion.serializer(),
                        new StartAuthByEmailBody(null, "pilot@example.com", true)));
        assertEquals("{\"device\":\"android\",\"device_id\":\"d-42\"}",
                Json.Default.encodeToString(AuthViaDeviceIdBody.Companion.serializer(),
                        new AuthViaDeviceIdBody("android", "d-42")));
    }

    @Test
    public void namesThatAreNotSnakeCaseStayAsTheSerializerGivesThem() {
        RegisterUserBodyFields fields = new RegisterUserBodyFields("pilot", "Ann", "Lee", "ace",
                "2000-01-02", "F", "NO", true);
        String json = Json.Default.encodeToString(RegisterUserBody.Companion.serializer(),
                new RegisterUserBody("pilot", "pilot@example.com", "secret", true, 1, fields));
        assertEquals("{\"username\":\"pilot\",\"email\":\"pilot@example.com\",\"password\":\"secret\","
                + "\"accept_consent\":true,\"promo_email_agreement\":1,\"fields\":{\"username\":\"pilot\","
                + "\"given_name\":\"Ann\",\"family_name\":\"Lee\",\"nickname\":\"ace\",\"bday\":\"2000-01-02\","
                + "\"gender\":\"F\",\"country_name\":\"NO\",\"promo_email_agreement\":true}}", json);
        assertEquals("{\"project_id\":\"p1\",\"dob\":\"2000-01-02\"}",
                Json.Default.encodeToString(CheckUserAgeBody.Companion.serializer(),
                        new CheckUserAgeBody("p1", "2000-01-02")));
        assertEquals("{\"action\":\"add\",\"user\":\"u7\"}",
                Json.Default.encodeToString(UpdateUserFriendsRequest.Companion.serializer(),
                        new UpdateUserFriendsRequest("add", "u7")));
    }
}
