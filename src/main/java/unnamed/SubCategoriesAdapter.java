/*
 * Adapts a list of TonePage entries to a RecyclerView, one row per page. The RecyclerView
 * callbacks hand off to createHolder and bindHolder, and getItemViewType picks the row kind from
 * the position. The first two rows get a featured-category presenter and every later row gets a
 * tab-playlist presenter. Each presenter is returned as the view holder itself and is fed an
 * AlbumDetail built from its page.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SubCategoriesAdapter extends RecyclerView.Adapter {
    private static final Logger2 logger = Logger2.forClass(SubCategoriesAdapter.class);
    private WishlistHost model;
    private List<TonePage> pages;
    private Context context;
    private SelectionListener listener;

    public SubCategoriesAdapter(Context context, WishlistHost model, List<TonePage> pages, SelectionListener listener) {
        this.context = context;
        this.model = model;
        this.pages = pages;
        this.listener = listener;
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        logger.debug(" onCreateViewHolder() invoked");
        switch (viewType) {
            case 2:
            case 1: {
                SubCategoriesInnerFeaturedCategoryView view = new SubCategoriesInnerFeaturedCategoryView(context);
                // Types 1 and 2 share this presenter, and the final flag is true only for type 1,
                // the row at position 0.
                SubCategoriesInnerFeaturedCategoryPresenter presenter = new SubCategoriesInnerFeaturedCategoryPresenter(view.getFragmentView(), context, model, listener, viewType == 1);
                presenter.setPresenter(view);
                presenter.init(context, null);
                return presenter;
            }
            case 3:
            // Any type other than 1 or 2 falls through to the playlist presenter, so unknown types
            // still get a holder.
            default: {
                SubCategoriesInnerTabPlaylistView view = new SubCategoriesInnerTabPlaylistView(context);
                SubCategoriesInnerTabPlaylistPresenter presenter = new SubCategoriesInnerTabPlaylistPresenter(view.getFragmentView(), context, model, listener);
                presenter.setPager(view);
                presenter.bindView(context, null);
                return presenter;
            }
        }
    }

    public void bindHolder(ItemViewHolder holder, int i) {
        logger.debug(" onBindViewHolder() invoked");
        // The type is recomputed from the position, and the casts below rely on createHolder
        // having built the presenter for that same type.
        switch (getItemViewType(i)) {
            case 1:
            case 2: {
                AlbumDetail detail = new AlbumDetail();
                detail.setName(pages.get(i).getTitle());
                detail.setSongs(pages.get(i).getItems());
                ((SubCategoriesInnerFeaturedCategoryPresenter) holder).setData(detail);
                break;
            }
            case 3: {
                AlbumDetail detail = new AlbumDetail();
                detail.setName(pages.get(i).getTitle());
                detail.setSongs(pages.get(i).getItems());
                // Only playlist rows receive the page identifier as the region.
                detail.setRegion(pages.get(i).getIdentifier());
                ((SubCategoriesInnerTabPlaylistPresenter) holder).bindData(detail);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With four pages the types run 1, 2, 3, 3; a single page yields only type 1.
        if (position == 0)
            return 1;
        else if (position == 1)
            return 2;
        else
            return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Both presenters are returned as this type from createHolder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
