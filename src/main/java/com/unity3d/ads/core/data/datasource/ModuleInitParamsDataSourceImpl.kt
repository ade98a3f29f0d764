package com.unity3d.ads.core.data.datasource

/**
 * The module init parameters source that the initialization data is built with; its users read nothing of it yet.
 */
class ModuleInitParamsDataSourceImpl : ModuleInitParamsDataSource
