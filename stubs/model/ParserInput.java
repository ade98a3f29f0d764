// Stands in for an input type of the outside ad SDK (obfuscated package yads) that the code names under model; a plain placeholder.
package model;

public class ParserInput {
}
