/*
 * View for the banner playlist screen: a coordinator layout whose body is a playlist layout and
 * whose header image comes from the banner's path. transformData returns null and addHandler
 * ignores its handler, so the view reacts only to setData.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;

public class BannerPlayListView extends CommonCoordinatorLayoutView<BannerPlayListData> {

    private static final Logger2 logger = Logger2.forClass(BannerPlayListView.class);

    public BannerPlayListView(Context context) {
        super(context);
        logger.debug("BannerPlayListView() invoked");
    }

    @Override
    public BannerPlayListData transformData(BannerPlayListData data) {
        return null;
    }

    @Override
    protected void onReset() {
    }

    @Override
    public void init(Context context, BannerPlayListData data) {
        super.init(context, data);
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {

    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.etisalat_custom_playlist;
    }

    @Override
    public void setData(BannerPlayListData data) {
        // The banner image is set as the header before the header layout is hidden with GONE.
        setHeaderImage(data.getBanner().getBannerPath());
    	getLayoutHeaderView().setVisibility(View.GONE);
    }
}
