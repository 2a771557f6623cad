/*
 * Web-based view behind the About screen. initView inflates the layout and finds its WebView, and
 * setUpWebView configures that WebView, loads the given URL and dismisses the shared progress bar
 * when loading finishes. getData returns its input unchanged, and setData and addHandler do
 * nothing beyond logging.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talmedex.rbt.R;

public class AboutView extends CommonFragmentView<AboutData> {
    private static final Logger LOG = Logger.getLogger(AboutView.class);
    public WebView webView;
    private View rootView;

    public AboutView(Context context) {
        super(context);
    }

    @Override
    public AboutData getData(AboutData model) {
        LOG.debug("getData() invoked");
        return model;
    }

    @Override
    public void initView(Context context, AboutData aboutModel) {
        LOG.debug("init() invoked");

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // rootView has to be inflated before the WebView lookup below, because getFragmentView
        // returns this field.
        rootView = inflater.inflate(R.layout.fragment_about_the_app, null);
        super.initView(context, aboutModel);

        webView = (WebView) getFragmentView().findViewById(R.id.webview);

    }

    @Override
    public void addHandler(CommonFragmentContract<AboutData> handler) {
        LOG.debug("addHandler() invoked");

    }

    @Override
    public void setData(AboutData data) {


    }

    @Override
    public android.view.View getFragmentView() {
        return rootView;
    }

    /**
     * webView is assigned only in initView, so initView must run first or these calls throw a
     * NullPointerException.
     */
    void setUpWebView(String aboutAppUrl) {
        LOG.info("setUpWebView() invoked url : " + aboutAppUrl);

        LOG.info("aboutAppUrl : " + aboutAppUrl);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // The client is installed before loadUrl, so onPageFinished fires for this load and closes
        // the progress bar.
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        getProgressBar().dismiss();
                    }
                }
        );
        webView.loadUrl(aboutAppUrl);
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // 1024 * 1024 * 8 = 8,388,608 bytes, or 8 MiB, for the application cache.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setAppCachePath("/data/data/com.talmedex.rbt.EtisalatApp/cache");
        webView.getSettings().setAppCacheEnabled(true);
    }
}
