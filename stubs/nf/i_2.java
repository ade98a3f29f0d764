// Stands in for a class of the outside ad SDK's obfuscated package nf; a plain placeholder.
package nf;

public class i_2 {
}
