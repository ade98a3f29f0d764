package com.iab.omid.library.mmadbridge.walking;

/**
 * A tree-walk time logger that is also told the walk's time in nanoseconds.
 */
public interface TreeWalker$TreeWalkerNanoTimeLogger extends TreeWalker$TreeWalkerTimeLogger {
  /**
   * b() is this interface's own call; a() comes from the parent logger.
   */
  void b();
}
