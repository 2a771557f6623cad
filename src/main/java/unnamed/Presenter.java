package unnamed;

/** A screen view as its presenter (a list item's or a fragment's) sees it. */
public interface Presenter<T extends ViewData> extends FragmentViewContract<T> {

    void addClickHandler(ClickHandler<T> handler);
}
