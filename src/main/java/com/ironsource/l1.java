/*
 * Interface exposing three getters: d returns a boolean, e a String, f an int.
 */
package com.ironsource;

public interface l1 {
    boolean d();
    String e();
    int f();
}
