package config;

public final class AppConfig {
    /** In limited mode only some actions are offered. */
    public static boolean limitedMode = false;
}
