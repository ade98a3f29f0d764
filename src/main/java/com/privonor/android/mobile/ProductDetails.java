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
        // The title is always the name.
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
        private final long fullPriceAmountMicros;

        OneTimePurchaseOfferDetails(@NonNull String formattedPrice, long priceAmountMicros, @NonNull String priceCurrencyCode) {
            // Without a full price, the full price equals the price, so no discount shows.
            this(formattedPrice, priceAmountMicros, priceCurrencyCode, priceAmountMicros);
        }

        OneTimePurchaseOfferDetails(@NonNull String formattedPrice, long priceAmountMicros, @NonNull String priceCurrencyCode,
                                    long fullPriceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.fullPriceAmountMicros = fullPriceAmountMicros;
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
         * The price before the store's discount; the same as the price when there is none.
         */
        public long getFullPriceAmountMicros() {
            return fullPriceAmountMicros;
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
                    .put("priceCurrencyCode", priceCurrencyCode)
                    .put("fullPriceAmountMicros", fullPriceAmountMicros);
        }

        @NonNull
        static Either<Error, OneTimePurchaseOfferDetails> fromJson(@NonNull JSONObject json) {
            try {
                // The price is read first so that a missing fullPriceAmountMicros falls back to
                // it. A missing price, formatted price or currency code fails the whole parse.
                final long priceAmountMicros = json.getLong("priceAmountMicros");
                return Either.right(new OneTimePurchaseOfferDetails(json.getString("formattedPrice"),
                        priceAmountMicros, json.getString("priceCurrencyCode"),
                        json.optLong("fullPriceAmountMicros", priceAmountMicros)));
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
            // This is a read-only view. Changes to the list passed in still show through it.
            this.contents = Collections.unmodifiableList(contents);
        }

        /**
         * What a fetched bundle contains; an item that is no bundle contains nothing.
         */
        @NonNull
        static BundleDetails of(@NonNull FetchedVirtualItem fetched) {
            final List<ContentItem> contents = new ArrayList<>();
            // Only the top level is walked here; contentItemOf walks the nested contents.
            for (StoreApi.VirtualItem.Content content : fetched.getVirtualItem().getContent()) contents.add(contentItemOf(content));
            return new BundleDetails(contents);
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
                // Every type other than currency and bundle, such as a virtual good, maps to
                // VIRTUAL_GOOD.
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
        // Zero is a valid amount.
        return amount.signum() >= 0;
    }

    static long toPriceAmountMicros(@NonNull BigDecimal amount) {
        // 1.99 gives 1,990,000. 0.0000005 rounds HALF_UP to 1. An amount above about 9.22e12 units
        // does not fit a long, and longValueExact throws ArithmeticException.
        return amount.movePointRight(6).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    @NonNull
    static String toFormattedPrice(@NonNull BigDecimal amount) {
        // 1.990 gives "1.99", and 100 gives "100", not "1E+2".
        return amount.stripTrailingZeros().toPlainString();
    }

    /**
     * The amount in the currency's own format for the locale (for example "$1.99").
     */
    @NonNull
    static String formatAmountWithCurrency(@NonNull BigDecimal amount, @Nullable Locale locale, @NonNull String currencyCode) {
        // A null locale means the device's default locale.
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale != null ? locale : Locale.getDefault());
        try {
            // Currency.getInstance throws for a code that is not ISO 4217. Then the plain amount
            // and the code are joined instead, for example "1.99 GOLD".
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
        // A missing or unknown type becomes VIRTUAL_GOOD.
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
        // A known type gives details priced in the fetch's locale. A missing or unknown type gives
        // ITEM_UNAVAILABLE.
        return item.getType().flatMap(PrivonorItemType::parse).fold(
                itemType -> Either.right(fromVirtualItemContents(item, itemType, fetched.getLocale())),
                () -> fromVirtualItem(item));
    }

    /**
     * The error for an item whose type the SDK does not sell.
     */
    @NonNull
    static Either<BillingResult, ProductDetails> fromVirtualItem(@NonNull StoreApi.VirtualItem item) {
        return Either.left(BillingResult.create(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                StringUtils.format("Unsupported item type (sku=%s type=%s)", item.getSku(), item.getType().orElse("unknown"))));
    }

    /**
     * The details of an item of the given store type ("virtual_good", "bundle" ...), priced in the
     * device's locale; an unknown type is an error.
     */
    @NonNull
    static Either<BillingResult, ProductDetails> forVirtualItem(@NonNull StoreApi.VirtualItem item, @NonNull String type) {
        return PrivonorItemType.parse(type).fold(
                itemType -> Either.right(fromVirtualItemContents(item, itemType, null)),
                () -> fromVirtualItem(item));
    }

    /**
     * The details of an item of the given store type, priced in the device's locale; for an unknown
     * type, the type that the item itself gives.
     */
    @NonNull
    static ProductDetails fromVirtualItem(@NonNull StoreApi.VirtualItem item, @NonNull String type) {
        // For an unknown type, the product type comes from the item itself, or is empty when the
        // item has none.
        return PrivonorItemType.parse(type).fold(itemType -> fromVirtualItemContents(item, itemType, null),
                () -> fromVirtualItemContents(item, new ArrayList<>()));
    }

    @NonNull
    private static ProductDetails fromVirtualItemContents(@NonNull StoreApi.VirtualItem item, @NonNull PrivonorItemType itemType,
                                                          @Nullable Locale locale) {
        final ArrayList<ContentItem> contents = new ArrayList<>();
        // Only bundles get contents. Other types get null bundle details, even when the item lists
        // contents.
        if (itemType == PrivonorItemType.BUNDLE) {
            for (StoreApi.VirtualItem.Content content : item.getContent()) contents.add(contentItemOf(content));
        }
        // Name, description and icon are taken from the general builder. Product type, price (now
        // in the given locale) and bundle details are set again below.
        final ProductDetails details = fromVirtualItemContents(item, contents);
        return new ProductDetails(item.getSku(), itemType.getProductType(), details.name, details.description, details.iconUrl,
                item.getPrice().flatMap(price -> fromVirtualItemPrice(locale, item, price)).orElse(null),
                itemType == PrivonorItemType.BUNDLE ? details.bundleDetails : null);
    }

    /**
     * The details of an item with the given bundle contents (none for an item that is no bundle),
     * priced in the device's locale.
     */
    @NonNull
    static ProductDetails fromVirtualItemContents(@NonNull StoreApi.VirtualItem item, @NonNull ArrayList<ContentItem> contents) {
        // A missing or unknown type gives an empty product type.
        final String productType = item.getType().flatMap(PrivonorItemType::parse).map(PrivonorItemType::getProductType).orElse("");
        return new ProductDetails(item.getSku(), productType, item.getName().orElse(""), item.getDescription().orElse(""),
                item.getImageUrl().orElse(null),
                item.getPrice().flatMap(price -> fromVirtualItemPrice(null, item, price)).orElse(null),
                contents.isEmpty() ? null : new BundleDetails(contents));
    }

    /**
     * The one-time offer of an item at its price, formatted for the locale; none when the price
     * has no amount or no currency.
     */
    @NonNull
    static Maybe<OneTimePurchaseOfferDetails> fromVirtualItemPrice(@Nullable Locale locale, @NonNull StoreApi.VirtualItem item,
                                                                   @NonNull StoreApi.VirtualItem.Price price) {
        // With no discount amount, the full price equals the price. An amount of 0.99 and 1.99
        // without discount give 990,000 and 1,990,000.
        return price.getAmount().flatMap(amount -> price.getCurrency().map(currency ->
                new OneTimePurchaseOfferDetails(formatPrice(price, locale, amount), toPriceAmountMicros(amount), currency,
                        toPriceAmountMicros(price.getAmountWithoutDiscount().orElse(amount)))));
    }

    /**
     * An amount in the price's currency, formatted for the locale.
     */
    @NonNull
    static String formatPrice(@NonNull StoreApi.VirtualItem.Price price, @Nullable Locale locale, @NonNull BigDecimal amount) {
        return formatAmountWithCurrency(amount, locale, price.getCurrency().orElse(""));
    }

    /**
     * The one-time offer of an item at the given amount of its price's currency.
     */
    @NonNull
    static Maybe<OneTimePurchaseOfferDetails> fromPriceAndAmount(@NonNull StoreApi.VirtualItem.Price price,
                                                                 @NonNull StoreApi.VirtualItem item, @NonNull BigDecimal amount) {
        // A price with no currency gives none.
        return price.getCurrency().map(currency -> createPriceDetails(price, amount, item, price.getAmountWithoutDiscount().orElse(amount)));
    }

    /**
     * The one-time offer at an amount and the full amount before discount, in the price's currency.
     */
    @NonNull
    static OneTimePurchaseOfferDetails createPriceDetails(@NonNull StoreApi.VirtualItem.Price price, @NonNull BigDecimal amount,
                                                          @NonNull StoreApi.VirtualItem item, @NonNull BigDecimal amountWithoutDiscount) {
        final String currency = price.getCurrency().orElse("");
        return new OneTimePurchaseOfferDetails(formatPrice(price, null, amount), toPriceAmountMicros(amount), currency,
                toPriceAmountMicros(amountWithoutDiscount));
    }

    /**
     * The one-time offer at an amount of the given currency, with no discount.
     */
    @NonNull
    static OneTimePurchaseOfferDetails fromAmount(@NonNull BigDecimal amount, @NonNull String currency) {
        // The full price equals the price.
        return new OneTimePurchaseOfferDetails(formatAmountWithCurrency(amount, null, currency), toPriceAmountMicros(amount), currency);
    }

    /**
     * The details of an item sold at an amount (and a full amount before discount) of the given
     * currency.
     */
    @NonNull
    static ProductDetails createProductDetails(@NonNull BigDecimal amount, @NonNull BigDecimal amountWithoutDiscount,
                                               @NonNull StoreApi.VirtualItem item, @NonNull String currency) {
        // The contents passed are empty, so details.bundleDetails is null.
        final ProductDetails details = fromVirtualItemContents(item, new ArrayList<>());
        return new ProductDetails(details.productId, details.productType, details.name, details.description, details.iconUrl,
                new OneTimePurchaseOfferDetails(formatAmountWithCurrency(amount, null, currency), toPriceAmountMicros(amount),
                        currency, toPriceAmountMicros(amountWithoutDiscount)),
                details.bundleDetails);
    }

    // The catalogue entries back in the store's JSON form (the keys that StoreApi reads).

    @NonNull
    static Json fromPrice(@NonNull StoreApi.VirtualItem.Price price) {
        // Absent fields are left out rather than written as null.
        return Json.empty()
                .putIfNonNull("amount", price.getAmount().map(BigDecimal::toPlainString).orElse(null))
                .putIfNonNull("amount_without_discount", price.getAmountWithoutDiscount().map(BigDecimal::toPlainString).orElse(null))
                .putIfNonNull("currency", price.getCurrency().orElse(null));
    }

    @NonNull
    static Json fromCalculatedPrice(@NonNull StoreApi.VirtualItem.VirtualPrice.CalculatedPrice price) {
        return Json.empty()
                .putIfNonNull("amount", price.getAmount().map(BigDecimal::toPlainString).orElse(null))
                .putIfNonNull("amount_without_discount", price.getAmountWithoutDiscount().map(BigDecimal::toPlainString).orElse(null));
    }

    @NonNull
    static Json fromVirtualPrice(@NonNull StoreApi.VirtualItem.VirtualPrice price) {
        final Json json = Json.empty()
                .putIfNonNull("sku", price.getSku().orElse(null))
                .putIfNonNull("type", price.getType().orElse(null))
                .putIfNonNull("calculated_price", price.getCalculatedPrice().map(ProductDetails::fromCalculatedPrice).orElse(null));
        // is_default is written only when it is known.
        return price.isDefault().fold(isDefault -> json.put("is_default", isDefault), () -> json);
    }

    @NonNull
    static Json fromPromotion(@NonNull StoreApi.VirtualItem.Promotion promotion) {
        return Json.empty()
                .putIfNonNull("date_start", promotion.getDateStart().orElse(null))
                .putIfNonNull("date_end", promotion.getDateEnd().orElse(null))
                .putIfNonNull("discount", promotion.getDiscount().map(discount -> Json.empty()
                        .putIfNonNull("percent", discount.getPercent().orElse(null))
                        .putIfNonNull("value", discount.getValue().orElse(null))).orElse(null))
                .putIfNonNull("bonus", promotion.getBonusJson().flatMap(ProductDetails::parseJson).orElse(null))
                .putIfNonNull("limits", promotion.getLimitsJson().flatMap(ProductDetails::parseJson).orElse(null));
    }

    @NonNull
    static Json fromConsumable(@NonNull StoreApi.VirtualItem.InventoryOption.Consumable consumable) {
        final Json json = Json.empty();
        return consumable.getUsagesCount().fold(count -> json.put("usages_count", count), () -> json);
    }

    @NonNull
    static Json fromInventoryOption(@NonNull StoreApi.VirtualItem.InventoryOption option) {
        return Json.empty()
                .putIfNonNull("consumable", option.getConsumable().map(ProductDetails::fromConsumable).orElse(null))
                .putIfNonNull("expiration_period", option.getExpirationPeriodJson().flatMap(ProductDetails::parseJson).orElse(null));
    }

    @NonNull
    static Json fromRecurrentSchedule(@NonNull StoreApi.VirtualItem.ItemLimits.PerUser.RecurrentSchedule schedule) {
        return Json.empty()
                .putIfNonNull("interval_type", schedule.getIntervalType().orElse(null))
                .put("reset_next_date", schedule.getResetNextDate());
    }

    @NonNull
    static Json fromPerUserLimit(@NonNull StoreApi.VirtualItem.ItemLimits.PerUser perUser) {
        return Json.empty()
                .put("available", perUser.getAvailable())
                .put("total", perUser.getTotal())
                .putIfNonNull("recurrent_schedule", perUser.getRecurrentSchedule().map(ProductDetails::fromRecurrentSchedule).orElse(null));
    }

    @NonNull
    static Json fromItemLimits(@NonNull StoreApi.VirtualItem.ItemLimits limits) {
        return Json.empty()
                .putIfNonNull("per_user", limits.getPerUser().map(ProductDetails::fromPerUserLimit).orElse(null));
    }

    @NonNull
    private static Maybe<Json> parseJson(@NonNull String text) {
        // A parse error becomes none, so the caller's key is left out.
        return Json.parse(text).asMaybeRight();
    }
}
