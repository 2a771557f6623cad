/*
 * Fetches one tone by id through a one-result specific search, then copies the first album match
 * into a ToneDisplayItem for the callback. When there is no match, or the request fails, the
 * callback gets the server's message instead.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.specificsearch.SpecificSearchReqDto;

/** Fetches one tone of the catalogue by its id (a specific search) for a ToneDetailsCallback. */
public class ToneDetailsRequest implements ResultCallback<LabeledValue<? extends SearchResult>> {

    private final WishlistHost host;
    private final ToneDetailsCallback callback;

    public ToneDetailsRequest(WishlistHost host, ToneDetailsCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    public void fetchTone(String toneId) {
        SpecificSearchReqDto request = new SpecificSearchReqDto();
        // Long.parseLong throws a NumberFormatException if the id is not a number.
        request.setToneId(Long.parseLong(toneId));
        request.setCategoryId("0");
        request.setPageNum("1");
        request.setPagePerCount("1");
        host.getPlayerHandler().getCallerService().searchSpecific(request, this);
    }

    @Override
    public void onRequestSucceeded(LabeledValue<? extends SearchResult> result) {
        // A null or empty album list counts as not found.
        if (result.getValue().getAlbums() == null || result.getValue().getAlbums().isEmpty()) {
            callback.onMessage(result.getTitle());
            return;
        }
        // The page holds one result, so only the first match is used.
        BannerSearchItem found = result.getValue().getAlbums().get(0);
        ToneDisplayItem tone = new ToneDisplayItem();
        tone.setToneId(found.getToneId());
        tone.setToneName(found.getToneName());
        tone.setArtistName(found.getArtistName());
        tone.setAlbumName(found.getAlbumName());
        tone.setToneUrl(found.getToneUrl());
        tone.setPreviewImageUrl(found.getPreviewImageUrl());
        callback.onToneReceived(tone);
    }

    @Override
    public void onRequestFailed(LabeledValue<? extends SearchResult> result) {
        callback.onMessage(result.getTitle());
    }
}
