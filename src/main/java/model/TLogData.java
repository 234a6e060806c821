package model;

import java.util.Hashtable;

import observer.ObservableData;

/**
 * The trade log of one symbol: entries by sequence number from firstIndex to lastIndex, with gaps
 * where a tick was not received.
 */
public class TLogData extends ObservableData {
    public final String symbol;
    public final Hashtable<Integer, TLogEntry> entries = new Hashtable<>();
    public int firstIndex = 0;
    public int lastIndex = 0;

    public TLogData(String symbol) {
        this.symbol = symbol;
    }
}
