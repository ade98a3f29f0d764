/*
 * Turns a JSON event record, together with a numeric id and creation time, into a typed event.
 * `parse` lower-cases `notification_type` and hands the record to the `order_paid`, `payment` or
 * `refund` parser; any other type is wrapped as `Custom`. Each parser reports failure as the left
 * side of an `Either` carrying an `Error` built from the caught exception, instead of throwing.
 * The `order_paid` parser temporarily rewrites the JSON into the shape the `payment` parser reads,
 * parses it, and then removes the added keys. `Payment.toPurchases` turns a parsed payment into
 * one `Purchase` per non-bundle item, and every one of them shares a single signature.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common base of every event kind. It holds the id, creation time and source JSON passed to its
 * constructor; only `Payment`, `Refund` and `OrderPaid` add parsed fields on top.
 */
public abstract class PrivonorEvent {
    private final int id;
    private final long createdAtMillis;

    /**
     * This is the very object passed to the constructor, because the constructor only assigns the
     * reference. The `order_paid` parser adds keys to it before building a `Payment` and removes
     * them afterwards, so the stored object changes after construction.
     */
    @NonNull
    private final JSONObject json;

    public PrivonorEvent(int id, long createdAtMillis, @NonNull JSONObject json) {
        this.id = id;
        this.createdAtMillis = createdAtMillis;
        this.json = json;
    }

    @NonNull
    public static Either<Error,PrivonorEvent> parse(int id, long createdAtMillis, @NonNull JSONObject json) {
        try {
            // Lower-casing with `Locale.ROOT` makes "PAYMENT" and "Payment" both match the
            // `payment` case, whatever the device locale is.
            String type = json.getString("notification_type").toLowerCase(Locale.ROOT);
            Logger.debug(String.format(Locale.getDefault(), "Parsing event (id=%d type=%s): %s", id, type, json));

            switch (type) {
                case "order_paid":
                    // The identity `mapRight` widens `Either<Error,OrderPaid>` to
                    // `Either<Error,PrivonorEvent>`, since Java generics do not convert the type
                    // parameter on their own.
                    return parseEventOrderPaid(id, createdAtMillis, json)
                            .mapRight(event -> event);

                case "payment":
                    // The fold collapses the nested `Either`, so a mangled payment still comes
                    // back as a successful `PaymentMangled` event. The `order_paid` path instead
                    // turns a mangled result into an `Error`.
                    return parseEventPayment(id, createdAtMillis, json)
                            .mapRight(event -> event.fold(mangled -> mangled, payment -> payment));

                case "refund":
                    return parseEventRefund(id, createdAtMillis, json)
                            .mapRight(event -> event);
            }
            // The switch has no default branch, so any other type, such as "subscription", reaches
            // this line and keeps only its raw JSON.
            return Either.right(new Custom(id, createdAtMillis, json));
        }
        catch (JSONException exc) {
            return Either.left(Error.of(exc, "Failed to parse an event (id=%d):\n%s", id, json.toString()));
        }
    }

    @NonNull
    public static Either<Error,OrderPaid> parseEventOrderPaid(int id,
                                                              long createdAtMillis,
                                                              @NonNull JSONObject json) {
        try {
            // Both branches below always set this to `Right`. Any missing field raises an
            // exception, which the catch at the end of the method reports instead.
            Either<Error,Pair<JSONObject,Runnable>> jsonConverted;

            // An `order_paid` event comes either with a `billing` object or with only the top-level
            // `order` and `items` fields. Both are brought into the
            // `{ purchase: { order: { lineitems: items } }, transaction: {} }` form that the `payment`
            // parser reads; the returned cleanup removes the added fields again.
            JSONObject billing = json.optJSONObject("billing");
            // Every `get` call in this branch runs before the first `put`, so a missing
            // `purchase`, `transaction`, `items` or `order` fails without leaving added keys on
            // the JSON. This branch reuses the objects found under `billing`, so its cleanup must
            // also take `lineitems` back off `order`.
            if (billing != null) {
                JSONObject purchase = billing.getJSONObject("purchase");
                JSONObject transaction = billing.getJSONObject("transaction");
                JSONArray items = json.getJSONArray("items");
                JSONObject order = json.getJSONObject("order");

                // The `items` array is inserted by reference rather than copied, so the payment
                // parser reads exactly the item objects of the top-level `items` field.
                order.put("lineitems", items);
                purchase.put("order", order);

                json.put("purchase", purchase);
                json.put("transaction", transaction);
                Runnable cleanUp = () -> {
                    try {
                        json.remove("purchase");
                        json.remove("transaction");
                        order.remove("lineitems");
                    }
                    catch (Exception exc) {
                        Logger.errorD(Error.of(exc, "Failed to remove transient JSON fields"));
                    }
                };
                jsonConverted = Either.right(Pair.create(json, cleanUp));
            }
            else {
                // Here `order`, `purchase` and `transaction` are new objects, so the cleanup only
                // has to drop the two top-level keys. `order.id` is read before any `put`, so a
                // missing id leaves the JSON untouched.
                JSONObject orderTmp = json.getJSONObject("order");
                long orderId = orderTmp.getLong("id");
                // A missing `invoice_id` becomes the sentinel -1 and leaves `transaction` empty.
                // The payment parser then reads that as no invoice, so for example
                // `{order:{id:5}}` yields a `Payment` with an empty invoice id.
                long invoiceId = orderTmp.optLong("invoice_id", -1);

                JSONArray items = json.getJSONArray("items");
                JSONObject order = new JSONObject();
                order.put("id", orderId);
                order.put("lineitems", items);

                JSONObject purchase = new JSONObject();
                purchase.put("order", order);
                JSONObject transaction = new JSONObject();
                if (invoiceId != -1) {
                    transaction.put("id", invoiceId);
                }

                json.put("purchase", purchase);
                json.put("transaction", transaction);
                Runnable cleanUp = () -> {
                    try {
                        json.remove("purchase");
                        json.remove("transaction");
                    }
                    catch (Exception exc) {
                        Logger.errorD(Error.of(exc, "Failed to remove transient JSON fields"));
                    }
                };
                jsonConverted = Either.right(Pair.create(json, cleanUp));
            }
            // The cleanup runs after the payment parse returns, whether it succeeded or failed,
            // because `parseEventPayment` reports its failures as `Left`. The resulting `Payment`
            // holds the same `json`, so after cleanup its `getJson()` no longer contains
            // `purchase` or `transaction`.
            return jsonConverted.flatMapRight(pair -> {
                Either<Error,OrderPaid> converted = parseEventPayment(id, createdAtMillis, pair.first)
                        .flatMapRight(paymentEither -> paymentEither.mapLeft(mangled -> Error.of(
                                "Failed to convert 'order_paid' event into 'payment' (id=%d):\n%s", id, json)))
                        .mapRight(OrderPaid::new);
                pair.second.run();
                return converted;
            });
        }
        catch (Exception exc) {
            return Either.left(Error.of(exc, "Failed to parse an `order_paid` event (id=%d):\n%s", id, json));
        }
    }

    @NonNull
    public static Either<Error,Either<PaymentMangled,Payment>> parseEventPayment(int id,
                                                                                 long createdAtMillis,
                                                                                 @NonNull JSONObject json) {
        // `purchase` and, once an order is present, `transaction`, `lineitems` and `order.id` are
        // all required. Only a missing `order` object is tolerated, and it produces the mangled
        // result.
        try {
            JSONObject purchase = json.getJSONObject("purchase");
            JSONObject orderTmp = purchase.optJSONObject("order");
            if (orderTmp == null) {
                // A payment event without an order object is passed on as mangled.
                return Either.right(Either.left(new PaymentMangled(id, createdAtMillis, json)));
            }

            // Extract all the relevant fields from the `{ purchase{order[lineitems[], id]}, transaction{id} }` format.
            JSONObject transaction = json.getJSONObject("transaction");
            JSONArray lineItems = orderTmp.getJSONArray("lineitems");
            long orderId = orderTmp.getLong("id");
            // The value -1 marks an absent `transaction.id` and becomes a null invoice id. The
            // debug log below reports that case as `free=true`.
            long invoiceIdTmp = transaction.optLong("id", -1);
            Long invoiceId = (invoiceIdTmp != -1) ? invoiceIdTmp : null;

            ArrayList<Payment.Item> items = new ArrayList<>(lineItems.length());
            for (int i = 0; i < lineItems.length(); ++i) {
                JSONObject itemTmp = lineItems.getJSONObject(i);

                // One bad item rejects the whole event, and the message counts items from 1. For
                // example, an empty SKU on the second of three items reports "(2/3)".
                Maybe<NonEmptyString> sku = NonEmptyString.of2(itemTmp.getString("sku"));
                if (!sku.isSome()) {
                    throw new Exception(String.format(Locale.getDefault(), "Item has an invalid SKU (%d/%d)", (i + 1), lineItems.length()));
                }
                int quantity = itemTmp.getInt("quantity");
                // Zero and negative quantities are both rejected, so every stored item has a
                // quantity of at least 1.
                if (quantity <= 0) {
                    throw new Exception(StringUtils.format("Item has an invalid quantity (%d/%d; sku=%s)", (i + 1), lineItems.length(), sku.get()));
                }
                // A missing `type` becomes "", and `toPurchases` treats that as a content item
                // because only "bundle" is dropped.
                String type = itemTmp.optString("type", "");
                final Payment.Item item = new Payment.Item(sku.get(), quantity, type);
                items.add(item);
            }

            // An empty `lineitems` array is rejected here, which guarantees that `items.get(0)`
            // below exists.
            if (items.isEmpty()) {
                throw new Exception("No items found");
            }

            HashMap<String,String> customParams = new HashMap<>();
            // A key is kept only when its value read through `optString` is non-empty, so the map
            // never holds empty strings. When there is no `custom_parameters` object the map stays
            // empty.
            JSONObject customParamsTmp = json.optJSONObject("custom_parameters");
            if (customParamsTmp != null) {
                Function<String,String> func = key -> NonEmptyString.of(customParamsTmp.optString(key))
                        .map(NonEmptyString::getString)
                        .orElse(null);
                @SuppressWarnings("unchecked")
                Iterator<String> iter = customParamsTmp.keys();
                iter.forEachRemaining(key -> {
                    String value = func.apply(key);
                    if (value != null) {
                        customParams.put(key, value);
                    }
                });
            }

            // The first item is stored on its own and the rest go to the additional list. For
            // items [A, B, C], this gives `item`=A and `additionalItems`=[B, C], and `getAllItems`
            // rebuilds that order.
            List<Payment.Item> additionalItems = items.stream().skip(1).collect(Collectors.toList());

            Logger.debug(String.format(Locale.getDefault(), "Payment event (id=%d order_id=%d invoice_id=%s free=%b items=[%s])\n%s", id, orderId, (invoiceId != null) ? invoiceId : "n/a", (invoiceId == null), ListUtils.reduceToString(items, item -> item.getSku() + " x" + item.getQuantity() + " (" + item.getType() + ")", ", "), String.join("\n", customParams.entrySet().stream().map(entry0 -> "\t" + entry0.getKey() + "=" + entry0.getValue()).collect(Collectors.joining("\n")))));

            Payment event = new Payment(id, createdAtMillis, json, items.get(0), additionalItems, orderId, invoiceId, customParams);
            return Either.right(Either.right(event));
        }
        catch (Exception exc) {
            return Either.left(Error.of(exc, "Failed to parse a `payment` event (id=%d):\n%s", id, json));
        }
    }

    @NonNull
    public static Either<Error,Refund> parseEventRefund(int id,
                                                        long createdAtMillis,
                                                        @NonNull JSONObject json) {
        try {
            // A refund is stricter than a payment. `purchase`, `transaction`, `order` and a
            // numeric `transaction.id` are all required, and there is no mangled outcome.
            JSONObject purchase = json.getJSONObject("purchase");
            JSONObject transaction = json.getJSONObject("transaction");

            // Extract all the relevant fields from the `{ purchase: { order: { lineitems: [], id } }, transaction: { id } }` format.
            JSONObject order = purchase.getJSONObject("order");
            JSONArray lineItems = order.getJSONArray("lineitems");
            long orderId = order.getLong("id");
            long invoiceId = transaction.getLong("id");

            ArrayList<Refund.Item> items = new ArrayList<>(lineItems.length());
            for (int i = 0; i < lineItems.length(); ++i) {
                JSONObject itemTmp = lineItems.getJSONObject(i);

                // This uses the `Optional`-returning `NonEmptyString.of` where the payment parser
                // uses `of2`, but it applies the same rule: an empty SKU rejects the event.
                Optional<NonEmptyString> itemSku = NonEmptyString.of(itemTmp.getString("sku"));
                if (!itemSku.isPresent()) {
                    throw new Exception(String.format(Locale.getDefault(), "Item has an invalid SKU (%d/%d)", (i + 1), lineItems.length()));
                }
                int quantity = itemTmp.getInt("quantity");
                if (quantity <= 0) {
                    throw new Exception(String.format(Locale.getDefault(), "Item has an invalid quantity (%d/%d; sku=%s)", (i + 1), lineItems.length(), itemSku));
                }

                // Refund items carry only a SKU and a quantity. Any `type` field on a line item is
                // ignored here.
                final Refund.Item item = new Refund.Item(itemSku.get(), quantity);
                items.add(item);
            }

            // This guarantees the `items.get(0)` used for the log line and the constructor below.
            if (items.isEmpty()) {
                throw new Exception("No items found");
            }

            // Custom parameters are filtered the same way as for payments, so only keys with
            // non-empty values are kept.
            HashMap<String,String> customParams = new HashMap<>();
            JSONObject customParamsTmp = json.optJSONObject("custom_parameters");
            if (customParamsTmp != null) {
                Function<String,String> func = key -> NonEmptyString.of(customParamsTmp.optString(key))
                        .map(NonEmptyString::getString)
                        .orElse(null);
                @SuppressWarnings("unchecked")
                Iterator<String> iter = customParamsTmp.keys();
                iter.forEachRemaining(key -> {
                    String value = func.apply(key);
                    if (value != null) {
                        customParams.put(key, value);
                    }
                });
            }

            List<Refund.Item> additionalItems = items.stream().skip(1).collect(Collectors.toList());

            // The log line names only the first item; the additional items appear only in the
            // constructed event.
            Logger.debug(String.format(Locale.getDefault(), "Refund event (id=%d order_id=%d invoice_id=%d sku=%s quantity=%d)\n%s", id, orderId, invoiceId, items.get(0).getSku(), items.get(0).getQuantity(), String.join("\n", customParams.entrySet().stream().map(entry0 -> "\t" + entry0.getKey() + "=" + entry0.getValue()).collect(Collectors.joining("\n")))));

            Refund event = new Refund(id, createdAtMillis, json, items.get(0), additionalItems, orderId, invoiceId, customParams);
            return Either.right(event);
        }
        catch (Exception exc) {
            return Either.left(Error.of(exc, "Failed to parse a `refund` event (id=%d):\n%s", id, json));
        }
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    public int getId() {
        return id;
    }

    /**
     * The returned object is the stored reference, so changes made to it by the caller are seen by
     * this event.
     */
    @NonNull
    public JSONObject getJson() {
        return json;
    }

    /**
     * Holds any event whose notification_type is not order_paid, payment or refund, keeping only
     * the raw JSON.
     */
    // Steps of the parsers above under the names that the lambda holders (ConverterFunction,
    // DispatchRunnable, JsonEventFunction, JsonFieldFunction, RunnableDispatcher, UuidFunction)
    // call, each lifted from the lambda it mirrors.

    static PrivonorEvent fromEither(@NonNull Either<PaymentMangled, Payment> event) {
        // The fold returns whichever side is present. Both `PaymentMangled` and `Payment` are
        // `PrivonorEvent` subtypes, so no cast is needed.
        return event.fold(mangled -> mangled, payment -> payment);
    }

    static PrivonorEvent fromPaymentMangled(@NonNull PaymentMangled mangled) {
        return mangled;
    }

    static PrivonorEvent fromPayment(@NonNull Payment payment) {
        return payment;
    }

    static PrivonorEvent fromOrderPaid(@NonNull OrderPaid event) {
        return event;
    }

    static PrivonorEvent fromRefund(@NonNull Refund event) {
        return event;
    }

    @NonNull
    static String formatEntry(@NonNull Map.Entry<String, String> entry0) {
        // Renders one tab-prefixed line. For example, the entry ("custom_tid", "7") gives
        // "\tcustom_tid=7".
        return "\t" + entry0.getKey() + "=" + entry0.getValue();
    }

    @NonNull
    static String formatCustomParamEntry(@NonNull Map.Entry<String, String> entry0) {
        return "\t" + entry0.getKey() + "=" + entry0.getValue();
    }

    @NonNull
    static String describeItem(@NonNull Payment.Item item) {
        // For a SKU "abc", quantity 2 and an empty type, this gives "abc x2 ()".
        return item.getSku() + " x" + item.getQuantity() + " (" + item.getType() + ")";
    }

    @Nullable
    static String optNonEmptyString(@NonNull String key, @NonNull JSONObject customParamsTmp) {
        return NonEmptyString.of(customParamsTmp.optString(key))
                .map(NonEmptyString::getString)
                .orElse(null);
    }

    @Nullable
    static String optRefundNonEmptyString(@NonNull String key, @NonNull JSONObject customParamsTmp) {
        return optNonEmptyString(key, customParamsTmp);
    }

    /** Cleanup of the `order_paid` form without `billing`: removes the two added top-level keys. */
    static void removeTransientFields(@NonNull JSONObject json) {
        // Failures are logged and not rethrown, so cleanup cannot turn a finished parse into an
        // error.
        try {
            json.remove("purchase");
            json.remove("transaction");
        }
        catch (Exception exc) {
            Logger.errorD(Error.of(exc, "Failed to remove transient JSON fields"));
        }
    }

    /** Cleanup of the `order_paid` form with `billing`: also removes lineitems from the order. */
    static void removeTransientOrderFields(@NonNull JSONObject json, @NonNull JSONObject order) {
        try {
            json.remove("purchase");
            json.remove("transaction");
            order.remove("lineitems");
        }
        catch (Exception exc) {
            Logger.errorD(Error.of(exc, "Failed to remove transient JSON fields"));
        }
    }

    @NonNull
    static Error orderPaidError(int id, @NonNull JSONObject json, @NonNull PaymentMangled mangled) {
        return Error.of("Failed to convert 'order_paid' event into 'payment' (id=%d):\n%s", id, json);
    }

    @NonNull
    static Either<Error, Payment> mapOrderPaidLeft(int id, @NonNull JSONObject json,
                                                   @NonNull Either<PaymentMangled, Payment> paymentEither) {
        return paymentEither.mapLeft(mangled -> orderPaidError(id, json, mangled));
    }

    @NonNull
    static Either<Error, OrderPaid> parsePaymentWithCallback(int id, long createdAtMillis, @NonNull JSONObject json,
                                                             @NonNull Pair<JSONObject, Runnable> pair) {
        Either<Error, OrderPaid> converted = parseEventPayment(id, createdAtMillis, pair.first)
                .flatMapRight(paymentEither -> mapOrderPaidLeft(id, json, paymentEither))
                .mapRight(OrderPaid::new);
        pair.second.run();
        return converted;
    }

    /**
     * Has no parsed fields; callers that want anything beyond the id and time read it from
     * `getJson()`.
     */
    public static final class Custom extends PrivonorEvent {
        public Custom(int id, long createdAtMillis, @NonNull JSONObject json) {
            super(id, createdAtMillis, json);
        }

        @Override
        @NonNull
        public String toString() {
            // Shows "?" when the JSON has no `notification_type`.
            return StringUtils.format("PrivonorEvent.Custom(id=%d type=%s json=%s)", getId(), getJson().optString("notification_type", "?"), getJson());
        }
    }

    /**
     * Built only by `parseEventPayment`, which guarantees at least one item and a quantity of at
     * least 1 per item. A null invoice id means the event carried no `transaction.id`.
     */
    public static final class Payment extends PrivonorEvent {
        @NonNull
        private final Item item;
        @NonNull
        private final List<Item> additionalItems;

        private final long orderId;

        @Nullable
        private final Long invoiceId;

        @NonNull
        private final Map<String,String> customParams;

        /**
         * Because the constructor is private, items, params and ids come only from the parser's
         * validation.
         */
        private Payment(int id,
                        long createdAtMillis,
                        @NonNull JSONObject json,
                        @NonNull Item item,
                        @NonNull List<Item> additionalItems,
                        long orderId,
                        @Nullable Long invoiceId,
                        @NonNull Map<String,String> customParams) {
            super(id, createdAtMillis, json);
            this.item = item;
            this.additionalItems = additionalItems;
            this.orderId = orderId;
            this.invoiceId = invoiceId;
            this.customParams = customParams;
        }

        /// Explodes the purchase into one [Purchase] per content item present in the event;
        /// bundle items are dropped.
        ///
        /// All produced purchases share one signature. Returns an error when no signature can be
        /// generated or when no content item is left.
        @NonNull
        public Either<Error,List<Purchase>> toPurchases(@NonNull Purchase.Origin origin) {
            String customPayload, customEtid, customOaid, customOpid, customTid;
            // With an empty map, all five values stay null, just as they would if every key were
            // absent from a non-empty map.
            if (!getCustomParams().isEmpty()) {
                customPayload = customParamValue("custom_payload");
                customEtid = customParamValue("custom_etid");
                customOaid = customParamValue("custom_oaid");
                customOpid = customParamValue("custom_opid");
                customTid = customParamValue("custom_tid");
            }
            else {
                customPayload = null;
                customEtid = null;
                customOaid = null;
                customOpid = null;
                customTid = null;
            }

            // One signature for every item of the basket; without an invoice id it is seeded
            // from the hash of the item SKUs.
            UUID signature =
                    Purchase.generateSignature(getInvoiceId().orElseGet(
                            () -> (long) getAllItems().stream().map(Item::getSku).collect(Collectors.joining()).hashCode()),
                            getOrderId());
            // When there is no invoice, the seed for SKUs "a" then "b" is the `hashCode` of "ab"
            // widened to long. A null signature from `generateSignature` stops the conversion
            // before any purchase is created.
            if (signature == null) {
                return Either.left(Error.of(
                        "Failed to generate a signature for purchase event (id=%d invoice_id=%s order_id=%d)",
                        getId(), getInvoiceId().map(String::valueOf).orElse("n/a"),
                        getOrderId()));
            }

            // Only content items become purchases; bundle nodes are dropped.
            List<Payment.Item> contents =
                    getAllItems().stream().filter(item -> !"bundle".equalsIgnoreCase(item.getType())).collect(
                            Collectors.toList());
            // For example, an event whose only item has type "Bundle" ends here, and the message
            // reports `item_count=1`.
            if (contents.isEmpty()) {
                return Either.left(Error.of(
                        "Purchase event carries no content items after dropping bundle nodes (id=%d invoice_id=%s order_id=%d item_count=%d)",
                        getId(), getInvoiceId().map(String::valueOf).orElse("n/a"),
                        getOrderId(), getAllItems().size()));
            }

            // Checking the level first avoids building the per-item text when debug output is off.
            if (Logger.isAllowed(LogLevel.DEBUG)) {
                Logger.debug(
                        "[PaymentEvent] Exploding purchase event into %d content purchase(s) "
                                + "(event_id=%d invoice_id=%s order_id=%d signature=%s):\n%s",
                        contents.size(), getId(),
                        getInvoiceId().map(String::valueOf).orElse("n/a"),
                        getOrderId(), signature,
                        ListUtils.reduceToString(contents,
                                item -> "\t" + item.getSku() + " x" + item.getQuantity() + " (" + item.getType() + ")",
                                "\n"));
            }

            // Each content item yields its own `Either` from `createPurchaseFor`, and
            // `Either.merge` combines those results into the single returned value.
            return Either.merge(contents.stream().map(
                    reference -> createPurchaseFor(origin, signature, customPayload, customEtid,
                            customOaid, customOpid, customTid, reference)).collect(
                    Collectors.toList()));
        }

        // The lambdas of toPurchases and createPurchaseFor, as ConversionSupplier, ConverterFunction
        // and QueryParamPredicate name them.

        static Long signatureHash(@NonNull Payment payment) {
            // This gives the same seed as the fallback in `toPurchases`: the concatenated SKUs in
            // item order, hashed and widened to long.
            return (long) payment.getAllItems().stream().map(Item::getSku).collect(Collectors.joining()).hashCode();
        }

        static boolean isContentItem(@NonNull Item item) {
            // The comparison ignores case, so "bundle", "Bundle" and "BUNDLE" are all excluded,
            // while "" and any other type count as content.
            return !"bundle".equalsIgnoreCase(item.getType());
        }

        static String formatItemLine(@NonNull Item item) {
            return "\t" + item.getSku() + " x" + item.getQuantity() + " (" + item.getType() + ")";
        }

        static Error billingResultError(@NonNull BillingResult result) {
            // Keeps only the debug message of the billing result.
            return Error.of(result.getDebugMessage());
        }

        /**
         * Every purchase receives the same signature, order id, invoice id (or null), custom
         * values, creation time and event id. Only the SKU and quantity differ between them.
         */
        private Either<Error, Purchase> createPurchaseFor(@NonNull Purchase.Origin origin, UUID signature,
                                         String customPayload, String customEtid,
                                         String customOaid, String customOpid, String customTid,
                                         Item reference) {
            return Purchase.createForPrivonor(reference.skuNe, reference.getQuantity(), origin,
                    getCreatedAtMillis(), signature, getInvoiceId().orElse(null), getOrderId(),
                    customPayload, customEtid, customOaid, customOpid, customTid, getId()).mapLeft(
                    result -> Error.of(result.getDebugMessage()));
        }

        /**
         * `skuNe` is package-private so that `createPurchaseFor` can pass the `NonEmptyString`
         * along directly instead of wrapping the string again.
         */
        public static final class Item {
            @NonNull
            final NonEmptyString skuNe;
            private final int quantity;
            @NonNull
            private final String type;

            public Item(@NonNull NonEmptyString skuNe, int quantity, @NonNull String type) {
                this.skuNe = skuNe;
                this.quantity = quantity;
                this.type = type;
            }

            public int getQuantity() {
                return quantity;
            }

            @NonNull
            public String getSku() {
                return skuNe.getString();
            }

            @NonNull
            public String getType() {
                return type;
            }
        }

        @NonNull
        public List<Item> getAdditionalItems() {
            return additionalItems;
        }

        @NonNull
        public List<Item> getAllItems() {
            // Builds a list with the main item first on each call. For item A and additional items
            // [B, C], it returns [A, B, C].
            return ListUtils.concat(Collections.singletonList(item), additionalItems);
        }

        @NonNull
        public Map<String,String> getCustomParams() {
            return customParams;
        }

        @NonNull
        public Optional<Long> getInvoiceId() {
            return Optional.ofNullable(invoiceId);
        }

        @NonNull
        public Item getItem() {
            return item;
        }

        public long getOrderId() {
            return orderId;
        }

        private String customParamValue(String key) {
            // Returns null for an absent key, which is the same value used for every custom field
            // when the map is empty.
            return this.customParams.getOrDefault(key, null);
        }
    }

    // The key steps of the payment and refund parsers, as MultiTargetConsumer names them.

    static void putCustomParam(Function<String, String> func, HashMap<String, String> customParams, String key) {
        // A null result from `func` means the value was missing or empty, so no entry is added.
        String value = func.apply(key);
        if (value != null) {
            customParams.put(key, value);
        }
    }

    static void putOptionalCustomParam(Function<String, String> func, HashMap<String, String> customParams, String key) {
        putCustomParam(func, customParams, key);
    }

    /**
     * Built only by `parseEventRefund`. Unlike `Payment`, the invoice id here is a required
     * primitive, and items have no type.
     */
    public static final class Refund extends PrivonorEvent {
        @NonNull
        private final Item item;
        @NonNull
        private final List<Item> additionalItems;
        private final long orderId;
        private final long invoiceId;

        @NonNull
        private final Map<String,String> customParams;

        private Refund(int id,
                       long createdAtMillis,
                       @NonNull JSONObject json,
                       @NonNull Item item,
                       @NonNull List<Item> additionalItems,
                       long orderId,
                       long invoiceId,
                       @NonNull Map<String,String> customParams) {
            super(id, createdAtMillis, json);
            this.item = item;
            this.additionalItems = additionalItems;
            this.orderId = orderId;
            this.invoiceId = invoiceId;
            this.customParams = customParams;
        }

        public static final class Item {
            @NonNull
            final NonEmptyString skuNe;
            private final int quantity;

            /**
             * The parser checks that the quantity is positive before it calls this constructor;
             * the constructor itself does not check it.
             */
            public Item(@NonNull NonEmptyString skuNe, int quantity) {
                this.skuNe = skuNe;
                this.quantity = quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            @NonNull
            public String getSku() {
                return skuNe.getString();
            }
        }

        @NonNull
        public List<Item> getAdditionalItems() {
            return additionalItems;
        }

        @NonNull
        public Map<String,String> getCustomParams() {
            return customParams;
        }

        public long getInvoiceId() {
            return invoiceId;
        }

        @NonNull
        public Refund.Item getItem() {
            return item;
        }

        public long getOrderId() {
            return orderId;
        }
    }

    /**
     * A thin wrapper whose getters and `toPurchases` all delegate to the wrapped `Payment`. It
     * shares that payment's id, creation time and JSON object.
     */
    public static final class OrderPaid extends PrivonorEvent {
        @NonNull
        private final Payment event;

        public OrderPaid(@NonNull Payment event) {
            super(event.getId(), event.getCreatedAtMillis(), event.getJson());
            this.event = event;
        }

        @NonNull
        public List<Payment.Item> getAdditionalItems() {
            return event.getAdditionalItems();
        }

        @NonNull
        public Map<String,String> getCustomParams() {
            return event.getCustomParams();
        }

        @NonNull
        public Payment getEvent() {
            return event;
        }

        @NonNull
        public Optional<Long> getInvoiceId() {
            return event.getInvoiceId();
        }

        @NonNull
        public Payment.Item getItem() {
            return event.getItem();
        }

        public long getOrderId() {
            return event.getOrderId();
        }

        @NonNull
        public Either<Error,List<Purchase>> toPurchases(@NonNull Purchase.Origin origin) {
            return event.toPurchases(origin);
        }
    }

    /**
     * Produced when a payment's `purchase` has no `order` object. It keeps only the raw JSON, and
     * `parse` returns it as a successful event.
     */
    public static final class PaymentMangled extends PrivonorEvent {
        public PaymentMangled(int id, long createdAtMillis, @NonNull JSONObject json) {
            super(id, createdAtMillis, json);
        }
    }
}
