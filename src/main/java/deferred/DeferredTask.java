package deferred;

/**
 * A deferred update: its id tells what to do with the target.
 */
public final class DeferredTask {
    public final int id;
    public final Object target;

    public DeferredTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
