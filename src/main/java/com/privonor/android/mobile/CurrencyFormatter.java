/*
 * Turns prices into currency strings for a locale's currency and caches the formatters. create()
 * takes the currency code from a LocaleInfo, builds the locale's currency NumberFormat and drops
 * fraction digits for a fixed set of codes, reporting failures as a Left error. Cache is a
 * process-wide singleton with one map keyed by Locale and one keyed by currency code; the per-code
 * lookup resolves a locale first and then goes through the per-locale map. The static format()
 * tries an explicit reference locale, then the nearest cached formatter for the code. The
 * remaining static helpers repeat steps of these lambdas as named methods.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashSet;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class CurrencyFormatter {
  /**
   * Codes matched by exact string in adjustFractionDigits; for these a price of 1234.5 prints with
   * no decimals, rounded to 1234 under NumberFormat's default HALF_EVEN mode.
   */
  private static final Set<String> ZERO_FRACTION_CURRENCIES = new HashSet<>(Arrays.asList(
      "BIF", "CLP", "DJF", "JPY", "KMF", "KRW", "MGA", "PYG", "RWF", "UGX", "VND", "VUV", "XAF"
      , "XOF", "XPF"));

  @NonNull
  private final LocaleInfo localeInfo;
  @NonNull
  private final NonEmptyString currencyCodeNE;
  @NonNull
  private final NumberFormat numberFormat;

  public CurrencyFormatter(@NonNull LocaleInfo localeInfo,
                           @NonNull NonEmptyString currencyCodeNE,
                           @NonNull NumberFormat numberFormat) {
    this.localeInfo = localeInfo;
    this.currencyCodeNE = currencyCodeNE;
    this.numberFormat = numberFormat;
  }

  @NonNull
  public static Either<Error, CurrencyFormatter> create(@NonNull final LocaleInfo localeInfo) {
    // A locale without a currency code yields noCurrencyError, and any exception while building
    // the NumberFormat becomes a Left error naming the locale rather than propagating.
    try {
      return Either
          .ofOptional(localeInfo.getCurrencyCode(), () -> noCurrencyError(localeInfo))

          .mapRight(currency -> new CurrencyFormatter(
          localeInfo,
          currency,
          adjustFractionDigits(NumberFormat.getCurrencyInstance(localeInfo.getLocale()), currency.toString())));
    } catch (Exception e) {
      return Either.left(Error.of(e, "Failed to create a currency formatter (locale=%s)", localeInfo));
    }
  }

  @NonNull
  public String format(@NonNull final BigDecimal price) {
    try {
      // NumberFormat is not thread-safe and one instance is shared by every thread that gets this
      // formatter from Cache, so each format call locks on it.
      synchronized (numberFormat) {
        return numberFormat.format(price);
      }
    } catch (Exception e) {
      // The code is read only for the log line; if reading it throws as well, "n/a" is logged.
      String nonEmptyCurrencyCode;
      try {
        nonEmptyCurrencyCode = numberFormat.getCurrency().toString();
      } catch (Exception ex) {
        nonEmptyCurrencyCode = null;
      }
      Logger.error(String.format(Locale.getDefault(), "Failed to format a price (currency=%s)", nonEmptyCurrencyCode == null ? "n/a" : nonEmptyCurrencyCode));

      try {
        // The fallback uses the default locale's currency, not this formatter's; if that fails too
        // the result is an empty string, so format never throws.
        return NumberFormat.getCurrencyInstance().format(price);
      } catch (Exception ignore) {
        return "";
      }
    }
  }

  @NonNull
  public NonEmptyString getCurrencyCode() {
    return currencyCodeNE;
  }

  @NonNull
  public LocaleInfo getLocaleInfo() {
    return localeInfo;
  }

  @NonNull
  public NumberFormat getNumberFormat() {
    return numberFormat;
  }

  @NonNull
  @Override
  public String toString() {
    return String.format(Locale.getDefault(), "locale=%s currency_code=%s", localeInfo, currencyCodeNE);
  }

  static Error noCurrencyError(LocaleInfo localeInfo) {
    String error = "Locale doesn't have a valid currency associated with it (locale=%s)";
    return Error.of(error, localeInfo);
  }

  /**
   * Mutates and returns the given instance; codes outside the set keep the locale's default
   * fraction digits.
   */
  private static NumberFormat adjustFractionDigits(@NonNull NumberFormat nf, @NonNull String currencyCode) {
    if (ZERO_FRACTION_CURRENCIES.contains(currencyCode)) {
      nf.setMinimumFractionDigits(0);
      nf.setMaximumFractionDigits(0);
    }
    return nf;
  }


  /**
   * Caches currency formatters by locale and by currency code.
   */
  @AnyThread
  public static final class Cache {
    @NonNull
    private final ConcurrentMap<String, CurrencyFormatter> currencyCodeToFormatterMap = new ConcurrentHashMap<>(4);
    @NonNull
    private final ConcurrentMap<Locale, CurrencyFormatter> localeToCurrencyFormatterMap = new ConcurrentHashMap<>(4);
    @NonNull
    private static final Cache instance = new Cache();

    private Cache() { }

    @NonNull
    public Optional<CurrencyFormatter> get(@NonNull Locale locale) {
      try {
        // A failed create is logged and returns null, leaving the locale uncached and the result
        // empty; an exception thrown inside the computation also yields empty.
        return Optional.ofNullable(localeToCurrencyFormatterMap.computeIfAbsent(
                locale,
                l -> CurrencyFormatter.create(new LocaleInfo(l)).fold(error -> {
                  Logger.errorD(error.toString());
                  return null;
                }, r -> r)));
      } catch (Exception e) {
        return Optional.empty();
      }
    }

    @NonNull
    public static Cache getInstance() {
      return instance;
    }

    /**
     * Currency.getInstance throws for locales whose country has no ISO currency, for example a
     * language-only locale, and that case counts as no match.
     */
    private static boolean isMatchingCurrency(@NonNull Locale locale, @NonNull String targetCurrencyCode) {
      try {
        return Optional.ofNullable(Currency.getInstance(locale))
                .filter(currency -> TextUtils.equals(currency.getCurrencyCode(), targetCurrencyCode))
                .isPresent();
      } catch (Exception e) {
        return false;
      }
    }

    @NonNull
    public Optional<CurrencyFormatter> getNearestFormatterForCurrencyCode(@NonNull final String currencyCode) {
      // The default locale wins when its own currency equals the code; otherwise the first
      // available locale with that currency is used, which depends on the platform's locale order.
      // Going through get() also caches the chosen locale's formatter in the per-locale map.
      return Optional.ofNullable(currencyCodeToFormatterMap.computeIfAbsent(currencyCode, (k) -> {
        // TODO: Do we need to check it if localeToCurrencyFormatterMap will contain a formatter with such code?
        Optional<Locale> nearestLocale =
            OptionalUtils.or(Optional.of(Locale.getDefault()).filter(locale -> isMatchingCurrency(locale, currencyCode)),
                () ->
                        Arrays.stream(Locale.getAvailableLocales())
                                        .filter(locale -> isMatchingCurrency(locale, currencyCode))
                                        .findFirst());

        return nearestLocale.flatMap(this::get).orElse(null);
      }));
    }

    /** Body of the computeIfAbsent lambda above, as CurrencyCacheFunction names it. */
    @Nullable
    static CurrencyFormatter nearestFormatterFor(@NonNull final Cache cache, @NonNull final String currencyCode) {
      // Same search as the lambda above, with the cache passed explicitly.
      Optional<Locale> nearestLocale =
          OptionalUtils.or(Optional.of(Locale.getDefault()).filter(locale -> isMatchingCurrency(locale, currencyCode)),
              () ->
                      Arrays.stream(Locale.getAvailableLocales())
                                      .filter(locale -> isMatchingCurrency(locale, currencyCode))
                                      .findFirst());

      return nearestLocale.flatMap(cache::get).orElse(null);
    }

    /** The formatter as created, the right branch of the fold in get(), as ConversionFunction names it. */
    @NonNull
    static CurrencyFormatter identityFormatter(@NonNull CurrencyFormatter formatter) {
      return formatter;
    }

    @Nullable
    static CurrencyFormatter logFormatterError(@NonNull Error error) {
      Logger.errorD(error.toString());
      return null;
    }

    @Nullable
    static CurrencyFormatter createFormatterFor(@NonNull Locale locale) {
      // Same fold as in get(): an error is logged and mapped to null.
      return CurrencyFormatter.create(new LocaleInfo(locale)).fold(Cache::logFormatterError, Cache::identityFormatter);
    }

    static boolean isCurrencyCode(@NonNull String targetCurrencyCode, @NonNull Currency currency) {
      return TextUtils.equals(currency.getCurrencyCode(), targetCurrencyCode);
    }

    /**
     * Only the scan over available locales, without first trying the default locale.
     */
    @NonNull
    static Optional<Locale> findLocaleForCurrency(@NonNull String currencyCode) {
      return Arrays.stream(Locale.getAvailableLocales())
              .filter(locale -> isMatchingCurrency(locale, currencyCode))
              .findFirst();
    }
  }

  /**
   * With no reference locale the per-locale step is skipped and only the per-code lookup runs.
   */
  @NonNull
  public static Optional<String> format(@NonNull final BigDecimal price, @NonNull final String currencyCode) {
    return format(price, currencyCode, null);
  }

  @NonNull
  public static Optional<String> format(@NonNull final BigDecimal price,
                                        @NonNull final String currencyCode,
                                        @Nullable final Locale locale) {
    final CurrencyFormatter.Cache cache = CurrencyFormatter.Cache.getInstance();

    // The reference locale counts only when its own currency equals the requested code;
    // format(price, "USD", Locale.JAPAN) finds JPY, so this is empty and the per-code lookup
    // decides.
    final Optional<CurrencyFormatter> formatter = Optional.ofNullable(locale)
            .flatMap(l -> cache.get(l).filter(f -> Cache.isMatchingCurrency(l, currencyCode)));

    formatter.ifPresent(f -> Logger.debug("Using reference currency formatter (" + f.toString() + ")"));

    // The result is empty only when neither step yields a formatter.
    return OptionalUtils.or(formatter, () -> cache.getNearestFormatterForCurrencyCode(currencyCode))
            .map(f -> f.format(price));
  }

  // Steps of create() and format() under the names that the lambda holders (PatternMatchFunction,
  // LocaleCurrencyPredicate, DispatchFunction, DecimalFormatFunction, StringActionConsumer) call,
  // each lifted from the lambda it mirrors.

  @NonNull
  static CurrencyFormatter createFormatter(@NonNull LocaleInfo localeInfo, @NonNull NonEmptyString currency) {
    return new CurrencyFormatter(
        localeInfo,
        currency,
        adjustFractionDigits(NumberFormat.getCurrencyInstance(localeInfo.getLocale()), currency.toString()));
  }

  /**
   * Decides by the locale's own currency, not by the formatter's code.
   */
  static boolean matchesCurrency(@NonNull Locale locale, @NonNull String currencyCode, @NonNull CurrencyFormatter formatter) {
    return Cache.isMatchingCurrency(locale, currencyCode);
  }

  @NonNull
  static Optional<CurrencyFormatter> findFormatterForLocale(@NonNull Cache cache, @NonNull String currencyCode, @NonNull Locale locale) {
    return cache.get(locale).filter(f -> matchesCurrency(locale, currencyCode, f));
  }

  @NonNull
  static String formatPrice(@NonNull BigDecimal price, @NonNull CurrencyFormatter formatter) {
    return formatter.format(price);
  }

  static void logReferenceFormatter(@NonNull CurrencyFormatter formatter) {
    Logger.debug("Using reference currency formatter (" + formatter.toString() + ")");
  }
}
