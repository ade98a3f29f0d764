package com.unity3d.services.core.device;

/**
 * The kinds of storage the SDK keeps: public and private ones in files, and one in memory only.
 */
public enum StorageType {
    PUBLIC,
    PRIVATE,
    MEMORY
}
