/*
 * Builds and fills one artist row: initView creates the holder, createView inflates the layout and
 * underlines the title, and bindData writes the item's subtitle and the current index into the
 * title's tag. The row view's own tag holds this object, which lets ListAdapterBase reuse it for
 * recycled rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ArtistListAdapterView<T extends ViewData & ToneItem2> extends
        ListItemViewBase<T> {

    private static final Logger LOG = Logger.getLogger(ArtistListAdapterView.class);
    private int itemLayoutId;
    private ViewHolder viewHolder;


    public ArtistListAdapterView(int resource) {


        LOG.info("ArtistListAdapterView() invoked");
        itemLayoutId = resource;

    }


    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        LOG.info("getAdapterView() invoked");

        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = vi.inflate(itemLayoutId, null);

        // viewHolder is created in initView, which must have run before this.
        viewHolder.title = (TextView) itemView.findViewById(R.id.etisalat_list_title1);
        viewHolder.title.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        viewHolder.title.setTag(position);

        itemView.setTag(this);


        return itemView;


    }


    @Override
    public void bindData(int index, T data) {

        LOG.info("setData() invoked : " + data.getTitle());

        // The subtitle, not the title, is shown; the tag is rewritten because a recycled row may
        // still carry an earlier index.
        viewHolder.title.setText(data.getSubtitle());
        viewHolder.title.setTag(index);

    }

    @Override
    public void initView(Context context, T data) {


        super.initView(context, data);
        LOG.info("init() invoked");
        viewHolder = new ViewHolder();


    }

    @Override
    public void setClickListener(ClickHandler listener) {

        // The cast requires the handler to also implement View.OnClickListener, as
        // ArtistListAdapter does.
        viewHolder.title.setOnClickListener((View.OnClickListener) listener);

    }

    class ViewHolder {

        private TextView title;
    }
}
