package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;

/**
 * Fetches a list page by page: each page asks for up to pageSize items from the offset reached so
 * far, until a page says the list is finished (or comes back with fewer items than asked for).
 */
final class PagedFetcher {
    private PagedFetcher() {
    }

    /**
     * Fetches one page: the offset of its first item and the number of items to ask for.
     */
    interface ICallback<T> {
        @NonNull
        CompletableFuture<FetchResult<T>> fetch(int offset, int limit);
    }

    /**
     * One page: its items, and whether more may follow.
     */
    static final class FetchResult<T> {
        @NonNull
        private final List<T> items;
        private final boolean finished;

        private FetchResult(@NonNull List<T> items, boolean finished) {
            this.items = items;
            this.finished = finished;
        }

        @NonNull
        static <T> FetchResult<T> forFinished() {
            return new FetchResult<>(Collections.emptyList(), true);
        }

        @NonNull
        static <T> FetchResult<T> forFinished(@NonNull List<T> items) {
            return new FetchResult<>(items, true);
        }

        @NonNull
        static <T> FetchResult<T> forContinue(@NonNull List<T> items) {
            return new FetchResult<>(items, false);
        }

        @NonNull
        List<T> getItems() {
            return items;
        }

        boolean isFinished() {
            return finished;
        }
    }

    /**
     * Starts at offset 0 with a new list. The future holds a read-only view of all items, or an
     * empty Optional when pageSize is zero or negative; a failed page fails it and drops what was
     * collected.
     */
    @NonNull
    static <T> CompletableFuture<Optional<List<T>>> fetch(int pageSize, @NonNull ExecutorService executor, @NonNull ICallback<T> callback) {
        return fetchNextPage(Optional.empty(), pageSize, 0, executor, callback, new ArrayList<>());
    }

    /**
     * Asks for the page that follows the items collected so far; a page size of zero fetches nothing
     * and gives an empty Optional.
     */
    @NonNull
    static <T> CompletableFuture<Optional<List<T>>> fetchNextPage(@NonNull Optional<List<T>> unused, int pageSize, int pageCount,
                                                        @NonNull ExecutorService executor, @NonNull ICallback<T> callback,
                                                        @NonNull List<T> collected) {
        if (pageSize <= 0) return finishedFuture(Optional.empty());
        // The offset is the number of items collected, not pageCount times pageSize. Example:
        // pageSize 50 gives offsets 0, 50 and 100 for full pages.
        return callback.fetch(collected.size(), pageSize).thenComposeAsync(result -> {
            // One list is appended to across pages; each page starts only after the previous one
            // has completed, so it is never written concurrently.
            appendAllInto(collected, result.getItems());
            // A short page ends the fetch even if not marked finished. Example: pageSize 20 and a
            // page of 7 items stop after that page.
            if (result.isFinished() || result.getItems().size() < pageSize) return finishedFuture(Optional.of(collected));
            return processFetchResult(Optional.of(collected), pageSize, pageCount + 1, executor, callback, result);
        }, executor);
    }

    @NonNull
    static <T> CompletableFuture<Optional<List<T>>> processFetchResult(@NonNull Optional<List<T>> collected, int pageSize, int pageCount,
                                                             @NonNull ExecutorService executor, @NonNull ICallback<T> callback,
                                                             @NonNull FetchResult<T> last) {
        // pageCount only counts pages and bounds nothing; the fetch ends only on a finished or
        // short page.
        return fetchNextPage(Optional.empty(), pageSize, pageCount, executor, callback, passThroughList(collected.orElseGet(ArrayList::new)));
    }

    @NonNull
    static <T> CompletableFuture<Optional<List<T>>> finishedFuture(@NonNull Optional<List<T>> collected) {
        return CompletableFuture.completedFuture(collected.map(Collections::unmodifiableList));
    }

    @NonNull
    static <T> List<T> passThroughList(@NonNull List<T> list) {
        return list;
    }

    @NonNull
    static <T> List<T> appendAllInto(@NonNull List<T> target, @NonNull List<T> items) {
        target.addAll(items);
        return target;
    }
}
