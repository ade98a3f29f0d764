/*
 * Adapts Android SharedPreferences to the PreferenceStore interface. Reads first check contains,
 * so an absent key yields an empty Maybe instead of the platform default. Writes go through
 * SharedPreferencesEditor, which forwards each call to the wrapped SharedPreferences.Editor and
 * returns itself so calls can be chained before apply.
 */
package com.privonor.android.mobile;

import android.content.SharedPreferences;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

@AnyThread
final class SharedPreferencesStore implements PreferenceStore {
  @NonNull private final SharedPreferences prefs;

  public SharedPreferencesStore(@NonNull SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /**
   * Falls back to false only for an absent key; SharedPreferences throws ClassCastException when
   * the key holds a value of another type.
   */
  private Boolean booleanFromPrefs(String key) {
    return prefs.getBoolean(key, false);
  }

  private Long longFromPrefs(String key) {
    return prefs.getLong(key, 0L);
  }

  @Override
  public boolean contains(@NonNull String key) {
    return prefs.contains(key);
  }

  @NonNull
  @Override
  public Editor edit() {
    // Each call wraps a fresh platform editor; puts and removes collect there and reach the
    // preferences only when apply is called on it.
    return new SharedPreferencesEditor(prefs.edit());
  }

  @NonNull
  @Override
  public Maybe<Boolean> getBoolean(@NonNull String key) {
    // Checking contains first keeps an absent key distinct from a stored false.
    return Maybe.when(prefs.contains(key), () -> booleanFromPrefs(key));
  }

  @NonNull
  @Override
  public Maybe<Long> getLong(@NonNull String key) {
    return Maybe.when(prefs.contains(key), () -> longFromPrefs(key));
  }

  @NonNull
  @Override
  public Maybe<String> getString(@NonNull String key) {
    // A stored null also comes back as none through ofNullable, so absent and null look the same
    // to the caller.
    return prefs.contains(key) ? Maybe.ofNullable(prefs.getString(key, null)) : Maybe.none();
  }

  @AnyThread
  public static final class SharedPreferencesEditor implements Editor {
    @NonNull private final SharedPreferences.Editor editor;

    public SharedPreferencesEditor(@NonNull SharedPreferences.Editor editor) {
      this.editor = editor;
    }

    @Override
    public void apply() {
      // The platform apply updates the in-memory preferences at once, writes to disk in the
      // background and reports no failure.
      editor.apply();
    }

    @Override
    @NonNull
    public Editor clear() {
      editor.clear();
      return this;
    }

    @NonNull
    @Override
    public Editor putBoolean(@NonNull String key, boolean value) {
      editor.putBoolean(key, value);
      return this;
    }

    @NonNull
    @Override
    public Editor putLong(@NonNull String key, long value) {
      editor.putLong(key, value);
      return this;
    }

    @NonNull
    @Override
    public Editor putString(@NonNull String key, @NonNull String value) {
      editor.putString(key, value);
      return this;
    }

    @NonNull
    @Override
    public Editor remove(@NonNull String key) {
      editor.remove(key);
      return this;
    }
  }

  /**
   * Unlike getLong, this returns 0 for an absent key, so the caller cannot tell a missing value
   * from a stored zero; readBoolean likewise returns false.
   */
  static Long readLong(@NonNull SharedPreferencesStore store, @NonNull String key) {
    return store.longFromPrefs(key);
  }

  static Boolean readBoolean(@NonNull SharedPreferencesStore store, @NonNull String key) {
    return store.booleanFromPrefs(key);
  }
}
