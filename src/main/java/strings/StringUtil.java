package strings;

public final class StringUtil {
    private StringUtil() {}

    /** The text without leading and trailing whitespace. */
    public static String normalize(String text) {
        return text.trim();
    }
}
