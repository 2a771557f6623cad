package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

/**
 * A screen view in the common coordinator layout: a header (image, title, the app's toolbar) above a body, the
 * layout the subclass names in getBodyLayoutId().
 */
public abstract class CommonCoordinatorLayoutView<T extends ViewData> extends CommonFragmentView<T> {

    private static final Logger2 LOG = Logger2.forClass(CommonCoordinatorLayoutView.class);
    protected int headerViewId = R.id.common_coordinator_header_title;
    protected ImageView headerImage;
    private View rootView;
    private TextView headerTitle;

    public CommonCoordinatorLayoutView(Context context) {
        super(context);
    }

    @Override
    protected void addToolBar() {
        // the coordinator layout has its own toolbar
    }

    @Override
    public void init(Context context, T data) {
        if (rootView == null) {
            LOG.debug("init() invoked");
            LayoutInflater inflater = LayoutInflater.from(context);
            rootView = inflater.inflate(R.layout.common_coordinator_layout, this, false);
            headerImage = (ImageView) rootView.findViewById(R.id.common_coordinator_header_image);
            headerTitle = (TextView) rootView.findViewById(R.id.common_coordinator_header_title);
            if (getBodyLayoutId() != 0) {
                inflater.inflate(getBodyLayoutId(), (ViewGroup) rootView.findViewById(R.id.common_coordinator_layout_body), true);
            }
            setHeaderLayoutView();
        }
        super.init(context, data);
    }

    protected int getBodyLayoutId() {
        return 0;
    }

    /** Subclasses fill the header container here (and return it). */
    protected ViewGroup setHeaderLayoutView() {
        return (ViewGroup) rootView.findViewById(R.id.common_coordinator_layout_header_container);
    }

    @Override
    public View getFragmentView() {
        return rootView;
    }

    public TextView getLayoutHeaderView() {
        return headerTitle;
    }

    public void setHeaderImage(int resId) {
        headerImage.setImageResource(resId);
    }

    public void setHeaderImage(String url) {
        ImageLoader.getInstance().loadImage(context, headerImage, url);
    }

    // The body is not a scrolling coordinator layout here: its scroll settings have nothing to change.
    public void enableNestedScrollFillViewport() {
    }

    public void disableNestedScrollFillViewport() {
    }

    public void disableAppBarScrollFlags() {
    }
}
