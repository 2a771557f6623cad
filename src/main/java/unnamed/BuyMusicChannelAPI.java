/*
 * Forwards each BuyMusicChannelRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction, logging at debug level before the call.
 */
package unnamed;

public class BuyMusicChannelAPI<T extends ResourceModel>
        extends BaseApi<BuyMusicChannelRequest, Object> {
    private static final Logger2 log = Logger2.forClass(
            BuyMusicChannelAPI.class);

    /**
     * The only state; every execute call on this instance goes to this same handler.
     */
    private CrbtRequestHandler delegate;

    public BuyMusicChannelAPI(CrbtRequestHandler<T> delegate) {
        log.debug("BuyMusicChannelAPI invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(BuyMusicChannelRequest endPointRequest,
                        ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest, handler);
    }


}
