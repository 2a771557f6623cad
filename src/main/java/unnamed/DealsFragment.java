/*
 * Sets up the deals screen from a pipe-separated list of banner paths in the user settings. With
 * paths present, a BannerFragment with clicks disabled goes into the DealsHeaderFragment frame and
 * gets the banners once it reports creation. Otherwise the header switches to its no-data layout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.talmedex.rbt.R;

import java.util.ArrayList;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

public class DealsFragment extends ToolbarFragment<ContentPage> {

    private static final Logger2 logger = Logger2.forClass(DealsFragment.class);

    /**
     * Starts true and is cleared only in init when no promotion paths exist; it gates the toolbar
     * title in onActivityCreated.
     */
    private boolean hasPromotions = true;

    @Override
    public void init(Context context, ContentPage model) {

        super.init(context, model);
        setAnalyticsScreen(AnalyticsScreen.DEALS);
        setPageView(new DealsHeaderFragment(context));

        String promotionsData = getHost().getSession().getUserSettings().hasValue("PROMOTION_LIST");
        logger.debug("promotionsData : "+promotionsData);
        final ArrayList<BannerRespDto> bannerList = new ArrayList<>();
        // split takes a regex, so the pipe is escaped; "a.png|b.png" gives two banners. An empty
        // value yields one empty element, but then the else branch runs and the list is unused.
        final String []promotions = promotionsData.split("\\|");
        for(String url : promotions){
            BannerRespDto bannerRespDto = new BannerRespDto();
            bannerRespDto.setBannerPath(url);
            bannerList.add(bannerRespDto);
        }

        final BannerData bannerData = new BannerData();
        bannerData.setBanners(bannerList);
        if(!promotionsData.trim().isEmpty()) {
            final BannerFragment bannerFragment = ((DealsHeaderFragment)getPageView()).getBannerFragment();
             bannerFragment.setHost(getHost());
             bannerFragment.setClickEnabled(false);
            getChildFragmentManager().beginTransaction().replace(((DealsHeaderFragment)getPageView()).getFrameLayoutId(), bannerFragment).commit();
            // Banner data is applied in onChildFragmentCreated, once the child reports its
            // creation; child notifications are forwarded to onChildAction.
            bannerFragment.setParentHandler(new ParentHandler() {
                @Override
                public void onChildFragmentCreated(CommonFragmentContract handler) {
                    bannerFragment.getPageView().setData(bannerData);
                }

                @Override
                public void onNotify(Object... params) {
                    DealsFragment.this.onChildAction(params);
                }
            });
        }else{
            this.hasPromotions = false;
            // DealsHeaderFragment.setData ignores its argument and shows the no-data message with
            // its own title.
            getPageView().setData(null);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(this.hasPromotions)
            this.headerView.setHeaderTitle(getResources().getString(R.string.deals_header));
    }
}
