// Stands in for a lifecycle state holder of the outside ad SDK (obfuscated package yads) that the code names under state; a plain placeholder.
package state;

public class StartedState {
    public boolean started;
}
