package lang;

import java.util.EnumMap;

/**
 * One text in several languages.
 */
public final class LocalText {
    public final EnumMap<Language, String> texts = new EnumMap<>(Language.class);

    /** The wanted language's text, else the fallback's; null when neither is set. */
    public String getText(Language wanted, Language fallback) {
        String text = texts.get(wanted);
        return text != null ? text : texts.get(fallback);
    }
}
