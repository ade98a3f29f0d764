package fido.model;

import com.google.android.gms.fido.fido2.api.common.Algorithm;

/**
 * Elliptic-curve COSE algorithms outside {@link StandardCoseAlgorithm}.
 */
public enum ExtendedCoseAlgorithm implements Algorithm {
  ED256(-260),
  ED512(-261),
  ES256K(-47);

  public final int value;

  ExtendedCoseAlgorithm(int value) {
    this.value = value;
  }

  /**
   * This returns the signed COSE number as declared, e.g. ES256K gives -47.
   */
  @Override
  public int getAlgoValue() {
    return value;
  }
}
