/*
 * Base for tone share handlers that builds the share URL and share message from the session's app
 * config. Both builders choose the URL by the tune's feature. No feature uses the tune share URL,
 * SALATI uses the Salati URL as is, and PLAYLIST uses the MC share URL. In the two templated URLs,
 * each "$" is replaced by the tune code.
 */
package unnamed;

import android.content.Context;

import com.talmedex.rbt.R;

import unnamed.AppConfig.ShareTarget;

abstract class ShareHandlerBase implements ToneShareHandler {

    private static final Logger2 logger = Logger2.forClass(ShareHandlerBase.class);

    protected Context context;

    private WishlistHost appConfig;

    ShareHandlerBase(Context context, WishlistHost appConfig) {

        this.context = context;

        this.appConfig = appConfig;
    }

    protected String buildShareText(MenuItem tune) {

        String shareUrl = null;
        AppScreen feature = (AppScreen) tune.getFeature();

        if (feature == null) {
            // String.replace swaps every literal "$": a template ending in "/$" with code "123"
            // ends in "/123".
            shareUrl = appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.TUNE_SHARE_URL).replace("$", tune.getCode());
        } else if (feature.equals(AppScreen.SALATI)) {

            shareUrl = appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.SALATI_SHARE_URL);
        } else if (feature.equals(AppScreen.PLAYLIST)) {

            shareUrl = appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.MC_SHARE_URL).replace("$", tune.getCode());
        }
        // For any other feature, shareUrl stays null and is concatenated as the text "null".
        return context.getResources().getString(R.string.share_text_1) + tune.getUrl() + context.getResources().getString(R.string.share_text_3) + tune.getTitle() + context.getResources().getString(R.string.share_text_2) + " " + shareUrl;
    }


    String buildDeepLink(MenuItem tune) {

        logger.debug("getDeepLinkUrl() invoked Feature: " + tune.getFeature());

        AppScreen feature = (AppScreen) tune.getFeature();

        if (feature == null) {
            return appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.TUNE_SHARE_URL).replace("$", tune.getCode());

        } else if (feature.equals(AppScreen.SALATI)) {
            return appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.SALATI_SHARE_URL);
        } else if (feature.equals(AppScreen.PLAYLIST)) {
            return appConfig.getSession().getAppConfig().getShareUrl(ShareTarget.MC_SHARE_URL).replace("$", tune.getCode());
        } else {
            // Callers get null for any feature other than none, SALATI or PLAYLIST.
            return null;
        }
    }
}
