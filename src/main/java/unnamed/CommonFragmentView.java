package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CommonFragmentView<T extends ViewData> extends BaseView<T> implements FragmentViewContract<T> {
    
    private static final Logger LOG = Logger.getLogger(CommonFragmentView.class);
    
    private Toolbar toolbar;
    
    public CommonFragmentView(Context context) {
        super(context);
        LOG.debug("CommonFragmentView() invoked");
        initFragmentView(context);
    }
    
    protected void addToolBar() {
        LOG.debug("addToolBar() invoked");
        this.addView(toolbar);
    }
    
    protected void initFragmentView(Context context) {
        LOG.debug("initFragmentView() invoked");
        toolbar = new Toolbar(context);
        toolbar.setTitle("Framework");
        toolbar.setId(new AtomicInteger(1002).get());
        ((BaseActivity)context).setSupportActionBar(toolbar);
        addToolBar();
        init(context, null);
    }
    
    @Override
    public void init(Context context, T data) {
        LOG.debug("init() invoked");
        LinearLayout.LayoutParams fragParam = new LinearLayout.LayoutParams(-1, -1);
        View fragmentView = getFragmentView();
        fragmentView.setLayoutParams(fragParam);
        this.addView(fragmentView);
    }
    
    public Toolbar getToolbar() {
        return toolbar;
    }
    
    public void setAccessPrivilege(T accessPrivilege) {
    
    }
}
