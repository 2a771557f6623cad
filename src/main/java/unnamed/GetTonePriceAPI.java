/*
 * Forwards each TonePriceRequest and its ResponseHandler to the CrbtRequestHandler given at
 * construction; TonePrice, with amount, pack name and status, names the result.
 */
package unnamed;

public class GetTonePriceAPI<T extends ResourceModel>
        extends BaseApi<TonePriceRequest,TonePrice> {
    private static final Logger2 log = Logger2.forClass(
            GetTonePriceAPI.class);

    private CrbtRequestHandler delegate;

    public GetTonePriceAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetTonePriceAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(TonePriceRequest downloadTonesRequest, ResponseHandler handler) {
        log.debug("execute() invoked");

        delegate.execute(downloadTonesRequest, handler);

    }
}
