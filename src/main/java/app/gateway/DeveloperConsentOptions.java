package app.gateway;

import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.DeveloperConsentOuterClass$DeveloperConsentOrBuilder;

import java.util.ArrayList;
import java.util.List;

import support.MethodToInvoke;
import app.dispatch.ErrorReporter;

public final class DeveloperConsentOptions extends com.google.protobuf.GeneratedMessageLite implements DeveloperConsentOuterClass$DeveloperConsentOrBuilder {
   public static final int OPTIONS_FIELD_NUMBER = 1;
   private static final DeveloperConsentOptions DEFAULT_INSTANCE = new DeveloperConsentOptions();
   private static volatile Parser<DeveloperConsentOptions> PARSER;
   private Internal$ProtobufList<CountryCodeResponseHandler> options_ = com.google.protobuf.ProtobufArrayList.f;

   static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeveloperConsentOptions.class, DEFAULT_INSTANCE);
   }

   public static void addAllOptions(DeveloperConsentOptions message, ArrayList list) {
      Internal$ProtobufList<CountryCodeResponseHandler> options_ = message.options_;
      if (!options_.o()) {
         message.options_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(options_);
      }

      com.google.protobuf.b_2.g(list, message.options_);
   }

   public static ConsumeResultMapper newBuilder() {
      return (ConsumeResultMapper)DEFAULT_INSTANCE.n();
   }

   public final List getOptionsList() {
      return this.options_;
   }

   // Handles the protobuf runtime's per-message operations, selected by index.
   @Override
   public final Object o(int method) {
      switch(MethodToInvoke.ordinal(method)) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"options_", CountryCodeResponseHandler.class});
      case 3:
         return new DeveloperConsentOptions();
      case 4:
         return new ConsumeResultMapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeveloperConsentOptions.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         ErrorReporter.report();
         return null;
      }
   }
}
