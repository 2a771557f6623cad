/*
 * Settings screen where the user picks who a scheduled rule applies to: all callers, a named
 * group, or one specific number. addHandler routes every tappable field to one handler.
 * toggleViewBasedOnSelection shows and clears the fields for the chosen option. toData reads the
 * checked radio button, checks the related field and writes the caller type plus a group profile
 * or a number channel into the rule. When input is invalid, toData marks the field and returns
 * null. setGroupName and setSpecialCallerName let the controller fill those fields from outside.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.talmedex.rbt.MainActivity;

import java.util.List;

/**
 * Caller Tunes Settings View
 */
public class CallerTunesView extends SettingsView<ScheduledCallRule> {

    private static final Logger2 LOG = Logger2.forClass(CallerTunesView.class);

    /**
     * Used only in toData to read the user's own MSISDN, so a number equal to part of it is
     * refused.
     */
    private WishlistHost userSession;

    /**
     * Assigned in init, so toData must not run before init.
     */
    private RadioGroup optionsRadioGroup;

    public CallerTunesView(Context context, WishlistHost userSession) {

        super(context);

        this.userSession = userSession;

        LOG.debug("CallerTunesView() invoked");
    }

    @Override
    protected int getBodyLayoutId() {
        return  com.talmedex.rbt.R.layout.fragment_settings_caller_tunes;
    }

    @Override
    protected void reset() {}

    @Override
    public void init(Context context, ScheduledCallRule data) {

        super.init(context, data);

        // floating label style
        TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_text_layout);
        label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

        // hide cursor
        ((EditText)getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setCursorVisible(false);

        // pan the layout when the keyboard opens
        ((MainActivity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // caller options
        optionsRadioGroup = (RadioGroup) getFragmentView().findViewById(com.talmedex.rbt.R.id.settings_options_radiogroup);
    }

    /**
     * Prepare callback handler with view
     */
    @Override
    public void addHandler(CommonFragmentContract<ScheduledCallRule> handler) {

        LOG.info("addHandler() invoked");

        // prepare and register callback handler with view
        View confirmButton = getFragmentView().findViewById(com.talmedex.rbt.R.id.settings_caller_confirm_button);
        // The handler must implement both View.OnClickListener and View.OnTouchListener, or these
        // casts throw ClassCastException.
        confirmButton.setOnClickListener((View.OnClickListener) handler);

        // register with view
        getFragmentView().findViewById(com.talmedex.rbt.R.id.all_callers).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(com.talmedex.rbt.R.id.callers_group).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(com.talmedex.rbt.R.id.specific_callers).setOnClickListener((View.OnClickListener) handler);
        getFragmentView().findViewById(com.talmedex.rbt.R.id.create_group).setOnClickListener((View.OnClickListener) handler);
        // The group name field gets a touch listener instead of a click listener, so tapping it
        // goes to the handler's onTouch.
        getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name).setOnTouchListener((View.OnTouchListener) handler);
        getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_contacts).setOnClickListener((View.OnClickListener) handler);
    }

    @Override
    public void setData(ScheduledCallRule data) {

        super.setData(data);
    }

    /***
     * Get data from caller screens.
     */
    @Override
    public ScheduledCallRule toData(ScheduledCallRule data) {

        LOG.info("getData() invoked");

        // getCheckedRadioButtonId returns -1 when nothing is checked. In that case no case below
        // matches and the rule is returned unchanged.
        int radioId = optionsRadioGroup.getCheckedRadioButtonId();

        switch (radioId) {

            // R.id values are used as switch labels, so they must be compile-time constants in
            // this module.
            case com.talmedex.rbt.R.id.callers_group: {

               // group name field
               EditText editCallerGroup = (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name);

               // if group name is missing
               if(editCallerGroup.getText().length() == 0) {

                   // The group field is marked in error and null signals the caller to stay on the
                   // screen.
                   setErrorState(true, (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name), (RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_relative_layout), getResources().getString(com.talmedex.rbt.R.string.EMPTY_MSG), (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_text_layout));

                   return null;
               }
               else {

                    // Only the group's name is set on the new profile. Its id and members are left
                    // unset here.
                    data.setCallerType(ScheduledCallRule.CallerType.GROUP);

                    CallerGroup callerGroup = new CallerGroup();

                    callerGroup.setName(((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).getText().toString());

                    data.setProfile(callerGroup);
               }

               break;
            }

            case com.talmedex.rbt.R.id.specific_callers: {

                // Spaces, plus signs and hyphens are stripped before the length check. For
                // example, "+12 345-678" becomes "12345678", which is 8 characters. Other
                // characters, such as brackets, stay in the string.
                String number = ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number)).getText().toString().replace(" ", "").replace("+", "").replace("-","");

                // Both bounds are parsed from string resources on every call. A non-numeric
                // resource value throws NumberFormatException here.
                int mobNumber_MAX_LENGTH = Integer.parseInt(context.getResources().getString(com.talmedex.rbt.R.string.MOBILE_NUMBER_MAX_LENGTH));
                int mobNumber_MIN_LENGTH = Integer.parseInt(context.getResources().getString(com.talmedex.rbt.R.string.MOBILE_NUMBER_MIN_LENGTH));

                // Both bounds are inclusive. With a minimum of 9, the 8-character "12345678" fails
                // and falls to the else branch.
                if (number.trim().length() != 0 && (number.length() >= mobNumber_MIN_LENGTH && number.length() <= mobNumber_MAX_LENGTH)) {

                    // This is a substring test, so any entry that appears inside the user's own
                    // MSISDN is refused, not only an exact match.
                    if (userSession.getSession().getUserSettings().getMsisdn().contains(number)) {

                        setAlertState(true, (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number), (RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_relative_layout), context.getString(com.talmedex.rbt.R.string.own_number_alert), (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_text_layout));

                        return null;

                    } else {

                        // The cleaned digits are stored as the channel code, not as a profile.
                        data.setCallerType(ScheduledCallRule.CallerType.SPECIAL_CALLERS);

                        ChannelInfo channelInfo = new ChannelInfo();

                        channelInfo.setCode(number);

                        data.setChannel(channelInfo);
                    }
                }
                else {

                   // An empty entry and an entry of the wrong length both show the same
                   // minimum-length message.
                   setAlertState(true, (EditText)getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number), (RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_relative_layout), getResources().getString(com.talmedex.rbt.R.string.MOBILE_NUMBER_MIN_LENGTH_MSG), (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_text_layout));

                   return null;
                }

                break;
            }

            case com.talmedex.rbt.R.id.all_callers: {

                // Only the type changes. Any profile or channel already on the rule is left as it
                // was.
                data.setCallerType(ScheduledCallRule.CallerType.ALL_CALLERS);

                break;
            }
        }

        // The same rule object that came in is returned, now mutated, for the all-callers and
        // valid cases.
        return data;
    }

    /**
     * Collects the names of the given groups.
     */
    public String[] getGroupNames(List<CallerGroup> list) {

        // Names keep the list's order. An empty list yields an empty array.
        String[] groupNames = new String[list.size()];

        for(int index = 0; index <list.size(); index++)
            groupNames[index] = list.get(index).getName();

        return groupNames;
    }

    /**
     * To set prepared group names
     */
    public void setGroupName(String name) {

        // label hint text changed
        TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_text_layout);
        label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

        // visible group name container
        getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_relative_layout).setBackground(ContextCompat.getDrawable(this.context, com.talmedex.rbt.R.drawable.edit_text_profile));
        // Restores the enabled look that the all-callers and special-caller branches of
        // toggleViewBasedOnSelection grey out, and shows the arrow again.
        getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name).setBackgroundColor(Color.WHITE);
        getFragmentView().findViewById(com.talmedex.rbt.R.id.group_arrow).setVisibility(View.VISIBLE);

        ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setText(name);
    }

    // to set the name of the caller
    public void setSpecialCallerName(String name) {

        ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number)).setText(name);
    }

    // shows the fields for the selected caller option
    public void toggleViewBasedOnSelection(AppScreen mode) {

        LOG.debug("toggleViewBasedOnSelection() invoked: " + mode);

        // Every switch clears the error state on the special-caller number field, whichever mode
        // is chosen.
        setErrorState(false, (EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number), (RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_relative_layout), getResources().getString(com.talmedex.rbt.R.string.EMPTY_MSG), (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_text_layout));

        // for all callers
        if (mode == AppScreen.ALL_CALLERS) {

            // All-callers hides both inputs and empties their text, so toData never sees a
            // leftover group name or number.
            getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_linear_layout).setVisibility(View.GONE);

            // reset label hint style
            TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_text_layout);
            label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

            ((RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_relative_layout)).setBackground(ContextCompat.getDrawable(this.context, com.talmedex.rbt.R.drawable.edit_text_enabled_bg_disabled));

            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setBackgroundColor(ContextCompat.getColor(this.context, com.talmedex.rbt.R.color.color_dark_grey));
            ((ImageView) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_arrow)).setVisibility(View.GONE);
            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setText("");
            getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_linear_layout).setVisibility(View.GONE);
            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number)).setText("");
            ((TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_text_layout)).setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);
        }

        // for group callers
        else if (mode == AppScreen.GROUP_CALLERS) {

            // Group mode empties only the special-caller number. Any group name already entered is
            // kept.
            getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_linear_layout).setVisibility(View.VISIBLE);
            getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_linear_layout).setVisibility(View.GONE);
            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_number)).setText("");
            ((TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_text_layout)).setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);
        }

        // for special callers
        else {

            // This branch handles every mode other than ALL_CALLERS and GROUP_CALLERS. It greys
            // out and empties the group field and shows the number field.
            getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_linear_layout).setVisibility(View.GONE);

            // reset label hint style
            TextInputLayout label = (TextInputLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_text_layout);
            label.setHintTextAppearance(com.talmedex.rbt.R.style.FoatingLabel_Success);

            ((RelativeLayout) getFragmentView().findViewById(com.talmedex.rbt.R.id.groups_relative_layout)).setBackground(ContextCompat.getDrawable(this.context, com.talmedex.rbt.R.drawable.edit_text_enabled_bg_disabled));

            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setBackgroundColor(ContextCompat.getColor(this.context, com.talmedex.rbt.R.color.color_dark_grey));
            ((ImageView) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_arrow)).setVisibility(View.GONE);
            ((EditText) getFragmentView().findViewById(com.talmedex.rbt.R.id.group_name)).setText("");
            getFragmentView().findViewById(com.talmedex.rbt.R.id.special_caller_linear_layout).setVisibility(View.VISIBLE);
        }
    }
}
