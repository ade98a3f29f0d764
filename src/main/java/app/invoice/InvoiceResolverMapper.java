package app.invoice;

/**
 * The mapper that BridgeHandler's kind 19 wraps together with the default values; its one caller keeps it and reads
 * no member of it.
 */
public final class InvoiceResolverMapper {
}
