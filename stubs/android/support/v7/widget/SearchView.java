// Stand-in for the Android Support Library's SearchView (android.support.v7.widget), written for this project.
// A search icon (id search_mag_icon when the app defines it) and a text field.
package android.support.v7.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal row holding a search icon and a single-line text field, reporting edits and editor
 * actions to the listener. Unlike the library's SearchView, it submits empty or blank queries too,
 * and it ignores the listener's return value.
 */
public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText zzText;
    private OnQueryTextListener zzListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        int iconId = getResources().getIdentifier("search_mag_icon", "id", context.getPackageName());
        if (iconId != 0) {
            icon.setId(iconId);
        }
        addView(icon);
        zzText = new EditText(context);
        zzText.setSingleLine();
        zzText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(zzText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        zzText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (zzListener != null) {
                    zzListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        zzText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                zzSubmit();
                return true;
            }
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        zzListener = listener;
    }

    public CharSequence getQuery() {
        return zzText.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        zzText.setText(query);
        if (submit) {
            zzSubmit();
        }
    }

    private void zzSubmit() {
        if (zzListener != null) {
            zzListener.onQueryTextSubmit(zzText.getText().toString());
        }
    }
}
