/*
 * Shows one featured category as a titled RecyclerView with see-all controls, and also acts as the
 * Presenter contract of its view holder. The calls must come in order. init inflates the layout
 * and creates the item list, and setFeaturedCategoryAdapter hands that list to the adapter.
 * setData then refills that list and binds the adapter, which would be null without the second
 * step.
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

public class SubCategoriesInnerFeaturedCategoryView extends CommonFragmentView<AlbumDetail> implements CategoryNameView, Presenter<AlbumDetail> {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerFeaturedCategoryView.class);

    /**
     * Created in init and passed to the adapter in setFeaturedCategoryAdapter. setData refills
     * this same list object rather than replacing it.
     */
    private List<ToneInfoDto> adapterToneInfoDtos;

    private View fragmentView;

    private RecyclerView recyclerView;

    private TextView titleView;

    private FeaturedCategoryAdapter adapter;

    public SubCategoriesInnerFeaturedCategoryView(Context context) {
        super(context);
        log.debug("SubCategoriesInnerFeaturedCategoryView() invoked");
    }

    @Override
    public void init(Context context, AlbumDetail model) {
        log.debug("init() invoked : " +  model);
        LayoutInflater layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; getFragmentView returns it for every later lookup.
        fragmentView = layoutInflater.inflate(R.layout.fragment_featured_category_recycleview,null);
        adapterToneInfoDtos = new ArrayList<>();
        recyclerView = (RecyclerView) fragmentView.findViewById(R.id.recycler_view);
        titleView = (TextView) getFragmentView().findViewById(R.id.featured_category_title);
    }

    @Override
    public void addClickHandler(ClickHandler clickHandler) {
        log.debug("addHandler() invoked");
        // The handler must also be a View.OnClickListener; both the text and the arrow trigger the
        // same handler.
        getFragmentView().findViewById(R.id.see_all_text).setOnClickListener((View.OnClickListener) clickHandler);
        getFragmentView().findViewById(R.id.see_all_arrow_image).setOnClickListener((View.OnClickListener) clickHandler);
    }

    /**
     * Runs on every setData call: it shows the see-all controls, gives the title a 30dp start
     * margin and aligns it to the start.
     */
    void customizeSubCategoriesView() {
        log.debug("customizeSubCategoriesView() invoked");
        getFragmentView().findViewById(R.id.see_all_text).setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.see_all_arrow_image).setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.setMarginStart(dpToPixels(30));
        titleView.setGravity(Gravity.START);
    }

    public List<ToneInfoDto> getAdapterToneInfoDtos() {
        return adapterToneInfoDtos;
    }

    @Override
    public View getFragmentView() {
        return fragmentView;
    }

    @Override
    public void setCategoryName(String name) {
        // The name is parsed as HTML, so markup in it is rendered.
        titleView.setText(Html.fromHtml(name));
    }

    @Override
    protected void clearState() {

    }

    @Override
    public void setData(AlbumDetail data) {
        log.debug("setData() invoked: " + data.getSongs().size());
        customizeSubCategoriesView();
        setCategoryName(data.getName());
        // Clearing and refilling the list keeps the instance the adapter was given, instead of
        // creating a new list.
        adapterToneInfoDtos.clear();
        adapterToneInfoDtos.addAll((List) data.getSongs());
        CategoryFeatureData listDataHolder = new CategoryFeatureData();
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setItems(data.getSongs());
        listDataHolder.setItemEvent(toneItemEvent);
        listDataHolder.setTitle(data.getName());
        // The adapter also gets the category title and song list through a CategoryFeatureData
        // holder before it is attached and refreshed.
        adapter.setCategoryInfo(listDataHolder);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setFeaturedCategoryAdapter(FeaturedCategoryAdapter adapter) {
        this.adapter = adapter;
        // Must come after init; before that adapterToneInfoDtos is still null.
        this.adapter.setItems((List) adapterToneInfoDtos);
    }

    @Override
    public AlbumDetail toEmptyModel(AlbumDetail subCategoriesData) {
        return null;
    }
}
