package coreutil;

public final class ObjectWrapperUtil {
    private ObjectWrapperUtil() {}

    public static String join(String first, String second) {
        return first + second;
    }
}
