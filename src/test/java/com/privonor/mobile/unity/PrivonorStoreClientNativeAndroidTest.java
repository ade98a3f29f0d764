package com.privonor.mobile.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.Either;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The store bridge as the game's scripts call it: every answer is JSON through the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivonorStoreClientNativeAndroidTest {
    static final String LOGIN_UUID = "6f0c2b3e-8a51-4c39-9d1e-3f2a7c4b5e61";
    /**
     * The login UUID is spliced into several configurations below, so every authentication type
     * gets the same one.
     */
    static final String CONFIG = "{\"authentication\": {\"type\": \"autoJwt\", \"projectId\": 77, \"loginUuid\": \"" + LOGIN_UUID + "\"},"
            + " \"common\": {\"sandbox\": true}, \"analytics\": {\"gameEngine\": \"unity\", \"gameEngineVersion\": \"6000.0\"}}";

    /** The game's callback: what came back, in order. */
    static final class Answers implements PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback {
        final List<String> successes = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onSuccess(String json) {
            successes.add(json);
        }

        @Override
        public void onError(String json) {
            errors.add(json);
        }

        /**
         * Counts both lists, so await stops on whichever answer arrives, success or error.
         */
        int count() {
            return successes.size() + errors.size();
        }
    }

    Activity activity;
    Answers events;
    PrivonorStoreClientNativeAndroid bridge;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        events = new Answers();
        bridge = new PrivonorStoreClientNativeAndroid(activity, events);
    }

    /** Runs the main looper until the callback has as many answers as expected (the store answers from its pool). */
    static void await(Answers answers, int expected) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. It returns without failing, so the
        // assertions after it report a missing answer.
        for (int i = 0; i < 500 && answers.count() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void setupAnswersTheConfigItBuiltAndConnectionWaitsForIt() throws Exception {
        Answers connect = new Answers();
        // Before setup there is nothing to connect to. The error is already in the list, without
        // running the looper.
        bridge.startConnection(connect);
        assertEquals(1, connect.errors.size());

        Answers setup = new Answers();
        bridge.setup(CONFIG, setup);
        // Setup answers asynchronously, unlike its argument errors, so only this answer needs the
        // wait.
        await(setup, 1);
        assertEquals(setup.errors.toString(), 1, setup.successes.size());
        // The success answer is the config built from CONFIG, so sandbox, type and project 77 must
        // come back as passed in.
        JSONObject answer = new JSONObject(setup.successes.get(0));
        assertTrue(answer.getBoolean("sandbox"));
        assertEquals("autoJwt", answer.getJSONObject("authentication").getString("type"));
        assertEquals(77, answer.getJSONObject("authentication").getInt("projectId"));
    }

    @Test
    public void setupWithoutProjectIdAnswersAnError() throws Exception {
        Answers setup = new Answers();
        // The project ID is missing. The error comes back synchronously, and its message names
        // what is missing.
        bridge.setup("{\"authentication\": {\"type\": \"autoJwt\", \"loginUuid\": \"" + LOGIN_UUID + "\"}}", setup);
        assertEquals(0, setup.successes.size());
        assertEquals(1, setup.errors.size());
        assertTrue(setup.errors.get(0), new JSONObject(setup.errors.get(0)).getJSONObject("error").getString("message").contains("project ID"));

        Answers broken = new Answers();
        // Input that is not JSON at all also comes back as one error answer, not as an exception.
        bridge.setup("not json", broken);
        assertEquals(1, broken.errors.size());
    }

    @Test
    public void configChoosesTheAuthenticationItsTypeNames() throws Exception {
        // The type picks the authentication. Widget is given an oauth2ClientId, and jwt a token
        // instead of a login UUID.
        JSONObject widget = new JSONObject("{\"type\": \"widget\", \"projectId\": 77, \"loginUuid\": \"" + LOGIN_UUID + "\", \"oauth2ClientId\": 12}");
        assertEquals("widget", configOf(widget).getJSONObject("authentication").getString("type"));
        JSONObject jwt = new JSONObject("{\"type\": \"jwt\", \"projectId\": 77, \"jwt\": \"a.b.c\"}");
        assertEquals("jwt", configOf(jwt).getJSONObject("authentication").getString("type"));
        // Without a type, a socialProvider selects the social login, and the provider name is kept
        // in the output.
        JSONObject social = new JSONObject("{\"projectId\": 77, \"loginUuid\": \"" + LOGIN_UUID + "\", \"socialProvider\": \"google\", \"socialAccessToken\": \"t\"}");
        assertEquals("google", configOf(social).getJSONObject("authentication").getString("socialProvider"));
        // An oauth2 configuration with no oauth2ClientId is rejected: the Either is Left.
        JSONObject noClient = new JSONObject("{\"type\": \"oauth2\", \"projectId\": 77, \"loginUuid\": \"" + LOGIN_UUID + "\"}");
        assertTrue(build(noClient).isLeft());
    }

    @Test
    public void paymentPageEventsReachTheGame() throws Exception {
        Either<?, ?> built = build(new JSONObject("{\"projectId\": 77, \"loginUuid\": \"" + LOGIN_UUID + "\"}"));
        // These listeners were built with events as their callback, so they answer into the test's
        // own list.
        ConfigWithoutIntegration.Payments.EventListeners listeners = ((Config) built.getRight()).getPayments().getEventListeners();
        listeners.getOpenedListener().onOpened();
        listeners.getCancelledListener().onCancelled();
        assertEquals("opened", new JSONObject(events.successes.get(0)).getString("paymentEvent"));
        assertEquals("cancelled", new JSONObject(events.successes.get(1)).getString("paymentEvent"));
        // Only the two events fired are reported, and nothing reports a completed payment.
        assertFalse(events.successes.toString().contains("completed"));
    }

    @Test
    public void storeCallsAnswerAnErrorBeforeSetup() throws Exception {
        Answers answers = new Answers();
        bridge.queryProductDetails("{\"gold_100\": \"inapp\"}", answers);
        bridge.launchBillingFlow("{\"productId\": \"gold_100\"}", answers);
        bridge.queryPurchases("inapp", answers);
        bridge.consume("token-1", answers);
        bridge.validate("token-1", answers);
        bridge.getAuthenticationToken(answers);
        assertEquals(0, answers.successes.size());
        assertEquals(6, answers.errors.size());
        // The sixth answer, from getAuthenticationToken, carries a billingResult too, with
        // responseCode -1.
        assertEquals(-1, new JSONObject(answers.errors.get(5)).getJSONObject("billingResult").getInt("responseCode"));
    }

    @Test
    public void webShopWithoutUrlAnswersAnError() throws Exception {
        Answers answers = new Answers();
        // There is no webshopUrl. That error comes back asynchronously, hence the wait.
        bridge.openWebShop("{\"sku\": \"gold_100\", \"userId\": \"u1\", \"redirectUrl\": \"app://back\"}", answers);
        await(answers, 1);
        assertEquals(1, answers.errors.size());
    }

    @Test
    public void webShopOpensInTheBrowser() throws Exception {
        // Registers an activity for https VIEW intents, so the shop link resolves in Robolectric's
        // package manager.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);

        Answers answers = new Answers();
        bridge.openWebShop("{\"webshopUrl\": \"https://shop.example/buy\", \"sku\": \"gold_100\","
                + " \"userId\": \"player-1\", \"redirectUrl\": \"app://xpayment.game\"}", answers);
        await(answers, 1);
        assertEquals(answers.errors.toString(), "opened", new JSONObject(answers.successes.get(0)).getString("webShop"));
        // The SKU goes into the opened link as purchase-sku.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("purchase-sku=gold_100"));
    }

    @Test
    public void loginWidgetArgumentsAreCheckedBeforeTheWidgetOpens() throws Exception {
        Answers answers = new Answers();
        // A widget login with only a login UUID fails before any widget opens, with status
        // failure.
        bridge.loginWithWidget("{\"loginUuid\": \"" + LOGIN_UUID + "\"}", answers);
        assertEquals("failure", new JSONObject(answers.errors.get(0)).getString("status"));
        // Both errors land in the same Answers, so this one is at index 1. An unknown provider is
        // reported under login: social.
        bridge.loginWithSocialToken("{\"provider\": \"nosuchnetwork\", \"accessToken\": \"t\"}", answers);
        assertEquals("social", new JSONObject(answers.errors.get(1)).getString("login"));
    }

    Either<?, ?> build(JSONObject auth) {
        // Left holds a rejected configuration and Right a Config. The test's events list is the
        // callback, so payment events land there.
        return (Either<?, ?>) PrivonorStoreClientNativeAndroid.buildConfigWithPayments(PrivonorStoreClientNativeAndroid.JsonHelper.loadEntry(auth),
                Optional.of(auth), PrivonorStoreClientNativeAndroid.JsonHelper.buildFromEntry(auth), Optional.empty(), Optional.empty(), Optional.empty(),
                events, ConfigWithoutIntegration.Payments.getDefault());
    }

    JSONObject configOf(JSONObject auth) {
        Either<?, ?> built = build(auth);
        // If the Either is Left, its text becomes the failure message.
        assertTrue(String.valueOf(built), built.isRight());
        return PrivonorStoreClientNativeAndroid.JsonHelper.convertConfig((Config) built.getRight());
    }
}
