package unnamed;

/** The model of a tabbed screen: loads the data its tabs show. */
public interface TabCallback<T extends ViewData> extends DataSource<T> {
}
