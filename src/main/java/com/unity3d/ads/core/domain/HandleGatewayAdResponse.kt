package com.unity3d.ads.core.domain

/**
 * Takes in the gateway's answer to an ad request.
 */
interface HandleGatewayAdResponse
