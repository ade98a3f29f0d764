/*
 * Bundles thirty unrelated one-argument conversions into one Function, picked by the selector
 * fixed at construction. apply() casts the input to the type its branch expects and returns that
 * branch's result as Object. Callers must pair each selector with inputs of the right type,
 * because a mismatch fails with ClassCastException at the cast and not earlier.
 */
package com.privonor.android.mobile;

import android.graphics.drawable.Drawable;
import android.util.Pair;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class ConversionFunction2 implements Function {
   // Picks which conversion apply() performs.
   public final int selector;

   public ConversionFunction2(int selector) {
      this.selector = selector;
   }

   public final Object apply(Object input) {
      Object result;
      // Selectors 0 to 28 each name one branch, and any other value (negatives, or numbers above
      // 28) falls to the default price-formatting branch, which then casts the input to
      // BigDecimal.
      switch(this.selector) {
         case 0:
            result = ConfigWithoutIntegration.Payments.Theme.describeStyle((ConfigWithoutIntegration.Payments.Theme.Style)input);
            break;
         case 1:
            result = CustomTrustedWebActivitySplashScreenStrategy.Image.fromInputStream((InputStream)input);
            break;
         case 2:
            result = CustomTrustedWebActivitySplashScreenStrategy.Image.fromDrawable((Drawable)input);
            break;
         case 3:
            result = Either.left((Error)input);
            break;
         case 4:
            result = DiscountDisplayInfo.toError((String)input);
            break;
         case 5:
            result = Either.keepLeft(input);
            break;
         case 6:
            result = Either.keepRightValue(input);
            break;
         case 7:
            result = Either.right(input);
            break;
         case 8:
            result = Either.keepRight(input);
            break;
         case 9:
            // The supplier runs on the caller's thread right here, and its result is cast to
            // CompletableFuture, so a supplier returning another type fails at this line.
            result = (CompletableFuture)((Supplier)input).get();
            break;
         case 10:
            result = ((AsyncRetryScheduler.Failure)input).toBillingResult();
            break;
         case 11:
            // join() blocks the calling thread until the future finishes, and on exceptional
            // completion it throws CompletionException instead of returning a value.
            result = ((CompletableFuture)input).join();
            break;
         case 12:
            result = ((Class)input).getSimpleName();
            break;
         case 13:
            result = GooglePlayBillingClientReflector.BillingResult.findResponseCodeClass((Class)input);
            break;
         case 14:
            // The hash follows the List contract and is built from the elements, so an empty list
            // gives 1, boxed to Integer.
            result = ((List)input).hashCode();
            break;
         case 15:
            result = input.hashCode();
            break;
         case 16:
            result = Maybe.of(input);
            break;
         case 17:
            // Stream.of with one argument gives a one-element stream, even when the input is
            // itself a collection.
            result = Stream.of(input);
            break;
         case 18:
            result = LocaleInfo.currencyCodeOf((Currency)input);
            break;
         case 19:
            result = LocaleInfo.parsePair((Pair)input);
            break;
         case 20:
            result = new LocaleInfo((Locale)input);
            break;
         case 21:
            result = LoginPrivonorWidget.refreshGaveUpError((Throwable)input);
            break;
         case 22:
            result = LoginPrivonorWidget.startGaveUpError((Throwable)input);
            break;
         case 23:
            result = LoginPrivonorWidget.createLoginInfo((AuthToken)input);
            break;
         case 24:
            // Cases 24 and 25 take the key or the value out of a map entry, so the pair can split
            // entries while streaming a map.
            result = ((Map.Entry)input).getKey();
            break;
         case 25:
            result = ((Map.Entry)input).getValue();
            break;
         case 26:
            result = ((PagedFetcher.FetchResult)input).getItems();
            break;
         case 27:
            result = PaymentRedirectActivity.addForwardedInvoice((String)input);
            break;
         case 28:
            result = ProductDetails.toPriceAmountMicros((BigDecimal)input);
            break;
         default:
            result = ProductDetails.toFormattedPrice((BigDecimal)input);
      }

      return result;
   }
}
