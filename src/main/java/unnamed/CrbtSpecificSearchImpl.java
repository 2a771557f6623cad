/*
 * Runs a specific search and packs up to four parts of the reply into one SearchResultImpl.
 * searchSpecific stores the callback and names this object as the handler. On a 200 reply, each
 * part is copied only when present, and the result succeeds if at least one part reads back
 * non-null. When none does, or the reply is null, the object is rewritten to count 201 with title
 * No Data Available and fails. Non-200 replies fail unchanged.
 */
package unnamed;

public class CrbtSpecificSearchImpl extends CrbtServiceBase implements ResponseHandler, CrbtSpecificSearchApi {
    private static final Logger2 log = Logger2.forClass(CrbtSpecificSearchImpl.class);

    private ResultCallback<LabeledValue<? extends SearchResult>> callback;

    public CrbtSpecificSearchImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSpecificSearchImpl() invoked");
    }

    @Override
    public void handleResponse(LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        if (labeledValue.getCount() == 200) {
            LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
            if ((data != null)) {
                SearchResultImpl searchResult = new SearchResultImpl();
                // The song list is stored through setAlbums and the tone list through setArtists,
                // and each only when non-empty, so an empty list counts as absent.
                if(data.getSongSearchedData() != null && data.getSongSearchedData().size() > 0)
                searchResult.setAlbums(data.getSongSearchedData());

                if(data.getToneSearchedData() != null && data.getToneSearchedData().size() > 0)
                searchResult.setArtists(data.getToneSearchedData());

                // The two detail lists need only be non-null; an empty detail list still counts as
                // data.
                if(data.getSearchedAttributesData() != null) {
                    SearchResultDetails searchedAttributesData = data.getSearchedAttributesData();

                    if (searchedAttributesData.getArtistDetailList() != null) {
                        searchResult.setArtistDetails(searchedAttributesData.getArtistDetailList());
                    }

                    if(searchedAttributesData.getAlbumDetailList() != null){
                        searchResult.setAlbumDetails(searchedAttributesData.getAlbumDetailList());
                    }
                }
                // Reads back all four parts through the getters; for example, a reply with only an
                // empty song list and no attribute data leaves them all unset and turns count 200
                // into 201.
                if(searchResult.getAlbums() == null && searchResult.getArtistDetails()== null && searchResult.getAlbumDetails()== null && searchResult.getArtists()== null) {
                    cr.setTitle("No Data Available");
                    cr.setCount(201);
                    callback.onRequestFailed(labeledValue);
                    return;
                }
                else
                cr.setValue(searchResult);

                callback.onRequestSucceeded(cr);
                return;

            }
            else {
                cr.setTitle("No Data Available");
                cr.setCount(201);
            }
        }
        callback.onRequestFailed(labeledValue);
    }

    @Override
    public void searchSpecific(SpecificSearchRequest request, ResultCallback<LabeledValue<? extends SearchResult>> callback) {
        log.debug("search() invoked");
        this.callback = callback;
        getService().getApis().getSpecificSearchApi().execute(request, this);
    }
}
