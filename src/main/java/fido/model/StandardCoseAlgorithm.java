package fido.model;

import com.google.android.gms.fido.fido2.api.common.Algorithm;

/**
 * COSE signature algorithms by their registered numbers.
 */
public enum StandardCoseAlgorithm implements Algorithm {
  RS256(-257),
  RS384(-258),
  RS512(-259),
  RS1(-65535),
  PS256(-37),
  PS384(-38),
  PS512(-39),
  ES256(-7),
  ES384(-35),
  ES512(-36),
  EDDSA(-8);

  public final int value;

  StandardCoseAlgorithm(int value) {
    this.value = value;
  }

  /**
   * This returns the signed number as declared, e.g. ES256 gives -7 and RS1 gives -65535.
   */
  @Override
  public int getAlgoValue() {
    return value;
  }
}
