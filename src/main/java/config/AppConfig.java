package config;

public final class AppConfig {
    /** In limited mode only some actions are offered. */
    public static boolean limitedMode = false;
    /** Prints the labels a screen builds. */
    public static boolean PRT_LABEL = false;
}
