/*
 * Captures up to five context arguments and a caseId so one Function can stand for several billing
 * steps that each need extra context plus the value flowing in: building a Play billing client,
 * connecting it, validating or consuming a decoded purchase token, and filtering inventory
 * purchases. apply passes the captured arguments in order and adds the incoming object as the last
 * parameter of the selected call. The captured values are untyped, so each caseId depends on the
 * constructor having received them in the order and types its branch casts to.
 */
package com.privonor.android.mobile;

import android.content.Context;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;

public final class ArgsFunction implements Function {
    public final int caseId;

    /**
     * arg0 to arg4 hold the captured context in constructor order; the constructor takes caseId
     * last but stores it first, and none of these fields can change afterwards.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public ArgsFunction(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.caseId = i;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Example: caseId 0 reads arg0 as the user-choice config and obj as the
                // GooglePlayBillingClient, and returns whatever createWithUserChoice builds from
                // them.
                return BillingClientGooglePlayFactory.createWithUserChoice((Config.Integration.GooglePlay.WithUserChoice) arg0, (BillingClientImplArgsBase) arg1, (CachedTrigger) arg2, (CachedSinkWithPayload) arg3, (CachedSinkWithPayload) arg4, (GooglePlayBillingClient) obj);
            case 1:
                return BillingClientGooglePlayFactory.buildClientAndConnect((Runnable) arg0, (Function) arg1, (Context) arg2, (ExecutorService) arg3, (Function) arg4, (BillingResult) obj);
            case 2:
                return BillingClientImplPrivonor.accessValidateWithOrderStatus((BillingClientImplPrivonor) arg0, (StartStopWatch) arg1, (BillingConnectionStatePrivonor.IAuthenticated) arg2, (ValidateParams) arg3, (DecodedPurchaseTokenPrivonor) arg4, (Long) obj);
            case 3:
                return BillingClientImplPrivonor.accessConsumeDecodedToken((BillingClientImplPrivonor) arg0, (IBillingConnectionStatePrivonor) arg1, (AuthPayload) arg2, (ConsumeParams) arg3, (StartStopWatch) arg4, (DecodedPurchaseTokenPrivonor) obj);
            case 4:
                // Cases 4 and 5 call instance methods on arg0, so arg0 must be a non-null
                // BillingClientImplPrivonor or the call throws NullPointerException.
                return ((BillingClientImplPrivonor) arg0).validateDecodedToken((BillingConnectionStatePrivonor.IAuthenticated) arg1, (AuthPayload) arg2, (ValidateParams) arg3, (StartStopWatch) arg4, (DecodedPurchaseTokenPrivonor) obj);
            case 5:
                return ((BillingClientImplPrivonor) arg0).consumeOptionalToken((BillingConnectionStatePrivonor.IAuthenticated) arg1, (AuthPayload) arg2, (ConsumeParams) arg3, (StartStopWatch) arg4, (Optional) obj);
            // Any caseId other than 0 to 5 lands here and filters a purchase List, using the
            // inventory manager held in arg0.
            default:
                return PrivonorPurchaseManagerInventory.filterInventoryPurchases((PrivonorPurchaseManagerInventory) arg0, (StartStopWatch) arg1, (QueryPurchasesParams) arg2, (String) arg3, (Consumer) arg4, (List) obj);
        }
    }
}
