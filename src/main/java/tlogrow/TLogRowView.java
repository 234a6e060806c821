package tlogrow;

/**
 * One trade-log row of four texts.
 */
public class TLogRowView {
    public final TLogRowHolder views = new TLogRowHolder();
}
