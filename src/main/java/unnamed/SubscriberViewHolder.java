/*
 * Builds and fills one subscriber row. initView creates the holder, createView inflates the layout
 * and finds its views, bindData writes the contact into them and setClickListener wires the delete
 * icon. That order matters, since every later step reads the holder's fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class SubscriberViewHolder extends ListItemViewBase<CallerContact> {

    private static final Logger2 LOG = Logger2.forClass(SubscriberViewHolder.class);

    private Holder holder;

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call and tags its delete icon with the position, which
        // SubscriberListAdapter.onClick reads back.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.inner_fragment_subscriber_adapter, null);

        holder.nameText = (TextView) convertView.findViewById(R.id.subscriber_name);
        holder.numberText = (TextView) convertView.findViewById(R.id.subscriber_number);
        holder.serialText = (TextView) convertView.findViewById(R.id.subscriber_serial_number);
        holder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_subscriber_member);
        holder.deleteImage.setTag(position);

        convertView.setTag(this);
        return convertView;

    }

    @Override
    public void bindData(final int position, CallerContact data) {
        LOG.debug("setData() invoked name : ");
        LOG.debug("Name   : " + data.getName());
        LOG.debug("Number : " + data.getMsisdn());
        holder.numberText.setText(data.getMsisdn());
        holder.nameText.setText(data.getName());
        // Serial numbers start at one, so position 0 shows "1".
        holder.serialText.setText(String.valueOf(position + 1));
    }

    @Override
    public void initView(Context context, CallerContact data) {
        super.initView(context, data);
        LOG.debug("init() invoked");
        // Created here, before createView fills its fields.
        holder = new Holder();
    }


    @Override
    public void setClickListener(ClickHandler listener) {
        // The listener must also be a View.OnClickListener, such as SubscriberListAdapter, or the
        // cast throws.
        holder.deleteImage.setOnClickListener((View.OnClickListener) listener);
    }

    class Holder {

        private TextView nameText;

        private TextView numberText;

        private TextView serialText;

        private ImageView deleteImage;

        private Holder() {
        }

    }
}
