package panels;

/**
 * A panel whose container holds replaceable content.
 */
public class ContainerPanel {
    public final ContainerViews views = new ContainerViews();
}
