/*
 * Static splash view. init inflates fragment_splash_screen before super.init so that
 * getFragmentView can return it. No handlers are attached, getData returns null and setData
 * ignores its input, so the screen only displays its layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;

public class SplashView extends CommonFragmentView {

    private static final Logger2 log = Logger2.forClass(SplashView.class);

    private View splashView;

    public SplashView(Context context) {
        super(context);
        log.debug("SplashView() invoked");
    }


    @Override
    public void init(Context context, ViewData data) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        splashView = layoutInflater.inflate(R.layout.fragment_splash_screen, null);
        super.init(context, data);
    }

    @Override
    public ViewData getData(ViewData data) {
        return null;
    }

    @Override
    public void addHandler(CommonFragmentContract handler) {
    }


    @Override
    public View getFragmentView() {
        return splashView;
    }

    @Override
    public void setData(ViewData data) {
        // Not implemented
    }
}
