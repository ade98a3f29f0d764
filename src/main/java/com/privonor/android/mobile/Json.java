package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A wrapper around a {@link JSONObject}.
 */
@AnyThread
final class Json {
  @NonNull private final JSONObject raw;

  private Json(@NonNull JSONObject raw) {
    this.raw = raw;
  }

  @NonNull
  public static Json of(@NonNull JSONObject instance) {
    return new Json(instance);
  }

  /** Tries parsing a JSON.
   *  @param json The JSON to parse.
   */
  @NonNull
  public static Either<Error, Json> parse(@NonNull String json) {
    try {
      return Either.right(of(new JSONObject(json)));
    } catch (JSONException e) {
      return Either.left(Error.of(e, "Failed to parse JSON"));
    }
  }

  /** Create an empty JSON instance.
   */
  @NonNull
  public static Json empty() {
    return of(new JSONObject());
  }

  static Maybe<BigDecimal> parseBigDecimal(String string) {
    return BigDecimalUtils.fromString(string).asMaybeRight();
  }

  @NonNull
  static String canonicalize(@NonNull Object element) {
    if (element instanceof JSONObject) {
      JSONObject obj = (JSONObject) element;
      List<String> keys = new ArrayList<>(obj.length());

      for (Iterator<String> iter = obj.keys(); iter.hasNext(); ) {
        String key = iter.next();
        // Keys with JSON null values are left out, so {"a":null,"b":1} and {"b":1} give the same
        // text.
        if (!obj.isNull(key)) {
          keys.add(key);
        }
      }

      // Sorting the keys makes the output independent of insertion order, so equal objects produce
      // equal strings.
      Collections.sort(keys);

      StringBuilder builder = new StringBuilder("{");

      for (int i = 0; i < keys.size(); ++i) {
        String key = keys.get(i);
        if (i > 0) {
          builder.append(',');
        }

        builder.append(JSONObject.quote(key))
            .append(':')
            .append(canonicalize(obj.opt(key)));
      }

      return builder.append('}').toString();
    } else if (element instanceof JSONArray) {
      JSONArray array = (JSONArray) element;
      StringBuilder builder = new StringBuilder("[");

      for (int i = 0; i < array.length(); ++i) {
        if (i > 0) {
          builder.append(',');
        }

        builder.append(canonicalize(array.opt(i)));
      }

      return builder.append(']').toString();
    } else if (element instanceof String) {
      return JSONObject.quote((String) element);
    } else {
      // Numbers, booleans and JSONObject.NULL use String.valueOf, so a null inside an array prints
      // as null.
      return String.valueOf(element);
    }
  }

  @NonNull
  public JSONObject unwrap() {
    // This is the live object; changes made through it also change this wrapper.
    return this.raw;
  }

  @NonNull
  public Maybe<String> getCanonicalText(@NonNull String key) {
    // A missing key and one mapped to JSON null both give none.
    return Maybe.whenFlat(!this.raw.isNull(key), () -> this.optCanonicalText(key));
  }

  @NonNull
  private Maybe<String> optCanonicalText(String key) {
    return Maybe.ofNullable(this.raw.opt(key)).map(Json::canonicalize);
  }

  @NonNull
  public List<String> getKeys() {
    List<String> keys = new ArrayList<>(this.raw.length());
    for (Iterator<String> iter = this.raw.keys(); iter.hasNext();) {
      keys.add(iter.next());
    }
    return Collections.unmodifiableList(keys);
  }

  // region getters

  @NonNull
  public Maybe<Boolean> getBoolean(@NonNull String key) {
    try {
      // getBoolean accepts true/false and the strings "true"/"false"; any other value or a missing
      // key gives none.
      return Maybe.of(this.raw.getBoolean(key));
    } catch (JSONException e) {
      return Maybe.none();
    }
  }

  @NonNull
  public Either<Error, Boolean> getBoolean(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getBoolean(key).toEither(orError);
  }

  @NonNull
  public Maybe<Integer> getInt(@NonNull String key) {
    try {
      // getInt and getLong coerce numeric strings and round down doubles, and throw only on values
      // that cannot be converted.
      return Maybe.of(this.raw.getInt(key));
    } catch (JSONException e) {
      return Maybe.none();
    }
  }

  @NonNull
  public Either<Error, Integer> getInt(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getInt(key).toEither(orError);
  }

  @NonNull
  public Maybe<Long> getLong(@NonNull String key) {
    try {
      return Maybe.of(this.raw.getLong(key));
    } catch (JSONException e) {
      return Maybe.none();
    }
  }

  @NonNull
  public Either<Error, Long> getLong(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getLong(key).toEither(orError);
  }

  @NonNull
  public Maybe<String> getString(@NonNull String key) {
    // optString yields "" for a missing key, so an empty string is the same as absent here. A
    // non-string value comes back as its text form.
    return Maybe.fromOptional(NonEmptyString.of(this.raw.optString(key)))
        .map(NonEmptyString::getString);
  }

  @NonNull
  public Either<Error, String> getString(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getString(key).toEither(orError);
  }

  @NonNull
  public Maybe<BigDecimal> getBigDecimal(@NonNull String key) {
    // The value must be present as a non-empty string; BigDecimalUtils then parses it, and a parse
    // failure gives none.
    return this.getString(key).flatMap(Json::parseBigDecimal);
  }

  @NonNull
  public Either<Error, BigDecimal> getBigDecimal(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getBigDecimal(key).toEither(orError);
  }

  @NonNull
  public Maybe<Json> getObject(@NonNull String key) {
    // optJSONObject returns null for missing or non-object values, so both give none.
    return Maybe.ofNullable(this.raw.optJSONObject(key))
        .map(Json::of);
  }

  @NonNull
  public Either<Error, Json> getObject(
      @NonNull String key,
      @NonNull Supplier<Error> orError
  ) {
    return this.getObject(key).toEither(orError);
  }

  @NonNull
  public List<Json> getObjectArray(@NonNull String key) {
    // Missing and non-array keys both give an empty list.
    JSONArray raw = this.raw.optJSONArray(key);
    if (raw == null) {
      return Collections.emptyList();
    }

    List<Json> output = new ArrayList<>(raw.length());
    for (int i = 0; i < raw.length(); ++i) {
      // Elements that are not objects are skipped, so the result may be shorter than the array.
      JSONObject nextRaw = raw.optJSONObject(i);
      if (nextRaw != null) {
        Json next = of(nextRaw);
        output.add(next);
      }
    }

    return Collections.unmodifiableList(output);
  }

  @NonNull
  public List<String> getStringList(@NonNull String key) {
    JSONArray raw = this.raw.optJSONArray(key);
    if (raw == null) {
      return Collections.emptyList();
    }

    List<String> output = new ArrayList<>(raw.length());
    for (int i = 0; i < raw.length(); ++i) {
      // Empty strings and missing elements are dropped; elements that are not strings are turned
      // into their text form.
      NonEmptyString.of(raw.optString(i)).ifPresent(it -> output.add(it.getString()));
    }

    return Collections.unmodifiableList(output);
  }

  //endregion

  // region putters

  @NonNull
  public Json put(@NonNull String key, long value) {
    try {
      // Any JSONException is logged and dropped, and the object is returned unchanged for
      // chaining.
      this.raw.put(key, value);
    } catch (JSONException e) {
      Logger.errorD(e, "Unexpected JSONException putting long key=%s", key);
    }

    return this;
  }

  @NonNull
  public Json put(@NonNull String key, boolean value) {
    try {
      this.raw.put(key, value);
    } catch (JSONException e) {
      Logger.errorD(e, "Unexpected JSONException putting boolean key=%s", key);
    }

    return this;
  }

  @NonNull
  public Json put(@NonNull String key, @NonNull String value) {
    try {
      this.raw.put(key, value);
    } catch (JSONException e) {
      Logger.errorD(e, "Unexpected JSONException putting String key=%s", key);
    }

    return this;
  }

  @NonNull
  public Json put(@NonNull String key, @NonNull Collection<String> value) {
    try {
      this.raw.put(key, new JSONArray(value));
    } catch (JSONException e) {
      Logger.errorD(e, "Unexpected JSONException putting String collection key=%s", key);
    }

    return this;
  }

  @NonNull
  public Json putIfNonNull(@NonNull String key, @Nullable String value) {
    if (value != null) {
      this.put(key, value);
    }
    return this;
  }

  @NonNull
  public Json put(@NonNull String key, @NonNull Json value) {
    try {
      // The inner JSONObject is shared, not copied, so later changes to value show up here.
      this.raw.put(key, value.raw);
    } catch (JSONException e) {
      Logger.errorD(e, "Unexpected JSONException putting Json key=%s", key);
    }

    return this;
  }

  @NonNull
  public Json putIfNonNull(@NonNull String key, @Nullable Json value) {
    if (value != null) {
      this.put(key, value);
    }
    return this;
  }

  //endregion

  /** Body of the element step in the string-list reader above, as ListAppender names it. */
  static void addNonEmpty(@NonNull List<String> output, @NonNull NonEmptyString it) {
    output.add(it.getString());
  }
}
