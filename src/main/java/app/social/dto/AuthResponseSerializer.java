/*
 * Converts AuthResponse to and from kotlinx.serialization encoders with four required fields:
 * access_token, expires_in, refresh_token and token_type. The static block builds the one shared
 * instance and its descriptor, whose element indices 0 to 3 drive childSerializers, deserialize
 * and serialize alike. deserialize records which fields arrived in a bit mask that it passes to
 * the AuthResponse constructor; serialize always writes all four.
 */
package app.social.dto;

import errors.ErrorReporter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthResponseSerializer implements GeneratedSerializer {
    public static final AuthResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AuthResponseSerializer authResponseSerializer = new AuthResponseSerializer();
        INSTANCE = authResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.AuthResponse", authResponseSerializer, 4);
        // The false argument marks each element as not optional, and the order of these calls
        // fixes indices 0 to 3.
        pluginGeneratedSerialDescriptor.addElement("access_token", false);
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("token_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializer order must match element indices: a string, an int, then two strings, with
        // the string serializer reused.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = AuthResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Bit mask of decoded fields: access_token 1, expires_in 2, refresh_token 4, token_type 8.
        // A payload with all four gives 15; one without token_type gives 7.
        int mask = 0;
        int expiresIn = 0;
        String accessToken = null;
        String refreshToken = null;
        String tokenType = null;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order; the loop keeps reading until the decoder reports
            // DECODE_DONE.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (index == 0) {
                accessToken = compositeDecoder.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // expiresIn starts at 0, so an absent expires_in is told apart from a real 0 only
                // by bit 2 of the mask.
                expiresIn = compositeDecoder.decodeIntElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                refreshToken = compositeDecoder.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                tokenType = compositeDecoder.decodeStringElement(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 goes to ErrorReporter.reportUnknownIndex, after which
                // deserialize returns null.
                ErrorReporter.reportUnknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // Constructor order differs from element order: mask first, then expiresIn, then the three
        // strings.
        return new AuthResponse(mask, expiresIn, accessToken, refreshToken, tokenType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AuthResponse authResponse = (AuthResponse) value;
        SerialDescriptor desc = AuthResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Writes every field in index order, with no check on which fields are set.
        compositeEncoder.encodeStringElement(desc, 0, authResponse.accessToken);
        compositeEncoder.encodeIntElement(desc, 1, authResponse.expiresIn);
        compositeEncoder.encodeStringElement(desc, 2, authResponse.refreshToken);
        compositeEncoder.encodeStringElement(desc, 3, authResponse.tokenType);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
