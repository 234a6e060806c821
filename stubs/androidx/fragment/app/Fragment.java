// Stand-in for the androidx fragment class that the code names (the fragment library is not
// rebuilt here): it only knows whether it is shown.
package androidx.fragment.app;

public class Fragment {
    public boolean shown = false;

    /** Whether the fragment is shown. */
    public boolean isVisible() {
        return shown;
    }
}
