package model;

import fields.DataField;
import observer.ObservableData;

/**
 * One subscription order; orderDate is in milliseconds since the epoch.
 */
public class FundOrder extends ObservableData {
    public final String orderId;
    public String reference;
    public String fundCode;
    public double amount = Double.NaN;
    public String status;
    public long orderDate;

    public FundOrder(String orderId) {
        this.orderId = orderId;
    }

    /** Takes every field of the other order and notifies them. */
    public void update(FundOrder other) {
        reference = other.reference;
        fundCode = other.fundCode;
        amount = other.amount;
        status = other.status;
        orderDate = other.orderDate;
        for (DataField field : new DataField[] { DataField.Reference, DataField.FundCode, DataField.Amount,
                DataField.Status, DataField.OrderDate })
            notifyChanged(field);
    }
}
