/*
 * Returns a fixed fallback or error value for each selector and takes no input, so one class can
 * supply many different defaults wherever a Supplier is expected.
 */
package com.privonor.android.mobile;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

public final class DefaultValueSupplier implements Supplier {

    public final int selector;

    @Override
    public final Object get() {
        // Selectors 0 to 17 each call one helper; 18 and anything outside that range return
        // Collections.emptyList(), which is immutable, so callers must not add to the result.
        switch (selector) {
            case 0: {
                return DiscountDisplayInfo.percentageErrorMessage();
            }
            case 1: {
                return DiscountDisplayInfo.formattedPriceErrorMessage();
            }
            case 2: {
                return EventQueryPeriod.invalidPeriodError();
            }
            case 3: {
                return EventQueryProfile.timeoutError();
            }
            case 4: {
                return EventQueryProfile.maxCountError();
            }
            case 5: {
                // Builds a new empty Stream on each call; a stream can be consumed only once, so
                // caching one would break a second get().
                return Stream.empty();
            }
            case 6: {
                return LocaleInfo.emptyCountryOrLanguageError();
            }
            case 7: {
                return LocaleInfo.emptyIsoCodeLeft();
            }
            case 8: {
                return LoginPrivonorWidget.invalidTokenError();
            }
            case 9: {
                // The only branch that builds its error inline from a literal message instead of
                // calling a helper.
                return Error.of("Failed to parse OAuth2 client ID.");
            }
            case 10: {
                return PaymentRedirectActivity.trueValue();
            }
            case 11: {
                return PositiveInteger.notPositiveError();
            }
            case 12: {
                return ProductDetails.ContentItem.Type.fallbackType();
            }
            case 13: {
                return ProjectId.parseError();
            }
            case 14: {
                return TokenValue.emptyStringError();
            }
            case 15: {
                return Optional.empty();
            }
            case 16: {
                return WebShop.resolveDefaultLocale();
            }
            case 17: {
                return WebUtils.QueryParam.fallbackParams();
            }
            default: {
                return Collections.emptyList();
            }
        }
    }

    public DefaultValueSupplier(final int selector) {
        this.selector = selector;
    }
}
