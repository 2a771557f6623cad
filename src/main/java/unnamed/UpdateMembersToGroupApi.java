/*
 * Forwards group-member update requests to the request handler given at construction. execute
 * skips BaseApi's execute and calls only the delegate with the same request and handler. T only
 * constrains the constructor argument.
 */
package unnamed;

public class UpdateMembersToGroupApi<T extends ResourceModel> extends BaseApi<UpdateMembersToGroupRequest,Object> {

    private static final Logger2 log = Logger2.forClass(UpdateMembersToGroupApi.class);

    private CrbtRequestHandler delegate;

    public UpdateMembersToGroupApi(CrbtRequestHandler<T> apiService) {
        super();
        log.debug("UpdateMembersToGroupAPI() invoked");
        this.delegate = apiService;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(UpdateMembersToGroupRequest request, ResponseHandler handler) {
        log.debug("execute() invoked");
        delegate.execute(request, handler);

    }

}
