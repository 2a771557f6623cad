/*
 * RecyclerView adapter that shows categories as selectable tiles during account creation. Each
 * ItemInfo is wrapped in a CategoryItem with a selection flag. Clicks on a row toggle that flag
 * and redraw the list. Selection is passed in and out as comma-separated category names through
 * selectIds and getSelectedIds. The label text depends on the language, and the icon mode depends
 * on selectedIcon.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateAccountCategoryAdapter extends RecyclerView.Adapter {
    private static final Logger2 logger = Logger2.forClass(CreateAccountCategoryAdapter.class);
    private Context context;
    /**
     * Drawable IDs for the selected and unselected states. setCheckedIcon replaces selectedIcon,
     * which also switches bindItem from visibility mode to background-swap mode.
     */
    private int selectedIcon;
    private int uncheckedIcon;
    private List<CategoryItem> items;
    private Language language;

    /**
     * A null list gives an empty adapter; every category starts unselected.
     */
    private List<CategoryItem> wrapCategories(List<? extends ItemInfo> categories){
        List<CategoryItem> categoryItems=new ArrayList<CategoryItem>();
        if(categories!=null){
            for(ItemInfo category:categories){
                categoryItems.add(new CategoryItem(category, false));
            }
        }
        return categoryItems;
    }


    /**
     * Every item is reset: it is selected only if its name is in the list, and IDs that match no
     * category are ignored.
     */
    private void updateSelection(List<String> selectedIds){
        for(CategoryItem category:items){
            category.setSelected(selectedIds.contains(category.category.getName()));
        }
        notifyDataSetChanged();
    }

    private List<ItemInfo> getSelectedCategories(){
        List<ItemInfo> categories=new ArrayList<ItemInfo>();
        for(CategoryItem categoryItem:items){
            if(categoryItem.isSelected()){
                categories.add(categoryItem.category);
            }
        }
        return categories;
    }

    public CreateAccountCategoryAdapter(Context context, List<? extends ItemInfo> categories, Language language) {
        logger.debug("CreateAccountCategoryAdapter() invoked");
        this.context=context;
        this.language=language;
        items=wrapCategories(categories);
        selectedIcon=R.drawable.radiobuttonheart;
        uncheckedIcon=R.drawable.radio_unchecked_bk_white;
    }

    protected  CategoryViewHolder createViewHolder(View view){
        return new CategoryViewHolder(view);
    }

    public CategoryViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        logger.debug("onCreateViewHolder() invoked");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_account_category_recycleview_adapter, parent, false);
        return createViewHolder(view);
    }

    public void setItems(List<? extends ItemInfo> categories) {
        items = wrapCategories(categories);
        notifyDataSetChanged();
    }

    /**
     * Joins the selected names with commas and cuts the trailing one. Selected "Pop" and "Rock"
     * give "Pop,Rock", and no selection gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder ids=new StringBuilder();
        for(ItemInfo category:getSelectedCategories()){
            ids.append(category.getName()).append(",");
        }
        return ids.length()>0?ids.toString().substring(0,ids.length()-1):"";
    }

    public void setCheckedIcon(int id){
        selectedIcon=id;
    }

    protected void trackEvent(AnalyticsEvent screen, AnalyticsEvent action, String label){
        Analytics.event(screen, action, label);
    }

    protected void loadImage(Context context, ImageView imageView, String imageUrl){
        ImageLoader.getInstance().loadPlaceholderImage(imageView, imageUrl);
    }

    public void bindViewHolder(CategoryViewHolder holder, int pos) {
        logger.debug("onBindViewHolder() invoked");
        CategoryItem category=items.get(pos);
        holder.bindItem(category);
        loadImage(context, holder.backgroundImage, category.category.getImage());
    }

    /**
     * null leaves the current selection unchanged; otherwise the text is split on commas and
     * passed to updateSelection.
     */
    public void selectIds(String ids){
        if(ids!=null){
            updateSelection(Arrays.asList(ids.split(",")));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView radioButton;
        private ImageView backgroundImage;
        private TextView textView;

        private CategoryItem item;

        /**
         * This constructor makes the holder its own click listener, so clicks toggle selection.
         * The two-argument form uses the given listener instead, and the holder's toggle then does
         * not run.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            bindViews(this);
        }

        public CategoryViewHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            bindViews(clickListener);
        }

        private void bindViews(View.OnClickListener clickListener){
            radioButton = itemView.findViewById(R.id.radio_button);
            backgroundImage = itemView.findViewById(R.id.account_category_background_image);
            textView = itemView.findViewById(R.id.account_category_textview);
            // Sets the background from selectedIcon as it is when the holder is created.
            radioButton.setBackgroundResource(CreateAccountCategoryAdapter.this.selectedIcon);
            itemView.setOnClickListener(clickListener);
        }

        private void bindItem(CategoryItem categoryItem){
            logger.debug("setData  invoked");
            this.item=categoryItem;
            // Arabic shows the category's getUrl value as the label; any other language shows
            // getArtist.
            textView.setText(language== Language.ARABIC?categoryItem.category.getUrl():categoryItem.category.getArtist());
            // With the default heart icon, selection only shows or hides the radio button; with
            // any other checked icon, its background swaps between the checked and unchecked
            // drawables.
            if(selectedIcon==R.drawable.radiobuttonheart) {
                radioButton.setVisibility(categoryItem.isSelected()? View.VISIBLE: View.INVISIBLE);
            }else{
                radioButton.setBackgroundResource(categoryItem.isSelected()?selectedIcon:uncheckedIcon);
            }
        }

        @Override
        public void onClick(View v) {
            logger.debug("onClick() invoked-");
            item.setSelected(!item.isSelected());
            logger.debug("Is selected: " + item.isSelected());
            // Any exception from analytics is swallowed, so the toggle is still redrawn.
            try{
                trackEvent(AnalyticsEvent.ACCOUNT_CREATION, AnalyticsEvent.WHAT_YOU_LIKE, item.category.getArtist());
            }catch (Exception e){}
            // Rebinds every row so the toggled state shows.
            notifyDataSetChanged();
        }

    }

    /**
     * Pairs a category with its selection flag; the category is fixed and only the flag changes.
     */
    class CategoryItem{
        private final ItemInfo category;
        private boolean selected;

        CategoryItem(ItemInfo category, boolean selected){
            this.category=category;
            this.selected=selected;
        }

        void setSelected(boolean selected){
            this.selected=selected;
        }

        boolean isSelected(){
            return selected;
        }
    }
}
