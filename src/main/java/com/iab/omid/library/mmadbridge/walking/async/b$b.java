/*
 * Two-method interface: a_5 yields a JSONObject, and a takes a JSONObject result.
 */
package com.iab.omid.library.mmadbridge.walking.async;

import org.json.JSONObject;

public interface b$b {
  JSONObject a_5();

  void a(JSONObject result);
}
