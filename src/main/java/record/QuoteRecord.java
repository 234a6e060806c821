package record;

/**
 * A quote; pctChange is its change in percent.
 */
public class QuoteRecord {
    public double pctChange;
}
