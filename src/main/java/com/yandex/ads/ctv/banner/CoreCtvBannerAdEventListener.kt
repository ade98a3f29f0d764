/*
 * Empty listener interface, restricted to the library group, for main-thread use.
 */
package com.yandex.ads.ctv.banner

import androidx.annotation.MainThread
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
interface CoreCtvBannerAdEventListener
