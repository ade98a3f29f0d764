/*
 * Wraps a java.util.Locale and turns language and country codes, or a single descriptor string,
 * into a LocaleInfo, with each failure given as a left Error. The parse overloads form a chain: a
 * Locale gives its language and country, both must be non-empty, they are joined with "_", and the
 * joined descriptor is looked up in the shared Cache. The Cache searches the platform's available
 * locales for one whose toString equals the descriptor exactly and remembers each match it finds.
 * getCurrencyCode derives an ISO currency code from the wrapped locale, if there is one.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@AnyThread
public final class LocaleInfo {
    @NonNull
    private final Locale locale;

    public LocaleInfo(@NonNull Locale locale) {
        this.locale = locale;
    }

    @NonNull
    public Locale getLocale() {
        return locale;
    }

    @Override
    @NonNull
    public String toString() {
        return locale.toString();
    }

    @NonNull
    public static LocaleInfo getDefault() {
        // Built from the JVM default locale when called; no value is kept.
        return new LocaleInfo(Locale.getDefault());
    }

    @NonNull
    public static Either<Error, LocaleInfo> parse(@NonNull Locale locale) {
        // Locale.getLanguage and getCountry return "" rather than null when unset, so a locale
        // with no country goes down the empty-code error path of the next overload.
        return parse(locale.getLanguage(), locale.getCountry());
    }

    @NonNull
    public static Either<Error, LocaleInfo> parse(@NonNull String language, @NonNull String country) {
        // Language and country must both be non-empty. If either is empty, one Error covers both
        // cases without saying which was missing.
        return Either
                .ofOptional(
                        NonEmptyString.of(language)
                                .flatMap(l -> NonEmptyString.of(country).map(c -> Pair.create(l, c))),
                        () -> Error.of("Locale country or language code is empty!")
                )
                .flatMapRight(pair -> parse(pair.first, pair.second));
    }

    @NonNull
    public static Either<Error, LocaleInfo> parse(@NonNull NonEmptyString language, @NonNull NonEmptyString country) {
        // The two codes are joined with "_" and then go through the same cache lookup as a
        // descriptor.
        return parse(language.join(country, "_"));
    }

    @NonNull
    public static Either<Error, LocaleInfo> parse(@NonNull String localeDescriptor) {
        // An empty descriptor becomes a left value before the cache is consulted.
        return OptionalUtils.fold(NonEmptyString.of(localeDescriptor),
                LocaleInfo::parse,
                () -> Either.left(Error.of("Locale ISO code string cannot be empty!"))
        );
    }

    @NonNull
    public static Either<Error, LocaleInfo> parse(@NonNull NonEmptyString localeDescriptor) {
        // A descriptor with no matching available locale gives a left Error that quotes the code.
        return Either
                .ofOptional(Cache.getInstance().getLocaleByISOCode(localeDescriptor),
                        () -> Error.of("Failed to locate a descriptor for locale (code=%s)", localeDescriptor.getString())
                );
    }

    @NonNull
    public Optional<NonEmptyString> getCurrencyCode() {
        try {
            // Currency.getInstance throws for a locale whose country has no ISO 3166 code, for
            // example a language-only locale, and returns null where the country has no currency.
            // Both cases end as an empty Optional.
            return Optional.ofNullable(Currency.getInstance(locale))
                    .flatMap(c -> NonEmptyString.of(c.getCurrencyCode()));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    // Steps of the methods above under the names that the lambda holders (ConversionFunction2,
    // ConversionSupplier, DefaultValueSupplier, NonEmptyStringFunction, StringFunction) and
    // BillingClientImplPrivonor call, each lifted from the lambda it mirrors.

    /** The device's locale, as the fallback when no locale is set. */
    @NonNull
    public static LocaleInfo automatic() {
        return getDefault();
    }

    @NonNull
    public Optional<String> getCurrencyCodeOptional() {
        return getCurrencyCode().map(NonEmptyString::getString);
    }

    @NonNull
    static Optional<NonEmptyString> currencyCodeOf(@NonNull Currency currency) {
        return NonEmptyString.of(currency.getCurrencyCode());
    }

    @NonNull
    static Pair<NonEmptyString, NonEmptyString> pairOf(@NonNull NonEmptyString language, @NonNull NonEmptyString country) {
        return Pair.create(language, country);
    }

    /** Pairs the language with the captured country code when that code is non-empty. */
    @NonNull
    static Optional<Pair<NonEmptyString, NonEmptyString>> joinLocaleCode(@NonNull String country, @NonNull NonEmptyString language) {
        return NonEmptyString.of(country).map(c -> pairOf(language, c));
    }

    @NonNull
    static Either<Error, LocaleInfo> parsePair(@NonNull Pair<NonEmptyString, NonEmptyString> pair) {
        return parse(pair.first, pair.second);
    }

    @NonNull
    static Error emptyCountryOrLanguageError() {
        return Error.of("Locale country or language code is empty!");
    }

    @NonNull
    static Either<Error, LocaleInfo> emptyIsoCodeLeft() {
        return Either.left(Error.of("Locale ISO code string cannot be empty!"));
    }

    @NonNull
    static Error localeNotFoundError(@NonNull NonEmptyString localeDescriptor) {
        return Error.of("Failed to locate a descriptor for locale (code=%s)", localeDescriptor.getString());
    }

    public static final class Cache {
        /**
         * Created when the class is first loaded and shared by all callers.
         */
        private static final Cache instance = new Cache();

        @NonNull
        private final ConcurrentMap<String, LocaleInfo> codeToLocaleDescMap =
                new ConcurrentHashMap<>(4);

        private Cache() {
        }

        @NonNull
        public static Cache getInstance() {
            return instance;
        }

        static LocaleInfo findLocaleByIsoCode(String iso_code) {
            // A linear scan of Locale.getAvailableLocales. The first locale whose toString equals
            // the code wins, and null means no match.
            return Arrays.stream(Locale.getAvailableLocales())
                    .filter(locale -> matchesIsoCode(iso_code, locale))
                    .findFirst()
                    .map(LocaleInfo::new)
                    .orElse(null);
        }

        @NonNull
        public Optional<LocaleInfo> getLocaleByISOCode(@NonNull NonEmptyString iso_code) {
            // ConcurrentHashMap.computeIfAbsent stores nothing when the function returns null. So
            // unknown codes are not cached and are scanned again on every call, while found
            // locales are computed once per key.
            final LocaleInfo value = codeToLocaleDescMap.computeIfAbsent(iso_code.getString(), k -> findLocaleByIsoCode(k));
            return Optional.ofNullable(value);
        }

        static boolean matchesIsoCode(String iso_code, Locale locale) {
            // The match is exact and case-sensitive on Locale.toString. "en_US" matches, but
            // "en-US" and "en_us" do not.
            return TextUtils.equals(locale.toString(), iso_code);

        }
    }
}
