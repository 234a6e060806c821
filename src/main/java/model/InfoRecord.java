package model;

/**
 * One info value as shown.
 */
public class InfoRecord {
    public String displayValue;
}
