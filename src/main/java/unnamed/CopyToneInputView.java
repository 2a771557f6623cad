/*
 * Form view where the user types a mobile number. initView sets the header and caches numberField.
 * addHandler wires the button, the user control and the editor action to the presenter's handler,
 * and adds focus and text listeners that keep the field starting with the
 * MOBILE_NUMBER_PREFIX_CODE string. setData shows a number in the field. validate strips the
 * prefix and separators, checks the length against resource limits, and returns a new CopyToneData
 * or null. addHandler and setData use numberField, so initView must run first.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class CopyToneInputView extends CommonCoordinatorLayoutView<CopyToneData> {

    private static final Logger2 logger = Logger2.forClass(CopyToneInputView.class);

    private EditText numberField;
    public CopyToneInputView(Context context) {
        super(context);
    }

    /**
     * Asks the system input method service to open the soft keyboard for the given field.
     */
    private void showKeyboard(EditText editText){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 20);
    }

    @Override
    protected void onReset() {

    }

    @Override
    public void initView(Context context, CopyToneData data) {
        logger.debug("init() invoked");
        super.initView(context, data);
        getLayoutHeaderView().setText(R.string.copy_tunes_header);
        ((TextInputLayout) getFragmentView().findViewById(R.id.copy_tone_text_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        ((TextInputLayout) getFragmentView().findViewById(R.id.copy_tone_text_input_layout)).setHintTextAppearance(R.style.FoatingLabel_Success);
        setHeaderImage(R.drawable.copytunes_header);
        // Cached here; addHandler and setData dereference it, so calling them before initView
        // throws NullPointerException.
        numberField = ((EditText) getFragmentView().findViewById(R.id.copy_tone_number));
    }

    @Override
    public void addHandler(CommonFragmentContract eventHandler) {
        logger.debug("addHandler() invoked");

        // The handler must implement both View.OnClickListener and
        // TextView.OnEditorActionListener, or these casts throw ClassCastException.
        getFragmentView().findViewById(R.id.copy_tone_button).setOnClickListener((View.OnClickListener) eventHandler);
        getFragmentView().findViewById(R.id.copy_tone_user).setOnClickListener((View.OnClickListener) eventHandler);
        ((EditText) getFragmentView().findViewById(R.id.copy_tone_number)).setOnEditorActionListener((TextView.OnEditorActionListener) eventHandler);
        // On gaining focus, a field that does not start with the prefix is replaced by the prefix
        // alone, with the cursor moved to the end and the keyboard shown.
        numberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    if(!numberField.getText().toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE)))
                    {
                        numberField.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
                        Selection.setSelection(numberField.getText(), numberField.getText().length());
                        showKeyboard(numberField);
                    }
                }
            }
        });

        numberField.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Any edit that breaks the prefix resets the field to just the prefix, dropping
                // what was typed. The setText call fires this watcher again, but the new text
                // starts with the prefix, so it stops after one more pass.
                if(!s.toString().startsWith(context.getString(R.string.MOBILE_NUMBER_PREFIX_CODE))){
                    numberField.setText(R.string.MOBILE_NUMBER_PREFIX_CODE);
                    Selection.setSelection(numberField.getText(), numberField.getText().length());

                }


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_copy_tone;
    }

    @Override
    public void setData(CopyToneData data) {
        logger.info("setData() invoked Number : "+data.getMsisdn());
        String number = data.getMsisdn();
        // The length check guarantees substring(0, 4) has four characters. If prefix_code appears
        // in those first four, its first match is removed; replaceFirst reads it as a regular
        // expression.
        if (number != null && number.length() > 3) {
            if (number.substring(0, 4).contains(context.getResources().getString(R.string.prefix_code)))
                number = number.replaceFirst(context.getResources().getString(R.string.prefix_code), "");
        }
        // Focusing first may trigger the focus listener. Once addHandler has run, clearing the
        // field fires the watcher, which puts the prefix back, so append adds the number after the
        // prefix.
        numberField.requestFocus();
        numberField.setText("");
        numberField.append(number);
    }

    @Override
    public CopyToneData validate(CopyToneData data) {
        logger.debug("getData() invoked");
        RelativeLayout rl = findViewById(R.id.copy_tone_relative_layout);
        TextInputLayout textInputLayout = ((TextInputLayout) getFragmentView().findViewById(R.id.copy_tone_text_input_layout));
        EditText editText = ((EditText) getFragmentView().findViewById(R.id.copy_tone_number));
        // All separators and every occurrence of the prefix are removed. For example, the prefix
        // followed by "50-123 4567" becomes "501234567", nine characters, which are then
        // length-checked.
        String number = String.valueOf(((EditText) getFragmentView().findViewById(R.id.copy_tone_number)).getText()).replace(context.getResources().getString(R.string.MOBILE_NUMBER_PREFIX_CODE), "").replace(" ", "").replace("+", "").replace("-", "");
        // Both limits are parsed from string resources; a non-numeric value throws
        // NumberFormatException.
        int maxLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MAX_LENGTH));
        int minLength = Integer.parseInt(context.getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH));
        // Checks run in order: empty, then too short, then too long. Each failure shows its
        // message and falls through to return null. Only the passing branch returns a new object,
        // and the data argument is never read.
        if (number.trim().length() == 0)
            showError(true, editText, rl, getResources().getString(R.string.EMPTY_MSG), textInputLayout);
        else if (number.length() < minLength)
            showError(true, editText, rl, getResources().getString(R.string.MOBILE_NUMBER_MIN_LENGTH_MSG), textInputLayout);
        else if (number.length() > maxLength)
            showError(true, editText, rl, getResources().getString(R.string.MOBILE_NUMBER_MAX_LENGTH_MSG), textInputLayout);
        else {
            showError(false, editText, rl, null, textInputLayout);
            CopyToneData copyToneData = new CopyToneData();
            copyToneData.setMsisdn(number);
            return copyToneData;
        }
        return null;
    }


}
