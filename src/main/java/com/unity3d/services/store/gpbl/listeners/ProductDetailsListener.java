package com.unity3d.services.store.gpbl.listeners;

/**
 * Hears the product details that the store's billing client answers with.
 */
public interface ProductDetailsListener {
}
