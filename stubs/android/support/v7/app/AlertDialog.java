// Stand-in for the Android Support Library's AlertDialog (android.support.v7.app), written for this project.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Extends the framework android.app.AlertDialog, whereas the library's class extends
 * AppCompatDialog, so it has no AppCompat dialog styling or behavior.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context zzContext;
        private CharSequence zzTitle;
        private boolean zzCancelable = true;
        private CharSequence[] zzItems;
        private DialogInterface.OnClickListener zzItemListener;

        public Builder(Context context) {
            zzContext = context;
        }

        public Builder setTitle(CharSequence title) {
            zzTitle = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            zzCancelable = cancelable;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            zzItems = items;
            zzItemListener = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(zzContext);
            if (zzTitle != null) {
                dialog.setTitle(zzTitle);
            }
            dialog.setCancelable(zzCancelable);
            if (zzItems != null) {
                ListView list = new ListView(zzContext);
                list.setAdapter(new ArrayAdapter<>(zzContext, android.R.layout.simple_list_item_1, zzItems));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (zzItemListener != null) {
                            zzItemListener.onClick(dialog, position);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
