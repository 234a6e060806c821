/*
 * Picks StyleHelper.colorFor's palette: StyleTLogBuySell gives buy/sell colours, and any other
 * value gives up/down.
 */
package style;

public enum StyleType {
    PctChg, StyleTLogBuySell
}
