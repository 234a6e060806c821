package model;

/**
 * One trade: its time in seconds since midnight, flag, tick (change against the last price),
 * volume and price.
 */
public class TLogEntry {
    public int tradeTime;
    public String flag;
    public double tickValue;
    public long volume;
    public double price;
}
