/*
 * Hands each MusicBoxRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; SearchResultItem is named as the result type but never touched here.
 */
package unnamed;

public class GetMusicBoxAPI<T extends ResourceModel>
        extends BaseApi<MusicBoxRequest, SearchResultItem> {

    private static final Logger2 log = Logger2.forClass(
            GetMusicBoxAPI.class);
    private CrbtRequestHandler delegate;

    public GetMusicBoxAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetMusicBoxAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(MusicBoxRequest musicBoxRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");

        delegate.execute(musicBoxRequest, handler);

    }
}
