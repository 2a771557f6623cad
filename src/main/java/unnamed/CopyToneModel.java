/*
 * Model of the copy-tone screen. setData passes the data on to applyTone, and applyData hands its
 * argument unchanged to the callback's onSuccess.
 */
package unnamed;

import android.content.Context;

public class CopyToneModel extends BaseModel<CopyToneData> implements ResultCallback {

    private static final Logger2 log = Logger2.forClass(CopyToneModel.class);

    public CopyToneModel(WishlistHost host, Callback callback) {
        super(host, callback);
        log.debug("copytoneModel() invoked");
    }

    @Override
    public void init(Context c, CopyToneData presenter) {
    }

    @Override
    public void setData(CopyToneData data) {
        applyTone(data);
    }

    public void applyTone(CopyToneData obj) {
    }

    @Override
    public void applyData(CopyToneData data) {
        getCallback().onSuccess(data);
    }

    public void onSuccess(LabeledValue labeledValue) {
    }

    public void onFailure(LabeledValue labeledValue) {
    }
}
