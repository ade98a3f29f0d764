/*
 * Builds authenticated requests for a project's user inventory endpoints and turns their JSON
 * responses into immutable value objects. Each Api method builds a URL with newProjectUrlBuilder
 * and a platform query parameter, and lets the analytics object decorate the request with the auth
 * token. It then hands the built request to Server or PrivonorProjectApi and returns a future of
 * Either. The three query methods pass parse functions that wrap the JSONObject in Json and
 * delegate to Inventory, TimeLimitedItems or VirtualBalance, which parse each array entry with the
 * matching item class, logging and dropping entries that fail. String enums map wire values
 * case-insensitively and leave unknown ones unset.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

final class InventoryApi {

    /**
     * Each call builds its own URL and request builder; the only thing calls share is the
     * analytics object given to the constructor, which decorates every request.
     */
    @AnyThread
    public static final class Api extends PrivonorProjectApi {

        /**
         * Sent as the platform query parameter on each of the four requests, so changing it
         * changes all of them at once.
         */
        @NonNull
        private static final String PLATFORM = "android_standalone";

        public Api(@NonNull PrivonorApiAnalytics analytics) { super(analytics); }

        /**
         * Posts a JSON body with sku, quantity and instance_id to the consume endpoint and expects
         * no content back, so success carries only Unit. An Exception thrown while building or
         * sending is not rethrown; it is returned as an already completed future holding a Left.
         */
        public @NonNull CompletableFuture<Either<Error, Unit>> consumeItemAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                @NonNull String itemSku,
                @Nullable Long quantity,
                @Nullable String instanceId,
                @Nullable ExecutorService executor) {
            try {
                // JSONObject.NULL is used because put with a plain null removes the key. This way
                // quantity and instance_id are always present in the body, sent as JSON null when
                // the caller passes null.
                final JSONObject consumeItemJson = new JSONObject()
                        .put("sku", itemSku)
                        .put("quantity", quantity == null ? JSONObject.NULL : quantity)
                        .put("instance_id", instanceId == null ? JSONObject.NULL : instanceId);
                final HttpUrl.Builder urlBuilder =
                        newProjectUrlBuilder(projectId, "user/inventory/item/consume");
                urlBuilder.addQueryParameter("platform", PLATFORM);
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urlBuilder.build());
                // The JSON is serialized into the body here, so edits to consumeItemJson after
                // this line would not reach the request.
                requestBuilder.post(RequestBody.create(consumeItemJson.toString(), JSON_MEDIA_TYPE));
                // Decoration must come before requestBuilder.build(), because the built Request
                // does not pick up later changes to the builder. In this method the auth token
                // reaches the request only through this call.
                analytics.decorateRequest(requestBuilder, authToken);
                // Passes a label and a failure message along with the optional executor; how they
                // are used, and where the send runs, is up to Server.
                return Server.sendForNoContent(requestBuilder.build(), "InventoryConsumeItem",
                        "Failed to consume an item", executor);
            } catch (Exception exception) {
                // The sku goes into the message so a failed consume can be tied to its item, e.g.
                // "Failed to consume an item (sku=gem)".
                return FutureUtils.completedAsLeft(
                        Error.of(exception, "Failed to consume an item (sku=%s)", itemSku));
            }
        }

        /**
         * Fetches one page of the user's inventory. limit and offset are sent as given with no
         * range check, so paging is the caller's job: the third page of 50 is limit 50, offset
         * 100.
         */
        public @NonNull CompletableFuture<Either<Error, Inventory>> queryInventoryAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                int limit,
                int offset,
                @Nullable ExecutorService executor
        ) {
            try {
                final HttpUrl.Builder urlBuilder = newProjectUrlBuilder(projectId,
                        "user/inventory/items");
                urlBuilder.addQueryParameter("limit", String.valueOf(limit));
                urlBuilder.addQueryParameter("offset", String.valueOf(offset));
                urlBuilder.addQueryParameter("platform", PLATFORM);
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urlBuilder.build());
                analytics.decorateRequest(requestBuilder, authToken);
                // Api::parseInventory turns the response JSON into the Either that the future is
                // typed to carry, and is handed over together with a label and a failure message.
                return PrivonorProjectApi.sendForProjectJson(
                        requestBuilder.build(),
                        "InventoryGetItems",
                        Api::parseInventory,
                        "Failed to fetch inventory items",
                        executor);
            } catch (Exception exception) {
                return FutureUtils
                        .completedAsLeft(Error.of(exception, "Failed to fetch inventory items"));
            }
        }

        /**
         * Fetches the time-limited items the same way as the inventory query, but sends no limit
         * or offset parameters.
         */
        public @NonNull CompletableFuture<Either<Error, TimeLimitedItems>>
            queryTimeLimitedItemsAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                @Nullable ExecutorService executor
        ) {
            try {
                final HttpUrl.Builder urlBuilder =
                        newProjectUrlBuilder(projectId, "user/time_limited_items");
                urlBuilder.addQueryParameter("platform", PLATFORM);
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urlBuilder.build());
                analytics.decorateRequest(requestBuilder, authToken);
                return PrivonorProjectApi.sendForProjectJson(
                        requestBuilder.build(),
                        "InventoryGetTimeLimitedItems",
                        Api::parseTimeLimitedItems,
                        "Failed to fetch time-limited items",
                        executor);
            } catch (Exception exception) {
                return FutureUtils
                        .completedAsLeft(Error.of(exception, "Failed to fetch time-limited items"));
            }
        }

        /**
         * Fetches virtual currency balances; parseVirtualBalance keeps only entries that carry
         * both sku and amount.
         */
        public @NonNull CompletableFuture<Either<Error, VirtualBalance>> queryVirtualBalanceAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                @Nullable ExecutorService executor
        ) {
            try {
                final HttpUrl.Builder urlBuilder =
                        newProjectUrlBuilder(projectId, "user/virtual_currency_balance");
                urlBuilder.addQueryParameter("platform", PLATFORM);
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(urlBuilder.build());
                analytics.decorateRequest(requestBuilder, authToken);
                return PrivonorProjectApi.sendForProjectJson(
                        requestBuilder.build(),
                        "InventoryGetVirtualBalance",
                        Api::parseVirtualBalance,
                        "Failed to fetch virtual currency balance",
                        executor);
            } catch (Exception exception) {
                return FutureUtils.completedAsLeft(
                        Error.of(exception, "Failed to fetch virtual currency balance"));
            }
        }

        // The response parsers of the three queries above, as UtilityFunction names them.

        @NonNull
        static Either<Error, Inventory> parseInventory(@NonNull JSONObject jsonObject) {
            // Json.of wraps the raw JSONObject so the model parsers read fields through the Json
            // helper rather than org.json directly.
            return Inventory.parse(Json.of(jsonObject));
        }

        @NonNull
        static Either<Error, TimeLimitedItems> parseTimeLimitedItems(@NonNull JSONObject jsonObject) {
            return TimeLimitedItems.parse(Json.of(jsonObject));
        }

        @NonNull
        static Either<Error, VirtualBalance> parseVirtualBalance(@NonNull JSONObject jsonObject) {
            return VirtualBalance.parse(Json.of(jsonObject));
        }
    }

    /**
     * Private, so the outer class serves only as a holder for the nested types and is never
     * instantiated.
     */
    private InventoryApi() {
    }

    /**
     * Immutable result of an inventory query. The list holds only the entries that parsed, in
     * response order.
     */
    public static final class Inventory {

        @NonNull
        private final List<InventoryItem> items;

        private Inventory(@NonNull List<InventoryItem> items) {
            this.items = items;
        }

        @NonNull
        public static Either<Error, Inventory> parse(@NonNull Json json) {
            // The array is walked by index rather than with for-each so that each entry's position
            // can go into the warning.
            final List<Json> jsonItems = json.getObjectArray("items");
            final List<InventoryItem> items = new ArrayList<>(jsonItems.size());
            for (int index = 0; index < jsonItems.size(); index++) {
                // 1-based position for the log message
                final int position = index + 1;
                // voidFold routes each result: a Left is logged through warnSkippedItem and
                // dropped, and a Right is appended. For three entries where the second lacks sku,
                // the result holds two items and the log reads (2/3).
                InventoryItem.parse(jsonItems.get(index))
                        .voidFold(error -> warnSkippedItem(position, jsonItems, error), items::add);
            }
            // Always a Right, so bad entries never fail the whole inventory. The unmodifiable
            // wrapper is a view over a local list that nothing else keeps, so getItems callers
            // cannot change it.
            return Either.right(new Inventory(Collections.unmodifiableList(items)));
        }

        /**
         * Logs the 1-based position out of the total, e.g. (2/3), along with the error message; it
         * takes the whole list only to read its size.
         */
        static void warnSkippedItem(int index, List<Json> items, Error error) {
            Logger.warnD("[Inventory] Failed to parse an item (%d/%d), skipping: %s", index,
                    items.size(), error.message);
        }

        @NonNull
        public List<InventoryItem> getItems() {
            return items;
        }
    }

    /**
     * Same shape and skip-on-error rule as Inventory, applied to time-limited entries, each of
     * which went through TimeLimitedItem.parse.
     */
    public static final class TimeLimitedItems {

        @NonNull
        private final List<TimeLimitedItem> items;

        private TimeLimitedItems(@NonNull List<TimeLimitedItem> items) {
            this.items = items;
        }

        @NonNull
        public static Either<Error, TimeLimitedItems> parse(@NonNull Json json) {
            final List<Json> jsonItems = json.getObjectArray("items");
            final List<TimeLimitedItem> items = new ArrayList<>(jsonItems.size());
            for (int index = 0; index < jsonItems.size(); index++) {
                // 1-based position for the log message
                final int position = index + 1;
                TimeLimitedItem.parse(jsonItems.get(index)).voidFold(
                        error -> warnSkippedItem(position, jsonItems, error), items::add);
            }
            return Either.right(new TimeLimitedItems(Collections.unmodifiableList(items)));
        }

        /**
         * Kept separate from Inventory's logger so that the message names time-limited items.
         */
        static void warnSkippedItem(int index, List<Json> items, Error error) {
            Logger.warnD("[Inventory] Failed to parse a time-limited item (%d/%d), skipping: %s",
                    index, items.size(), error.message);
        }

        @NonNull
        public List<TimeLimitedItem> getItems() {
            return items;
        }
    }

    /**
     * Parsed with the same skip-on-error loop as Inventory. An entry missing sku or amount is
     * logged and left out, so the list can be shorter than the response array.
     */
    public static final class VirtualBalance {

        @NonNull
        private final List<VirtualBalanceItem> items;

        private VirtualBalance(@NonNull List<VirtualBalanceItem> items) {
            this.items = items;
        }

        @NonNull
        public static Either<Error, VirtualBalance> parse(@NonNull Json json) {
            final List<Json> jsonItems = json.getObjectArray("items");
            final List<VirtualBalanceItem> items = new ArrayList<>(jsonItems.size());
            for (int index = 0; index < jsonItems.size(); index++) {
                // 1-based position for the log message
                final int position = index + 1;
                VirtualBalanceItem.parse(jsonItems.get(index)).voidFold(
                        error -> warnSkippedItem(position, jsonItems, error), items::add);
            }
            return Either.right(new VirtualBalance(Collections.unmodifiableList(items)));
        }

        static void warnSkippedItem(int index, List<Json> items, Error error) {
            Logger.warnD("[Inventory] Failed to parse a virtual balance item (%d/%d), skipping: %s",
                    index, items.size(), error.message);
        }

        @NonNull
        public List<VirtualBalanceItem> getItems() {
            return items;
        }
    }

    /**
     * Maps the wire string for an item type to the public PrivonorItemType.
     */
    public enum ItemType {
        /**
         * The first argument is the wire string that parse compares against; renaming it changes
         * which responses match.
         */
        VIRTUAL_GOOD("virtual_good", PrivonorItemType.VIRTUAL_GOOD),
        VIRTUAL_CURRENCY("virtual_currency", PrivonorItemType.VIRTUAL_CURRENCY);

        @NonNull
        private final String value;
        @NonNull
        private final PrivonorItemType privonorItemType;

        ItemType(@NonNull String value, @NonNull PrivonorItemType privonorItemType) {
            this.value = value;
            this.privonorItemType = privonorItemType;
        }

        /**
         * Null or empty input returns none without logging, and a non-empty value that matches no
         * constant is logged and also returns none. Matching ignores case, so "Virtual_Currency"
         * gives VIRTUAL_CURRENCY.
         */
        @NonNull
        public static Maybe<ItemType> parse(@Nullable String value) {
            if (value != null && !value.isEmpty()) {
                for (ItemType type : values()) {
                    if (type.value.equalsIgnoreCase(value))
                        return Maybe.of(type);
                }
                Logger.warn(
                        "[Inventory] Couldn't map `type` to a known item type, leaving it unset" +
                                " (type=%s)",
                        value
                );
            }
            return Maybe.none();
        }

        @NonNull
        public PrivonorItemType getPrivonorItemType() {
            return privonorItemType;
        }
    }

    /**
     * Wire values for virtual_item_type. TIME_LIMITED_ITEM matches the string
     * "non_renewing_subscription", not its own name.
     */
    public enum VirtualItemType {
        CONSUMABLE("consumable"),
        NON_CONSUMABLE("non_consumable"),
        TIME_LIMITED_ITEM("non_renewing_subscription");

        @NonNull
        private final String value;

        VirtualItemType(@NonNull String value) {
            this.value = value;
        }

        /**
         * Follows the same rules as ItemType.parse: null or empty gives none with no log, and an
         * unknown value gives none with a warning.
         */
        @NonNull
        public static Maybe<VirtualItemType> parse(@Nullable String value) {
            if (value != null && !value.isEmpty()) {
                for (VirtualItemType type : values()) {
                    if (type.value.equalsIgnoreCase(value))
                        return Maybe.of(type);
                }
                Logger.warn(
                        "[Inventory] Couldn't map `virtual_item_type` to a known virtual item " +
                                "type, leaving it unset (virtual_item_type=%s)",
                        value
                );
            }
            return Maybe.none();
        }
    }

    /**
     * NONE is a real status parsed from "none". It differs from the Maybe.none() returned when
     * status is missing or unknown, which TimeLimitedItem stores as null.
     */
    public enum TimeLimitedItemStatus {
        NONE("none"),
        ACTIVE("active"),
        EXPIRED("expired");

        @NonNull
        private final String value;

        TimeLimitedItemStatus(@NonNull String value) { this.value = value; }

        @NonNull
        public static Maybe<TimeLimitedItemStatus> parse(@Nullable String value) {
            if (value != null && !value.isEmpty()) {
                for (TimeLimitedItemStatus status : values()) {
                    if (status.value.equalsIgnoreCase(value))
                        return Maybe.of(status);
                }
                Logger.warn(
                        "[Inventory] Couldn't map `status` to a known time-limited item status, " +
                                "leaving it unset (status=%s)",
                        value
                );
            }
            return Maybe.none();
        }
    }

    /**
     * Only sku is required. Every other scalar field is nullable and exposed through a Maybe
     * getter, and groups and attributes are kept as unmodifiable lists.
     */
    public static final class InventoryItem {

        @NonNull
        private final String sku;
        @Nullable
        private final String instanceId;
        @Nullable
        private final ItemType type;
        @Nullable
        private final String name;
        @Nullable
        private final Long quantity;
        @Nullable
        private final String description;
        @Nullable
        private final String imageUrl;
        @NonNull
        private final List<Group> groups;
        @NonNull
        private final List<ItemAttribute> attributes;
        @Nullable
        private final Long remainingUses;
        @Nullable
        private final VirtualItemType virtualItemType;

        private InventoryItem(
                @NonNull String sku,
                @Nullable String instanceId,
                @Nullable ItemType type,
                @Nullable String name,
                @Nullable Long quantity,
                @Nullable String description,
                @Nullable String imageUrl,
                @NonNull List<Group> groups,
                @NonNull List<ItemAttribute> attributes,
                @Nullable Long remainingUses,
                @Nullable VirtualItemType virtualItemType
        ) {
            this.sku = sku;
            this.instanceId = instanceId;
            this.type = type;
            this.name = name;
            this.quantity = quantity;
            this.description = description;
            this.imageUrl = imageUrl;
            this.groups = groups;
            this.attributes = attributes;
            this.remainingUses = remainingUses;
            this.virtualItemType = virtualItemType;
        }

        @NonNull
        public static Either<Error, InventoryItem> parse(@NonNull Json json) {
            // The supplier builds the missing-sku Error only when sku is absent. Once sku is
            // present, mapRight builds the item, and nothing after that point can fail.
            return json.getString("sku", () -> missingSkuError())
                    .mapRight(sku -> fromJsonWithSku(json, sku));
        }

        /**
         * Each optional field falls back to null through orElse. An unrecognised type or
         * virtual_item_type string also ends up null, after ItemType or VirtualItemType logs it.
         */
        @NonNull
        static InventoryItem fromJsonWithSku(@NonNull Json json, @NonNull String sku) {
            final List<Json> jsonGroups = json.getObjectArray("groups");
            final List<Group> groups = new ArrayList<>(jsonGroups.size());
            // Groups and attributes keep response order, and their entries have no required
            // fields, so none is ever dropped.
            for (Json jsonItem : jsonGroups)
                groups.add(Group.of(jsonItem));
            final List<Json> jsonAttributes = json.getObjectArray("attributes");
            final List<ItemAttribute> attributes =
                    new ArrayList<>(jsonAttributes.size());
            for (Json jsonItem : jsonAttributes)
                attributes.add(ItemAttribute.of(jsonItem));
            // Argument order must match the constructor: sku, instance_id, type, name, quantity,
            // description, image_url, groups, attributes, remaining_uses, virtual_item_type.
            return new InventoryItem(
                    sku,
                    json.getString("instance_id").orElse(null),
                    ItemType.parse(json.getString("type").orElse(null)).orElse(null),
                    json.getString("name").orElse(null),
                    json.getLong("quantity").orElse(null),
                    json.getString("description").orElse(null),
                    json.getString("image_url").orElse(null),
                    Collections.unmodifiableList(groups),
                    Collections.unmodifiableList(attributes),
                    json.getLong("remaining_uses").orElse(null),
                    VirtualItemType.parse(json.getString("virtual_item_type").orElse(null))
                            .orElse(null)
            );
        }

        @NonNull
        static Error missingSkuError() {
            return Error.of("Inventory item is missing `sku`");
        }

        @NonNull
        public List<ItemAttribute> getAttributes() {
            return attributes;
        }

        @NonNull
        public Maybe<String> getDescription() {
            return Maybe.ofNullable(description);
        }

        @NonNull
        public List<Group> getGroups() {
            return groups;
        }

        @NonNull
        public Maybe<String> getImageUrl() {
            return Maybe.ofNullable(imageUrl);
        }

        @NonNull
        public Maybe<String> getInstanceId() {
            return Maybe.ofNullable(instanceId);
        }

        @NonNull
        public Maybe<String> getName() {
            return Maybe.ofNullable(name);
        }

        @NonNull
        public Maybe<Long> getQuantity() {
            return Maybe.ofNullable(quantity);
        }

        @NonNull
        public Maybe<Long> getRemainingUses() {
            return Maybe.ofNullable(remainingUses);
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        @NonNull
        public Maybe<ItemType> getType() {
            return Maybe.ofNullable(type);
        }

        @NonNull
        public Maybe<VirtualItemType> getVirtualItemType() {
            return Maybe.ofNullable(virtualItemType);
        }

        /**
         * A pair of optional strings read from one group entry; of never rejects an entry.
         */
        public static final class Group {

            @Nullable
            private final String externalId;
            @Nullable
            private final String name;

            private Group(@Nullable String externalId, @Nullable String name) {
                this.externalId = externalId;
                this.name = name;
            }

            @NonNull
            public static Group of(@NonNull Json json) {
                return new Group(
                        json.getString("external_id").orElse(null),
                        json.getString("name").orElse(null)
                );
            }

            @NonNull
            public Maybe<String> getExternalId() {
                return Maybe.ofNullable(externalId);
            }

            @NonNull
            public Maybe<String> getName() {
                return Maybe.ofNullable(name);
            }
        }

        /**
         * An attribute carries its own values array, parsed in order into AttributeValue objects;
         * neither level rejects an entry.
         */
        public static final class ItemAttribute {

            @Nullable
            private final String externalId;
            @Nullable
            private final String name;
            @NonNull
            private final List<InventoryItem.AttributeValue> values;

            private ItemAttribute(
                    @Nullable String externalId,
                    @Nullable String name,
                    @NonNull List<InventoryItem.AttributeValue> values
            ) {
                this.externalId = externalId;
                this.name = name;
                this.values = values;
            }

            @NonNull
            public static ItemAttribute of(@NonNull Json json) {
                final List<Json> jsonValues = json.getObjectArray("values");
                final List<InventoryItem.AttributeValue> attributeValues =
                        new ArrayList<>(jsonValues.size());
                for (Json jsonItem : jsonValues)
                    attributeValues.add(InventoryItem.AttributeValue.of(jsonItem));
                return new ItemAttribute(
                        json.getString("external_id").orElse(null),
                        json.getString("name").orElse(null),
                        Collections.unmodifiableList(attributeValues)
                );
            }

            @NonNull
            public Maybe<String> getExternalId() {
                return Maybe.ofNullable(externalId);
            }

            @NonNull
            public Maybe<String> getName() {
                return Maybe.ofNullable(name);
            }

            @NonNull
            public List<InventoryItem.AttributeValue> getValues() {
                return values;
            }
        }

        public static final class AttributeValue {

            @Nullable
            private final String externalId;
            @Nullable
            private final String value;

            private AttributeValue(@Nullable String externalId, @Nullable String value) {
                this.externalId = externalId;
                this.value = value;
            }

            @NonNull
            public static AttributeValue of(@NonNull Json json) {
                return new AttributeValue(
                        json.getString("external_id").orElse(null),
                        json.getString("value").orElse(null)
                );
            }

            @NonNull
            public Maybe<String> getExternalId() {
                return Maybe.ofNullable(externalId);
            }

            @NonNull
            public Maybe<String> getValue() {
                return Maybe.ofNullable(value);
            }
        }
    }

    /**
     * Like InventoryItem, but carries an expiry and a status instead of counts and groups; sku is
     * the only required field.
     */
    public static final class TimeLimitedItem {

        @NonNull
        private final String sku;
        @Nullable
        private final String name;
        @Nullable
        private final ItemType type;
        @Nullable
        private final String description;
        @Nullable
        private final String imageUrl;
        /**
         * The raw expired_at number from the response, stored as given with no unit conversion.
         */
        @Nullable
        private final Long expiredAt;
        @Nullable
        private final TimeLimitedItemStatus status;

        /**
         * The constructor takes type before name, which differs from the field order;
         * fromJsonWithSku passes them in this order.
         */
        private TimeLimitedItem(
                @NonNull String sku,
                @Nullable ItemType type,
                @Nullable String name,
                @Nullable String description,
                @Nullable String imageUrl,
                @Nullable Long expiredAt,
                @Nullable TimeLimitedItemStatus status
        ) {
            this.sku = sku;
            this.type = type;
            this.name = name;
            this.description = description;
            this.imageUrl = imageUrl;
            this.expiredAt = expiredAt;
            this.status = status;
        }

        @NonNull
        public static Either<Error, TimeLimitedItem> parse(@NonNull Json json) {
            // A missing sku gives a Left; every other field is optional, so once sku is present
            // the result is always a Right.
            return json.getString("sku", () -> missingSkuError()).mapRight(sku -> fromJsonWithSku(json, sku));
        }

        @NonNull
        static TimeLimitedItem fromJsonWithSku(@NonNull Json json, @NonNull String sku) {
            return new TimeLimitedItem(
                            sku,
                            ItemType.parse(json.getString("type").orElse(null)).orElse(null),
                            json.getString("name").orElse(null),
                            json.getString("description").orElse(null),
                            json.getString("image_url").orElse(null),
                            json.getLong("expired_at").orElse(null),
                            TimeLimitedItemStatus.parse(json.getString("status").orElse(null))
                                    .orElse(null)
                    );
        }

        @NonNull
        public Maybe<String> getDescription() {
            return Maybe.ofNullable(description);
        }

        @NonNull
        public Maybe<Long> getExpiredAt() {
            return Maybe.ofNullable(expiredAt);
        }

        @NonNull
        public Maybe<String> getImageUrl() {
            return Maybe.ofNullable(imageUrl);
        }

        @NonNull
        public Maybe<String> getName() {
            return Maybe.ofNullable(name);
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        @NonNull
        public Maybe<TimeLimitedItemStatus> getStatus() {
            return Maybe.ofNullable(status);
        }

        @NonNull
        public Maybe<ItemType> getType() {
            return Maybe.ofNullable(type);
        }

        @NonNull
        static Error missingSkuError() {
            return Error.of("Time-limited item is missing `sku`");
        }
    }

    /**
     * Requires both sku and amount. Because amount is a primitive long, every parsed item has a
     * number.
     */
    public static final class VirtualBalanceItem {

        @NonNull
        private final String sku;
        @Nullable
        private final ItemType type;
        @Nullable
        private final String name;
        private final long amount;
        @Nullable
        private final String description;
        @Nullable
        private final String imageUrl;

        private VirtualBalanceItem(
                @NonNull String sku,
                @Nullable ItemType type,
                @Nullable String name,
                long amount,
                @Nullable String description,
                @Nullable String imageUrl
        ) {
            this.sku = sku;
            this.type = type;
            this.name = name;
            this.amount = amount;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        @NonNull
        public static Either<Error, VirtualBalanceItem> parse(@NonNull Json json) {
            // flatMapRight is used instead of mapRight because parseAmount itself returns an
            // Either. sku is checked first, so an entry missing both fields reports only the
            // missing sku.
            return json.getString("sku", () -> missingSkuError()).flatMapRight(sku -> parseAmount(json, sku));
        }

        @NonNull
        static Either<Error, VirtualBalanceItem> parseAmount(@NonNull Json json, @NonNull String sku) {
            // The sku is put into the missing-amount Error, e.g. "Virtual balance item is missing
            // `amount` (sku=gold)".
            return json.getLong("amount", () -> missingAmountError(sku)).mapRight(amount -> createItem(sku, json, amount));
        }

        /**
         * amount arrives boxed from getLong but cannot be null here, since mapRight runs only on a
         * Right; it is unboxed into the long field.
         */
        @NonNull
        static VirtualBalanceItem createItem(@NonNull String sku, @NonNull Json json, @NonNull Long amount) {
            return new VirtualBalanceItem(
                                    sku,
                                    ItemType.parse(json.getString("type").orElse(null)).orElse(null),
                                    json.getString("name").orElse(null),
                                    amount,
                                    json.getString("description").orElse(null),
                                    json.getString("image_url").orElse(null)
                            );
        }

        public long getAmount() {
            return amount;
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
        public Maybe<String> getName() {
            return Maybe.ofNullable(name);
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        @NonNull
        public Maybe<ItemType> getType() {
            return Maybe.ofNullable(type);
        }

        @NonNull
        static Error missingSkuError() {
            return Error.of("Virtual balance item is missing `sku`");
        }

        @NonNull
        static Error missingAmountError(@NonNull String sku) {
            return Error.of("Virtual balance item is missing `amount` (sku=%s)", sku);
        }
    }
}
