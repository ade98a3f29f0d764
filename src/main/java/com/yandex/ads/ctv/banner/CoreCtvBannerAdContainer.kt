/*
 * Memberless interface, library-group only, meant for use on the main thread.
 */
package com.yandex.ads.ctv.banner

import androidx.annotation.MainThread
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
interface CoreCtvBannerAdContainer
