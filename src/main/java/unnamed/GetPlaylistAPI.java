/*
 * Forwards each GetPlaylistRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; results are typed PlaylistEntry, with tone code, preview image and channel name.
 */
package unnamed;

public class GetPlaylistAPI<T extends ResourceModel>
        extends BaseApi<GetPlaylistRequest, PlaylistEntry> {

    private static final Logger2 log = Logger2.forClass(
            GetPlaylistAPI.class);

    private CrbtRequestHandler delegate;

    public GetPlaylistAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetPlaylistAPI() invoked");
        this.delegate = delegate;
    }


    @Override
    public void execute(GetPlaylistRequest getPlaylistRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");


        delegate.execute(getPlaylistRequest, handler);
    }
}
