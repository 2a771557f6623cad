// Stand-in for the Facebook share SDK's ShareLinkContent, obfuscated as yz in the code; written for this project.
package unnamed;

import android.net.Uri;

public final class yz {
    final Uri contentUrl;
    final String quote;

    private yz(a builder) {
        contentUrl = builder.contentUrl;
        quote = builder.quote;
    }

    /** ShareLinkContent.Builder */
    public static final class a {
        private Uri contentUrl;
        private String quote;

        /** setContentUrl(Uri) */
        public a a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /** setQuote(String) */
        public a f(String quote) {
            this.quote = quote;
            return this;
        }

        /** build() */
        public yz a() {
            return new yz(this);
        }
    }
}
