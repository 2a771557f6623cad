/*
 * A view holder that shows one featured category row and turns the callbacks of its
 * FeaturedCategoryAdapter into SelectionListener events. setPresenter must come before init,
 * because getViewContract returns that presenter and init casts it to
 * SubCategoriesInnerFeaturedCategoryView. setData stores the AlbumDetail that every callback
 * reads. The callbacks use the event's total count as an index into the song list. Tapping the
 * image or "more" selects one song; "see all" and the header click send the whole list instead.
 * Like taps toggle through the session's ToneLikeManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class SubCategoriesInnerFeaturedCategoryPresenter extends SubCategoriesAdapter.ItemViewHolder implements View.OnClickListener, DataBindable<AlbumDetail>, ClickHandler<AlbumDetail>, FeaturedCategoryCallback, SetToneView {

    private static final Logger2 log = Logger2.forClass(SubCategoriesInnerFeaturedCategoryPresenter.class);

    private FeaturedCategoryAdapter adapter;

    private SelectionListener listener;

    /**
     * Set by setData; every callback reads from it, so it must be set before any clicks arrive.
     */
    private AlbumDetail data;

    /**
     * Supplied through setPresenter and returned by getViewContract.
     */
    private Presenter presenter;

    private boolean vertical;

    private Context context;

    private WishlistHost session;


    public SubCategoriesInnerFeaturedCategoryPresenter(View view, Context context, WishlistHost appComponent, SelectionListener listener, boolean vertical) {
        super(view);
        log.debug("SubCategoriesInnerFeaturedCategoryPresenter() invoked");
        this.listener = listener;
        this.vertical = vertical;
        this.context = context;
        this.session = appComponent;
    }

    @Override
    public void init(Context context, AlbumDetail model) {
        // The vertical flag chooses the row layout. The adapter is then given to the view, and
        // this holder is registered for the see-all clicks.
        adapter =  vertical ? new FeaturedCategoryAdapter(context, R.layout.fragment_featured_category_recycleview_adapter_vertical, this,session.getSession().getToneLikeManager()):
                new FeaturedCategoryAdapter(context, R.layout.fragment_featured_category_recycleview_adapter_horizontal, this,session.getSession().getToneLikeManager());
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
        // Throws if the index is outside the song list.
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

    public void setData(AlbumDetail songs) {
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
        // The songs must be ToneInfoDto instances, or this cast throws ClassCastException.
        ToneInfoDto toneInfoDto = (ToneInfoDto) data.getSongs().get(toneItemEvent.getTotalCount());
        ToneLikeManager store = session.getSession().getToneLikeManager();
        int categoryId;
        // A base category id is parsed from text when present, so "12" gives 12; otherwise the
        // numeric category id is used.
        if(toneInfoDto.getBaseCategoryId() != null) {
            categoryId = Integer.parseInt(toneInfoDto.getBaseCategoryId());
            log.debug("baseCategoryId : " + categoryId);
        } else {
            categoryId = toneInfoDto.getCategoryId();
            log.debug("CategoryId : " + categoryId);
        }
        // Toggles the like: a liked tone gets a dislike and any other tone gets a like. The
        // adapter is then refreshed so that the row shows the new state.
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
        ToneInfoDto toneInfoDto = (ToneInfoDto) data.getSongs().get(toneItemEvent.getTotalCount());
        SongDetail request = new SongDetail();
        request.setImageUrl(toneInfoDto.getToneId());
        request.setAlbum(toneInfoDto.getTitle());
        request.setTitle(toneInfoDto.getName());
        request.setArtist(toneInfoDto.getArtist());
        request.setRating(toneInfoDto.getPrice());
        // Passes this holder as the SetToneView for the dialog.
        SetTonePresenter dlgFactory = new SetTonePresenter(context, this, session, request);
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
    public Presenter<AlbumDetail> getViewContract() {
        return presenter;
    }
}
