package com.unity3d.ads.core.data.datasource

/**
 * The parameters that the SDK's modules are initialized with.
 */
interface ModuleInitParamsDataSource
