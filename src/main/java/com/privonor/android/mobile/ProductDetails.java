package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * A product of the store's catalogue as the game sees it: id, type, texts, its price for real
 * money (one-time purchase offer) and, for a bundle, what it contains.
 */
public final class ProductDetails {
    @NonNull
    private final String productId;
    @NonNull
    private final String productType;
    @NonNull
    private final String name;
    @NonNull
    private final String description;
    @Nullable
    private final String iconUrl;
    @Nullable
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    @Nullable
    private final BundleDetails bundleDetails;

    ProductDetails(@NonNull String productId, @NonNull String productType, @NonNull String name, @NonNull String description,
                   @Nullable String iconUrl, @Nullable OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
                   @Nullable BundleDetails bundleDetails) {
        this.productId = productId;
        this.productType = productType;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.bundleDetails = bundleDetails;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getTitle() {
        return name;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * All products of the store come from one package, the game's.
     */
    @NonNull
    public String getPackageDisplayName() {
        return "";
    }

    @Nullable
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Nullable
    public BundleDetails getBundleDetails() {
        return bundleDetails;
    }

    /**
     * The price of a product for real money.
     */
    public static final class OneTimePurchaseOfferDetails {
        @NonNull
        private final String formattedPrice;
        private final long priceAmountMicros;
        @NonNull
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(@NonNull String formattedPrice, long priceAmountMicros, @NonNull String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        @NonNull
        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        @NonNull
        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /**
         * The token of a special offer; the store's products have none, so it is empty.
         */
        @NonNull
        public String getOfferIdToken() {
            return "";
        }

        @NonNull
        public JSONObject toJson() throws JSONException {
            return new JSONObject()
                    .put("formattedPrice", formattedPrice)
                    .put("priceAmountMicros", priceAmountMicros)
                    .put("priceCurrencyCode", priceCurrencyCode);
        }

        @NonNull
        static Either<Error, OneTimePurchaseOfferDetails> fromJson(@NonNull JSONObject json) {
            try {
                return Either.right(new OneTimePurchaseOfferDetails(json.getString("formattedPrice"),
                        json.getLong("priceAmountMicros"), json.getString("priceCurrencyCode")));
            } catch (JSONException e) {
                return Either.left(onJsonError(Error.of(e)));
            }
        }

        @NonNull
        static Error onJsonError(@NonNull Error error) {
            return error.withPrefix("Failed to parse one-time purchase offer details");
        }

        @NonNull
        static Error onOfferError(@NonNull Error error) {
            return error.withPrefix("Failed to make one-time purchase offer details");
        }
    }

    /**
     * What a bundle grants.
     */
    public static final class BundleDetails {
        @NonNull
        private final List<ContentItem> contents;

        BundleDetails(@NonNull List<ContentItem> contents) {
            this.contents = Collections.unmodifiableList(contents);
        }

        @NonNull
        public List<ContentItem> getContents() {
            return contents;
        }
    }

    /**
     * One entry of a bundle: an item (or a nested bundle) and how many of it.
     */
    public static final class ContentItem {
        public enum Type {
            VIRTUAL_GOOD,
            VIRTUAL_CURRENCY,
            BUNDLE;

            @NonNull
            static Type fromItemType(@NonNull PrivonorItemType itemType) {
                switch (itemType) {
                    case VIRTUAL_CURRENCY:
                        return VIRTUAL_CURRENCY;
                    case BUNDLE:
                        return BUNDLE;
                    default:
                        return VIRTUAL_GOOD;
                }
            }

            @NonNull
            static Type fallbackType() {
                return VIRTUAL_GOOD;
            }
        }

        @NonNull
        private final String sku;
        private final int quantity;
        @NonNull
        private final Type type;
        @NonNull
        private final List<ContentItem> contents;

        ContentItem(@NonNull String sku, int quantity, @NonNull Type type, @NonNull List<ContentItem> contents) {
            this.sku = sku;
            this.quantity = quantity;
            this.type = type;
            this.contents = Collections.unmodifiableList(contents);
        }

        @NonNull
        public String getSku() {
            return sku;
        }

        public int getQuantity() {
            return quantity;
        }

        @NonNull
        public Type getType() {
            return type;
        }

        @NonNull
        public List<ContentItem> getContents() {
            return contents;
        }
    }

    /**
     * Price conversions.
     */
    public static final class Price {
        private Price() {
        }

        @NonNull
        static Error onError(@NonNull Error error) {
            return error.withPrefix("Failed to read a price");
        }
    }

    static boolean isValidAmount(@NonNull BigDecimal amount) {
        return amount.signum() >= 0;
    }

    static long toPriceAmountMicros(@NonNull BigDecimal amount) {
        return amount.movePointRight(6).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    @NonNull
    static String toFormattedPrice(@NonNull BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    /**
     * The amount in the currency's own format for the locale (for example "$1.99").
     */
    @NonNull
    static String formatAmountWithCurrency(@NonNull BigDecimal amount, @Nullable Locale locale, @NonNull String currencyCode) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale != null ? locale : Locale.getDefault());
        try {
            format.setCurrency(Currency.getInstance(currencyCode));
        } catch (IllegalArgumentException e) {
            return toFormattedPrice(amount) + " " + currencyCode;
        }
        return format.format(amount);
    }

    @NonNull
    private static ContentItem contentItemOf(@NonNull StoreApi.VirtualItem.Content content) {
        final List<ContentItem> nested = new ArrayList<>();
        for (StoreApi.VirtualItem.Content child : content.getContent()) nested.add(contentItemOf(child));
        final ContentItem.Type type = content.getType().flatMap(PrivonorItemType::parse).map(ContentItem.Type::fromItemType).orElse(ContentItem.Type.fallbackType());
        return new ContentItem(content.getSku(), content.getQuantity(), type, nested);
    }

    /**
     * The details of a fetched item: its price for real money in the fetch's locale, and what a
     * bundle contains. An item whose type the SDK does not sell is an error.
     */
    @NonNull
    static Either<BillingResult, ProductDetails> fromFetchedVirtualItem(@NonNull FetchedVirtualItem fetched) {
        final StoreApi.VirtualItem item = fetched.getVirtualItem();
        final Maybe<PrivonorItemType> itemType = item.getType().flatMap(PrivonorItemType::parse);
        if (!itemType.isSome()) {
            return Either.left(BillingResult.create(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                    StringUtils.format("Unsupported item type (sku=%s type=%s)", item.getSku(), item.getType().orElse("unknown"))));
        }
        final OneTimePurchaseOfferDetails offer = item.getPrice()
                .flatMap(price -> price.getAmount().flatMap(amount -> price.getCurrency().map(currency ->
                        new OneTimePurchaseOfferDetails(formatAmountWithCurrency(amount, fetched.getLocale(), currency),
                                toPriceAmountMicros(amount), currency))))
                .orElse(null);
        BundleDetails bundle = null;
        if (itemType.get() == PrivonorItemType.BUNDLE) {
            final List<ContentItem> contents = new ArrayList<>();
            for (StoreApi.VirtualItem.Content content : item.getContent()) contents.add(contentItemOf(content));
            bundle = new BundleDetails(contents);
        }
        return Either.right(new ProductDetails(item.getSku(), itemType.get().getProductType(), item.getName().orElse(""),
                item.getDescription().orElse(""), item.getImageUrl().orElse(null), offer, bundle));
    }
}
