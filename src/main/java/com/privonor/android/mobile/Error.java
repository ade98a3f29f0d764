/*
 * Holds an error message, an optional cause and a Recoverability level. Static factories format
 * the message with StringUtils.format. The public constructor sets recoverability to ABSOLUTE, so
 * only of(Classified, ...) and withRecoverability produce other levels. The with* methods return
 * new instances that keep the cause and recoverability. An error converts to a BillingResult that
 * carries its toString text and recoverability.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import messages.MessageCatalog;

@AnyThread
public final class Error {

    /**
     * Public and not final, so callers can change it after construction.
     */
    @NonNull
    public String message;

    @Nullable
    public Throwable throwable;

    @NonNull
    private final Recoverability recoverability;

    private Error(
            final @NonNull String message,
            final @Nullable Throwable throwable,
            final @NonNull Recoverability recoverability
    ) {
        this.message = message;
        this.throwable = throwable;
        this.recoverability = recoverability;
    }

    public Error(@NonNull final String message, final @Nullable Throwable throwable) {
        this(message, throwable, Recoverability.ABSOLUTE);
    }

    // <editor-fold desc="Instance create">

    @NonNull
    private static Error forMessage(final @NonNull String message) {
        return new Error(message, null);
    }

    @NonNull
    private static Error forThrowable(final @NonNull String message, final @Nullable Throwable throwable) {
        return new Error(message, throwable);
    }

    @NonNull
    public static Error of(final @NonNull Recoverability.Classified info, final @NonNull String message,
            final Object... args) {
        // The message is formatted from args, while the cause and recoverability come from the
        // classified info.
        return new Error(StringUtils.format(message, args), info.getThrowable(), info.getRecoverability());
    }

    @NonNull
    public static Error of(final @NonNull Throwable throwable) {
        // The throwable's toString becomes the message, and no cause is stored, so toString adds
        // no parenthesised part.
        return forMessage(throwable.toString());
    }

    @NonNull
    public static Error of(final @NonNull String message, final Object... args) {
        return forMessage(StringUtils.format(message, args));
    }

    @NonNull
    public static Error of(
            final @Nullable Throwable throwable,
            final @NonNull String message,
            final Object... args
    ) {
        return forThrowable(StringUtils.format(message, args), throwable);
    }
    // </editor-fold>

    // <editor-fold desc="Instance holders">

    public static final class NotImplementedInstanceHolder {

        /**
         * Created when forNotImplemented is first called, and shared by every caller after that.
         */
        @NonNull
        public static final Error INSTANCE = Error.forMessage("Not implemented");

        private NotImplementedInstanceHolder() {
        }
    }
    // </editor-fold>

    // <editor-fold desc="Convenience method">

    @NonNull
    public static Error forNotImplemented() {
        return NotImplementedInstanceHolder.INSTANCE;
    }

    @NonNull
    public Recoverability getRecoverability() {
        return recoverability;
    }

    public boolean isRecoverable() {
        // Only RECOVERABLE counts; every other level returns false.
        return this.recoverability == Recoverability.RECOVERABLE;
    }

    @NonNull
    public BillingResult toBillingResult() {
        return toBillingResult(6);
    }

    @NonNull
    public BillingResult toBillingResult(final @BillingClient.BillingResponseCode int responseCode) {
        // Uses toString, so the cause's message is included in the result text.
        return BillingResult.create(responseCode, this.toString(), this.recoverability);
    }
    // </editor-fold>

    @NonNull
    @Override
    public String toString() {
        // A message "Load failed" with a cause whose message is "timeout" gives "Load failed
        // (timeout)"; without a cause it gives "Load failed".
        return StringUtils.format("%s%s",
                this.message,
                this.throwable != null ? " (" + this.throwable.getMessage() + ")" : "");
    }

    @NonNull
    public Error withPrefix(final @NonNull String tag) {
        // The tag comes first and the message follows, through the MessageCatalog builder.
        return new Error(MessageCatalog.builderOf(tag).append(this.message).toString(),
                this.throwable,
                this.recoverability);
    }

    @NonNull
    public Error withRecoverability(final @NonNull Recoverability recoverability) {
        return new Error(this.message, this.throwable, recoverability);
    }

    @NonNull
    public Error withTag(final @NonNull String tag) {
        // For the tag "net", the prefix is "[net] ", so the message "x" becomes "[net] x".
        return withPrefix(StringUtils.format("[%s] ", tag));
    }
}
