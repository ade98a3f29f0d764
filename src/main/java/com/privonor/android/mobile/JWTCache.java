package com.privonor.android.mobile;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** An (optionally non-persistent) LRU cache of decoded JWTs. */
@AnyThread
final class JWTCache implements ComponentCallbacks2 {
  private static final long DEFAULT_ENTRY_TTL_MILLIS = 5 * 60_000;

  /** Default maximum number of cache elements. */
  private static final int DEFAULT_MAX_CAPACITY = 8;

  /** A cache entry. Decoded JWT plus some metadata, currently just the `lastAccessTimeMillis`. */
  public static final class CacheEntry {
    @NonNull public final DecodedJWT decodedJWT;
    public final long lastAccessTimeMillis;

    public CacheEntry(@NonNull DecodedJWT decodedJWT, long lastAccessTimeMillis) {
      this.decodedJWT = decodedJWT;
      this.lastAccessTimeMillis = lastAccessTimeMillis;
    }

    public boolean isExpired(long nowMillis, long ttlMillis) {
      // A ttlMillis of zero or less makes every entry expired, whatever its age.
      return (nowMillis - lastAccessTimeMillis) >= ttlMillis;
    }

    @NonNull
    public CacheEntry withLastAccessTimeMillis(long newLastAccessTimeMillis) {
      return new CacheEntry(decodedJWT, newLastAccessTimeMillis);
    }
  }

  /** The state lock. Protects internal mutable state. */
  @NonNull private final Object stateLock = new Object();

  /** The map containing the cache entries, wrapped in an access~order linked hash map.
   *  The `removeEldestEntry` method is not overridden; eviction is done explicitly.
   *  Guarded by `stateLock`.
   */
  @NonNull private final LinkedHashMap<String, CacheEntry> entries;

  /** The application context. Needed to unregister the callback, so it is
   *  retained, but shall otherwise be avoided.
   *  Guarded by `stateLock`.
   */
  @Nullable private Context context;

  /**
   * Maximum capacity.
   * When adding a new entry would exceed this capacity, the oldest cache entries are evicted.
   */
  private final int maxCapacity;

  /** The time-to-live for cache entries, specified in milliseconds. */
  private final long entryTtlMillis;

  /**
   * Tries to create the cache. Can fail if the cache fails to register callbacks.
   * @param context The context. Will be used to obtain the application context.
   * @param maxCapacity The maximum capacity. If non-positive, the default will be used.
   * @param entryTtlMillis The cache entry time-to-live in ms. If null, the default will be used.
   */
  @NonNull
  public static Either<Error, JWTCache> create(
      @NonNull Context context,
      int maxCapacity,
      @Nullable Long entryTtlMillis
  ) {
    try {
      Context applicationContext = context.getApplicationContext();
      JWTCache cache = new JWTCache(applicationContext, maxCapacity, entryTtlMillis);
      // Registration comes after construction so the callback never sees a half-built cache; a
      // failure here returns Left and keeps no reference to the instance.
      applicationContext.registerComponentCallbacks(cache);
      return Either.right(cache);
    } catch (Exception e) {
      Logger.errorD(e, "Failed to register a callback with the application context");
      return Either.left(Error.of("Failed to register a callback with the application context"));
    }
  }

  private JWTCache(
      @NonNull Context context,
      int maxCapacity,
      @Nullable Long entryTtlMillis
  ) {
    this.context = context;

    // A maxCapacity of zero or less falls back to the default of 8.
    if (maxCapacity <= 0) {
      maxCapacity = DEFAULT_MAX_CAPACITY;
    }
    this.maxCapacity = maxCapacity;

    // A null TTL gives 5 * 60_000 = 300000 ms; a non-positive TTL is logged as persistent.
    this.entryTtlMillis = (
        (entryTtlMillis != null)
            ? entryTtlMillis
            : DEFAULT_ENTRY_TTL_MILLIS
    );
    // The third argument true selects access order, which evictOldestUnsafe depends on to meet the
    // least recently used entries first.
    this.entries = new LinkedHashMap<>(maxCapacity, 0.75f, true);

    Logger.debug(
        "[JWTCache] Initialized (max_capacity=%d ttl=%s)",
        maxCapacity,
        (this.entryTtlMillis <= 0
            ? "persistent"
            : (this.entryTtlMillis / 1_000f) + "sec")
    );
  }

  /** Evict old entries up to a certain condition.
   *
   *  Assumes that the entries map is linked by `accessOrder`, with the oldest elements first,
   *  and the youngest elements last.
   *
   *  **Is not thread-safe.**
   */
  private void evictOldestUnsafe(@NonNull Function<CacheEntry, Boolean> where) {
    if (this.entries.isEmpty()) {
      return;
    }

    // Removal must go through the iterator; calling entries.remove in this loop would throw
    // ConcurrentModificationException.
    for (Iterator<Map.Entry<String, CacheEntry>> iter
         = this.entries.entrySet().iterator();
         iter.hasNext(); ) {
      Map.Entry<String, CacheEntry> next = iter.next();
      if (!where.apply(next.getValue())) {
        break;
      }

      iter.remove();
      Logger.debug("[JWTCache] Evicted '%s'", next.getKey());
    }
  }

  @NonNull
  static Error invalidTokenError() {
    return Error.of("Tried to decode an invalid token");
  }

  /** Decodes and caches a JWT.
   *  If the token is already cached (as defined by having the same token string)
   *  then the cached instance is returned.
   *  **Thread safe.**
   *  @param jwt The JWT to decode.
   */
  @NonNull
  Either<Error, DecodedJWT> decodeCached(
      @NonNull String jwt,
      @NonNull NonEmptyString nonEmptyJWT
  ) {
    synchronized (this.stateLock) {
      // A null context marks a shut-down cache; shutdown sets it under the same lock.
      if (this.context == null) {
        return Either.left(Error.of(
            "Cache has been shutdown, a new instance must be created"));
      }

      // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes cannot expire
      // entries or revive them.
      long now = SystemClock.elapsedRealtime();
      CacheEntry existing = this.entries.get(nonEmptyJWT.toString());
      Either<Error, CacheEntry> entry;

      if (existing != null) {
        Logger.debug("[JWTCache] Found an existing cached decoded JWT: %s", jwt);
        // The hit is re-put below with the new time; the get already moved it to the tail because
        // the map is in access order.
        entry = Either.right(existing.withLastAccessTimeMillis(now));
      } else {
        Logger.debug("[JWTCache] No cached decoded JWT, decoding and caching: %s", jwt);

        entry = (
            DecodedJWT.parse(nonEmptyJWT.toString())
                .mapRight(
                    decodedJWT -> new CacheEntry(decodedJWT, now)
                )
        );

        {
          // New keys only: one slot for the incoming entry plus any overflow above maxCapacity.
          // With 8 entries and capacity 8 this is 1 + 0 = 1, and with 3 entries it is 1 - 5 = -4,
          // so nothing is forced out.
          int[] numEntriesToEvict = new int[]{
              1 // We're adding an entry, evict one beforehand.
                + (this.entries.size() - this.maxCapacity)
          };

          // The walk runs oldest first and stops at the first entry that is neither owed to the
          // count nor expired, so a fresh entry shields everything after it. A non-positive TTL
          // makes isExpired true for every entry, so each decode of a new token empties the cache.
          this.evictOldestUnsafe(
              nextEntry -> (numEntriesToEvict[0]-- > 0)
                  || nextEntry.isExpired(now, this.entryTtlMillis)
          );
        }
      }

      // A failed parse is never cached, yet eviction has already run, so a bad token can still
      // push out valid entries.
      entry.ifRight(entryValue -> this.entries.put(nonEmptyJWT.toString(), entryValue));
      return entry.mapRight(entryValue -> entryValue.decodedJWT);
    }
  }

  /**
   * The core JWT-caching function. Will return the cached instance if available, otherwise
   * the JWT will be decoded and the cache will be updated for future queries.
   * **Thread safe.**
   * @param jwt The JWT to decode.
   */
  @SuppressWarnings("unused")
  @NonNull
  public Either<Error, DecodedJWT> decode(@NonNull String jwt) {
    Logger.debug("[JWTCache] Received a request to decode JWT: %s", jwt);
    return NonEmptyString.of(jwt, JWTCache::invalidTokenError)
        .flatMapRight(nonEmptyJWT -> this.decodeCached(jwt, nonEmptyJWT));
  }

  /**
   * Evicts all cache entries.
   * **Thread safe.**
   */
  @SuppressWarnings("unused")
  public void evictAll() {
    synchronized (this.stateLock) {
      Logger.debug("[JWTCache] Evicting everything (num_entries=%d)..",
          this.entries.size());
      this.entries.clear();
    }
  }

  /**
   * Evicts all cache entries that have not been accessed within the last
   * `entryTtlMillis` milliseconds. This is the gentler version of {@link #evictAll}.
   * **Thread safe.**
   */
  @SuppressWarnings("unused")
  public void evictAllStale() {
    Logger.debug("[JWTCache] Evicting stale entries..");

    // The time is taken before the lock, so an entry touched while waiting has a later access
    // time, counts as younger, and survives.
    long now = SystemClock.elapsedRealtime();

    synchronized (this.stateLock) {
      this.evictOldestUnsafe(entryValue -> entryValue.isExpired(now, this.entryTtlMillis));
    }
  }

  // The lambdas of decodeCached and evictAllStale, as ExpiryFunction, MultiTargetConsumer,
  // OrderBundleFunction and UtilityFunction name them.

  @NonNull
  static CacheEntry createEntry(long now, @NonNull DecodedJWT decodedJWT) {
    return new CacheEntry(decodedJWT, now);
  }

  static void putEntry(@NonNull JWTCache cache, @NonNull NonEmptyString nonEmptyJWT, @NonNull CacheEntry entryValue) {
    cache.entries.put(nonEmptyJWT.toString(), entryValue);
  }

  static Boolean isStaleEntry(@NonNull JWTCache cache, long now, @NonNull CacheEntry entryValue) {
    return entryValue.isExpired(now, cache.entryTtlMillis);
  }

  @NonNull
  static DecodedJWT getDecodedJWT(@NonNull CacheEntry entryValue) {
    return entryValue.decodedJWT;
  }

  // region ComponentCallbacks2

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
  }

  @Override
  public void onLowMemory() {
    Logger.debug("[JWTCache] Handling `onLowMemory`..");
    this.evictAll();
  }

  @Override
  public void onTrimMemory(int level) {
    switch (level) {
      case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
      // These levels and the two below all clear the cache; only the three running or UI-hidden
      // levels keep fresh entries.
      case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL: {
        Logger.debug("[JWTCache] onTrimMemory (level=%d): evicting all..", level);
        this.evictAll();
        break;
      }

      case TRIM_MEMORY_BACKGROUND:
      case TRIM_MEMORY_MODERATE: {
        Logger.debug("[JWTCache] onTrimMemory (level=%d): evicting all..", level);
        this.evictAll();
        break;
      }

      case TRIM_MEMORY_UI_HIDDEN:
      case TRIM_MEMORY_RUNNING_MODERATE:
      case TRIM_MEMORY_RUNNING_LOW: {
        Logger.debug("[JWTCache] onTrimMemory (level=%d): evicting stale only..", level);
        this.evictAllStale();
        break;
      }
    }
  }

  //endregion

  /** Unregisters any callbacks ('shutdown' the instance).
   *  After this point, cache instances must not be reused, and will return errors if attempted.
   *  Idempotent.
   *  **Thread safe.**
   */
  @SuppressWarnings("unused")
  public void shutdown() {
    Logger.debug("[JWTCache] Shutdown");

    @Nullable Context applicationContext;

    // The callback is unregistered outside the lock, so no lock is held while calling into the
    // platform; a second call finds null and skips it.
    synchronized (this.stateLock) {
      this.entries.clear();
      applicationContext = this.context;
      this.context = null;
    }

    if (applicationContext != null) {
      applicationContext.unregisterComponentCallbacks(this);
    }
  }
}
