/*
 * Runs the share dialog for a tune or playlist held as a MenuItem. init picks the analytics
 * screen, shows a ShareTuneView and shows the WhatsApp button only when that app is installed.
 * onClick then hands shareData to a share handler or builds a text message for WhatsApp. shareData
 * is the item every share path reads, and updateData keeps it in step with the view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.talmedex.rbt.R;

public class SharePresenter extends BasePresenter<MenuItem> implements View.OnClickListener {

    private static final Logger log = Logger.getLogger(SharePresenter.class);
    private MenuItem shareData;
    private final String whatsAppPackage = "com.whatsapp";

    public SharePresenter(Context context,WishlistHost wishlistHost,MenuItem data) {
        super(context, null, wishlistHost, data);
        shareData = data;
        log.info("SetPlaylistPresenter() invoked");
    }

    private void updateShareType(){
        // A PLAYLIST feature counts as a playlist share; a null or any other feature counts as a
        // tune share.
        setAnalyticsScreen(getData().getFeature() != null && getData().getFeature() == AppScreen.PLAYLIST ? AnalyticsScreen.SHARE_PLAYLIST : AnalyticsScreen.SHARE_TUNE);
    }

    private void share(ToneShareHandler toneShareHandler){
        closeDialog();
        toneShareHandler.share(shareData);
    }

    private boolean isWhatsAppInstalled(){
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the return means it is installed.
            activity.getPackageManager().getPackageInfo(whatsAppPackage,PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            return false;
        }
    }

    private void shareToWhatsApp(){
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage limits ACTION_SEND to that app. The button that calls this is hidden by init
        // when the app is missing.
        intent.setPackage("com.whatsapp");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, buildShareText());
        activity.startActivity(intent);
    }

    private String buildShareText(){
        StringBuilder msg = new StringBuilder();
        String configMessage = null;
        AppScreen screen = (AppScreen) shareData.getFeature();
        // Picks the link by feature. A null feature means a tune, whose share URL has every "$"
        // replaced by the item code; a playlist does the same with the MC URL; SALATI uses its URL
        // as is.
        if (screen == null){
            AppConfig.ShareTarget target = AppConfig.ShareTarget.TUNE_SHARE_URL;
            configMessage = getHost().getSession().getAppConfig().getShareUrl(target).replace("$",shareData.getCode());
        } else if (screen.equals(AppScreen.SALATI)){
            configMessage = getHost().getSession().getAppConfig().getShareUrl(AppConfig.ShareTarget.SALATI_SHARE_URL);
        } else if (screen.equals(AppScreen.PLAYLIST)){
            AppConfig.ShareTarget target = AppConfig.ShareTarget.MC_SHARE_URL;
            configMessage = getHost().getSession().getAppConfig().getShareUrl(target).replace("$",shareData.getCode());
        }
        // The message order is share_text_1, url, share_text_3, title, share_text_2, a space, then
        // the link.
        msg.append(activity.getResources().getString(R.string.share_text_1));
        msg.append(shareData.getUrl())
        .append(activity.getResources().getString(R.string.share_text_3)).append(shareData.getTitle())
        .append(activity.getResources().getString(R.string.share_text_2)).append(" ").append(configMessage);
        return msg.toString();
    }


    @Override
    public void init(Context context, MenuItem data) {
        super.init(context, data);
        updateShareType();
        setView(new ShareTuneView(context));
        // The view is filled before the WhatsApp button is toggled, and the cast on the next line
        // relies on the ShareTuneView installed just above.
        getDialogView().setData(getData());
        ((ShareTuneView) getDialogView()).setWhatsAppVisible(isWhatsAppInstalled());
    }

    public void updateData(MenuItem data) {
        // Replaces shareData too, so later shares use the new item and not the one given to the
        // constructor.
        shareData = data;
        getDialogView().setData(data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_close) {
            log.info("Close button clicked");
            closeDialog();
        } else if (v.getId() == R.id.share_in_facebook) {
            log.info("fb share clicked");
            share(new ComposerTuneShare(activity, getHost()));
            // Logs the shared item as "url, title, code" after the share handler has been started.
            logEvent(AnalyticsEvent.SOCIAL_MEDIA_SHARE,AnalyticsEvent.FB_SHARE,new StringBuilder().append(shareData.getUrl()).append(", ").append(shareData.getTitle()).append(", ").append(shareData.getCode()).toString());
        } else if (v.getId() == R.id.share_in_instagram) {
            // Instagram sharing does nothing
        } else if (v.getId() == R.id.share_in_twitter) {
            log.info("twitter share clicked");
            share(new ToneShareSender(activity, getHost()));
            logEvent(AnalyticsEvent.SOCIAL_MEDIA_SHARE,AnalyticsEvent.TWITTER_SHARE,new StringBuilder().append(shareData.getUrl()).append(", ").append(shareData.getTitle()).append(", ").append(shareData.getCode()).toString());
        } else if (v.getId() == R.id.share_in_whatsapp) {
            log.info("whatsapp share clicked");
            // Unlike the Facebook and Twitter paths, this neither closes the dialog nor logs an
            // event.
            shareToWhatsApp();
        }
    }

}
