/*
 * Forwards each KaraokeRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; entries are typed KaraokeToneInfo, carrying id, name, status and path.
 */
package unnamed;

public class GetKaraokeListAPI<T extends ResourceModel>
        extends BaseApi<KaraokeRequest, KaraokeToneInfo> {

    private static final Logger2 log = Logger2.forClass(
            GetKaraokeListAPI.class);

    private CrbtRequestHandler delegate;

    public GetKaraokeListAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetKaroakeListAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(KaraokeRequest endPointRequest, ResponseHandler handler) {
        log.debug("execute() invoked");

        delegate.execute(endPointRequest, handler);

    }
}
