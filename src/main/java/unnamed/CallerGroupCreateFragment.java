/*
 * Form view for building or editing a caller group: a group-name field, a member name and number
 * entry pair, and a member list backed by an adapter that the presenter supplies. The presenter
 * routes the add, save and contact-icon clicks to itself through addHandler, then calls
 * validateInput, validateGroupName, addToList and getDataList on this view. Each validation method
 * reads its fields and marks or clears the error on their layouts. It returns null on failure, or
 * the passed-in group filled in on success. The adapter's item list is what the presenter
 * serialises and submits on save.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.talmedex.rbt.R;

import java.util.List;

public class CallerGroupCreateFragment extends CommonCoordinatorLayoutView {

    private static final Logger2 log = Logger2.forClass(CallerGroupCreateFragment.class);
    /**
     * Set only through setSubscriberListAdapter; every list operation here (add, remove, contains,
     * getDataList) goes through it, so calling any of them earlier throws a NullPointerException.
     */
    private SubscriberListAdapter subscriberAdapter;
    private ListView memberListView;

    public CallerGroupCreateFragment(Context context) {

        super(context);
        log.debug("CallerGroupUpdateFragment() invoked");
    }

    @Override
    public ViewData validateInput(ViewData getData) {

        return collectData((CallerGroup) getData);
    }

    /**
     * Returns null and flags the field when the name is empty or only whitespace. Otherwise it
     * clears the error and stores the untrimmed text, so "  Family " is kept with its spaces.
     */
    CallerGroup validateGroupName(CallerGroup callerGroup) {

        log.debug("validateGroupName() invoked");

        RelativeLayout groupNameRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_name_relative_layout);
        TextInputLayout groupNameInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.caller_group_name_layout1);
        EditText groupNameEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_name_edittext);

        //Input to validate
        String groupName = String.valueOf(groupNameEditText.getText());

        if(groupName.trim().length() == 0) {

            setLayoutFieldError(true, groupNameEditText, groupNameRelativeLayout, getResources().getString(R.string.EMPTY_MSG), groupNameInputLayout);
            return null;
        }

        else {

            setLayoutFieldError(false, groupNameEditText, groupNameRelativeLayout, null, groupNameInputLayout);
            callerGroup.setGroupName(groupName);
        }

        return callerGroup;
    }

    /**
     * pos is the adapter position passed to the presenter's onDeleteSubscriber; the contact object
     * itself is not used to find the row.
     */
    void removeFromList(int pos) {

        log.debug("removeFromList() invoked : ");
        subscriberAdapter.removeItem(pos);
    }


    @Override
    public void init(Context context, ViewData data) {

        init(context, (CallerGroup) data);
    }

    /**
     * Looks up memberListView, which setSubscriberListAdapter needs before it can attach an
     * adapter.
     */
    public void init(Context context, CallerGroup data) {

        super.init(context, data);

        memberListView = (ListView) getFragmentView().findViewById(R.id.create_group_member_list);
        TextInputLayout groupNameInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.caller_group_name_layout1);
        groupNameInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
        initViews();
        setHeaderImage(R.drawable.blacklist_header);
    }

    /**
     * The handler is cast to View.OnClickListener for the add button, save button and contact
     * icon, so a handler that does not implement it fails with ClassCastException.
     */
    @Override
    public void addHandler(CommonFragmentContract data) {

        super.addHandler(data);

        View button = getFragmentView().findViewById(R.id.caller_group_add_button);
        button.setOnClickListener((View.OnClickListener) data);

        button = getFragmentView().findViewById(R.id.caller_group_save_button);
        button.setOnClickListener((View.OnClickListener) data);

        View imageView = getFragmentView().findViewById(R.id.group_add_contact);
        imageView.setOnClickListener((View.OnClickListener) data);
    }

    /**
     * Clears both entry fields before adding so the form is ready for the next member. It does no
     * duplicate check itself; the presenter calls containsInList first.
     */
    void addToList(CallerContact contact) {

        log.debug("addToList() invoked : ");
        EditText memberNameEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_name_edittext);
        memberNameEditText.setText("");
        EditText memberNumberEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_number_edittext);
        memberNumberEditText.setText("");
        subscriberAdapter.addItem(contact);
    }

    void setHeaderText(String headerText) {

        getLayoutHeaderView().setText(headerText);
    }

    /**
     * Builds a CallerContact from the entry fields and sets it as the group's single member. The
     * checks run in order: empty number, then empty name, then number length against the
     * configured limit. The first failure returns null.
     */
    public CallerGroup collectData(CallerGroup subscriberInfo) {

        log.debug("getData() invoked");

        //Views to collect
        RelativeLayout memberMobileRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_member_number_relative_layout);
        RelativeLayout memberNameRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_member_name_relative_layout);
        EditText memberMobileEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_number_edittext);
        EditText memberNameEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_name_edittext);

        //Input to validate
        String mobileNumber = String.valueOf(memberMobileEditText.getText());
        String memberName = String.valueOf(memberNameEditText.getText());

        //Refining Strings
        mobileNumber = mobileNumber.replace(" ", "");
        mobileNumber = mobileNumber.replace("+", "");
        mobileNumber = mobileNumber.replace("-", "");

        //Constraints to conform
        int mobileMinLength = Integer.parseInt(context.getResources().getString(R.string.MEMBER_MOBILE_NUMBER_MAX_LENGTH));

        String errorMessage;

        // An empty number is reported before the name is looked at, so with both fields empty only
        // the number field shows an error.
        if (mobileNumber.trim().length() == 0)
            errorMessage = getResources().getString(R.string.EMPTY_MSG);

        else {

            if (memberName.trim().length() == 0) {

                // Returns without touching the number field's error state, so an error shown there
                // earlier stays visible.
                setFieldError(true, memberNameEditText, memberNameRelativeLayout, getResources().getString(R.string.EMPTY_MSG));
                return null;
            }

            else if (mobileNumber.trim().length() <= mobileMinLength) {

                // Accepted path: with a limit of 10, "98765 43210" strips to 10 digits and passes.
                // Eleven digits falls through to the length error below.
                setFieldError(false, memberNameEditText, memberNameRelativeLayout, null);
                setFieldError(false, memberMobileEditText, memberMobileRelativeLayout, null);

                CallerContact contact = new CallerContact();
                contact.setMsisdn(mobileNumber);
                contact.setName(memberName);

                subscriberInfo.setMember(contact);

                return subscriberInfo;
            }

            else
                errorMessage = getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH_MSG);
        }

        // Shared exit for the empty-number and too-long cases; both flag only the number field.
        setFieldError(true, memberMobileEditText, memberMobileRelativeLayout, errorMessage);
        return null;
    }

    /**
     * Uses List.contains, so whether two contacts match depends on how CallerContact defines
     * equals.
     */
    boolean containsInList(CallerContact subscriber) {

        log.debug("containsInList() invoked");
        return subscriberAdapter.getItems().contains(subscriber);
    }

    /**
     * Restores the plain background on all three field layouts; the presenter calls this just
     * before submitting a save.
     */
    public void resetFieldBackgrounds() {

        RelativeLayout memberMobileRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_member_number_relative_layout);
        RelativeLayout memberNameRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_member_name_relative_layout);
        RelativeLayout groupNameRelativeLayout = (RelativeLayout) getFragmentView().findViewById(R.id.caller_group_name_relative_layout);
        memberNameRelativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
        memberMobileRelativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
        groupNameRelativeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.lite_edit_text_bg));
    }

    @Override
    protected int getBodyLayoutId() {

        return R.layout.fragment_caller_group_create;
    }

    public List<CallerContact> getDataList() {

        return subscriberAdapter.getItems();
    }

    @Override
    public void setData(ViewData getData) {

        setData((CallerGroup) getData);
    }

    /**
     * Switches to the update header image and appends the group's existing members. The adapter is
     * not cleared first, so calling this twice lists members twice.
     */
    public void setData(CallerGroup callerGroup) {

        setHeaderImage(R.drawable.updategroup_header);
        subscriberAdapter.addItems(callerGroup.getMembers());
    }

    /**
     * Fills the entry fields from a picked contact without validating; the user still presses add,
     * which runs collectData. The msisdn is null when the picked contact had no phone number.
     */
    void setDataFromContacts(CallerGroup callerGroup) {

        log.debug("setDataFromContacts() invoked");
        log.debug("Name : " + callerGroup.getMember().getName());
        log.debug("Number : " + callerGroup.getMember().getMsisdn());

        EditText memberNumberEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_number_edittext);
        String formattedMsisdn = callerGroup.getMember().getMsisdn();
        memberNumberEditText.setText(formattedMsisdn);

        EditText memberNameEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_member_name_edittext);
        memberNameEditText.setText(callerGroup.getMember().getName());
    }

    /**
     * Prefills the name in update mode and applies the same floating-label style that init sets.
     */
    void setGroupName(String groupName) {

        EditText groupNameEditText = (EditText) getFragmentView().findViewById(R.id.caller_group_name_edittext);
        groupNameEditText.setText(groupName);
        TextInputLayout groupNameInputLayout = (TextInputLayout) getFragmentView().findViewById(R.id.caller_group_name_layout1);
        groupNameInputLayout.setHintTextAppearance(R.style.FoatingLabel_Success);
    }

    /**
     * Needs memberListView, which only init assigns.
     */
    public void setSubscriberListAdapter(SubscriberListAdapter subscriberListAdapter) {

        subscriberAdapter = subscriberListAdapter;
        memberListView.setAdapter(subscriberListAdapter);
    }
}
