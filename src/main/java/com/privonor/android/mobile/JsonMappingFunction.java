/*
 * Stateless mapper whose kind selects one of thirty conversions, mostly turning parsed JSON or
 * store API values into model objects.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import org.json.JSONObject;

// Applies the one-argument mapping selected by kind to the given value.
public final class JsonMappingFunction implements Function {

    /**
     * Read on every apply call and never checked; values 0 to 28 have their own branch.
     */
    public final int kind;


    public JsonMappingFunction(final int kind) {
        this.kind = kind;
    }


    @Override
    public final Object apply(final Object t) {
        return switch (kind) {
            // Kinds 0 and 1 take a String; kinds 2 and 3 read fields of a Discount directly, so a
            // null input throws NullPointerException.
            case 0 -> NonEmptyString.of2((String) t);
            case 1 -> PaymentFlowRegistry.hasTaggedActivePayment((String) t);
            case 2 -> ((StoreApi.VirtualItem.Promotion.Discount) t).getPercent();
            case 3 -> ((StoreApi.VirtualItem.Promotion.Discount) t).getValue();
            // Kinds 4 to 12 convert store API item parts into ProductDetails values; kind 13 maps
            // a PrivonorItemType to a content item type.
            case 4 -> ProductDetails.fromRecurrentSchedule(
                (StoreApi.VirtualItem.ItemLimits.PerUser.RecurrentSchedule) t);
            case 5 -> ProductDetails.fromPerUserLimit((StoreApi.VirtualItem.ItemLimits.PerUser) t);
            case 6 -> ProductDetails.fromItemLimits((StoreApi.VirtualItem.ItemLimits) t);
            case 7 -> ProductDetails.fromPrice((StoreApi.VirtualItem.Price) t);
            case 8 -> ProductDetails.fromVirtualPrice((StoreApi.VirtualItem.VirtualPrice) t);
            case 9 -> ProductDetails.fromPromotion((StoreApi.VirtualItem.Promotion) t);
            case 10 -> ProductDetails.fromInventoryOption((StoreApi.VirtualItem.InventoryOption) t);
            case 11 -> ProductDetails.fromConsumable((StoreApi.VirtualItem.InventoryOption.Consumable) t);
            case 12 -> ProductDetails.fromCalculatedPrice(
                (StoreApi.VirtualItem.VirtualPrice.CalculatedPrice) t);
            case 13 -> ProductDetails.ContentItem.Type.fromItemType((PrivonorItemType) t);
            // Kinds 14 to 21 use Server helpers, mostly on JSONObject responses; kind 14 takes a
            // String, 18 a TokenValue and 20 a NonEmptyString.
            case 14 -> Server.truncateDeviceAuthPayload((String) t);
            case 15 -> Server.parseSocialJwtResponseImpl((JSONObject) t);
            case 16 -> Server.formatErrorDetailsImpl((JSONObject) t);
            case 17 -> Server.parseRefreshedJwtImpl((JSONObject) t);
            case 18 -> Server.toLoginInfoImpl((TokenValue) t);
            case 19 -> Server.parseJwtResponseImpl((JSONObject) t);
            case 20 -> Server.toAuthCodeImpl((NonEmptyString) t);
            case 21 -> Server.parseAuthCodeLoginInfoImpl((JSONObject) t);
            // Kinds 22 and 23 build store API order values from raw JSONObject responses.
            case 22 -> StoreApi.Api.createOrderFromJson((JSONObject) t);
            case 23 -> StoreApi.Api.orderStatusFromJson((JSONObject) t);
            // Kinds 24 to 28 and the default build item parts from a Json wrapper; kind 29 and any
            // out-of-range kind land on Content.of.
            case 24 -> StoreApi.VirtualItem.Price.of((Json) t);
            case 25 -> StoreApi.VirtualItem.VirtualPrice.of((Json) t);
            case 26 -> StoreApi.VirtualItem.Promotion.of((Json) t);
            case 27 -> StoreApi.VirtualItem.InventoryOption.of((Json) t);
            case 28 -> StoreApi.VirtualItem.ItemLimits.of((Json) t);
            default -> StoreApi.VirtualItem.Content.of((Json) t);
        };
    }

}
