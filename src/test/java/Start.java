import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.torrimex.spacelanders.AppExitInfo;

/**
 * The program's start under Robolectric (README): launches the launcher activity that the manifest
 * names with a sample command line, then plays the game's scripts, which call the Java side's
 * host-facing entry points, and prints what comes back. Logcat goes to stdout.
 * Run it with: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final String SAMPLE_COMMAND_LINE = "-logFile - -screen-fullscreen 1";

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        System.out.println("launcher activity: " + launcher.activityInfo.name);
        Intent launch = new Intent(main).setClassName(context, launcher.activityInfo.name)
                .putExtra("unity", System.getProperty("start.cmdline", SAMPLE_COMMAND_LINE));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();

        playScripts(activity);
    }

    /** What the game's scripts call on the Java side, each with sample input. */
    static void playScripts(Activity activity) {
        System.out.println("AppExitInfo.readDevice:\n" + AppExitInfo.readDevice(activity));
        AppExitInfo.setState(activity, "scene=landing level=3");
        System.out.println("AppExitInfo.setState: done");
        System.out.println("AppExitInfo.readLastExit:\n" + AppExitInfo.readLastExit(activity, 0L));
        // The installed package carries a sample signing certificate (Robolectric's has none).
        org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("3082010a0282010100c0ffee")};
        System.out.println("CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint: "
                + CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint(activity));
        // The store bridge's calls (PrivonorStoreClientNativeAndroid), as the game's scripts make them.
        class StoreAnswer implements com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback {
            final String call;
            int answers;
            StoreAnswer(String call) { this.call = call; }
            @Override public void onSuccess(String json) { answers++; System.out.println(call + " -> " + json); }
            @Override public void onError(String json) { answers++; System.out.println(call + " -> error " + json); }
            void await() {
                for (int i = 0; i < 500 && answers == 0; i++) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
                }
            }
        }
        // The store's services answer from the stand-in on this machine (stubs/com/privonor/services).
        com.privonor.services.StoreServicesStandIn storeServices;
        try {
            storeServices = com.privonor.android.mobile.LocalStoreServices.install();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        storeServices.putItem("gold_100", "virtual_good", "100 gold", "0.99", "USD");
        storeServices.putItem("gold_500", "virtual_good", "500 gold", "3.99", "USD");
        // The device's id, which the device-id login sends (Robolectric's device has none).
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        // The device has a browser, which the web shop opens in.
        android.content.ComponentName browser = new android.content.ComponentName("org.example.browser", "org.example.browser.Main");
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid store =
                new com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid(activity, new StoreAnswer("store events"));
        StoreAnswer setup = new StoreAnswer("store.setup");
        store.setup("{\"authentication\": {\"type\": \"autoJwt\", \"projectId\": 77, \"loginUuid\": \"6f0c2b3e-8a51-4c39-9d1e-3f2a7c4b5e61\"},"
                + " \"common\": {\"sandbox\": true}, \"analytics\": {\"gameEngine\": \"unity\"}}", setup);
        setup.await();
        StoreAnswer[] calls = {new StoreAnswer("store.startConnection"), new StoreAnswer("store.queryProductDetails"),
                new StoreAnswer("store.launchBillingFlow"), new StoreAnswer("store.queryPurchases"), new StoreAnswer("store.consume"),
                new StoreAnswer("store.getAuthenticationToken"), new StoreAnswer("store.openWebShop")};
        store.startConnection(calls[0]);
        calls[0].await();
        store.queryProductDetails("{\"gold_100\": \"inapp\", \"gold_500\": \"inapp\"}", calls[1]);
        calls[1].await();
        store.launchBillingFlow("{\"productId\": \"gold_100\", \"productType\": \"inapp\"}", calls[2]);
        calls[2].await();
        store.queryPurchases("inapp", calls[3]);
        calls[3].await();
        store.consume("sample-purchase-token", calls[4]);
        calls[4].await();
        store.getAuthenticationToken(calls[5]);
        calls[5].await();
        store.openWebShop("{\"webshopUrl\": \"http://localhost/shop\", \"sku\": \"gold_100\", \"userId\": \"player-1\","
                + " \"redirectUrl\": \"app://xpayment.com.torrimex.spacelanders\"}", calls[6]);
        calls[6].await();
        com.privonor.android.mobile.LocalStoreServices.uninstall(storeServices);
        // The ads facade's calls (UnityAds), against the stand-in gateway.
        // Android names the app's main process after its package and starts the manifest's content providers
        // (here androidx.startup's, which starts WorkManager) when that process starts; Robolectric leaves both to the caller.
        activity.getApplicationInfo().processName = activity.getPackageName();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        System.out.println("UnityAds.getVersion: " + com.unity3d.ads.UnityAds.getVersion());
        com.unity3d.ads.UnityAds.initialize(null, "1234567", new com.unity3d.ads.IUnityAdsInitializationListener() {
            public void onInitializationComplete() { System.out.println("UnityAds listener (no context): onInitializationComplete"); }
            public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
                System.out.println("UnityAds listener (no context): onInitializationFailed " + error + " " + message);
            }
        });
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        try (gatewayserver.GatewayServer gateway = new gatewayserver.GatewayServer("rewardedVideo")) {
            // The SDK's GatewayUrl setting points it at the stand-in gateway on this machine.
            android.content.pm.ApplicationInfo appInfo = org.robolectric.Shadows.shadowOf(activity.getPackageManager())
                    .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
            appInfo.metaData = appInfo.metaData != null ? appInfo.metaData : new android.os.Bundle();
            appInfo.metaData.putString("GatewayUrl", gateway.url());
            java.util.List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
            java.util.function.Consumer<java.util.function.BooleanSupplier> idleUntil = done -> {
                long end = System.currentTimeMillis() + 10_000;
                while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    java.util.concurrent.locks.LockSupport.parkNanos(5_000_000L);
                }
            };
            java.util.function.Consumer<String> hear = line -> {
                System.out.println("UnityAds listener: " + line);
                heard.add(line);
            };
            com.unity3d.ads.IUnityAdsLoadListener loadListener = new com.unity3d.ads.IUnityAdsLoadListener() {
                public void onUnityAdsAdLoaded(String placementId) { hear.accept("onUnityAdsAdLoaded " + placementId); }
                public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
                    hear.accept("onUnityAdsFailedToLoad " + placementId + " " + error + " " + message);
                }
            };
            com.unity3d.ads.UnityAds.initialize(activity, "1234567", new com.unity3d.ads.IUnityAdsInitializationListener() {
                public void onInitializationComplete() { hear.accept("onInitializationComplete"); }
                public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
                    hear.accept("onInitializationFailed " + error + " " + message);
                }
            });
            idleUntil.accept(() -> heard.size() >= 1);
            com.unity3d.ads.UnityAds.getToken(token -> hear.accept("onUnityAdsTokenReady " + token));
            idleUntil.accept(() -> heard.size() >= 2);
            com.unity3d.ads.UnityAdsLoadOptions options = new com.unity3d.ads.UnityAdsLoadOptions();
            options.setObjectId("start-ad");
            com.unity3d.ads.UnityAds.load("rewardedVideo", options, loadListener);
            // Robolectric's web view runs no JavaScript: the ad page's calls through its bridge are made here.
            com.unity3d.ads.core.data.repository.AdRepository adRepository = app.di.ServiceLocator.getInstance()
                    .get(new app.di.ServiceKey(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.unity3d.ads.core.data.repository.AdRepository.class)));
            com.google.protobuf.ByteString adId = com.google.protobuf.ByteString.copyFromUtf8("start-ad");
            idleUntil.accept(() -> adRepository.getAd(adId) != null && adRepository.getAd(adId).getAdPlayer() != null);
            android.webkit.WebView adView = adRepository.getAd(adId).getAdPlayer().e().getWebView();
            com.unity3d.ads.adplayer.RequestSender page = (com.unity3d.ads.adplayer.RequestSender)
                    org.robolectric.Shadows.shadowOf(adView).getJavascriptInterface("webviewbridge");
            page.handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.loadComplete\", [], \"\"]");
            idleUntil.accept(() -> heard.size() >= 3);
            // What the gateway heard: the ad viewer request's static device info (field 2), the init request's quick
            // capabilities (field 22; its Android ones in field 1, their list packed in field 1).
            java.util.function.BiFunction<com.google.protobuf.ByteString, Integer, com.google.protobuf.ByteString> field = (bytes, number) -> {
                try {
                    com.google.protobuf.CodedInputStream in = bytes.newCodedInput();
                    for (int tag = in.readTag(); tag != 0; in.skipField(tag), tag = in.readTag()) {
                        if (tag >>> 3 == number) return in.readBytes();
                    }
                    return com.google.protobuf.ByteString.EMPTY;
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            };
            java.util.List<app.gateway.UniversalRequest> requests = gateway.requests();
            app.gateway.StaticDeviceInfo device = app.gateway.StaticDeviceInfo.getDefaultInstance().getParserForType().parseFrom(field.apply(requests.stream()
                    .filter(r -> r.getPayload().hasAdViewerRequest()).findFirst().get().getPayload().getAdViewerRequest().toByteString(), 2));
            com.google.protobuf.CodedInputStream packed = field.apply(field.apply(field.apply(requests.stream().filter(r -> r.getPayload().hasInitializationRequest())
                    .findFirst().get().getPayload().getInitializationRequest().toByteString(), 22), 1), 1).newCodedInput();
            java.util.List<app.gateway.Capability> capabilities = new java.util.ArrayList<>();
            while (!packed.isAtEnd()) capabilities.add(app.gateway.Capability.forNumber(packed.readEnum()));
            System.out.println("stand-in gateway: ad viewer request from " + device.getDeviceModel() + ", Android " + device.getOsVersion()
                    + "; initialization request's capabilities " + capabilities);
            com.unity3d.ads.UnityAds.show(activity, "rewardedVideo", new com.unity3d.ads.IUnityAdsShowListener() {
                public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
                    hear.accept("onUnityAdsShowFailure " + placementId + " " + error + " " + message);
                }
                public void onUnityAdsShowStart(String placementId) { hear.accept("onUnityAdsShowStart " + placementId); }
                public void onUnityAdsShowClick(String placementId) { hear.accept("onUnityAdsShowClick " + placementId); }
                public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
                    hear.accept("onUnityAdsShowComplete " + placementId + " " + state);
                }
            });
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Robolectric.buildActivity(com.unity3d.ads.adplayer.FullScreenWebViewDisplay.class,
                    new Intent(activity, com.unity3d.ads.adplayer.FullScreenWebViewDisplay.class)
                            .putExtra(com.unity3d.ads.adplayer.FullScreenWebViewDisplay.EXTRA_OPPORTUNITY_ID, "start-ad")).setup();
            idleUntil.accept(() -> adView.getParent() != null);
            System.out.println("full-screen display shows the ad: " + (adView.getParent() != null));
            page.handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.started\", [], \"\"]");
            page.handleInvocation("[\"com.unity3d.services.ads.api.AdViewer.completed\", [\"COMPLETED\"], \"\"]");
            idleUntil.accept(() -> heard.size() >= 5);
            com.unity3d.ads.UnityAds.load("bannerPlacement", loadListener);
            idleUntil.accept(() -> heard.size() >= 6);
            // The mediation SDK reports an impression's revenue, as the SDK's mediation bridge receives it.
            app.device.MediationBridge mediation = app.di.ServiceLocator.getInstance()
                    .get(new app.di.ServiceKey(kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.device.MediationBridge.class)));
            mediation.onAdRevenue(app.gateway.MediationProvider.MEDIATION_PROVIDER_LEVELPLAY,
                    new ads.model.AdRevenueData(0.012, "US", "sampleNetwork", "rewarded-unit", null, ads.model.RevenueAdFormat.REWARDED));
            java.util.function.Function<java.util.function.Predicate<app.gateway.UniversalRequestPayload>, Long> received =
                    kind -> gateway.requests().stream().filter(request -> kind.test(request.getPayload())).count();
            idleUntil.accept(() -> received.apply(app.gateway.UniversalRequestPayload::hasAdRevenueEventRequest) > 0
                    && received.apply(app.gateway.UniversalRequestPayload::hasDiagnosticEventRequest) > 0);
            System.out.println("stand-in gateway received: initialization " + received.apply(app.gateway.UniversalRequestPayload::hasInitializationRequest)
                    + ", ad viewer " + received.apply(app.gateway.UniversalRequestPayload::hasAdViewerRequest)
                    + ", diagnostic events " + received.apply(app.gateway.UniversalRequestPayload::hasDiagnosticEventRequest)
                    + ", ad revenue " + received.apply(app.gateway.UniversalRequestPayload::hasAdRevenueEventRequest));
        } catch (java.io.IOException e) {
            System.out.println("stand-in gateway: " + e);
        }
        // The ad-quality SDK's calls (IronSourceAdQuality).
        System.out.println("IronSourceAdQuality.getSDKVersion: "
                + com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getSDKVersion());
        {
            Thread.UncaughtExceptionHandler startHandler = Thread.getDefaultUncaughtExceptionHandler();
            java.util.function.Consumer<java.util.function.BooleanSupplier> idleUntil = done -> {
                long end = System.currentTimeMillis() + 10_000;
                while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                    java.util.concurrent.locks.LockSupport.parkNanos(5_000_000L);
                }
            };
            com.ironsource.adqualitysdk.sdk.IronSourceAdQuality adQuality =
                    com.ironsource.adqualitysdk.sdk.IronSourceAdQuality.getInstance();
            java.util.List<String> adQualityHeard = new java.util.concurrent.CopyOnWriteArrayList<>();
            adQuality.initialize(activity.getApplication(), "sample-app-key",
                    new com.ironsource.adqualitysdk.sdk.ISAdQualityConfig.Builder()
                            .setUserId("sample-user")
                            .setAdQualityInitListener(new com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener() {
                                public void adQualitySdkInitSuccess() {
                                    adQualityHeard.add("adQualitySdkInitSuccess");
                                }

                                public void adQualitySdkInitFailed(
                                        com.ironsource.adqualitysdk.sdk.ISAdQualityInitError error, String message) {
                                    adQualityHeard.add("adQualitySdkInitFailed " + error + " " + message);
                                }
                            }).build());
            idleUntil.accept(() -> !adQualityHeard.isEmpty());
            System.out.println("IronSourceAdQuality.initialize: " + adQualityHeard);
            adQuality.changeUserId("sample-user-2");
            System.out.println("IronSourceAdQuality.changeUserId: "
                    + app.ads.TrackingState.getInstance().getSessionState().userId);
            adQuality.sendCustomMediationRevenue(new com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue.Builder()
                    .setMediationNetwork(com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork.UNITY)
                    .setAdType(com.ironsource.adqualitysdk.sdk.ISAdQualityAdType.REWARDED_VIDEO)
                    .setRevenue(0.02).setPlacement("rewardedPlacement").build());
            app.ads.TrackingState state = app.ads.TrackingState.getInstance();
            System.out.println("IronSourceAdQuality.sendCustomMediationRevenue queued: "
                    + (state.revenueReporter != null && state.revenueReporter.enabled));
            // the SDK's event tracker replaces the global uncaught-exception handler: give the run its own back
            Thread.setDefaultUncaughtExceptionHandler(startHandler);
        }
    }
}
