/*
 * The dialog for referring a tune to up to three friends. setData shows the tune,
 * bindClickListeners sends the confirm, close and three pick buttons to the controller, and
 * setNumber fills a field from a picked number. getSelection checks the typed numbers and gathers
 * them into a CallerGroup2 of contacts. showErrors places a server refusal back on the fields it
 * names. Length limits and messages come from string resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

import java.util.ArrayList;
import java.util.List;

/** The tell-a-friend dialog: the tune, up to three friends' numbers (typed or picked) and the refer button. */
public class ReferTuneView extends CommonDialogView<CallerGroup2> {

    /**
     * These are the number fields in order. showErrors indexes this array by the last digit of a
     * field name, so position n-1 holds field n.
     */
    private static final int[] NUMBERS = {R.id.refer_number1, R.id.refer_number2, R.id.refer_number3};

    public ReferTuneView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refer_tune;
    }

    @Override
    public void bindClickListeners(CommonDialogContract<CallerGroup2> controller) {
        // All five buttons use the controller, cast to a click listener, as their single listener.
        for (int id : new int[]{R.id.refer_confirm, R.id.refer_close, R.id.refer_user1, R.id.refer_user2, R.id.refer_user3}) {
            findViewById(id).setOnClickListener((View.OnClickListener) controller);
        }
    }

    @Override
    public void setData(CallerGroup2 tone) {
        ((TextView) findViewById(R.id.refer_tune_title1)).setText(tone.getLabel());
        ((TextView) findViewById(R.id.refer_tune_title2)).setText(tone.getTitle());
        ImageLoader.getInstance().loadPlaceholderImage((ImageView) findViewById(R.id.refer_tune_image), tone.getKey());
    }

    public void setNumber(int fieldId, String number) {
        String prefix = context.getString(R.string.prefix_code);
        // The prefix is removed only when it appears within the first four characters, and the
        // length check above 3 keeps substring(0, 4) in range.
        if (number.length() > 3 && number.substring(0, 4).contains(prefix)) {
            number = number.replaceFirst(prefix, "");
        }
        ((EditText) findViewById(fieldId)).setText(number.replace("+", "").replace(" ", "").replace("-", ""));
    }

    /** The friends' numbers as contacts, or null (with the fields marked) when one is not a valid other number. */
    @Override
    public CallerGroup2 getSelection(CallerGroup2 own) {
        // The length limits are string resources, parsed into integers on every call.
        int min = Integer.parseInt(context.getString(R.string.MOBILE_NUMBER_MIN_LENGTH));
        int max = Integer.parseInt(context.getString(R.string.MOBILE_NUMBER_MAX_LENGTH));
        // A typed number that is a suffix of the caller's own counts as the same number: with own
        // 447700900123, typing 7700900123 is refused.
        String self = own.getPrimaryContact().getMsisdn();
        List<CallerContact> contacts = new ArrayList<>();
        boolean valid = true;
        for (int id : NUMBERS) {
            EditText field = findViewById(id);
            // Non-digits are removed before the checks, so 770-090 0123 is tested as 7700900123.
            String number = field.getText().toString().replaceAll("[^0-9]", "");
            String error = null;
            // An empty field is skipped without its mark being set or cleared, so a blank field
            // never blocks the result.
            if (number.isEmpty()) {
                continue;
            } else if (number.length() < min) {
                error = context.getString(R.string.MOBILE_NUMBER_MIN_LENGTH_MSG);
            } else if (number.length() > max) {
                error = context.getString(R.string.MOBILE_NUMBER_MAX_LENGTH_MSG);
            } else if (self != null && self.endsWith(number)) {
                error = context.getString(R.string.refer_same_number_alert);
            } else {
                CallerContact contact = new CallerContact();
                contact.setMsisdn(number);
                contacts.add(contact);
            }
            // Each checked field is marked or cleared, and valid stays false after any failure, so
            // every field is checked and marked in one pass.
            showValidation(error != null, field, null, error, null);
            valid &= error == null;
        }
        // When every field is empty, only the first field shows the empty message.
        if (contacts.isEmpty() && valid) {
            showValidation(true, (EditText) findViewById(NUMBERS[0]), null, context.getString(R.string.EMPTY_MSG), null);
            return null;
        }
        // A single invalid field gives null, even when the other numbers passed.
        if (!valid) {
            return null;
        }
        CallerGroup2 selection = new CallerGroup2();
        selection.setContacts(contacts);
        return selection;
    }

    /** The server's refusal: on the numbers it names (REFER_NUMBER_n), else as a message. */
    public void showErrors(String description, AppScreen[] fields) {
        // When no fields are named, the description is shown as a short toast instead.
        if (fields == null || fields.length == 0) {
            showToastMsg(description, android.widget.Toast.LENGTH_SHORT);
            return;
        }
        for (AppScreen field : fields) {
            // The index is the last character of the enum name minus one, so REFER_NUMBER_2 marks
            // NUMBERS[1]. Field names must end in a digit from 1 to 3.
            int index = Integer.parseInt(field.name().substring(field.name().length() - 1)) - 1;
            showValidation(true, (EditText) findViewById(NUMBERS[index]), null, description, null);
        }
    }
}
