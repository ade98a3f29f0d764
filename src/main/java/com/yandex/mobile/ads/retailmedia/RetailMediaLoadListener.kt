/*
 * Empty listener interface for main-thread use. Using it requires opting in to RetailMediaApi.
 */
package com.yandex.mobile.ads.retailmedia

import androidx.annotation.MainThread

@RetailMediaApi
@MainThread
public interface RetailMediaLoadListener
