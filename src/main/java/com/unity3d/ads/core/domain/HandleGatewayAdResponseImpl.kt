package com.unity3d.ads.core.domain

/**
 * The ad response handling that the ad loader is built with; it calls nothing of it yet.
 */
class HandleGatewayAdResponseImpl : HandleGatewayAdResponse
