package com.unity3d.ads.core.domain

import ads.model.AdObject

/**
 * Opens a url that the ad's page hands over, for that ad; [packageName] names the app that should
 * open it, when the page names one.
 */
interface HandleOpenUrl {
    suspend operator fun invoke(adObject: AdObject, url: String, packageName: String?)
}
