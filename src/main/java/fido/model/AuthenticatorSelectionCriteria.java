/*
 * Holds the attachment, resident-key and user-verification choices for selecting an authenticator,
 * parsing the string inputs into typed values when built and writing them back as strings into a
 * Parcel. getResidentKey merges the residentKey field with the boolean requireResidentKey. equals,
 * hashCode and writeToParcel use that merged value rather than the raw residentKey field.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import parcelable.ParcelableBase;

import java.util.Arrays;

import errors.ErrorHandler;
import parcelwriter.CloseUtils;

public final class AuthenticatorSelectionCriteria extends ParcelableBase {

  public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new CreatorFactory(15);

  public final Attachment attachment;

  public final Boolean requireResidentKey;

  public final UserVerification userVerification;

  public final ResidentKey residentKey;

  /**
   * Each string may be null, which leaves its field null. A non-null string that fails to parse
   * goes to ErrorHandler.handle, and the throw null after it raises a NullPointerException, so
   * construction never completes with unset fields.
   */
  public AuthenticatorSelectionCriteria(
    String attachment, Boolean requireResidentKey, String userVerification, String residentKey) {
    try {
      this.attachment = attachment == null ? null : Attachment.fromString(attachment);
      this.requireResidentKey = requireResidentKey;
      this.userVerification = userVerification == null ? null : UserVerification.fromString(userVerification);
      this.residentKey = residentKey == null ? null : ResidentKey.fromString(residentKey);
    } catch (AttachmentParseException | UserVerificationParseException | ResidentKeyParseException e) {
      ErrorHandler.handle(e);
      throw null;
    }
  }

  /**
   * Uses the {@link #residentKey} field if it exists, else falls back to the
   * {@link #requireResidentKey} field if it exists.
   */
  public ResidentKey getResidentKey() {
    if (residentKey != null) {
      return residentKey;
    }

    // `residentKey` is null here
    if (requireResidentKey != null) {
      // A requireResidentKey of false yields null, not a "not required" value, so false and absent
      // give the same result here.
      return requireResidentKey ? ResidentKey.RESIDENT_KEY_REQUIRED : null;
    }
    return null;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AuthenticatorSelectionCriteria)) {
      return false;
    }

    AuthenticatorSelectionCriteria other = (AuthenticatorSelectionCriteria) obj;
    return Objects.equal(attachment, other.attachment)
      && Objects.equal(requireResidentKey, other.requireResidentKey)
      && Objects.equal(userVerification, other.userVerification)
      && Objects.equal(getResidentKey(), other.getResidentKey());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{
      attachment, requireResidentKey, userVerification, getResidentKey()
    });
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int p = CloseUtils.beginObjectHeader(20293, parcel);

    CloseUtils.writeString(parcel, 2, attachment == null ? null : attachment.value);
    CloseUtils.writeBooleanObject(parcel, 3, requireResidentKey);
    CloseUtils.writeString(parcel, 4, userVerification == null ? null : userVerification.value);
    // Field 5 carries the merged value, so an object built with only requireResidentKey set to
    // true writes RESIDENT_KEY_REQUIRED's value here as well as true in field 3.
    CloseUtils.writeString(parcel, 5, getResidentKey() == null ? null : getResidentKey().value);

    CloseUtils.finishObjectHeader(p, parcel);
  }
}
