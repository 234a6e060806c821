/*
 * Holds one fund's descriptive fields and prices as ObservableData. When update copies in another
 * fund's values, observers attached to the matching DataField values are notified.
 */
package funddata;

import fields.DataField;
import lang.LocalText;
import observer.ObservableData;

/**
 * One fund's fields. Amounts not known are NaN.
 */
public class FundData extends ObservableData {
    public String fundCode;
    public String fundClass;
    public String status;
    public String currency;
    public String overview;
    public String riskLevel;
    public double minSubscribeAmount = Double.NaN;
    public double prevClose = Double.NaN;
    public final LocalText longName = new LocalText();

    /**
     * Only the code is set here; the strings start null and the amounts NaN.
     */
    public FundData(String fundCode) {
        this.fundCode = fundCode;
    }

    /** Takes every field of the other fund and notifies them. */
    public void update(FundData other) {
        fundClass = other.fundClass;
        status = other.status;
        currency = other.currency;
        overview = other.overview;
        riskLevel = other.riskLevel;
        minSubscribeAmount = other.minSubscribeAmount;
        prevClose = other.prevClose;
        // Clearing first means a language the other fund lacks does not survive the copy.
        longName.texts.clear();
        longName.texts.putAll(other.longName.texts);
        // Notification runs only after every field is copied, so each observer sees the complete
        // new state. fundCode itself is neither copied nor notified.
        for (DataField field : new DataField[] { DataField.LongName, DataField.FundClass, DataField.RiskScore,
                DataField.Status, DataField.Currency, DataField.SubscribeMinAmt, DataField.PrevClose, DataField.HyperLink })
            notifyChanged(field);
    }
}
