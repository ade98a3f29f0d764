/*
 * Builds HTTP requests for login, order, event and token endpoints, sends them asynchronously
 * through OkHttp, and turns each reply into an Either whose left side carries an Error and whose
 * right side carries the parsed value. Every API method builds its URL and request inside a try
 * block, so a failure while building becomes an already-completed left future instead of a thrown
 * exception. Each request goes through sendRequest, which enqueues the call on the shared client,
 * or on an override set with setHttpClientOverride, and completes a future with the raw Response.
 * sendForJson and sendForNoContent then read the body, check the status and pass the JSON to a
 * parser for that endpoint. The social auth-code path chains two calls: it obtains a code, checks
 * the echoed state, then exchanges the code for login info.
 */
package com.privonor.android.mobile;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.data.AccessToken;
import com.privonor.android.payments.entity.response.InvoicesDataResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.BiFunction;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Service class for making HTTP requests to Privonor servers.
 */
final class Server {

    // CONSTANTS

    private static final int MAX_DEVICE_AUTH_PAYLOAD_LENGTH = 499;

    // TYPES

    public static final class Impl {

        // MEMBERS

        @NonNull
        private final OkHttpClient httpClient;

        // INITIALIZATION

        public Impl() {
            // One client with OkHttp defaults, used by every request unless httpClientOverride is
            // set.
            httpClient = new OkHttpClient.Builder().build();
        }

        // METHODS

        @NonNull
        public OkHttpClient getHttpClient() {
            return httpClient;
        }

    }

    /**
     * Holder idiom: the JVM initializes INSTANCE once, when getImpl first touches this class, so
     * the client is not built until the first request.
     */
    public static final class ImplInstanceHolder {

        // MEMBERS

        @NonNull
        public static final Impl INSTANCE = new Impl();

        // INITIALIZATION

        private ImplInstanceHolder() {

        }

    }

    /**
     * Wraps the code string that authCodeToAuthTokenAsync sends as the form field "code"; the
     * constructor does no checking, and toAuthCodeImpl builds it only from a NonEmptyString.
     */
    public static final class AuthCode {

        // MEMBERS

        @NonNull
        private final String code;

        // INITIALIZATION

        public AuthCode(@NonNull final String code) {
            this.code = code;
        }

        // PROPERTIES

        @NonNull
        public final String getCode() {
            return code;
        }

    }

    /**
     * Items parsed from the "content.items" array of an order reply by parseJson.
     */
    public static final class OrderDetails {

        // TYPES

        public static final class Item {

            // MEMBERS

            @NonNull
            private final NonEmptyString skuNe;
            /**
             * Not range-checked; parseJson sets it to 1 when the item has no usable "quantity".
             */
            private final int quantity;

            // INITIALIZATION

            public Item(@NonNull final NonEmptyString skuNe, final int quantity) {
                this.skuNe = skuNe;
                this.quantity = quantity;
            }

            // PROPERTIES

            public int getQuantity() {
                return quantity;
            }

            @NonNull
            public NonEmptyString getSkuNe() {
                return skuNe;
            }

        }

        // MEMBERS

        @NonNull
        private final List<Item> items;

        // INITIALIZATION

        public OrderDetails(@NonNull final List<Item> items) {
            // The list is stored as given, so changes the caller makes to it later are visible
            // through getItems.
            this.items = items;
        }

        // METHODS

        @NonNull
        public static Either<Error, OrderDetails> parseJson(@NonNull final JSONObject jsonRoot) {
            // Expects a root of the form {"content":{"items":[{"sku":...,"quantity":...}]}}; a
            // missing key, a non-object element or an empty SKU throws and ends in the catch
            // below, so one bad item fails the whole parse, unlike OrderStatusInfo, which skips
            // bad invoices.
            try {
                final JSONObject jsonContent = jsonRoot.getJSONObject("content");
                final JSONArray jsonArrOrderItems = jsonContent.getJSONArray("items");
                final int itemCount = jsonArrOrderItems.length();
                final List<Item> orderItems = new ArrayList<>(jsonArrOrderItems.length());

                // Parse each item
                for (int i = 0; i < itemCount; ++i) {
                    final JSONObject jsonOrderItem = jsonArrOrderItems.getJSONObject(i);
                    // getString throws when "sku" is absent, and an empty Optional from
                    // NonEmptyString.of leads to the throw in the else branch; both paths end in
                    // the same left result.
                    final Optional<NonEmptyString> skuNeOptional = NonEmptyString.of(jsonOrderItem.getString("sku"));
                    // optInt falls back to 1 when "quantity" is absent or not convertible to an
                    // int, so {"sku":"a"} gives an item with quantity 1.
                    final int quantity = jsonOrderItem.optInt("quantity", 1);
                    if (skuNeOptional.isPresent()) {
                        orderItems.add(new Item(skuNeOptional.get(), quantity));
                    } else {
                        // Thrown only to reach the catch; its message is not kept, because the
                        // catch builds its own error.
                        throw new Exception(StringUtils.format("Invalid SKU (item_index=%d)", i));
                    }
                }

                // Create the details entity and return
                return Either.right(new OrderDetails(orderItems));
            } catch (final Exception e) {
                // The error text embeds the whole root JSON rather than the caught exception.
                return Either.left(Error.of("Failed to parse order details from JSON:\n%s", jsonRoot.toString()));
            }
        }

        // PROPERTIES

        @NonNull
        public List<Item> getItems() {
            return items;
        }

    }

    /**
     * Invoices from the "invoices_data" array of an order-status reply;
     * parseOrderStatusResponseImpl also builds an empty instance for a 404.
     */
    public static final class OrderStatusInfo {

        // TYPES

        public static final class Invoice {

            // MEMBERS

            @NonNull
            private final InvoicesDataResponse.Status status;
            /**
             * parse rejects -1, which is also the optLong default for a missing or non-numeric
             * value.
             */
            private final long invoiceId;
            /**
             * Null when "order_id" is absent, non-numeric or negative; exposed as an Optional by
             * getCompletedOrderId.
             */
            @Nullable
            private final Long completedOrderId;

            // INITIALIZATION

            public Invoice(@NonNull final InvoicesDataResponse.Status status, final long invoiceId, @Nullable final Long completedOrderId) {
                this.status = status;
                this.invoiceId = invoiceId;
                this.completedOrderId = completedOrderId;
            }

            /**
             * Checks fields in order (invoice_id, then status, then order_id) and returns a left
             * for the first required field that fails; order_id cannot fail, it only becomes null.
             */
            @NonNull
            public static Either<Error, Invoice> parse(@NonNull final JSONObject jsonRoot) {
                // Parse the invoice ID
                final long invoiceId = jsonRoot.optLong("invoice_id", -1);
                // The -1 default covers both an absent and a non-numeric field, and an explicit -1
                // in the JSON is rejected the same way.
                if (invoiceId == -1) {
                    return Either.left(Error.of("Missing or invalid `invoice_id`"));
                }

                // Parse the invoice status, which must be >= 1
                final int statusUnsafeOffset1 = jsonRoot.optInt("status", -1);
                // The wire value is 1-based: n maps to values()[n - 1]. If Status had three
                // constants, 1 would give index 0, 3 index 2, and 0 or 4 would fall outside the
                // range and yield null.
                final InvoicesDataResponse.Status status = statusUnsafeOffset1 >= 1 && statusUnsafeOffset1 <= InvoicesDataResponse.Status.values().length ? InvoicesDataResponse.Status.values()[statusUnsafeOffset1 - 1] : null;
                if (status == null) {
                    return Either.left(Error.of("Invalid or missing status value: %s", statusUnsafeOffset1));
                }

                // Parse the optional completed order ID, which must also be >= 0
                final long completedOrderIdSigned = jsonRoot.optLong("order_id", -1);
                // Zero is kept as 0L; the -1 default for an absent or non-numeric field becomes
                // null, like any other negative value.
                final Long completedOrderId = completedOrderIdSigned >= 0 ? completedOrderIdSigned : null;

                // Create the invoice object and return
                return Either.right(new Invoice(status, invoiceId, completedOrderId));
            }

            // PROPERTIES

            @NonNull
            public Optional<Long> getCompletedOrderId() {
                return Optional.ofNullable(completedOrderId);
            }

            public long getInvoiceId() {
                return invoiceId;
            }

            @NonNull
            public InvoicesDataResponse.Status getStatus() {
                return status;
            }

        }

        // MEMBERS

        @NonNull
        private final List<Invoice> invoices;

        // INITIALIZATION

        public OrderStatusInfo(@NonNull final List<Invoice> invoices) {
            // The list is stored as given, without a copy.
            this.invoices = invoices;
        }

        // METHODS

        @NonNull
        public static Either<Error, OrderStatusInfo> parse(@NonNull final JSONObject jsonRoot) {
            // Unlike OrderDetails.parseJson, an invoice that fails Invoice.parse is logged and
            // skipped, so three entries whose second has status 0 give a list of two; if every
            // entry fails, the result is still a right with an empty list.
            try {
                // Ensure there is at least one invoice
                final JSONArray jsonArrInvoices = jsonRoot.optJSONArray("invoices_data");
                // optJSONArray gives null both when the key is absent and when it holds a
                // non-array value, so both cases become a left.
                if (jsonArrInvoices == null || jsonArrInvoices.length() == 0) {
                    return Either.left(Error.of("No invoices found in the response"));
                }

                // Parse each invoice
                final List<Invoice> invoices = new ArrayList<>(jsonArrInvoices.length());
                for (int i = 0; i < jsonArrInvoices.length(); ++i) {
                    // Fetch the raw JSON object for the invoice
                    final JSONObject jsonInvoice = jsonArrInvoices.getJSONObject(i);
                    if (jsonInvoice == null) {
                        Logger.warn("Invoice is missing (%d/%d), skipping..", (i + 1), jsonArrInvoices.length());
                        continue;
                    }

                    // Try to parse the invoice
                    final int invoiceIndex = i;
                    // The copy into invoiceIndex exists because the lambda needs an effectively
                    // final value and i changes each pass; a left is logged, a right is appended
                    // to invoices.
                    Invoice.parse(jsonInvoice).voidFold(error -> logInvoiceParseFailureImpl(invoiceIndex, jsonArrInvoices, error), invoices::add);
                }

                // Create the info object from our collection and return
                return Either.right(new OrderStatusInfo(invoices));
            } catch (final Exception e) {
                // Reached when getJSONObject throws on a non-object entry, which aborts the whole
                // parse instead of skipping that entry.
                return Either.left(Error.of(e, "Error parsing OrderStatusInfo"));
            }
        }

        // PROPERTIES

        @NonNull
        public List<Invoice> getInvoices() {
            return invoices;
        }

        // HELPERS

        static void logInvoiceParseFailureImpl(final int index, final JSONArray jsonArrInvoices, final Error error) {
            // Logs a 1-based position: index 0 in a three-entry array prints "(1/3)"; the error's
            // content is not logged.
            Logger.warn("Failed to parse an invoice (%d/%d), skipping..", (index + 1), jsonArrInvoices.length());
        }

    }

    // CONSTRUCTION

    public Server() {

    }

    // PROPERTIES

    @Nullable
    private static volatile OkHttpClient httpClientOverride = null;

    // ACCESS

    @NonNull
    private static Impl getImpl() {
        // The first call here triggers creation of the holder's Impl and its client.
        return ImplInstanceHolder.INSTANCE;
    }

    /**
     * The volatile field is read once into a local, so the null check and the return use the same
     * value even if another thread changes the override in between.
     */
    @NonNull
    private static OkHttpClient getHttpClient() {
        final OkHttpClient httpClientOverride = Server.httpClientOverride;
        if (httpClientOverride != null) {
            return httpClientOverride;
        } else {
            return getImpl().getHttpClient();
        }
    }

    /**
     * Passing null restores the shared default client; the change affects only calls dispatched
     * after the write, since each call takes its client in sendRequest.
     */
    public static void setHttpClientOverride(@Nullable final OkHttpClient httpClientOverride) {
        Server.httpClientOverride = httpClientOverride;
    }

    // API METHODS

    // region Authentication

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, LoginInfo>> authCodeToAuthTokenAsync(
        @NonNull final AuthCode authCode,
        @NonNull final OAuth2ClientId clientId,
        @Nullable final ExecutorService executorService
    ) {
        // Sends a form-encoded POST with grant_type authorization_code; a 200 reply is read by
        // parseAuthCodeLoginInfoImpl, and any other status goes through parseErrorResponse with
        // the message given here.
        try {
            final RequestBody requestBody = new FormBody.Builder()
                .add("code", authCode.getCode())
                .add("grant_type", "authorization_code")
                .add("client_id", String.valueOf(clientId.toInteger()))
                .add("redirect_uri", "https://login.privonor.com/api/blank")
                .build();
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("login.privonor.com")
                .addPathSegments("api/oauth2/token")
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .method("POST", requestBody)
                .build();
            return sendForJson(
                request,
                "AuthCodeToAuthToken",
                Server::parseAuthCodeLoginInfoImpl,
                "Failed to exchange the authentication code for login information",
                executorService
            );
        } catch (final Exception e) {
            // Any exception while building the form, URL or request gives a completed left future
            // and no network call.
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the auth-code exchange request"));
        }
    }

    // endregion

    // region Order

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, OrderDetails>> queryOrderDetailsAsync(
        final long orderId,
        @NonNull final ProjectId projectId,
        @NonNull final AccessToken accessToken,
        @Nullable final ExecutorService executorService
    ) {
        // GET with a bearer header; this uses the handler form of sendForJson so a non-200 status
        // yields an error naming the order_id, yet the error body must still parse as a JSON
        // object, or the body-parsing error is returned instead.
        try {
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("store.privonor.com")
                .addPathSegments(StringUtils.format("api/v2/project/%d/order/%d", projectId.value, orderId))
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + accessToken.getToken())
                .build();
            return sendForJson(
                request,
                "GetOrderDetailsAsync",
                (httpResponse, jsonRoot) -> {
                    if (httpResponse.code() == 200) {
                        return OrderDetails.parseJson(jsonRoot);
                    } else {
                        // Recoverability comes from the HTTP status; the body of the error reply
                        // is not read.
                        return Either.left(Error.of("Failed to retrieve order details (order_id=%d)", orderId).withRecoverability(Recoverability.fromHttpStatus(httpResponse.code())));
                    }
                },
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the order-details request"));
        }
    }

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, OrderStatusInfo>> queryOrderStatusAsync(
        @NonNull final AccessToken accessToken,
        final boolean isSandbox,
        @Nullable final ExecutorService executorService
    ) {
        // The request sets no method or body, so OkHttp sends a GET.
        try {
            // In sandbox mode the host becomes `sandbox-secure.privonor.com`. The access token
            // travels as a query parameter, not a header.
            final String host = (isSandbox ? "sandbox-" : "") + "secure.privonor.com";
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host(host)
                .addPathSegments("paystation2/api/payments/status")
                .addQueryParameter("access_token", accessToken.getToken())
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .build();
            // parseOrderStatusResponseImpl receives every status, not only 200, because this is
            // the handler form of sendForJson.
            return sendForJson(
                request,
                "GetOrderStatusAsync",
                Server::parseOrderStatusResponseImpl,
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the order-status request"));
        }
    }

    // endregion

    // region Events

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, JSONArray>> queryEventsAsync(
        @NonNull final ProjectId projectId,
        @NonNull final AuthToken authToken,
        @Nullable final ExecutorService executorService
    ) {
        // GET of pending events with the project id as a query parameter and the token as a bearer
        // header.
        try {
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("getupdate.privonor.com")
                .addPathSegments("events")
                .addQueryParameter("project_id", String.valueOf(projectId.value))
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + authToken.getValue())
                .build();
            return sendForJson(
                request,
                "QueryEvents",
                Server::parseEventsResponseImpl,
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the events query request"));
        }
    }

    /**
     * Uses sendRequest directly because only the status matters, not a JSON body; the right side
     * carries eventId back so the caller can match results to events.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, Integer>> markEventAsync(
        @NonNull final AuthToken authToken,
        final int eventId,
        @Nullable final ExecutorService executorService
    ) {
        try {
            // Each addPathSegments call appends segments, so event 15 gives the path
            // events/15/processed.
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("getupdate.privonor.com")
                .addPathSegments("events")
                .addPathSegments(String.valueOf(eventId))
                .addPathSegments("processed")
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(new byte[]{}))
                .addHeader("Authorization", "Bearer " + authToken.getValue())
                .build();
            return FutureUtils.map(
                sendRequest(request, "MarkEvent"),
                responseEither -> responseEither.flatMapRight(httpResponse -> handleMarkEventResponseImpl(eventId, httpResponse)),
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the mark-event request"));
        }
    }

    // endregion

    // region JWT

    @SuppressLint("HardwareIds")
    @AnyThread
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static CompletableFuture<Either<Error, JWT>> requestJWTAsync(
        @NonNull final RequestJWTIdentity identity,
        @NonNull final LoginUuid loginUuid,
        final boolean canLogout,
        @Nullable final String payload,
        @Nullable final ExecutorService executorService
    ) {
        // Sends the device name and id as JSON; the URL gets projectId and with_logout first, then
        // a payload query parameter only when the payload is non-blank, truncated to the length
        // limit.
        try {
            final RequestBody requestBody = RequestBody.create(new JSONObject()
                .put("device", identity.deviceName.name)
                .put("device_id", identity.deviceId.id)
                .toString(), MediaType.parse("application/json"));
            // Optional.of a new builder is never empty and each mapping step returns a non-null
            // value, so get() returns the built URL; the steps run in order, so the payload
            // parameter follows projectId and with_logout.
            final HttpUrl privonorLoginJwtWithPayloadUrl = Optional.of(new HttpUrl.Builder())
                .map(builder -> applyLoginDeviceUrlImpl(loginUuid, canLogout, builder))
                .map(builder -> addOptionalPayloadImpl(payload, builder))
                .map(HttpUrl.Builder::build)
                .get();
            Logger.debug("JWT request url: " + privonorLoginJwtWithPayloadUrl);
            final Request request = new Request.Builder()
                .url(privonorLoginJwtWithPayloadUrl)
                .post(requestBody)
                .build();
            // On a 200 reply the "token" field is handed to JWT.parse; other statuses go through
            // parseErrorResponse.
            return sendForJson(
                request,
                "RequestJWTAsync",
                Server::parseJwtResponseImpl,
                "JWT request failed",
                executorService
            );
        } catch (final Exception e) {
            // Also catches JSONException from the body puts, not only URL or request build
            // failures.
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to request a JWT"));
        }
    }

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, JWT>> refreshSocialTokenAsync(
        @NonNull final LoginUtils.SocialProvider provider,
        @NonNull final AuthToken authToken,
        @NonNull final LoginUuid loginUuid,
        @Nullable final ExecutorService executorService
    ) {
        // addPathSegment encodes any slash in the provider name, so the name always stays a single
        // path segment.
        try {
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("login.privonor.com")
                .addPathSegments("api/social")
                .addPathSegment(provider.getName())
                .addPathSegments("refresh_token")
                .addQueryParameter("projectId", loginUuid.toString())
                .build();
            final Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create("{}", MediaType.parse("application/json")))
                .addHeader("Authorization", "Bearer " + authToken.getValue())
                .build();
            // The error message embeds the provider name so failures for different providers can
            // be told apart.
            return sendForJson(
                request,
                "RefreshSocialToken",
                Server::parseRefreshedJwtImpl,
                StringUtils.format("Failed to refresh %s social token", provider.getName()),
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the social-token refresh request"));
        }
    }

    // endregion

    // region Social Login

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, LoginInfo>> socialAccessTokenToLoginInfoAsync(
        @NonNull final LoginUtils.SocialProvider provider,
        @NonNull final String thirdPartyAccessToken,
        @NonNull final LoginUuid loginUuid,
        @Nullable final ExecutorService executorService
    ) {
        // Single call: the third-party token is exchanged directly for a token that
        // parseSocialJwtResponseImpl wraps into LoginInfo, without the auth-code step of the
        // OAuth2ClientId overload.
        try {
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("login.privonor.com")
                .addPathSegments("api/social")
                .addPathSegment(provider.getName())
                .addPathSegments("login_with_token")
                .addQueryParameter("projectId", loginUuid.toString())
                .build();
            // org.json's put with a null value removes the key, so access_token_secret and openid
            // are left out of the sent body.
            final JSONObject requestJson = new JSONObject()
                .put("access_token", thirdPartyAccessToken)
                .put("access_token_secret", null)
                .put("openid", null);
            final Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(requestJson.toString(), MediaType.parse("application/json")))
                .build();
            return sendForJson(
                request,
                "SocialAccessTokenToAuthCode(JWT)",
                Server::parseSocialJwtResponseImpl,
                "Failed to acquire the social token JWT",
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the social login-info request"));
        }
    }

    /**
     * Two steps through FutureUtils.flatMapRight: the AuthCode from
     * socialAccessTokenToAuthCodeAsync is passed to authCodeToAuthTokenAsync with the same
     * clientId and executor.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, LoginInfo>> socialAccessTokenToLoginInfoAsync(
        @NonNull final LoginUtils.SocialProvider provider,
        @NonNull final String thirdPartyAccessToken,
        @NonNull final OAuth2ClientId clientId,
        @Nullable final ExecutorService executorService
    ) {
        return FutureUtils.flatMapRight(
            socialAccessTokenToAuthCodeAsync(provider, thirdPartyAccessToken, clientId, executorService),
            authCode -> authCodeToAuthTokenAsync(authCode, clientId, executorService),
            executorService
        );
    }

    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, AuthCode>> socialAccessTokenToAuthCodeAsync(
        @NonNull final LoginUtils.SocialProvider provider,
        @NonNull final String thirdPartyAccessToken,
        @NonNull final OAuth2ClientId clientId,
        @Nullable final ExecutorService executorService
    ) {
        try {
            // A fresh random state for each call; parseSocialAuthCodeResponseImpl accepts the
            // reply only if login_url echoes this exact value.
            final String state = UUID.randomUUID().toString();
            final okhttp3.HttpUrl url = new okhttp3.HttpUrl.Builder()
                .scheme("https")
                .host("login.privonor.com")
                .addPathSegments("api/oauth2/social")
                .addPathSegment(provider.getName())
                .addPathSegments("login_with_token")
                .addQueryParameter("client_id", String.valueOf(clientId.toInteger()))
                .addQueryParameter("state", state)
                .addQueryParameter("redirect_uri", "https://login.privonor.com/api/blank")
                .addQueryParameter("response_type", "code")
                .addQueryParameter("scope", "offline")
                .build();
            // As above, the null puts remove those keys, so only access_token is sent.
            final JSONObject requestJson = new JSONObject()
                .put("access_token", thirdPartyAccessToken)
                .put("access_token_secret", null)
                .put("openid", null);
            final Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(requestJson.toString(), MediaType.parse("application/json")))
                .build();
            // The lambda captures state so the reply parser can compare it with the echo.
            return sendForJson(
                request,
                "SocialAccessTokenToAuthCode",
                jsonRoot -> parseSocialAuthCodeResponseImpl(state, jsonRoot),
                "Failed to acquire the social token code",
                executorService
            );
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to build the social auth-code request"));
        }
    }

    // endregion

    // HTTP HELPER METHODS

    @AnyThread
    @NonNull
    public static <T> CompletableFuture<Either<Error, T>> sendForJson(
        @NonNull final Request request,
        @NonNull final String debugTag,
        @NonNull final Function<JSONObject, Either<Error, T>> jsonParser,
        @NonNull final String errorMessageIfFailed,
        @Nullable final ExecutorService executorService
    ) {
        // The parser sees only 200 replies; any other status becomes an error through
        // parseErrorResponse, and a body that is not a JSON object fails earlier whatever the
        // status.
        return sendForJson(
            request,
            debugTag,
            (httpResponse, jsonRoot) -> {
                final int statusCode = httpResponse.code();
                if (statusCode == 200) {
                    return jsonParser.apply(jsonRoot);
                }
                return Either.left(parseErrorResponse(jsonRoot, errorMessageIfFailed, statusCode));
            },
            executorService
        );
    }

    /**
     * The handler receives the Response as well as the JSON, so it decides itself how to treat
     * non-200 statuses; exceptions it throws are caught in applyJsonHandlerImpl.
     */
    @AnyThread
    @NonNull
    public static <T> CompletableFuture<Either<Error, T>> sendForJson(
        @NonNull final Request request,
        @NonNull final String debugTag,
        @NonNull final BiFunction<Response, JSONObject, Either<Error, T>> jsonHandler,
        @Nullable final ExecutorService executorService
    ) {
        return FutureUtils.map(
            sendRequest(request, debugTag),
            responseEither -> responseEither.flatMapRight(httpResponse -> parseJsonBodyImpl(debugTag, jsonHandler, httpResponse)),
            executorService
        );
    }

    /**
     * A 2xx reply gives Unit after the body is closed; any other status reads the body as a JSON
     * error. successTag is the tag for dispatch logging and body parsing, errorTag opens the error
     * text.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, Unit>> sendForNoContent(
        @NonNull final Request request,
        @NonNull final String successTag,
        @NonNull final String errorTag,
        @Nullable final ExecutorService executorService
    ) {
        return FutureUtils.map(
            sendRequest(request, successTag),
            responseEither -> responseEither.flatMapRight(httpResponse -> handleNoContentResponseImpl(successTag, errorTag, httpResponse)),
            executorService
        );
    }

    /**
     * No executor is taken; the future is completed from OkHttp's callback thread or, on a
     * dispatch failure, before returning. Both paths complete it with an Either, never
     * exceptionally, and a successful Response's body is left open for the next step to read and
     * close.
     */
    @AnyThread
    @NonNull
    public static CompletableFuture<Either<Error, Response>> sendRequest(
        @NonNull final Request request,
        @NonNull final String debugTag
    ) {
        final CompletableFuture<Either<Error, Response>> completionFuture = new CompletableFuture<>();
        try {
            getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    logSendRequestFailureImpl(debugTag, request, e);
                    // The IOException is turned into a recoverability class by
                    // Recoverability.classifyThrowable, so the caller can tell transport failures
                    // apart.
                    completionFuture.complete(Either.left(Error.of(Recoverability.classifyThrowable(e), "Sending a request has failed")));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    logSendRequestSuccessImpl(debugTag, request, response);
                    // Unsuccessful HTTP status codes are not treated as failures here
                    completionFuture.complete(Either.right(response));
                }
            });
        } catch (final Exception e) {
            // HttpUrl.redact drops the query, user name and password, so tokens sent as query
            // parameters are not logged.
            Logger.errorD(e, "[%s] Dispatching a request has failed:\n  -> %s: %s", debugTag, request.method(), request.url().redact());
            completionFuture.complete(Either.left(Error.of(Recoverability.classifyThrowable(e), "Dispatching a request has failed")));
        }
        return completionFuture;
    }

    /**
     * Reads the whole body as text and parses it as a JSON object; an empty body or a JSON array
     * such as "[]" makes the JSONObject constructor throw and yields a left.
     */
    @AnyThread
    @NonNull
    public static Either<Error, JSONObject> parseResponseBody(@NonNull final Response httpResponse, @NonNull final String debugTag) {
        try {
            final ResponseBody responseBody = httpResponse.body();
            if (responseBody == null) {
                Logger.errorD("[%s] Response is empty", debugTag);
                return Either.left(Error.of("Response body is missing"));
            }
            // string() consumes the body, so it can be read only once; later steps work from the
            // parsed JSONObject.
            final String bodySerialized = responseBody.string();
            // The body may carry tokens, so only its length is logged
            Logger.debug("[%s] Response body received (length=%d)", debugTag, bodySerialized.length());
            httpResponse.body().close();
            return Either.right(new JSONObject(bodySerialized));
        } catch (final Exception e) {
            Logger.errorD(e, "[%s] Failed to parse response body:\n%s", debugTag);
            return Either.left(Error.of(e, "Failed to parse response body"));
        }
    }

    /**
     * Builds a detailed {@link Error} from a JSON error response.
     *
     * @param jsonError The JSON response whose {@code error} object is parsed.
     * @return The final error.
     */
    @AnyThread
    @NonNull
    public static Error parseErrorResponse(@NonNull final JSONObject jsonError, @NonNull final String tag, final int statusCode) {
        // For tag "JWT request failed", status 401 and an "error" object {"code":"X"}, the text is
        // "JWT request failed (code=401):" followed by code=X, description=n/a and details=n/a
        // lines; without an "error" object the suffix is empty.
        return Error.of(
            "%s (code=%d)%s",
            tag,
            statusCode,
            Optional.ofNullable(jsonError.optJSONObject("error")).map(Server::formatErrorDetailsImpl).orElse(""))
            .withRecoverability(Recoverability.fromHttpStatus(statusCode)
        );
    }

    // HELPERS

    @NonNull
    static String truncateDeviceAuthPayload(@NonNull final String payload) {
        // Counts UTF-16 chars before URL encoding, so the encoded parameter can be longer; a
        // 600-char payload keeps its first 499 chars and logs a warning.
        if (payload.length() <= MAX_DEVICE_AUTH_PAYLOAD_LENGTH) {
            return payload;
        } else {
            Logger.warn("JWT request payload is too long, truncating (length=%d limit=%d)", payload.length(), MAX_DEVICE_AUTH_PAYLOAD_LENGTH);
            return payload.substring(0, MAX_DEVICE_AUTH_PAYLOAD_LENGTH);
        }
    }

    /**
     * Throws on null, so callers filter through Optional.ofNullable first; trim strips chars up to
     * space, so "  " counts as blank.
     */
    static boolean isNotBlankTextImpl(final String value) {
        return !value.trim().isEmpty();
    }

    static AuthCode toAuthCodeImpl(final NonEmptyString code) {
        return new AuthCode(code.getString());
    }

    static Error socialTokenCodeInvalidErrorImpl() {
        return Error.of("The parsed social token code is invalid");
    }

    /**
     * An absent refresh token is passed to LoginInfo.create as null.
     */
    static LoginInfo buildLoginInfoImpl(final Optional<AuthRefreshToken> refreshToken, final TokenValue authTokenValue) {
        return LoginInfo.create(AuthToken.of(authTokenValue), refreshToken.orElse(null));
    }

    static LoginInfo toLoginInfoImpl(final TokenValue authTokenValue) {
        return LoginInfo.create(AuthToken.of(authTokenValue));
    }

    // The lambdas of the request helpers above, as their holders (EitherMapperFunction,
    // ServerResponseFunction) name them.

    static <T> Either<Error, T> flatMapJsonResult(final String debugTag, final BiFunction<Response, JSONObject, Either<Error, T>> jsonHandler, final Either<Error, Response> responseEither) {
        // Same step as the lambda inside the handler form of sendForJson.
        return responseEither.flatMapRight(httpResponse -> parseJsonBodyImpl(debugTag, jsonHandler, httpResponse));
    }

    static <T> Either<Error, T> parseJsonBody(final String debugTag, final BiFunction<Response, JSONObject, Either<Error, T>> jsonHandler, final Response httpResponse) {
        return parseJsonBodyImpl(debugTag, jsonHandler, httpResponse);
    }

    static Either<Error, Integer> markEventResult(final int eventId, final Either<Error, Response> responseEither) {
        return responseEither.flatMapRight(httpResponse -> handleMarkEventResponseImpl(eventId, httpResponse));
    }

    static Either<Error, Integer> handleMarkEventResponse(final int eventId, final Response httpResponse) {
        return handleMarkEventResponseImpl(eventId, httpResponse);
    }

    /**
     * A body that fails to parse is returned as the error, with recoverability from the status
     * added only for a non-2xx reply; otherwise the JSON goes to the handler.
     */
    private static <T> Either<Error, T> parseJsonBodyImpl(final String debugTag, final BiFunction<Response, JSONObject, Either<Error, T>> jsonHandler, final Response httpResponse) {
        return parseResponseBody(httpResponse, debugTag).fold(
            jsonParsingError -> withHttpStatusRecoverabilityImpl(httpResponse, jsonParsingError),
            jsonRoot -> applyJsonHandlerImpl(jsonHandler, httpResponse, debugTag, jsonRoot)
        );
    }

    // The JSON step of a request whose handler reads only the JSON root.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either handleJsonResponse(final Function jsonHandler, final String debugTag, final Response httpResponse, final JSONObject jsonRoot) {
        // Adapts a Function over the JSON root into the BiFunction form by ignoring the Response;
        // raw types carry the unchecked cast.
        return applyJsonHandlerImpl((response, json) -> (Either) jsonHandler.apply(json), httpResponse, debugTag, jsonRoot);
    }

    /**
     * isSuccessful covers 200 to 299; only outside that range is the status used to set
     * recoverability.
     */
    static <T> Either<Error, T> withHttpStatusRecoverabilityImpl(final Response httpResponse, final Error jsonParsingError) {
        if (httpResponse.isSuccessful()) {
            return Either.left(jsonParsingError);
        }
        return Either.left(jsonParsingError.withRecoverability(Recoverability.fromHttpStatus(httpResponse.code())));
    }

    /**
     * Catching here keeps a throwing handler from escaping into the future chain, turning it into
     * a left instead.
     */
    static <T> Either<Error, T> applyJsonHandlerImpl(final BiFunction<Response, JSONObject, Either<Error, T>> jsonHandler, final Response httpResponse, final String debugTag, final JSONObject jsonRoot) {
        try {
            return jsonHandler.apply(httpResponse, jsonRoot);
        } catch (final Exception e) {
            Logger.errorD(e, "[%s] Response handler has thrown", debugTag);
            return Either.left(Error.of(e, "Failed to handle the response"));
        }
    }

    static Error withStatusErrorImpl(final String tag, final Response httpResponse, final Error handlerError) {
        // Tag "MarkEvent" with status 503 gives the text "MarkEvent (code=503)", with
        // recoverability from that status.
        return Error.of("%s (code=%d)", tag, httpResponse.code()).withRecoverability(Recoverability.fromHttpStatus(httpResponse.code()));
    }

    /**
     * Each missing field prints "n/a".
     */
    static String formatErrorDetailsImpl(final JSONObject jsonError) {
        return StringUtils.format(
            ":\n  code=%s\n  description=%s\n  details=%s\n",
            jsonError.optString("code", "n/a"),
            jsonError.optString("description", "n/a"),
            jsonError.optString("details", "n/a")
        );
    }

    /**
     * A 404 gives an empty invoice list whatever the body holds, but only after the body has
     * parsed as JSON, so a 404 with a non-JSON body is still a left; every other status, including
     * errors, is parsed as status info.
     */
    static Either<Error, OrderStatusInfo> parseOrderStatusResponseImpl(final Response httpResponse, final JSONObject jsonRoot) {
        if (httpResponse.code() == 404) {
            return Either.right(new OrderStatusInfo(Collections.emptyList()));
        } else {
            return OrderStatusInfo.parse(jsonRoot);
        }
    }

    static Either<Error, JSONArray> parseEventsResponseImpl(final Response httpResponse, final JSONObject jsonRoot) {
        // An absent, null or non-array `events` value means there are no events
        if (!(jsonRoot.opt("events") instanceof JSONArray)) {
            // isNull is true for an absent key and for JSON null, so only a present non-array
            // value such as {"events":"x"} logs a warning naming its type, here String.
            if (!jsonRoot.isNull("events")) {
                Logger.warn("[QueryEvents] Treated a malformed events answer as no events (events_type=%s)", jsonRoot.opt("events").getClass().getSimpleName());
            }
            return Either.right(new JSONArray());
        }

        // Done, return the event JSON array
        return Either.right(jsonRoot.optJSONArray("events"));
    }

    static Either<Error, Unit> handleNoContentResponseImpl(final String successTag, final String errorTag, final Response httpResponse) {
        try {
            if (httpResponse.isSuccessful()) {
                if (httpResponse.body() != null) {
                    httpResponse.body().close();
                }
                return Either.rightUnit();
            } else {
                // A non-2xx reply whose body is not JSON becomes a plain status error; a JSON body
                // is read for its "error" object.
                return Either.left(parseResponseBody(httpResponse, successTag)
                    .fold(
                        jsonParsingError -> withStatusErrorImpl(errorTag, httpResponse, jsonParsingError),
                        jsonError -> parseErrorResponse(jsonError, errorTag, httpResponse.code())
                    ));
            }
        } catch (final Exception e) {
            Logger.errorD(e, "[%s] Response handling has thrown", successTag);
            return Either.left(Error.of(e, "Failed to handle the response"));
        }
    }

    /**
     * Only the status matters; the body is closed before the status check so the connection is
     * released on both outcomes.
     */
    private static Either<Error, Integer> handleMarkEventResponseImpl(final int eventId, final Response httpResponse) {
        try {
            final ResponseBody responseBody = httpResponse.body();
            final int statusCode = httpResponse.code();
            if (responseBody != null) {
                responseBody.close();
            }

            // Ensure the server has marked the event as successfully processed
            // (HTTP status code 200)
            if (statusCode == 200) {
                return Either.right(eventId);
            } else {
                // The error text is the Response's own description, with recoverability from the
                // status.
                return Either.left(Error.of(httpResponse.toString()).withRecoverability(Recoverability.fromHttpStatus(statusCode)));
            }
        } catch (final Exception e) {
            Logger.errorD(e, "[%s] Response handling has thrown", "MarkEvent");
            return Either.left(Error.of(e, "Failed to handle the response"));
        }
    }

    /**
     * with_logout is sent as "1" or "0"; projectId is the UUID string of loginUuid.
     */
    private static HttpUrl.Builder applyLoginDeviceUrlImpl(final LoginUuid loginUuid, final boolean canLogout, final HttpUrl.Builder builder) {
        return builder.scheme("https")
            .host("login.privonor.com")
            .addPathSegments("api/login/device/android")
            .addQueryParameter("projectId", loginUuid.toUuid().toString())
            .addQueryParameter("with_logout", canLogout ? "1" : "0");
    }

    /**
     * A null or blank payload leaves the builder unchanged; otherwise the truncated value is
     * added, and addQueryParameter percent-encodes it.
     */
    static HttpUrl.Builder addOptionalPayloadImpl(@Nullable final String payload, final HttpUrl.Builder builder) {
        return Optional.ofNullable(payload)
            .filter(Server::isNotBlankTextImpl)
            .map(Server::truncateDeviceAuthPayload)
            .map(truncatedPayload -> builder.addQueryParameter("payload", truncatedPayload))
            .orElse(builder);
    }

    /**
     * A missing "token" does not throw here; it reaches JWT.parse as the optString default, and
     * JWT.parse decides the result.
     */
    static Either<Error, JWT> parseJwtResponseImpl(final JSONObject jsonRoot) {
        return JWT.parse(jsonRoot.optString("token"));
    }

    /**
     * access_token is required: getString throws and the catch returns a left. refresh_token is
     * optional, becoming an empty Optional when TokenValue.of gives a left. expires_in 3600 gives
     * a relative expiry of 3600 seconds, 0 gives one of 0, and the -1 default gives none.
     */
    static Either<Error, LoginInfo> parseAuthCodeLoginInfoImpl(final JSONObject jsonRoot) {
        try {
            final String accessTokenString = jsonRoot.getString("access_token");
            final Optional<AuthRefreshToken> authRefreshTokenOptional = TokenValue.of(jsonRoot.optString("refresh_token"))
                .mapRight(AuthRefreshToken::of)
                .asRight();
            final long expiresInSecs = jsonRoot.optLong("expires_in", -1);
            return TokenValue.of(accessTokenString, expiresInSecs > -1 ? ExpiryTime.ofRelativeSecs(expiresInSecs) : null)
                .mapRight(authTokenValue -> buildLoginInfoImpl(authRefreshTokenOptional, authTokenValue));
        } catch (final Exception e) {
            return Either.left(Error.of(e, "Failed to parse the authentication code to login information response"));
        }
    }

    static Either<Error, JWT> parseRefreshedJwtImpl(final JSONObject jsonRoot) {
        // Same reading as parseJwtResponseImpl, here for the refresh endpoint's reply.
        return JWT.parse(jsonRoot.optString("token"));
    }

    static Either<Error, LoginInfo> parseSocialJwtResponseImpl(final JSONObject jsonRoot) {
        try {
            // getString throws when "token" is absent, which the catch turns into a left.
            return TokenValue.of(jsonRoot.getString("token")).mapRight(Server::toLoginInfoImpl);
        } catch (final Exception e) {
            return Either.left(Error.of(e, "Failed to parse the social token JWT response"));
        }
    }

    static Either<Error, AuthCode> parseSocialAuthCodeResponseImpl(final String state, final JSONObject jsonRoot) {
        try {
            // The code and the echoed state come from the query of the returned login_url, parsed
            // with Android's Uri.
            final Uri uri = Uri.parse(jsonRoot.getString("login_url"));
            final String responseState = uri.getQueryParameter("state");
            // The state is checked before the code is read, so a missing or different echo rejects
            // the reply even when it carries a valid code.
            if (responseState == null) {
                Logger.warn("Social login response carried no state echo (sent=%s)", state);
                return Either.left(Error.of("The social token code response carried no state"));
            } else if (!responseState.equals(state)) {
                Logger.warn("Social login state echo does not match the value sent (sent=%s echoed=%s)", state, responseState);
                return Either.left(Error.of("The social token code response state does not match the request"));
            } else {
                Logger.debug("Social login state echo matches the value sent");
            }
            // A missing or blank code yields the error from socialTokenCodeInvalidErrorImpl.
            return NonEmptyString.ofNonBlank(uri.getQueryParameter("code"), Server::socialTokenCodeInvalidErrorImpl)
                .mapRight(Server::toAuthCodeImpl);
        } catch (final Throwable throwable) {
            // Catches Throwable, not only Exception, so any failure while parsing becomes a left.
            return Either.left(Error.of(throwable, "Failed to parse the social token code response"));
        }
    }

    private static void logSendRequestFailureImpl(final String debugTag, final Request request, final Throwable throwable) {
        // Like the dispatch-failure log, the URL is redacted before logging.
        Logger.errorD(throwable, "[%s] Sending a request has failed:\n  -> %s: %s", debugTag, request.method(), request.url().redact());
    }

    private static void logSendRequestSuccessImpl(final String method, final Request request, final Response response) {
        // The parameter named method carries the debug tag and fills the bracketed prefix.
        Logger.debug("[%s] Received a response from the request (code=%d):\n  -> %s: %s", method, response.code(), request.method(), request.url().redact());
    }

}
