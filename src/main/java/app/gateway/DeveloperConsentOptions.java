package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.DeveloperConsentOuterClass$DeveloperConsentOrBuilder;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ErrorReporter;

public final class DeveloperConsentOptions extends com.google.protobuf.j0_2<DeveloperConsentOptions, DeveloperConsentOptionsBuilder> implements DeveloperConsentOuterClass$DeveloperConsentOrBuilder {
   public static final int OPTIONS_FIELD_NUMBER = 1;
   private static final DeveloperConsentOptions DEFAULT_INSTANCE = new DeveloperConsentOptions();
   private static volatile Parser<DeveloperConsentOptions> PARSER;
   private Internal.ProtobufList<DeveloperConsentOption> options_ = emptyProtobufList();

   static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DeveloperConsentOptions.class, DEFAULT_INSTANCE);
   }

   public static void addAllOptions(DeveloperConsentOptions message, ArrayList list) {
      Internal.ProtobufList<DeveloperConsentOption> options_ = message.options_;
      if (!options_.isModifiable()) {
         message.options_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(options_);
      }

      addAll(list, message.options_);
   }

   public static DeveloperConsentOptionsBuilder newBuilder() {
      return (DeveloperConsentOptionsBuilder)DEFAULT_INSTANCE.n();
   }

   public final List getOptionsList() {
      return this.options_;
   }

   public static DeveloperConsentOptions getDefaultInstance() {
       return DEFAULT_INSTANCE;
   }

   // Handles the protobuf runtime's per-message operations, selected by index.
   @Override
   public final Object o(int method) {
      switch(method) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"options_", DeveloperConsentOption.class});
      case 3:
         return new DeveloperConsentOptions();
      case 4:
         return new DeveloperConsentOptionsBuilder(DEFAULT_INSTANCE);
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
