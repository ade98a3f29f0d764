package app.overlay;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.ErrorReporter;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import content.ContentBlock;
import content.ContentPayload;
import content.ContentEntry;
import content.ContentDetails;
import content.ContentItem;

import util.BalanceRetryRunnable;

import fido.model.ResidentKey;
import fido.model.ResidentKeyParseException;
import fido.model.CredentialType;
import fido.model.UserEntity;
import fido.model.TokenBinding;
import fido.model.LongValue;
import fido.model.BooleanValue;
import fido.model.StringValue;
import fido.model.ByteArrayPairs;
import fido.model.BooleanFlag;
import fido.model.CredentialDescriptor;
import fido.model.BooleanSetting;
import fido.model.CredentialParameters;
import fido.model.RelyingPartyEntity;
import fido.model.CredentialTypeParseException;
import fido.model.Attachment;
import fido.model.AttachmentParseException;
import fido.model.AuthenticatorSelectionCriteria;
import fido.model.ErrorResponse;
import fido.model.ExtensionInputs;
import fido.model.ExtensionOutputs;
import fido.model.AssertionResponse;
import fido.model.AttestationResponse;
import fido.model.Credential;
import fido.model.CredentialCreationOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;


/** Creator shared by several parcelable types; {@code kind} selects which one is read or allocated. */
public final class MultiParcelCreator implements Parcelable.Creator {
  public final int kind;

  public MultiParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override 
  public final Object createFromParcel(Parcel p) {
    switch (kind) {
      case 0:
        int overlayEnd = SafeParcelReader.validateObjectHeader(p);
        boolean flagField8 = false;
        boolean flagField29 = false;
        int intField11 = 0;
        int intField12 = 0;
        LaunchIntentInfo launchInfo = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField10 = null;
        String stringField13 = null;
        com.google.android.gms.ads.internal.util.client.a_2 clientInfo = null;
        String stringField16 = null;
        services.OverlaySettings overlaySettings = null;
        IBinder binderField18 = null;
        String stringField19 = null;
        String stringField24 = null;
        String stringField25 = null;
        IBinder binderField26 = null;
        IBinder binderField27 = null;
        IBinder binderField28 = null;
        long longField30 = 0;
        while (p.dataPosition() < overlayEnd) {
          int overlayHeader = p.readInt();
          switch ((char) overlayHeader) {
            case '\u0002':
              launchInfo =
                  SafeParcelReader.createParcelable(p, overlayHeader, LaunchIntentInfo.CREATOR);
              break;
            case '\u0003':
              binderField3 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u0004':
              binderField4 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u0005':
              binderField5 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u0006':
              binderField6 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u0007':
              stringField7 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\b':
              flagField8 = SafeParcelReader.readBoolean(p, overlayHeader);
              break;
            case '\t':
              stringField9 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\n':
              binderField10 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u000b':
              intField11 = SafeParcelReader.readInt(p, overlayHeader);
              break;
            case '\f':
              intField12 = SafeParcelReader.readInt(p, overlayHeader);
              break;
            case '\r':
              stringField13 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\u000e':
              clientInfo =
                  SafeParcelReader.createParcelable(p, overlayHeader, com.google.android.gms.ads.internal.util.client.a_2.CREATOR);
              break;
            case '\u0010':
              stringField16 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\u0011':
              overlaySettings =
                  SafeParcelReader.createParcelable(p, overlayHeader, services.OverlaySettings.CREATOR);
              break;
            case '\u0012':
              binderField18 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u0013':
              stringField19 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\u0018':
              stringField24 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\u0019':
              stringField25 = SafeParcelReader.createString(p, overlayHeader);
              break;
            case '\u001a':
              binderField26 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u001b':
              binderField27 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u001c':
              binderField28 = SafeParcelReader.readIBinder(p, overlayHeader);
              break;
            case '\u001d':
              flagField29 = SafeParcelReader.readBoolean(p, overlayHeader);
              break;
            case '\u001e':
              longField30 = SafeParcelReader.readLong(p, overlayHeader);
              break;
            default:
              SafeParcelReader.skipUnknownField(p, overlayHeader);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(p, overlayEnd);
        return new AdOverlayInfoParcel(launchInfo, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, clientInfo, stringField16, overlaySettings, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, flagField29, longField30);
      case 1:
        p.getClass();
        return new content.ArgumentBundle(p);
      case 2:
        p.getClass();
        return new content.AssetBundle(p);
      case 3:
        p.getClass();
        return new content.ContentRecord(p);
      case 4:
        p.getClass();
        content.BundledContent bundledContent = new content.BundledContent(p);
        bundledContent.identifier = p.readString();
        content.ArgumentBundle.Builder argumentsBuilder = new content.ArgumentBundle.Builder();
        content.ArgumentBundle parcelArguments = (content.ArgumentBundle) p.readParcelable(content.ArgumentBundle.class.getClassLoader());
        if (parcelArguments != null) {
          argumentsBuilder.d.putAll(parcelArguments.bundle);
        }
        bundledContent.arguments = new content.ArgumentBundle(argumentsBuilder);
        content.AssetBundle.Builder assetsHolder = new content.AssetBundle.Builder();
        content.AssetBundle parcelAssets = (content.AssetBundle) p.readParcelable(content.AssetBundle.class.getClassLoader());
        if (parcelAssets != null) {
          assetsHolder.payload.putAll(parcelAssets.bundle);
        }
        bundledContent.assets = new content.AssetBundle(assetsHolder);
        return bundledContent;
      case 5:
        p.getClass();
        return new content.ContentPart(p);
      case 6:
        p.getClass();
        return new content.ContentSection(p);
      case 7:
        p.getClass();
        return new content.ContentElement(p);
      case 8:
        p.getClass();
        return new ContentBlock(p);
      case 9:
        p.getClass();
        return new ContentPayload(p);
      case 10:
        p.getClass();
        return new ContentEntry(p);
      case 11:
        p.getClass();
        return new ContentDetails(p);
      case 12:
        p.getClass();
        return new ContentItem(p);
      case 13:
        int retryEnd = SafeParcelReader.validateObjectHeader(p);
        int retryNumber = 0;
        String retryText = null;
        while (p.dataPosition() < retryEnd) {
          int retryHeader = p.readInt();
          char retryTag = (char) retryHeader;
          if (retryTag != '\u0001') {
            if (retryTag != '\u0002') {
              SafeParcelReader.skipUnknownField(p, retryHeader);
            } else {
              retryNumber = SafeParcelReader.readInt(p, retryHeader);
            }
          } else {
            retryText = SafeParcelReader.createString(p, retryHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, retryEnd);
        return new BalanceRetryRunnable(retryText, retryNumber);
      case 14:
        String transportName = p.readString();
        Transport transport;
        try {
          transport = Transport.fromString(transportName);
        } catch (Transport.UnsupportedTransportException e) {
          ErrorReporter.handle(e);
          transport = null;
        }
        return transport;
      case 15:
        String attachmentName = p.readString();
        Attachment attachment;
        try {
          attachment = Attachment.fromString(attachmentName);
        } catch (AttachmentParseException e) {
          ErrorReporter.handle(e);
          attachment = null;
        }
        return attachment;
      case 16:
        int settingEnd = SafeParcelReader.validateObjectHeader(p);
        boolean settingValue = false;
        while (p.dataPosition() < settingEnd) {
          int settingHeader = p.readInt();
          if (((char) settingHeader) != '\u0001') {
            SafeParcelReader.skipUnknownField(p, settingHeader);
          } else {
            settingValue = SafeParcelReader.readBoolean(p, settingHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, settingEnd);
        return new BooleanSetting(settingValue);
      case 17:
        int longEnd = SafeParcelReader.validateObjectHeader(p);
        long longValue = 0;
        while (p.dataPosition() < longEnd) {
          int longHeader = p.readInt();
          if (((char) longHeader) != '\u0001') {
            SafeParcelReader.skipUnknownField(p, longHeader);
          } else {
            longValue = SafeParcelReader.readLong(p, longHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, longEnd);
        return new fido.model.LongValue(longValue);
      case 18:
        int booleanEnd = SafeParcelReader.validateObjectHeader(p);
        boolean booleanValue = false;
        while (p.dataPosition() < booleanEnd) {
          int booleanHeader = p.readInt();
          if (((char) booleanHeader) != '\u0001') {
            SafeParcelReader.skipUnknownField(p, booleanHeader);
          } else {
            booleanValue = SafeParcelReader.readBoolean(p, booleanHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, booleanEnd);
        return new fido.model.BooleanValue(booleanValue);
      case 19:
        int flagEnd = SafeParcelReader.validateObjectHeader(p);
        boolean flagValue = false;
        while (p.dataPosition() < flagEnd) {
          int flagHeader = p.readInt();
          if (((char) flagHeader) != '\u0001') {
            SafeParcelReader.skipUnknownField(p, flagHeader);
          } else {
            flagValue = SafeParcelReader.readBoolean(p, flagHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, flagEnd);
        return new BooleanFlag(flagValue);
      case 20:
        int stringEnd = SafeParcelReader.validateObjectHeader(p);
        String stringValue = null;
        while (p.dataPosition() < stringEnd) {
          int stringHeader = p.readInt();
          if (((char) stringHeader) != '\u0001') {
            SafeParcelReader.skipUnknownField(p, stringHeader);
          } else {
            stringValue = SafeParcelReader.createString(p, stringHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, stringEnd);
        return new fido.model.StringValue(stringValue);
      case 21:
        int pairsEnd = SafeParcelReader.validateObjectHeader(p);
        byte[][] pairs = null;
        while (p.dataPosition() < pairsEnd) {
          int pairsHeader = p.readInt();
          if (((char) pairsHeader) != 1) {
            SafeParcelReader.skipUnknownField(p, pairsHeader);
          } else {
            pairs = SafeParcelReader.createByteArrayArray(p, pairsHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, pairsEnd);
        return new ByteArrayPairs(pairs);
      case 22:
        int optionsEnd = SafeParcelReader.validateObjectHeader(p);
        RelyingPartyEntity relyingParty = null;
        UserEntity user = null;
        byte[] challenge = null;
        ArrayList parameters = null;
        Double timeout = null;
        ArrayList excludeList = null;
        AuthenticatorSelectionCriteria selection = null;
        Integer requestId = null;
        TokenBinding tokenBinding = null;
        String conveyance = null;
        ExtensionInputs extensions = null;
        while (p.dataPosition() < optionsEnd) {
          int optionsHeader = p.readInt();
          switch ((char) optionsHeader) {
            case '\u0002':
              relyingParty = SafeParcelReader.createParcelable(p, optionsHeader, RelyingPartyEntity.CREATOR);
              break;
            case '\u0003':
              user = SafeParcelReader.createParcelable(p, optionsHeader, UserEntity.CREATOR);
              break;
            case '\u0004':
              challenge = SafeParcelReader.createByteArray(p, optionsHeader);
              break;
            case '\u0005':
              parameters = SafeParcelReader.createTypedList(p, optionsHeader, CredentialParameters.CREATOR);
              break;
            case '\u0006':
              // A zero-sized field encodes a null Double
              int timeoutSize = SafeParcelReader.readSize(p, optionsHeader);
              if (timeoutSize == 0) {
                timeout = null;
                break;
              } else {
                if (timeoutSize != 8) throw new SafeParcelReader.ParseException("Expected size 8 got " + timeoutSize, p);
                timeout = p.readDouble();
                break;
              }
            case '\u0007':
              excludeList = SafeParcelReader.createTypedList(p, optionsHeader, CredentialDescriptor.CREATOR);
              break;
            case '\b':
              selection = SafeParcelReader.createParcelable(p, optionsHeader, AuthenticatorSelectionCriteria.CREATOR);
              break;
            case '\t':
              requestId = SafeParcelReader.readIntegerObject(p, optionsHeader);
              break;
            case '\n':
              tokenBinding = SafeParcelReader.createParcelable(p, optionsHeader, TokenBinding.CREATOR);
              break;
            case '\u000b':
              conveyance = SafeParcelReader.createString(p, optionsHeader);
              break;
            case '\f':
              extensions = SafeParcelReader.createParcelable(p, optionsHeader, ExtensionInputs.CREATOR);
              break;
            default:
              SafeParcelReader.skipUnknownField(p, optionsHeader);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(p, optionsEnd);
        return new CredentialCreationOptions(relyingParty, user, challenge, parameters, timeout, excludeList, selection, requestId, tokenBinding, conveyance, extensions);
      case 23:
        int credentialEnd = SafeParcelReader.validateObjectHeader(p);
        String credentialId = null;
        String credentialType = null;
        byte[] rawId = null;
        AttestationResponse attestation = null;
        AssertionResponse assertion = null;
        ErrorResponse error = null;
        ExtensionOutputs outputs = null;
        String credentialAttachment = null;
        while (p.dataPosition() < credentialEnd) {
          int credentialHeader = p.readInt();
          switch ((char) credentialHeader) {
            case '\u0001':
              credentialId = SafeParcelReader.createString(p, credentialHeader);
              break;
            case '\u0002':
              credentialType = SafeParcelReader.createString(p, credentialHeader);
              break;
            case '\u0003':
              rawId = SafeParcelReader.createByteArray(p, credentialHeader);
              break;
            case '\u0004':
              attestation = SafeParcelReader.createParcelable(p, credentialHeader, AttestationResponse.CREATOR);
              break;
            case '\u0005':
              assertion = SafeParcelReader.createParcelable(p, credentialHeader, AssertionResponse.CREATOR);
              break;
            case '\u0006':
              error = SafeParcelReader.createParcelable(p, credentialHeader, ErrorResponse.CREATOR);
              break;
            case '\u0007':
              outputs = SafeParcelReader.createParcelable(p, credentialHeader, ExtensionOutputs.CREATOR);
              break;
            case '\b':
              credentialAttachment = SafeParcelReader.createString(p, credentialHeader);
              break;
            default:
              SafeParcelReader.skipUnknownField(p, credentialHeader);
              break;
          }
        }
        SafeParcelReader.ensureAtEnd(p, credentialEnd);
        return new Credential(credentialId, credentialType, rawId, attestation, assertion, error, outputs, credentialAttachment);
      case 24:
        int descriptorEnd = SafeParcelReader.validateObjectHeader(p);
        String descriptorType = null;
        byte[] descriptorId = null;
        ArrayList transports = null;
        while (p.dataPosition() < descriptorEnd) {
          int descriptorHeader = p.readInt();
          char descriptorTag = (char) descriptorHeader;
          if (descriptorTag != '\u0002') {
            if (descriptorTag != '\u0003') {
              if (descriptorTag != '\u0004') {
                SafeParcelReader.skipUnknownField(p, descriptorHeader);
              } else {
                transports = SafeParcelReader.createTypedList(p, descriptorHeader, Transport.CREATOR);
              }
            } else {
              descriptorId = SafeParcelReader.createByteArray(p, descriptorHeader);
            }
          } else {
            descriptorType = SafeParcelReader.createString(p, descriptorHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, descriptorEnd);
        return new CredentialDescriptor(descriptorType, descriptorId, transports);
      case 25:
        int parametersEnd = SafeParcelReader.validateObjectHeader(p);
        String parametersType = null;
        Integer algorithm = null;
        while (p.dataPosition() < parametersEnd) {
          int parametersHeader = p.readInt();
          char parametersTag = (char) parametersHeader;
          if (parametersTag != '\u0002') {
            if (parametersTag != '\u0003') {
              SafeParcelReader.skipUnknownField(p, parametersHeader);
            } else {
              algorithm = SafeParcelReader.readIntegerObject(p, parametersHeader);
            }
          } else {
            parametersType = SafeParcelReader.createString(p, parametersHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, parametersEnd);
        return new CredentialParameters(parametersType, algorithm);
      case 26:
        int entityEnd = SafeParcelReader.validateObjectHeader(p);
        String entityId = null;
        String entityName = null;
        String entityIcon = null;
        while (p.dataPosition() < entityEnd) {
          int entityHeader = p.readInt();
          char entityTag = (char) entityHeader;
          if (entityTag != '\u0002') {
            if (entityTag != '\u0003') {
              if (entityTag != '\u0004') {
                SafeParcelReader.skipUnknownField(p, entityHeader);
              } else {
                entityIcon = SafeParcelReader.createString(p, entityHeader);
              }
            } else {
              entityName = SafeParcelReader.createString(p, entityHeader);
            }
          } else {
            entityId = SafeParcelReader.createString(p, entityHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, entityEnd);
        return new RelyingPartyEntity(entityId, entityName, entityIcon);
      case 27:
        String credentialTypeName = p.readString();
        CredentialType parsedType;
        try {
          parsedType = CredentialType.fromString(credentialTypeName);
        } catch (CredentialTypeParseException e) {
          ErrorReporter.handle(e);
          parsedType = null;
        }
        return parsedType;
      case 28:
        int userEnd = SafeParcelReader.validateObjectHeader(p);
        byte[] userId = null;
        String userName = null;
        String userIcon = null;
        String userDisplayName = null;
        while (p.dataPosition() < userEnd) {
          int userHeader = p.readInt();
          char userTag = (char) userHeader;
          if (userTag != '\u0002') {
            if (userTag != '\u0003') {
              if (userTag != '\u0004') {
                if (userTag != '\u0005') {
                  SafeParcelReader.skipUnknownField(p, userHeader);
                } else {
                  userDisplayName = SafeParcelReader.createString(p, userHeader);
                }
              } else {
                userIcon = SafeParcelReader.createString(p, userHeader);
              }
            } else {
              userName = SafeParcelReader.createString(p, userHeader);
            }
          } else {
            userId = SafeParcelReader.createByteArray(p, userHeader);
          }
        }
        SafeParcelReader.ensureAtEnd(p, userEnd);
        return new UserEntity(userName, userIcon, userDisplayName, userId);
      default:
        String residentKeyName = p.readString();
        ResidentKey residentKey;
        try {
          if (residentKeyName == null) {
            residentKeyName = "";
          }
          residentKey = ResidentKey.fromString(residentKeyName);
        } catch (ResidentKeyParseException e) {
          ErrorReporter.handle(e);
          residentKey = null;
        }
        return residentKey;
    }
  }

  @Override 
  public final Object[] newArray(int i) {
    switch (kind) {
      case 0:
        return new AdOverlayInfoParcel[i];
      case 1:
        return new content.ArgumentBundle[i];
      case 2:
        return new content.AssetBundle[i];
      case 3:
        return new content.ContentRecord[i];
      case 4:
        return new content.BundledContent[i];
      case 5:
        return new content.ContentPart[i];
      case 6:
        return new content.ContentSection[i];
      case 7:
        return new content.ContentElement[i];
      case 8:
        return new ContentBlock[i];
      case 9:
        return new ContentPayload[i];
      case 10:
        return new ContentEntry[i];
      case 11:
        return new ContentDetails[i];
      case 12:
        return new ContentItem[i];
      case 13:
        return new BalanceRetryRunnable[i];
      case 14:
        return new Transport[i];
      case 15:
        return new Attachment[i];
      case 16:
        return new BooleanSetting[i];
      case 17:
        return new fido.model.LongValue[i];
      case 18:
        return new fido.model.BooleanValue[i];
      case 19:
        return new BooleanFlag[i];
      case 20:
        return new fido.model.StringValue[i];
      case 21:
        return new ByteArrayPairs[i];
      case 22:
        return new CredentialCreationOptions[i];
      case 23:
        return new Credential[i];
      case 24:
        return new CredentialDescriptor[i];
      case 25:
        return new CredentialParameters[i];
      case 26:
        return new RelyingPartyEntity[i];
      case 27:
        return new CredentialType[i];
      case 28:
        return new UserEntity[i];
      default:
        return new ResidentKey[i];
    }
  }
}
