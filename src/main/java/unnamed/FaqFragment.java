/*
 * Runs the FAQ screen. init7 attaches a FaqView and a FaqModel that reports back to this fragment,
 * shows a progress indicator and starts the load. Each result callback posts its UI work to the
 * MainActivity's UI thread. That work dismisses the indicator and then either shows the list or
 * shows a short toast with the failure description.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.talmedex.rbt.MainActivity;

public class FaqFragment extends ToolbarFragment<FaqData> implements Callback<FaqData> {

    private static final Logger log = Logger.getLogger(FaqFragment.class);

    public FaqFragment() {
        log.info("FAQFragment() invoked");
    }

    @Override
    public void init7(Context context, FaqData faqData) {
        log.info("init() invoked");
        // The super call comes first so the host and the view container exist before the view and
        // the presenter are added.
        super.init7(context, faqData);
        setScreen(AnalyticsScreen.FAQ);
        addView(new FaqView(context));
        addPresenter(new FaqModel(this, getHost()));

        // A count of 1 matches the single dismiss in each callback.
        getViewContract().getProgressBar().showWithCount(1);
        getPresenter().loadData(faqData);
    }

    @Override
    public void onSuccess(final FaqData faqData) {
        log.info("onSuccess() invoked");
        ((MainActivity) headerViewId).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                getViewContract().setData(faqData);
            }
        });
    }

    @Override
    public void onFailure(final FaqData task) {
        log.info("onFailure() invoked");
        ((MainActivity) headerViewId).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getViewContract().getProgressBar().dismiss();
                ToastHelper.showToast(getViewContract(), task.getDescription(), Toast.LENGTH_SHORT);
            }
        });
    }
}
