package com.privonor.android.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.privonor.services.StoreServicesStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The store's catalogue, inventory restore, consume and purchase events, and the
 * Google Play back end's fallback, through the billing client, against the stand-in of the vendor's
 * services.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreCatalogueInventoryTest {
    private StoreServicesStandIn services;
    private BillingClient client;
    private String token;
    private final List<Purchase> updates = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        services = LocalStoreServices.install();
        services.putItem("gold_100", "virtual_good", "100 gold", "0.99", "USD");
        services.putItem("gold_500", "virtual_good", "500 gold", "3.99", "USD");
        services.putItem("gems", "virtual_currency", "Gems", "1.99", "USD");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The player's own login token, as a game that logs in by itself hands it in: its claims name the player.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        token = base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(new JSONObject().put("sub", "player-1")
                .put("exp", System.currentTimeMillis() / 1000 + 3600).toString().getBytes(StandardCharsets.UTF_8)) + ".";
        client = connect(activity, ConfigWithoutIntegration.Common.getDefault(), null);
    }

    /** A client of the vendor's web store for the player, with purchase events when given their settings. */
    private BillingClient connect(Activity activity, ConfigWithoutIntegration.Common common,
                                  Config.Integration.Privonor.Events events) throws Exception {
        Config config = new Config(common.withSandboxEnabled(true),
                new Config.Integration.Privonor(Config.Integration.Privonor.Authentication.forJWT(
                        ProjectId.parse(77).getRightOrThrow(), JWT.parse(token).getRightOrThrow()), events),
                ConfigWithoutIntegration.Payments.getDefault(), ConfigWithoutIntegration.Analytics.getDefault());
        BillingClient connected = BillingClient.newBuilder(activity).setConfig(config)
                .setListener((result, purchases) -> {
                    if (purchases != null) updates.addAll(purchases);
                }).build();
        AtomicReference<BillingResult> setup = new AtomicReference<>();
        connected.startConnection(setup::set);
        assertEquals(BillingClient.BillingResponseCode.OK, await(setup).getResponseCode());
        return connected;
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
        Request order = new Request.Builder().url("https://store.privonor.com/api/v2/project/77/payment/item/" + sku)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create("{\"quantity\": " + quantity + "}", MediaType.get("application/json"))).build();
        try (Response response = services.newHttpClient().newCall(order).execute()) {
            assertTrue(services.pay(new JSONObject(response.body().string()).getLong("order_id")));
        }
    }

    @Test
    public void productDetailsForAListOfSkusCarryTheirPrices() throws Exception {
        Object[] answer = productDetails(inapp("gold_100"), inapp("gold_500"));
        assertEquals(answer[0].toString(), BillingClient.BillingResponseCode.OK, ((BillingResult) answer[0]).getResponseCode());
        @SuppressWarnings("unchecked") List<ProductDetails> details = new ArrayList<>((List<ProductDetails>) answer[1]);
        details.sort((a, b) -> a.getProductId().compareTo(b.getProductId()));
        assertEquals(2, details.size());
        assertEquals("500 gold", details.get(1).getName());
        assertEquals("inapp", details.get(1).getProductType());
        assertEquals(3_990_000L, details.get(1).getOneTimePurchaseOfferDetails().getPriceAmountMicros());
        assertEquals("USD", details.get(1).getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
    }

    @Test
    public void aProductFetchedOnceIsAnsweredFromTheCacheAfterwards() throws Exception {
        productDetails(inapp("gold_100"));
        services.putItem("gold_100", "virtual_good", "100 gold", "1.49", "USD");

        @SuppressWarnings("unchecked") List<ProductDetails> again = (List<ProductDetails>) productDetails(inapp("gold_100"))[1];
        assertEquals(990_000L, again.get(0).getOneTimePurchaseOfferDetails().getPriceAmountMicros());
    }

    @Test
    public void moreSkusThanOneRequestTakesAreFetchedInChunksAndAllAnswered() throws Exception {
        QueryProductDetailsParams.Product[] products = new QueryProductDetailsParams.Product[60];
        for (int i = 0; i < products.length; i++) {
            services.putItem("item_" + i, "virtual_good", "Item " + i, i + ".49", "EUR");
            products[i] = inapp("item_" + i);
        }
        Object[] answer = productDetails(products);
        assertEquals(answer[0].toString(), BillingClient.BillingResponseCode.OK, ((BillingResult) answer[0]).getResponseCode());
        @SuppressWarnings("unchecked") List<ProductDetails> details = (List<ProductDetails>) answer[1];
        assertEquals(60, details.size());
        for (ProductDetails product : details) {
            int i = Integer.parseInt(product.getProductId().substring("item_".length()));
            assertEquals(i * 1_000_000L + 490_000L, product.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
        }
    }

    @Test
    public void aSkuTheCatalogueLacksIsLeftOutOfTheAnswer() throws Exception {
        Object[] answer = productDetails(inapp("gold_100"), inapp("no_such_item"));
        BillingResult result = (BillingResult) answer[0];
        @SuppressWarnings("unchecked") List<ProductDetails> details = (List<ProductDetails>) answer[1];
        assertEquals(result.toString(), BillingClient.BillingResponseCode.OK, result.getResponseCode());
        assertEquals(1, details.size());
        assertEquals("gold_100", details.get(0).getProductId());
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
    public void aHundredUnitsOrMoreOfOneSkuOrCollapsingWhenAskedAreRestoredAsOnePurchase() throws Exception {
        buyAndPay("gold_500", 120);
        buyAndPay("gold_100", 3);

        List<Purchase> restored = purchases("inapp");
        assertEquals(4, restored.size());
        assertEquals(120, restored.stream().filter(purchase -> purchase.getProducts().contains("gold_500")).findFirst().get().getQuantity());

        client.endConnection();
        client = connect(Robolectric.buildActivity(Activity.class).setup().get(),
                ConfigWithoutIntegration.Common.getDefault().withCollapseRestoredMultiUnitPurchases(true), null);
        restored = purchases("inapp");
        assertEquals(2, restored.size());
        assertEquals(3, restored.stream().filter(purchase -> purchase.getProducts().contains("gold_100")).findFirst().get().getQuantity());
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

    @Test
    public void inEventsModeAPaymentEventArrivesAsAPurchaseAndIsConsumedOnce() throws Exception {
        client.endConnection();
        client = connect(Robolectric.buildActivity(Activity.class).setup().get(), ConfigWithoutIntegration.Common.getDefault(),
                Config.Integration.Privonor.Events.newBuilder().withDefaultQueryPeriodMillis(100L).build());
        // The client logs in on its first call, and its purchase events are polled from then on.
        assertEquals(0, purchases("inapp").size());
        buyAndPay("gold_500", 2);

        for (int i = 0; i < 1000 && updates.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, updates.size());
        assertEquals(Arrays.asList("gold_500"), updates.get(0).getProducts());
        assertEquals(2, updates.get(0).getQuantity());

        String purchaseToken = updates.get(0).getPurchaseToken();
        assertEquals(BillingClient.BillingResponseCode.OK, consume(purchaseToken).getResponseCode());
        assertTrue(consume(purchaseToken).getResponseCode() != BillingClient.BillingResponseCode.OK);
    }

    @Test
    public void anEventsRequestWaitingAtShutdownDoesNotHoldUpTheNextStart() throws Exception {
        PrivonorEventManager manager = new PrivonorEventManager(ConfigWithoutIntegration.Common.getDefault(),
                new FocusMonitor(RuntimeEnvironment.getApplication()), new ThreadPool());
        manager.eventsQueryCall = (projectId, authToken, executor) -> FutureUtils.completedAsRight(new JSONArray());
        manager.getEvents();
        manager.shutdown();
        manager.start(ProjectId.parse(77).getRightOrThrow(), JWT.parse(token).getRightOrThrow().toAuthToken());

        assertTrue(manager.getEvents().get(5, TimeUnit.SECONDS).isRight());
        manager.shutdown();
    }

    @Test
    public void withoutGooglePlayBillingOnTheDeviceAutoFallsBackToTheWebStore() throws Exception {
        Config.Integration.Privonor webStore = new Config.Integration.Privonor(Config.Integration.Privonor.Authentication.forJWT(
                ProjectId.parse(77).getRightOrThrow(), JWT.parse(token).getRightOrThrow()));
        Config.Integration googlePlay = Config.Integration.forGooglePlayWithAlternativeOnly(webStore);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AtomicReference<Object> googlePlayOnly = new AtomicReference<>();
        build(activity, googlePlay, googlePlayOnly);
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, ((BillingResult) await(googlePlayOnly)).getResponseCode());

        AtomicReference<Object> auto = new AtomicReference<>();
        build(activity, Config.Integration.forAuto().withAllowedIntegration(googlePlay).withAllowedIntegration(webStore), auto);
        client.endConnection();
        client = (BillingClient) await(auto);
        AtomicReference<BillingResult> setup = new AtomicReference<>();
        client.startConnection(setup::set);
        assertEquals(BillingClient.BillingResponseCode.OK, await(setup).getResponseCode());
        Object[] answer = productDetails(inapp("gold_100"));
        assertEquals(1, ((List<?>) answer[1]).size());
    }

    /** Builds a client of the integration; the answer is the client or the BillingResult of its failure. */
    private static void build(Activity activity, Config.Integration integration, AtomicReference<Object> answer) {
        Config config = new Config(ConfigWithoutIntegration.Common.getDefault().withSandboxEnabled(true), integration,
                ConfigWithoutIntegration.Payments.getDefault(), ConfigWithoutIntegration.Analytics.getDefault());
        BillingClient.newBuilder(activity).setConfig(config).setListener((result, purchases) -> { })
                .buildAsync(new IBillingClientCreateListener() {
                    @Override
                    public void onBillingClientCreated(BillingClient billingClient) {
                        answer.set(billingClient);
                    }

                    @Override
                    public void onBillingClientCreateFailed(BillingResult result) {
                        answer.set(result);
                    }
                });
    }
}
