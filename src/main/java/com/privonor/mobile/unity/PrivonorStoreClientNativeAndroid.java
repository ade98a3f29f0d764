package com.privonor.mobile.unity;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.mobile.AuthRefreshToken;
import com.privonor.android.mobile.AuthToken;
import com.privonor.android.mobile.BillingClient;
import com.privonor.android.mobile.BillingClientStateListener;
import com.privonor.android.mobile.BillingFlowParams;
import com.privonor.android.mobile.BillingResult;
import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.ConsumeParams;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.IBillingClientCreateListener;
import com.privonor.android.mobile.IntegrationUtils;
import com.privonor.android.mobile.JWT;
import com.privonor.android.mobile.JWTRefresher;
import com.privonor.android.mobile.LocaleInfo;
import com.privonor.android.mobile.LogLevel;
import com.privonor.android.mobile.Logger;
import com.privonor.android.mobile.LoginInfo;
import com.privonor.android.mobile.LoginPrivonorWidget;
import com.privonor.android.mobile.LoginUtils;
import com.privonor.android.mobile.LoginUuid;
import com.privonor.android.mobile.OAuth2ClientId;
import com.privonor.android.mobile.ProductDetails;
import com.privonor.android.mobile.ProjectId;
import com.privonor.android.mobile.Purchase;
import com.privonor.android.mobile.QueryProductDetailsParams;
import com.privonor.android.mobile.QueryPurchasesParams;
import com.privonor.android.mobile.TokenValue;
import com.privonor.android.mobile.ValidateParams;
import com.privonor.android.mobile.WebShop;
import com.privonor.android.mobile.WebShopParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The store bridge that the game's scripts call through the engine. Each public entry takes its
 * input as plain strings (JSON where it is structured) and answers once through the game's
 * {@link IPrivonorUnityBridgeJsonCallback} with a JSON string: onSuccess for a result, onError for
 * a failure. Purchase updates and the payment page's events go to the events callback given at
 * construction. The adapter classes of this package are the steps of these entries.
 */
public final class PrivonorStoreClientNativeAndroid {

    /**
     * The game's side of the bridge: each answer is one JSON string.
     */
    public interface IPrivonorUnityBridgeJsonCallback {
        void onSuccess(@NonNull String json);

        void onError(@NonNull String json);
    }

    // The refresher of the JWT authentication: the game hands refreshed JWTs to refreshJwt.
    private static final JWTRefresher JWT_REFRESHER = new JWTRefresher();

    // Answers reach the game on the main thread, as the engine's calls do.
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    @NonNull
    private final Activity activity;
    @NonNull
    private final IPrivonorUnityBridgeJsonCallback eventsCallback;
    /**
     * Written on the main thread when creation ends, read on any thread by the entries; volatile
     * makes the new client visible to them.
     */
    @Nullable
    private volatile BillingClient billingClient;
    /**
     * Holds only the latest setup's callback, so a second setup before the first ends sends both
     * answers to the second callback.
     */
    @Nullable
    private volatile IPrivonorUnityBridgeJsonCallback setupCallback;
    /**
     * Holds only the latest startConnection's callback; handleBillingResult reads it when the
     * connection answers.
     */
    @Nullable
    private volatile IPrivonorUnityBridgeJsonCallback connectionCallback;

    public PrivonorStoreClientNativeAndroid(@NonNull final Activity activity, @NonNull final IPrivonorUnityBridgeJsonCallback eventsCallback) {
        this.activity = activity;
        this.eventsCallback = eventsCallback;
    }

    // ---- Public entries: the calls of the game's scripts ----

    /**
     * Builds the billing client from a config JSON: {"authentication": {"type": "autoJwt" | "jwt" |
     * "oauth2" | "widget" | "social", "projectId", "loginUuid", "oauth2ClientId", "jwt",
     * "socialProvider", "socialAccessToken", ...}, "common": {...}, "payments": {...}, "analytics":
     * {...}, "events": {...}}. Answers the config it built, or the error.
     */
    public void setup(@NonNull final String configJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        // Stored before parsing, because the error and creation steps read the callback from this
        // field and not from a parameter.
        this.setupCallback = callback;
        // A parse error and a config error take the same path, so the game gets one answer shape
        // for both.
        new BridgeErrorConsumer(this, 1).accept(JsonHelper.parse(configJson).flatMapRight(root -> buildConfig(root, eventsCallback)));
    }

    /**
     * Connects the billing client that setup built (and so authenticates as the config chose).
     */
    public void startConnection(@NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        // The volatile field is read once, so the null check and the call below use the same
        // client.
        final BillingClient client = billingClient;
        if (client == null) {
            // Before setup this answers DEVELOPER_ERROR, while withClient answers
            // SERVICE_DISCONNECTED for the same case.
            sendBillingResult(callback, BillingResult.create(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "setup has not built a billing client"));
            return;
        }
        // Set only after the client check; a failed call leaves the previous connection callback
        // in place.
        this.connectionCallback = callback;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
                // The connection result is posted to the main thread, whatever thread the client
                // answered on.
                MAIN_THREAD.post(new BillingResultRunnable(PrivonorStoreClientNativeAndroid.this, billingResult, 0));
            }
        });
    }

    /**
     * Queries products; productsJson maps each product id to its type: {"sku": "inapp", ...}.
     */
    public void queryProductDetails(@NonNull final String productsJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        final Either<com.privonor.android.mobile.Error, JSONObject> json = JsonHelper.parse(productsJson);
        if (json.isLeft()) {
            sendError(callback, json.getLeft());
            return;
        }
        // Keys go through a HashMap, so the order of the products in the query does not follow the
        // order in the JSON.
        final HashMap<String, Object> types = new HashMap<>();
        json.getRight().keys().forEachRemaining(new JwtRefreshConsumer(1, json.getRight(), types));
        final List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Map.Entry<String, Object> entry : types.entrySet()) {
            // String.valueOf takes any JSON value as a type: a number 1 gives "1" and a JSON null
            // gives "null". An empty object gives an empty product list, which is queried as it
            // is.
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(entry.getKey()).setProductType(String.valueOf(entry.getValue())).build());
        }
        withClient(callback, client -> client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), new BillingCallbackAdapter(callback)));
    }

    /**
     * Launches the purchase of {"productId", "productType", "quantity", "obfuscatedAccountId",
     * "obfuscatedProfileId"}; answers the launch's billing result. The purchase itself reaches the
     * events callback as a purchases update, and the payment page's events as payment events.
     */
    public void launchBillingFlow(@NonNull final String purchaseJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        final Either<com.privonor.android.mobile.Error, JSONObject> json = JsonHelper.parse(purchaseJson);
        if (json.isLeft()) {
            sendError(callback, json.getLeft());
            return;
        }
        final JSONObject args = json.getRight();
        // The purchase needs the product's details, so the launch first queries that one product.
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(parseJsonResult(args))).build();
        withClient(callback, client -> client.queryProductDetailsAsync(params, (billingResult, list) -> {
            // A query that succeeds with no product becomes ITEM_UNAVAILABLE naming the id. A
            // failed query keeps its own result. In both cases the launch does not run.
            if (!billingResult.isSuccessful() || list == null || list.isEmpty()) {
                sendProductDetails(callback, billingResult.isSuccessful() ? BillingResult.create(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No such product: " + readJsonResult(args)) : billingResult, list);
                return;
            }
            final BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(list.get(0)).setQuantity(mapJsonResult(args)).build()))
                    .setObfuscatedAccountId(processJsonResult(args).orElse(null))
                    .setObfuscatedProfileId(handleJsonResult(args).orElse(null))
                    .build();
            // The flow starts an activity, so it is launched on the main thread whatever thread
            // the query answered on. Its billing result is the answer of this call.
            MAIN_THREAD.post(() -> sendBillingResult(callback, client.launchBillingFlow(activity, flowParams)));
        }));
    }

    /**
     * Queries the purchases of one product type ("inapp" or "subs").
     */
    public void queryPurchases(@NonNull final String productType, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        // The product type is passed on as given; a name other than "inapp" or "subs" is left to
        // the client to refuse.
        withClient(callback, client -> client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), new BillingCallbackAdapter(callback)));
    }

    /**
     * Consumes the purchase with this purchase token.
     */
    public void consume(@NonNull final String purchaseToken, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        withClient(callback, client -> client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new BillingCallbackAdapter(callback)));
    }

    /**
     * Validates the purchase with this purchase token.
     */
    public void validate(@NonNull final String purchaseToken, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        withClient(callback, client -> client.validateAsync(ValidateParams.newBuilder().setPurchaseToken(purchaseToken).build(), new BillingCallbackAdapter(callback)));
    }

    /**
     * Answers the authentication token of the connected client.
     */
    public void getAuthenticationToken(@NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        withClient(callback, client -> client.getAuthenticationToken(new BillingCallbackAdapter(callback)));
    }

    /**
     * Opens the web shop for {"webshopUrl", "sku", "userId", "redirectUrl"}; answers once it opened.
     */
    public void openWebShop(@NonNull final String webShopJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        final Either<com.privonor.android.mobile.Error, JSONObject> json = JsonHelper.parse(webShopJson);
        if (json.isLeft()) {
            sendError(callback, json.getLeft());
            return;
        }
        final WebShopParams params;
        try {
            // Only IllegalArgumentException from the builder becomes an error answer. Any other
            // exception goes back to the engine's call.
            params = convertJsonKind1(json.getRight());
        } catch (IllegalArgumentException e) {
            sendError(callback, com.privonor.android.mobile.Error.of(e));
            return;
        }
        // The future is wired before the launch, so a listener that completes at once still
        // reaches the callback.
        final CompletableFuture<Either<com.privonor.android.mobile.Error, Void>> future = new CompletableFuture<>();
        future.thenAccept(either -> either.voidFold(new CallbackEventConsumer(callback, 3), opened -> {
            // On success it logs, then answers {"webShop": "opened"}.
            acceptVoid(opened);
            callback.onSuccess(new JSONObject(Collections.singletonMap("webShop", "opened")).toString());
        }));
        WebShop.launchBillingFlow(activity, params, new WebShopListenerAdapter(future));
    }

    /**
     * Logs in with the login widget: {"loginUuid", "oauth2ClientId", "locale", "openMode"}; with a
     * "login" entry (an earlier answer of this call) the stored login is refreshed instead.
     */
    public void loginWithWidget(@NonNull final String argsJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        final Either<com.privonor.android.mobile.Error, JSONObject> json = JsonHelper.parse(argsJson);
        // A JSON error and bad widget arguments both end as a widget login failure answer.
        final Either<com.privonor.android.mobile.Error, LoginPrivonorWidget.Args> args = json.flatMapRight(JsonHelper::parseLoginWidgetArgs);
        if (args.isLeft()) {
            sendLoginFailure(callback, new LoginResult.Failure(args.getLeft()));
            return;
        }
        // A stored login counts only when "login" is an object whose "status" is exactly
        // "success". Anything else starts a fresh widget login.
        final Optional<JSONObject> stored = Optional.ofNullable(json.getRight().optJSONObject("login"))
                .filter(login -> LoginResult.Success.matchesString(login.optString("status")));
        final CompletableFuture<Either<com.privonor.android.mobile.Error, LoginInfo>> future = new CompletableFuture<>();
        if (stored.isPresent()) {
            final LoginResult.Success success = LoginResult.Success.fromJson(stored.get(), true);
            // The refresh answers through mode 1 and a fresh login through mode 0, so the game can
            // tell which way the result came.
            future.thenApply(either -> either.fold(PrivonorStoreClientNativeAndroid::errorToFailure, PrivonorStoreClientNativeAndroid::loginInfoToResult))
                    .thenAccept(new LoginResultConsumer(this, callback, 1));
            // A stored token that TokenValue refuses completes the future with that error; the
            // widget is not called then.
            final Either<com.privonor.android.mobile.Error, LoginInfo> info = mapLoginSuccess(args.getRight(), success);
            info.voidFold(error -> future.complete(Either.left(error)),
                    loginInfo -> LoginPrivonorWidget.refreshToken(loginInfo, activity, args.getRight(), true, new FutureEitherConsumer(future, 0)));
            return;
        }
        // The continuation is attached before start, so a result given at once is not lost.
        future.thenApply(either -> either.fold(PrivonorStoreClientNativeAndroid::errorToFailure, PrivonorStoreClientNativeAndroid::loginInfoToResult))
                .thenAccept(new LoginResultConsumer(this, callback, 0));
        LoginPrivonorWidget.start(activity, args.getRight(), new FutureEitherConsumer(future, 0));
    }

    /**
     * Logs in with a social network's access token: {"provider", "accessToken", and
     * "oauth2ClientId" or "loginUuid"}.
     */
    public void loginWithSocialToken(@NonNull final String socialJson, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        final Either<com.privonor.android.mobile.Error, JSONObject> json = JsonHelper.parse(socialJson);
        // Unlike the widget entry, input failures here are answered as social failures.
        final Either<com.privonor.android.mobile.Error, JsonHelper.SocialProviderInfo> info = json.flatMapRight(JsonHelper::translateEntry);
        if (info.isLeft()) {
            reportLoginFailure(callback, new LoginResult.Failure(info.getLeft()));
            return;
        }
        final CompletableFuture<Either<com.privonor.android.mobile.Error, LoginInfo>> future = new CompletableFuture<>();
        // Failures get the "Social login" prefix. Successes are marked as not from the widget, so
        // they cannot be refreshed through loginWithWidget.
        future.thenApply(either -> either.fold(PrivonorStoreClientNativeAndroid::errorToResult, PrivonorStoreClientNativeAndroid::loginInfoToResponse))
                .thenAccept(new LoginResultConsumer(this, callback, 2));
        final JsonHelper.SocialProviderInfo social = info.getRight();
        final Either<com.privonor.android.mobile.Error, OAuth2ClientId> clientId = JsonHelper.decodeEntry(json.getRight());
        // A client id that parses selects the OAuth2 login. Otherwise the login UUID is tried, and
        // the client id's error is dropped.
        if (clientId.isRight()) {
            JsonHelper.acceptSocialProviderKind1(social);
            LoginUtils.loginWithSocialTokenAsync(social.provider, social.accessToken, clientId.getRight(), new FutureEitherConsumer(future, 0));
            return;
        }
        JsonHelper.acceptSocialProviderKind0(social);
        final Either<com.privonor.android.mobile.Error, LoginUuid> loginUuid = JsonHelper.readEntry(json.getRight());
        // A missing or unreadable login UUID completes the future with its error, and no login
        // call is made.
        loginUuid.voidFold(error -> future.complete(Either.left(error)),
                uuid -> LoginUtils.loginWithSocialTokenAsync(social.provider, social.accessToken, uuid, new FutureEitherConsumer(future, 0)));
    }

    /**
     * Hands a JWT that the game's server refreshed to the JWT authentication.
     */
    public static void refreshJwt(@NonNull final String jwt, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        // The JWT goes to the one static refresher that every JWT config built here uses, so any
        // bridge instance can refresh it. A JWT that does not parse is answered as an error and
        // never reaches the refresher.
        JWT.parse(jwt).voidFold(new CallbackEventConsumer(callback, 3), new JwtRefreshConsumer(0, JWT_REFRESHER, callback));
    }

    /**
     * Answers the Google Play country code of the device.
     */
    public void queryCountryCode(@NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        // Needs no billing client, so it works before setup.
        IntegrationUtils.queryGooglePlayCountryCodeAsync(activity, new BillingCallbackAdapter(callback));
    }

    public void endConnection() {
        final BillingClient client = billingClient;
        // The field is not cleared, so later entries still find this client after the connection
        // ends.
        if (client != null) {
            client.endConnection();
        }
    }

    private void withClient(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final Consumer<BillingClient> call) {
        // Read once; a concurrent setup may replace the field, but this call keeps the client it
        // read.
        final BillingClient client = billingClient;
        if (client == null) {
            sendBillingResult(callback, BillingResult.create(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "setup has not built a billing client"));
            return;
        }
        call.accept(client);
    }

    // ---- Set-up and connection steps ----

    @NonNull
    private static Either<com.privonor.android.mobile.Error, Config> buildConfig(@NonNull final JSONObject root, @NonNull final IPrivonorUnityBridgeJsonCallback eventsCallback) {
        // A section that is missing or not an object reads as empty.
        final Optional<JSONObject> auth = section(root, "authentication");
        final Optional<ConfigWithoutIntegration.Payments> payments = section(root, "payments").map(new JsonHelperFunction(1));
        final ConfigJsonFunction build = new ConfigJsonFunction(
                auth.flatMap(JsonHelper::loadEntry),
                auth,
                auth.flatMap(JsonHelper::buildFromEntry),
                section(root, "common").map(new JsonHelperFunction(0)),
                Optional.of(section(root, "events").map(JsonHelper::mapEntry).orElseGet(new JsonHelperSupplier())),
                section(root, "analytics").map(new JsonHelperFunction(2)),
                eventsCallback,
                -1);
        @SuppressWarnings("unchecked")
        final Either<com.privonor.android.mobile.Error, Config> config = (Either<com.privonor.android.mobile.Error, Config>) build.apply(payments.orElseGet(ConfigWithoutIntegration.Payments::getDefault));
        return config;
    }

    @SuppressWarnings("unchecked")
    private static Optional<JSONObject> section(@NonNull final JSONObject root, @NonNull final String key) {
        // mapJsonWithText returns its Optional typed as Object.
        return (Optional<JSONObject>) mapJsonWithText(key, root);
    }

    /**
     * Attaches the payment page's events to the game's events callback, then builds the config of
     * the authentication type that the authentication section names.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object buildConfigWithPayments(final Optional social, final Optional auth, final Optional type, final Optional common, final Optional events, final Optional analytics, final IPrivonorUnityBridgeJsonCallback callback, final ConfigWithoutIntegration.Payments payments) {
        // One adapter takes the opened, completed and cancelled events, and all three go to the
        // game's events callback.
        final CallbackEventConsumer paymentEvents = new CallbackEventConsumer(callback, 2);
        final WebShopListenerAdapter listener = new WebShopListenerAdapter(paymentEvents);
        // Listeners already set are kept and only these three are replaced; null listeners start
        // from the defaults.
        final ConfigWithoutIntegration.Payments withListeners = payments.withEventListeners(Optional.ofNullable(payments.getEventListeners()).orElseGet(ConfigWithoutIntegration.Payments.EventListeners::getDefault)
                .withOpenedListener(listener).withCompletedListener(listener).withCancelledListener(listener));
        // Missing common and analytics sections fall back to defaults, but missing events are
        // passed on as null.
        final ConfigWithoutIntegration.Common c = (ConfigWithoutIntegration.Common) common.orElseGet(ConfigWithoutIntegration.Common::getDefault);
        final Config.Integration.Privonor.Events e = (Config.Integration.Privonor.Events) events.orElse(null);
        final ConfigWithoutIntegration.Analytics a = (ConfigWithoutIntegration.Analytics) analytics.orElseGet(ConfigWithoutIntegration.Analytics::getDefault);
        // The type cannot be chosen without the authentication section, so this fails before any
        // branch.
        if (!auth.isPresent()) {
            return Either.left(com.privonor.android.mobile.Error.of("The config has no authentication section."));
        }
        final JSONObject json = (JSONObject) auth.get();
        // The project id is read once and may be an error; each branch below carries that error
        // on.
        final Either projectId = JsonHelper.parseEntry(json);
        final Optional<String> kind = type;
        // The branches are tried in order and the first match builds the config.
        if (kind.filter(new StringPredicate(2)).isPresent()) {
            return JsonHelper.extractEntry(json).flatMapRight(new PaymentsJwtFunction(projectId, c, e, withListeners, a, 0));
        }
        // "oauth2" with a social provider is not taken here, so it falls through to the branches
        // below.
        if (!social.isPresent() && kind.filter("oauth2"::equalsIgnoreCase).isPresent()) {
            // Read in order: project id, login UUID, client id. The first that fails is the
            // answer, and the rest are not read.
            return JsonHelper.parseEntry(json).flatMapRight(id -> JsonHelper.readEntry(json).flatMapRight(uuid -> JsonHelper.decodeEntry(json)
                    .mapRight(clientId -> JsonHelper.config(Config.Integration.Privonor.Authentication.forOAuth2(id, uuid, clientId), c, e, withListeners, a))));
        }
        if (kind.filter(new StringPredicate(4)).isPresent()) {
            return projectId.flatMapRight(new ConfigJsonFunction(JsonHelper.readEntry(json), JsonHelper.decodeEntry(json), social, c, e, withListeners, a));
        }
        // Every type that no branch above took ends here, including the default "autoJwt" and
        // unknown names.
        return projectId.flatMapRight(new ConfigBoundFunction(JsonHelper.readEntry(json), social, c, e, withListeners, a));
    }

    public static void handleEither(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final Either<com.privonor.android.mobile.Error, Config> either) {
        // Purchase updates go to the events callback for the client's whole life, not to the setup
        // callback.
        either.voidFold(new BridgeErrorConsumer(android, 0), config -> BillingClient.newBuilder(android.activity)
                .setConfig(config)
                .setListener((billingResult, purchases) -> sendPurchases(android.eventsCallback, billingResult, purchases))
                .buildAsync(new IBillingClientCreateListener() {
                    @Override
                    public void onBillingClientCreated(@NonNull final BillingClient billingClient) {
                        // The created client is handed over on the main thread, where the
                        // billingClient field is set.
                        MAIN_THREAD.post(new BillingResultRunnable(android, Either.right(Pair.create(config, billingClient)), 1));
                    }

                    @Override
                    public void onBillingClientCreateFailed(@NonNull final BillingResult result) {
                        MAIN_THREAD.post(new BillingResultRunnable(android, Either.left(result), 1));
                    }
                }));
    }

    public static void handleError(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final com.privonor.android.mobile.Error error) {
        // With no setup callback stored, the error is dropped.
        final IPrivonorUnityBridgeJsonCallback callback = android.setupCallback;
        if (callback != null) {
            sendError(callback, error);
        }
    }

    /**
     * The end of the client's creation: a Pair of the config and the client, or the failure.
     */
    @SuppressWarnings("unchecked")
    public static void processEither(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final Either either) {
        final IPrivonorUnityBridgeJsonCallback callback = android.setupCallback;
        ((Either<BillingResult, Pair<Config, BillingClient>>) either).voidFold(result -> {
            if (callback != null) {
                sendBillingResult(callback, result);
            }
        }, created -> {
            // The client is stored before the success answer, so a call the game makes from
            // onSuccess finds it. It is also stored when no callback waits.
            android.billingClient = created.second;
            if (callback != null) {
                callback.onSuccess(configToResult(created.first));
            }
        });
    }

    public static void handleBillingResult(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final BillingResult billingResult) {
        final IPrivonorUnityBridgeJsonCallback callback = android.connectionCallback;
        if (callback != null) {
            sendBillingResult(callback, billingResult);
        }
    }

    // ---- Answers to the game ----

    @NonNull
    static JSONObject billingResultJson(@NonNull final BillingResult billingResult) {
        final JSONObject json = new JSONObject();
        put(json, "responseCode", billingResult.getResponseCode());
        put(json, "debugMessage", billingResult.getDebugMessage());
        return json;
    }

    static void put(@NonNull final JSONObject json, @NonNull final String key, @Nullable final Object value) {
        try {
            // Putting null would remove the key, so JSONObject.NULL keeps the key in the answer
            // with a null value.
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // JSONException from put is rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    private static void answer(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @NonNull final JSONObject json) {
        // Every answer carries "billingResult"; a payload key of that name would be overwritten.
        put(json, "billingResult", billingResultJson(billingResult));
        // onSuccess or onError is chosen by the billing result alone, whatever the payload holds.
        if (billingResult.isSuccessful()) {
            callback.onSuccess(json.toString());
        } else {
            callback.onError(json.toString());
        }
    }

    public static void sendBillingResult(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult) {
        answer(callback, billingResult, new JSONObject());
    }

    public static void sendAuthenticationToken(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @Nullable final AuthToken authToken) {
        final JSONObject json = new JSONObject();
        put(json, "authToken", authToken == null ? null : mapAuthToken(authToken));
        answer(callback, billingResult, json);
    }

    public static void sendConsumeResponse(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @NonNull final String purchaseToken) {
        final JSONObject json = new JSONObject();
        put(json, "purchaseToken", purchaseToken);
        answer(callback, billingResult, json);
    }

    @SuppressWarnings("unchecked")
    public static void sendProductDetails(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @Nullable final List list) {
        final JSONObject json = new JSONObject();
        // A null list becomes an empty array, so "productDetails" is always present.
        put(json, "productDetails", JsonHelper.convertCollectionItems(list == null ? Collections.emptyList() : list));
        answer(callback, billingResult, json);
    }

    @SuppressWarnings("unchecked")
    public static void sendCountryCode(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final Either either) {
        ((Either<com.privonor.android.mobile.Error, String>) either).voidFold(new CallbackEventConsumer(callback, 3),
                code -> callback.onSuccess(new JSONObject(Collections.singletonMap("countryCode", code)).toString()));
    }

    @SuppressWarnings("unchecked")
    public static void sendPurchases(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @Nullable final List list) {
        final JSONObject json = new JSONObject();
        // A null list becomes an empty array, so "purchases" is always present.
        put(json, "purchases", JsonHelper.convertCollection(list == null ? Collections.emptyList() : list));
        answer(callback, billingResult, json);
    }

    public static void sendValidateResponse(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final BillingResult billingResult, @NonNull final String purchaseToken) {
        // "valid" or "invalid" follows the billing result alone.
        final JSONObject json = JsonHelper.convertValidateResult(billingResult.isSuccessful() ? JsonHelper.NativeValidateResult.VALID : JsonHelper.NativeValidateResult.INVALID);
        put(json, "purchaseToken", purchaseToken);
        answer(callback, billingResult, json);
    }

    /**
     * A failure of a bridge step (bad input, config, login): {"error": {"message", "recoverable"}}.
     */
    public static void sendError(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final com.privonor.android.mobile.Error error) {
        // Answers {"error": {...}} with no "billingResult"; reportError answers in the store's
        // shape instead.
        callback.onError(JsonHelper.formatError(error));
    }

    /**
     * A failure in the store's terms: the error's billing result.
     */
    public static void reportError(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final com.privonor.android.mobile.Error error) {
        sendBillingResult(callback, error.toBillingResult());
    }

    public static void sendPaymentEvent(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final JsonHelper.PaymentEventType type) {
        callback.onSuccess(new JSONObject(Collections.singletonMap("paymentEvent", type.wireName)).toString());
    }

    public static void notifyOpened(@NonNull final CallbackEventConsumer consumer) {
        consumer.accept(JsonHelper.PaymentEventType.OPENED);
    }

    public static void notifyCompleted(@NonNull final CallbackEventConsumer consumer) {
        consumer.accept(JsonHelper.PaymentEventType.COMPLETED);
    }

    public static void notifyCancelled(@NonNull final CallbackEventConsumer consumer) {
        consumer.accept(JsonHelper.PaymentEventType.CANCELLED);
    }

    // Widget login (mode 0 and 1 of CallbackEventConsumer), refreshed widget login (6 and 7),
    // social login (8 and the default): each answer names the way it came.

    public static void sendLoginSuccess(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Success success) {
        callback.onSuccess(success.toJson("widget").toString());
    }

    public static void sendLoginFailure(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Failure failure) {
        callback.onError(failure.toJson("widget").toString());
    }

    public static void deliverLoginSuccess(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Success success) {
        callback.onSuccess(success.toJson("refresh").toString());
    }

    public static void deliverLoginFailure(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Failure failure) {
        callback.onError(failure.toJson("refresh").toString());
    }

    public static void reportLoginSuccess(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Success success) {
        callback.onSuccess(success.toJson("social").toString());
    }

    public static void reportLoginFailure(@NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult.Failure failure) {
        callback.onError(failure.toJson("social").toString());
    }

    public static void handleLoginResult(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult result) {
        // Posted to the main thread, where the engine's calls come from.
        MAIN_THREAD.post(new LoginResultRunnable(result, callback, 0));
    }

    public static void deliverLoginResult(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult result) {
        MAIN_THREAD.post(new LoginResultRunnable(result, callback, 1));
    }

    public static void processLoginResult(@NonNull final PrivonorStoreClientNativeAndroid android, @NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final LoginResult result) {
        MAIN_THREAD.post(new LoginResultRunnable(result, callback, 2));
    }

    public static void handleLoginResultKind0(@NonNull final LoginResult result, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        result.accept(new CallbackEventConsumer(callback, 0), new CallbackEventConsumer(callback, 1));
    }

    public static void handleLoginResultKind1(@NonNull final LoginResult result, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        result.accept(new CallbackEventConsumer(callback, 6), new CallbackEventConsumer(callback, 7));
    }

    public static void handleLoginResultKind2(@NonNull final LoginResult result, @NonNull final IPrivonorUnityBridgeJsonCallback callback) {
        result.accept(new CallbackEventConsumer(callback, 8), new CallbackEventConsumer(callback, 9));
    }

    public static void onJwtRefreshed(@NonNull final JWTRefresher refresher, @NonNull final IPrivonorUnityBridgeJsonCallback callback, @NonNull final JWT jwt) {
        // The refresher gets the JWT before the game hears that it was refreshed.
        refresher.refresh(jwt);
        new CallbackEventConsumer(callback, 5).accept(new JSONObject(Collections.singletonMap("jwt", "refreshed")).toString());
    }

    // ---- Futures ----

    /** Completes the future with the Either as it is. */
    @SuppressWarnings("unchecked")
    public static void completeFuture(@NonNull final CompletableFuture future, @NonNull final Either either) {
        future.complete(either);
    }

    /** Completes the future with the right value, or fails it with the left error. */
    @SuppressWarnings("unchecked")
    public static void resolveFuture(@NonNull final CompletableFuture future, @NonNull final Either either) {
        // A left value fails the future with an IllegalStateException carrying the error's string
        // form.
        either.voidFold(error -> future.completeExceptionally(new IllegalStateException(String.valueOf(error))), future::complete);
    }

    /** Completes the future with the right value, or with null for a left one. */
    @SuppressWarnings("unchecked")
    public static void settleFuture(@NonNull final CompletableFuture future, @NonNull final Either either) {
        // A left value completes with null, so a left cannot be told from a right null.
        future.complete(either.isRight() ? either.getRight() : null);
    }

    // ---- Login steps ----

    @NonNull
    public static LoginResult errorToFailure(@NonNull final com.privonor.android.mobile.Error error) {
        return new LoginResult.Failure(error);
    }

    @NonNull
    public static LoginResult errorToResult(@NonNull final com.privonor.android.mobile.Error error) {
        // The prefix marks social failures, e.g. a message "timeout" becomes "Social login:
        // timeout" if withPrefix joins them as mapStringWithText does.
        return new LoginResult.Failure(error.withPrefix("Social login"));
    }

    @NonNull
    public static LoginResult loginInfoToResult(@NonNull final LoginInfo loginInfo) {
        // Marked as from the widget, so the answer can later be handed back for a refresh.
        return LoginResult.Success.of(loginInfo, true);
    }

    @NonNull
    public static LoginResult loginInfoToResponse(@NonNull final LoginInfo loginInfo) {
        return LoginResult.Success.of(loginInfo, false);
    }

    @NonNull
    public static JSONObject errorToResponse(@NonNull final com.privonor.android.mobile.Error error) {
        return JsonHelper.wrapError(error);
    }

    /** The stored login that a widget login answered, as login info for a refresh. */
    @NonNull
    public static Either<com.privonor.android.mobile.Error, LoginInfo> mapLoginSuccess(@NonNull final LoginPrivonorWidget.Args args, @NonNull final LoginResult.Success success) {
        // A stored token that TokenValue refuses gives the error, and no login info is built.
        return TokenValue.of(success.token).mapRight(value -> (LoginInfo) new ThemeStyleFunction(1, args, success).apply(value));
    }

    @NonNull
    public static Either<com.privonor.android.mobile.Error, LoginInfo> mapLoginJson(@NonNull final LoginPrivonorWidget.Args args, @NonNull final JSONObject json) {
        return mapLoginSuccess(args, LoginResult.Success.fromJson(json, true));
    }

    @NonNull
    public static LoginInfo applyTokenValue(@NonNull final LoginPrivonorWidget.Args args, @NonNull final LoginResult.Success success, @NonNull final TokenValue value) {
        // A refresh token that TokenValue refuses is dropped, not reported; the login info then
        // has no refresh token.
        final Optional<AuthRefreshToken> refresh = success.refreshToken.flatMap(text -> TokenValue.of(text).asRight()).map(AuthRefreshToken::of);
        return LoginInfo.create(AuthToken.of(value), refresh.orElse(null));
    }

    @NonNull
    public static LoginPrivonorWidget.Args openLoginWidget(@NonNull final LoginPrivonorWidget.OpenMode openMode, @NonNull final LoginPrivonorWidget.Args args) {
        return args.withOpenMode(openMode);
    }

    @NonNull
    public static Object mapWidgetArgsWithText(@NonNull final String localeText, @NonNull final LoginPrivonorWidget.Args args) {
        // An unreadable locale leaves the arguments unchanged and is not reported.
        return LocaleInfo.parse(localeText).fold(error -> args, args::withLocale);
    }

    /** The section of a JSON object under the bound key, if it has one. */
    @NonNull
    public static Object mapJsonWithText(@NonNull final String key, @NonNull final JSONObject json) {
        // optJSONObject gives null for a missing key and for a value that is not an object.
        return Optional.ofNullable(json.optJSONObject(key));
    }

    /** An error message under the bound prefix. */
    @NonNull
    public static Object mapStringWithText(@NonNull final String prefix, @NonNull final String message) {
        // For example, "Social login" and "timeout" give "Social login: timeout".
        return prefix + ": " + message;
    }

    // ---- JSON readers of the entries' input ----

    @Nullable
    public static String readJsonValue(@NonNull final String key, @NonNull final JSONObject json) {
        // A missing key and a JSON null both give null. Other values come back as strings, so a
        // number 5 gives "5".
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }

    public static void putJsonValueForKey(@NonNull final JSONObject json, @NonNull final HashMap map, @NonNull final String key) {
        map.put(key, json.opt(key));
    }

    /** {"productId", "productType"} as the product of a query. */
    @NonNull
    public static QueryProductDetailsParams.Product parseJsonResult(@NonNull final JSONObject json) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(readJsonResult(json)).setProductType(wrapJsonResult(json)).build();
    }

    @NonNull
    public static String readJsonResult(@NonNull final JSONObject json) {
        return json.optString("productId");
    }

    @NonNull
    public static String wrapJsonResult(@NonNull final JSONObject json) {
        // The product type defaults to "inapp" when the key is missing.
        return json.optString("productType", BillingClient.ProductType.INAPP);
    }

    @NonNull
    public static Optional<String> convertJsonResult(@NonNull final JSONObject json) {
        return Optional.ofNullable(readJsonValue("offerToken", json));
    }

    @NonNull
    public static Integer mapJsonResult(@NonNull final JSONObject json) {
        // The quantity defaults to 1 when missing or not a number; 0 and negative values are
        // passed on as given.
        return json.optInt("quantity", 1);
    }

    @NonNull
    public static Optional<String> processJsonResult(@NonNull final JSONObject json) {
        return Optional.ofNullable(readJsonValue("obfuscatedAccountId", json));
    }

    @NonNull
    public static Optional<String> handleJsonResult(@NonNull final JSONObject json) {
        return Optional.ofNullable(readJsonValue("obfuscatedProfileId", json));
    }

    @NonNull
    public static String convertJsonKind0(@NonNull final JSONObject json) {
        return json.optString("purchaseToken");
    }

    @NonNull
    public static WebShopParams convertJsonKind1(@NonNull final JSONObject json) {
        // Missing keys become empty strings here; the builder decides whether to refuse them.
        return WebShopParams.newBuilder()
                .setWebshopUrl(json.optString("webshopUrl"))
                .setSku(json.optString("sku"))
                .setUserId(json.optString("userId"))
                .setRedirectUrl(json.optString("redirectUrl"))
                .build();
    }

    @NonNull
    public static Object stringToResult(@NonNull final String text) {
        try {
            return Either.right(new JSONArray(text));
        } catch (JSONException e) {
            return Either.left(com.privonor.android.mobile.Error.of(e));
        }
    }

    /** The answer of setup: what the config chose. */
    @NonNull
    public static String configToResult(@NonNull final Config config) {
        return JsonHelper.convertConfig(config).toString();
    }

    @NonNull
    public static String mapError(@NonNull final com.privonor.android.mobile.Error error) {
        return JsonHelper.describeError(error);
    }

    @NonNull
    public static String mapLoginInfo(@NonNull final LoginInfo loginInfo) {
        return mapAuthToken(loginInfo.getToken());
    }

    @NonNull
    public static String mapAuthToken(@NonNull final AuthToken authToken) {
        return authToken.getValue().toString();
    }

    public static void acceptVoid(@Nullable final Void unused) {
        Logger.debug("The web shop has been opened.");
    }

    public static void acceptJsonObject(@NonNull final JSONObject json) {
        Logger.debug("Bridge answer: %s", json);
    }

    // Readers of the config's common and payments sections, one setting each.

    private static Optional<Boolean> optBoolean(@NonNull final JSONObject json, @NonNull final String key) {
        // has() is true for a JSON null, so "sandbox": null reads as false, not as unset.
        // optInteger reads a JSON null as 0 the same way.
        return json.has(key) ? Optional.of(json.optBoolean(key)) : Optional.empty();
    }

    private static Optional<Integer> optInteger(@NonNull final JSONObject json, @NonNull final String key) {
        return json.has(key) ? Optional.of(json.optInt(key)) : Optional.empty();
    }

    public static Optional<Boolean> mapJsonKind0(@NonNull final JSONObject json) { return optBoolean(json, "sandbox"); }
    public static Optional<Boolean> mapJsonKind1(@NonNull final JSONObject json) { return optBoolean(json, "debug"); }
    public static Optional<String> mapJsonKind3(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("logLevel", json)); }
    /**
     * Upper-cased in Locale.ROOT, so "debug" maps the same in every device locale. An unknown name
     * throws IllegalArgumentException from valueOf.
     */
    public static LogLevel mapStringKind4(@NonNull final String text) { return LogLevel.valueOf(text.toUpperCase(Locale.ROOT)); }
    public static Optional<Boolean> mapJsonKind5(@NonNull final JSONObject json) { return optBoolean(json, "allowBundlesAsInApp"); }
    public static Optional<Boolean> mapJsonKind6(@NonNull final JSONObject json) { return optBoolean(json, "allowVirtualCurrencyAsInApp"); }
    public static Optional<Boolean> mapJsonKind7(@NonNull final JSONObject json) { return optBoolean(json, "collapseRestoredMultiUnitPurchases"); }
    public static Optional<Boolean> mapJsonKind8(@NonNull final JSONObject json) { return optBoolean(json, "deferredAuthentication"); }
    public static Optional<Boolean> mapJsonKind9(@NonNull final JSONObject json) { return optBoolean(json, "fallbackToDeviceLocale"); }
    public static Optional<Boolean> mapJsonKind10(@NonNull final JSONObject json) { return optBoolean(json, "fetchPersonalizedProductsOnly"); }
    public static Optional<Boolean> mapJsonKind11(@NonNull final JSONObject json) { return optBoolean(json, "skipNonExistentProductsOnQuery"); }
    public static Optional<Boolean> mapJsonKind12(@NonNull final JSONObject json) { return optBoolean(json, "useGeoLocaleOnProductQuery"); }
    public static Optional<Integer> mapJsonKind13(@NonNull final JSONObject json) { return optInteger(json, "maxItemsPerProductRequest"); }
    public static Optional<Integer> mapJsonKind14(@NonNull final JSONObject json) { return optInteger(json, "maxParallelProductRequests"); }
    public static Optional<Long> mapJsonKind15(@NonNull final JSONObject json) { return json.has("productCacheTtlMillis") ? Optional.of(json.optLong("productCacheTtlMillis")) : Optional.empty(); }
    public static Optional<String> mapJsonKind16(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("locale", json)); }
    /**
     * A locale that does not parse gives empty, and the override is skipped.
     */
    public static Optional<LocaleInfo> mapStringKind28(@NonNull final String text) { return LocaleInfo.parse(text).asRight(); }
    public static Optional<String> mapJsonKind17(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("redirectUrl", json)); }
    public static Optional<Integer> mapJsonKind18(@NonNull final JSONObject json) { return optInteger(json, "redirectTimeoutSecs"); }
    public static Optional<String> mapJsonKind19(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("redirectButtonText", json)); }
    public static Optional<Integer> mapJsonKind20(@NonNull final JSONObject json) { return optInteger(json, "redirectCondition"); }
    public static Optional<String> mapJsonKind21(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("customUserId", json)); }
    public static Optional<String> mapJsonKind22(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("attributionUserId", json)); }
    public static Optional<String> mapJsonKind23(@NonNull final JSONObject json) { return Optional.ofNullable(readJsonValue("installSource", json)); }
    public static Optional<Boolean> mapJsonKind24(@NonNull final JSONObject json) { return optBoolean(json, "showLogo"); }
    public static Optional<Boolean> mapJsonKind25(@NonNull final JSONObject json) { return optBoolean(json, "buyButtonSolution"); }
    public static Optional<Boolean> mapJsonKind26(@NonNull final JSONObject json) { return optBoolean(json, "emailCollectionConsentOptIn"); }
    public static Optional<Boolean> mapJsonKind27(@NonNull final JSONObject json) { return optBoolean(json, "redirectAppRelaunch"); }

    /** The payment page's kind by name: "webview", "system", "customTabs", "twa". */
    @NonNull
    public static ConfigWithoutIntegration.Payments.Activity mapStringDefault(@NonNull final String name) {
        // The names match case-insensitively; "webview" and any unknown name give the web view.
        if (testStringKind8(name)) {
            return ConfigWithoutIntegration.Payments.Activity.forSystem();
        }
        if (testStringKind9(name)) {
            return ConfigWithoutIntegration.Payments.Activity.forCustomTabs();
        }
        if (testStringKind11(name)) {
            return ConfigWithoutIntegration.Payments.Activity.forTrustedWebActivity();
        }
        return ConfigWithoutIntegration.Payments.Activity.forWebView();
    }

    // Names of the config's choices.
    public static boolean testStringKind2(@NonNull final String text) { return "jwt".equalsIgnoreCase(text); }
    public static boolean testStringKind3(@NonNull final String text) { return "autoJwt".equalsIgnoreCase(text); }
    /**
     * One test covers both names, so "oauth2" and "widget" are taken the same way wherever this
     * test is used.
     */
    public static boolean testStringKind4(@NonNull final String text) { return "oauth2".equalsIgnoreCase(text) || "widget".equalsIgnoreCase(text); }
    public static boolean testStringKind5(@NonNull final String text) { return "light".equalsIgnoreCase(text); }
    public static boolean testStringKind6(@NonNull final String text) { return "dark".equalsIgnoreCase(text); }
    public static boolean testStringKind7(@NonNull final String text) { return "webview".equalsIgnoreCase(text); }
    public static boolean testStringKind8(@NonNull final String text) { return "system".equalsIgnoreCase(text); }
    public static boolean testStringKind9(@NonNull final String text) { return "customTabs".equalsIgnoreCase(text); }
    public static boolean testStringKind11(@NonNull final String text) { return "twa".equalsIgnoreCase(text); }
    public static boolean testStringKind12(@NonNull final String text) { return "show".equalsIgnoreCase(text); }
    public static boolean testStringKind13(@NonNull final String text) { return "hide".equalsIgnoreCase(text); }

    /**
     * Reading the config JSON into the store's config, and the store's values into JSON.
     */
    public static final class JsonHelper {

        private JsonHelper() {
        }

        /** The payment page's events, as they reach the game. */
        public enum PaymentEventType {
            OPENED("opened"),
            COMPLETED("completed"),
            CANCELLED("cancelled");

            @NonNull
            public final String wireName;

            PaymentEventType(@NonNull final String wireName) {
                this.wireName = wireName;
            }
        }

        /** The outcome of a validation, as it reaches the game. */
        public enum NativeValidateResult {
            VALID("valid"),
            INVALID("invalid");

            @NonNull
            public final String wireName;

            NativeValidateResult(@NonNull final String wireName) {
                this.wireName = wireName;
            }

            /**
             * Case-sensitive: only "valid" and "invalid" match.
             */
            public static boolean matchesString(@Nullable final String text) {
                for (NativeValidateResult value : values()) {
                    if (value.wireName.equals(text)) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            public static NativeValidateResult fromString(@NonNull final String text) {
                for (NativeValidateResult value : values()) {
                    if (value.wireName.equals(text)) {
                        return value;
                    }
                }
                // Unlike matchesString, an unknown name throws here.
                throw new IllegalArgumentException("No validate result named " + text);
            }
        }

        /** A social network and the access token that it gave the player. */
        public static final class SocialProviderInfo {
            @NonNull
            public final LoginUtils.SocialProvider provider;
            @NonNull
            public final String accessToken;

            public SocialProviderInfo(@NonNull final LoginUtils.SocialProvider provider, @NonNull final String accessToken) {
                this.provider = provider;
                this.accessToken = accessToken;
            }
        }

        @NonNull
        public static Either<com.privonor.android.mobile.Error, JSONObject> parse(@Nullable final String text) {
            try {
                // String.valueOf turns null into "null", which is not a JSON object, so a null
                // input gives a left value and no NullPointerException.
                return Either.right(new JSONObject(String.valueOf(text)));
            } catch (JSONException e) {
                return Either.left(com.privonor.android.mobile.Error.of(e));
            }
        }

        public static boolean testString(@Nullable final String text) {
            return text != null && !text.isEmpty();
        }

        @NonNull
        public static Optional<Object> readValue(@NonNull final String key, @NonNull final JSONObject json) {
            // A JSON null reads as absent.
            return Optional.ofNullable(json.opt(key)).filter(value -> value != JSONObject.NULL);
        }

        // The authentication section.

        @NonNull
        public static Either<com.privonor.android.mobile.Error, ProjectId> parseEntry(@NonNull final JSONObject json) {
            // A missing or non-numeric id reads as 0; ProjectId.parse decides whether 0 is
            // accepted.
            return ProjectId.parse(json.optInt("projectId", 0));
        }

        @NonNull
        public static Either<com.privonor.android.mobile.Error, LoginUuid> readEntry(@NonNull final JSONObject json) {
            return LoginUuid.parse(readJsonValue("loginUuid", json));
        }

        @NonNull
        public static Either<com.privonor.android.mobile.Error, OAuth2ClientId> decodeEntry(@NonNull final JSONObject json) {
            // A missing or non-numeric client id reads as 0; OAuth2ClientId.parse decides whether
            // 0 is accepted.
            return OAuth2ClientId.parse(json.optInt("oauth2ClientId", 0));
        }

        @NonNull
        public static Either<com.privonor.android.mobile.Error, JWT> extractEntry(@NonNull final JSONObject json) {
            return JWT.parse(readJsonValue("jwt", json));
        }

        /** The social login of the authentication, present where it names a social provider. */
        @NonNull
        public static Optional<SocialProviderInfo> loadEntry(@NonNull final JSONObject json) {
            // A provider name that does not parse gives empty, so the authentication is then not
            // social and no error is raised. A missing access token reads as "".
            return Optional.ofNullable(readJsonValue("socialProvider", json)).filter(JsonHelper::testString)
                    .flatMap(name -> LoginUtils.SocialProvider.parse(name).asRight())
                    .map(provider -> new SocialProviderInfo(provider, json.optString("socialAccessToken")));
        }

        /** The authentication type; "autoJwt" where none is given. */
        @NonNull
        public static Optional<String> buildFromEntry(@NonNull final JSONObject json) {
            return Optional.of(json.optString("type", "autoJwt"));
        }

        @NonNull
        public static Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod convertEntry(@NonNull final JSONObject json) {
            // Defaults to NATIVE_DEVICE_ID. The name must match exactly, and an unknown one throws
            // IllegalArgumentException.
            return Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod.valueOf(
                    json.optString("deviceIdGenerationMethod", Config.Integration.Privonor.Authentication.ForAutoJWT.DeviceIdGenerationMethod.NATIVE_DEVICE_ID.name()));
        }

        public static boolean wrapEntry(@NonNull final JSONObject json) {
            return json.optBoolean("forceLogoutExistingJWTs", false);
        }

        @NonNull
        public static Config.Integration.Privonor.Events mapEntry(@NonNull final JSONObject json) {
            return Config.Integration.Privonor.Events.newBuilder()
                    .withDefaultQueryPeriodMillis(json.optLong("queryPeriodMillis", Config.Integration.Privonor.Events.Builder.DEFAULT_QUERY_PERIOD_MILLIS))
                    .build();
        }

        @NonNull
        public static Config.Integration.Privonor.Events createDefault() {
            return Config.Integration.Privonor.Events.newBuilder().build();
        }

        @NonNull
        public static Optional<LoginPrivonorWidget.OpenMode> unpackEntry(@NonNull final JSONObject json) {
            // valueOf matches the name exactly, and an unknown open mode throws
            // IllegalArgumentException.
            return Optional.ofNullable(readJsonValue("openMode", json)).map(LoginPrivonorWidget.OpenMode::valueOf);
        }

        @NonNull
        public static Optional<String> resolveEntry(@NonNull final JSONObject json) {
            return Optional.ofNullable(readJsonValue("locale", json));
        }

        /** {"provider", "accessToken"} of a social login. */
        @NonNull
        public static Either<com.privonor.android.mobile.Error, SocialProviderInfo> translateEntry(@NonNull final JSONObject json) {
            final String accessToken = readJsonValue("accessToken", json);
            // A missing, null or empty token is refused before the provider is read.
            if (!testString(accessToken)) {
                return Either.left(com.privonor.android.mobile.Error.of("A social login needs an access token."));
            }
            return LoginUtils.SocialProvider.parse(json.optString("provider")).mapRight(provider -> new SocialProviderInfo(provider, accessToken));
        }

        /** {"loginUuid", "oauth2ClientId", "locale", "openMode"} as the login widget's arguments. */
        @NonNull
        public static Either<com.privonor.android.mobile.Error, LoginPrivonorWidget.Args> parseLoginWidgetArgs(@NonNull final JSONObject json) {
            final Either<com.privonor.android.mobile.Error, OAuth2ClientId> clientId = decodeEntry(json);
            // When both fail, the login UUID's error is the answer.
            return readEntry(json).flatMapRight(uuid -> clientId.mapRight(id -> {
                final LoginPrivonorWidget.Args args = new LoginPrivonorWidget.Args(uuid, id);
                // The locale is applied before the open mode; a locale that does not parse is
                // skipped.
                final LoginPrivonorWidget.Args withLocale = resolveEntry(json).map(locale -> (LoginPrivonorWidget.Args) mapWidgetArgsWithText(locale, args)).orElse(args);
                return unpackEntry(json).map(mode -> openLoginWidget(mode, withLocale)).orElse(withLocale);
            }));
        }

        // The config's integration, one authentication each: the steps of buildConfigWithPayments.

        @NonNull
        private static Config config(@NonNull final Config.Integration.Privonor.Authentication authentication, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics) {
            return new Config(common, new Config.Integration.Privonor(authentication, events), payments, analytics);
        }

        /** JWT login: the JWT is read, then the project id. */
        @NonNull
        public static Object buildConfigWithJwt(@NonNull final Either projectId, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final JWT jwt) {
            return projectId.mapRight(new PaymentsJwtFunction(jwt, common, events, payments, analytics, 1));
        }

        @NonNull
        public static Config buildJwtConfigWithProjectId(@NonNull final JWT jwt, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final ProjectId projectId) {
            return config(Config.Integration.Privonor.Authentication.forJWT(projectId, jwt, JWT_REFRESHER), common, events, payments, analytics);
        }

        /** Device-id (auto JWT) or social login: the project id is read, then the login UUID. */
        @NonNull
        public static Object buildConfigForProject(@NonNull final Either loginUuid, @NonNull final Optional social, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final ProjectId projectId) {
            return loginUuid.mapRight(new ConfigBoundFunction(social, projectId, common, events, payments, analytics));
        }

        @NonNull
        public static Config buildConfigForLogin(@NonNull final Optional social, @NonNull final ProjectId projectId, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final LoginUuid loginUuid) {
            // With a social provider the login is social; without one it is the automatic JWT for
            // the device.
            final Config.Integration.Privonor.Authentication authentication = social.isPresent()
                    ? Config.Integration.Privonor.Authentication.forSocial(projectId, loginUuid, ((SocialProviderInfo) social.get()).provider, ((SocialProviderInfo) social.get()).accessToken)
                    : Config.Integration.Privonor.Authentication.forAutoJWT(projectId, loginUuid);
            return config(authentication, common, events, payments, analytics);
        }

        /** The login widget, or social OAuth2 login: the project id, the login UUID, then the client id. */
        @NonNull
        public static Object buildConfigWithProjectId(@NonNull final Either loginUuid, @NonNull final Either clientId, @NonNull final Optional social, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final ProjectId projectId) {
            return loginUuid.flatMapRight(new ConfigJsonFunction(clientId, social, common, events, payments, analytics, projectId));
        }

        @NonNull
        public static Object buildConfigWithLoginUuid(@NonNull final Either clientId, @NonNull final Optional social, @NonNull final ProjectId projectId, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final LoginUuid loginUuid) {
            return clientId.mapRight(new ConfigJsonFunction(social, projectId, loginUuid, common, events, payments, analytics, 0));
        }

        @NonNull
        public static Config buildConfigWithClientId(@NonNull final Optional social, @NonNull final ProjectId projectId, @NonNull final LoginUuid loginUuid, @NonNull final ConfigWithoutIntegration.Common common, @Nullable final Config.Integration.Privonor.Events events, @NonNull final ConfigWithoutIntegration.Payments payments, @NonNull final ConfigWithoutIntegration.Analytics analytics, @NonNull final OAuth2ClientId clientId) {
            // With a social provider the login is social over OAuth2; without one it is the login
            // widget.
            final Config.Integration.Privonor.Authentication authentication = social.isPresent()
                    ? Config.Integration.Privonor.Authentication.forSocial(projectId, loginUuid, clientId, ((SocialProviderInfo) social.get()).provider, ((SocialProviderInfo) social.get()).accessToken)
                    : Config.Integration.Privonor.Authentication.forWidget(projectId, loginUuid, clientId);
            return config(authentication, common, events, payments, analytics);
        }

        public static void acceptSocialProviderKind0(@NonNull final SocialProviderInfo info) {
            Logger.debug("Social login with %s by login UUID", info.provider.getName());
        }

        public static void acceptSocialProviderKind1(@NonNull final SocialProviderInfo info) {
            Logger.debug("Social login with %s by OAuth2 client", info.provider.getName());
        }

        // The config's other sections.

        @NonNull
        public static ConfigWithoutIntegration.Common parseObject(@NonNull final JSONObject json) {
            // Starts from the defaults; each key present overrides one setting, and absent keys
            // keep the default.
            ConfigWithoutIntegration.Common c = ConfigWithoutIntegration.Common.getDefault();
            c = mapJsonKind0(json).map(c::withSandboxEnabled).orElse(c);
            c = mapJsonKind1(json).map(c::withDebugEnabled).orElse(c);
            c = mapJsonKind3(json).map(PrivonorStoreClientNativeAndroid::mapStringKind4).map(c::withLogLevel).orElse(c);
            c = mapJsonKind5(json).map(c::withAllowBundlesAsInApp).orElse(c);
            c = mapJsonKind6(json).map(c::withAllowVirtualCurrencyAsInApp).orElse(c);
            c = mapJsonKind7(json).map(c::withCollapseRestoredMultiUnitPurchases).orElse(c);
            c = mapJsonKind8(json).map(c::withDeferredAuthenticationEnabled).orElse(c);
            c = mapJsonKind9(json).map(c::withFallbackToDeviceLocale).orElse(c);
            c = mapJsonKind10(json).map(c::withFetchPersonalizedProductsOnly).orElse(c);
            c = mapJsonKind11(json).map(c::withSkipNonExistentProductsOnQuery).orElse(c);
            c = mapJsonKind12(json).map(c::withUseGeoLocaleOnProductQuery).orElse(c);
            c = mapJsonKind13(json).map(c::withMaxItemsPerProductRequest).orElse(c);
            c = mapJsonKind14(json).map(c::withMaxParallelProductRequests).orElse(c);
            c = mapJsonKind15(json).map(c::withProductCacheTtlMillis).orElse(c);
            c = mapJsonKind16(json).flatMap(PrivonorStoreClientNativeAndroid::mapStringKind28).map(c::withLocaleOverride).orElse(c);
            return c;
        }

        @NonNull
        public static ConfigWithoutIntegration.Payments readObject(@NonNull final JSONObject json) {
            ConfigWithoutIntegration.Payments p = ConfigWithoutIntegration.Payments.getDefault();
            // Uri.parse does not validate, so any string is taken as the redirect URL.
            p = mapJsonKind17(json).map(Uri::parse).map(p::withRedirectUrl).orElse(p);
            p = mapJsonKind18(json).map(p::withRedirectTimeoutSecs).orElse(p);
            p = mapJsonKind19(json).map(p::withRedirectButtonText).orElse(p);
            p = mapJsonKind20(json).map(p::withRedirectCondition).orElse(p);
            p = mapJsonKind21(json).map(p::withCustomUserId).orElse(p);
            p = mapJsonKind22(json).map(p::withAttributionUserId).orElse(p);
            p = mapJsonKind23(json).map(p::withInstallSource).orElse(p);
            p = mapJsonKind24(json).map(p::withShowLogoEnabled).orElse(p);
            p = mapJsonKind25(json).map(p::withBuyButtonSolutionEnabled).orElse(p);
            p = mapJsonKind26(json).map(p::withEmailCollectionConsentOptInEnabled).orElse(p);
            p = mapJsonKind27(json).map(p::withRedirectAppRelaunch).orElse(p);
            p = Optional.ofNullable(readJsonValue("activity", json)).map(PrivonorStoreClientNativeAndroid::mapStringDefault).map(p::withActivity).orElse(p);
            // A "theme" that is not an object is ignored, as are "closeButton" and
            // "domainOverride" below.
            p = Optional.ofNullable(json.optJSONObject("theme")).map(JsonHelper::loadObject).map(p::withTheme).orElse(p);
            p = Optional.ofNullable(json.optJSONObject("closeButton")).map(JsonHelper::buildFromObject).map(p::withCloseButton).orElse(p);
            p = Optional.ofNullable(json.optJSONObject("domainOverride")).map(JsonHelper::convertObject).map(p::withDomainOverrideConfig).orElse(p);
            return p;
        }

        @NonNull
        public static ConfigWithoutIntegration.Analytics decodeObject(@NonNull final JSONObject json) {
            return new ConfigWithoutIntegration.Analytics(readJsonValue("gameEngine", json), readJsonValue("gameEngineVersion", json));
        }

        @NonNull
        public static Optional<Pair<String, String>> extractObject(@NonNull final JSONObject json) {
            return Optional.ofNullable(readJsonValue("gameEngine", json)).map(engine -> Pair.create(engine, json.optString("gameEngineVersion")));
        }

        /** The engine and its version of a Pair, as the config's analytics. */
        @NonNull
        public static Config applyConfigPair(@NonNull final Config config, @NonNull final Pair pair) {
            return config.withAnalytics(analytics -> analytics.withGameEngine(String.valueOf(pair.first)).withGameEngineVersion(String.valueOf(pair.second)));
        }

        /** {"style": "light" | "dark" | an id, "size": 0..2} as the payment page's theme. */
        @NonNull
        public static ConfigWithoutIntegration.Payments.Theme loadObject(@NonNull final JSONObject json) {
            // Size stays null when absent; a present non-number reads as 0. The range 0..2 is not
            // checked here.
            final Integer size = json.has("size") ? json.optInt("size") : null;
            final String style = json.optString("style", "");
            // "light" and "dark" match case-insensitively. Any other non-empty name is a custom
            // style, and an empty one leaves the style null.
            final ConfigWithoutIntegration.Payments.Theme.Style s = testStringKind5(style) ? ConfigWithoutIntegration.Payments.Theme.Style.forLight()
                    : testStringKind6(style) ? ConfigWithoutIntegration.Payments.Theme.Style.forDark()
                    : testString(style) ? ConfigWithoutIntegration.Payments.Theme.Style.forCustom(style) : null;
            return applyThemeStyle(size, s, ConfigWithoutIntegration.Payments.Theme.getDefault());
        }

        @NonNull
        public static ConfigWithoutIntegration.Payments.Theme applyThemeStyle(@Nullable final Integer size, @Nullable final ConfigWithoutIntegration.Payments.Theme.Style style, @NonNull final ConfigWithoutIntegration.Payments.Theme theme) {
            return theme.withSize(size).withStyle(style);
        }

        @NonNull
        public static ConfigWithoutIntegration.Payments.CloseButton buildFromObject(@NonNull final JSONObject json) {
            // Only "hide", in any case, hides the button; a missing or other value shows it.
            return testStringKind13(json.optString("visibility")) ? ConfigWithoutIntegration.Payments.CloseButton.hide() : ConfigWithoutIntegration.Payments.CloseButton.show();
        }

        @NonNull
        public static ConfigWithoutIntegration.Payments.DomainOverrideConfig convertObject(@NonNull final JSONObject json) {
            return ConfigWithoutIntegration.Payments.DomainOverrideConfig.getDefault()
                    .withProductionDomain(readJsonValue("production", json))
                    .withSandboxDomain(readJsonValue("sandbox", json));
        }

        @NonNull
        public static Optional<String> mapObject(@NonNull final JSONObject json) {
            return Optional.ofNullable(readJsonValue("activity", json));
        }

        @NonNull
        public static List<Object> mapJsonArray(@NonNull final Function mapper, @NonNull final JSONArray array) {
            final List<Object> out = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // opt(i) can give JSONObject.NULL, which reaches the mapper as it is.
                out.add(mapper.apply(array.opt(i)));
            }
            return out;
        }

        @NonNull
        public static String wrapObject(@NonNull final JSONObject json) {
            return json.optString("purchaseToken");
        }

        @NonNull
        public static List<Object> unpackObject(@NonNull final JSONObject json) {
            final JSONArray products = json.optJSONArray("products");
            return products == null ? Collections.emptyList() : mapJsonArray(new JsonHelperFunction(-1), products);
        }

        @NonNull
        public static Map<String, Object> translateObject(@NonNull final JSONObject json) {
            final HashMap<String, Object> map = new HashMap<>();
            final Iterator<String> keys = json.keys();
            keys.forEachRemaining(new JwtRefreshConsumer(1, json, map));
            return map;
        }

        // Values of the store, as JSON.

        @NonNull
        public static JSONObject convertConfig(@NonNull final Config config) {
            final JSONObject json = new JSONObject();
            put(json, "sandbox", config.getCommon().isSandboxEnabled());
            put(json, "logLevel", config.getCommon().getLogLevel().name());
            put(json, "integration", config.getIntegration().getClass().getSimpleName());
            if (config.getIntegration() instanceof Config.Integration.Privonor) {
                final Config.Integration.Privonor.Authentication auth = ((Config.Integration.Privonor) config.getIntegration()).getAuthentication();
                // ForWidget and ForSocialWithOAuth2 are passed where a ForOAuth2 is taken, so they
                // are tested before plain OAuth2 to keep their own type name. When no kind
                // matches, the authentication is an empty object.
                put(json, "authentication", auth.asForWidget().map(JsonHelper::convertWidgetAuthentication)
                        .orElseGet(() -> auth.asForSocialWithOAuth2().map(JsonHelper::convertSocialOAuth2Authentication)
                        .orElseGet(() -> auth.asForOAuth2().map(JsonHelper::convertOAuth2Authentication)
                        .orElseGet(() -> auth.asForSocial().map(JsonHelper::convertSocialAuthentication)
                        .orElseGet(() -> auth.asForJWT().map(JsonHelper::convertJwtAuthentication)
                        .orElseGet(() -> auth.asForAutoJWT().map(JsonHelper::convertAutoJwtAuthentication).orElseGet(JSONObject::new)))))));
            }
            return json;
        }

        private static JSONObject authentication(@NonNull final String type, @NonNull final ProjectId projectId) {
            final JSONObject json = new JSONObject();
            put(json, "type", type);
            put(json, "projectId", projectId.value);
            return json;
        }

        @NonNull
        public static JSONObject convertJwtAuthentication(@NonNull final Config.Integration.Privonor.Authentication.ForJWT auth) {
            return authentication("jwt", auth.getProjectId());
        }

        @NonNull
        public static JSONObject convertAutoJwtAuthentication(@NonNull final Config.Integration.Privonor.Authentication.ForAutoJWT auth) {
            final JSONObject json = authentication("autoJwt", auth.getProjectId());
            put(json, "loginUuid", auth.getLoginUuid().toString());
            put(json, "deviceIdGenerationMethod", auth.getDeviceIdGenerationMethod().name());
            return json;
        }

        @NonNull
        public static JSONObject convertOAuth2Authentication(@NonNull final Config.Integration.Privonor.Authentication.ForOAuth2 auth) {
            final JSONObject json = authentication("oauth2", auth.getProjectId());
            put(json, "loginUuid", auth.getLoginUuid().toString());
            put(json, "oauth2ClientId", convertClientId(auth.getOAuth2ClientId()));
            return json;
        }

        @NonNull
        public static JSONObject convertWidgetAuthentication(@NonNull final Config.Integration.Privonor.Authentication.ForWidget auth) {
            final JSONObject json = convertOAuth2Authentication(auth);
            // Overwrites the "oauth2" type that convertOAuth2Authentication wrote.
            put(json, "type", "widget");
            return json;
        }

        @NonNull
        public static JSONObject convertSocialOAuth2Authentication(@NonNull final Config.Integration.Privonor.Authentication.ForSocialWithOAuth2 auth) {
            final JSONObject json = convertOAuth2Authentication(auth);
            put(json, "type", "social");
            put(json, "socialProvider", auth.getSocialProvider().getName());
            return json;
        }

        @NonNull
        public static JSONObject convertSocialAuthentication(@NonNull final Config.Integration.Privonor.Authentication.ForSocial auth) {
            final JSONObject json = authentication("social", auth.getProjectId());
            put(json, "loginUuid", auth.getLoginUuid().toString());
            put(json, "socialProvider", auth.getSocialProvider().getName());
            return json;
        }

        @NonNull
        public static Integer convertClientId(@NonNull final OAuth2ClientId clientId) {
            return clientId.toInteger();
        }

        @NonNull
        public static String formatClientId(@NonNull final OAuth2ClientId clientId) {
            return String.valueOf(clientId.toInteger());
        }

        @NonNull
        public static JSONObject convertProductDetails(@NonNull final ProductDetails details) {
            final JSONObject json = new JSONObject();
            put(json, "productId", details.getProductId());
            put(json, "productType", details.getProductType());
            put(json, "name", details.getName());
            put(json, "title", details.getTitle());
            put(json, "description", details.getDescription());
            final ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                put(json, "formattedPrice", offer.getFormattedPrice());
                // In micros: 1.99 in the currency is 1990000.
                put(json, "priceAmountMicros", offer.getPriceAmountMicros());
                put(json, "priceCurrencyCode", offer.getPriceCurrencyCode());
            }
            return json;
        }

        @NonNull
        public static JSONObject convertPurchase(@NonNull final Purchase purchase) {
            final JSONObject json = new JSONObject();
            put(json, "products", new JSONArray(purchase.getProducts()));
            put(json, "purchaseToken", purchase.getPurchaseToken());
            put(json, "orderId", purchase.getOrderId());
            put(json, "purchaseState", purchase.getPurchaseState());
            put(json, "purchaseTime", purchase.getPurchaseTime());
            put(json, "quantity", purchase.getQuantity());
            put(json, "acknowledged", purchase.isAcknowledged());
            return json;
        }

        /** Purchases as a JSON array. */
        @NonNull
        public static JSONArray convertCollection(@NonNull final Collection<Purchase> purchases) {
            final JSONArray array = new JSONArray();
            for (Purchase purchase : purchases) {
                array.put(convertPurchase(purchase));
            }
            return array;
        }

        /** Product details as a JSON array. */
        @NonNull
        public static JSONArray convertCollectionItems(@NonNull final Collection<ProductDetails> products) {
            final JSONArray array = new JSONArray();
            for (ProductDetails details : products) {
                array.put(convertProductDetails(details));
            }
            return array;
        }

        @NonNull
        public static JSONObject convertValidateResult(@NonNull final NativeValidateResult result) {
            final JSONObject json = new JSONObject();
            put(json, "result", result.wireName);
            return json;
        }

        @NonNull
        public static JSONObject convertError(@NonNull final com.privonor.android.mobile.Error error) {
            final JSONObject json = new JSONObject();
            put(json, "message", describeError(error));
            put(json, "recoverable", error.isRecoverable());
            return json;
        }

        @NonNull
        public static JSONObject wrapError(@NonNull final com.privonor.android.mobile.Error error) {
            final JSONObject json = new JSONObject();
            put(json, "error", convertError(error));
            return json;
        }

        @NonNull
        public static String formatError(@NonNull final com.privonor.android.mobile.Error error) {
            return wrapError(error).toString();
        }

        @NonNull
        public static String describeError(@NonNull final com.privonor.android.mobile.Error error) {
            // String.valueOf turns a null message into "null".
            return String.valueOf(error.message);
        }
    }

    /**
     * The outcome of a login, as it goes back to the game: {"status": "success", "token",
     * "refreshToken"} or {"status": "failure", "error"}. A success answer can be handed back to
     * loginWithWidget (as "login") to refresh it.
     */
    public abstract static class LoginResult {

        /**
         * The private constructor keeps Success and Failure the only kinds, so accept always calls
         * exactly one of its two consumers.
         */
        private LoginResult() {
        }

        public abstract void accept(@NonNull Consumer<Success> onSuccess, @NonNull Consumer<Failure> onFailure);

        public static final class Success extends LoginResult {
            private static final String STATUS = "success";

            @NonNull
            public final String token;
            @NonNull
            public final Optional<String> refreshToken;
            // Whether the login widget gave it, so that the widget can refresh it.
            public final boolean fromWidget;

            public Success(@NonNull final String token, @NonNull final Optional<String> refreshToken, final boolean fromWidget) {
                this.token = token;
                this.refreshToken = refreshToken;
                this.fromWidget = fromWidget;
            }

            @NonNull
            static Success of(@NonNull final LoginInfo loginInfo, final boolean fromWidget) {
                return new Success(mapLoginInfo(loginInfo), loginInfo.getRefreshToken().map(refresh -> refresh.getValue().toString()), fromWidget);
            }

            @NonNull
            public static Success fromJson(@NonNull final JSONObject json, final boolean fromWidget) {
                // A missing token reads as ""; it is checked only when TokenValue parses it for a
                // refresh.
                return new Success(json.optString("token"), Optional.ofNullable(readJsonValue("refreshToken", json)), fromWidget);
            }

            public static boolean matchesString(@Nullable final String status) {
                // Exact and case-sensitive: "Success" does not match.
                return STATUS.equals(status);
            }

            @Override
            public void accept(@NonNull final Consumer<Success> onSuccess, @NonNull final Consumer<Failure> onFailure) {
                onSuccess.accept(this);
            }

            @NonNull
            JSONObject toJson(@NonNull final String via) {
                final JSONObject json = new JSONObject();
                put(json, "status", STATUS);
                // "login" names the way the result came: "widget", "refresh" or "social".
                put(json, "login", via);
                put(json, "token", token);
                // A missing refresh token is written as JSON null, so the key is always present.
                put(json, "refreshToken", refreshToken.orElse(null));
                return json;
            }
        }

        public static final class Failure extends LoginResult {
            @NonNull
            public final com.privonor.android.mobile.Error error;

            public Failure(@NonNull final com.privonor.android.mobile.Error error) {
                this.error = error;
            }

            @Override
            public void accept(@NonNull final Consumer<Success> onSuccess, @NonNull final Consumer<Failure> onFailure) {
                onFailure.accept(this);
            }

            @NonNull
            JSONObject toJson(@NonNull final String via) {
                // A failure answer is the error object plus "status" and "login".
                final JSONObject json = JsonHelper.wrapError(error);
                put(json, "status", "failure");
                put(json, "login", via);
                return json;
            }
        }
    }
}
