/*
 * Opt-in marker for classes, functions and constructors. Users must opt in explicitly, and the
 * marker is kept in compiled binaries.
 */
package com.yandex.mobile.ads.banner

import com.monetization.ads.utils.api.ApiExternal
import kotlin.RequiresOptIn

@RequiresOptIn
@ApiExternal
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ClosableStickyApi
