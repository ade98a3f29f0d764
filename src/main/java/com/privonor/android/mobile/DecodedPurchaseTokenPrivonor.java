/*
 * Purchase token for the Privonor store, holding optional invoice and original order ids and a
 * quantity next to the sku. parse accepts tokens without a tag and treats empty input as no token
 * at all. deflate writes the same fields back into tagged JSON and Base64, so a token that is
 * parsed and then deflated keeps its sku, non-negative ids and quantity.
 */
package com.privonor.android.mobile;

import android.util.Base64;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.UUID;

import org.json.JSONObject;

@AnyThread
final class DecodedPurchaseTokenPrivonor extends DecodedPurchaseToken {

    private static final @NonNull UUID VENDOR_UUID = UUID.fromString("ed01a8e0-7bb4-4bec-95c8-a6f2e1bfb961");

    private static final String JSON_KEY_INVOICE_ID = "iid";
    private static final String JSON_KEY_ORIGINAL_ORDER_ID = "uid";
    private static final String JSON_KEY_QUANTITY = "qty";

    private final @Nullable Long invoiceId;
    private final @Nullable Long originalOrderId;
    private final int quantity;

    public DecodedPurchaseTokenPrivonor(
        final @NonNull NonEmptyString skuNe,
        final @Nullable Long invoiceId,
        final @Nullable Long originalOrderId,
        final int quantity
    ) {
        super(skuNe);

        this.invoiceId = invoiceId;
        this.originalOrderId = originalOrderId;
        // Quantity is clamped to at least 1, so 0 or -3 becomes 1; deflate relies on this when it
        // leaves out qty for a quantity of 1.
        this.quantity = Math.max(1, quantity);
    }

    @NonNull
    public static Either<Error, Optional<DecodedPurchaseTokenPrivonor>> parse(final @Nullable String purchaseToken) {
        // requireUuid is false, so a missing tag is accepted, and empty input stays
        // Right(Optional.empty()) rather than becoming an error.
        return parseJson(purchaseToken, VENDOR_UUID, false).mapRight(DecodedPurchaseTokenPrivonor::toPrivonorOptional);
    }

    @Override
    @NonNull
    public Optional<DecodedPurchaseTokenGooglePlay> asGooglePlay() {
        return Optional.empty();
    }

    @Override
    @NonNull
    public Optional<DecodedPurchaseTokenPrivonor> asPrivonor() {
        return Optional.of(this);
    }

    @Override
    @NonNull
    public Either<Error, String> deflate() {
        return createJson(VENDOR_UUID, getSkuNe()).flatMapRight(this::deflateInto);
    }

    @NonNull
    public Optional<Long> getInvoiceId() {
        return Optional.ofNullable(this.invoiceId);
    }

    @NonNull
    public Optional<Long> getOriginalOrderId() {
        return Optional.ofNullable(this.originalOrderId);
    }

    public int getQuantity() {
        return this.quantity;
    }

    @NonNull
    @Override
    public String toString() {
        return "sku=" + getSkuNe() + ", invoiceId=" + getInvoiceId().map(String::valueOf).orElse("n/a")
            + ", originalOrderId=" + getOriginalOrderId().map(String::valueOf).orElse("n/a")
            + ", quantity=" + quantity;
    }

    static @NonNull Optional<DecodedPurchaseTokenPrivonor> toPrivonorOptional(final @NonNull Optional<ParsedJson> rawValue) {
        return rawValue.map(DecodedPurchaseTokenPrivonor::fromParsedJson);
    }

    static DecodedPurchaseTokenPrivonor fromParsedJson(final ParsedJson value) {
        final JSONObject json = value.getJson();
        // -1 marks a missing id, and any negative id, whether read or defaulted, becomes null,
        // while 0 is kept. A missing qty defaults to 1, and the constructor raises lower values to
        // 1.
        final long invoiceId = json.optLong(JSON_KEY_INVOICE_ID, -1L);
        final long originalOrderId = json.optLong(JSON_KEY_ORIGINAL_ORDER_ID, -1L);
        final int quantity = json.optInt(JSON_KEY_QUANTITY, 1);
        return new DecodedPurchaseTokenPrivonor(value.getSkuNe(), invoiceId >= 0 ? Long.valueOf(invoiceId) : null, originalOrderId >= 0 ? Long.valueOf(originalOrderId) : null, quantity);
    }

    @NonNull Either<Error, String> deflateInto(final @NonNull JSONObject json) {
        try {
            final Optional<Long> invoiceId = getInvoiceId();
            // Absent ids are left out of the JSON rather than written as null or -1, which matches
            // how fromParsedJson reads them back.
            if (invoiceId.isPresent()) {
                json.put(JSON_KEY_INVOICE_ID, invoiceId.get());
            }
            final Optional<Long> originalOrderId = getOriginalOrderId();
            if (originalOrderId.isPresent()) {
                json.put(JSON_KEY_ORIGINAL_ORDER_ID, originalOrderId.get());
            }
            final int quantity = getQuantity();
            // A quantity of 1 is left out because fromParsedJson defaults a missing qty to 1; for
            // example, quantity 3 writes "qty":3 and quantity 1 writes nothing.
            if (quantity > 1) {
                json.put(JSON_KEY_QUANTITY, quantity);
            }
            // The JSON text is encoded as UTF-8 bytes with the standard Base64 alphabet, with no
            // padding and no line breaks.
            return Either.right(Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP));
        }
        catch (final Exception propagated) {
            Logger.errorD("Failed to deflate purchase token (sku=%s invoiceId=%s originalOrderId=%s)", getSkuNe(), getInvoiceId().map(String::valueOf).orElse("n/a"), getOriginalOrderId().map(String::valueOf).orElse("n/a"));
            return Either.left(Error.of(propagated, "Failed to deflate a purchase token"));
        }
    }
}
