package app.ads;

public final class CodedException extends RuntimeException {
	public final int code;

	public CodedException(String message, Exception cause, int code) {
		super(message, cause);
		this.code = code;
	}
}
