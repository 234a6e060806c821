package config;

import lang.Language;
import model.Theme;

/**
 * The user's display settings, one instance for the whole app.
 */
public final class AppSettings {
    public static final AppSettings current = new AppSettings();

    public Language language = Language.English;
    public Theme theme = Theme.Light;
    public float fontSize = 1f;
}
