package unnamed;

/** A main section screen (search, Salati, sub-categories): a BaseFragment shown with the footer. */
public abstract class BaseFragment2<T extends ViewData> extends BaseFragment<T> {
}
