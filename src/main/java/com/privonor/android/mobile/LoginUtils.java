/*
 * Starts a social-token login against the server and delivers the Either result to a caller's
 * callback through MainThreadScheduler. The request goes to
 * Server.socialAccessTokenToLoginInfoAsync. FutureUtils.ifCompleted receives the result, and
 * callback.accept is then scheduled rather than called on the completing thread. SocialProvider
 * names the identity providers as shared constants. Its parse looks a name up, case-insensitively,
 * in the KnownProviders set, which is built once and holds each of those constants. A provider
 * name that is not in that set is reported as a left Error.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

public final class LoginUtils {
    @AnyThread
    public static void loginWithSocialTokenAsync(@NonNull SocialProvider provider,
                                                 @NonNull String accessToken,
                                                 @NonNull OAuth2ClientId clientId,
                                                 @NonNull Consumer<Either<Error, LoginInfo>> callback) {
        // This overload identifies the client with an OAuth2ClientId. The last server argument is
        // passed as null.
        FutureUtils.ifCompleted(Server.socialAccessTokenToLoginInfoAsync(provider, accessToken, clientId, null),
                result -> MainThreadScheduler.schedule(() -> callback.accept(result)));
    }

    @AnyThread
    public static void loginWithSocialTokenAsync(@NonNull SocialProvider provider,
                                                 @NonNull String accessToken,
                                                 @NonNull LoginUuid loginUuid,
                                                 @NonNull Consumer<Either<Error, LoginInfo>> callback) {
        // Same flow as the overload above, except that the login is identified by a LoginUuid.
        FutureUtils.ifCompleted(Server.socialAccessTokenToLoginInfoAsync(provider, accessToken, loginUuid, null),
                result -> MainThreadScheduler.schedule(() -> callback.accept(result)));
    }

    // The lambdas of the two methods above, as EitherDeliveryRunnable and ForwardingConsumer name
    // them.

    static void deliverResultOnMainThread(Consumer<Either<Error, LoginInfo>> callback, Either<Error, LoginInfo> result) {
        // Both deliver helpers do the same work: they schedule callback.accept(result) through
        // MainThreadScheduler.
        MainThreadScheduler.schedule(() -> deliverResultNow(callback, result));
    }

    static void deliverResultOnMainThreadLater(Consumer<Either<Error, LoginInfo>> callback, Either<Error, LoginInfo> result) {
        MainThreadScheduler.schedule(() -> deliverResult(callback, result));
    }

    static void deliverResultNow(Consumer<Either<Error, LoginInfo>> callback, Either<Error, LoginInfo> result) {
        callback.accept(result);
    }

    static void deliverResult(Consumer<Either<Error, LoginInfo>> callback, Either<Error, LoginInfo> result) {
        callback.accept(result);
    }

    /**
     * Social provider descriptor.
     */
    public static final class SocialProvider {
        @NonNull
        public static final SocialProvider GOOGLE = new SocialProvider("google");
        @NonNull
        public static final SocialProvider FACEBOOK = new SocialProvider("facebook");
        @NonNull
        public static final SocialProvider TWITTER = new SocialProvider("twitter");
        @NonNull
        public static final SocialProvider LINKEDIN = new SocialProvider("linkedin");
        @NonNull
        public static final SocialProvider NAVER = new SocialProvider("naver");
        @NonNull
        public static final SocialProvider BAIDU = new SocialProvider("baidu");
        @NonNull
        public static final SocialProvider AMAZON = new SocialProvider("amazon");
        @NonNull
        public static final SocialProvider APPLE = new SocialProvider("apple");
        @NonNull
        public static final SocialProvider BATTLENET = new SocialProvider("battlenet");
        @NonNull
        public static final SocialProvider DISCORD = new SocialProvider("discord");
        @NonNull
        public static final SocialProvider GITHUB = new SocialProvider("github");
        @NonNull
        public static final SocialProvider KAKAO = new SocialProvider("kakao");
        @NonNull
        public static final SocialProvider MAILRU = new SocialProvider("mailru");
        @NonNull
        public static final SocialProvider MICROSOFT = new SocialProvider("microsoft");
        @NonNull
        public static final SocialProvider MSN = new SocialProvider("msn");
        @NonNull
        public static final SocialProvider OK = new SocialProvider("ok");
        @NonNull
        public static final SocialProvider PAYPAL = new SocialProvider("paypal");
        @NonNull
        public static final SocialProvider PSN = new SocialProvider("psn");
        @NonNull
        public static final SocialProvider QQ = new SocialProvider("qq");
        @NonNull
        public static final SocialProvider REDDIT = new SocialProvider("reddit");
        @NonNull
        public static final SocialProvider STEAM = new SocialProvider("steam");
        @NonNull
        public static final SocialProvider TWITCH = new SocialProvider("twitch");
        @NonNull
        public static final SocialProvider VIMEO = new SocialProvider("vimeo");
        @NonNull
        public static final SocialProvider VK = new SocialProvider("vk");
        @NonNull
        public static final SocialProvider WECHAT = new SocialProvider("wechat");
        @NonNull
        public static final SocialProvider WEIBO = new SocialProvider("weibo");
        @NonNull
        public static final SocialProvider YAHOO = new SocialProvider("yahoo");
        @NonNull
        public static final SocialProvider YANDEX = new SocialProvider("yandex");
        @NonNull
        public static final SocialProvider YOUTUBE = new SocialProvider("youtube");
        /**
         * XBox.
         */
        @NonNull
        public static final SocialProvider XBOX = new SocialProvider("xbox");
        @NonNull
        public static final SocialProvider BABKA = new SocialProvider("babka");
        @NonNull
        public static final SocialProvider PRIVONOR = new SocialProvider("privonor");
        /**
         * Epic Games.
         */
        @NonNull
        public static final SocialProvider EPICGAMES = new SocialProvider("epicgames");

        /**
         * The lowercase name that parse compares against, ignoring case.
         */
        @NonNull
        private final String name;

        /**
         * SocialProvider does not override equals or hashCode, so two instances with the same name
         * are different set members. Only the constants above are in KnownProviders, and parse
         * always returns one of them.
         */
        public SocialProvider(@NonNull String name) {
            this.name = name;
        }

        @NonNull
        public static Either<Error, SocialProvider> parse(@NonNull String descriptor) {
            // An empty descriptor gives an empty Optional before the search. A non-empty one is
            // matched against the known providers' names ignoring case, so "GitHub" yields GITHUB.
            // Either.ofOptional turns a miss into the unknown-provider Error, which quotes the
            // descriptor.
            final Optional<SocialProvider> mbResult = NonEmptyString.of(descriptor)
                    .flatMap(unused -> findKnownProvider(descriptor, unused));

            return Either.ofOptional(mbResult,
                    () -> unknownProviderError(descriptor));
        }

        @NonNull
        public String getName() {
            return name;
        }

        public static final class KnownProviders {
            @NonNull
            private final Set<SocialProvider> providers;

            /**
             * The set is built the first time InstanceHolder is used. Class initialization makes
             * that happen exactly once, even across threads.
             */
            @NonNull
            public static KnownProviders getInstance() {
                return InstanceHolder.getInstance();
            }

            private KnownProviders() {
                // The set holds each of the constants declared above. A new constant is not found
                // by parse until it is added here.
                providers = new HashSet<>();
                providers.add(SocialProvider.GOOGLE);
                providers.add(SocialProvider.FACEBOOK);
                providers.add(SocialProvider.TWITTER);
                providers.add(SocialProvider.LINKEDIN);
                providers.add(SocialProvider.NAVER);
                providers.add(SocialProvider.BAIDU);
                providers.add(SocialProvider.AMAZON);
                providers.add(SocialProvider.APPLE);
                providers.add(SocialProvider.BATTLENET);
                providers.add(SocialProvider.DISCORD);
                providers.add(SocialProvider.GITHUB);
                providers.add(SocialProvider.KAKAO);
                providers.add(SocialProvider.MAILRU);
                providers.add(SocialProvider.MICROSOFT);
                providers.add(SocialProvider.MSN);
                providers.add(SocialProvider.OK);
                providers.add(SocialProvider.PAYPAL);
                providers.add(SocialProvider.PSN);
                providers.add(SocialProvider.QQ);
                providers.add(SocialProvider.REDDIT);
                providers.add(SocialProvider.STEAM);
                providers.add(SocialProvider.TWITCH);
                providers.add(SocialProvider.VIMEO);
                providers.add(SocialProvider.VK);
                providers.add(SocialProvider.WECHAT);
                providers.add(SocialProvider.WEIBO);
                providers.add(SocialProvider.YAHOO);
                providers.add(SocialProvider.YANDEX);
                providers.add(SocialProvider.YOUTUBE);
                providers.add(SocialProvider.XBOX);
                providers.add(SocialProvider.BABKA);
                providers.add(SocialProvider.EPICGAMES);
                providers.add(SocialProvider.PRIVONOR);
            }

            public static final class InstanceHolder {
                @NonNull
                private static final KnownProviders instance = new KnownProviders();

                @NonNull
                public static KnownProviders getInstance() {
                    return instance;
                }

                private InstanceHolder() {
                }
            }

            @NonNull
            public Set<SocialProvider> getProviders() {
                // The live, mutable set is returned, not a copy. Anything a caller adds or removes
                // changes what parse accepts from then on.
                return providers;
            }
        }

        static boolean nameMatches(String providerName, SocialProvider provider) {
            return provider.getName().equalsIgnoreCase(providerName);
        }

        static Optional<SocialProvider> findKnownProvider(String providerName, NonEmptyString nonEmptyString) {
            // Returns the first provider whose name matches; the order is the HashSet's iteration
            // order. Names are distinct ignoring case, so at most one can match.
            return KnownProviders.getInstance().getProviders().stream().filter(provider -> nameMatches(providerName, provider)).findFirst();
        }

        static Error unknownProviderError(String descriptor) {
            // The descriptor is quoted as given, including an empty one.
            return Error.of("Unknown social provider '%s'", descriptor);
        }
    }
}
