/*
 * Converts RegisterUserBody to and from a kotlinx.serialization structure of six elements:
 * username, email, password, accept_consent, promo_email_agreement and fields. The three text
 * fields go through composite.u and composite.l. The last three go through composite.f and
 * composite.m with their own serializers, and the nested fields object uses
 * RegisterUserBodySerializer2.INSTANCE. A static block makes INSTANCE and the descriptor that both
 * directions share. The element order in the descriptor, the childSerializers array and the switch
 * cases must match position for position.
 */
package api.request;

import app.util.ErrorReporter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegisterUserBodySerializer implements GeneratedSerializer {
   public static final RegisterUserBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return mf.n0_2.b;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer acceptConsentSerializer = p2.a_2.c(mf.f_2.a);
      KSerializer promoEmailSerializer = p2.a_2.c(mf.c0_2.a);
      KSerializer fieldsSerializer = p2.a_2.c(RegisterUserBodySerializer2.INSTANCE);
      // Indices 0 to 2 use mf.z0_2.a directly. Indices 3 to 5 use mf.f_2.a, mf.c0_2.a and
      // RegisterUserBodySerializer2.INSTANCE, each wrapped by p2.a_2.c.
      return new KSerializer[]{mf.z0_2.a, mf.z0_2.a, mf.z0_2.a, acceptConsentSerializer, promoEmailSerializer, fieldsSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.a(desc);
      Object acceptConsent = null;
      boolean running = true;
      // Holds one bit per element, doubling by index from 1 up to 32. A body with username, email,
      // password and fields gives 1|2|4|32 = 39, and all six elements give 63.
      int seen = 0;
      Object promoEmailAgreement = null;
      Object fields = null;
      String username = null;
      String email = null;
      String password = null;

      while (running) {
         int index = composite.n(desc);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               username = composite.l(desc, 0);
               seen |= 1;
               break;
            case 1:
               email = composite.l(desc, 1);
               seen |= 2;
               break;
            case 2:
               password = composite.l(desc, 2);
               seen |= 4;
               break;
            case 3:
               // Indices 3 to 5 hold Object-typed values. Each is fed back to composite.m as the
               // prior value, then cast to Boolean, Integer and RegisterUserBodyFields at
               // construction.
               acceptConsent = composite.m(desc, 3, mf.f_2.a, acceptConsent);
               seen |= 8;
               break;
            case 4:
               promoEmailAgreement = composite.m(desc, 4, mf.c0_2.a, promoEmailAgreement);
               seen |= 16;
               break;
            case 5:
               fields = composite.m(desc, 5, RegisterUserBodySerializer2.INSTANCE, fields);
               seen |= 32;
               break;
            default:
               // Indices outside -1 to 5 are reported and make the result null.
               ErrorReporter.reportUnknownIndex(index);
               return null;
         }
      }

      composite.b(desc);
      return new RegisterUserBody(seen, username, email, password, (Boolean)acceptConsent, (Integer)promoEmailAgreement, (RegisterUserBodyFields)fields);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RegisterUserBody body = (RegisterUserBody)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.a(desc);
      composite.u(desc, 0, body.username);
      composite.u(desc, 1, body.email);
      composite.u(desc, 2, body.password);
      composite.f(desc, 3, mf.f_2.a, body.acceptConsent);
      composite.f(desc, 4, mf.c0_2.a, body.promoEmailAgreement);
      // The nested fields use the same serializer here as in deserialize, so both directions agree
      // on its shape.
      composite.f(desc, 5, RegisterUserBodySerializer2.INSTANCE, body.fields);
      composite.b(desc);
   }

   static {
      RegisterUserBodySerializer instance = new RegisterUserBodySerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.RegisterUserBody", instance, 6);
      desc.addElement("username", false);
      desc.addElement("email", false);
      desc.addElement("password", false);
      desc.addElement("accept_consent", false);
      desc.addElement("promo_email_agreement", false);
      desc.addElement("fields", false);
      descriptor = desc;
   }
}
