package widgets;

/**
 * Trade-log table layouts; Compact (2) and Short (3) have their own columns, the others the default.
 */
public enum TLogMode {
    HK, Full, Compact, Short
}
