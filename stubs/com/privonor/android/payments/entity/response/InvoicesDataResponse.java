// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.entity.response;

public final class InvoicesDataResponse {
    private InvoicesDataResponse() {
    }

    /** The states of a pay-station invoice. */
    public enum Status {
        CREATED, PROCESSING, DONE, CANCELED, ERROR, REFUNDED;

        public boolean isFinishedStatus() {
            return this == DONE || this == ERROR || this == REFUNDED;
        }
    }
}
