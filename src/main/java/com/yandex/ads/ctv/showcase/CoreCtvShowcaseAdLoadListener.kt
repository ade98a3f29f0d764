/*
 * Memberless load listener, visible to the library group, annotated for main-thread use.
 */
package com.yandex.ads.ctv.showcase

import androidx.annotation.MainThread
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
interface CoreCtvShowcaseAdLoadListener
