/*
 * Shows a category's see-more screen, filling a header title, the layout header and a header image
 * from an AlbumDetail. init also creates a ColoredTabFragment for the caller to fill.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SeeMoreView extends CommonCoordinatorLayoutView<AlbumDetail> {

    private static final Logger2 LOG = Logger2.forClass(SeeMoreView.class);

    private ColoredTabFragment tabFragment;

    public SeeMoreView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, AlbumDetail item) {
        super.init(context, item);
        tabFragment = new ColoredTabFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_see_more_categories;
    }

    public ColoredTabFragment getEtisalatTabFragment() {
        return tabFragment;
    }

    @Override
    public void setData(AlbumDetail data) {
        String headerTitle = data.getName();
        // The name may contain HTML, so it is rendered to plain text before upper-casing; a null
        // name leaves the header empty.
        if (headerTitle != null) {
            headerTitle =  String.valueOf(Html.fromHtml(headerTitle));
        }

        TextView headerView = (TextView)getFragmentView().findViewById(R.id.subcatergories_seemore_header);
        headerView.setText(headerTitle != null ? headerTitle.toUpperCase() : null);
        getLayoutHeaderView().setText(data.getText().toUpperCase());
        setHeaderImage(data.getCaption());
    }

    @Override
    public AlbumDetail getData(AlbumDetail value) {
        // This screen collects no input, so there is nothing to return.
        return null;
    }
}
