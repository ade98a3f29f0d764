/*
 * Carries an error code, an optional message and a request id. The int code is turned into an
 * ErrorCode when the object is built, and turned back into its int value for toString and for the
 * Parcel.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import errors.ErrorHandler;
import parcelwriter.CloseUtils;

public final class ErrorResponse extends BaseFidoParcelable {

  public static final Parcelable.Creator<ErrorResponse> CREATOR = new CreatorFactory(14);
  public final ErrorCode errorCode;
  public final String errorMessage;
  public final int requestId;

  /**
   * An unknown code value raises KeyParseException, which goes to ErrorHandler.handle. The throw
   * null then raises a NullPointerException, so construction never finishes.
   */
  public ErrorResponse(int errorCode, String errorMessage, int requestId) {
    try {
      this.errorCode = ErrorCode.fromValue(errorCode);
    } catch (KeyParseException e) {
      ErrorHandler.handle(e);
      throw null;
    }

    this.errorMessage = errorMessage;
    this.requestId = requestId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ErrorResponse)) {
      return false;
    }

    ErrorResponse other = (ErrorResponse) obj;
    return Objects.equal(errorCode, other.errorCode)
      && Objects.equal(errorMessage, other.errorMessage)
      && Objects.equal(requestId, other.requestId);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{
      errorCode,
      errorMessage,
      requestId
    });
  }

  @Override
  public String toString() {
    Objects.ToStringHelper toStringBuilder = Objects.toStringHelper(this);
    // Only the code and a non-null message are shown; requestId is left out.
    String errorCodeStr = String.valueOf(errorCode.value);
    toStringBuilder.add("errorCode", errorCodeStr);
    if (errorMessage != null) {
      toStringBuilder.add("errorMessage", errorMessage);
    }

    return toStringBuilder.toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    // Field numbers start at 2 here, and fields 2 and 4 each get a 4-byte header before their raw
    // int.
    CloseUtils.writeHeader(parcel, 2, 4);
    parcel.writeInt(errorCode.value);

    CloseUtils.writeString(parcel, 3, errorMessage);

    CloseUtils.writeHeader(parcel, 4, 4);
    parcel.writeInt(requestId);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}
