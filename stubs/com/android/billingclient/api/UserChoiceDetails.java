package com.android.billingclient.api;

public final class UserChoiceDetails {
}
