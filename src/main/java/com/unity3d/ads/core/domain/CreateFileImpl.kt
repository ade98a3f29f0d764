package com.unity3d.ads.core.domain

/**
 * The cache file creation that the file name resolver and the file creation use case are built with; they call nothing of it yet.
 */
class CreateFileImpl : CreateFile
