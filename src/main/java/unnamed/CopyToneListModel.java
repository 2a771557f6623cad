/*
 * Loads the tones for an MSISDN through the auth service's getMyTones2, with itself as the
 * ResultCallback. The response is turned into CopyToneData whose tone list keeps only copyable
 * tones, plus the server title as its description, and is passed to the Callback. initialize and
 * setRequest lead to empty methods, so only loadData starts a request.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listtones.ListTonesReqDto;

public class CopyToneListModel extends BasePresenterImpl implements ResultCallback {
    private static final Logger2 logger = Logger2.forClass(CopyToneListModel.class);

    /**
     * Sent unchanged as the mode on every list request.
     */
    private final String rbtMode = "400";

    public CopyToneListModel(WishlistHost host, Callback callback) {
        super(host, callback);
        logger.debug("CopyToneListModel() invoked");
    }

    /**
     * Builds a display item for each tone but keeps it only when isCopy equals "T", ignoring case.
     * For example, tones marked "T", "f" and null yield a list of one. The raw List fits the
     * wildcard return type.
     */
    private List<? extends ToneItem> parseResponse(List<? extends ToneDetails> tones) {
        logger.debug("parseResponse() invoked");
        List list = new ArrayList<>();
        for (ToneDetails tone : tones) {
            ToneDisplayItem item = new ToneDisplayItem();

            item.setToneId(tone.getToneId());
            item.setToneName(tone.getToneName());
            item.setToneUrl(tone.getToneUrl());
            item.setAlbumName(tone.getAlbumName());
            item.setArtistName(tone.getArtistName());
            item.setPreviewImageUrl(tone.getPreviewImageUrl());

            if (tone.getIsCopy() != null && tone.getIsCopy().equalsIgnoreCase("T"))
                list.add(item);
        }
        return list;
    }

    @Override
    public void initialize(Context context, ViewData data) {
        initModel(context, (CopyToneData) data);
    }

    public void initModel(Context context, CopyToneData data) {
    }

    @Override
    public void setRequest(ViewData request) {
        handleRequest((CopyToneData) request);
    }

    @Override
    public void loadData(ViewData data) {
        fetchTones((CopyToneData) data);
    }

    public void handleRequest(CopyToneData request) {
    }

    public void onSuccess(LabeledValue<List<? extends ToneDetails>> result) {
        logger.debug("onSuccess() invoked");
        // A null value throws NullPointerException here, before any parsing or callback.
        logger.debug("Response size : " + result.getValue().size());
        CopyToneData copyToneData = new CopyToneData();
        copyToneData.setTones(parseResponse(result.getValue()));
        copyToneData.setDescription(result.getTitle());
        getCallback().onSuccess(copyToneData);
    }

    public void onFailure(LabeledValue error) {
        logger.debug("onFailure() invoked");
        CopyToneData copyToneData = new CopyToneData();
        copyToneData.setDescription(error.getTitle());
        getCallback().onFailure(copyToneData);
    }


    public void fetchTones(CopyToneData data) {
        logger.debug("getData() invoked");

        ListTonesReqDto listTonesReqDto = new ListTonesReqDto();
        listTonesReqDto.setRbtMode(rbtMode);
        listTonesReqDto.setMsisdn(data.getMsisdn());
        // The result comes back through onRequestSucceeded or onRequestFailed, which cast it to
        // LabeledValue and hand it to the overloads above.
        getComponent().getPlayerHandler().getAuthService().getMyTones2(listTonesReqDto, this);
    }

    @Override
    public void onRequestSucceeded(Object result) {
        onSuccess((LabeledValue) result);
    }

    @Override
    public void onRequestFailed(Object result) {
        onFailure((LabeledValue) result);
    }
}
