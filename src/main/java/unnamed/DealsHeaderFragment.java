/*
 * Header view for the deals screen, with two modes. init and setHeaderLayoutView set up banner
 * mode: a full-height app bar, the header image hidden, scroll flags disabled, and an empty
 * FrameLayout with a generated id that DealsFragment fills with a BannerFragment. setData switches
 * to no-data mode: a 200dp app bar with the header image, a centred one-line title, the banner
 * frame hidden and the no-data message shown.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class DealsHeaderFragment extends CommonCoordinatorLayoutView<ContentPage>{

    private static final Logger2 logger = Logger2.forClass(DealsHeaderFragment.class);

    /**
     * Generated in setHeaderLayoutView and 0 until then, so getFrameLayoutId and setData rely on
     * that method having run.
     */
    private int frameLayoutId;

    private BannerFragment bannerFragment = null;

    public DealsHeaderFragment(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, ContentPage model) {
        super.init(context, model);
        getFragmentView().findViewById(R.id.app_bar_layout).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        getFragmentView().findViewById(R.id.common_coordinator_header_image).setVisibility(View.GONE);
        disableAppBarScrollFlags();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_deals;
    }

    /**
     * Stretches the header container to fill the header and adds a FrameLayout with a freshly
     * generated id, the container that DealsFragment's fragment transaction replaces into.
     */
    @Override
    protected ViewGroup setHeaderLayoutView() {
        LinearLayout linearLayout = (LinearLayout)getFragmentView().findViewById(R.id.common_coordinator_layout_header_container);
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        frameLayoutId = View.generateViewId();
        frameLayout.setId(frameLayoutId);
        linearLayout.addView(frameLayout);
        return linearLayout;
    }

    /**
     * Creates a new BannerFragment on every call and keeps only the latest, so a caller should
     * call it once and hold the result, as DealsFragment does.
     */
    public BannerFragment getBannerFragment(){
        bannerFragment = new BannerFragment();
        return bannerFragment;
    }

    public int getFrameLayoutId(){
        return frameLayoutId;
    }

    /**
     * This view takes no input, so there is nothing to read back.
     */
    @Override
    public ContentPage getData(ContentPage dataObj) {
        return null;
    }

    /**
     * The model argument is never read, and each call adds another title TextView to the header
     * container.
     */
    @Override
    public void setData(ContentPage model) {
        logger.debug("setData() invoked");
        getFragmentView().findViewById(R.id.app_bar_layout).getLayoutParams().height = dpToPixels(200);
        getFragmentView().findViewById(R.id.common_coordinator_header_image).setVisibility(View.VISIBLE);
        TextView textview = new TextView(context);
        headerViewId = View.generateViewId();
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(dpToPixels(300), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.gravity = Gravity.CENTER;
        // These margins are in raw pixels, while the width above goes through dpToPixels.
        layoutparams.setMargins(100,0,100,0);
        textview.setLayoutParams(layoutparams);
        textview.setId(headerViewId);
        textview.setMaxLines(1);
        textview.setTypeface(ResourcesCompat.getFont(context, R.font.neotechaltmedium));
        textview.setAllCaps(true);
        textview.setGravity(Gravity.CENTER);
        textview.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        ((ViewGroup)getFragmentView().findViewById(R.id.common_coordinator_layout_header_container)).addView(textview);
        getFragmentView().findViewById(frameLayoutId).setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.VISIBLE);
        LinearLayout linearLayout = (LinearLayout)getFragmentView().findViewById(R.id.common_coordinator_layout_header_container);
        linearLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        textview.setText(R.string.deals_header);
        setHeaderImage(R.drawable.deals_header);
    }


}
