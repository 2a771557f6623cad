/*
 * Inflates the header bar layout and wires its account icon and back button to a handler. It can
 * also swap the logo icon for a text title.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class HeaderView<T extends ViewData> extends CommonFragmentView<T> {
    private static final Logger2 LOG = Logger2.forClass(HeaderView.class);
    private View rootView;

    public HeaderView(Context context) {
        super(context);
        LOG.debug("HeaderView() invoked");
    }

    @Override
    protected void onReset() {

    }

    /**
     * Only inflates the layout. The views are looked up lazily in addHandler and setHeaderTitile,
     * so both require init to have run.
     */
    @Override
    public void init(Context context, T data) {
        LOG.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.etisalat_header_view, null);
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
        LOG.debug("addHandler() invoked");
        View myAccountHolder = rootView.findViewById(R.id.myaccount_icon_holder);
        myAccountHolder.setOnClickListener((View.OnClickListener) handler);
        View backButton = rootView.findViewById(R.id.back_button_layout);
        backButton.setOnClickListener((View.OnClickListener) handler);


    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public T getData(T data) {
        return null;
    }

    @Override
    public void setData(T data) {
    }

    /**
     * Hides the icon and shows the title view before setting the text, so the header shows text in
     * place of the icon from then on. Nothing here switches it back.
     */
    public void setHeaderTitile(String title) {
        LOG.debug("setHeaderTitile() invoked");
        rootView.findViewById(R.id.mytone_icon).setVisibility(View.GONE);
        rootView.findViewById(R.id.header_title).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.header_title)).setText(title);
    }
}
