package com.unity3d.ads.core.domain

/**
 * Creates the file that a cached asset is kept in.
 */
interface CreateFile
