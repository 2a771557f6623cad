/*
 * View contract for fragments: provides the root view and takes the fragment as its handler.
 */
package unnamed;

import android.view.View;

public interface FragmentViewContract<T extends ViewData> extends ViewContract<T> {
    
    View getFragmentView();
    
    void addHandler(CommonFragmentContract<T> contract);
    
}
