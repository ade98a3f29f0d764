package app.gateway;

import com.google.protobuf.Parser;

/** Gateway protocol message TransactionData (schema: src/main/proto/gateway.proto). */
public final class TransactionData extends com.google.protobuf.j0_2<TransactionData, TransactionDataBuilder> {
    public static final int PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    public static final int ORDER_ID_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 5;
    public static final int RECEIPT_JSON_FIELD_NUMBER = 6;
    public static final int SIGNATURE_FIELD_NUMBER = 7;
    public static final int TRANSACTION_STATE_FIELD_NUMBER = 8;
    private static final TransactionData DEFAULT_INSTANCE;
    private static volatile Parser<TransactionData> PARSER;
    private int bitField0_;
    private String productId_ = "";
    private com.google.protobuf.ByteString transactionId_ = com.google.protobuf.ByteString.EMPTY;
    private com.google.protobuf.Timestamp timestamp_;
    private String orderId_ = "";
    private String source_ = "";
    private String receiptJson_ = "";
    private String signature_ = "";
    private int transactionState_;

    static {
        TransactionData defaultInstance = new TransactionData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(TransactionData.class, defaultInstance);
    }

    public final String getProductId() {
        return productId_;
    }

    public static void setProductId(TransactionData message, String value) {
        value.getClass();
        message.productId_ = value;
    }

    public final com.google.protobuf.ByteString getTransactionId() {
        return transactionId_;
    }

    public static void setTransactionId(TransactionData message, com.google.protobuf.ByteString value) {
        value.getClass();
        message.transactionId_ = value;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public final com.google.protobuf.Timestamp getTimestamp() {
        return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
    }

    public static void setTimestamp(TransactionData message, com.google.protobuf.Timestamp value) {
        value.getClass();
        message.timestamp_ = value;
        message.bitField0_ |= 1;
    }

    public final String getOrderId() {
        return orderId_;
    }

    public static void setOrderId(TransactionData message, String value) {
        value.getClass();
        message.orderId_ = value;
    }

    public final String getSource() {
        return source_;
    }

    public static void setSource(TransactionData message, String value) {
        value.getClass();
        message.source_ = value;
    }

    public final String getReceiptJson() {
        return receiptJson_;
    }

    public static void setReceiptJson(TransactionData message, String value) {
        value.getClass();
        message.receiptJson_ = value;
    }

    public final String getSignature() {
        return signature_;
    }

    public static void setSignature(TransactionData message, String value) {
        value.getClass();
        message.signature_ = value;
    }

    public final TransactionState getTransactionState() {
        TransactionState value = TransactionState.forNumber(transactionState_);
        return value == null ? TransactionState.UNRECOGNIZED : value;
    }

    public static void setTransactionState(TransactionData message, TransactionState value) {
        message.transactionState_ = value.getNumber();
    }

    public static TransactionData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TransactionDataBuilder newBuilder() {
        return (TransactionDataBuilder) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\u1009\u0000\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\f", new Object[]{"bitField0_", "productId_", "transactionId_", "timestamp_", "orderId_", "source_", "receiptJson_", "signature_", "transactionState_"});
            case 3:
                return new TransactionData();
            case 4:
                return new TransactionDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TransactionData> parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
