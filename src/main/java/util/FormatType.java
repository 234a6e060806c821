package util;

/**
 * How a value is shown, with its default decimals.
 */
public enum FormatType {
    Amount(2), Price(3), QuoteCount(0), HrMin(0), FormatTLVol(0), InfoPrice(3);

    public final int decimals;

    FormatType(int decimals) {
        this.decimals = decimals;
    }
}
