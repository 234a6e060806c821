package observer;

import fields.DataField;

/**
 * Receives the changes of the fields it is attached to.
 */
public interface DataObserver {
    void onDataChanged(ObservableData data, DataField field);
}
