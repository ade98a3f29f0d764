package com.privonor.android.mobile;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Indexes free IDs consecutively, starting with the maximum ID and ending with 1.
 */
final class FreeIdList {
    /**
     * Constructor.
     * @param maxCount Maximum ID.
     */
    public FreeIdList(int maxCount) throws IllegalArgumentException {
        // Zero or a negative value would leave no IDs to hand out.
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Maximum ID count must be greater than 0");
        }
        this.maxCount = maxCount;
    }

    /**
     * Returns an available free ID from a range {@code [1..max_id]} or {@code 0} if all the IDs
     * from the range are occupied.
     * @return Available free ID from a range {@code [1..max_id]} or {@code 0} if all the IDs
     * from the range are occupied.
     */
    public int alloc() {
        // The list is filled on the first alloc, not in the constructor.
        ensureList();
        if (freeList.isEmpty()) {
            return 0;
        }
        // The list is filled from maxCount down to 1, so taking from the end gives 1, 2, 3 and so
        // on, and each take costs O(1).
        int index = freeList.size() - 1;
        int id = freeList.get(index);
        freeList.remove(index);
        return id;
    }

    /**
     * Frees an occupied ID for later reuse.
     * @param id Occupied ID to be freed.
     */
    public void free(int id) {
        // Freed IDs are not checked; freeing before the first alloc throws because the list is
        // still null, and freeing an ID twice lets it be handed out twice.
        freeList.add(id);
    }

    /**
     * Provides indexing for free IDs on demand.
     */
    private void ensureList() {
        if (freeList == null) {
            freeList = new ArrayList<>(maxCount);
            // With maxCount 3 the list is [3, 2, 1].
            for (int i = maxCount; i > 0; --i) {
                freeList.add(i);
            }
        }
    }

    /**
     * List of available free IDs from a range {@code [1..max_id]}.
     */
    @Nullable
    private ArrayList<Integer> freeList = null;

    /**
     * Maximum ID value.
     */
    private final int maxCount;
}
