// Stand-in for an obfuscated class filed under Gson's internal package (the served gson does not hold it): a
// configuration that holds a base URL (c).
package com.google.gson.internal;

public class e_2 {
    public String c;
}
