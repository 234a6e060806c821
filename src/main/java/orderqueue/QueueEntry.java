package orderqueue;

/**
 * One price level of the order queue.
 */
public final class QueueEntry {
    public double price = Double.NaN;
    public long quantity;
    public int orderCount;
}
