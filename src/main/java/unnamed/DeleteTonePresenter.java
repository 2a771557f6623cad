/*
 * Acts as the model behind the tone player screen. load() looks up a tone's details and hands the
 * host a new one-tone ContentPage through onToneReceived. submit() sends a delete request built
 * from the session's pack name and MSISDN plus the selected tone ID. The service's answer comes
 * back through onSuccess or onFailure. Both copy the result's title into the page kept in
 * requestData and pass that page to the callback, so a result is only meaningful after deleteTone
 * has stored a page.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.deletetone.DeleteToneReqDto;

public class DeleteTonePresenter extends BaseModel implements ResultCallback, ToneDetailsCallback {

    private static final Logger2 logger = Logger2.forClass(DeleteTonePresenter.class);

    public DeleteTonePresenter(WishlistHost host, Callback callback) {
        super(host, callback);
    }

    @Override
    public void init(Context context, ViewData item) {
        init(context, (ContentPage) item);
    }

    public void init(Context context, ContentPage item) {

    }

    @Override
    public void load(ViewData item) {
        showDeleteDialog((ContentPage) item);
    }

    public void deleteTone(ContentPage item) {
        logger.debug("getData() invoked");
        // Stored before the request goes out because handleSuccess and handleFailure cast it back
        // to ContentPage and write the server's title into it.
        this.requestData = item;
        DeleteToneReqDto deleteToneReqDto = new DeleteToneReqDto();
        deleteToneReqDto.setPackName(getHost().getSession().getUserSettings().getPackName());
        deleteToneReqDto.setToneId(item.getSelectedItem().getToneId());
        deleteToneReqDto.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());

        // This presenter is the callback, so the reply arrives at onSuccess or onFailure, which
        // unwrap it as a LabeledValue.
        getHost().getApiManager().getAccountService().deleteTone2(deleteToneReqDto, this);
    }

    /**
     * The callback receives the stored request page, not the raw result; the result only
     * contributes its title, which becomes the page description.
     */
    public void handleSuccess(LabeledValue<?> result) {
        logger.debug("onSuccess() invoked");
        ((ContentPage) requestData).setDescription(result.getTitle());
        getCallback().onSuccess(requestData);

    }

    @Override
    public void onFailure(Object result) {
        handleFailure((LabeledValue<?>) result);
    }

    @Override
    public void submit(ViewData item) {
        deleteTone((ContentPage) item);
    }

    public void handleFailure(LabeledValue<?> result) {
        logger.debug("onFailure() invoked");
        ((ContentPage) requestData).setDescription(result.getTitle());
        getCallback().onFailure(requestData);
    }

    public void showDeleteDialog(ContentPage page) {

        // The details lookup answers through onToneReceived, not through onSuccess.
        new ToneDetailsRequest(getHost(), this).fetchTone(page.getSelectedItem().getToneId());
    }

    @Override
    public void onSuccess(Object result) {
        handleSuccess((LabeledValue<?>) result);
    }

    @Override
    public void onToneReceived(ToneItem2 tone) {
        // The fetched tone becomes both the selected item and the only list element, so consumers
        // that index into items see a list of size one.
        ContentPage contentPage = new ContentPage();
        contentPage.setSelectedItem(tone);
        List<ToneItem2> items = new ArrayList<>();
        items.add(tone);
        contentPage.setItems(items);
        getCallback().onSuccess(contentPage);
    }

    @Override
    public void onMessage(String s) {

    }
}
