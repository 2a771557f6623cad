// Stand-in for the Twitter kit's TweetComposer, obfuscated as btg in the code; written for this project.
// Showing it opens the web tweet composer with the text.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class btg {

    /** TweetComposer.Builder */
    public static class a {
        private final Context context;
        private String text;

        public a(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        /** text(String) */
        public a a(String text) {
            if (text == null) {
                throw new IllegalArgumentException("text must not be null.");
            }
            this.text = text;
            return this;
        }

        /** show() */
        public void d() {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(text == null ? "" : text)));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
