// Stand-in for the Facebook share SDK's ShareDialog, obfuscated as zr in the code; written for this project.
// Showing it starts a plain text share (ACTION_SEND) of the quote and link.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class zr {
    private final Activity activity;

    public zr(Activity activity) {
        this.activity = activity;
    }

    /** canShow(Class) */
    public static boolean a(Class<?> contentType) {
        return contentType == yz.class;
    }

    /** show(ShareContent) */
    public void a(yz content) {
        StringBuilder text = new StringBuilder(content.quote == null ? "" : content.quote);
        if (content.contentUrl != null) {
            text.append(text.length() > 0 ? "\n" : "").append(content.contentUrl);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
    }
}
