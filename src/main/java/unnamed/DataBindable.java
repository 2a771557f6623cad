package unnamed;

/** A list item that is a presenter of its own view (a Presenter) and binds its data to it. */
public interface DataBindable<T extends ViewData> extends CommonFragmentContract<T> {

    @Override
    Presenter<T> getViewContract();
}
