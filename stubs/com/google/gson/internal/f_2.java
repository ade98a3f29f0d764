// Stand-in for an obfuscated internal class filed under Gson's internal package (the served Gson does not hold it):
// a value handed to a merged class.
package com.google.gson.internal;

public class f_2 {
}
