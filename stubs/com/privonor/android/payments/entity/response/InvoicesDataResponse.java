package com.privonor.android.payments.entity.response;

public final class InvoicesDataResponse {
}
