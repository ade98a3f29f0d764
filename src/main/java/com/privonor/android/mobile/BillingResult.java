package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Contains the response/result information for the latest completed service operation.
 *
 * Developers may call {@link BillingResult#getResponseCode()} to get the result status code
 * and {@link BillingResult#getDebugMessage()} to get more context concerning the result.
 */
@AnyThread
public final class BillingResult {
    /**
     * Response codes considered not so critical and can be still recoverable
     */
    @NonNull
    private static final List<Integer> RECOVERABLE_RESPONSE_CODES = Collections.unmodifiableList(
        Arrays.asList(-1, 12)
    );

    /**
     * Successful response codes
     */
    @NonNull
    private static final List<Integer> SUCCESSFUL_RESPONSE_CODES = Collections.unmodifiableList(
        Collections.singletonList(0)
    );

    /**
     * Service response code
     */
    @BillingClient.BillingResponseCode
    private final int responseCode;

    /**
     * Service response debug message
     */
    @NonNull
    private final String debugMessage;

    /**
     * Current object global recoverability
     */
    @NonNull
    private final Recoverability recoverability;

    /**
     * Only this class makes instances, through create(), the builder or withDebugMessage().
     */
    private BillingResult(@BillingClient.BillingResponseCode int responseCode,
                          @NonNull String debugMessage,
                          @NonNull Recoverability recoverability) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.recoverability = recoverability;
    }

    /**
     * Create {@link BillingResult} with required status code, debug message
     * and the original error cause.
     *
     * @param responseCode is the error response code
     * @param debugMessage is the custom debug message
     * @param cause is the original error whose debug information
     *              will be added to 'debugMessage' parameter
     * @return created response result
     */
    @NonNull
    public static BillingResult create(@BillingClient.BillingResponseCode int responseCode,
                                       @NonNull String debugMessage,
                                       @Nullable Throwable cause) {
        // Printing the cause uses its toString(), which gives the class name and message but no
        // stack trace; with no cause the debug message is used unchanged.
        final String causeDebugMessage = cause != null
                ? ":\n" + cause
                : "";
        // The combined text goes in as the argument of a fixed "%s%s" format, so a '%' in the
        // message or in the cause cannot be read as a format directive.
        return create(responseCode, StringUtils.format("%s%s", debugMessage, causeDebugMessage));
    }

    /**
     * Return response data common for all the wrong connection state error.
     *
     * @param methodName    is the current method name
     * @param operationName is the short method operation description
     * @param bestState     is the connection state used in the error message
     * @return created response result
     */
    @NonNull
    public static BillingResult forWrongState(@NonNull String methodName,
                                              @NonNull String operationName,
                                              @NonNull IBillingConnectionState bestState) {
        // The suffix ends without punctuation because the helper adds the rest of the sentence
        // after it.
        final String methodNameToUse = methodName + ": Failed due to the";
        final String debugMessage = MiscUtils.buildWrongConnectionStateErrorMessage(methodNameToUse,
                                                                                    operationName,
                                                                                    bestState);
        // All wrong-state results share code 6; the method name gets the ": Failed due to the"
        // suffix so the helper can finish the sentence with the operation and the state.
        return create(6, debugMessage);
    }

    /**
     * @param responseCode is the required code to check
     * @return true if it matches the current result data, false otherwise
     */
    boolean isCurrentResponseCode(@NonNull Integer responseCode) {
        // The boxed argument is unboxed for the == compare, so values are compared, not
        // references; a null element in the list would throw NullPointerException.
        return responseCode == getResponseCode();
    }

    /**
     * @return an empty {@link BillingResult} builder
     */
    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Get the current result debug message, which could be useful for debugging
     * and not designed to be displayed to users.
     *
     * @return current result debug message
     */
    @NonNull
    public String getDebugMessage() {
        return debugMessage;
    }

    /**
     * Get the current result status code.
     *
     * @return current result status code
     */
    @BillingClient.BillingResponseCode
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Check if the result matches at least one of the provided codes.
     *
     * @param codes is the list of codes to check
     * @return true if at least one code matches the current result status code, false otherwise
     */
    @AnyThread
    public boolean isAnyOf(@NonNull List<Integer> codes) {
        // An empty list never matches, so this returns false for it.
        return codes.stream().anyMatch(this::isCurrentResponseCode);
    }

    /**
     * Check if the current operation is recoverable.
     *
     * @return true if 'result' global recoverability is 'RECOVERABLE' or it matches at least
     *         one of the {@link #RECOVERABLE_RESPONSE_CODES}, false otherwise
     */
    @AnyThread
    public boolean isRecoverable() {
        // A result counts as recoverable either by its stored mode or by its code alone, so codes
        // -1 and 12 are recoverable even when the mode is ABSOLUTE.
        return recoverability == Recoverability.RECOVERABLE || isAnyOf(RECOVERABLE_RESPONSE_CODES);
    }

    /**
     * Check if the current operation was successfully finished.
     *
     * @return true if it matches at least one of the {@link #SUCCESSFUL_RESPONSE_CODES}, false otherwise
     */
    @AnyThread
    public boolean isSuccessful() {
        return isAnyOf(SUCCESSFUL_RESPONSE_CODES);
    }

    /**
     * @return the object string representation
     */
    @Override
    @NonNull
    public String toString() {
        // The numeric code goes through ResponseCode for a readable name, so toString() depends on
        // that mapping.
        final String status = ResponseCode.fromResponseCode(responseCode).toString();
        return "Response Code: " + status + ", Debug Message: " + debugMessage;
    }

    /**
     * @param debugMessage is the custom debug message
     * @return new result object with the same status code and recoverability
     *         but with the custom debug message
     */
    @NonNull
    public BillingResult withDebugMessage(@NonNull String debugMessage) {
        // Results cannot be changed after creation, so a new object is built; the code and the
        // recoverability mode carry over.
        return new BillingResult(responseCode, debugMessage, recoverability);
    }

    /**
     * Create {@link BillingResult} with required status code, debug message
     * global recoverability mode.
     *
     * @param responseCode is the error response code
     * @param debugMessage is the custom debug message
     * @param recoverability is the current error recoverability mode
     * @return created response result
     */
    @NonNull
    public static BillingResult create(@BillingClient.BillingResponseCode int responseCode,
                                       @NonNull String debugMessage,
                                       @NonNull Recoverability recoverability) {
        return new BillingResult(responseCode, debugMessage, recoverability);
    }

    /**
     * Create {@link BillingResult} with required status code and formatted debug message.
     *
     * @param responseCode is the error response code
     * @param debugMessage is the debug message format
     * @param args is the required arguments for using with the debug message format
     * @return created response result
     */
    @NonNull
    public static BillingResult create(@BillingClient.BillingResponseCode int responseCode,
                                       @NonNull String debugMessage,
                                       Object... args) {
        // Here the debug message itself is the format pattern, so any literal '%' in it has to be
        // escaped by the caller.
        return create(responseCode, StringUtils.format(debugMessage, args));
    }

    /**
     * Create {@link BillingResult} with required status code and debug message
     * with {@link Recoverability#ABSOLUTE} recoverability.
     *
     * @param responseCode is the error response code
     * @param debugMessage is the custom debug message
     * @return created response result
     */
    @NonNull
    public static BillingResult create(@BillingClient.BillingResponseCode int responseCode,
                                       @NonNull String debugMessage) {
        // Every path through this overload ends up with ABSOLUTE recoverability, because the
        // builder always sets it.
        return newBuilder().setResponseCode(responseCode)
                           .setDebugMessage(debugMessage)
                           .build();
    }

    /**
     * Builder of {@link BillingResult}.
     */
    public static final class Builder {
        /**
         * Service response code
         */
        @BillingClient.BillingResponseCode
        private int responseCode;

        /**
         * Service response debug message
         */
        @NonNull
        private String debugMessage = "";

        /**
         * Use {@link BillingResult#newBuilder()} to build an actual class instance.
         */
        private Builder() {}

        /**
         * @return a new {@link BillingResult} object
         */
        @NonNull
        public BillingResult build() {
            // The builder has no way to set recoverability: a built result is always ABSOLUTE, and
            // only the three-argument create() can give RECOVERABLE.
            return new BillingResult(responseCode, debugMessage, Recoverability.ABSOLUTE);
        }

        /**
         * Set the current result debug message, which could be useful for debugging
         * and not designed to be displayed to users.
         *
         * @param debugMessage is the required debug message
         * @return current result builder
         */
        @NonNull
        public Builder setDebugMessage(@NonNull String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        /**
         * Set the current result status code.
         *
         * @param responseCode is the required status code
         * @return current result builder
         */
        @NonNull
        @SuppressWarnings({"PMD.ShortVariable", "PMD.AvoidPrefixingMethodParameters"})
        public Builder setResponseCode(@BillingClient.BillingResponseCode int responseCode) {
            this.responseCode = responseCode;
            return this;
        }
    }
}
