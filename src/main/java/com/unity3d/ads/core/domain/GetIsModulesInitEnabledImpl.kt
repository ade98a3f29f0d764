package com.unity3d.ads.core.domain

/**
 * Whether the modules are initialized with the SDK, as the init notifier and the initialization are built with; they read nothing of it yet.
 */
class GetIsModulesInitEnabledImpl : GetIsModulesInitEnabled
