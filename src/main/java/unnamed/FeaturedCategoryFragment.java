/*
 * Drives one featured-category block: init wraps the adapter from setAdapter in a
 * FeaturedCategoryView, shows the category name and switches swipe refresh on or off with the
 * list's scroll state. onSuccess fills the view and caches the full tone list in tones, which the
 * row click handlers index by position. setData binds through the base class the first time and
 * reloads through the model afterwards. The Object-typed callbacks cast to the typed ones.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.List;

public class FeaturedCategoryFragment extends BaseFragment<CategoryFeatureData> implements View.OnClickListener,
        TabPresenterListener, FeaturedCategoryCallback, SetToneView {

    private static final Logger2 logger = Logger2.forClass(FeaturedCategoryFragment.class);
    private FeaturedCategoryAdapter adapter;
    private FeaturedCategoryView view;
    /**
     * Set only in onSuccess, so it is null until the first successful load; the handlers that
     * index into it need that load first.
     */
    protected List<ToneItem2> tones;
    protected String categoryName;

    public FeaturedCategoryFragment() {
        logger.debug("FeaturedCategoryFragment() invoked");
    }

    /*************************************
     :::::::::::::::Lifecycle Methods:::::::::::
     **************************************/
    public void init(Context context, CategoryFeatureData data) {
        logger.debug("init() invoked");
        super.init(context, data);

        view = new FeaturedCategoryView(context);
        // setAdapter must have run before init, because setFeaturedCategoryAdapter calls setItems
        // on the adapter and a null one fails here.
        view.setFeaturedCategoryAdapter(adapter);
        setPageView(view);

        categoryName = getData().getCategoryName();
        ((CategoryNameView) getPageView()).setCategoryName(getData().getCategoryName());
        addingRecyclerViewHandler();
    }

    /*****************************************
     :::::::::::::::Initialization Methods :::
     ****************************************/
    private void addingRecyclerViewHandler() {
        RecyclerView recyclerView = (RecyclerView) getPageView().getFragmentView().findViewById(R.id.recycler_view);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                logger.debug("addingRecyclerViewHandler() onScrollStateChanged() invoked");
                super.onScrollStateChanged(recyclerView, newState);

                // Swipe refresh is only allowed while the list is not scrolling
                boolean isLayoutEnabled = newState == RecyclerView.SCROLL_STATE_IDLE;
                // Example: a fling gives SCROLL_STATE_SETTLING, so false disables the swipe
                // layout; coming to rest gives IDLE, and true re-enables it.
                notifyEvent(AppScreen.ENABLE_DISABLE_SWIPE_LAYOUT, isLayoutEnabled);
            }
        });
    }

    /**************************************
     :::::::::::::::::: CallBacks ::::::::::
     **************************************/

    public void onSuccess(final CategoryFeatureData data) {
        // View work is posted to the UI thread through the activity, which must be a MainActivity
        // or the cast fails.
        logger.debug("onSuccess() invoked");

        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();

                getPageView().setData(data);
                // Keeps the full loaded list so later clicks can map a row position back to its
                // tone.
                tones = (List<ToneItem2>) data.getToneItemEvent().getItems();
                notifyEvent(AppScreen.SUCCESS, categoryName, AppScreen.FEATURED_CATEGORY);
            }
        });
    }

    public void onFailure(final CategoryFeatureData data) {
        // Only the progress dismissal is posted to the UI thread; both failure events go out at
        // once and use the fragment's stored data, not the argument, which the models pass as
        // null.
        logger.warn("onFailure() invoked : " + categoryName);

        ((MainActivity) activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
            }
        });
        notifyEvent(AppScreen.FAILURE, getData().getFeature(), getData().getIndex());
        notifyEvent(AppScreen.FAILURE_FEATURED_CATEGORY_API, categoryName);
    }


    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean canReload() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    /**************************************
     ::::::::::::::::::OnClick Handlers::::::
     ****************************************/

    @Override
    public void onClick(View view) {
        // Builds the see-all event from the fragment's own data: category name as title,
        // sub-category caption as label, the description, and the full tones list, which is still
        // null if nothing has loaded.
        logger.debug("onClick() invoked");

        ToneItemEvent event = new ToneItemEvent();
        event.setTitle(getData().getCategoryName());
        event.setLabel(getData().getSubCategoriesData().getCaption());
        event.setDescription(getData().getDescription());
        event.setItems(tones);
        navigateTo(Screen.SEEMORE_PLAYLIST_FEATURED_CATEGORY, event);
    }

    @Override
    public void onImageClicked(ToneItemEvent item) {
        // The clicked position indexes tones directly, so it must fall inside the loaded list; the
        // player gets the whole list plus the position and the selected tone, e.g. position 2
        // selects the third tone.
        logger.debug("onIconClicked() invoked");
        logger.debug("Title: " + item.getTitle());
        logger.debug("Position: " + item.getPosition());
        logger.debug("API Title: " + item.getDescription());
        logger.debug("ToneName: " + tones.get(item.getPosition()).getToneName());

        notifyEvent(AppScreen.PLAYER, tones.get(item.getPosition()));
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setItems(tones);
        toneItemEvent.setPosition(item.getPosition());
        toneItemEvent.setSelectedItem(tones.get(item.getPosition()));

        navigateTo(Screen.PLAYER, toneItemEvent);
    }

    @Override
    public void onSeeAllClicked(ToneItemEvent event) {
        logger.debug("onSeeAllClicked() invoked");
        logger.debug("Title: " + event.getTitle());
        logger.debug("Position: " + event.getPosition());
        logger.debug("API Title: " + event.getDescription());
        logger.debug("ToneName: " + tones.size());

        event.setItems(tones);
        navigateTo(Screen.SEEMORE_PLAYLIST_FEATURED_CATEGORY, event);
    }

    @Override
    public void onMoreClicked(ToneItemEvent toneItemEvent, View view) {
        logger.debug("onToneMoreClicked() invoked");
        toneItemEvent.setSelectedItem(tones.get(toneItemEvent.getPosition()));
        toneItemEvent.setItems(tones);
        navigateTo(Screen.PLAYER, toneItemEvent);
    }

    @Override
    public void onLikeClicked(ToneItemEvent event) {
        logger.debug("onLikeClicked() invoked");

        ToneItem2 selectedItem = tones.get(event.getPosition());
        ToneLikeManager favoriteStore = getAppComponent().getDataManager().getToneLikeManager();

        int categoryId;

        // A base category id, held as a string, wins over the tone's own category id; e.g. "12"
        // becomes 12, while a non-numeric string makes parseInt throw NumberFormatException.
        if (selectedItem.getBaseCategoryId() != null) {
            categoryId = Integer.parseInt(selectedItem.getBaseCategoryId());
            logger.debug("baseCategoryId : " + categoryId);
        } else {
            categoryId = selectedItem.getCategoryId();
            logger.debug("CategoryId : " + categoryId);
        }

        // Toggles the like: a liked tone gets a dislike recorded and any other tone gets a like,
        // both under the chosen category id.
        if (favoriteStore.isLiked(selectedItem.getToneId())) {
            favoriteStore.addDislike(categoryId, selectedItem.getToneId());
        } else {
            favoriteStore.addLike(categoryId, selectedItem.getToneId());
        }

        adapter.notifyItemChanged(event.getPosition());
    }

    @Override
    public void onBuyClicked(ToneItemEvent event) {
        logger.debug("onBuyClicked() invoked");
        ToneItem2 tone = tones.get(event.getPosition());

        SongDetail toneBuyRequest = new SongDetail();
        toneBuyRequest.setImageUrl(tone.getToneId());
        toneBuyRequest.setAlbum(tone.getToneName());
        toneBuyRequest.setTitle(tone.getTitle());
        toneBuyRequest.setArtist(tone.getArtist());
        toneBuyRequest.setRating(tone.getPrice());

        // create() returns the dialog view, cast to CommonDialogView; this fragment is passed in
        // as the SetToneView.
        CommonDialogView fragment = (CommonDialogView) new SetTonePresenter(activity,
                this,
                getAppComponent(),
                toneBuyRequest).create();


        fragment.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }

    public void setAdapter(FeaturedCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public void refresh(CategoryFeatureData data) {
        // Asks the model to reload the fragment's own stored data; the argument is not read.
        getModel().loadData(getData());
    }

    @Override
    public void setData(CategoryFeatureData data) { // the home screen's (re)load once the carousel is up
        // With no view contract yet, the base class takes the data; after that, each call becomes
        // a reload.
        if (getViewContract() == null) super.setData(data); else refresh(data);
    }

    public void customizeView() {
        ((FeaturedCategoryView) getPageView()).customizeSubCategoriesView();
    }

    @Override
    public void onSuccess(Object data) {
        // Casts the untyped listener result; anything other than a CategoryFeatureData or null
        // throws ClassCastException.
        onSuccess((CategoryFeatureData) data);
    }

    @Override
    public void onFailure(Object data) {
        // A null argument passes the cast, and the typed onFailure copes with it because it never
        // reads its argument.
        onFailure((CategoryFeatureData) data);
    }

}
