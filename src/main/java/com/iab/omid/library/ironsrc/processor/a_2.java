/*
 * Method-free interface that only nests the equally empty interface a_3.
 */
package com.iab.omid.library.ironsrc.processor;

public interface a_2 {

  interface a_3 {
  }

}
