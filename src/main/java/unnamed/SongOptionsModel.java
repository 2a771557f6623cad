/*
 * Connects the song options screen to its host and reports tone price lookups back as a
 * ContentPage. Every ViewData overload casts to ContentPage and delegates to a typed method; the
 * init, apply and get variants do nothing beyond logging. Results are not inspected: success and
 * failure each forward a new, empty ContentPage to the callback.
 */
package unnamed;

import android.content.Context;

public class SongOptionsModel extends BaseModel implements ResultCallback {

    private static final Logger2 LOG = Logger2.forClass(SongOptionsModel.class);

    /**
     * The callback given here is the one getCallback returns. SongOptionsFragment passes itself.
     */
    public SongOptionsModel(WishlistHost host, Callback callback) {
        super(host, callback);
        LOG.debug("SongOptionsModel() invoked");
    }

    @Override
    public void init(Context context, ViewData viewData) {
        initData(context, (ContentPage) viewData);
    }

    public void initData(Context context, ContentPage contentPage) {

    }

    @Override
    public void applyData(ViewData viewData) {
        applyData((ContentPage) viewData);
    }

    public void applyData(ContentPage contentPage) {

    }

    @Override
    public void getData(ViewData viewData) {
        getData((ContentPage) viewData);
    }

    public void getData(ContentPage contentPage) {
        LOG.debug("getData() invoked");
    }

    /**
     * Forwards a new ContentPage, so the receiver gets none of the response's details.
     */
    public void onFailure(LabeledValue<? extends TonePrice> response) {
        LOG.warn("onFailure() invoked");
        ContentPage contentPage = new ContentPage();
        getCallback().onFailure(contentPage);
    }

    @Override
    public void onSuccess(Object mIData) {
        onSuccess((LabeledValue<? extends TonePrice>) mIData);
    }

    @Override
    public void onFailure(Object mIData) {
        onFailure((LabeledValue<? extends TonePrice>) mIData);
    }

    public void onSuccess(LabeledValue<? extends TonePrice> response) {
        LOG.debug("onSuccess() invoked");
        ContentPage contentPage = new ContentPage();
        getCallback().onSuccess(contentPage);
    }
}
