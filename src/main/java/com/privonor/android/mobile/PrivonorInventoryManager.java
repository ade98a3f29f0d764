/*
 * Binds one project ID to an inventory API client and forwards each inventory call to it, so
 * callers pass only the auth token and per-call arguments. The client is built once in the
 * constructor and shared by all four request methods. Each method returns the client's future
 * unchanged, with failures carried in the left side of Either rather than thrown.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

final class PrivonorInventoryManager {
    @NonNull
    private final ProjectId projectId;
    @NonNull
    private final InventoryApi.Api api;

    public PrivonorInventoryManager(@NonNull ProjectId projectId, @NonNull PrivonorApiAnalytics analytics) {
        this.projectId = projectId;
        // Only the client holds the analytics object; this class keeps no reference of its own to
        // it.
        api = new InventoryApi.Api(analytics);
    }

    @NonNull
    public CompletableFuture<Either<Error, Unit>> consumeItemAsync(
            @NonNull AuthToken authToken,
            @NonNull String sku,
            @Nullable Long quantity,
            @Nullable String userId,
            @Nullable ExecutorService executor) {
        // quantity, userId and executor may each be null and are passed through as they are, with
        // no defaults filled in here.
        return api.consumeItemAsync(projectId, authToken, sku, quantity, userId, executor);
    }

    @NonNull
    public ProjectId getProjectId() {
        return projectId;
    }

    @NonNull
    public CompletableFuture<Either<Error, InventoryApi.Inventory>> queryInventoryAsync(
            @NonNull AuthToken authToken,
            int limit,
            int offset,
            @Nullable ExecutorService executor) {
        return api.queryInventoryAsync(projectId, authToken, limit, offset, executor);
    }

    @NonNull
    public CompletableFuture<Either<Error, InventoryApi.TimeLimitedItems>> queryTimeLimitedItemsAsync(
            @NonNull AuthToken authToken,
            @Nullable ExecutorService executor) {
        return api.queryTimeLimitedItemsAsync(projectId, authToken, executor);
    }

    @NonNull
    public CompletableFuture<Either<Error, InventoryApi.VirtualBalance>> queryVirtualBalanceAsync(
            @NonNull AuthToken authToken,
            @Nullable ExecutorService executor) {
        return api.queryVirtualBalanceAsync(projectId, authToken, executor);
    }
}
