package com.unity3d.ads.core.domain.privacy

/**
 * The rules by which the privacy and consent data are flattened into the requests.
 */
interface FlattenerRulesUseCase
