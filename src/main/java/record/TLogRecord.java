package record;

/**
 * One trade-log record: its text and buy/sell value (positive at ask, negative at bid, 0 neutral).
 */
public class TLogRecord {
    public String text;
    public int buySell;
}
