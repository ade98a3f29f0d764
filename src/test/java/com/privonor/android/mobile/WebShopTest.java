package com.privonor.android.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The web shop opens its URL, with the purchase's parameters, in a browser. */
@RunWith(RobolectricTestRunner.class)
public class WebShopTest {
    private static Activity activityWithBrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, https);
        return activity;
    }

    /** The callback is posted to the main thread from a pool thread, so the looper is run until it arrives. */
    private static void awaitResult(List<?> results) {
        long deadline = System.currentTimeMillis() + 5000;
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void webShopOpensItsUrlWithThePurchaseParametersInABrowser() {
        Locale.setDefault(Locale.US);
        Activity activity = activityWithBrowser();
        List<Either<Error, Void>> results = new ArrayList<>();
        WebShop.launchBillingFlow(activity, WebShopParams.newBuilder()
                .setWebshopUrl("https://shop.example/buy")
                .setSku("gold_100")
                .setUserId("player-1")
                .setRedirectUrl("app://xpayment.game")
                .setPurchaseCountry(PurchaseCountry.forDefault())
                .build(), results::add);
        awaitResult(results);

        assertEquals(1, results.size());
        assertTrue(String.valueOf(results.get(0)), results.get(0).isRight());
        Uri opened = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("shop.example", opened.getHost());
        assertEquals("player-1", opened.getQueryParameter("user-id"));
        assertEquals("gold_100", opened.getQueryParameter("purchase-sku"));
        assertEquals("app://xpayment.game", opened.getQueryParameter("redirect-url"));
        assertEquals("US", opened.getQueryParameter("purchase-country"));
    }

    @Test
    public void theWebShopOpensFromTheApplicationContextToo() {
        Application application = activityWithBrowser().getApplication();
        List<Either<Error, Void>> results = new ArrayList<>();
        WebShop.launchBillingFlow(application, "https://shop.example/buy", "gold_100", "player-1", "app://xpayment.game", results::add);
        awaitResult(results);

        assertTrue(String.valueOf(results.get(0)), results.get(0).isRight());
        assertNotNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void theFirstMissingFieldIsReportedAndNothingOpens() {
        Activity activity = activityWithBrowser();
        List<Either<Error, Void>> results = new ArrayList<>();
        WebShop.launchBillingFlow(activity, "https://shop.example/buy", "", "", "app://xpayment.game", results::add);
        awaitResult(results);

        assertTrue(results.get(0).getLeft().toString(), results.get(0).getLeft().toString().contains("SKU"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
