/*
 * Forwards any ResourceModel request with its ResponseHandler to the CrbtRequestHandler given at
 * construction; answers are typed as FaqItem question and answer pairs.
 */
package unnamed;

public class FAQAPI<T extends ResourceModel> extends BaseApi<ResourceModel, FaqItem> {

    private static final Logger2 log = Logger2.forClass(
            FAQAPI.class);

    private CrbtRequestHandler delegate;

    public FAQAPI(CrbtRequestHandler<T> delegate) {
        log.debug("FAQAPI() invoked");
        this.delegate = delegate;
    }

    @Override
    public void execute(ResourceModel endPointRequest, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(endPointRequest,handler);
    }
}
