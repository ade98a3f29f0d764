package com.unity3d.services.core.device;

/**
 * Why a storage call from the ad player failed.
 */
public enum StorageError {
    COULDNT_GET_STORAGE,
    COULDNT_CLEAR_STORAGE,
    COULDNT_DELETE_VALUE,
    COULDNT_GET_VALUE,
    COULDNT_SET_VALUE,
    COULDNT_WRITE_STORAGE_TO_CACHE
}
