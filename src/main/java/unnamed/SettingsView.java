/*
 * Base for settings previews built on the coordinator-layout view: it puts a settings header into
 * the header container, whitens the header image background and binds the tone image, title and
 * artist. Subclasses such as PlayingToMyCallersPreview supply the body layout and call bindHeader
 * from their own setData.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public abstract class SettingsView<T extends ScheduledCallRule> extends CommonCoordinatorLayoutView<ScheduledCallRule> {

    private static final Logger2 logger = Logger2.forClass(SettingsView.class);
    private View headerView;

    public SettingsView(Context context) {
        super(context);
        logger.debug("SettingsView() invoked");
    }

    @Override
    public ScheduledCallRule convertData(ScheduledCallRule data) {
        return null;
    }

    @Override
    public void initialize(Context context, ScheduledCallRule data) {
        super.initialize(context, data);
        headerImage.setBackgroundColor(context.getResources().getColor(R.color.color_white));
        setupViews();
    }

    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {
        super.addHandler(handler);
    }

    protected void bindHeader(String image, String toneName, String singer) {
        // The image URL is handed to the shared ImageLoader through loadPlaceholderImage, which
        // targets settings_tone_image.
        ImageLoader.getInstance().loadPlaceholderImage(((ImageView) getFragmentView().findViewById(R.id.settings_tone_image)), image);
        ((TextView) getFragmentView().findViewById(R.id.settings_title1)).setText(toneName);
        ((TextView) getFragmentView().findViewById(R.id.settings_title2)).setText(singer);
    }

    @Override
    protected ViewGroup setHeaderLayoutView() {
        // The header is inflated with no parent, so it is attached only once, by the addView
        // below; the container itself is returned as the header layout.
        headerView = ((LayoutInflater) viewContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_settings_header_view, null);
        ((ViewGroup) getFragmentView().findViewById(R.id.common_coordinator_layout_header_container)).addView(headerView);
        return (ViewGroup) getFragmentView().findViewById(R.id.common_coordinator_layout_header_container);
    }

    @Override
    public void setData(ScheduledCallRule data) {
        bindHeader(data.getTone().getImageUrl(), data.getTone().getTitle(), data.getTone().getArtist());
    }
}
