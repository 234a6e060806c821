package model;

/**
 * One trade: its time in seconds since midnight, flag, tick (price steps up or down against the
 * last trade), volume and price.
 */
public class TLogEntry {
    public int tradeTime;
    public String flag;
    public long tickValue;
    public long volume;
    public double price;
}
