/*
 * Maps each supported search mode to a new model built from the matching request type, the
 * listener and the shared WishlistHost.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerSearchReqDto;
import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTReqDto;
import talvemex.com.crbtframework.api.apitask.dto.getbannerdetails.GetBannerDetailsReqDto;
import talvemex.com.crbtframework.api.apitask.dto.search.SearchReqDto;

public class ModelListImpl implements ModelList {

    private static final Logger2 logger = Logger2.forClass(ModelListImpl.class);
    /**
     * Passed to every model created here.
     */
    private WishlistHost dataSource;

    public ModelListImpl(WishlistHost dataSource) {
        logger.debug("ModelListImpl() invoked");
        this.dataSource = dataSource;
    }

    @Override
    public BasePresenterImpl getModel(SearchMode mode, CRBTReqDto reqDto, TabPresenterListener<ToneItemEvent> presenterListener) {
        logger.debug("getModel() invoked");
        // Stays null for any mode outside the three cases, and null is then returned.
        BasePresenterImpl basePresenter = null;
        // A null mode throws NullPointerException from the enum switch.
        switch (mode){
            case NORMAL_SEARCH:
                // reqDto must be the subtype that matches the mode, e.g. a SearchReqDto for
                // NORMAL_SEARCH, or the cast throws ClassCastException.
                basePresenter = new TabSearchModel(
                        (SearchReqDto)reqDto,
                        presenterListener,
                        dataSource);
                break;

            case BANNERSEARCH:
                basePresenter = new BannerSearchModel(
                        (BannerSearchReqDto)reqDto,
                        presenterListener,
                        dataSource);
                break;

            case MANUAL_BANNER:
                basePresenter = new ManualBannerModel(
                        (GetBannerDetailsReqDto)reqDto,
                        presenterListener,
                        dataSource);
                break;
        }
        return basePresenter;
    }
}
