package observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import fields.DataField;

/**
 * A data object whose observers each get the changes of the fields they are attached to.
 */
public class ObservableData {
    private final Map<DataObserver, Set<DataField>> observers = new LinkedHashMap<>();

    public final void attach(DataObserver observer, DataField field) {
        synchronized (observers) {
            Set<DataField> fields = observers.get(observer);
            if (fields == null)
                observers.put(observer, fields = EnumSet.noneOf(DataField.class));
            fields.add(field);
        }
    }

    /** Entries of the list that are not fields are skipped. */
    public final void attachAll(DataObserver observer, Collection<?> fields) {
        synchronized (fields) {
            for (Object field : fields)
                if (field instanceof DataField)
                    attach(observer, (DataField) field);
        }
    }

    public final void detach(DataObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Calls each observer attached to the field, outside the lock. */
    public final void notifyChanged(DataField field) {
        ArrayList<DataObserver> targets = new ArrayList<>();
        synchronized (observers) {
            for (Map.Entry<DataObserver, Set<DataField>> e : observers.entrySet())
                if (e.getValue().contains(field))
                    targets.add(e.getKey());
        }
        for (DataObserver observer : targets)
            observer.onDataChanged(this, field);
    }
}
