/*
 * Stateless Function whose only field, kind, selects one of 29 conversions: kinds 0 to 27 each
 * have a case, and every other value, negatives included, converts a Long to an int. Each branch
 * casts the argument to one type. It then either calls a static factory or handler on another
 * class, or invokes a single method on the argument itself. Since nothing besides kind is held, an
 * instance's result depends only on its argument.
 */
package com.privonor.android.mobile;

import com.privonor.android.payments.ui.utils.CustomTabsHelper;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class ConverterFunction implements Function {
    public final int kind;

    public ConverterFunction(int functionKind) {
        this.kind = functionKind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ProductDetails.OneTimePurchaseOfferDetails.onJsonError((Error) object);
            case 1:
                return ProductDetails.OneTimePurchaseOfferDetails.fromJson((JSONObject) object);
            case 2:
                return ProductDetails.OneTimePurchaseOfferDetails.onOfferError((Error) object);
            // Kind 3 wraps the value with Optional.of, which throws NullPointerException for a
            // null argument instead of returning an empty Optional.
            case 3:
                return Optional.of((DiscountDisplayInfo) object);
            case 4:
                return ProductDetails.Price.onError((Error) object);
            // Kind 5 finishes an OkHttp HttpUrl.Builder; build throws IllegalStateException if the
            // builder has no scheme or host.
            case 5:
                return ((HttpUrl.Builder) object).build();
            case 6:
                return TokenValue.logDecodeFailure((Error) object);
            case 7:
                return WebShop.returnNullVoid((Unit) object);
            case 8:
                return WebShop.resolveCustomLocale((PurchaseCountry.Custom) object);
            case 9:
                return WebShop.resolveCountryParam((LocaleInfo) object);
            case 10:
                return ((WebUtils.QueryParam) object).toString();
            case 11:
                return new WebUtils.QueryResult((ProxyActivity.Result) object);
            case 12:
                return ((CustomTabsHelper.CustomTabsSessionHolder) object).getSession();
            // Kinds 13 to 21 all route into PrivonorEvent, covering conversions from Either,
            // payment, order-paid and refund values, and formatting of map entries and items.
            case 13:
                return PrivonorEvent.fromEither((Either) object);
            case 14:
                return PrivonorEvent.fromPaymentMangled((PrivonorEvent.PaymentMangled) object);
            case 15:
                return PrivonorEvent.fromPayment((PrivonorEvent.Payment) object);
            case 16:
                return PrivonorEvent.formatEntry((Map.Entry) object);
            case 17:
                return PrivonorEvent.fromOrderPaid((PrivonorEvent.OrderPaid) object);
            case 18:
                return PrivonorEvent.fromRefund((PrivonorEvent.Refund) object);
            case 19:
                return PrivonorEvent.describeItem((PrivonorEvent.Payment.Item) object);
            case 20:
                return PrivonorEvent.formatCustomParamEntry((Map.Entry) object);
            case 21:
                return new PrivonorEvent.OrderPaid((PrivonorEvent.Payment) object);
            case 22:
                return PrivonorEvent.Payment.billingResultError((BillingResult) object);
            case 23:
                return PrivonorEvent.Payment.formatItemLine((PrivonorEvent.Payment.Item) object);
            case 24:
                return ((PrivonorEvent.Payment.Item) object).getSku();
            case 25:
                return ((Purchase) object).getProduct();
            // Kinds 26 and 27 return a Stream built from a Maybe or from a List.
            case 26:
                return ((Maybe) object).stream();
            case 27:
                return ((List) object).stream();
            // The default narrows with Long.intValue, so values outside the int range wrap:
            // 4294967297L becomes 1. A null argument throws NullPointerException.
            default:
                return ((Long) object).intValue();
        }
    }
}
