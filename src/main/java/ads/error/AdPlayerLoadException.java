/*
 * Exception whose constructor picks one of three payload shapes and records it in kind. Only kind
 * 1 builds its message in getMessage, from a map of API keys to connection results. Kinds 0 and 2
 * return the text given to Throwable, and kind 2 always uses the fixed webview text.
 */
package ads.error;

import android.text.TextUtils;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AdPlayerLoadException extends Exception {

    // 0: message with arguments, 1: per-API connection results, 2: list of load errors
    public final int kind;
    public final Object payload;

    public AdPlayerLoadException(List messages) {
        super("AdPlayer was not able to load the webview.");
        kind = 2;
        payload = messages;
    }

    public AdPlayerLoadException(String message, Object[] args) {
        super(message);
        kind = 0;
        payload = args;
    }

    public AdPlayerLoadException(ArrayMap errorMap) {
        // No message is passed to Throwable because getMessage composes the text from the map for
        // this kind.
        super();
        kind = 1;
        payload = (Object) errorMap;
    }

    @Override
    public String getMessage() {
        switch (kind) {
            case 1:
                List<String> missingApisMessages = new ArrayList<>();
                // Stays true only if no entry reports success, so an empty map also counts as none
                // available.
                boolean allApisUnavailable = true;
                ArrayMap errors = (ArrayMap) payload;

                for (Object key : errors.keySet()) {
                    com.google.android.gms.common.api.internal.ApiKey apiKey = (com.google.android.gms.common.api.internal.ApiKey) key;
                    ConnectionResult connectionResult = (ConnectionResult) errors.get(apiKey);
                    // A key mapped to null makes getMessage throw rather than build a partial
                    // message.
                    Preconditions.checkNotNull(connectionResult);
                    allApisUnavailable &= !connectionResult.isSuccess();
                    String apiName = apiKey.zaa();
                    String errorDetail = String.valueOf(connectionResult);
                    // The extra 2 sizes the builder for the ": " separator.
                    int length = 2 + String.valueOf(apiName).length() + errorDetail.length();
                    StringBuilder errorMessage = new StringBuilder(length);
                    errorMessage.append(apiName).append(": ").append(errorDetail);
                    missingApisMessages.add(errorMessage.toString());
                }

                StringBuilder finalMessage = new StringBuilder();
                // Successful entries are still listed. For example, one success and one failure
                // gives "Some of the queried APIs are unavailable. " followed by both "name:
                // result" parts joined with "; ".
                if (allApisUnavailable) {
                    finalMessage.append("None of the queried APIs are available. ");
                } else {
                    finalMessage.append("Some of the queried APIs are unavailable. ");
                }
                finalMessage.append(TextUtils.join("; ", missingApisMessages));
                return finalMessage.toString();
            default:
                return super.getMessage();
        }
    }

}
