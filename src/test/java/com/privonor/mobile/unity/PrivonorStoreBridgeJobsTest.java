package com.privonor.mobile.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.privonor.android.mobile.LocalStoreServices;
import com.privonor.android.mobile.ProxyActivity;
import com.privonor.services.StoreServicesStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge's jobs as the game's scripts run them, against the stand-in of the store's services:
 * device-id login (autoJwt, and oauth2 through the login module), products, a purchase that stays unpaid until the
 * test pays it, the purchase events (at the default period) that then turn it into a purchase, validate and consume, the token.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivonorStoreBridgeJobsTest {
    /**
     * The config uses project 77 as the other store tests do, with sandbox on and an empty events
     * object, so event polling runs at its default period.
     */
    static final String CONFIG = "{\"authentication\": {\"type\": \"autoJwt\", \"projectId\": 77, \"loginUuid\": \""
            + PrivonorStoreClientNativeAndroidTest.LOGIN_UUID + "\"}, \"common\": {\"sandbox\": true}, \"events\": {}}";

    StoreServicesStandIn services;
    Activity activity;
    PrivonorStoreClientNativeAndroidTest.Answers events;
    PrivonorStoreClientNativeAndroid bridge;

    @Before
    public void setUp() throws Exception {
        services = LocalStoreServices.install();
        services.putItem("gold_100", "virtual_good", "100 gold", "0.99", "USD");
        services.putItem("gold_500", "virtual_good", "500 gold", "3.99", "USD");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The device's id, which the device-id login sends (Robolectric's device has none).
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        events = new PrivonorStoreClientNativeAndroidTest.Answers();
        // events receives every event the bridge sends on its own; awaitPurchasesUpdate scans its
        // successes.
        bridge = new PrivonorStoreClientNativeAndroid(activity, events);
    }

    @After
    public void tearDown() {
        bridge.endConnection();
        LocalStoreServices.uninstall(services);
    }

    JSONObject call(java.util.function.Consumer<PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback> entry) throws Exception {
        PrivonorStoreClientNativeAndroidTest.Answers answers = new PrivonorStoreClientNativeAndroidTest.Answers();
        entry.accept(answers);
        // The answer's errors are the assertion message, so a failed call shows why.
        PrivonorStoreClientNativeAndroidTest.await(answers, 1);
        assertEquals(answers.errors.toString(), 1, answers.successes.size());
        return new JSONObject(answers.successes.get(0));
    }

    void connect() throws Exception {
        // setup must answer before startConnection is called; a responseCode of 0 is the OK code.
        call(answers -> bridge.setup(CONFIG, answers));
        assertEquals(0, call(bridge::startConnection).getJSONObject("billingResult").getInt("responseCode"));
    }

    /** The purchases the events callback received, from the last purchases update. */
    JSONArray awaitPurchasesUpdate() throws Exception {
        // This makes up to 1000 rounds of 10 ms sleep plus idling, about ten seconds. Each round
        // rescans every success and returns the first one holding a non-empty "purchases" array.
        for (int i = 0; i < 1000; i++) {
            for (String json : events.successes) {
                // The substring check skips parsing events that carry no purchases at all.
                if (json.contains("\"purchases\"") && new JSONObject(json).getJSONArray("purchases").length() > 0) {
                    return new JSONObject(json).getJSONArray("purchases");
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The loop sleeps rather than only idling, since payment events come on the events'
            // own schedule, not from the looper alone.
            Thread.sleep(10);
        }
        throw new AssertionError("No purchases update: " + events.successes);
    }

    @Test
    public void connectWithDeviceIdLoginAndQueryTheServicesProducts() throws Exception {
        connect();
        JSONArray products = call(answers -> bridge.queryProductDetails("{\"gold_100\": \"inapp\", \"gold_500\": \"inapp\"}", answers))
                .getJSONArray("productDetails");
        assertEquals(2, products.length());
        assertTrue(products.toString(), products.toString().contains("gold_500") && products.toString().contains("3.99"));

        JSONObject token = call(bridge::getAuthenticationToken);
        assertTrue(token.toString(), token.toString().contains("authToken"));
    }

    @Test
    public void oauth2WithoutSocialProviderSignsInWithTheDeviceId() throws Exception {
        String config = "{\"authentication\": {\"type\": \"oauth2\", \"projectId\": 77, \"loginUuid\": \""
                + PrivonorStoreClientNativeAndroidTest.LOGIN_UUID + "\", \"oauth2ClientId\": 12}}";
        assertEquals("oauth2", call(answers -> bridge.setup(config, answers)).getJSONObject("authentication").getString("type"));
        assertEquals(0, call(bridge::startConnection).getJSONObject("billingResult").getInt("responseCode"));
        String token = call(bridge::getAuthenticationToken).getString("authToken");
        // The JWT payload is its second dot-separated part in URL-safe Base64. Its "sub" must be
        // the device id from setUp, so oauth2 with no social provider signs in with the device.
        assertEquals("5a1e0c0ffee0d00d", new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE))).getString("sub"));
    }

    @Test
    public void anUnpaidPurchaseIsNotPurchasedAndAPaidOneArrivesAsPurchaseEventsThenIsConsumed() throws Exception {
        connect();
        PrivonorStoreClientNativeAndroidTest.Answers launch = new PrivonorStoreClientNativeAndroidTest.Answers();
        bridge.launchBillingFlow("{\"productId\": \"gold_100\", \"productType\": \"inapp\"}", launch);
        // launch answers once the flow starts; the trampoline intent comes later, after the order
        // is created.
        PrivonorStoreClientNativeAndroidTest.await(launch, 1);

        // Once the order is created, the trampoline opens the pay station; the player closes it without paying.
        Intent proxyIntent = null;
        // This makes up to 500 tries of 10 ms each for the trampoline intent.
        for (int i = 0; i < 500 && proxyIntent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            proxyIntent = shadowOf(activity).getNextStartedActivity();
        }
        ProxyActivity proxy = Robolectric.buildActivity(ProxyActivity.class, proxyIntent).setup().get();
        Intent payStation = shadowOf(proxy).getNextStartedActivityForResult().intent;
        assertTrue(payStation.getDataString(), payStation.getDataString().contains("access_token=ps-"));
        shadowOf(proxy).receiveResult(payStation, Activity.RESULT_CANCELED, null);
        // The test waits for three events, among them "opened" and "cancelled", before checking.
        PrivonorStoreClientNativeAndroidTest.await(events, 3);
        assertTrue(events.successes.toString(), events.successes.toString().contains("opened"));
        assertTrue(events.successes.toString(), events.successes.toString().contains("cancelled"));
        // An unpaid order gives no owned purchase.
        assertEquals(0, call(answers -> bridge.queryPurchases("inapp", answers)).getJSONArray("purchases").length());

        // Paid on the services' side: the payment event reaches the game as a purchase.
        assertTrue(services.pay(services.getLastOrderId()));
        JSONArray purchases = awaitPurchasesUpdate();
        assertTrue(purchases.toString(), purchases.toString().contains("gold_100"));

        JSONArray owned = call(answers -> bridge.queryPurchases("inapp", answers)).getJSONArray("purchases");
        assertEquals(1, owned.length());
        String purchaseToken = owned.getJSONObject(0).getString("purchaseToken");
        assertEquals("valid", call(answers -> bridge.validate(purchaseToken, answers)).getString("result"));
        assertEquals(purchaseToken, call(answers -> bridge.consume(purchaseToken, answers)).getString("purchaseToken"));
        // Consuming removes the purchase, so the owned list is empty again.
        assertEquals(0, call(answers -> bridge.queryPurchases("inapp", answers)).getJSONArray("purchases").length());
    }
}
