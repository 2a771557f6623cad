package unnamed;

/** A screen whose view brings its own toolbar (the common coordinator layout's header). */
public abstract class ToolbarFragment<T extends ViewData> extends BaseFragment<T> {
}
