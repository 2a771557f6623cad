/*
 * Fetches the Salati status list and mirrors its first entry into a boolean flag on the service's
 * user settings. getSalatiStatus2 stores the callback and names this object as the handler. Before
 * the callback runs, every reply path sets the flag and writes the settings back with
 * setUserSettings. The flag is true only for count 200 with a non-empty list whose first status
 * matches one of four letter codes; otherwise it is false.
 */
package unnamed;

import java.util.List;

public class CrbtSalatiStatusImpl extends CrbtServiceBase implements ResponseHandler, CrbtSalatiStatusApi {

    private static final Logger2 log = Logger2.forClass(CrbtSalatiStatusImpl.class);

    private ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback;

    public CrbtSalatiStatusImpl(ClientConfig config) {
        super(config);
        log.debug("CRBTSalatiStatusImpl() invoked");
    }

    @Override
    public void handleResponse(final LabeledValue labeledValue) {
        log.warn("onFailure() invoked");
        // Failure is reported, and the flag cleared, only when a callback has been stored; without
        // one, nothing changes.
        if (callback != null) {
            UserSettings userSettings = getService().getUserSettings();
            userSettings.setFlag(false);
            getService().setUserSettings(userSettings);
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void handleResponseWithData(final LabeledValue labeledValue, ApiResponse data) {
        log.debug("onSuccess() invoked");
        log.debug("Status Code: " + labeledValue.getCount());
        UserSettings userSettings = getService().getUserSettings();
        if(labeledValue.getCount() == 200){
            if(data != null && data.getSalatiStatusList()!= null && !data.getSalatiStatusList().isEmpty()){
                LabeledValueImpl cr = (LabeledValueImpl) labeledValue;
                // Only the list's first entry decides, and the comparison ignores case, so
                // lower-case codes match as well.
                if(data.getSalatiStatusList().get(0).getSalatiStatus().equalsIgnoreCase("G") || data.getSalatiStatusList().get(0).getSalatiStatus().equalsIgnoreCase("A")|| data.getSalatiStatusList().get(0).getSalatiStatus().equalsIgnoreCase("S") || data.getSalatiStatusList().get(0).getSalatiStatus().equalsIgnoreCase("P")){
                    userSettings.setFlag(true);
                } else {
                    userSettings.setFlag(false);
                }
                // The whole list becomes the success value, not just the entry that set the flag.
                cr.setValue(data.getSalatiStatusList());
                getService().setUserSettings(userSettings);
                callback.onRequestSucceeded(cr);
            } else {
                // A 200 with a null reply or a null or empty list still clears the flag and fails.
                userSettings.setFlag(false);
                getService().setUserSettings(userSettings);
                callback.onRequestFailed(labeledValue);
            }
        }
        else {
            userSettings.setFlag(false);
            getService().setUserSettings(userSettings);
            callback.onRequestFailed(labeledValue);
        }
    }

    @Override
    public void getSalatiStatus2(SalatiStatusRequest request, ResultCallback<LabeledValue<List<? extends SalatiStatusItem>>> callback) {
        this.callback = callback;
        getService().getApis().getSalatiStatusApi().execute(request, this);
    }
}
