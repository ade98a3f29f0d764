package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.ErrorOuterClass$ErrorOrBuilder;

import app.dispatch.ErrorReporter;

public final class ErrorResponse extends com.google.protobuf.j0_2<ErrorResponse, ErrorResponseBuilder> implements ErrorOuterClass$ErrorOrBuilder {
   public static final int ERROR_CODE_FIELD_NUMBER = 3;
   public static final int ERROR_TEXT_FIELD_NUMBER = 2;
   public static final int ERROR_TOKEN_FIELD_NUMBER = 4;
   private static final ErrorResponse DEFAULT_INSTANCE = new ErrorResponse();
   private static volatile Parser<ErrorResponse> PARSER;
   private int errorCode_;
   private String errorText_ = "";
   private ByteString errorToken_ = ByteString.EMPTY;

   static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ErrorResponse.class, DEFAULT_INSTANCE);
   }

   public static void setDefaultErrorText(ErrorResponse error) {
      error.getClass();
      error.errorText_ = "ERROR: Could not parse response from gateway service";
   }

   public static ErrorResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ErrorResponseBuilder newBuilder() {
      return (ErrorResponseBuilder)DEFAULT_INSTANCE.n();
   }

   public final ErrorCode getErrorCode() {
      ErrorCode code = ErrorCode.forNumber(this.errorCode_);
      return code == null ? ErrorCode.UNRECOGNIZED : code;
   }

   public final String getErrorText() {
      return this.errorText_;
   }

   public final ByteString getErrorToken() {
      return this.errorToken_;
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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u0208\u0003\f\u0004\n", new Object[]{"errorText_", "errorCode_", "errorToken_"});
      case 3:
         return new ErrorResponse();
      case 4:
         return new ErrorResponseBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ErrorResponse.class) {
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
