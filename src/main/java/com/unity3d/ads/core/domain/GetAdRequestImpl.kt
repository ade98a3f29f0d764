package com.unity3d.ads.core.domain

/**
 * The ad request builder that the ad loader is built with; it calls nothing of it yet.
 */
class GetAdRequestImpl : GetAdRequest
