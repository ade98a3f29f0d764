package com.privonor.android.mobile;

import static com.privonor.android.mobile.StoreConnectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.privonor.services.StoreServicesStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * A purchase is launched through the pay station against the
 * stand-in of the vendor's services and, left unpaid, ends as not purchased; a purchase token is
 * validated, and one with another vendor's tag is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePurchaseTest {
    StoreServicesStandIn services;
    Activity activity;
    BillingClient client;
    final List<BillingResult> updates = new ArrayList<>();
    /** The trampoline; it is destroyed at the end, so the next test's trampoline is not queued behind it. */
    ActivityController<ProxyActivity> proxyController;

    @Before
    public void setUp() throws Exception {
        services = LocalStoreServices.install();
        services.putItem("gold_100", "virtual_good", "100 gold", "0.99", "USD");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d5e1f00d01");
        client = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> updates.add(result))
                .setConfig(StoreConnectionTest.config(Config.Integration.Privonor.Authentication.forAutoJWT(
                        StoreConnectionTest.PROJECT, StoreConnectionTest.LOGIN)))
                .build();
        List<BillingResult> setup = new ArrayList<>();
        client.startConnection(setup::add);
        assertEquals(BillingClient.BillingResponseCode.OK, await(setup).getResponseCode());
    }

    @After
    public void tearDown() {
        if (proxyController != null) {
            proxyController.pause().stop().destroy();
        }
        client.endConnection();
        LocalStoreServices.uninstall(services);
    }

    ProductDetails productDetails(String sku) {
        List<List<ProductDetails>> answers = new ArrayList<>();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build()))
                .build(), (result, details) -> answers.add(details));
        return await(answers).get(0);
    }

    BillingResult validate(String purchaseToken) {
        List<BillingResult> answers = new ArrayList<>();
        client.validateAsync(new ValidateParams(purchaseToken), (result, token) -> answers.add(result));
        return await(answers);
    }

    /** Launches a purchase of gold_100 and closes the pay station unpaid; answers the order's id. */
    long launchAndLeaveUnpaid() {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails("gold_100")).build()))
                .build();
        assertEquals(BillingClient.BillingResponseCode.OK, client.launchBillingFlow(activity, params).getResponseCode());

        // The order is created on the services, then the trampoline opens the pay station with the order's token.
        List<Intent> trampolines = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 10000;
        while (trampolines.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) trampolines.add(next);
        }
        proxyController = Robolectric.buildActivity(ProxyActivity.class, await(trampolines)).setup();
        ProxyActivity proxy = proxyController.get();
        Intent payStation = shadowOf(proxy).getNextStartedActivityForResult().intent;
        long orderId = services.getLastOrderId();
        assertTrue(payStation.getDataString(), payStation.getDataString().contains("access_token=ps-" + orderId + "-"));

        // The player closes the pay station without paying: the order status is polled, and stays unpaid.
        shadowOf(proxy).receiveResult(payStation, Activity.RESULT_CANCELED, null);
        return orderId;
    }

    @Test
    public void anUnpaidPurchaseThroughThePayStationEndsAsNotPurchased() {
        launchAndLeaveUnpaid();
        BillingResult outcome = await(updates);
        assertEquals(outcome.getDebugMessage(), BillingClient.BillingResponseCode.USER_CANCELED, outcome.getResponseCode());
    }

    @Test
    public void aPaidOrdersTokenIsValidatedAndOneWithAnotherVendorsTagIsRefused() throws Exception {
        long orderId = launchAndLeaveUnpaid();
        await(updates);
        String token = DecodedPurchaseToken.forPrivonor(NonEmptyString.of("gold_100").get(), null, orderId, 1).deflate().getRight();

        assertTrue(services.pay(orderId));
        BillingResult valid = validate(token);
        assertEquals(valid.getDebugMessage(), BillingClient.BillingResponseCode.OK, valid.getResponseCode());

        JSONObject json = new JSONObject(new String(android.util.Base64.decode(token, android.util.Base64.DEFAULT), StandardCharsets.UTF_8));
        json.put("tag", "00000000-0000-4000-8000-000000000000");
        BillingResult refused = validate(Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8)));
        assertTrue(refused.getDebugMessage(), refused.getDebugMessage().contains("wrong tag"));
    }
}
