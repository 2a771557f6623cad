/*
 * Shares a tune through the Facebook ShareDialog as a link post. Its URL is the deep link and its
 * quote is the share text, both built by ShareHandlerBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class ComposerTuneShare extends ShareHandlerBase {

    private final static Logger2 logger = Logger2.forClass(ComposerTuneShare.class);

    public ComposerTuneShare(Context context, WishlistHost appConfig) {
        super(context, appConfig);
    }

    @Override
    public void share(MenuItem tune) {
        logger.debug("showComposer() invoked : ToneName : " + tune.getUrl());
        // The context must be an Activity for this cast to succeed.
        ShareDialog shareIntent = new ShareDialog((Activity) context);

        // When the dialog cannot show link content, the method returns without sharing or
        // reporting anything.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(buildDeepLink(tune))).setQuote(buildShareText(tune)).build();
            shareIntent.show(content);
        }
    }
}
