package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator shared by several parcelables of this package; {@code kind} selects which one is read
 * back from a Parcel or allocated as an array.
 */
public final class CreatorFactory implements Parcelable.Creator {
  public final int kind;

  public CreatorFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel p) {
    if (kind == 16) {
      // Written as a bare int with no object header.
      return CoseAlgorithm.fromCose(p.readInt());
    }
    int end = SafeParcelReader.validateObjectHeader(p);
    // Fields are kept by id. Ids of 13 and above are skipped, so every kind's ids must stay below
    // 13.
    Object[] f = new Object[13];
    while (p.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(p);
      int id = SafeParcelReader.getFieldId(header);
      if (id >= f.length) {
        SafeParcelReader.skipUnknownField(p, header);
        continue;
      }
      // A repeated id overwrites the value read earlier. Ids that never appear stay null.
      f[id] = readField(p, header, id);
    }
    // Fails if reading did not stop exactly at the object's end.
    SafeParcelReader.ensureAtEnd(p, end);
    switch (kind) {
      case 0:
        return new TokenBinding((String) f[2], (String) f[3]);
      case 1:
        return new AttestationResponse((byte[]) f[2], (byte[]) f[3], (byte[]) f[4]);
      case 2:
        return new AssertionResponse((byte[]) f[2], (byte[]) f[3], (byte[]) f[4], (byte[]) f[5], (byte[]) f[6]);
      case 3:
        return new ExtensionInputs((String) f[2]);
      case 4:
        return new ExtensionOutputs((Boolean) f[2]);
      case 6:
        // Missing ints become 0. Ids 2 and 3 are narrowed to short, so values outside
        // -32768..32767 wrap.
        return new VersionTriple(intOf(f[1]), (short) intOf(f[2]), (short) intOf(f[3]));
      case 14:
        return new ErrorResponse(intOf(f[2]), (String) f[3], intOf(f[4]));
      default:
        // Every kind not listed above is read as AuthenticatorSelectionCriteria.
        return new AuthenticatorSelectionCriteria((String) f[2], (Boolean) f[3], (String) f[4], (String) f[5]);
    }
  }

  /** Reads one field by the type that this kind gives to its id. */
  private Object readField(Parcel p, int header, int id) {
    switch (kind) {
      case 0:
      case 3:
        return SafeParcelReader.createString(p, header);
      case 1:
      case 2:
        return SafeParcelReader.createByteArray(p, header);
      case 4:
        return SafeParcelReader.readBooleanObject(p, header);
      case 6:
        return SafeParcelReader.readInt(p, header);
      case 14:
        // Kind 14 reads id 3 as a string and every other id as an int.
        return id == 3 ? SafeParcelReader.createString(p, header) : (Object) SafeParcelReader.readInt(p, header);
      default:
        // The default kinds read id 3 as a Boolean and every other id as a string.
        return id == 3 ? SafeParcelReader.readBooleanObject(p, header) : SafeParcelReader.createString(p, header);
    }
  }

  private static int intOf(Object value) {
    // An absent int field reads as 0.
    return value == null ? 0 : (Integer) value;
  }

  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new TokenBinding[size];
      case 1:
        return new AttestationResponse[size];
      case 2:
        return new AssertionResponse[size];
      case 3:
        return new ExtensionInputs[size];
      case 4:
        return new ExtensionOutputs[size];
      case 6:
        return new VersionTriple[size];
      case 14:
        return new ErrorResponse[size];
      case 16:
        return new CoseAlgorithm[size];
      default:
        return new AuthenticatorSelectionCriteria[size];
    }
  }
}
