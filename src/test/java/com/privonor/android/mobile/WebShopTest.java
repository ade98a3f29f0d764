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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsService;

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
        https.addDataScheme("http");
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
    public void aTrustedWebActivityHandsItsSplashImageToTheBrowser() throws Exception {
        Activity activity = activityWithBrowser();
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        shadowOf(activity.getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(activity.getPackageManager()).addIntentFilterForService(tabs,
                new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        List<Object> received = new ArrayList<>();
        Binder binder = new Binder();
        binder.attachInterface(new ICustomTabsService.Default() {
            @Override public boolean newSession(ICustomTabsCallback callback) { return true; }
            @Override public boolean receiveFile(ICustomTabsCallback callback, Uri uri, int purpose, Bundle extras) {
                return received.add(uri) && received.add(purpose);
            }
        }, ICustomTabsService.DESCRIPTOR);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(tabs, binder);

        CustomTrustedWebActivity.getInstance().launch(new CustomTrustedWebActivity.Request(activity, "https://shop.example/buy", 7,
                new CustomTrustedWebActivity.SplashScreen(CustomTrustedWebActivityImageRef.getDefault(),
                        ImageView.ScaleType.CENTER, R.color.privonor_open_url_background, 100)), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, received.size());
        assertEquals(CustomTabsService.FILE_PURPOSE_TRUSTED_WEB_ACTIVITY_SPLASH_IMAGE, received.get(1));
        Bitmap sent = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream((Uri) received.get(0)));
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), R.drawable.privonor_mobile_twa_splash).sameAs(sent));
        assertEquals("org.example.browser", shadowOf(activity).getNextStartedActivity().getPackage());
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
