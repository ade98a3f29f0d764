/*
 * Describes a configuration value. A Config pairs the common, payments and analytics settings it
 * inherits with one Integration. Integration has three variants: Auto, Privonor, and GooglePlay in
 * two flavours. Callers create variants through static factories and consume them through fold
 * methods, which pick a handler by runtime type. Privonor carries one of six Authentication
 * variants and optional Events, which are assembled by a mutable Events.Builder. Apart from that
 * builder, every type declared here keeps only final fields, so each change goes through a with...
 * method that returns a new object and leaves the receiver untouched.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Config adds only the integration field; the other three settings are read from inherited fields
 * of ConfigWithoutIntegration, which is why each with... method below rebuilds the whole object
 * from common, payments and analytics as well.
 */
@AnyThread
public final class Config extends ConfigWithoutIntegration {

    /**
     * Holds the chosen Integration variant; because the field is final, changing it means calling
     * withIntegration and using the returned Config.
     */
    @NonNull
    private final Integration integration;

    /**
     * The integration sits second in this argument list but is not passed to the superclass
     * constructor, so the two signatures do not line up positionally.
     */
    public Config(
            @NonNull Common common,
            @NonNull Integration integration,
            @NonNull Payments payments,
            @NonNull Analytics analytics
    ) {
        super(common, payments, analytics);
        this.integration = integration;
    }

    @NonNull
    public Integration getIntegration() {
        return integration;
    }

    @NonNull
    @Override
    public String toString() {
        // Appends one line naming only the integration's runtime class, for example "Integration:
        // WithUserChoice" or "Integration: Privonor". Nested settings such as the authentication
        // or the alternative integration are not printed.
        return super.toString()
                + '\n' +
                "Integration: " + integration.getClass().getSimpleName();
    }

    /**
     * Each Function variant reads the current value, passes it to the transform and hands the
     * result to the matching value overload. So withAnalytics(a -> a) still yields a new Config
     * holding the same four references, not this instance.
     */
    @NonNull
    public Config withAnalytics(@NonNull Function<Analytics, Analytics> transform) {
        return withAnalytics(transform.apply(analytics));
    }

    @NonNull
    public Config withCommon(@NonNull Function<Common, Common> transform) {
        return withCommon(transform.apply(common));
    }

    /**
     * The transform receives the current value typed as the base Integration; to adjust one
     * variant it has to fold over it, for example integration -> integration.fold(a ->
     * a.withAllowedIntegration(x), p -> p, g -> g).
     */
    @NonNull
    public Config withIntegration(@NonNull Function<Integration, Integration> transform) {
        return withIntegration(transform.apply(integration));
    }

    @NonNull
    public Config withPayments(@NonNull Function<Payments, Payments> transform) {
        return withPayments(transform.apply(payments));
    }

    /**
     * Each value overload copies the other three references into a new Config, so code still
     * holding the old instance keeps seeing the old settings.
     */
    @NonNull
    public Config withAnalytics(@NonNull Analytics analytics) {
        return new Config(common, integration, payments, analytics);
    }

    @NonNull
    public Config withCommon(@NonNull Common common) {
        return new Config(common, integration, payments, analytics);
    }

    @NonNull
    public Config withIntegration(@NonNull Integration integration) {
        return new Config(common, integration, payments, analytics);
    }

    @NonNull
    public Config withPayments(@NonNull Payments payments) {
        return new Config(common, integration, payments, analytics);
    }

    /**
     * Base of the integration variants. The static factories below return the concrete subtype
     * rather than Integration, so variant-specific with... methods can be chained before the value
     * is widened.
     */
    public static abstract class Integration {

        /**
         * Starts with an empty allowed list; entries are added one at a time with
         * withAllowedIntegration.
         */
        @NonNull
        public static Auto forAuto() {
            return new Auto();
        }

        /**
         * The given integration becomes the alternative and the GooglePlay defaults apply: lazy
         * alternative integration on, product-query mirroring off.
         */
        @NonNull
        public static GooglePlay.WithAlternativeOnly forGooglePlayWithAlternativeOnly(@NonNull Integration alternativeIntegration) {
            return new GooglePlay.WithAlternativeOnly(alternativeIntegration);
        }

        /**
         * Same defaults as the alternative-only factory; only the returned flavour differs, and
         * that flavour is what GooglePlay.fold dispatches on.
         */
        @NonNull
        public static GooglePlay.WithUserChoice forGooglePlayWithChoice(@NonNull Integration alternativeIntegration) {
            return new GooglePlay.WithUserChoice(alternativeIntegration);
        }

        /**
         * Creates a Privonor integration with null events; event settings can be added afterwards
         * with withEvents.
         */
        @NonNull
        public static Privonor forPrivonor(@NonNull Privonor.Authentication authentication) {
            return new Privonor(authentication);
        }

        /**
         * Returns the result of the one handler matching this object's type, so callers can cover
         * every variant in a single expression. A GooglePlay handler can fold again to tell the
         * two Google Play flavours apart.
         */
        public <T> T fold(
                @NonNull Function<Auto, T> onAuto,
                @NonNull Function<Privonor, T> onPrivonor,
                @NonNull Function<GooglePlay, T> onGooglePlay
        ) {
            // Any subclass that is neither Auto nor Privonor is cast to GooglePlay. A new direct
            // subclass of Integration would therefore make this throw ClassCastException instead
            // of reaching a handler, so new variants need their own branch here.
            return this instanceof Auto
                    ? onAuto.apply((Auto) this)
                    : this instanceof Privonor
                            ? onPrivonor.apply((Privonor) this)
                            : onGooglePlay.apply((GooglePlay) this);
        }

        /**
         * Variant carrying a list of allowed integrations, which may be empty.
         */
        public static final class Auto extends Integration {

            /**
             * Stored as passed, without a copy, and getAllowedIntegrations returns this same list
             * object, so a list the caller keeps a reference to is shared with this Auto.
             */
            @NonNull
            private final List<Integration> allowedIntegrations;

            public Auto(@NonNull List<Integration> allowedIntegrations) {
                this.allowedIntegrations = allowedIntegrations;
            }

            /**
             * The default list is Collections.emptyList(), which is immutable. Entries must
             * therefore be added through withAllowedIntegration, which copies into a new
             * ArrayList, and not by mutating the list returned from getAllowedIntegrations().
             */
            public Auto() {
                this(Collections.emptyList());
            }

            @NonNull
            public List<Integration> getAllowedIntegrations() {
                return allowedIntegrations;
            }

            /**
             * Returns this unchanged when the same instance is already listed; otherwise it
             * returns a new Auto whose list holds the old entries followed by the new one.
             * Example: Auto() then withAllowedIntegration(p) gives [p]. Adding p again returns
             * that same Auto. Adding a separately built Privonor with the same authentication
             * appends it, giving two entries, because matchesIntegration compares references.
             */
            @NonNull
            public Integration.Auto withAllowedIntegration(@NonNull Integration allowedIntegration) {
                if (allowedIntegrations.stream()
                        .anyMatch(
                                allowedIntegrationItem -> matchesIntegration(
                                        allowedIntegration,
                                        allowedIntegrationItem
                                )
                        )
                ) {
                    return this;
                }

                // Sized for the old entries plus one so the two adds below do not need to grow the
                // list; insertion order is kept, with the newest integration last.
                final List<Integration> updatedAllowedIntegrations =
                        new ArrayList<>(allowedIntegrations.size()+1);

                updatedAllowedIntegrations.addAll(allowedIntegrations);
                updatedAllowedIntegrations.add(allowedIntegration);

                return new Auto(updatedAllowedIntegrations);
            }

            /**
             * Compares by reference identity only, with no equals call, so two variants built from
             * identical arguments still count as different. It is package-private and static, so
             * other code in this package can apply the same rule.
             */
            static boolean matchesIntegration(
                    Integration integration,
                    Integration integrationOfOther
            ) {
                return integrationOfOther == integration;
            }

        }

        /**
         * Variant carrying the authentication to use and optional event settings; each with...
         * method replaces one of the two and keeps the other.
         */
        public static final class Privonor extends Integration {

            /**
             * Package-private, so code in this package can read the field directly as well as
             * through getAuthentication.
             */
            @NonNull
            final Authentication authentication;

            /**
             * Null when built through the one-argument constructor or forPrivonor, and whenever
             * withEvents(null) was used.
             */
            @Nullable
            private final Events events;

            public Privonor(
                    @NonNull Authentication authentication,
                    @Nullable Events events
            ) {
                this.authentication = authentication;
                this.events = events;
            }

            public Privonor(@NonNull Authentication authentication) {
                this(authentication, null);
            }

            @NonNull
            public Authentication getAuthentication() {
                return authentication;
            }

            @Nullable
            public Events getEvents() {
                return events;
            }

            @NonNull
            public Privonor withAuthentication(@NonNull Authentication authentication) {
                return new Privonor(authentication, events);
            }

            /**
             * Passing null clears any event settings while keeping the current authentication.
             */
            @NonNull
            public Privonor withEvents(@Nullable Events events) {
                return new Privonor(authentication, events);
            }

            /**
             * Base of the six authentication variants, each tied to a ProjectId. For every
             * concrete class below, exactly one as... method returns Optional.of(this) and the
             * other five return empty, which lets fold and callers test the variant without
             * instanceof.
             */
            public static abstract class Authentication implements IAuthentication {

                /**
                 * Shared by every variant and set once through super(projectId).
                 */
                @NonNull
                private final ProjectId projectId;

                public Authentication(@NonNull ProjectId projectId) {
                    this.projectId = projectId;
                }

                /**
                 * Each as... accessor acts as the type test for one variant. ForWidget and
                 * ForSocialWithOAuth2 inherit from ForOAuth2 but override asForOAuth2 to return
                 * empty, so neither is reported as plain OAuth2.
                 */
                @NonNull
                public abstract Optional<ForAutoJWT> asForAutoJWT();

                @NonNull
                public abstract Optional<ForJWT> asForJWT();

                @NonNull
                public abstract Optional<ForOAuth2> asForOAuth2();

                @NonNull
                public abstract Optional<ForSocial> asForSocial();

                @NonNull
                public abstract Optional<ForSocialWithOAuth2> asForSocialWithOAuth2();

                @NonNull
                public abstract Optional<ForWidget> asForWidget();

                /**
                 * Calls the handler for the one variant this object is and returns its result.
                 * OAuth2 is tried first, and this gives the right answer for the two ForOAuth2
                 * subclasses only because they report empty there. Optional.map turns a null
                 * handler result into empty, so such a result is treated as no match and the
                 * remaining alternatives are still tried.
                 */
                public <T> T fold(
                        @NonNull Function<ForOAuth2, ? extends T> onOAuth2,
                        @NonNull Function<ForJWT, ? extends T> onJWT,
                        @NonNull Function<ForAutoJWT, ? extends T> onAutoJWT,
                        @NonNull Function<ForWidget, ? extends T> onWidget,
                        @NonNull Function<ForSocialWithOAuth2, ? extends T> onSocialWithOAuth2,
                        @NonNull Function<ForSocial, ? extends T> onSocial
                ) {
                    // Each alternative is tried lazily until one of them matches.
                    return OptionalUtils.or(
                            OptionalUtils.or(
                                    OptionalUtils.or(
                                            OptionalUtils.or(
                                                    OptionalUtils.or(
                                                            asForOAuth2().map(onOAuth2),
                                                            () -> mapJWT(onJWT)
                                                    ),
                                                    () -> mapAutoJWT(onAutoJWT)
                                            ),
                                            () -> mapWidget(onWidget)
                                    ),
                                    () -> mapSocialWithOAuth2(onSocialWithOAuth2)
                            ),
                            () -> mapSocial(onSocial)
                    ).get();
                }

                @NonNull
                public ProjectId getProjectId() {
                    return projectId;
                }

                /**
                 * Short form with no refresher; getRefresher on the result returns null.
                 */
                @NonNull
                public static ForJWT forJWT(@NonNull ProjectId projectId, @NonNull JWT jwt) {
                    return forJWT(projectId, jwt, null);
                }

                @NonNull
                public static ForJWT forJWT(
                        @NonNull ProjectId projectId,
                        @NonNull JWT jwt,
                        @Nullable JWTRefresher jwtRefresher
                ) {
                    return new ForJWT(projectId, jwt, jwtRefresher);
                }

                /**
                 * Defaults the device-id method to NATIVE_DEVICE_ID and forceLogoutExistingJWTs to
                 * false.
                 */
                @NonNull
                public static ForAutoJWT forAutoJWT(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid
                ) {
                    return forAutoJWT(
                            projectId,
                            loginUuid,
                            ForAutoJWT.DeviceIdGenerationMethod.NATIVE_DEVICE_ID,
                            false
                    );
                }

                @NonNull
                public static ForAutoJWT forAutoJWT(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull ForAutoJWT.DeviceIdGenerationMethod deviceIdGenerationMethod,
                        boolean forceLogoutExistingJWTs
                ) {
                    return new ForAutoJWT(
                            projectId,
                            loginUuid,
                            deviceIdGenerationMethod,
                            forceLogoutExistingJWTs
                    );
                }

                /**
                 * Defaults socialClaimsDecayAllowed to true, the same value the widget and
                 * social-with-OAuth2 variants pass to their superclass.
                 */
                @NonNull
                public static ForOAuth2 forOAuth2(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull OAuth2ClientId oauth2ClientId
                ) {
                    return forOAuth2(projectId, loginUuid, oauth2ClientId, true);
                }

                @NonNull
                public static ForOAuth2 forOAuth2(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull OAuth2ClientId oauth2ClientId,
                        boolean socialClaimsDecayAllowed
                ) {
                    return new ForOAuth2(
                            projectId,
                            loginUuid,
                            oauth2ClientId,
                            socialClaimsDecayAllowed
                    );
                }

                /**
                 * Without an OAuth2 client id this builds a standalone ForSocial. The overload
                 * below, which also takes an OAuth2ClientId, builds a ForSocialWithOAuth2 instead,
                 * so the variant a caller gets depends only on whether a client id is given.
                 */
                @NonNull
                public static ForSocial forSocial(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull LoginUtils.SocialProvider socialProvider,
                        @NonNull String socialAccessToken
                ) {
                    return new ForSocial(projectId, loginUuid, socialProvider, socialAccessToken);
                }

                @NonNull
                public static ForSocialWithOAuth2 forSocial(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull OAuth2ClientId oauth2ClientId,
                        @NonNull LoginUtils.SocialProvider socialProvider,
                        @NonNull String socialAccessToken
                ) {
                    return new ForSocialWithOAuth2(projectId,
                            loginUuid,
                            oauth2ClientId,
                            socialProvider,
                            socialAccessToken
                    );
                }

                /**
                 * Delegates to the public three-argument ForWidget constructor, which leaves the
                 * locale null.
                 */
                @NonNull
                public static ForWidget forWidget(
                        @NonNull ProjectId projectId,
                        @NonNull LoginUuid loginUuid,
                        @NonNull OAuth2ClientId oauth2ClientId
                ) {
                    return new ForWidget(projectId, loginUuid, oauth2ClientId);
                }

                <T> Optional<T> mapJWT(@NonNull Function<ForJWT, ? extends T> onJWT) {
                    // These map helpers supply fold's lazy fallbacks; each yields empty unless
                    // this object is the matching variant, and otherwise applies the handler to
                    // it.
                    return asForJWT().map(onJWT);
                }

                <T> Optional<T> mapAutoJWT(
                        @NonNull Function<ForAutoJWT, ? extends T> onAutoJWT
                ) {
                    return asForAutoJWT().map(onAutoJWT);
                }

                <T> Optional<T> mapWidget(
                        @NonNull Function<ForWidget, ? extends T> onWidget
                ) {
                    return asForWidget().map(onWidget);
                }

                <T> Optional<T> mapSocialWithOAuth2(
                        @NonNull Function<ForSocialWithOAuth2, ? extends T> onSocial
                ) {
                    return asForSocialWithOAuth2().map(onSocial);
                }

                <T> Optional<T> mapSocial(
                        @NonNull Function<ForSocial, ? extends T> onSocial
                ) {
                    return asForSocial().map(onSocial);
                }

                /**
                 * Plain OAuth2 variant and also the base of ForWidget and ForSocialWithOAuth2,
                 * which is why it is not final. Its constructor is private, yet those nested
                 * subclasses can call it because nested classes share private access; a class
                 * declared outside Config cannot extend it.
                 */
                public static class ForOAuth2 extends Authentication {

                    @NonNull
                    private final LoginUuid loginUuid;

                    @NonNull
                    private final OAuth2ClientId oauth2ClientId;

                    /**
                     * Passed as true by both subclasses, so only forOAuth2 lets a caller choose
                     * false.
                     */
                    private final boolean socialClaimsDecayAllowed;

                    private ForOAuth2(
                            @NonNull ProjectId projectId,
                            @NonNull LoginUuid loginUuid,
                            @NonNull OAuth2ClientId oauth2ClientId,
                            boolean socialClaimsDecayAllowed
                    ) {
                        super(projectId);
                        this.loginUuid = loginUuid;
                        this.oauth2ClientId = oauth2ClientId;
                        this.socialClaimsDecayAllowed = socialClaimsDecayAllowed;
                    }

                    @NonNull
                    @Override
                    public Optional<ForAutoJWT> asForAutoJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForJWT> asForJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        // This class's one present answer; its two subclasses override it back to
                        // empty.
                        return Optional.of(this);
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocial> asForSocial() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocialWithOAuth2> asForSocialWithOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForWidget> asForWidget() {
                        return Optional.empty();
                    }

                    @NonNull
                    public LoginUuid getLoginUuid() {
                        return loginUuid;
                    }

                    @NonNull
                    public OAuth2ClientId getOAuth2ClientId() {
                        return oauth2ClientId;
                    }

                    public boolean isSocialClaimsDecayAllowed() {
                        return socialClaimsDecayAllowed;
                    }

                }

                /**
                 * Variant holding a caller-supplied JWT and an optional refresher.
                 */
                public static final class ForJWT extends Authentication {

                    @NonNull
                    private final JWT jwt;

                    /**
                     * Null when created through the two-argument forJWT.
                     */
                    @Nullable
                    private final JWTRefresher refresher;

                    private ForJWT(
                            @NonNull ProjectId projectId,
                            @NonNull JWT jwt,
                            @Nullable JWTRefresher refresher
                    ) {
                        super(projectId);
                        this.jwt = jwt;
                        this.refresher = refresher;
                    }

                    @NonNull
                    @Override
                    public Optional<ForAutoJWT> asForAutoJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForJWT> asForJWT() {
                        return Optional.of(this);
                    }

                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocial> asForSocial() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocialWithOAuth2> asForSocialWithOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForWidget> asForWidget() {
                        return Optional.empty();
                    }

                    @NonNull
                    public JWT getJwt() {
                        return jwt;
                    }

                    @Nullable
                    public JWTRefresher getRefresher() {
                        return refresher;
                    }

                }

                /**
                 * Variant keyed by a LoginUuid, a device-id generation method and a force-logout
                 * flag, all fixed at construction.
                 */
                public static final class ForAutoJWT extends Authentication {

                    @NonNull
                    private final LoginUuid loginUuid;

                    @NonNull
                    private final DeviceIdGenerationMethod deviceIdGenerationMethod;

                    private final boolean forceLogoutExistingJWTs;

                    private ForAutoJWT(
                            @NonNull ProjectId projectId,
                            @NonNull LoginUuid loginUuid,
                            @NonNull DeviceIdGenerationMethod deviceIdGenerationMethod,
                            boolean forceLogoutExistingJWTs
                    ) {
                        super(projectId);
                        this.loginUuid = loginUuid;
                        this.deviceIdGenerationMethod = deviceIdGenerationMethod;
                        this.forceLogoutExistingJWTs = forceLogoutExistingJWTs;
                    }

                    @NonNull
                    @Override
                    public Optional<ForAutoJWT> asForAutoJWT() {
                        return Optional.of(this);
                    }

                    @NonNull
                    @Override
                    public Optional<ForJWT> asForJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocial> asForSocial() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocialWithOAuth2> asForSocialWithOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForWidget> asForWidget() {
                        return Optional.empty();
                    }

                    @NonNull
                    public DeviceIdGenerationMethod getDeviceIdGenerationMethod() {
                        return deviceIdGenerationMethod;
                    }

                    @NonNull
                    public LoginUuid getLoginUuid() {
                        return loginUuid;
                    }

                    public boolean isForceLogoutExistingJWTs() {
                        return forceLogoutExistingJWTs;
                    }

                    /**
                     * The short forAutoJWT overload always selects NATIVE_DEVICE_ID; RANDOM_UUID
                     * is reached only through the four-argument overload.
                     */
                    public enum DeviceIdGenerationMethod {
                        RANDOM_UUID,
                        NATIVE_DEVICE_ID;
                    }

                }

                /**
                 * Reuses the OAuth2 fields, with socialClaimsDecayAllowed fixed at true, and adds
                 * an optional locale.
                 */
                public static final class ForWidget extends Authentication.ForOAuth2 {

                    /**
                     * Null for objects made by the three-argument constructor, which forWidget
                     * also goes through.
                     */
                    @Nullable
                    private final LocaleInfo locale;

                    private ForWidget(
                            @NonNull ProjectId projectId,
                            @NonNull LoginUuid loginUuid,
                            @NonNull OAuth2ClientId oauth2ClientId,
                            @Nullable LocaleInfo locale
                    ) {
                        super(projectId, loginUuid, oauth2ClientId, true);
                        this.locale = locale;
                    }

                    public ForWidget(
                            ProjectId projectId,
                            LoginUuid loginUuid,
                            OAuth2ClientId oauth2ClientId
                    ) {
                        this(projectId, loginUuid, oauth2ClientId, null);
                    }

                    /**
                     * Overridden to empty so fold sends this object to onWidget rather than
                     * onOAuth2, even though it is a ForOAuth2.
                     */
                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForWidget> asForWidget() {
                        return Optional.of(this);
                    }

                    /**
                     * Wraps the nullable field, so callers receive Optional.empty() instead of
                     * null when no locale was set.
                     */
                    @NonNull
                    public Optional<LocaleInfo> getLocale() {
                        return Optional.ofNullable(locale);
                    }

                }

                /**
                 * OAuth2 variant that also carries a social provider and access token; its
                 * socialClaimsDecayAllowed is fixed at true.
                 */
                public static final class ForSocialWithOAuth2 extends Authentication.ForOAuth2 {

                    @NonNull
                    private final LoginUtils.SocialProvider socialProvider;

                    @NonNull
                    private final String socialAccessToken;

                    private ForSocialWithOAuth2(
                            @NonNull ProjectId projectId,
                            @NonNull LoginUuid loginUuid,
                            @NonNull OAuth2ClientId oauth2ClientId,
                            @NonNull LoginUtils.SocialProvider socialProvider,
                            @NonNull String socialAccessToken
                    ) {
                        super(projectId, loginUuid, oauth2ClientId, true);
                        this.socialProvider = socialProvider;
                        this.socialAccessToken = socialAccessToken;
                    }

                    /**
                     * As in ForWidget, hiding the inherited OAuth2 match keeps fold from calling
                     * onOAuth2 for this type, so it reaches onSocialWithOAuth2 instead.
                     */
                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocialWithOAuth2> asForSocialWithOAuth2() {
                        return Optional.of(this);
                    }

                    @NonNull
                    public String getSocialAccessToken() {
                        return socialAccessToken;
                    }

                    @NonNull
                    public LoginUtils.SocialProvider getSocialProvider() {
                        return socialProvider;
                    }

                }

                /**
                 * Social-token variant without an OAuth2 client id. It extends Authentication
                 * directly, so it has no getOAuth2ClientId or isSocialClaimsDecayAllowed.
                 */
                public static final class ForSocial extends Authentication {

                    @NonNull
                    private final LoginUuid loginUuid;

                    @NonNull
                    private final LoginUtils.SocialProvider socialProvider;

                    @NonNull
                    private final String socialAccessToken;

                    private ForSocial(
                            @NonNull ProjectId projectId,
                            @NonNull LoginUuid loginUuid,
                            @NonNull LoginUtils.SocialProvider socialProvider,
                            @NonNull String socialAccessToken
                    ) {
                        super(projectId);
                        this.loginUuid = loginUuid;
                        this.socialProvider = socialProvider;
                        this.socialAccessToken = socialAccessToken;
                    }

                    @NonNull
                    @Override
                    public Optional<ForAutoJWT> asForAutoJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForJWT> asForJWT() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForOAuth2> asForOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<Authentication.ForSocial> asForSocial() {
                        return Optional.of(this);
                    }

                    @NonNull
                    @Override
                    public Optional<ForSocialWithOAuth2> asForSocialWithOAuth2() {
                        return Optional.empty();
                    }

                    @NonNull
                    @Override
                    public Optional<ForWidget> asForWidget() {
                        return Optional.empty();
                    }

                    @NonNull
                    public LoginUuid getLoginUuid() {
                        return loginUuid;
                    }

                    @NonNull
                    public String getSocialAccessToken() {
                        return socialAccessToken;
                    }

                    @NonNull
                    public LoginUtils.SocialProvider getSocialProvider() {
                        return socialProvider;
                    }

                }

            }

            /**
             * Event settings for the Privonor integration. The constructor is private, so
             * instances come only from Builder, and the query-period defaulting in build applies
             * to every one of them.
             */
            public static final class Events {

                @Nullable
                private final IPrivonorEventListener eventListener;

                /**
                 * Null only when withDefaultQueryPeriodMillis(null) was called before build;
                 * otherwise it wraps either the configured positive period or the default.
                 */
                @Nullable
                private final EventQueryPeriod defaultQueryPeriod;

                @Nullable
                private final EventQueryProfile queryProfileIfExpectingPurchases;

                private final boolean externalFreePurchaseHandlingEnabled;

                private Events(
                        @Nullable IPrivonorEventListener eventListener,
                        @Nullable EventQueryPeriod defaultQueryPeriod,
                        @Nullable EventQueryProfile queryProfileIfExpectingPurchases,
                        boolean externalFreePurchaseHandlingEnabled
                ) {
                    this.eventListener = eventListener;
                    this.defaultQueryPeriod = defaultQueryPeriod;
                    this.queryProfileIfExpectingPurchases = queryProfileIfExpectingPurchases;
                    this.externalFreePurchaseHandlingEnabled = externalFreePurchaseHandlingEnabled;
                }

                @Nullable
                public EventQueryPeriod getDefaultQueryPeriod() {
                    return defaultQueryPeriod;
                }

                @Nullable
                public IPrivonorEventListener getEventListener() {
                    return eventListener;
                }

                @Nullable
                public EventQueryProfile getQueryProfileIfExpectingPurchases() {
                    return queryProfileIfExpectingPurchases;
                }

                public boolean isExternalFreePurchaseHandlingEnabled() {
                    return externalFreePurchaseHandlingEnabled;
                }

                @NonNull
                public static Builder newBuilder() {
                    return new Builder();
                }

                /**
                 * Mutable; each setter returns the same builder for chaining. build may be called
                 * more than once, and each call produces a new Events from the settings current at
                 * that moment.
                 */
                public static final class Builder {

                    /**
                     * Serves both as the builder's starting period and as the fallback for zero or
                     * negative periods.
                     */
                    public static final long DEFAULT_QUERY_PERIOD_MILLIS = 5000L;

                    @Nullable
                    private IPrivonorEventListener eventListener = null;

                    /**
                     * A boxed Long, so null can mean no default period; the field starts at 5000
                     * rather than null.
                     */
                    @Nullable
                    private Long defaultQueryPeriodMillis = DEFAULT_QUERY_PERIOD_MILLIS;

                    @Nullable
                    private EventQueryProfile queryProfileIfExpectingPurchases = null;

                    private boolean externalFreePurchaseHandlingEnabled = false;

                    private Builder() {
                    }

                    /**
                     * Worked values: an untouched builder gives a 5000 ms period;
                     * withDefaultQueryPeriodMillis(2000L) gives 2000; 0L or -1L gives 5000; null
                     * gives a null period.
                     */
                    @NonNull
                    public Events build() {
                        return new Events(
                                eventListener,
                                // Non-positive periods fall back to the default period.
                                Optional.ofNullable(defaultQueryPeriodMillis)
                                        .map(periodMillis -> new EventQueryPeriod(
                                                periodMillis > 0
                                                        ? defaultQueryPeriodMillis
                                                        : DEFAULT_QUERY_PERIOD_MILLIS)
                                        )
                                        .orElse(null),
                                queryProfileIfExpectingPurchases,
                                externalFreePurchaseHandlingEnabled
                        );
                    }

                    /**
                     * Accepts null to turn off the default period; values are only range-checked
                     * later, in build.
                     */
                    @NonNull
                    public Builder withDefaultQueryPeriodMillis(@Nullable Long periodMillis) {
                        this.defaultQueryPeriodMillis = periodMillis;
                        return this;
                    }

                    @NonNull
                    public Builder withEventListener(@Nullable IPrivonorEventListener eventListener) {
                        this.eventListener = eventListener;
                        return this;
                    }

                    /**
                     * Stays false unless this is called with true.
                     */
                    @NonNull
                    public Builder withExternalFreePurchaseHandlingEnabled(
                            boolean externalFreePurchaseHandlingEnabled
                    ) {
                        this.externalFreePurchaseHandlingEnabled =
                                externalFreePurchaseHandlingEnabled;
                        return this;
                    }

                    @NonNull
                    public Builder withQueryProfileIfExpectingPurchases(
                            @Nullable EventQueryProfile queryProfileIfExpectingPurchases
                    ) {
                        this.queryProfileIfExpectingPurchases =
                                queryProfileIfExpectingPurchases;
                        return this;
                    }

                }

            }

        }

        /**
         * Wraps another Integration as the alternative. The two final subclasses share these three
         * fields and differ only in type, which fold uses to choose a handler.
         */
        public static abstract class GooglePlay extends Integration {

            @NonNull
            private final Integration alternativeIntegration;

            private final boolean lazyAlternativeIntegration;

            private final boolean mirrorProductQueryingForAlternativeIntegration;

            public GooglePlay(
                    @NonNull Integration alternativeIntegration,
                    boolean lazyAlternativeIntegration,
                    boolean mirrorProductQueryingForAlternativeIntegration
            ) {
                this.alternativeIntegration = alternativeIntegration;
                this.lazyAlternativeIntegration = lazyAlternativeIntegration;
                this.mirrorProductQueryingForAlternativeIntegration =
                        mirrorProductQueryingForAlternativeIntegration;
            }

            /**
             * Applies the defaults: lazy alternative integration true, product-query mirroring
             * false.
             */
            public GooglePlay(@NonNull Integration alternativeIntegration) {
                this(alternativeIntegration, true, false);
            }

            @NonNull
            public Integration getAlternativeIntegration() {
                return alternativeIntegration;
            }

            public boolean isLazyAlternativeIntegration() {
                return lazyAlternativeIntegration;
            }

            public boolean isMirroringProductQueriesForAlternativeIntegration() {
                return mirrorProductQueryingForAlternativeIntegration;
            }

            /**
             * Any GooglePlay that is not a WithUserChoice is cast to WithAlternativeOnly, so a
             * further subclass passed here would throw ClassCastException rather than reach a
             * handler.
             */
            public <T> T fold(
                    @NonNull Function<WithUserChoice, ? extends T> onWithUserChoice,
                    @NonNull Function<WithAlternativeOnly, ? extends T> onWithAlternativeOnly
            ) {
                return this instanceof WithUserChoice
                        ? onWithUserChoice.apply((WithUserChoice) this)
                        : onWithAlternativeOnly.apply((WithAlternativeOnly) this);
            }

            /**
             * Flavour created by forGooglePlayWithAlternativeOnly; its with... methods keep this
             * flavour and the alternative integration while changing one flag.
             */
            public static final class WithAlternativeOnly extends GooglePlay {

                public WithAlternativeOnly(@NonNull Integration alternativeIntegration) {
                    super(alternativeIntegration);
                }

                /**
                 * Private constructor used only by the with... methods, so outside callers start
                 * from the defaults and change flags one at a time.
                 */
                private WithAlternativeOnly(
                        @NonNull Integration alternativeIntegration,
                        boolean lazyAlternativeIntegration,
                        boolean mirrorProductQueryingForAlternativeIntegration
                ) {
                    super(
                            alternativeIntegration,
                            lazyAlternativeIntegration,
                            mirrorProductQueryingForAlternativeIntegration
                    );
                }

                /**
                 * Example: new WithAlternativeOnly(alt) has lazy true and mirror false;
                 * withLazyAlternativeIntegration(false) returns a new object with lazy false,
                 * mirror still false, and the same alt reference.
                 */
                @NonNull
                public WithAlternativeOnly withLazyAlternativeIntegration(boolean lazyAlternativeIntegration) {
                    return new WithAlternativeOnly(
                            getAlternativeIntegration(),
                            lazyAlternativeIntegration,
                            isMirroringProductQueriesForAlternativeIntegration()
                    );
                }

                /**
                 * Keeps the lazy flag and the alternative integration, replacing only the
                 * mirroring flag.
                 */
                @NonNull
                public WithAlternativeOnly withMirrorProductQueriesForAlternativeIntegration(boolean mirrorProductQueriesForAlternativeIntegration) {
                    return new WithAlternativeOnly(
                            getAlternativeIntegration(),
                            isLazyAlternativeIntegration(),
                            mirrorProductQueriesForAlternativeIntegration
                    );
                }

            }

            /**
             * Same shape as WithAlternativeOnly; only the type differs, and that type sends it to
             * onWithUserChoice in fold.
             */
            public static final class WithUserChoice extends GooglePlay {

                public WithUserChoice(@NonNull Integration alternativeIntegration) {
                    super(alternativeIntegration);
                }

                private WithUserChoice(
                        @NonNull Integration alternativeIntegration,
                        boolean lazyAlternativeIntegration,
                        boolean mirrorProductQueryingForAlternativeIntegration
                ) {
                    super(
                            alternativeIntegration,
                            lazyAlternativeIntegration,
                            mirrorProductQueryingForAlternativeIntegration
                    );
                }

                /**
                 * Returns a WithUserChoice, never the other flavour, so chaining flag changes
                 * cannot change which fold handler runs.
                 */
                @NonNull
                public WithUserChoice withLazyAlternativeIntegration(
                        boolean lazyAlternativeIntegration
                ) {
                    return new WithUserChoice(
                            getAlternativeIntegration(),
                            lazyAlternativeIntegration,
                            isMirroringProductQueriesForAlternativeIntegration()
                    );
                }

                /**
                 * Keeps the lazy flag and the alternative integration, replacing only the
                 * mirroring flag. For example, new
                 * WithUserChoice(alt).withMirrorProductQueriesForAlternativeIntegration(true) ends
                 * with lazy true and mirror true.
                 */
                @NonNull
                public WithUserChoice withMirrorProductQueriesForAlternativeIntegration(
                        boolean mirrorProductQueriesForAlternativeIntegration
                ) {
                    return new WithUserChoice(
                            getAlternativeIntegration(),
                            isLazyAlternativeIntegration(),
                            mirrorProductQueriesForAlternativeIntegration
                    );
                }

            }

        }

    }

}
