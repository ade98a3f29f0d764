package util;

public final class Assert {
}
