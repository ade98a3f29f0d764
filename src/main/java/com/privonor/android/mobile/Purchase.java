/*
 * Wraps a purchase record held as a JSON text plus a signature string, parsing the text once into
 * a JSONObject that every getter reads, with defaults for missing keys. create builds that text
 * from typed fields, writing only the keys whose values are set, and returns any failure as an
 * Error on the left of an Either. A second factory first encodes a purchase token from the
 * product, order ids and quantity, passes it to create, and turns any error into a BillingResult.
 * Equality and hashing go by the stored text, so purchases with the same JSON text and signature
 * compare equal.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /**
     * Source-only marker for the int states; getPurchaseState only ever returns PURCHASED or
     * PENDING, never UNSPECIFIED_STATE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /**
     * Key names shared by create and the getters, so renaming one changes both the JSON written
     * and the JSON read.
     */
    private static final String FIELD_ORIGIN = "origin";
    private static final String FIELD_PURCHASE_EVENT_ID = "purchaseEventId";
    private static final String FIELD_TRACKING_ID = "trackingId";
    private static final String FIELD_PURCHASE_TIME = "purchaseTime";

    /// A reference to the original JSON string passed when building the object.
    private final String jsonPurchaseInfo;

    private final String signature;

    /**
     * Parsed once in the constructor from jsonPurchaseInfo; all getters read from this object
     * rather than re-parsing.
     */
    private final JSONObject json;

    /**
     * Throws JSONException when the text is not a JSON object; create catches it and returns it as
     * a left value.
     */
    private Purchase(@NonNull String jsonPurchaseInfo,
                     @NonNull String signature) throws JSONException {
        this.jsonPurchaseInfo = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    /**
     * The wire name is what create stores under the origin key and what parse matches when reading
     * it back.
     */
    public enum Origin {

        @NonNull
        LIVE("live"),

        @NonNull
        EVENTS_RESTORE("eventsRestore"),

        @NonNull
        INVENTORY_RESTORE("inventoryRestore");

        @NonNull
        private final String wireName;

        Origin(@NonNull String wireName) {
            this.wireName = wireName;
        }

        /**
         * Exact, case-sensitive match; a null value never matches, since equals(null) is false.
         */
        static boolean matchesWireName(String value, Origin entry) {

            return entry.wireName.equals(value);
        }

        /**
         * Returns the first value whose wire name matches; null or unknown text gives an empty
         * Maybe, which getOrigin turns into LIVE.
         */
        @NonNull
        public static Maybe<Origin> parse(@Nullable String value) {

            return Maybe.fromOptional(

                    Arrays.stream(Origin.values()).filter(entry -> matchesWireName(value, entry)).findFirst()
            );
        }

        @NonNull
        public String getWireName() {
            return wireName;
        }
    }

    /**
     * Joins both longs as decimal text with a colon and hashes its UTF-8 bytes into a name-based
     * UUID, so the same pair always yields the same UUID; for example 1 and 2 hash the text "1:2".
     * Logs and returns null if that throws.
     */
    @Nullable
    public static UUID generateSignature(long bytes0To7, long bytes8To15) {
        try {
            return UUID.nameUUIDFromBytes(
                    (bytes0To7 + ":" + bytes8To15)
                            .getBytes(StandardCharsets.UTF_8)
            );
        }

        catch (Exception e) {
            Logger.errorD(Error.of(e,
                    "Failed to generate a signature (" +
                            "partA=%d " +
                            "partB=%d" +
                            ")",
                    bytes0To7,
                    bytes8To15
            ));

            return null;
        }
    }

    @NonNull
    public static Either<Error, Purchase> create(
            @Nullable String productId,
            int quantity,

            @NonNull Origin origin,
            long purchaseTime,

            @NonNull UUID signature,

            @Nullable Long orderId,
            @Nullable Long originalOrderId,

            @Nullable String developerPayload,

            @Nullable String externalTransactionId,

            @Nullable String obfuscatedAccountId,
            @Nullable String obfuscatedProfileId,

            @Nullable String trackingId,

            @Nullable Integer purchaseEventId,

            @Nullable String purchaseToken) {
        try {
            // The acknowledged flag is always written as false here, so isAcknowledged reads false
            // on any purchase built by this method.
            final JSONObject jsonPurchaseToken = new JSONObject()
                    .put("acknowledged",
                            false
                    )
                    .put(FIELD_ORIGIN, origin.getWireName());

            // A zero or negative time is left out, and getPurchaseTime then reads 0.
            if (purchaseTime > 0) {
                jsonPurchaseToken.put(FIELD_PURCHASE_TIME, purchaseTime);
            }

            if (!TextUtils.isEmpty(purchaseToken)) {
                jsonPurchaseToken.put("purchaseToken", purchaseToken);
            }

            if (!TextUtils.isEmpty(productId)) {
                jsonPurchaseToken.put("productId", productId);
            }

            // A quantity below 1 is not written; getQuantity then falls back to 1, so create with
            // quantity 0 reads back as 1.
            if (quantity >= 1) {
                jsonPurchaseToken.put("quantity", quantity);
            }

            // Stored as a JSON number; getOrderId reads it through optString, so an orderId of 42
            // comes back as the string "42".
            if (orderId != null) {
                jsonPurchaseToken.put("orderId", orderId);
            }

            if (originalOrderId != null) {
                jsonPurchaseToken.put("originalOrderId", originalOrderId);
            }

            if (!TextUtils.isEmpty(developerPayload)) {
                jsonPurchaseToken.put("developerPayload", developerPayload);
            }

            if (!TextUtils.isEmpty(externalTransactionId)) {
                jsonPurchaseToken.put("externalTransactionId", externalTransactionId);
            }

            if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                jsonPurchaseToken.put("obfuscatedAccountId", obfuscatedAccountId);
            }

            if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                jsonPurchaseToken.put("obfuscatedProfileId", obfuscatedProfileId);
            }

            if (!TextUtils.isEmpty(trackingId)) {
                jsonPurchaseToken.put("trackingId", trackingId);
            }

            if (purchaseEventId != null) {
                jsonPurchaseToken.put("purchaseEventId", purchaseEventId);
            }

            // This exact text is kept and parsed again in the constructor; equals and hashCode
            // compare it, so key order here affects equality.
            final String purchaseInfo = jsonPurchaseToken.toString();

            return Either.right(new Purchase(
                    purchaseInfo,
                    signature.toString()
            ));
        }

        catch (Exception e) {
            // Any exception, including a JSON failure in put or the constructor, becomes a left
            // Error rather than propagating.
            return Either.left(Error.of(e,
                    "Failed to encode a purchase token"
            ));
        }
    }

    @NonNull
    public static Either<BillingResult, Purchase> createForPrivonor(
            @NonNull NonEmptyString productId,
            int quantity,

            @NonNull Origin origin,
            long purchaseTime,

            @NonNull UUID signature,

            @Nullable Long orderId,
            @Nullable Long originalOrderId,

            @Nullable String developerPayload,

            @Nullable String externalTransactionId,

            @Nullable String obfuscatedAccountId,
            @Nullable String obfuscatedProfileId,

            @Nullable String trackingId,

            @Nullable Integer purchaseEventId) {

        // The purchase token is built from the product, order ids and quantity and then deflated;
        // only if that succeeds is create called with it, and errors from either step are mapped
        // to a BillingResult.
        return DecodedPurchaseToken.forPrivonor(
                productId,
                orderId,
                originalOrderId,
                quantity
        ).deflate()
        .flatMapRight(purchaseToken -> create(
                productId.getString(),
                quantity,
                origin,
                purchaseTime,
                signature,
                orderId,
                originalOrderId,
                developerPayload,
                externalTransactionId,
                obfuscatedAccountId,
                obfuscatedProfileId,
                trackingId,
                purchaseEventId,
                purchaseToken
        )).mapLeft(

                Error::toBillingResult
        );
    }

    @Override
    public boolean equals(Object other) {
        // Fast check by reference.
        if (this == other) {
            return true;
        }

        if (!(other instanceof Purchase)) {
            return false;
        }

        final Purchase castedOther = (Purchase)other;

        // hashCode uses only the JSON text, which stays consistent with this check because equal
        // purchases always share that text.
        return TextUtils.equals(jsonPurchaseInfo, castedOther.getOriginalJson()) &&
                TextUtils.equals(signature, castedOther.getSignature());
    }

    @Nullable
    public AccountIdentifiers getAccountIdentifiers() {
        // optString yields an empty string for a missing key, which is mapped to null here.
        final String obfuscatedAccountId = json.optString("obfuscatedAccountId");

        String outObfuscatedAccountId = obfuscatedAccountId.isEmpty()
                ? null
                : obfuscatedAccountId;

        final String obfuscatedProfileId = json.optString("obfuscatedProfileId");

        String outObfuscatedProfileId = obfuscatedProfileId.isEmpty()
                ? null
                : obfuscatedProfileId;

        // Returns null only when both identifiers are missing or empty; otherwise the missing one
        // is passed as null.
        return outObfuscatedAccountId != null || outObfuscatedProfileId != null
                ? new AccountIdentifiers(
                outObfuscatedAccountId,
                outObfuscatedProfileId
        )
                : null;
    }

    @NonNull
    public String getDeveloperPayload() {
        return json.optString("developerPayload");
    }

    @Nullable
    public String getExternalTransactionId() {
        // A missing or empty value gives no NonEmptyString, so the result is null rather than "".
        return NonEmptyString.of(
                        json.optString("externalTransactionId", "")
        ).map(NonEmptyString::getString).orElse(null);
    }

    // If an order is free, then this field may be null.
    @Nullable
    public String getOrderId() {
        final String orderId = json.optString("orderId");
        return TextUtils.isEmpty(orderId) ? null : orderId;
    }

    @NonNull
    public Origin getOrigin() {
        // A missing or unrecognised origin is treated as LIVE, which also makes isRestored false
        // for it.
        return Origin.parse(json.optString(FIELD_ORIGIN)).orElse(Origin.LIVE);
    }

    /**
     * Getter for the original JSON string representing this purchase.
     */
    @NonNull
    public String getOriginalJson() {
        return jsonPurchaseInfo;
    }

    @Nullable
    public String getOriginalOrderId() {
        final String originalOrderId = json.optString("originalOrderId");
        return TextUtils.isEmpty(originalOrderId) ? null : originalOrderId;
    }

    @NonNull
    public String getPackageName() {
        return json.optString("packageName");
    }

    /**
     * Gets the first product, if there is any.
     */
    @NonNull
    public Maybe<String> getProduct() {
        final List<String> productIds = getProducts();

        return Maybe.when(
                !productIds.isEmpty(),

                () -> productIds.get(0)
        );
    }

    /** The supplier of getProduct, as ListSupplier names it. */
    static String firstProduct(@NonNull List<String> productIds) {
        return productIds.get(0);
    }

    @NonNull
    public List<String> getProducts() {
        return asProductIds();
    }

    @NonNull
    private ArrayList<String> asProductIds() {
        final ArrayList<String> out = new ArrayList<>();
        // A productIds array takes precedence over a single productId; create writes only
        // productId, so its purchases yield a one-element list, and a record with neither key
        // gives an empty list.
        if (json.has("productIds")) {
            final JSONArray productIds = json.optJSONArray("productIds");
            if (productIds != null) {
                for (int iid = 0; iid < productIds.length(); iid++) {
                    // optString coerces non-string elements to text and gives an empty string for
                    // null entries.
                    out.add(productIds.optString(iid));
                }
            }
        }
        else if (json.has("productId")) {
            out.add(json.optString("productId"));
        }

        return out;
    }

    @NonNull
    public Maybe<Integer> getPurchaseEventId() {

        try {
            // getInt throws when the key is missing or not numeric, and that is reported as an
            // empty Maybe.
            return Maybe.of(json.getInt(FIELD_PURCHASE_EVENT_ID));
        }

        catch (Exception e) {

            return Maybe.none();
        }
    }

    @PurchaseState
    public int getPurchaseState() {
        // Only a raw value of 4 maps to PENDING; a missing key defaults to PURCHASED, and every
        // other value also maps to PURCHASED.
        switch (json.optInt("purchaseState", PurchaseState.PURCHASED)) {
            case 4: {

                return PurchaseState.PENDING;
            }

            default: {

                return PurchaseState.PURCHASED;
            }
        }
    }

    /**
     * Gets the time the product was purchased, or zero if it is absent.
     */
    public long getPurchaseTime() {

        return json.optLong(FIELD_PURCHASE_TIME);
    }

    @NonNull
    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getQuantity() {
        return json.optInt("quantity", 1);
    }

    @NonNull
    public String getSignature() {
        return signature;
    }

    @Nullable
    public String getTrackingId() {
        final String trackingId = json.optString("trackingId");
        return TextUtils.isEmpty(trackingId) ? null : trackingId;
    }

    @Override
    public int hashCode() {
        return jsonPurchaseInfo.hashCode();
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public boolean isAutoRenewing() {
        return json.optBoolean("autoRenewing", false);
    }

    public boolean isFree() {
        // Purchases without an order id count as free, except inventory restores, which are never
        // free here even without one.
        return getOrderId() == null && getOrigin() != Origin.INVENTORY_RESTORE;
    }

    /**
     * Boolean flag that discriminates between the live purchases
     * and the ones restored from a user inventory, or from past events.
     * <p>
     * Different restoring methods may be identified by decoding the {@link #getOrigin()}.
     */
    public boolean isRestored() {

        // Any origin other than LIVE counts as restored, including values that getOrigin has
        // defaulted.
        return getOrigin() != Origin.LIVE;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase. Json: " + jsonPurchaseInfo;
    }
}
