/*
 * Null-safe emptiness check; text of only spaces counts as not empty.
 */
package util;

public final class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
