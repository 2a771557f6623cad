/*
 * Builds the search page from fragment_search and sends its input to one screen handler. The query
 * listener and two click targets (search icon and microphone) all go to that handler. It must
 * therefore implement both SearchView.OnQueryTextListener and View.OnClickListener, or the casts
 * in addHandler throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;

/** The search page: a search field (its icon submits) and the song catcher's microphone. */
public class SearchFormView extends CommonFragmentView<ToneItemEvent> {

    private View view;
    private SearchView searchView;

    public SearchFormView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, ToneItemEvent data) {
        // view and searchView are set here, before super.init runs; until then getFragmentView
        // returns null.
        view = LayoutInflater.from(context).inflate(R.layout.fragment_search, null);
        searchView = (SearchView) view.findViewById(R.id.search_view);
        super.init(context, data);
    }

    @Override
    public View getFragmentView() {
        return view;
    }

    /** The screen hears the query (submit), the search icon and the microphone. */
    @Override
    public void addHandler(CommonFragmentContract<ToneItemEvent> handler) {
        searchView.setOnQueryTextListener((SearchView.OnQueryTextListener) handler);
        view.findViewById(R.id.search_mag_icon).setOnClickListener((View.OnClickListener) handler);
        view.findViewById(R.id.song_catcher_mic).setOnClickListener((View.OnClickListener) handler);
    }

    public String getSearchText() {
        return searchView.getQuery().toString();
    }

    public void resetForm() {
        // Passing false clears the field without submitting, so the query listener's submit is not
        // called.
        searchView.setQuery("", false);
    }
}
