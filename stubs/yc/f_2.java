// Stands in for a class of the outside ad SDK's obfuscated package yc; a plain placeholder with only the member this code reads.
package yc;

public class f_2 {
    public static Object b;
}
