package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * A credential that an authenticator answered with: its id and type, and the attestation,
 * assertion or error it carries.
 */
public final class Credential extends ParcelableBase {

  public static final Parcelable.Creator<Credential> CREATOR = new MultiParcelCreator(23);

  public final String id;
  public final String type;
  public final byte[] rawId;
  public final AttestationResponse attestation;
  public final AssertionResponse assertion;
  public final ErrorResponse error;
  public final ExtensionOutputs extensions;
  public final String attachment;

  public Credential(String id, String type, byte[] rawId, AttestationResponse attestation,
    AssertionResponse assertion, ErrorResponse error, ExtensionOutputs extensions, String attachment) {
    this.id = id;
    this.type = type;
    this.rawId = rawId;
    this.attestation = attestation;
    this.assertion = assertion;
    this.error = error;
    this.extensions = extensions;
    this.attachment = attachment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids 1 to 8 follow the field order. The responses are nested parcelables written with the
    // caller's flags. Renumbering an id breaks reading parcels written with the old one.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeString(parcel, 1, id);
    CloseUtils.writeString(parcel, 2, type);
    CloseUtils.writeByteArray(parcel, 3, rawId);
    CloseUtils.writeParcelable(parcel, 4, attestation, flags);
    CloseUtils.writeParcelable(parcel, 5, assertion, flags);
    CloseUtils.writeParcelable(parcel, 6, error, flags);
    CloseUtils.writeParcelable(parcel, 7, extensions, flags);
    CloseUtils.writeString(parcel, 8, attachment);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}
