package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public class ComposerTuneShare extends ShareHandlerBase {

    private final static Logger2 logger = Logger2.forClass(ComposerTuneShare.class);

    public ComposerTuneShare(Context context, WishlistHost appConfig) {
        super(context, appConfig);
    }

    @Override
    public void share(MenuItem tune) {
        logger.debug("showComposer() invoked : ToneName : " + tune.getUrl());
        zr shareIntent = new zr((Activity) context);

        if (zr.a(yz.class)) {
            yz content = new yz.a().a(Uri.parse(buildDeepLink(tune))).f(buildShareText(tune)).a();
            shareIntent.a(content);
        }
    }
}
