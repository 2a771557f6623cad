/*
 * Presents the blacklist screen: number and name input fields, the member list, and an empty-list
 * message that takes the list's place. The controller reads validated input through getData, fills
 * the fields from a picked contact through setData, and drives the list through setDataList,
 * addToList and removeFromList. These keep the list and the empty message in step with the
 * adapter's item count. addHandler routes button clicks and keyboard Done actions back to the
 * controller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class BlacklistView extends CommonCoordinatorLayoutView<ServiceRequest> {

    private static final Logger2 log = Logger2.forClass(BlacklistView.class);
    private ListView listView;
    private EditText numberField, nameField;
    private SubscriberListAdapter adapter;

    public BlacklistView(Context activity) {
        super(activity);
        log.debug("BlacklistView() invoked");
    }

    @Override
    public void init(Context context, ServiceRequest parameters) {

        super.init(context, parameters);
        // The fields are looked up here, so setAdapter, setData and the list methods need init to
        // have run first.
        listView = (ListView) getFragmentView().findViewById(R.id.blacklist_number_list);
        numberField = (EditText) getFragmentView().findViewById(R.id.blacklist_number_edittext);
        nameField = (EditText) getFragmentView().findViewById(R.id.blacklist_name_edittext);
        disableAppBarScrollFlags();
        getLayoutHeaderView().setText(R.string.blacklist_header);
        setHeaderImage(R.drawable.blacklist_header);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_blacklist;
    }

    /**
     * Copies the request's contact into the input fields; the request must carry a contact.
     */
    @Override
    public void setData(ServiceRequest data) {

        log.debug("setData() invoked");
        log.debug("Name : " + data.getContact().getName());
        log.debug("Number : " + data.getContact().getMsisdn());
        nameField.setText(data.getContact().getName());
        numberField.setText(data.getContact().getMsisdn());
    }

    /**
     * Returns the passed request with a new contact set, or null after marking the failing field.
     * Spaces, plus signs and hyphens are removed from the number first, so "+94 77-123" becomes
     * "9477123". The checks run in order: empty number, empty name, then the cleaned length
     * against the MEMBER_MOBILE_NUMBER_MAX_LENGTH resource.
     */
    @Override
    public ServiceRequest getData(ServiceRequest response) {

        log.debug("getData() invoked");
        RelativeLayout numberLayout = (RelativeLayout) getFragmentView().findViewById(R.id.blacklist_number_relative_layout);
        RelativeLayout nameLayout = (RelativeLayout) getFragmentView().findViewById(R.id.blacklist_name_relative_layout);
        String number = String.valueOf(numberField.getText());
        String name = String.valueOf(nameField.getText());
        String mobileNumber = number.replace(" ", "").replace("+", "").replace("-", "");
        // The resource string must parse as an integer, or parseInt throws.
        int maxLenghtOfNo = Integer.parseInt(lifecycleProvider.getResources().getString(R.string.MEMBER_MOBILE_NUMBER_MAX_LENGTH));
        String errorMsg;

        if (mobileNumber.trim().length() == 0) {
            errorMsg = getResources().getString(R.string.EMPTY_MSG);
            showFieldError(true, numberField, numberLayout, errorMsg);
            return null;
        } else if (name.trim().length() == 0) {
            errorMsg = getResources().getString(R.string.EMPTY_MSG);
            showFieldError(true, nameField, nameLayout, errorMsg);
            return null;
        } else if (mobileNumber.trim().length() <= maxLenghtOfNo) {
            // Both error markers are cleared before the contact is built, so errors left by an
            // earlier attempt disappear.
            showFieldError(false, nameField, nameLayout, null);
            showFieldError(false, numberField, numberLayout, null);
            CallerContact contact = new CallerContact();
            contact.setMsisdn(mobileNumber);
            contact.setName(name);
            response.setContact(contact);
            return response;
        } else {
            // A cleaned number longer than the maximum ends up here.
            errorMsg = getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH_MSG);
            showFieldError(true, numberField, numberLayout, errorMsg);
            return null;
        }
    }

    /**
     * The casts assume the contract implements both View.OnClickListener and
     * TextView.OnEditorActionListener, as BlacklistController does; numberField and nameField must
     * already be set by init.
     */
    @Override
    public void addHandler(CommonFragmentContract<ServiceRequest> contract) {

        super.addHandler(contract);
        View addButton = getFragmentView().findViewById(R.id.blacklist_member_add_button);
        addButton.setOnClickListener((View.OnClickListener) contract);
        getFragmentView().findViewById(R.id.blacklist_contacts_click).setOnClickListener((View.OnClickListener) contract);
        numberField.setOnEditorActionListener((TextView.OnEditorActionListener) contract);
        nameField.setOnEditorActionListener((TextView.OnEditorActionListener) contract);
    }

    public void setAdapter(SubscriberListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    /**
     * Adds the fetched contacts if there are any, otherwise shows the empty message; this path
     * does not call showList.
     */
    void setDataList(ServiceRequest response) {

        if (response.getContacts().size() > 0) {
            adapter.addItems(response.getContacts());
        } else {
            showEmptyMessage();
        }
    }

    /**
     * After a successful add, clears the inputs, appends the contact and switches from the empty
     * message back to the list.
     */
    void addToList(CallerContact data) {

        log.debug("addToList() invoked : " + adapter.getItems().size());
        clearInputs();
        adapter.addItem(data);
        if (adapter.getItems().size() > 0) {
            showList();
        }
    }

    void removeFromList(int position) {

        log.debug("position : " + position);
        log.debug("addToList() invoked : " + adapter.getItems().size());
        adapter.removeItem(position);
        // Removing the last member brings back the empty message.
        if (adapter.getItems().size() == 0)
            showEmptyMessage();
    }

    /**
     * Hides the list and shows the no-data layout with the blacklist's own text.
     */
    void showEmptyMessage() {
        listView.setVisibility(View.GONE);
        getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.VISIBLE);
        TextView textView = (TextView) getFragmentView().findViewById(R.id.data_unavailable_msg);
        textView.setText(lifecycleProvider.getString(R.string.no_blacklist_found));
    }

    void showList() {
        listView.setVisibility(View.VISIBLE);
        getFragmentView().findViewById(R.id.no_data_msg_ll).setVisibility(View.GONE);
    }

    /**
     * Used for Done on the number field: moves focus to the name field and asks for the soft
     * keyboard there.
     */
    void focusNameField() {
        nameField.requestFocus();
        showKeyboard(nameField);
    }

    private void showKeyboard(View view) {
        ((InputMethodManager) lifecycleProvider.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Looks the two input fields up again by id, so the same views as numberField and nameField
     * are cleared.
     */
    private void clearInputs() {
        final EditText mobileNumber = (EditText) getFragmentView().findViewById(R.id.blacklist_number_edittext);
        mobileNumber.setText("");
        final EditText nickName = (EditText) getFragmentView().findViewById(R.id.blacklist_name_edittext);
        nickName.setText("");
    }
}
