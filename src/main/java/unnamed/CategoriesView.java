/*
 * Grid screen body for categories: init inflates the layout and finds the grid, addHandler
 * measures the display and creates the adapter with half the screen width as each cell's height,
 * and setData sets the heading, hands the list to the adapter and attaches it. computeGridHeight
 * uses that same half width, so addHandler must run before it for rows to have a nonzero height.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

public class CategoriesView extends CommonFragmentView<CategoriesData> {
    private static final Logger2 logger = Logger2.forClass(CategoriesView.class);

    private CategoriesAdapter adapter;
    private GridView gridView;
    private int columnWidth;
    private View view;

    public CategoriesView(Context context) {
        super(context);
        logger.debug("CategoriesView() invoked");
    }

    public int computeGridHeight(int gridItemCount) {
        // Two columns per row, rounding up: 5 items give ceil(2.5) = 3 rows.
        int rowCount = (int) Math.ceil((gridItemCount) / 2f);
        int rowMargin = dpToPixels(5);
        int rowHeight = columnWidth;
        int rowVerticalHeight = dpToPixels(55);
        // Rows, plus the gaps between them, plus a 55 dp allowance: with a 540 px column, 3 rows,
        // and dpToPixels giving 10 and 110, that is 3*540 + 2*10 + 110 = 1750 px. With zero items
        // the gap term is -10, giving 100 px.
        int gridHeight = (rowCount * rowHeight) + ((rowCount - 1) * rowMargin) + rowVerticalHeight;
        return gridHeight;
    }


    @Override
    protected void prepareLayout() {

    }

    @Override
    public void init(Context context, CategoriesData data) {
        logger.debug("init() invoked");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.fragment_grid_view, null);
        gridView = (GridView) view.findViewById(R.id.gridview);
        gridView.setFocusable(false);
        super.init(context, data);
    }

    @Override
    public void addHandler(CommonFragmentContract listener) {
        logger.debug("addHandler() invoked");
        DisplayMetrics metrics = new DisplayMetrics();
        ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        adapter = new CategoriesAdapter(context, (CategoryClickListener) listener);
        // Square cells: a 1080 px wide screen gives 540 px columns, and the adapter uses the same
        // 540 px as cell height.
        columnWidth = screenWidth / 2;
        adapter.setGridHeight(columnWidth);
    }

    @Override
    public View getFragmentView() {
        return this.view;
    }

    @Override
    public CategoriesData getData(CategoriesData data) {
        return null;
    }

    @Override
    public void setData(CategoriesData categoriesData) {
        logger.debug("setData() invoked : " + categoriesData.getCategories().size());
        TextView categoryTextView = (TextView) view.findViewById(R.id.gridview_category_name);
        categoryTextView.setText(R.string.categories_head);
        adapter.setCategories(categoriesData.getCategories());
        // The adapter is reattached on every setData, after its list has been replaced.
        gridView.setAdapter(adapter);
    }

}
