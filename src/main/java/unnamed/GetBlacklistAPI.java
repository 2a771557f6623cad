/*
 * Sends each BlacklistRequest with its ResponseHandler to the CrbtRequestHandler supplied at
 * construction; BlacklistEntry, a name and number pair, names the expected result.
 */
package unnamed;

public class GetBlacklistAPI<T extends ResourceModel>
        extends BaseApi< BlacklistRequest, BlacklistEntry> {

    private static final Logger2 log = Logger2.forClass(
            GetBlacklistAPI.class);

    private CrbtRequestHandler delegate;

    public GetBlacklistAPI(CrbtRequestHandler<T> delegate) {
        log.debug("GetBlacklistAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(BlacklistRequest endPointRequest,
                         ResponseHandler handler) {
        log.debug("execute() invoked");

        delegate.execute(endPointRequest,handler);
    }
}
