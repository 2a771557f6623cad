/*
 * Fragment presenter contract: a click handler with a view contract and a nested flag.
 */
package unnamed;

public interface CommonFragmentContract<T extends ViewData> extends ClickHandler<T> {
    
    FragmentViewContract<T> getViewContract();
    
    boolean isNested();
}
