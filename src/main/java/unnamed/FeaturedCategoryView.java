/*
 * Renders a featured category's tones in a RecyclerView and its name in a title. The view and its
 * adapter share one list instance, toneInfoDtos: setFeaturedCategoryAdapter hands it to the
 * adapter, and setData clears and refills it in place before attaching and notifying the adapter.
 * addHandler and customizeSubCategoriesView set up the see-all controls.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCategoryView extends CommonFragmentView<CategoryFeatureData> implements CategoryNameView {

    private static final Logger2 logger = Logger2.forClass(FeaturedCategoryView.class);
    private RecyclerView recyclerView;
    private View rootView;
    private FeaturedCategoryAdapter adapter;
    private List<ToneInfoDto> toneInfoDtos;
    private TextView titleView;

    public FeaturedCategoryView(Context context) {
        super(context);
        logger.debug("FeaturedCategoryView() invoked");
    }

    @Override
    public void init(Context context, CategoryFeatureData data) {
        logger.debug("init() invoked : " + data);

        LayoutInflater inflate = (LayoutInflater) context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getFragmentView returns rootView, so the inflate must come before the title lookup
        // below.
        rootView = inflate.inflate(R.layout.fragment_featured_category_recycleview, null);
        toneInfoDtos = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        titleView = (TextView) getFragmentView().findViewById(R.id.featured_category_title);

        super.init(context, data);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    public void setData(CategoryFeatureData data) {
        logger.debug("setData() invoked: " + data.getToneItemEvent().getItems().size());
        // Refilling in place keeps the list the adapter already holds; replacing the field would
        // leave the adapter on the old list.
        toneInfoDtos.clear();
        toneInfoDtos.addAll((List) data.getToneItemEvent().getItems());
        adapter.setCategoryInfo(data);
        // setFeaturedCategoryAdapter must have run first, or adapter is null here.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setFeaturedCategoryAdapter(FeaturedCategoryAdapter adapter) {
        this.adapter = adapter;
        // Works only after init, which creates toneInfoDtos; before that, the adapter would get
        // null.
        this.adapter.setItems((List) toneInfoDtos);
    }

    public List<ToneInfoDto> getAdapterToneInfoDtos() {
        return toneInfoDtos;
    }

    @Override
    public void addHandler(ClickHandler handler) {
        logger.debug("addHandler() invoked");
        View seeAllView = getFragmentView().findViewById(R.id.see_all_text);
        // The handler must also be a View.OnClickListener; the see-all text and the arrow share
        // it.
        View.OnClickListener listener = (View.OnClickListener) handler;
        seeAllView.setOnClickListener(listener);
        getFragmentView().findViewById(R.id.see_all_arrow_image).setOnClickListener(listener);
    }

    void customizeSubCategoriesView() {
        logger.debug("customizeSubCategoriesView() invoked");
        getFragmentView().findViewById(R.id.see_all_text).setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.see_all_arrow_image).setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // Adjusts the title's existing layout params: a 30 dp start margin and start-aligned text.
        layoutParams.setMarginStart(dpToPx(30));
        titleView.setGravity(Gravity.START);
    }

    @Override
    public CategoryFeatureData prepareData(CategoryFeatureData data) {
        return null;
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    @Override
    public void setCategoryName(String categoryName) {
        // The name is parsed as HTML, so markup in it is rendered rather than shown literally.
        titleView.setText(Html.fromHtml(categoryName));
    }
}
