package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.Algorithm;

import java.util.Arrays;

/**
 * Parcelable holder of a COSE algorithm, written as its bare integer with no object header.
 */
public final class CoseAlgorithm implements Parcelable {

  public static final Parcelable.Creator<CoseAlgorithm> CREATOR = new CreatorFactory(16);

  /**
   * Holds an {@link Algorithm} enum constant, either a StandardCoseAlgorithm or an
   * ExtendedCoseAlgorithm.
   */
  public final Enum algorithm;

  public CoseAlgorithm(Algorithm algorithm) {
    this.algorithm = (Enum) algorithm;
  }

  /**
   * Looks up the algorithm for a COSE value; -262 maps to RS1.
   */
  public static CoseAlgorithm fromCose(int value) {
    try {
      Algorithm algorithm;
      if (value == -262) {
        algorithm = StandardCoseAlgorithm.RS1;
      } else {
        for (StandardCoseAlgorithm v : StandardCoseAlgorithm.values()) {
          if (v.value == value) {
            algorithm = v;
            return new CoseAlgorithm(algorithm);
          }
        }

        for (ExtendedCoseAlgorithm v1 : ExtendedCoseAlgorithm.values()) {
          if (v1.value == value) {
            algorithm = v1;
            return new CoseAlgorithm(algorithm);
          }
        }

        throw new AlgorithmNotSupportedException(
          "Algorithm with COSE value " + value + " not supported");
      }
      return new CoseAlgorithm(algorithm);
    } catch (Throwable th) {
      // Rethrows the checked AlgorithmNotSupportedException unchanged without declaring it.
      throw rethrow(th);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof CoseAlgorithm) {
      CoseAlgorithm other = (CoseAlgorithm) obj;
      // Equality follows getAlgoValue(), not the enum identity, while hashCode uses the enum, so
      // two constants sharing that value are equal yet may hash apart.
      return ((Algorithm) algorithm).getAlgoValue() == ((Algorithm) other.algorithm).getAlgoValue();
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{algorithm});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(((Algorithm) algorithm).getAlgoValue());
  }

  /**
   * Unchecked generic cast lets a checked throwable escape a method that declares none.
   */
  private static <T extends Throwable> RuntimeException rethrow(
    Throwable cause)
    throws T {
    throw (T) cause;
  }
}
