/*
 * Talks to the store's HTTP endpoints to create an order for a SKU, read an order's status and
 * page through sellable or virtual item catalogs, and models both the request options and the
 * parsed responses. Api builds each request URL, lets analytics decorate the builder with the auth
 * token, and hands the request to a shared sender together with a static parser. Each public Api
 * call therefore returns a future of Either instead of throwing. Parsing reads a Json wrapper into
 * immutable value classes whose absent fields come back as Maybe. PaymentOptions and its nested
 * settings change only through with-methods. Each copies the fields into a mutable ProxyState,
 * alters one or more of them and builds a new instance, and toRequestJson turns the whole tree
 * into the create-order body.
 */
package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

final class StoreApi {

    /**
     * Private and empty, so the outer class serves only as a namespace for the nested types.
     */
    private StoreApi() {}

    /**
     * Declares no fields of its own. Each call builds a fresh request from its arguments and the
     * analytics passed to the superclass constructor.
     */
    @AnyThread
    public static final class Api extends PrivonorProjectApi {

        public Api(@NonNull PrivonorApiAnalytics analytics) {
            super(analytics);
        }

        /**
         * POSTs a create-order request for one SKU and resolves to the order id and token that
         * createOrderFromJson parses. The body comes from the given options, or the default
         * options when null, with the quantity and the optional external transaction token merged
         * in by toRequestJson. The executor is passed straight to the sender. Any exception while
         * building the body, URL or request is caught and returned as an already completed Left
         * whose message names the sku, so the method does not throw for those.
         */
        @NonNull
        public CompletableFuture<Either<Error, CreateOrderResult>> createOrderBySkuAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                @NonNull String sku,
                @Nullable PaymentOptions paymentOptions,
                long quantity,
                @Nullable String externalTransactionToken,
                @Nullable ExecutorService executor
        ) {
            try {
                // Either use the passed options or fall back to the default ones
                paymentOptions = paymentOptions != null ? paymentOptions : PaymentOptions.getDefault();
                // The token is merged into a local copy of the project settings inside
                // toRequestJson, so the caller's options keep whatever token they held before.
                var body = paymentOptions.toRequestJson(quantity, externalTransactionToken);

                // The SKU becomes its own path segment after payment/item, so sku gold_pack gives
                // a URL ending in payment/item/gold_pack under the project base.
                var url = newProjectUrlBuilder(projectId, "payment/item")
                        .addPathSegment(sku)
                        .build();

                var builder = new Request.Builder();
                builder.url(url);
                // Setting a body with post makes this request a POST. The other calls never set a
                // method and so send GET, the OkHttp default.
                builder.post(RequestBody.create(body.toString(), JSON_MEDIA_TYPE));
                // Runs before build() because it works on the builder, and a built OkHttp Request
                // cannot take further changes.
                analytics.decorateRequest(builder, authToken);

                var request = builder.build();
                // Unlike the catalog queries, this call goes through sendForProjectJson, whose
                // parser receives only the JSONObject and never the status code or headers. The
                // operation name and failure message are passed along for the sender to use.
                var future = sendForProjectJson(request, "StoreCreateOrderBySku", Api::createOrderFromJson, "Failed to create an order", executor);
                return future;
            } catch (Exception e) {
                // The format string takes the sku, so sku gold_pack yields the message Failed to
                // create an order (sku=gold_pack), with the caught exception attached.
                var error = Error.of(e, "Failed to create an order (sku=%s)", sku);
                return FutureUtils.completedAsLeft(error);
            }
        }

        /**
         * GETs the order resource for orderId and resolves to the order's status. The status is
         * none when the response has no status field or one outside OrderStatus. Building failures
         * become a completed Left, as in createOrderBySkuAsync, but this message does not include
         * the id.
         */
        @NonNull
        public CompletableFuture<Either<Error, Maybe<OrderStatus>>> queryOrderStatusAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                long orderId,
                @Nullable ExecutorService executor
        ) {
            try {
                // The id is concatenated into the path as a decimal number, so orderId 1234 gives
                // order/1234.
                var url = newProjectUrlBuilder(projectId, "order/" + orderId).build();
                var builder = new Request.Builder();
                builder.url(url);
                analytics.decorateRequest(builder, authToken);

                var request = builder.build();
                var future = sendForProjectJson(request, "StoreGetOrderStatus", Api::orderStatusFromJson, "Failed to query an order", executor);
                return future;
            } catch (Exception e) {
                var error = Error.of(e, "Failed to query an order");
                return FutureUtils.completedAsLeft(error);
            }
        }

        /**
         * Fetches one page of the project's item catalog, optionally narrowed to specific SKUs. It
         * resolves to the parsed page plus, when the caller asked for it, the user's geo locale
         * taken from the response headers. Each nullable filter is simply left off the query when
         * null, while limit and offset are always sent as given. The custom response handler is
         * used so that headers and the status code reach the parser.
         */
        @NonNull
        public CompletableFuture<Either<Error, VirtualItems>> querySellableItemsAsync(
                @NonNull ProjectId projectId,
                @Nullable AuthToken authToken,
                int limit,
                int offset,
                @Nullable List<String> skus,
                @Nullable String locale,
                @Nullable List<String> additionalFields,
                @Nullable String country,
                @Nullable Boolean loadUserLocale,
                @Nullable ExecutorService executor
        ) {
            // Checked before the try and before any request is built, so an oversized list costs
            // no network call. For example, 120 SKUs fail with requested=120 max=50, and the
            // message tells the caller to chunk, for example into 50, 50 and 20. Exactly 50 is
            // accepted, and an empty list passes and adds no sku[] parameter.
            if (skus != null && skus.size() > 50) {
                var error = Error.of("Too many SKUs in a single sellable items query; chunk to the per-page cap (requested=%d max=%d)",
                        skus.size(), 50);
                return FutureUtils.completedAsLeft(error);
            }

            // Only URL and request building sit inside this try. A failure there becomes a
            // completed Left carrying the generic fetch message.
            try {
                var urlBuilder = newProjectUrlBuilder(projectId, "items");
                // Both values are formatted as decimal integers, so limit 50 and offset 100 give
                // limit=50&offset=100.
                urlBuilder.addQueryParameter("limit", String.valueOf(limit));
                urlBuilder.addQueryParameter("offset", String.valueOf(offset));

                if (skus != null) {
                    // Each SKU adds its own sku[] parameter, so the list a, b produces
                    // sku[]=a&sku[]=b. A duplicate in the list is sent twice.
                    for (var sku : skus) {
                        urlBuilder.addQueryParameter("sku[]", sku);
                    }
                }

                if (locale != null) {
                    urlBuilder.addQueryParameter("locale", locale);
                }

                if (additionalFields != null) {
                    // One additional_fields parameter per entry, repeated rather than joined into
                    // a single value.
                    for (var additionalField : additionalFields) {
                        urlBuilder.addQueryParameter("additional_fields", additionalField);
                    }
                }

                if (country != null) {
                    urlBuilder.addQueryParameter("country", country);
                }

                // Sent only when the caller made an explicit choice. Null leaves the parameter off
                // entirely, while FALSE sends with_geo=false.
                if (loadUserLocale != null) {
                    urlBuilder.addQueryParameter("with_geo", loadUserLocale ? "true" : "false");
                }

                var url = urlBuilder.build();
                var builder = new Request.Builder();
                builder.url(url);
                // The auth token is nullable for catalog queries and is passed to decorateRequest
                // unchanged.
                analytics.decorateRequest(builder, authToken);

                // Captured as a primitive for the lambda below. Null and FALSE both mean the geo
                // headers are ignored when the response is parsed.
                boolean withGeo = loadUserLocale != null && loadUserLocale;
                var request = builder.build();
                // Server.sendForJson hands the parser both the raw Response and the JSON body.
                // sellableItemsFromResponse needs both, for the geo headers and to tell success
                // from an error status.
                var future = Server.sendForJson(request, "StoreGetSellableItems",
                        (response, body) -> sellableItemsFromResponse(withGeo, response, body), executor);
                return future;
            } catch (Exception e) {
                var error = Error.of(e, "Failed to fetch sellable items");
                return FutureUtils.completedAsLeft(error);
            }
        }

        /**
         * Same flow, SKU cap and query parameters as querySellableItemsAsync, sent to
         * items/virtual_items with its own operation name and messages. The response goes through
         * virtualItemsFromResponse, which parses the same VirtualItems shape.
         */
        @NonNull
        public CompletableFuture<Either<Error, VirtualItems>> queryVirtualItemsAsync(
                @NonNull ProjectId projectId,
                @Nullable AuthToken authToken,
                int limit,
                int offset,
                @Nullable List<String> skus,
                @Nullable String locale,
                @Nullable List<String> additionalFields,
                @Nullable String country,
                @Nullable Boolean loadUserLocale,
                @Nullable ExecutorService executor
        ) {
            // Same 50-SKU ceiling as the sellable query, enforced before any request. The two
            // checks are written separately, so changing one limit leaves the other as it is.
            if (skus != null && skus.size() > 50) {
                var error = Error.of("Too many SKUs in a single virtual items query; chunk to the per-page cap (requested=%d max=%d)",
                        skus.size(), 50);
                return FutureUtils.completedAsLeft(error);
            }

            try {
                var urlBuilder = newProjectUrlBuilder(projectId, "items/virtual_items");
                urlBuilder.addQueryParameter("limit", String.valueOf(limit));
                urlBuilder.addQueryParameter("offset", String.valueOf(offset));

                if (skus != null) {
                    for (var sku : skus) {
                        urlBuilder.addQueryParameter("sku[]", sku);
                    }
                }

                if (locale != null) {
                    urlBuilder.addQueryParameter("locale", locale);
                }

                if (additionalFields != null) {
                    for (var additionalField : additionalFields) {
                        urlBuilder.addQueryParameter("additional_fields", additionalField);
                    }
                }

                if (country != null) {
                    urlBuilder.addQueryParameter("country", country);
                }

                if (loadUserLocale != null) {
                    urlBuilder.addQueryParameter("with_geo", loadUserLocale ? "true" : "false");
                }

                var url = urlBuilder.build();
                var builder = new Request.Builder();
                builder.url(url);
                analytics.decorateRequest(builder, authToken);

                // True only for Boolean.TRUE, exactly as in the sellable query.
                boolean withGeo = loadUserLocale != null && loadUserLocale;
                var request = builder.build();
                var future = Server.sendForJson(request, "StoreGetVirtualItems",
                        (response, body) -> virtualItemsFromResponse(withGeo, response, body), executor);
                return future;
            } catch (Exception e) {
                var error = Error.of(e, "Failed to fetch virtual items");
                return FutureUtils.completedAsLeft(error);
            }
        }

        /**
         * Wraps the raw JSONObject in Json and defers to CreateOrderResult.parse, which returns
         * Left when order_id or token is missing.
         */
        @NonNull
        static Either<Error, CreateOrderResult> createOrderFromJson(@NonNull JSONObject json) {
            return CreateOrderResult.parse(Json.of(json));
        }

        /**
         * Always returns Right. A missing status reads as null, and OrderStatus.parse turns null,
         * empty or unknown strings into none, so callers see none as no recognized status rather
         * than as a failure. For example, a status of PAID gives PAID, and a status of refunded
         * gives none.
         */
        @NonNull
        static Either<Error, Maybe<OrderStatus>> orderStatusFromJson(@NonNull JSONObject json) {
            var result = Json.of(json).getString("status").orElse(null);
            return Either.right(OrderStatus.parse(result));
        }

        /**
         * Reads the geo headers first, whatever the status, then parses the body. A 2xx response
         * is parsed as a page; any other status is parsed as a server error carrying the status
         * code. For example, a 404 yields a Left built from the body with code 404, and the locale
         * that was read is dropped.
         */
        @NonNull
        static Either<Error, VirtualItems> sellableItemsFromResponse(boolean loadUserLocale, @NonNull Response response, @NonNull JSONObject body) {
            var geoLocale = loadUserLocale ? parseGeoLocale(response) : null;
            return response.isSuccessful() ? VirtualItems.parse(Json.of(body), geoLocale) : Either.left(Server.parseErrorResponse(body, "Failed to fetch sellable items", response.code()));
        }

        /**
         * Same as sellableItemsFromResponse except for the failure message, so each query reports
         * its own text.
         */
        @NonNull
        static Either<Error, VirtualItems> virtualItemsFromResponse(boolean loadUserLocale, @NonNull Response response, @NonNull JSONObject body) {
            var geoLocale = loadUserLocale ? parseGeoLocale(response) : null;
            return response.isSuccessful() ? VirtualItems.parse(Json.of(body), geoLocale) : Either.left(Server.parseErrorResponse(body, "Failed to fetch virtual items", response.code()));
        }

        /**
         * Builds a locale only when both the language header and the country header are present
         * and non-empty. For example, en and US give a locale for language en and country US. A
         * present language with a missing or empty country gives null, and getGeoLocale then
         * reports none.
         */
        @Nullable
        private static Locale parseGeoLocale(@NonNull Response response) {
            var localeCode = response.header("X-User-Locale-Code");
            var countryCode = response.header("X-User-Country-Code");
            return (localeCode != null && !localeCode.isEmpty() && countryCode != null && !countryCode.isEmpty())
                    ? new Locale(localeCode, countryCode)
                    : null;
        }
    }

    /**
     * Immutable pair of the created order's id and the token returned with it. The constructor is
     * private, so instances come only from parse and create.
     */
    public static final class CreateOrderResult {

        private final long orderId;

        @NonNull
        private final String token;

        @NonNull
        public static Either<Error, CreateOrderResult> parse(@NonNull Json json) {
            // order_id is read first, and the token lookup runs only when it is present. A
            // response missing both fields therefore reports only the order_id error.
            return json.getLong("order_id", () -> Error.of("Create-order response is missing `order_id`")).flatMapRight(orderId -> {
                return json.getString("token", () -> Error.of("Create-order response is missing `token`")).mapRight(token -> {
                    return new CreateOrderResult(orderId, token);
                });
            });
        }

        // The steps of parse, as JsonParsingFunction and LongKeyedFunction name them.

        @NonNull
        static Either<Error, CreateOrderResult> parseToken(@NonNull Json json, @NonNull Long orderId) {
            // Same token lookup and message as the inner step of parse, for a caller that already
            // holds the order id.
            return json.getString("token", () -> Error.of("Create-order response is missing `token`")).mapRight(token -> create(orderId, token));
        }

        @NonNull
        static CreateOrderResult create(@NonNull Long orderId, @NonNull String token) {
            // The Long is unboxed into the primitive field, so orderId must be non-null, as its
            // annotation states.
            return new CreateOrderResult(orderId, token);
        }

        private CreateOrderResult(long orderId, @NonNull String token) {
            this.orderId = orderId;
            this.token = token;
        }

        // The suppliers of parse, as DefaultValueSupplier2 names them.

        static Error supplyDefault() {
            // Same message as the order_id supplier used inside parse.
            return Error.of("Create-order response is missing `order_id`");
        }

        static Error supplyFallback() {
            // Same message as the token supplier used inside parse and parseToken.
            return Error.of("Create-order response is missing `token`");
        }

        public long getOrderId() {
            return orderId;
        }

        @NonNull
        public String getToken() {
            return token;
        }
    }

    /**
     * Items that fail to parse are skipped with a warning.
     */
    public static final class VirtualItems {

        /**
         * Read from has_more and false when the key is absent, so a missing flag reads as no
         * further page.
         */
        private final boolean hasMore;

        @NonNull
        private final List<VirtualItem> items;

        /**
         * Non-null only for a query that asked for the geo locale and received both headers.
         */
        @Nullable
        private final Locale geoLocale;

        /**
         * Always returns Right. Items that fail VirtualItem.parse are logged through
         * warnSkippedItem and left out, so a page can hold fewer items than the server sent. For
         * example, three objects where the second lacks sku log position 2 of 3 and yield two
         * items, in their original order.
         */
        @NonNull
        public static Either<Error, VirtualItems> parse(@NonNull Json json, @Nullable Locale geoLocale) {
            var hasMore = json.getBoolean("has_more").orElse(false);
            var items = new ArrayList<VirtualItem>();

            // An index loop rather than a stream, so the position of each element is available for
            // the warning.
            var objects = json.getObjectArray("items");
            for (int i = 0; i < objects.size(); i++) {
                // A fresh effectively final copy of i, which the error lambda below needs.
                int index = i;
                var object = objects.get(index);
                // The warning reports a 1-based position
                VirtualItem.parse(object).voidFold(error -> warnSkippedItem(index + 1, objects, error), items::add);
            }

            // Wrapped as unmodifiable before it leaves parse, so getItems can hand out the list
            // directly.
            return Either.right(new VirtualItems(hasMore, Collections.unmodifiableList(items), geoLocale));
        }

        private VirtualItems(boolean hasMore, @NonNull List<VirtualItem> items, @Nullable Locale geoLocale) {
            this.hasMore = hasMore;
            this.geoLocale = geoLocale;
            this.items = items;
        }

        public boolean hasMore() {
            return hasMore;
        }

        @NonNull
        public Maybe<Locale> getGeoLocale() {
            return Maybe.ofNullable(geoLocale);
        }

        @NonNull
        public List<VirtualItem> getItems() {
            return items;
        }

        /**
         * Takes the 1-based position and the whole list only to print the position over the total.
         * It logs through Logger.warnD and returns nothing.
         */
        static void warnSkippedItem(int index, @NonNull List<?> objects, @NonNull Error error) {
            Logger.warnD("[Store] Failed to parse an item (%d/%d), skipping: %s", index, objects.size(), error.message);
        }
    }

    /**
     * Immutable view of one catalog entry. Only sku is guaranteed; the scalar and object fields
     * come back as Maybe, and the three lists are unmodifiable.
     */
    public static final class VirtualItem {

        /** The supplier of parse, as DefaultValueSupplier2 names it. */
        static Error supplyDefault() {
            return Error.of("Virtual item is missing `sku`");
        }

        @NonNull
        public static Either<Error, VirtualItem> parse(@NonNull Json json) {
            // Fails only when sku is missing; every other field is filled by create from whatever
            // is present. For example, an object holding only sku gem gives an item with sku gem,
            // isFree false and none for each optional scalar field.
            return json.getString("sku", () -> Error.of("Virtual item is missing `sku`")).mapRight(sku -> create(json, sku));
        }

        /**
         * Nested objects go through their own of methods, which have no failure path, so once sku
         * is found the item is always built. attributes is kept as canonical JSON text rather than
         * parsed.
         */
        @NonNull
        static VirtualItem create(@NonNull Json json, @NonNull String sku) {
            // Only `sku` is required; all other fields are optional
            return new VirtualItem(
                    sku,
                    json.getString("type").orElse(null),
                    json.getString("virtual_item_type").orElse(null),
                    json.getString("name").orElse(null),
                    json.getString("description").orElse(null),
                    json.getString("image_url").orElse(null),
                    json.getCanonicalText("attributes").orElse(null),
                    json.getBoolean("is_free").orElse(false),
                    json.getObject("price").map(Price::of).orElse(null),
                    Collections.unmodifiableList(json.getObjectArray("virtual_prices").stream().map(VirtualPrice::of).collect(Collectors.toList())),
                    Collections.unmodifiableList(json.getObjectArray("promotions").stream().map(Promotion::of).collect(Collectors.toList())),
                    json.getObject("inventory_options").map(InventoryOption::of).orElse(null),
                    json.getObject("limits").map(ItemLimits::of).orElse(null),
                    json.getString("bundle_type").orElse(null),
                    json.getObject("total_content_price").map(Price::of).orElse(null),
                    Collections.unmodifiableList(json.getObjectArray("content").stream().map(Content::of).collect(Collectors.toList())));
        }

        @NonNull
        private final String sku;

        @Nullable
        private final String type;

        @Nullable
        private final String virtualItemType;

        @Nullable
        private final String name;

        @Nullable
        private final String description;

        @Nullable
        private final String imageUrl;

        /**
         * Canonical text of the attributes value, left for callers to parse as they need.
         */
        @Nullable
        private final String attributesJson;

        /**
         * False when is_free is absent from the item.
         */
        private final boolean isFree;

        @Nullable
        private final Price price;

        /**
         * Unmodifiable; each element is built from a virtual_prices entry by VirtualPrice.of.
         */
        @NonNull
        private final List<VirtualPrice> virtualPrices;

        @NonNull
        private final List<Promotion> promotions;

        @Nullable
        private final InventoryOption inventoryOption;

        @Nullable
        private final ItemLimits limits;

        @Nullable
        private final String bundleType;

        @Nullable
        private final Price totalContentPrice;

        /**
         * Bundle contents. Each entry can hold its own nested content list.
         */
        @NonNull
        private final List<Content> content;

        private VirtualItem(
                @NonNull String sku,
                @Nullable String type,
                @Nullable String virtualItemType,
                @Nullable String name,
                @Nullable String description,
                @Nullable String imageUrl,
                @Nullable String attributesJson,
                boolean isFree,
                @Nullable Price price,
                @NonNull List<VirtualPrice> virtualPrices,
                @NonNull List<Promotion> promotions,
                @Nullable InventoryOption inventoryOption,
                @Nullable ItemLimits limits,
                @Nullable String bundleType,
                @Nullable Price totalContentPrice,
                @NonNull List<Content> content
        ) {
            this.sku = sku;
            this.type = type;
            this.virtualItemType = virtualItemType;
            this.name = name;
            this.description = description;
            this.imageUrl = imageUrl;
            this.attributesJson = attributesJson;
            this.isFree = isFree;
            this.price = price;
            this.virtualPrices = virtualPrices;
            this.promotions = promotions;
            this.inventoryOption = inventoryOption;
            this.limits = limits;
            this.bundleType = bundleType;
            this.totalContentPrice = totalContentPrice;
            this.content = content;
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        @NonNull
        public Maybe<String> getType() {
            return Maybe.ofNullable(type);
        }

        @NonNull
        public Maybe<String> getVirtualItemType() {
            return Maybe.ofNullable(virtualItemType);
        }

        @NonNull
        public Maybe<String> getName() {
            return Maybe.ofNullable(name);
        }

        @NonNull
        public Maybe<String> getDescription() {
            return Maybe.ofNullable(description);
        }

        @NonNull
        public Maybe<String> getImageUrl() {
            return Maybe.ofNullable(imageUrl);
        }

        @NonNull
        public Maybe<String> getAttributesJson() {
            return Maybe.ofNullable(attributesJson);
        }

        public boolean isFree() {
            return isFree;
        }

        @NonNull
        public Maybe<Price> getPrice() {
            return Maybe.ofNullable(price);
        }

        @NonNull
        public List<VirtualPrice> getVirtualPrices() {
            return virtualPrices;
        }

        @NonNull
        public List<Promotion> getPromotions() {
            return promotions;
        }

        @NonNull
        public Maybe<InventoryOption> getInventoryOption() {
            return Maybe.ofNullable(inventoryOption);
        }

        @NonNull
        public Maybe<ItemLimits> getLimits() {
            return Maybe.ofNullable(limits);
        }

        @NonNull
        public Maybe<String> getBundleType() {
            return Maybe.ofNullable(bundleType);
        }

        @NonNull
        public Maybe<Price> getTotalContentPrice() {
            return Maybe.ofNullable(totalContentPrice);
        }

        @NonNull
        public List<Content> getContent() {
            return content;
        }

        /**
         * Amounts are BigDecimal, which avoids binary rounding of decimal prices. Each of the
         * three fields is none when its key is absent.
         */
        public static final class Price {

            @Nullable
            private final BigDecimal amount;

            @Nullable
            private final BigDecimal amountWithoutDiscount;

            @Nullable
            private final String currency;

            @NonNull
            public static Price of(@NonNull Json json) {
                return new Price(
                        json.getBigDecimal("amount").orElse(null),
                        json.getBigDecimal("amount_without_discount").orElse(null),
                        json.getString("currency").orElse(null));
            }

            private Price(@Nullable BigDecimal amount, @Nullable BigDecimal amountWithoutDiscount, @Nullable String currency) {
                this.amount = amount;
                this.amountWithoutDiscount = amountWithoutDiscount;
                this.currency = currency;
            }

            @NonNull
            public Maybe<BigDecimal> getAmount() {
                return Maybe.ofNullable(amount);
            }

            @NonNull
            public Maybe<BigDecimal> getAmountWithoutDiscount() {
                return Maybe.ofNullable(amountWithoutDiscount);
            }

            @NonNull
            public Maybe<String> getCurrency() {
                return Maybe.ofNullable(currency);
            }
        }

        public static final class VirtualPrice {

            /**
             * is_default becomes a nullable Boolean, so isDefault() tells an absent flag, reported
             * as none, from an explicit false.
             */
            @NonNull
            public static VirtualPrice of(@NonNull Json json) {
                return new VirtualPrice(
                        json.getString("sku").orElse(null),
                        json.getString("type").orElse(null),
                        json.getBoolean("is_default").orElse(null),
                        json.getObject("calculated_price").map(CalculatedPrice::of).orElse(null));
            }

            @Nullable
            private final String sku;

            @Nullable
            private final String type;

            @Nullable
            private final Boolean isDefault;

            @Nullable
            private final CalculatedPrice calculatedPrice;

            private VirtualPrice(@Nullable String sku, @Nullable String type, @Nullable Boolean isDefault, @Nullable CalculatedPrice calculatedPrice) {
                this.sku = sku;
                this.type = type;
                this.isDefault = isDefault;
                this.calculatedPrice = calculatedPrice;
            }

            @NonNull
            public Maybe<String> getSku() {
                return Maybe.ofNullable(sku);
            }

            @NonNull
            public Maybe<String> getType() {
                return Maybe.ofNullable(type);
            }

            @NonNull
            public Maybe<Boolean> isDefault() {
                return Maybe.ofNullable(isDefault);
            }

            @NonNull
            public Maybe<CalculatedPrice> getCalculatedPrice() {
                return Maybe.ofNullable(calculatedPrice);
            }

            /**
             * The same two amounts as Price, but with no currency field.
             */
            public static final class CalculatedPrice {

                @NonNull
                public static CalculatedPrice of(@NonNull Json json) {
                    return new CalculatedPrice(
                            json.getBigDecimal("amount").orElse(null),
                            json.getBigDecimal("amount_without_discount").orElse(null));
                }

                @Nullable
                private final BigDecimal amount;

                @Nullable
                private final BigDecimal amountWithoutDiscount;

                private CalculatedPrice(@Nullable BigDecimal amount, @Nullable BigDecimal amountWithoutDiscount) {
                    this.amount = amount;
                    this.amountWithoutDiscount = amountWithoutDiscount;
                }

                @NonNull
                public Maybe<BigDecimal> getAmount() {
                    return Maybe.ofNullable(amount);
                }

                @NonNull
                public Maybe<BigDecimal> getAmountWithoutDiscount() {
                    return Maybe.ofNullable(amountWithoutDiscount);
                }
            }
        }

        /**
         * Dates stay as the raw strings from the response, and bonus and limits as canonical JSON
         * text. Nothing here interprets a date or the structure of those objects.
         */
        public static final class Promotion {

            @Nullable
            private final String dateStart;

            @Nullable
            private final String dateEnd;

            @Nullable
            private final Discount discount;

            @Nullable
            private final String bonusJson;

            @Nullable
            private final String limitsJson;

            @NonNull
            public static Promotion of(@NonNull Json json) {
                return new Promotion(
                        json.getString("date_start").orElse(null),
                        json.getString("date_end").orElse(null),
                        json.getObject("discount").map(Discount::of).orElse(null),
                        json.getCanonicalText("bonus").orElse(null),
                        json.getCanonicalText("limits").orElse(null));
            }

            private Promotion(
                    @Nullable String dateStart,
                    @Nullable String dateEnd,
                    @Nullable Discount discount,
                    @Nullable String bonusJson,
                    @Nullable String limitsJson
            ) {
                this.dateStart = dateStart;
                this.dateEnd = dateEnd;
                this.discount = discount;
                this.bonusJson = bonusJson;
                this.limitsJson = limitsJson;
            }

            @NonNull
            public Maybe<String> getDateStart() {
                return Maybe.ofNullable(dateStart);
            }

            @NonNull
            public Maybe<String> getDateEnd() {
                return Maybe.ofNullable(dateEnd);
            }

            @NonNull
            public Maybe<Discount> getDiscount() {
                return Maybe.ofNullable(discount);
            }

            @NonNull
            public Maybe<String> getBonusJson() {
                return Maybe.ofNullable(bonusJson);
            }

            @NonNull
            public Maybe<String> getLimitsJson() {
                return Maybe.ofNullable(limitsJson);
            }

            /**
             * Both values are kept as strings; no numeric parsing happens here, so callers convert
             * them as needed.
             */
            public static final class Discount {

                @Nullable
                private final String percent;

                @Nullable
                private final String value;

                @NonNull
                public static Discount of(@NonNull Json json) {
                    return new Discount(json.getString("percent").orElse(null), json.getString("value").orElse(null));
                }

                private Discount(@Nullable String percent, @Nullable String value) {
                    this.percent = percent;
                    this.value = value;
                }

                @NonNull
                public Maybe<String> getPercent() {
                    return Maybe.ofNullable(percent);
                }

                @NonNull
                public Maybe<String> getValue() {
                    return Maybe.ofNullable(value);
                }
            }
        }

        /**
         * consumable is parsed into an object, while expiration_period is kept only as canonical
         * JSON text.
         */
        public static final class InventoryOption {

            @Nullable
            private final Consumable consumable;

            @Nullable
            private final String expirationPeriodJson;

            @NonNull
            public static InventoryOption of(@NonNull Json json) {
                return new InventoryOption(
                        json.getObject("consumable").map(Consumable::of).orElse(null),
                        json.getCanonicalText("expiration_period").orElse(null));
            }

            private InventoryOption(@Nullable Consumable consumable, @Nullable String expirationPeriodJson) {
                this.consumable = consumable;
                this.expirationPeriodJson = expirationPeriodJson;
            }

            @NonNull
            public Maybe<Consumable> getConsumable() {
                return Maybe.ofNullable(consumable);
            }

            @NonNull
            public Maybe<String> getExpirationPeriodJson() {
                return Maybe.ofNullable(expirationPeriodJson);
            }

            public static final class Consumable {

                /**
                 * Boxed, so an absent usages_count stays distinct from an explicit zero.
                 */
                @Nullable
                private final Long usagesCount;

                @NonNull
                public static Consumable of(@NonNull Json json) {
                    return new Consumable(json.getLong("usages_count").orElse(null));
                }

                private Consumable(@Nullable Long usagesCount) {
                    this.usagesCount = usagesCount;
                }

                @NonNull
                public Maybe<Long> getUsagesCount() {
                    return Maybe.ofNullable(usagesCount);
                }
            }
        }

        public static final class ItemLimits {

            @Nullable
            private final PerUser perUser;

            @NonNull
            public static ItemLimits of(@NonNull Json json) {
                return new ItemLimits(json.getObject("per_user").map(PerUser::of).orElse(null));
            }

            private ItemLimits(@Nullable PerUser perUser) {
                this.perUser = perUser;
            }

            @NonNull
            public Maybe<PerUser> getPerUser() {
                return Maybe.ofNullable(perUser);
            }

            public static final class PerUser {

                @NonNull
                public static PerUser of(@NonNull Json json) {
                    // available and total default to 0 when absent, so a 0 can mean either an
                    // explicit zero or a missing key. recurrent_schedule is none when absent.
                    return new PerUser(
                            json.getInt("available").orElse(0),
                            json.getInt("total").orElse(0),
                            json.getObject("recurrent_schedule").map(RecurrentSchedule::of).orElse(null));
                }

                private final int available;

                private final int total;

                @Nullable
                private final RecurrentSchedule recurrentSchedule;

                private PerUser(int available, int total, @Nullable RecurrentSchedule recurrentSchedule) {
                    this.available = available;
                    this.total = total;
                    this.recurrentSchedule = recurrentSchedule;
                }

                public int getAvailable() {
                    return available;
                }

                public int getTotal() {
                    return total;
                }

                @NonNull
                public Maybe<RecurrentSchedule> getRecurrentSchedule() {
                    return Maybe.ofNullable(recurrentSchedule);
                }

                public static final class RecurrentSchedule {

                    @Nullable
                    private final String intervalType;

                    /**
                     * Plain int, 0 when reset_next_date is absent.
                     */
                    private final int resetNextDate;

                    @NonNull
                    public static RecurrentSchedule of(@NonNull Json json) {
                        return new RecurrentSchedule(
                                json.getString("interval_type").orElse(null),
                                json.getInt("reset_next_date").orElse(0));
                    }

                    private RecurrentSchedule(@Nullable String intervalType, int resetNextDate) {
                        this.intervalType = intervalType;
                        this.resetNextDate = resetNextDate;
                    }

                    @NonNull
                    public Maybe<String> getIntervalType() {
                        return Maybe.ofNullable(intervalType);
                    }

                    public int getResetNextDate() {
                        return resetNextDate;
                    }
                }
            }
        }

        /**
         * One element of a bundle's contents. It carries its own content list, so bundles form
         * trees of any depth.
         */
        public static final class Content {

            @NonNull
            private final String sku;

            @Nullable
            private final String type;

            @Nullable
            private final String name;

            @Nullable
            private final String description;

            @Nullable
            private final String imageUrl;

            private final int quantity;

            @Nullable
            private final Price price;

            @NonNull
            private final List<Content> content;

            @NonNull
            public static Content of(@NonNull Json json) {
                // sku falls back to an empty string when absent so the non-null field holds, and
                // quantity falls back to 1. Nested content recurses through Content.of, so the
                // depth of the result follows the JSON.
                return new Content(
                        json.getString("sku").orElse(""),
                        json.getString("type").orElse(null),
                        json.getString("name").orElse(null),
                        json.getString("description").orElse(null),
                        json.getString("image_url").orElse(null),
                        json.getInt("quantity").orElse(1),
                        json.getObject("price").map(Price::of).orElse(null),
                        Collections.unmodifiableList(json.getObjectArray("content").stream().map(Content::of).collect(Collectors.toList())));
            }

            private Content(
                    @NonNull String sku,
                    @Nullable String type,
                    @Nullable String name,
                    @Nullable String description,
                    @Nullable String imageUrl,
                    int quantity,
                    @Nullable Price price,
                    @NonNull List<Content> content
            ) {
                this.sku = sku;
                this.type = type;
                this.name = name;
                this.description = description;
                this.imageUrl = imageUrl;
                this.quantity = quantity;
                this.price = price;
                this.content = content;
            }

            @NonNull
            public String getSku() {
                return sku;
            }

            @NonNull
            public Maybe<String> getType() {
                return Maybe.ofNullable(type);
            }

            @NonNull
            public Maybe<String> getName() {
                return Maybe.ofNullable(name);
            }

            @NonNull
            public Maybe<String> getDescription() {
                return Maybe.ofNullable(description);
            }

            @NonNull
            public Maybe<String> getImageUrl() {
                return Maybe.ofNullable(imageUrl);
            }

            public int getQuantity() {
                return quantity;
            }

            @NonNull
            public Maybe<Price> getPrice() {
                return Maybe.ofNullable(price);
            }

            @NonNull
            public List<Content> getContent() {
                return content;
            }
        }
    }

    /**
     * Immutable settings for a create-order call. Every with-method returns a new instance and
     * leaves this one untouched, so the shared default can be customized without affecting other
     * users of it.
     */
    public static final class PaymentOptions {

        /**
         * Sent twice, as user.mobile_app.platform and as settings.sdk.platform.
         */
        @NonNull
        private static final String PLATFORM = "android";

        /**
         * Used only as the theme of the default Ui, and passed through as is.
         */
        @NonNull
        private static final String DEFAULT_THEME = "63295aab2e47fab76f7708e3";

        @Nullable
        private final String currency;

        @Nullable
        private final String locale;

        @Nullable
        private final String country;

        private final boolean sandbox;

        /**
         * Each with-method replaces this map instead of editing it, which matters because the
         * default holds an immutable empty map.
         */
        @NonNull
        private final Map<String, String> customParameters;

        @Nullable
        private final TrackingId trackingId;

        @Nullable
        private final InstallSource installSource;

        @NonNull
        private final ProjectSettings projectSettings;

        /**
         * Returns one shared instance that the JVM creates when DefaultInstanceHolder is first
         * initialized. Its sandbox flag is true and every optional field is null.
         */
        @NonNull
        public static PaymentOptions getDefault() {
            return DefaultInstanceHolder.INSTANCE;
        }

        @NonNull
        public PaymentOptions withCurrency(@Nullable String currency) {
            return copyWith(state -> state.currency = currency);
        }

        @NonNull
        public PaymentOptions withLocale(@Nullable String locale) {
            return copyWith(state -> state.locale = locale);
        }

        @NonNull
        public PaymentOptions withCountry(@Nullable String country) {
            return copyWith(state -> state.country = country);
        }

        @NonNull
        public PaymentOptions withSandbox(boolean sandbox) {
            // Orders built from default options are sandbox orders until this is called with
            // false.
            return copyWith(state -> state.sandbox = sandbox);
        }

        @NonNull
        public PaymentOptions withCustomParameters(@NonNull Map<String, String> customParameters) {
            // Copies the map, so later changes to the caller's map do not reach these options. The
            // copy keeps the given map's iteration order.
            return copyWith(state -> state.customParameters = new LinkedHashMap<>(customParameters));
        }

        @NonNull
        public PaymentOptions withCustomParameter(@NonNull String key, @NonNull String value) {
            // Copies, then puts, so this instance's map stays untouched. An existing key keeps its
            // position and takes the new value, so a=1, b=2 with (a, 9) gives a=9, b=2.
            return copyWith(state -> {
                var updated = new LinkedHashMap<>(state.customParameters);
                updated.put(key, value);
                state.customParameters = updated;
            });
        }

        @NonNull
        public PaymentOptions withTrackingId(@Nullable TrackingId trackingId) {
            return copyWith(state -> state.trackingId = trackingId);
        }

        @NonNull
        public PaymentOptions withInstallSource(@Nullable InstallSource installSource) {
            return copyWith(state -> state.installSource = installSource);
        }

        @NonNull
        public PaymentOptions withUi(@NonNull Function<Ui, Ui> transformer) {
            // Works on the current project settings, so withUi(u -> u.withSize(x)) changes only
            // the size and keeps the theme and headers.
            return withProjectSettings(projectSettings -> projectSettings.withUi(transformer));
        }

        @NonNull
        public PaymentOptions withTheme(@Nullable String theme) {
            // The theme sits inside Ui, which sits inside ProjectSettings. Passing null clears it,
            // and Ui.toJson then omits the theme key.
            return withUi(ui -> ui.withTheme(theme));
        }

        @NonNull
        public PaymentOptions withProjectSettings(@NonNull ProjectSettings projectSettings) {
            return copyWith(state -> state.projectSettings = projectSettings);
        }

        @NonNull
        public PaymentOptions withProjectSettings(@NonNull Function<ProjectSettings, ProjectSettings> transformer) {
            // The transformer sees the current settings. Even returning them unchanged yields a
            // new PaymentOptions.
            return withProjectSettings(transformer.apply(projectSettings));
        }

        @NonNull
        public PaymentOptions withBrowserType(@Nullable BrowserType browserType) {
            // Rebuilds the SDK settings with the new browser type while keeping any external
            // transaction token already stored there.
            return withProjectSettings(projectSettings -> projectSettings.withSdkTokenSettings(projectSettings.sdk.withBrowserType(browserType)));
        }

        @NonNull
        public Maybe<String> getCurrency() {
            return Maybe.ofNullable(currency);
        }

        @NonNull
        public Maybe<String> getLocale() {
            return Maybe.ofNullable(locale);
        }

        @NonNull
        public Maybe<String> getCountry() {
            return Maybe.ofNullable(country);
        }

        public boolean isSandbox() {
            return sandbox;
        }

        @NonNull
        public Map<String, String> getCustomParameters() {
            // A read-only view of the stored map, so callers cannot edit it in place.
            return Collections.unmodifiableMap(customParameters);
        }

        @NonNull
        public Maybe<TrackingId> getTrackingId() {
            return Maybe.ofNullable(trackingId);
        }

        @NonNull
        public Maybe<InstallSource> getInstallSource() {
            return Maybe.ofNullable(installSource);
        }

        @NonNull
        public ProjectSettings getProjectSettings() {
            return projectSettings;
        }

        /**
         * Builds the create-order body. currency, locale and country are added only when set;
         * sandbox and quantity always; settings from the project settings; user with the mobile
         * app details; and custom_parameters when any exist. For default options and quantity 1,
         * the body holds sandbox true, quantity 1, settings with ui and sdk, and
         * user.mobile_app.platform android.
         */
        @NonNull
        public JSONObject toRequestJson(long quantity, @Nullable String externalTransactionToken) {
            // Add the external transaction token to SDK settings (in nested `sdk` object)
            var sdk = projectSettings;
            // A non-null token replaces any token in the settings for this body only, since sdk is
            // a local reference and withSdkTokenSettings returns a copy. A null token leaves any
            // earlier token in place.
            if (externalTransactionToken != null) {
                sdk = sdk.withSdkTokenSettings(
                        sdk.sdk.withExternalTransactionToken(externalTransactionToken)
                );
            }

            // mobile_app always carries platform; install_source is added only when an
            // InstallSource was set.
            var mobileAppJson = Json.empty().put("platform", PLATFORM);
            if (installSource != null) {
                mobileAppJson.put("install_source", installSource.getValue());
            }

            // user always holds mobile_app, so even default options send a user object.
            var userJson = Json.empty().put("mobile_app", mobileAppJson);
            // tracking_id is sent as an object holding the id under value, not as a bare string.
            if (trackingId != null) {
                userJson.put("tracking_id", Json.empty().put("value", trackingId.getValue()));
            }

            // Nullable strings go through putIfNonNull, while sandbox, quantity, settings and user
            // are put unconditionally.
            var json = Json
                    .empty()
                    .putIfNonNull("currency", currency)
                    .putIfNonNull("locale", locale)
                    .putIfNonNull("country", country)
                    .put("sandbox", sandbox)
                    .put("quantity", quantity)
                    .put("settings", sdk.toJson())
                    .put("user", userJson);

            // An empty map sends no custom_parameters key at all. Otherwise each entry becomes a
            // string field of that object, in map order.
            if (!customParameters.isEmpty()) {
                var customParametersJson = Json.empty();
                for (var customParameter : customParameters.entrySet()) {
                    customParametersJson.put(customParameter.getKey(), customParameter.getValue());
                }
                json.put("custom_parameters", customParametersJson);
            }

            // unwrap gives the underlying JSONObject, which the caller turns into the request body
            // with toString.
            return json.unwrap();
        }

        /**
         * The copy-on-write step behind every with-method. It snapshots all fields into a fresh
         * ProxyState, lets the transformer change some of them and builds a new instance, so this
         * object is never modified.
         */
        @NonNull
        private PaymentOptions copyWith(@NonNull Consumer<ProxyState> transformer) {
            var state = new ProxyState(this);
            transformer.accept(state);
            return state.toPaymentOptions();
        }

        private PaymentOptions(
                @Nullable String currency,
                @Nullable String locale,
                @Nullable String country,
                boolean sandbox,
                @NonNull Map<String, String> customParameters,
                @Nullable TrackingId trackingId,
                @Nullable InstallSource installSource,
                @NonNull ProjectSettings projectSettings
        ) {
            this.currency = currency;
            this.locale = locale;
            this.country = country;
            this.sandbox = sandbox;
            this.customParameters = customParameters;
            this.trackingId = trackingId;
            this.installSource = installSource;
            this.projectSettings = projectSettings;
        }

        /**
         * Holds the default instance. The JVM initializes INSTANCE when this class is first
         * initialized, which getDefault triggers.
         */
        public static final class DefaultInstanceHolder {

            /**
             * sandbox defaults to true, so requests built from the default carry sandbox true
             * until withSandbox(false) is applied.
             */
            @NonNull
            static final PaymentOptions INSTANCE = new PaymentOptions(
                    null, // currency
                    null, // locale
                    null, // country
                    true, // sandbox
                    Collections.emptyMap(), // customParameters
                    null, // trackingId
                    null, // installSource
                    ProjectSettings.getDefault() // projectSettings
            );

            private DefaultInstanceHolder() {}
        }

        // Setters of the with-methods above, under the names their holders call.

        static void applySandbox(boolean value, ProxyState proxyState) {
            proxyState.sandbox = value;
        }

        static void applyTrackingId(TrackingId value, ProxyState proxyState) {
            proxyState.trackingId = value;
        }

        static void applyProjectSettings(ProjectSettings value, ProxyState proxyState) {
            proxyState.projectSettings = value;
        }

        static void applyInstallSource(InstallSource value, ProxyState proxyState) {
            proxyState.installSource = value;
        }

        static void applyCurrency(String value, ProxyState proxyState) {
            proxyState.currency = value;
        }

        static void applyCountry(String value, ProxyState proxyState) {
            proxyState.country = value;
        }

        static void putProxyState(Map<String, String> customParameters, ProxyState proxyState) {
            // Copies the given map, matching withCustomParameters.
            proxyState.customParameters = new LinkedHashMap<>(customParameters);
        }

        static void applyCustomParameter(String key, String value, ProxyState proxyState) {
            // Copy-then-put, as in withCustomParameter, so the previous map stays untouched.
            var updated = new LinkedHashMap<>(proxyState.customParameters);
            updated.put(key, value);
            proxyState.customParameters = updated;
        }

        /**
         * Delegates to ProjectSettings.withUi and returns new settings; it changes no proxy state.
         */
        static ProjectSettings applyUi(Function<Ui, Ui> transformer, ProjectSettings projectSettings) {
            return projectSettings.withUi(transformer);
        }

        static Ui applyTheme(String theme, Ui ui) {
            return ui.withTheme(theme);
        }

        static ProjectSettings fromProjectSettings(BrowserType browserType, ProjectSettings projectSettings) {
            return projectSettings.withSdkTokenSettings(projectSettings.sdk.withBrowserType(browserType));
        }

        static void applyLocale(String value, ProxyState proxyState) {
            proxyState.locale = value;
        }

        /**
         * A mutable scratch copy of every PaymentOptions field. It shares references with its
         * source, including the custom parameter map, which is why the with-methods assign a new
         * map instead of editing that one.
         */
        public static final class ProxyState {

            @Nullable
            String currency;

            @Nullable
            String locale;

            @Nullable
            String country;

            boolean sandbox;

            @NonNull
            Map<String, String> customParameters;

            @Nullable
            TrackingId trackingId;

            @Nullable
            InstallSource installSource;

            @NonNull
            ProjectSettings projectSettings;

            public ProxyState(@NonNull PaymentOptions from) {
                currency = from.currency;
                locale = from.locale;
                country = from.country;
                sandbox = from.sandbox;
                customParameters = from.customParameters;
                trackingId = from.trackingId;
                installSource = from.installSource;
                projectSettings = from.projectSettings;
            }

            @NonNull
            public PaymentOptions toPaymentOptions() {
                // Builds the new immutable instance from whatever the transformer left in the
                // fields. The map reference is handed over as it stands.
                return new PaymentOptions(
                        currency, locale, country, sandbox, customParameters, trackingId,
                        installSource, projectSettings
                );
            }
        }

        /**
         * Payment UI settings nested in ProjectSettings. Immutable, using the same ProxyState copy
         * scheme, and serialized by toJson with only the fields that are set.
         */
        public static final class Ui {

            @Nullable
            private final String size;

            @Nullable
            private final String theme;

            @Nullable
            private final Boolean googlePayQuickPaymentButtonEnabled;

            @Nullable
            private final DesktopHeader desktopHeader;

            @Nullable
            private final MobileHeader mobileHeader;

            /**
             * The default has the DEFAULT_THEME theme and the quick payment button flag set to
             * TRUE, with no size and no headers.
             */
            @NonNull
            public static Ui getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            @NonNull
            public Ui withSize(@Nullable String size) {
                return copyWith(state -> state.size = size);
            }

            @NonNull
            public Ui withTheme(@Nullable String theme) {
                return copyWith(state -> state.theme = theme);
            }

            @NonNull
            public Ui withGooglePayQuickPaymentButtonEnabled(@Nullable Boolean googlePayQuickPaymentButtonEnabled) {
                return copyWith(state -> state.googlePayQuickPaymentButtonEnabled = googlePayQuickPaymentButtonEnabled);
            }

            @NonNull
            public Ui withDesktopHeader(@Nullable DesktopHeader desktopHeader) {
                return copyWith(state -> state.desktopHeader = desktopHeader);
            }

            @NonNull
            public Ui withMobileHeader(@Nullable MobileHeader mobileHeader) {
                return copyWith(state -> state.mobileHeader = mobileHeader);
            }

            @NonNull
            public Maybe<String> getSize() {
                return Maybe.ofNullable(size);
            }

            @NonNull
            public Maybe<String> getTheme() {
                return Maybe.ofNullable(theme);
            }

            @NonNull
            public Maybe<Boolean> isGooglePayQuickPaymentButtonEnabled() {
                return Maybe.ofNullable(googlePayQuickPaymentButtonEnabled);
            }

            @NonNull
            public Maybe<DesktopHeader> getDesktopHeader() {
                return Maybe.ofNullable(desktopHeader);
            }

            @NonNull
            public Maybe<MobileHeader> getMobileHeader() {
                return Maybe.ofNullable(mobileHeader);
            }

            /**
             * Absent fields are left out, and each header object is wrapped under a header key.
             * For example, the default mobile header gives mobile: {header: {close_button: false,
             * close_button_icon: cross}}.
             */
            @NonNull
            public Json toJson() {
                var json = Json.empty()
                        .putIfNonNull("size", size)
                        .putIfNonNull("theme", theme);

                // Sent only when set, so null omits the key while FALSE sends false.
                if (googlePayQuickPaymentButtonEnabled != null) {
                    json.put("gp_quick_payment_button", googlePayQuickPaymentButtonEnabled.booleanValue());
                }
                if (desktopHeader != null) {
                    var header = Json.empty().put("header", desktopHeader.toJson());
                    json.put("desktop", header);
                }
                if (mobileHeader != null) {
                    var header = Json.empty().put("header", mobileHeader.toJson());
                    json.put("mobile", header);
                }

                return json;
            }

            /**
             * The same copy-on-write step as in PaymentOptions, applied to the five Ui fields.
             */
            @NonNull
            private Ui copyWith(@NonNull Consumer<ProxyState> transformer) {
                var state = new ProxyState(this);
                transformer.accept(state);
                return state.toUi();
            }

            private Ui(
                    @Nullable String size,
                    @Nullable String theme,
                    @Nullable Boolean googlePayQuickPaymentButtonEnabled,
                    @Nullable DesktopHeader desktopHeader,
                    @Nullable MobileHeader mobileHeader
            ) {
                this.size = size;
                this.theme = theme;
                this.googlePayQuickPaymentButtonEnabled = googlePayQuickPaymentButtonEnabled;
                this.desktopHeader = desktopHeader;
                this.mobileHeader = mobileHeader;
            }

            public static final class DefaultInstanceHolder {

                /**
                 * The quick payment button flag is TRUE by default, so it takes an explicit null
                 * to omit the key from the JSON.
                 */
                @NonNull
                static final Ui INSTANCE = new Ui(
                        null, //size
                        DEFAULT_THEME, // theme
                        Boolean.TRUE, // googlePayQuickPaymentButtonEnabled
                        null, // desktopHeader
                        null //mobileHeader
                );

                private DefaultInstanceHolder() {}
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyDesktopHeader(DesktopHeader value, ProxyState proxyState) {
                proxyState.desktopHeader = value;
            }

            static void applyMobileHeader(MobileHeader value, ProxyState proxyState) {
                proxyState.mobileHeader = value;
            }

            static void applyTheme(String value, ProxyState proxyState) {
                proxyState.theme = value;
            }

            static void applySize(String value, ProxyState proxyState) {
                proxyState.size = value;
            }

            static void applyGooglePayQuickPaymentButtonEnabled(Boolean value, ProxyState proxyState) {
                proxyState.googlePayQuickPaymentButtonEnabled = value;
            }

            /**
             * A mutable copy of the five Ui fields that copyWith transformers edit directly.
             */
            public static final class ProxyState {

                @Nullable
                String size;

                @Nullable
                String theme;

                @Nullable
                Boolean googlePayQuickPaymentButtonEnabled;

                @Nullable
                DesktopHeader desktopHeader;

                @Nullable
                MobileHeader mobileHeader;

                public ProxyState(@NonNull Ui from) {
                    size = from.size;
                    theme = from.theme;
                    googlePayQuickPaymentButtonEnabled = from.googlePayQuickPaymentButtonEnabled;
                    desktopHeader = from.desktopHeader;
                    mobileHeader = from.mobileHeader;
                }

                @NonNull
                public Ui toUi() {
                    return new Ui(size, theme, googlePayQuickPaymentButtonEnabled, desktopHeader, mobileHeader);
                }
            }
        }

        /**
         * Desktop header layout flags. Every field is non-null and always written by toJson,
         * unlike Ui's optional fields.
         */
        public static final class DesktopHeader {

            @NonNull
            private static final String DEFAULT_TYPE = "normal";

            @NonNull
            private static final String DEFAULT_CLOSE_BUTTON_ICON = "cross";

            private final boolean visible;

            private final boolean visibleLogo;

            private final boolean visibleName;

            private final boolean visiblePurchase;

            @NonNull
            private final String type;

            private final boolean closeButton;

            @NonNull
            private final String closeButtonIcon;

            /**
             * The default shows the header, logo, name, purchase and close button, with type
             * normal and icon cross.
             */
            @NonNull
            public static DesktopHeader getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            public boolean isVisible() {
                return visible;
            }

            public boolean isLogoVisible() {
                return visibleLogo;
            }

            public boolean isNameVisible() {
                return visibleName;
            }

            public boolean isPurchaseVisible() {
                return visiblePurchase;
            }

            @NonNull
            public String getType() {
                return type;
            }

            public boolean isCloseButtonShown() {
                return closeButton;
            }

            @NonNull
            public String getCloseButtonIcon() {
                return closeButtonIcon;
            }

            @NonNull
            public DesktopHeader withVisible(boolean visible) {
                return copyWith(state -> state.visible = visible);
            }

            @NonNull
            public DesktopHeader withLogoVisible(boolean visible) {
                return copyWith(state -> state.visibleLogo = visible);
            }

            @NonNull
            public DesktopHeader withNameVisible(boolean visible) {
                return copyWith(state -> state.visibleName = visible);
            }

            @NonNull
            public DesktopHeader withPurchaseVisible(boolean visible) {
                return copyWith(state -> state.visiblePurchase = visible);
            }

            /**
             * Passes the string through unchanged; no list of allowed types is kept here.
             */
            @NonNull
            public DesktopHeader withType(@NonNull String type) {
                return copyWith(state -> state.type = type);
            }

            @NonNull
            public DesktopHeader withCloseButtonShown(boolean closeButton) {
                return copyWith(state -> state.closeButton = closeButton);
            }

            @NonNull
            public DesktopHeader withCloseButtonIcon(@NonNull String closeButtonIcon) {
                return copyWith(state -> state.closeButtonIcon = closeButtonIcon);
            }

            /**
             * All seven keys are always present. The default gives true for every flag, type
             * normal and close_button_icon cross.
             */
            @NonNull
            public Json toJson() {
                return Json
                        .empty()
                        .put("is_visible", visible)
                        .put("visible_logo", visibleLogo)
                        .put("visible_name", visibleName)
                        .put("visible_purchase", visiblePurchase)
                        .put("type", type)
                        .put("close_button", closeButton)
                        .put("close_button_icon", closeButtonIcon);
            }

            /**
             * The same copy-on-write step, applied to the seven header fields.
             */
            @NonNull
            private DesktopHeader copyWith(@NonNull Consumer<ProxyState> transformer) {
                var state = new ProxyState(this);
                transformer.accept(state);
                return state.toDesktopHeader();
            }

            private DesktopHeader(
                    boolean visible,
                    boolean visibleLogo,
                    boolean visibleName,
                    boolean visiblePurchase,
                    @NonNull String type,
                    boolean closeButton,
                    @NonNull String closeButtonIcon
            ) {
                this.visible = visible;
                this.visibleLogo = visibleLogo;
                this.visibleName = visibleName;
                this.visiblePurchase = visiblePurchase;
                this.type = type;
                this.closeButton = closeButton;
                this.closeButtonIcon = closeButtonIcon;
            }

            public static final class DefaultInstanceHolder {

                @NonNull
                static final DesktopHeader INSTANCE = new DesktopHeader(
                        true, // visible
                        true, // visibleLogo
                        true, // visibleName
                        true, // visiblePurchase
                        DEFAULT_TYPE, // type
                        true, // closeButton
                        DEFAULT_CLOSE_BUTTON_ICON // closeButtonIcon
                );

                private DefaultInstanceHolder() {}
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyVisible(boolean value, ProxyState proxyState) {
                proxyState.visible = value;
            }

            static void applyType(String value, ProxyState proxyState) {
                proxyState.type = value;
            }

            static void applyCloseButtonIcon(String value, ProxyState proxyState) {
                proxyState.closeButtonIcon = value;
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyNameVisible(boolean value, ProxyState proxyState) {
                proxyState.visibleName = value;
            }

            static void applyLogoVisible(boolean value, ProxyState proxyState) {
                proxyState.visibleLogo = value;
            }

            static void applyCloseButtonShown(boolean value, ProxyState proxyState) {
                proxyState.closeButton = value;
            }

            static void applyPurchaseVisible(boolean value, ProxyState proxyState) {
                proxyState.visiblePurchase = value;
            }

            public static final class ProxyState {

                boolean visible;

                boolean visibleLogo;

                boolean visibleName;

                boolean visiblePurchase;

                @NonNull
                String type;

                boolean closeButton;

                @NonNull
                String closeButtonIcon;

                public ProxyState(@NonNull DesktopHeader from) {
                    visible = from.visible;
                    visibleLogo = from.visibleLogo;
                    visibleName = from.visibleName;
                    visiblePurchase = from.visiblePurchase;
                    type = from.type;
                    closeButton = from.closeButton;
                    closeButtonIcon = from.closeButtonIcon;
                }

                @NonNull
                public DesktopHeader toDesktopHeader() {
                    return new DesktopHeader(
                            visible, visibleLogo, visibleName, visiblePurchase, type, closeButton, closeButtonIcon
                    );
                }
            }
        }

        /**
         * Mobile header holding only the close button settings. Unlike the desktop default, the
         * close button is hidden by default.
         */
        public static final class MobileHeader {

            @NonNull
            private static final String DEFAULT_CLOSE_BUTTON_ICON = "cross";

            private final boolean closeButton;

            @NonNull
            private final String closeButtonIcon;

            @NonNull
            public static MobileHeader getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            public boolean isCloseButtonShown() {
                return closeButton;
            }

            @NonNull
            public String getCloseButtonIcon() {
                return closeButtonIcon;
            }

            @NonNull
            public MobileHeader withCloseButtonShown(boolean closeButton) {
                return copyWith(state -> state.closeButton = closeButton);
            }

            @NonNull
            public MobileHeader withCloseButtonIcon(@NonNull String closeButtonIcon) {
                return copyWith(state -> state.closeButtonIcon = closeButtonIcon);
            }

            /**
             * Both keys are always written, so the default gives close_button false and
             * close_button_icon cross.
             */
            @NonNull
            public Json toJson() {
                return Json
                        .empty()
                        .put("close_button", closeButton)
                        .put("close_button_icon", closeButtonIcon);
            }

            @NonNull
            private MobileHeader copyWith(@NonNull Consumer<ProxyState> transformer) {
                var state = new ProxyState(this);
                transformer.accept(state);
                return state.toMobileHeader();
            }

            private MobileHeader(boolean closeButton, @NonNull String closeButtonIcon) {
                this.closeButton = closeButton;
                this.closeButtonIcon = closeButtonIcon;
            }

            public static final class DefaultInstanceHolder {

                @NonNull
                static final MobileHeader INSTANCE = new MobileHeader(
                        false, // closeButton
                        DEFAULT_CLOSE_BUTTON_ICON // closeButtonIcon
                );

                private DefaultInstanceHolder() {}
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyCloseButtonIcon(String value, ProxyState proxyState) {
                proxyState.closeButtonIcon = value;
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyCloseButtonShown(boolean value, ProxyState proxyState) {
                proxyState.closeButton = value;
            }

            public static final class ProxyState {

                boolean closeButton;

                @NonNull
                String closeButtonIcon;

                public ProxyState(@NonNull MobileHeader from) {
                    closeButton = from.closeButton;
                    closeButtonIcon = from.closeButtonIcon;
                }

                @NonNull
                public MobileHeader toMobileHeader() {
                    return new MobileHeader(closeButton, closeButtonIcon);
                }
            }
        }

        /**
         * The object sent under settings. ui and sdk are always present; the other six fields are
         * nullable and omitted from toJson when null.
         */
        public static final class ProjectSettings {

            @NonNull
            private final Ui ui;

            @Nullable
            private final Integer paymentMethodId;

            @Nullable
            private final String returnUrl;

            @Nullable
            private final RedirectPolicy redirectPolicy;

            @Nullable
            private final String externalId;

            @Nullable
            private final Solution solution;

            @NonNull
            private final SdkTokenSettings sdk;

            @Nullable
            private final Boolean emailConsent;

            @NonNull
            public static ProjectSettings getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            @NonNull
            public Ui getUi() {
                return ui;
            }

            @NonNull
            public Maybe<Integer> getPaymentMethodId() {
                return Maybe.ofNullable(paymentMethodId);
            }

            @NonNull
            public Maybe<String> getReturnUrl() {
                return Maybe.ofNullable(returnUrl);
            }

            @NonNull
            public Maybe<RedirectPolicy> getRedirectPolicy() {
                return Maybe.ofNullable(redirectPolicy);
            }

            @NonNull
            public Maybe<String> getExternalId() {
                return Maybe.ofNullable(externalId);
            }

            @NonNull
            public Maybe<Solution> getSolution() {
                return Maybe.ofNullable(solution);
            }

            @NonNull
            public SdkTokenSettings getSdk() {
                return sdk;
            }

            @NonNull
            public Maybe<Boolean> isEmailConsentEnabled() {
                return Maybe.ofNullable(emailConsent);
            }

            /**
             * ui and sdk are always written, the others only when set. For example,
             * paymentMethodId 42 gives payment_method 42 as a JSON number.
             */
            @NonNull
            public Json toJson() {
                var json = Json
                        .empty()
                        .put("ui", ui.toJson())
                        .put("sdk", sdk.toJson());

                if (paymentMethodId != null) {
                    json.put("payment_method", paymentMethodId.longValue());
                }
                json.putIfNonNull("return_url", returnUrl);
                if (redirectPolicy != null) {
                    json.put("redirect_policy", redirectPolicy.toJson());
                }
                json.putIfNonNull("external_id", externalId);
                if (solution != null) {
                    json.put("solution", solution.getValue());
                }
                if (emailConsent != null) {
                    json.put("collect_partner_event_email_consent", emailConsent.booleanValue());
                }

                return json;
            }

            @NonNull
            public ProjectSettings withUi(@NonNull Ui ui) {
                return copyWith(state -> state.ui = ui);
            }

            /**
             * The transformer receives the current Ui, so edits build on the existing settings
             * instead of starting from the default.
             */
            @NonNull
            public ProjectSettings withUi(@NonNull Function<Ui, Ui> transformer) {
                return withUi(transformer.apply(ui));
            }

            @NonNull
            public ProjectSettings withPaymentMethodId(@Nullable Integer paymentMethodId) {
                return copyWith(state -> state.paymentMethodId = paymentMethodId);
            }

            @NonNull
            public ProjectSettings withReturnUrl(@Nullable String returnUrl) {
                return copyWith(state -> state.returnUrl = returnUrl);
            }

            @NonNull
            public ProjectSettings withRedirectPolicy(@Nullable RedirectPolicy redirectPolicy) {
                return copyWith(state -> state.redirectPolicy = redirectPolicy);
            }

            @NonNull
            public ProjectSettings withExternalId(@Nullable String externalId) {
                return copyWith(state -> state.externalId = externalId);
            }

            @NonNull
            public ProjectSettings withSolution(@Nullable Solution solution) {
                return copyWith(state -> state.solution = solution);
            }

            /**
             * Replaces the whole SDK block. To change a single field, derive the new block from
             * the current one, as withBrowserType and toRequestJson do.
             */
            @NonNull
            public ProjectSettings withSdkTokenSettings(@NonNull SdkTokenSettings sdk) {
                return copyWith(state -> state.sdk = sdk);
            }

            /**
             * Takes a primitive, so it always stores an explicit true or false. Only the default
             * null leaves collect_partner_event_email_consent out of the JSON.
             */
            @NonNull
            public ProjectSettings withEmailConsent(boolean emailConsent) {
                return copyWith(state -> state.emailConsent = emailConsent);
            }

            /**
             * The same copy-on-write step used by all the with-methods of this class.
             */
            @NonNull
            private ProjectSettings copyWith(@NonNull Consumer<ProxyState> transformer) {
                ProxyState state = new ProxyState(this);
                transformer.accept(state);
                return state.toProjectSettings();
            }

            private ProjectSettings(
                    @NonNull Ui ui,
                    @Nullable Integer paymentMethodId,
                    @Nullable String returnUrl,
                    @Nullable RedirectPolicy redirectPolicy,
                    @Nullable String externalId,
                    @Nullable Solution solution,
                    @NonNull SdkTokenSettings sdk,
                    @Nullable Boolean emailConsent
            ) {
                this.ui = ui;
                this.paymentMethodId = paymentMethodId;
                this.returnUrl = returnUrl;
                this.redirectPolicy = redirectPolicy;
                this.externalId = externalId;
                this.solution = solution;
                this.sdk = sdk;
                this.emailConsent = emailConsent;
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyUi(Ui value, ProxyState proxyState) {
                proxyState.ui = value;
            }

            static void applyPaymentMethodId(Integer value, ProxyState proxyState) {
                proxyState.paymentMethodId = value;
            }

            static void applyReturnUrl(String value, ProxyState proxyState) {
                proxyState.returnUrl = value;
            }

            static void applyRedirectPolicy(RedirectPolicy value, ProxyState proxyState) {
                proxyState.redirectPolicy = value;
            }

            static void applyExternalId(String value, ProxyState proxyState) {
                proxyState.externalId = value;
            }

            static void applySolution(Solution value, ProxyState proxyState) {
                proxyState.solution = value;
            }

            static void applySdkTokenSettings(SdkTokenSettings value, ProxyState proxyState) {
                proxyState.sdk = value;
            }

            static void applyEmailConsent(boolean value, ProxyState proxyState) {
                proxyState.emailConsent = value;
            }

            /**
             * The default uses the default Ui and SDK settings, with every nullable field null.
             */
            public static final class DefaultInstanceHolder {

                @NonNull
                static final ProjectSettings INSTANCE = new ProjectSettings(
                        Ui.getDefault(),
                        null, // paymentMethodId
                        null, // returnUrl
                        null, // redirectPolicy
                        null, // externalId
                        null, // solution
                        SdkTokenSettings.getDefault(),
                        null // emailConsent
                );

                private DefaultInstanceHolder() {}
            }

            /**
             * A package-visible mutable copy of all eight fields, read and written directly by
             * copyWith transformers.
             */
            public static final class ProxyState {

                @NonNull Ui ui;

                @Nullable Integer paymentMethodId;

                @Nullable String returnUrl;

                @Nullable RedirectPolicy redirectPolicy;

                @Nullable String externalId;

                @Nullable Solution solution;

                @NonNull SdkTokenSettings sdk;

                @Nullable Boolean emailConsent;

                public ProxyState(@NonNull ProjectSettings from) {
                    ui = from.ui;
                    paymentMethodId = from.paymentMethodId;
                    returnUrl = from.returnUrl;
                    redirectPolicy = from.redirectPolicy;
                    externalId = from.externalId;
                    solution = from.solution;
                    sdk = from.sdk;
                    emailConsent = from.emailConsent;
                }

                @NonNull
                public ProjectSettings toProjectSettings() {
                    return new ProjectSettings(
                            ui, paymentMethodId, returnUrl, redirectPolicy, externalId, solution,
                            sdk, emailConsent
                    );
                }
            }
        }

        /**
         * Redirect settings sent as redirect_policy. delay is always written; the three strings
         * only when set.
         */
        public static final class RedirectPolicy {

            @Nullable
            private final String redirectConditions;

            private final int delay;

            @Nullable
            private final String statusForManualRedirection;

            @Nullable
            private final String redirectButtonCaption;

            @NonNull
            public static RedirectPolicy getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            public int getDelay() {
                return delay;
            }

            @NonNull
            public Maybe<String> getRedirectConditions() {
                return Maybe.ofNullable(redirectConditions);
            }

            @NonNull
            public Maybe<String> getStatusForManualRedirection() {
                return Maybe.ofNullable(statusForManualRedirection);
            }

            @NonNull
            public Maybe<String> getRedirectButtonCaption() {
                return Maybe.ofNullable(redirectButtonCaption);
            }

            /**
             * For example, the default gives just delay 0, since all three strings are null.
             */
            @NonNull
            public Json toJson() {
                return Json
                        .empty()
                        .put("delay", delay)
                        .putIfNonNull("redirect_conditions", redirectConditions)
                        .putIfNonNull("status_for_manual_redirection", statusForManualRedirection)
                        .putIfNonNull("redirect_button_caption", redirectButtonCaption);
            }

            @NonNull
            public RedirectPolicy withDelay(int delay) {
                return copyWith(state -> state.delay = delay);
            }

            @NonNull
            public RedirectPolicy withRedirectConditions(@Nullable String redirectConditions) {
                return copyWith(state -> state.redirectConditions = redirectConditions);
            }

            @NonNull
            public RedirectPolicy withStatusForManualRedirection(@Nullable String statusForManualRedirection) {
                return copyWith(state -> state.statusForManualRedirection = statusForManualRedirection);
            }

            @NonNull
            public RedirectPolicy withRedirectButtonCaption(@Nullable String redirectButtonCaption) {
                return copyWith(state -> state.redirectButtonCaption = redirectButtonCaption);
            }

            /**
             * The same copy-on-write step, applied to the four redirect fields.
             */
            @NonNull
            private RedirectPolicy copyWith(@NonNull Consumer<ProxyState> transformer) {
                var state = new ProxyState(this);
                transformer.accept(state);
                return state.toRedirectPolicy();
            }

            private RedirectPolicy(
                    int delay,
                    @Nullable String redirectConditions,
                    @Nullable String statusForManualRedirection,
                    @Nullable String redirectButtonCaption
            ) {
                this.delay = delay;
                this.redirectConditions = redirectConditions;
                this.statusForManualRedirection = statusForManualRedirection;
                this.redirectButtonCaption = redirectButtonCaption;
            }

            public static final class DefaultInstanceHolder {

                @NonNull
                static final RedirectPolicy INSTANCE = new RedirectPolicy(
                        0, // delay
                        null, // redirectConditions
                        null, // statusForManualRedirection
                        null // redirectButtonCaption
                );

                private DefaultInstanceHolder() {}
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyRedirectButtonCaption(String value, ProxyState proxyState) {
                proxyState.redirectButtonCaption = value;
            }

            static void applyStatusForManualRedirection(String value, ProxyState proxyState) {
                proxyState.statusForManualRedirection = value;
            }

            static void applyRedirectConditions(String value, ProxyState proxyState) {
                proxyState.redirectConditions = value;
            }

            public static final class ProxyState {

                @Nullable
                String redirectConditions;

                int delay;

                @Nullable
                String statusForManualRedirection;

                @Nullable
                String redirectButtonCaption;

                public ProxyState(@NonNull RedirectPolicy from) {
                    redirectConditions = from.redirectConditions;
                    delay = from.delay;
                    statusForManualRedirection = from.statusForManualRedirection;
                    redirectButtonCaption = from.redirectButtonCaption;
                }

                @NonNull
                public RedirectPolicy toRedirectPolicy() {
                    return new RedirectPolicy(
                            delay, redirectConditions, statusForManualRedirection, redirectButtonCaption
                    );
                }
            }
        }

        /**
         * The sdk block inside settings. platform is always sent, plus the external transaction
         * token and the browser type when set.
         */
        public static final class SdkTokenSettings {

            @Nullable
            private final String externalTransactionToken;

            @Nullable
            private final BrowserType browserType;

            @NonNull
            public static SdkTokenSettings getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            @NonNull
            public Maybe<String> getExternalTransactionToken() {
                return Maybe.ofNullable(externalTransactionToken);
            }

            @NonNull
            public Maybe<BrowserType> getBrowserType() {
                return Maybe.ofNullable(browserType);
            }

            /**
             * For example, a token t and CUSTOM_TABS give platform android,
             * external_transaction_token t and browser_type custom_tabs.
             */
            @NonNull
            public Json toJson() {
                var json = Json
                        .empty()
                        .put("platform", PLATFORM)
                        .putIfNonNull("external_transaction_token", externalTransactionToken);
                if (browserType != null) {
                    json.put("browser_type", browserType.getValue());
                }
                return json;
            }

            @NonNull
            public SdkTokenSettings withExternalTransactionToken(@Nullable String externalTransactionToken) {
                return copyWith(state -> state.externalTransactionToken = externalTransactionToken);
            }

            @NonNull
            public SdkTokenSettings withBrowserType(@Nullable BrowserType browserType) {
                return copyWith(state -> state.browserType = browserType);
            }

            /**
             * The same copy-on-write step, applied to the two SDK fields.
             */
            @NonNull
            private SdkTokenSettings copyWith(@NonNull Consumer<ProxyState> transformer) {
                var state = new ProxyState(this);
                transformer.accept(state);
                return state.toSdkTokenSettings();
            }

            private SdkTokenSettings(@Nullable String externalTransactionToken, @Nullable BrowserType browserType) {
                this.externalTransactionToken = externalTransactionToken;
                this.browserType = browserType;
            }

            public static final class DefaultInstanceHolder {

                @NonNull
                static final SdkTokenSettings INSTANCE = new SdkTokenSettings(
                        null, // externalTransactionToken
                        null // browserType
                );

                private DefaultInstanceHolder() {}
            }

            // Setters of the with-methods above, under the names their holders call.

            static void applyBrowserType(BrowserType value, ProxyState proxyState) {
                proxyState.browserType = value;
            }

            static void applyExternalTransactionToken(String value, ProxyState proxyState) {
                proxyState.externalTransactionToken = value;
            }

            public static final class ProxyState {

                @Nullable
                String externalTransactionToken;

                @Nullable
                BrowserType browserType;

                public ProxyState(@NonNull SdkTokenSettings from) {
                    externalTransactionToken = from.externalTransactionToken;
                    browserType = from.browserType;
                }

                @NonNull
                public SdkTokenSettings toSdkTokenSettings() {
                    return new SdkTokenSettings(externalTransactionToken, browserType);
                }
            }
        }
    }

    /**
     * A validated tracking identifier. The private constructor means every instance has passed the
     * pattern check in parse.
     */
    public static final class TrackingId {

        /**
         * Anchored at both ends, so the value must be exactly 32 ASCII letters or digits. For
         * example, 32 hex characters pass, while 31 or 33 characters, or any hyphen, fail.
         */
        @NonNull
        private static final Pattern VALID_PATTERN = Pattern.compile("^[a-zA-Z0-9]{32}$");

        @NonNull
        private final String value;

        /** A tracking id from a non-empty value, or none where parse rejects it. */
        @NonNull
        static java.util.Optional<TrackingId> newInstanceOptional(@NonNull NonEmptyString value) {
            // Turns a Left from parse into an empty Optional and drops the error, so a
            // 40-character value yields empty.
            return parse(value.toString()).asMaybeRight().toOptional();
        }

        /**
         * A null value fails the same way as any non-matching one. No trimming is done, so
         * surrounding spaces make a value fail.
         */
        @NonNull
        public static Either<Error, TrackingId> parse(@Nullable String value) {
            return value != null && VALID_PATTERN.matcher(value).matches()
                    ? Either.right(new TrackingId(value))
                    : Either.left(Error.of("Tracking ID must be exactly 32 alphanumeric characters (id=%s)", value));
        }

        private TrackingId(@NonNull String value) {
            this.value = value;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    /**
     * A closed set of install source values. The private constructor limits subclasses to the
     * three nested classes, and getValue gives the string sent as install_source.
     */
    public static abstract class InstallSource {

        private InstallSource() {}

        @NonNull
        public abstract String getValue();

        /**
         * Installer package names that detect maps to Known values; any other name is passed
         * through as Custom.
         */
        @NonNull
        private static final String INSTALLER_APTOIDE = "cm.aptoide.pt";

        @NonNull
        private static final String INSTALLER_EPIC_GAMES = "com.epicgames.portal";

        @NonNull
        private static final String INSTALLER_GOOGLE_PLAY = "com.android.vending";

        /**
         * Maps the installer package to a Known value and passes any unrecognized installer
         * through as Custom with its raw package name. Returns none when the lookup gives null or
         * throws.
         */
        @NonNull
        private static Maybe<InstallSource> detect(@NonNull Context context) {
            var installerPackageName = resolveInstallerPackageName(context);
            if (installerPackageName == null) {
                return Maybe.none();
            } else if (installerPackageName.equals(INSTALLER_GOOGLE_PLAY)) {
                return Maybe.of(Known.GOOGLE_PLAY);
            } else if (installerPackageName.equals(INSTALLER_APTOIDE)) {
                return Maybe.of(Known.APTOIDE);
            } else if (installerPackageName.equals(INSTALLER_EPIC_GAMES)) {
                return Maybe.of(Known.EPIC_GAMES_STORE);
            } else {
                return Maybe.of(new Custom(installerPackageName));
            }
        }

        /**
         * A non-blank caller value wins after trimming and is sent verbatim as Configured;
         * otherwise detection runs. For example, "  my_store " gives Configured with my_store,
         * while null or "   " falls back to the installer lookup.
         */
        @NonNull
        public static Maybe<InstallSource> resolve(@Nullable String userValue, @NonNull Context context) {
            var value = userValue != null ? userValue.trim() : "";
            return value.isEmpty() ? detect(context) : Maybe.of(new Configured(value));
        }

        @Nullable
        private static String resolveInstallerPackageName(@NonNull Context context) {
            try {
                // Asks the package manager which installer installed this app. Any exception is
                // logged and treated as an unknown installer rather than failing the lookup.
                return context.getPackageManager().getInstallerPackageName(context.getPackageName());
            } catch (Exception e) {
                Logger.warnD(e, "[Store] Couldn't resolve the installer package name");
                return null;
            }
        }

        /**
         * Fixed short names for the recognized installers. The three constants are the only
         * instances.
         */
        public static final class Known extends InstallSource {

            @NonNull
            static final Known GOOGLE_PLAY = new Known("google_play");

            @NonNull
            static final Known APTOIDE = new Known("aptoide");

            @NonNull
            static final Known EPIC_GAMES_STORE = new Known("epic_games_store");

            @NonNull
            private final String value;

            private Known(@NonNull String value) {
                this.value = value;
            }

            @NonNull
            @Override
            public String getValue() {
                return value;
            }
        }

        /**
         * A value supplied by the caller, already trimmed by resolve.
         */
        public static final class Configured extends InstallSource {

            @NonNull
            private final String value;

            private Configured(@NonNull String value) {
                this.value = value;
            }

            @NonNull
            @Override
            public String getValue() {
                return value;
            }
        }

        /**
         * An installer that detect did not recognize; its value is the raw package name.
         */
        public static final class Custom extends InstallSource {

            @NonNull
            private final String installerPackageName;

            private Custom(@NonNull String installerPackageName) {
                this.installerPackageName = installerPackageName;
            }

            @NonNull
            @Override
            public String getValue() {
                return installerPackageName;
            }
        }
    }

    /**
     * Each constant carries the string sent as browser_type in the sdk settings.
     */
    public enum BrowserType {

        EXTERNAL("system_browser"),

        WEB_VIEW("webview"),

        CUSTOM_TABS("custom_tabs"),

        TRUSTED_WEB_ACTIVITY("trusted_web_activity");

        @NonNull
        private final String value;

        BrowserType(@NonNull String value) {
                this.value = value;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    /**
     * A single solution value, sent as settings.solution.
     */
    public enum Solution {

        BUY_BUTTON("buy_button");

        @NonNull
        private final String value;

        Solution(@NonNull String value) {
            this.value = value;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    /**
     * Known order states with their wire strings. The order status query reports none for anything
     * else.
     */
    public enum OrderStatus {

        NEW("new"),

        PAID("paid"),

        DONE("done"),

        CANCELED("canceled");

        @NonNull
        private final String value;

        OrderStatus(@NonNull String value) {
            this.value = value;
        }

        /**
         * Matches case-insensitively in declaration order, so PAID and paid both give PAID. Null
         * or empty input returns none without logging. An unrecognized non-empty value such as
         * refunded is logged as a warning before none is returned.
         */
        @NonNull
        public static Maybe<OrderStatus> parse(@Nullable String value) {
            if (value != null && !value.isEmpty()) {
                for (var entry : values()) {
                    if (entry.value.equalsIgnoreCase(value)) {
                        return Maybe.of(entry);
                    }
                }
                Logger.warn("[Store] Couldn't map `status` to a known order status, treating the order as not owned (status=%s)", value);
            }
            return Maybe.none();
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }
}
