/*
 * Runs a dialog for referring a tune to up to three contacts, in two server steps. initView
 * creates the view and a model that gets this presenter as its Callback, so the model's results
 * come back through onSuccess and onFailure. Pressing confirm sends a request tagged
 * GET_TONE_PRICE. Its success response is rebuilt into per-contact refer entries and submitted.
 * Any other success closes the dialog and opens a confirmation page. The contact-slot buttons pass
 * the chosen slot to a PositionListener, and the picked number comes back through setReferNumber.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.talmedex.rbt.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReferTunePresenter extends BasePresenter<CallerGroup2> implements View.OnClickListener, Callback<CallerGroup2> {

    private static final Logger logger = Logger.getLogger(ReferTunePresenter.class);
    /**
     * Must be set through setContactPicker before any contact-slot button is clicked, or onClick
     * throws a NullPointerException.
     */
    private PositionListener contactPicker;

    /**
     * Hold the last number picked for slots 1 to 3, one field per slot.
     */
    private String referNumber1, referNumber2, referNumber3;

    public ReferTunePresenter(Context context, Navigator navigator, WishlistHost player, CallerGroup2 tone) {
        super(context, navigator, player, tone);
        logger.info("ReferTunePresenter () invoked");

    }

    @Override
    public void initView(Context context, CallerGroup2 data) {
        super.initView(context, data);
        // The view and model must exist before getView() is used, so this order matters.
        setView(new ReferTuneView(context));
        setModel(new ReferTuneModel(getHost(), this));
        getView().setData(getData());
    }

    public void showReferData(CallerGroup2 data) {
        getView().setData(data);
    }

    @Override
    public void onSuccess(CallerGroup2 tone) {
        notifySuccess(tone);
    }

    @Override
    public void onFailure(CallerGroup2 tone) {
        notifyFailure(tone);
    }

    public void notifySuccess(final CallerGroup2 tone) {
        logger.info("onSuccess() invoked");
        // The feature is set to GET_TONE_PRICE only in onClick, so this branch handles the price
        // reply and starts the second request.
        if (tone.getFeature() == AppScreen.GET_TONE_PRICE) {
            // The note is rebuilt from the price reply: each contact receives the reply's status
            // as amount and its reason as pack name. Label and code are copied back from the
            // presenter's data.
            tone.setNote(toReferJson(tone.getContacts(), tone));
            tone.setLabel(getData().getLabel());
            tone.setCode(getData().getCode());
            getModel().submitData(tone);
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().getProgressBar().dismiss();
                }
            });
        } else {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getView().getProgressBar().dismiss();
                    dismiss();
                    // The title is set twice, and the later R.string.refer value is what the page
                    // keeps.
                    ContentPage toneDetails = new ContentPage();
                    toneDetails.setTitle(context.getString(R.string.TELL_A_FRIEND));
                    ToneDisplayItem item1 = new ToneDisplayItem();
                    item1.setToneId(getData().getCode());
                    item1.setToneName(getData().getLabel());
                    // The preview image URL is taken from the data's key field.
                    item1.setPreviewImageUrl(getData().getKey());
                    item1.setArtistName(getData().getTitle());
                    toneDetails.setSelectedItem(item1);
                    toneDetails.setDescription(tone.getDescription());
                    toneDetails.setTitle(context.getString(R.string.refer));
                    CommonToneDialogPresenter d = new CommonToneDialogPresenter(context, null, getHost(), toneDetails);
                    d.show();
                }
            });
        }
    }

    public void notifyFailure(final CallerGroup2 tone) {
        logger.info("onFailure() invoked");
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getView().getProgressBar().dismiss();
                ((BaseActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getView().getProgressBar().dismiss();
                        ((ReferTuneView) getView()).showErrors(tone.getDescription(), tone.getRules());
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.refer_confirm) {
            CallerGroup2 temp = new CallerGroup2();
            CallerContact contact = new CallerContact();
            // The signed-in user's MSISDN becomes the primary contact of the template that the
            // view fills from its current selection.
            contact.setMsisdn(getHost().getSession().getUserSettings().getMsisdn());
            temp.setPrimaryContact(contact);
            CallerGroup2 tone = (CallerGroup2) getView().getSelection(temp);
            // If the view returns null, nothing is sent and the progress bar is never shown.
            if (tone != null) {
                ((BaseActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress bar opens with a count of 2, matching the two requests of
                        // the refer flow.
                        getView().getProgressBar().showWithCount(2);
                    }
                });
                tone.setTitle(getData().getTitle());
                tone.setKey(getData().getKey());
                tone.setCode(getData().getCode());
                tone.setLabel(getData().getLabel());
                // The first request sends the raw contact list as a JSON array. toReferJson
                // replaces it after the price reply.
                tone.setNote(toJsonArray(tone.getContacts()));
                tone.setFeature(AppScreen.GET_TONE_PRICE);
                getModel().requestData(tone);
            }
        } else if (v.getId() == R.id.refer_close) {
            logger.info("Close button clicked");
            dismiss();
        } else if (v.getId() == R.id.refer_user1) {
            logger.info("Contact 1 clicked");
            contactPicker.onPositionSelected(1);
        } else if (v.getId() == R.id.refer_user2) {
            logger.info("Contact 2 clicked");
            contactPicker.onPositionSelected(2);
        } else if (v.getId() == R.id.refer_user3) {
            logger.info("Contact 3 clicked");
            contactPicker.onPositionSelected(3);
        }
    }

    private String toJsonArray(List<CallerContact> contacts) {
        logger.info("getJsonArray() invoked");
        Gson gson = new Gson();
        return gson.toJson(contacts, List.class);
    }

    private String toReferJson(List<CallerContact> contacts, CallerGroup2 price) {
        logger.info("getJsonArrayForRefer() invoked");
        List<ReferMember> referMembers = new ArrayList<>();
        // One entry is made per contact. Only the MSISDN differs between entries, so two contacts
        // give a two-element array with the same amount, tone id and pack name. An empty list
        // yields "[]".
        for (CallerContact contact : contacts) {
            ReferMember temp = new ReferMember();
            temp.setAmount(price.getStatus());
            temp.setToneId(getData().getCode());
            // Every entry gets the same fixed customerContent literal.
            temp.setCustomerContent("customerContent_temp");
            temp.setPackName(price.getReason());
            temp.setMsisdn(contact.getMsisdn());
            referMembers.add(temp);
        }
        Gson gson = new Gson();
        String json = gson.toJson(referMembers, List.class);
        logger.info("memberDetails : " + json);
        return json;
    }

    public void setReferNumber(String number, String name, int number_id) {
        // IDs other than 1, 2 or 3 match no case, so neither a field nor the view changes.
        switch (number_id) {
            case 1: {
                referNumber1 = number;
                ((ReferTuneView) getView()).setNumber(R.id.refer_number1, number);
                break;
            }
            case 2: {
                referNumber2 = number;
                ((ReferTuneView) getView()).setNumber(R.id.refer_number2, number);
                break;
            }
            case 3: {
                referNumber3 = number;
                ((ReferTuneView) getView()).setNumber(R.id.refer_number3, number);
                break;
            }
        }
    }

    public void setContactPicker(PositionListener contactPicker) {
        this.contactPicker = contactPicker;
    }
}
