/*
 * Shares a tune on Twitter by opening TweetComposer prefilled with the share text from
 * ShareHandlerBase.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

public class ToneShareSender extends ShareHandlerBase {

    private final static Logger2 logger = Logger2.forClass(ToneShareSender.class);

    public ToneShareSender(Context context, WishlistHost appConfig) {
        super(context, appConfig);
    }

    @Override
    public void share(MenuItem tune) {
        try {
            new TweetComposer.Builder(context)
                    .text(buildShareText(tune)).show();

        } catch (Exception e) {
            // Any exception is caught and logged with the same fixed message, whatever its type.
            e.printStackTrace();
            Log.e("ccc", "MalformedURLException");
        }
    }
}
