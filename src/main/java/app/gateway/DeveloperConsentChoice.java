/*
 * Converts the developer consent choice between enum constants and protobuf wire numbers,
 * following the protobuf lite enum contract.
 */
package app.gateway;

import com.google.protobuf.Internal;

import app.dispatch.MultiSwitchValidator;

public enum DeveloperConsentChoice implements Internal.EnumLite {
    DEVELOPER_CONSENT_CHOICE_UNSPECIFIED(0),
    DEVELOPER_CONSENT_CHOICE_TRUE(1),
    DEVELOPER_CONSENT_CHOICE_FALSE(2),
    /**
     * UNRECOGNIZED carries -1 but is excluded from both getNumber and forNumber.
     */
    UNRECOGNIZED(-1);

    public final int number;

    DeveloperConsentChoice(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value.");
        return 0;
    }

    public static DeveloperConsentChoice forNumber(int number) {
        for (DeveloperConsentChoice choice : values()) {
            // Skipping UNRECOGNIZED means forNumber(-1) returns null, not UNRECOGNIZED.
            if (choice != UNRECOGNIZED && choice.number == number) {
                return choice;
            }
        }
        // Any number without a matching constant, such as 3, yields null.
        return null;
    }
}
