/*
 * Feeds one accepted value, together with a captured int and object, into one of four handlers.
 * They free a ProxyActivity request slot, log an event or invoice parse error, or dispatch an
 * is-supported Boolean result. The two constructors differ only in the order of the int and object
 * parameters and set the same fields, so either one builds an equivalent instance.
 */
package com.privonor.android.mobile;

import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ErrorCallbackConsumer implements Consumer {
    public final int intArg;
    public final Object objArg;
    public final int caseIndex;

    public ErrorCallbackConsumer(int intArg, Object objArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intArg = intArg;
        this.objArg = objArg;
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0:
                ProxyActivity.RequestManager.freeSlotOnOpenFailure((ProxyActivity.RequestManager) objArg, intArg, (Error) arg);
                break;
            case 1:
                PrivonorEventManager.logParseError(intArg, (JSONObject) objArg, (Error) arg);
                break;
            case 2:
                IntegrationUtils.dispatchSupportResult((IntegrationUtils.IIsSupportedCallback) objArg, intArg, (Boolean) arg);
                break;
            // Every index from 3 upward logs an invoice parse failure, with objArg read as a
            // JSONArray.
            default:
                Server.OrderStatusInfo.logInvoiceParseFailureImpl(intArg, (JSONArray) objArg, (Error) arg);
                break;
        }
    }

    public ErrorCallbackConsumer(Object objArg, int intArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.objArg = objArg;
        this.intArg = intArg;
    }
}
