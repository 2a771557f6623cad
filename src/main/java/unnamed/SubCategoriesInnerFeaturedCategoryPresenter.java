package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SubCategoriesInnerFeaturedCategoryPresenter extends PresenterAdapter.BaseViewHolder implements View.OnClickListener, DataBindable<SubCategoriesData>, ClickHandler<SubCategoriesData>, ItemActions, ToneActionListener {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerFeaturedCategoryPresenter.class);

    private FeaturedCategoryAdapter adapter;

    private SubCategoriesListener listener;

    private SubCategoriesData data;

    private Presenter presenter;

    private boolean vertical;

    private Context context;

    private AppComponent session;


    public SubCategoriesInnerFeaturedCategoryPresenter(View view, Context context, AppComponent appComponent, SubCategoriesListener listener, boolean vertical) {
        super(view);
        log.debug("SubCategoriesInnerFeaturedCategoryPresenter() invoked");
        this.listener = listener;
        this.vertical = vertical;
        this.context = context;
        this.session = appComponent;
    }

    @Override
    public void init(Context context, SubCategoriesData model) {
        adapter =  vertical ? new FeaturedCategoryAdapter(context, R.layout.fragment_featured_category_recycleview_adapter_vertical, this,session.getSession().getFavoriteToneStore()):
                new FeaturedCategoryAdapter(context, R.layout.fragment_featured_category_recycleview_adapter_horizontal, this,session.getSession().getFavoriteToneStore());
        ((SubCategoriesInnerFeaturedCategoryView) getViewContract()).setFeaturedCategoryAdapter(adapter);
        getViewContract().addClickHandler(this);
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onImageClicked(ToneItemEvent toneItemEvent) {
        log.debug("onIconClicked() invoked");
        log.debug("Title: " + toneItemEvent.getTitle());
        log.debug("Position: " + toneItemEvent.getTotalCount());
        log.debug("API Title: " + toneItemEvent.getDescription());
        log.debug("ToneName: " + data.getSongs().get(toneItemEvent.getTotalCount()).getTitle());
        ToneItemEvent toneItemEvent1 = new ToneItemEvent();
        toneItemEvent1.setItems(data.getSongs());
        toneItemEvent1.setTotalCount(toneItemEvent.getTotalCount());
        toneItemEvent1.setSelectedItem(data.getSongs().get(toneItemEvent.getTotalCount()));
        listener.onTabSelected(toneItemEvent1);
    }

    @Override
    public void onMoreClicked(ToneItemEvent toneItemEvent, View view) {
        log.debug("onToneMoreClicked() invoked");
        toneItemEvent.setSelectedItem(data.getSongs().get(toneItemEvent.getTotalCount()));
        toneItemEvent.setItems(data.getSongs());
        listener.onTabSelected(toneItemEvent);
    }

    public void setData(SubCategoriesData songs) {
        data = songs;
        getViewContract().setData(songs);
    }

    @Override
    public void onSeeAllClicked(ToneItemEvent toneItemEvent) {
        log.debug("onSeeAllClicked() invoked");
        log.debug("Title: " + toneItemEvent.getTitle());
        log.debug("Position: " + toneItemEvent.getTotalCount());
        log.debug("API Title: " + toneItemEvent.getDescription());
        log.debug("ToneName: " + data.getSongs().size());
        toneItemEvent.setItems(data.getSongs());
        listener.onTabDeselected(toneItemEvent);
    }

    @Override
    public void onLikeClicked(ToneItemEvent toneItemEvent) {
        log.debug("onLikeClicked() invoked");
        ToneInfoDto toneInfoDto = data.getSongs().get(toneItemEvent.getTotalCount());
        FavoriteToneStore store = session.getSession().getFavoriteToneStore();
        int categoryId;
        if(toneInfoDto.getBaseCategoryId() != null) {
            categoryId = Integer.parseInt(toneInfoDto.getBaseCategoryId());
            log.debug("baseCategoryId : " + categoryId);
        } else {
            categoryId = toneInfoDto.getCategoryId();
            log.debug("CategoryId : " + categoryId);
        }
        if (store.isLiked(toneInfoDto.getToneId())) {
            store.addDislike(categoryId, toneInfoDto.getToneId());
        } else {
            store.addLike(categoryId, toneInfoDto.getToneId());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBuyClicked(ToneItemEvent toneItemEvent) {
        log.debug("onBuyClicked() invoked");
        ToneInfoDto toneInfoDto = data.getSongs().get(toneItemEvent.getTotalCount());
        ToneBuyRequest request = new ToneBuyRequest();
        request.setImageUrl(toneInfoDto.getToneId());
        request.setAlbum(toneInfoDto.getTitle());
        request.setTitle(toneInfoDto.getName());
        request.setArtist(toneInfoDto.getArtist());
        request.setRating(toneInfoDto.getPrice());
        ToneBuyDialogFactory dlgFactory = new ToneBuyDialogFactory(context, this, session, request);
        CommonDialogView buyToneDlg = (CommonDialogView) dlgFactory.create();
        buyToneDlg.getWindow().getAttributes().windowAnimations =
                R.style.DialogTheme;
    }

    @Override
    public void onClick(View v) {
        log.debug("onClick() invoked");
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setDescription(data.getName());
        toneItemEvent.setItems(data.getSongs());
        listener.onTabDeselected(toneItemEvent);
    }

    @Override
    public boolean isNested() {
        return false;
    }

    @Override
    public Presenter<SubCategoriesData> getViewContract() {
        return presenter;
    }
}
