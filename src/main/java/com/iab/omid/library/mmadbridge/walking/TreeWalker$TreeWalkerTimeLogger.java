package com.iab.omid.library.mmadbridge.walking;

/**
 * Told each time the tree walker has processed the view tree.
 */
public interface TreeWalker$TreeWalkerTimeLogger {
  /**
   * Takes no arguments, so an implementer must read any timing itself.
   */
  void a();
}
