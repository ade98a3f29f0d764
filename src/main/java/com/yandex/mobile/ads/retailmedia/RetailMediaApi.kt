/*
 * Opt-in marker for classes, functions and constructors. Callers must opt in explicitly, and
 * BINARY retention keeps it in class files.
 */
package com.yandex.mobile.ads.retailmedia

import com.monetization.ads.utils.api.ApiExternal
import kotlin.RequiresOptIn

@RequiresOptIn
@ApiExternal
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class RetailMediaApi
