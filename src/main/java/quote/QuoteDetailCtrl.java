package quote;

/**
 * A quote's detail: its change and its marker.
 */
public class QuoteDetailCtrl {
    public final QuoteDetailViews views = new QuoteDetailViews();
}
