package support;

public final class RequestHandler {
}
