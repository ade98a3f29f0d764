package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import java.util.List;

import app.overlay.MultiParcelCreator;
import parcelwriter.CloseUtils;

/**
 * What a request to make a new credential asks for.
 */
public final class CredentialCreationOptions extends ParcelableBase {

  public static final Parcelable.Creator<CredentialCreationOptions> CREATOR = new MultiParcelCreator(22);

  public final RelyingPartyEntity relyingParty;
  public final UserEntity user;
  public final byte[] challenge;
  public final List<CredentialParameters> parameters;
  /**
   * Boxed, so null is a possible value, distinct from 0.
   */
  public final Double timeoutSeconds;
  public final List<CredentialDescriptor> excludeList;
  public final AuthenticatorSelectionCriteria selection;
  public final Integer requestId;
  public final TokenBinding tokenBinding;
  public final String attestationConveyance;
  public final ExtensionInputs extensions;

  public CredentialCreationOptions(RelyingPartyEntity relyingParty, UserEntity user, byte[] challenge,
    List<CredentialParameters> parameters, Double timeoutSeconds, List<CredentialDescriptor> excludeList,
    AuthenticatorSelectionCriteria selection, Integer requestId, TokenBinding tokenBinding,
    String attestationConveyance, ExtensionInputs extensions) {
    this.relyingParty = relyingParty;
    this.user = user;
    this.challenge = challenge;
    this.parameters = parameters;
    this.timeoutSeconds = timeoutSeconds;
    this.excludeList = excludeList;
    this.selection = selection;
    this.requestId = requestId;
    this.tokenBinding = tokenBinding;
    this.attestationConveyance = attestationConveyance;
    this.extensions = extensions;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Ids run from 2 to 12 and id 1 is never written. The reader must use the same numbers.
    int p = CloseUtils.beginObjectHeader(20293, parcel);
    CloseUtils.writeParcelable(parcel, 2, relyingParty, flags);
    CloseUtils.writeParcelable(parcel, 3, user, flags);
    CloseUtils.writeByteArray(parcel, 4, challenge);
    // The parameters and the exclude list are written as typed lists of parcelables.
    CloseUtils.writeTypedList(parcel, 5, parameters);
    CloseUtils.writeDoubleObject(parcel, 6, timeoutSeconds);
    CloseUtils.writeTypedList(parcel, 7, excludeList);
    CloseUtils.writeParcelable(parcel, 8, selection, flags);
    // A boxed Integer, so null is a possible value, distinct from 0.
    CloseUtils.writeIntegerObject(parcel, 9, requestId);
    CloseUtils.writeParcelable(parcel, 10, tokenBinding, flags);
    CloseUtils.writeString(parcel, 11, attestationConveyance);
    CloseUtils.writeParcelable(parcel, 12, extensions, flags);
    CloseUtils.finishObjectHeader(p, parcel);
  }
}
