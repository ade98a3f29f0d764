package com.privonor.android.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs 2 and 4 of the store (catalogue, inventory restore, consume) through the billing client of the
 * vendor's web store, against the stand-in of the vendor's services.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCatalogueInventoryTest {
    private StoreServicesStandIn services;
    private BillingClient client;

    @Before
    public void setUp() throws Exception {
        services = LocalStoreServices.install();
        services.putItem("gold_100", "virtual_good", "100 gold", "0.99", "USD");
        services.putItem("gold_500", "virtual_good", "500 gold", "3.99", "USD");
        services.putItem("gems", "virtual_currency", "Gems", "1.99", "USD");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The device-id login reads the platform's device id, which the emulated device leaves unset.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071");
        Config config = new Config(ConfigWithoutIntegration.Common.getDefault().withSandboxEnabled(true),
                new Config.Integration.Privonor(Config.Integration.Privonor.Authentication.forAutoJWT(
                        ProjectId.parse(77).getRightOrThrow(),
                        LoginUuid.parse("6f0c2b3e-8a51-4c39-9d1e-3f2a7c4b5e61").getRightOrThrow())),
                ConfigWithoutIntegration.Payments.getDefault(), ConfigWithoutIntegration.Analytics.getDefault());
        client = BillingClient.newBuilder(activity).setConfig(config).setListener((result, purchases) -> { }).build();
        AtomicReference<BillingResult> setup = new AtomicReference<>();
        client.startConnection(setup::set);
        assertEquals(BillingClient.BillingResponseCode.OK, await(setup).getResponseCode());
    }

    @After
    public void tearDown() {
        client.endConnection();
        LocalStoreServices.uninstall(services);
    }

    /** Runs the main looper until the SDK has answered (it answers from its pool, on the main thread). */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer", answer.get());
        return answer.get();
    }

    private static QueryProductDetailsParams.Product inapp(String sku) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("inapp").build();
    }

    private Object[] productDetails(QueryProductDetailsParams.Product... products) throws InterruptedException {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(products)).build(),
                (result, list) -> answer.set(new Object[]{result, list}));
        return await(answer);
    }

    private List<Purchase> purchases(String productType) throws InterruptedException {
        AtomicReference<Object[]> answer = new AtomicReference<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                (result, list) -> answer.set(new Object[]{result, list}));
        Object[] got = await(answer);
        assertEquals(got[0].toString(), BillingClient.BillingResponseCode.OK, ((BillingResult) got[0]).getResponseCode());
        @SuppressWarnings("unchecked") List<Purchase> list = (List<Purchase>) got[1];
        return list;
    }

    private BillingResult consume(String purchaseToken) throws InterruptedException {
        AtomicReference<BillingResult> answer = new AtomicReference<>();
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (result, token) -> answer.set(result));
        return await(answer);
    }

    /** The player buys on the services' side: an order under the player's own token, then paid there. */
    private void buyAndPay(String sku, int quantity) throws Exception {
        AtomicReference<AuthToken> token = new AtomicReference<>();
        client.getAuthenticationToken((result, authToken) -> token.set(authToken));
        String bearer = await(token).getValue().toString();
        Request order = new Request.Builder().url("https://store.privonor.com/api/v2/project/77/payment/item/" + sku)
                .header("Authorization", "Bearer " + bearer)
                .post(RequestBody.create("{\"quantity\": " + quantity + "}", MediaType.get("application/json"))).build();
        try (Response response = services.newHttpClient().newCall(order).execute()) {
            assertTrue(services.pay(new JSONObject(response.body().string()).getLong("order_id")));
        }
    }

    @Test
    public void productDetailsForAListOfSkusCarryTheirPrices() throws Exception {
        Object[] answer = productDetails(inapp("gold_100"), inapp("gold_500"));
        assertEquals(BillingClient.BillingResponseCode.OK, ((BillingResult) answer[0]).getResponseCode());
        @SuppressWarnings("unchecked") List<ProductDetails> details = new ArrayList<>((List<ProductDetails>) answer[1]);
        details.sort((a, b) -> a.getProductId().compareTo(b.getProductId()));
        assertEquals(2, details.size());
        assertEquals("500 gold", details.get(1).getName());
        assertEquals("inapp", details.get(1).getProductType());
        assertEquals(3_990_000L, details.get(1).getOneTimePurchaseOfferDetails().getPriceAmountMicros());
        assertEquals("USD", details.get(1).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
    }

    @Test
    public void aSkuTheCatalogueLacksIsNotAProduct() throws Exception {
        Object[] answer = productDetails(inapp("gold_100"), inapp("no_such_item"));
        BillingResult result = (BillingResult) answer[0];
        @SuppressWarnings("unchecked") List<ProductDetails> details = (List<ProductDetails>) answer[1];
        assertTrue(result.toString(), result.getResponseCode() != BillingClient.BillingResponseCode.OK
                || details.stream().noneMatch(product -> product.getProductId().equals("no_such_item")));
    }

    @Test
    public void ownedItemsAreRestoredOneUnitAPurchaseAndConsumedOneByOne() throws Exception {
        assertEquals(0, purchases("inapp").size());
        buyAndPay("gold_100", 3);

        List<Purchase> restored = purchases("inapp");
        assertEquals(3, restored.size());
        for (Purchase purchase : restored) {
            assertEquals(Arrays.asList("gold_100"), purchase.getProducts());
            assertEquals(1, purchase.getQuantity());
        }
        // The restored IDs are derived from the holder, SKU and unit, so the same query gives the same tokens.
        assertEquals(restored.get(2).getOrderId(), purchases("inapp").get(2).getOrderId());

        assertEquals(BillingClient.BillingResponseCode.OK, consume(restored.get(0).getPurchaseToken()).getResponseCode());
        assertEquals(2, purchases("inapp").size());
    }

    @Test
    public void virtualCurrencyIsRestoredFromTheBalanceAsOnePurchaseOfTheWholeAmount() throws Exception {
        buyAndPay("gems", 40);

        List<Purchase> currency = purchases("virtual_currency");
        assertEquals(1, currency.size());
        assertEquals(40, currency.get(0).getQuantity());
        assertEquals(0, purchases("inapp").size());
    }

    @Test
    public void consumingMoreThanIsOwnedFails() throws Exception {
        buyAndPay("gold_100", 1);
        String token = purchases("inapp").get(0).getPurchaseToken();
        assertEquals(BillingClient.BillingResponseCode.OK, consume(token).getResponseCode());
        assertTrue(consume(token).getResponseCode() != BillingClient.BillingResponseCode.OK);
    }
}
