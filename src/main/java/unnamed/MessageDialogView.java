/*
 * Two-line message dialog with ok and close buttons. init binds both text views and the ok button
 * from the window, setData fills the lines from TextValue's description and text, and clicks go to
 * the presenter passed to addHandler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class MessageDialogView extends CommonDialogView<TextValue> {

    private static final Logger2 log = Logger2.forClass(MessageDialogView.class);
    private TextView description1;
    private TextView description2;
    private Button okButton;

    public MessageDialogView(Context c) {
        super(c);
    }

    @Override
    public void addHandler(CommonDialogContract c) {
        View closeButton = getWindow().findViewById(R.id.dialog_close);
        closeButton.setOnClickListener((View.OnClickListener)c);

        View okButton = getWindow().findViewById(R.id.dialog_ok);
        okButton.setOnClickListener((View.OnClickListener)c);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_delete;
    }

    @Override
    public void init(Context c, TextValue data) {
        super.init(c, data);
        // setData and setOkText use these fields, so they work only after init has run.
        description1 = (TextView) getWindow().findViewById(R.id.dialog_desc1);
        description2 = (TextView) getWindow().findViewById(R.id.dialog_desc2);
        okButton = (Button) getWindow().findViewById(R.id.dialog_ok);
    }

    @Override
    public void setData(TextValue data) {
        log.debug("setData() invoked");
        description1.setText(data.getDescription());
        description2.setText(data.getText());
    }

    @Override
    public TextValue getData(TextValue modelData) {
        // The dialog collects no input, so it never has data to return.
        return null;
    }

    void setOkText(String okText) {
        // Called by CommonDialogPresenter's four-argument showDialog to replace the ok caption.
        okButton.setText(okText);
    }
}
