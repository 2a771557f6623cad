/*
 * Profile edit call that hands each EditProfileRequest, with its ResponseHandler, to the handler
 * given at construction.
 */
package unnamed;

public class EditProfileAPI<T extends ResourceModel> extends BaseApi<EditProfileRequest, Object> {

    private static final Logger2 logger = Logger2.forClass(EditProfileAPI.class);

    /**
     * Final, so one handler serves every execute call of this instance.
     */
    private final CrbtRequestHandler handler;

    public EditProfileAPI(CrbtRequestHandler<T> handler) {

        logger.debug("editProfileAPI() invoked");

        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(EditProfileRequest request, ResponseHandler responseHandler) {
        this.handler.execute(request, responseHandler);
    }

}
