/*
 * Sends the chosen notification language to the server and turns the reply into a ServiceInfo for
 * the view. setData leads to submitLanguage, which builds the request, keeps it in request, and
 * sends it through the feedback service with this model as the callback. The server's reply comes
 * back through onSuccess or onFailure, which cast the result to LabeledValue and pass a new
 * ServiceInfo to the view. The success path reads the stored request, so submitLanguage must run
 * before any reply arrives.
 */
package unnamed;

import android.content.Context;

import talvemex.com.crbtframework.api.apitask.dto.updateNotificationLanguage.UpdateNotificationLanguageReqDto;

public class NotificationLanguageModel extends BaseModel implements ResultCallback {
    private static final Logger log = Logger.getLogger(NotificationLanguageModel.class);


    /**
     * The request most recently sent; onSuccessResponse reads its language to decide what to
     * report back.
     */
    private UpdateNotificationLanguageReqDto request;
    /**
     * The same channel id goes into every request this model sends.
     */
    private final String channelId = "1";
    public NotificationLanguageModel(WishlistHost appContext,
                                     Callback view) {
        super(appContext, view);
        log.info("NotificationLanguageModel() invoked");
    }

    @Override
    public void initView(Context context , ViewData data) {
        // The ViewData must be a ServiceInfo, or the cast throws ClassCastException.
        onInit(context,(ServiceInfo) data);
    }

    public void onInit(Context context,ServiceInfo serviceInfo) {

    }

    @Override
    public void setData(ViewData data) {
        submitLanguage((ServiceInfo)data);
    }

    @Override
    public void onSuccess(Object result) {
        onSuccessResponse((LabeledValue) result);
    }

    public void onSuccessResponse(LabeledValue result) {
        log.info("onSuccessResponse() invoked");
        ServiceInfo language = new ServiceInfo();
        language.setDescription(result.getTitle());
        Language language1;
        // Language code "2" maps to ARABIC and any other code maps to ENGLISH. For example, a
        // request with "2" reports ARABIC's language ID back in the price field.
        if(request.getlanguage().equals("2")){
            language1=Language.ARABIC;
        }else{
            language1 = Language.ENGLISH;
        }
        // The price field carries the language ID back to the view, the same way submitLanguage
        // reads the code from it.
        language.setPrice(language1.getLanguageID());


        getView().onSuccess(language);
    }

    public void onSaved(ServiceInfo language) {

    }


    @Override
    public void onFailure(Object result) {
        onFailureResponse((LabeledValue) result);
    }

    @Override
    public void getData(ViewData data) {
        onSaved((ServiceInfo)data);
    }

    public void onFailureResponse(LabeledValue result) {
        log.info("onFailureResponse() invoked");

        ServiceInfo language = new ServiceInfo();
        language.setDescription(result.getTitle());
        getView().onFailure(language);
    }



    public void submitLanguage(ServiceInfo model) {
        log.info("setData() invoked");
        UpdateNotificationLanguageReqDto updateProfileReqDto = new UpdateNotificationLanguageReqDto();
        // The caller passes the language code in the ServiceInfo's price field.
        updateProfileReqDto.setLanguage(model.getPrice());
        updateProfileReqDto.setChannelId(this.channelId);
        // The request is stored before the call so the success callback can read which language
        // was sent.
        this.request = updateProfileReqDto;

        getHost().getApiClient().getFeedbackService().updateNotificationLanguage2(updateProfileReqDto,this);
    }



}
