package fido.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FidoParcelablesTest {

  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void parcelablesRoundTripThroughTheirCreators() {
    AuthenticatorSelectionCriteria criteria =
      new AuthenticatorSelectionCriteria("cross-platform", null, "preferred", "required");
    assertEquals(criteria, roundTrip(criteria, AuthenticatorSelectionCriteria.CREATOR));

    VersionTriple version = new VersionTriple(3, (short) 1, (short) 4);
    assertEquals(version, roundTrip(version, VersionTriple.CREATOR));

    CoseAlgorithm algorithm = CoseAlgorithm.fromCose(-7);
    assertSame(StandardCoseAlgorithm.ES256, roundTrip(algorithm, CoseAlgorithm.CREATOR).algorithm);

    ErrorResponse error = new ErrorResponse(35, "denied", 7);
    assertEquals(error, roundTrip(error, ErrorResponse.CREATOR));

    AssertionResponse assertion = new AssertionResponse(new byte[]{1}, new byte[]{2}, new byte[]{3}, new byte[]{4}, null);
    AssertionResponse read = roundTrip(assertion, AssertionResponse.CREATOR);
    assertArrayEquals(new byte[]{4}, read.signature);
    assertNull(read.userHandle);
  }

  @Test
  public void byteArrayPairsReadFromAParcelHashLikeTheOriginal() {
    ByteArrayPairs pairs = new ByteArrayPairs(new byte[][]{new byte[]{1, 2}, new byte[32]});
    ByteArrayPairs read = roundTrip(pairs, ByteArrayPairs.CREATOR);
    assertEquals(pairs, read);
    assertEquals(pairs.hashCode(), read.hashCode());
  }

  @Test
  public void requireResidentKeyIsSentAsTheRequiredResidentKey() {
    AuthenticatorSelectionCriteria criteria = new AuthenticatorSelectionCriteria(null, true, null, null);
    AuthenticatorSelectionCriteria read = roundTrip(criteria, AuthenticatorSelectionCriteria.CREATOR);
    assertSame(ResidentKey.RESIDENT_KEY_REQUIRED, read.residentKey);
    assertEquals(criteria, read);
  }

  @Test
  public void unknownValuesAreRefused() {
    assertThrows(IllegalArgumentException.class, () -> new AuthenticatorSelectionCriteria("usb-stick", null, null, null));
    assertThrows(IllegalArgumentException.class, () -> new ErrorResponse(1, null, 0));
    assertThrows(AlgorithmNotSupportedException.class, () -> CoseAlgorithm.fromCose(12345));
    // -262 is read as RS1 although RS1's own number differs.
    assertSame(StandardCoseAlgorithm.RS1, CoseAlgorithm.fromCose(-262).algorithm);
  }

  @Test
  public void creationOptionsAreBuiltBackByTheMultiParcelCreator() {
    CredentialCreationOptions options = new CredentialCreationOptions(
      new RelyingPartyEntity("example.com", "Example", null),
      new UserEntity("ann", null, "Ann", new byte[]{9, 8}),
      new byte[]{1, 2, 3},
      Collections.singletonList(new CredentialParameters("public-key", -7)),
      30.0,
      Collections.singletonList(new CredentialDescriptor("public-key", new byte[]{5},
        Arrays.asList(Transport.USB, Transport.INTERNAL))),
      null, 12, null, "direct", null);
    CredentialCreationOptions read = roundTrip(options, CredentialCreationOptions.CREATOR);

    assertEquals("example.com", read.relyingParty.id);
    assertEquals("Ann", read.user.displayName);
    assertArrayEquals(new byte[]{9, 8}, read.user.id);
    assertArrayEquals(new byte[]{1, 2, 3}, read.challenge);
    assertEquals(Integer.valueOf(-7), read.parameters.get(0).algorithm);
    assertEquals(Double.valueOf(30.0), read.timeoutSeconds);
    assertEquals(Arrays.asList(Transport.USB, Transport.INTERNAL), read.excludeList.get(0).transports);
    assertEquals(Integer.valueOf(12), read.requestId);
    assertEquals("direct", read.attestationConveyance);
    assertNull(read.selection);

    assertEquals(new LongValue(-5L), roundTrip(new LongValue(-5L), LongValue.CREATOR));
    assertEquals(new StringValue("s"), roundTrip(new StringValue("s"), StringValue.CREATOR));
  }
}
