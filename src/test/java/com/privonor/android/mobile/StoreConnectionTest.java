package com.privonor.android.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.privonor.services.StoreServicesStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The billing client is built and connects with each authentication mode against the stand-in of
 * the vendor's services, and then hands the game its token.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreConnectionTest {
    static final ProjectId PROJECT = ProjectId.parse(77).getRight();
    static final LoginUuid LOGIN = new LoginUuid(UUID.fromString("0f6d6c1e-6a2b-4f0e-9a51-3c2d9b7e4a10"));

    StoreServicesStandIn services;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        services = LocalStoreServices.install();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The device's id, which device-id and auto-JWT logins send (Robolectric's device has none).
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d5e1f00d01");
    }

    @After
    public void tearDown() {
        LocalStoreServices.uninstall(services);
    }

    /** Runs the main looper until the list has an entry: the SDK answers on the main thread from its pool. */
    static <T> T await(List<T> answers) {
        long deadline = System.currentTimeMillis() + 10000;
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer in time", !answers.isEmpty());
        return answers.get(0);
    }

    static Config config(Config.Integration.Privonor.Authentication authentication) {
        return new Config(ConfigWithoutIntegration.Common.getDefault().withSandboxEnabled(true),
                Config.Integration.forPrivonor(authentication),
                ConfigWithoutIntegration.Payments.getDefault(),
                ConfigWithoutIntegration.Analytics.getDefault());
    }

    static BillingClient connect(Activity activity, Config config, List<Purchase> updates) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> {
                    if (purchases != null) updates.addAll(purchases);
                })
                .setConfig(config)
                .build();
        List<BillingResult> setup = new ArrayList<>();
        client.startConnection(setup::add);
        BillingResult result = await(setup);
        assertEquals(result.getDebugMessage(), BillingClient.BillingResponseCode.OK, result.getResponseCode());
        return client;
    }

    /** The token the game asks for, after a connection with the given authentication. */
    AuthToken connectAndGetToken(Config.Integration.Privonor.Authentication authentication) {
        BillingClient client = connect(activity, config(authentication), new ArrayList<>());
        try {
            List<BillingResult> results = new ArrayList<>();
            List<AuthToken> tokens = new ArrayList<>();
            client.getAuthenticationToken((result, token) -> {
                tokens.add(token);
                results.add(result);
            });
            BillingResult result = await(results);
            assertEquals(result.getDebugMessage(), BillingClient.BillingResponseCode.OK, result.getResponseCode());
            assertNotNull(tokens.get(0));
            return tokens.get(0);
        } finally {
            client.endConnection();
        }
    }

    @Test
    public void autoJwtLogsInWithTheDeviceAndHandsTheGameItsToken() {
        AuthToken token = connectAndGetToken(Config.Integration.Privonor.Authentication.forAutoJWT(PROJECT, LOGIN));
        assertTrue(token.toString(), token.toString().split("\\.").length >= 2);
    }

    @Test
    public void deviceIdJwtAndSocialTokenAuthenticationsConnect() {
        assertNotNull(connectAndGetToken(Config.Integration.Privonor.Authentication.forOAuth2(PROJECT, LOGIN, new OAuth2ClientId(5))));
        String jwt = connectAndGetToken(Config.Integration.Privonor.Authentication.forAutoJWT(PROJECT, LOGIN)).toString();
        assertEquals(jwt, connectAndGetToken(Config.Integration.Privonor.Authentication.forJWT(PROJECT, JWT.parse(jwt).getRight())).toString());
        assertNotNull(connectAndGetToken(Config.Integration.Privonor.Authentication.forSocial(PROJECT, LOGIN,
                LoginUtils.SocialProvider.GOOGLE, "google-access-token")));
        assertNotNull(connectAndGetToken(Config.Integration.Privonor.Authentication.forSocial(PROJECT, LOGIN, new OAuth2ClientId(5),
                LoginUtils.SocialProvider.GOOGLE, "google-access-token")));
    }

    @Test
    public void aSocialTokenTheLoginServiceRefusesLeavesTheGameWithoutAToken() {
        BillingClient client = connect(activity, config(Config.Integration.Privonor.Authentication.forSocial(PROJECT, LOGIN,
                LoginUtils.SocialProvider.GOOGLE, "")), new ArrayList<>());
        List<BillingResult> results = new ArrayList<>();
        client.getAuthenticationToken((result, token) -> results.add(result));
        BillingResult result = await(results);
        client.endConnection();
        assertTrue(result.getDebugMessage(), result.getResponseCode() != BillingClient.BillingResponseCode.OK);
    }

    @Test
    public void aClientWithoutConfigIsRefusedWithADeveloperError() {
        List<BillingResult> failures = new ArrayList<>();
        BillingClient.newBuilder(activity).setListener((result, purchases) -> { }).buildAsync(new IBillingClientCreateListener() {
            @Override
            public void onBillingClientCreated(BillingClient billingClient) {
            }

            @Override
            public void onBillingClientCreateFailed(BillingResult result) {
                failures.add(result);
            }
        });
        assertEquals(BillingClient.BillingResponseCode.DEVELOPER_ERROR, failures.get(0).getResponseCode());
    }
}
