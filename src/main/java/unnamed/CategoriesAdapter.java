/*
 * Backs a grid of categories: setCategories stores the list and asks the grid to redraw, and
 * getView fills one cell per entry with its name, a dimmed image and a click handler. Each cell's
 * image carries its position as a tag, so onClick can look up the entry and pass it to the
 * CategoryClickListener given at construction. setGridHeight must be called before cells are first
 * inflated, because only newly inflated cells get that height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.categories.CategoriesRespDto;

public class CategoriesAdapter extends BaseAdapter implements View.OnClickListener {
    private static final Logger2 logger = Logger2.forClass(CategoriesAdapter.class);

    private Context context;
    private LayoutInflater inflater;
    private CategoryClickListener listener;
    private List<CategoriesRespDto> categories = null;
    /**
     * Pixel height applied to each newly inflated cell's category container; it stays 0 until
     * setGridHeight is called.
     */
    private int gridHeight;

    public CategoriesAdapter(Context context, CategoryClickListener listener) {
        logger.debug("CategoriesAdapter() invoked");
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    public void setGridHeight(int gridHeight) {
        this.gridHeight = gridHeight;
    }

    public void setCategories(List<CategoriesRespDto> categories) {
        logger.debug("setListDatas() invoked");
        this.categories = categories;
        // Makes the grid query getCount and getView again against the new list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list starts as null, so setCategories must have run before the grid asks for a
        // count.
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than entries when the
        // list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        logger.debug("getView() invoked");

        CategoryHolder holder = new CategoryHolder();

        View vi = convertView;
        // Only new cells are inflated and sized; recycled cells reuse the holder stored in their
        // tag, so a height change after inflation does not reach them.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.fragment_grid_view_adapter, parent, false);

            ViewGroup.LayoutParams params = vi.findViewById(R.id.grid_view_category).getLayoutParams();
            params.height = gridHeight;

            vi.findViewById(R.id.grid_view_category).setLayoutParams(params);
            logger.debug("Grid height to be set in pixel : " + params.height);

            holder.nameView = (TextView) vi.findViewById(R.id.gridview_song_name);
            holder.imageView = (ImageView) vi.findViewById(R.id.gridview_category_image);
            vi.setTag(holder);
        } else {
            holder = (CategoryHolder) vi.getTag();
        }

        // Category names may hold HTML markup, which is rendered; a null name clears any text left
        // over from a recycled cell.
        if (categories.get(position).getCategoryName() != null) {
            holder.nameView.setText(Html.fromHtml(categories.get(position).getCategoryName()));
        } else {
            holder.nameView.setText("");
        }
        // Tints the image with half-transparent black so it sits darker under the name.
        holder.imageView.setColorFilter(Color.parseColor("#aa000000"));
        // The tag is reset on every bind so a recycled image reports its current position, not the
        // one it was first created for.
        holder.imageView.setTag(position);
        holder.imageView.setOnClickListener(this);

        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadDimmedImage(holder.imageView, categories.get(position).getImageURL());
        return vi;
    }

    static class CategoryHolder {
        TextView nameView;
        ImageView imageView;
    }

    @Override
    public void onClick(View v) {
        logger.debug("onClick() invoked");
        // Reads the position stored by getView, so the list must still hold that index when the
        // tap arrives.
        listener.onCategoryClicked(categories.get((Integer) v.getTag()));
    }
}
