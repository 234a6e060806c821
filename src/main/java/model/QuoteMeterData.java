package model;

import observer.ObservableData;

/**
 * Quote usage: the header count (Accumulate), free quotes left and their maximum (FreeLeft,
 * FreeTotal), charged quotes used and their maximum (ChargeUsed, ChargeTotal), the charge and
 * premium plan flags, and the two free remind levels (FreeRemind1, FreeRemind2).
 */
public class QuoteMeterData extends ObservableData {
    public int headerCount;
    public int freeCount;
    public int freeSubCount;
    public int chargeCount;
    public int chargeSubCount;
    public boolean chargeEnabled;
    public boolean premiumPlan;
    public int freeRemind1;
    public int freeRemind2;

    /** True once the free quotes left have fallen to a remind level (a level of 0 is off). */
    public boolean isFreeRemind() {
        return (freeRemind1 > 0 && freeCount <= freeRemind1) || (freeRemind2 > 0 && freeCount <= freeRemind2);
    }
}
