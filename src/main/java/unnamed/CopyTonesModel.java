/*
 * Fetches a list of tones for the number held in the view data's code and turns each returned
 * record into a display item. loadData goes to getData, which builds a request and hands it to the
 * auth service with this model as the ResultCallback. The service's onRequestSucceeded and
 * onRequestFailed route into onSuccess and onFailure. These wrap the result in a new ToneDetail
 * and pass it to the base model's callback. initialize and refreshData only cast the view data and
 * call empty hooks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class CopyTonesModel extends BaseModel implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(CopyTonesModel.class);
    private final String rbtMode = "300";

    public CopyTonesModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.debug("GetCopyTonesPlaylistModel() invoked");
    }

    /**
     * Copies six fields of each record into a new ToneDisplayItem, keeping input order; an empty
     * list gives an empty list, and a null list throws at iterator().
     */
    private List<? extends ToneItem2> parseResponse(List<? extends ToneDetails> list) {
        logger.debug("parseResponse() invoked");
        List toneItems = new ArrayList<>();
        Iterator<? extends ToneDetails> it = list.iterator();
        while (it.hasNext()) {
            ToneDetails dto = it.next();
            ToneDisplayItem item = new ToneDisplayItem();
            item.setToneId(dto.getToneId());
            item.setToneName(dto.getToneName());
            item.setToneUrl(dto.getToneUrl());
            item.setAlbumName(dto.getAlbumName());
            item.setArtistName(dto.getArtistName());
            item.setPreviewImageUrl(dto.getPreviewImageUrl());
            toneItems.add(item);
        }
        return toneItems;
    }

    public void setupContext(Context context, ToneDetail toneDetail) {
    }

    public void prepare(ToneDetail toneDetail) {
    }

    /**
     * The view data must be a ToneDetail, or the cast throws ClassCastException before the empty
     * hook runs.
     */
    @Override
    public void initialize(Context context, ViewData viewData) {
        setupContext(context, (ToneDetail) viewData);
    }

    @Override
    public void refreshData(ViewData viewData) {
        prepare((ToneDetail) viewData);
    }

    /**
     * The size is logged before parsing, so a null value list throws here before the callback is
     * reached; the title becomes the result's description alongside the converted tones.
     */
    public void onSuccess(LabeledValue<List<? extends ToneDetails>> labeledValue) {
        logger.debug("onSuccess() invoked");
        logger.debug("Response size : " + labeledValue.getValue().size());
        ToneDetail result = new ToneDetail();
        result.setTones(parseResponse(labeledValue.getValue()));
        result.setDescription(labeledValue.getTitle());
        getCallback().onSuccess(result);
    }

    /**
     * Only the title is copied as description; no tones are set on a failure result.
     */
    public void onFailure(LabeledValue labeledValue) {
        ToneDetail result = new ToneDetail();
        result.setDescription(labeledValue.getTitle());
        getCallback().onFailure(result);
    }

    /**
     * The number sent is taken from the detail's code rather than the session, and the mode "300"
     * is sent as written.
     */
    public void getData(ToneDetail toneDetail) {
        logger.debug("getData() invoked");
        ListTonesReqDto dto = new ListTonesReqDto();
        dto.setRbtMode("300");
        dto.setMsisdn(toneDetail.getCode());
        // Passing this model as the ResultCallback makes the reply arrive in onRequestSucceeded or
        // onRequestFailed below.
        getHost().getPlayerHandler().getAuthService().getMyTones2(dto, this);
    }

    @Override
    public void loadData(ViewData viewData) {
        getData((ToneDetail) viewData);
    }

    /**
     * The payload must be a LabeledValue, or the cast throws ClassCastException.
     */
    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }
}
