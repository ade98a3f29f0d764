package com.iab.omid.library.unity3d.walking.async;

import org.json.JSONObject;

/**
 * Supplies a JSON value and receives a JSON result.
 */
public interface b$b {
  /**
   * Pairs with a(JSONObject): o2_2 returns here the object it was last handed there.
   */
  JSONObject a();

  void a(JSONObject result);
}
