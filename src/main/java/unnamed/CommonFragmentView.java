/*
 * Base layout for a fragment's view: construction adds a toolbar, makes it the activity's action
 * bar, then runs init. onInit appends the subclass's fragment view at full size and calls onSetup.
 * Handlers reach the view through a chain of addHandler methods that ends in an empty
 * addHandler(ClickHandler) for subclasses to override.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CommonFragmentView<T extends ViewData> extends BaseView<T> implements Presenter<T> {
    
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
        toolbar.setId(1002);
        ((BaseActivity)context).setSupportActionBar(toolbar);
        addToolBar();
        // This runs inside the superclass constructor, so fields a subclass sets in init keep
        // their values only if they have no initializers.
        init(context, null);
    }
    
    @Override
    public void init(Context context, T data) {
        init7(context, data);
    }

    /** The end of init (after the view's own init under any of its names): puts the view's layout in. */
    @Override
    public void onInit(Context context, T data) {
        LOG.debug("init() invoked");
        LinearLayout.LayoutParams fragParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        View fragmentView = getFragmentView();
        fragmentView.setLayoutParams(fragParam);
        this.addView(fragmentView);
        onSetup();
    }

    @Override
    public void addHandler(CommonFragmentContract<T> handler) {
        addHandler2(handler);
    }

    public void addHandler2(CommonFragmentContract<T> handler) {
        addHandler4(handler);
    }

    public void addHandler4(CommonFragmentContract<T> handler) {
        addHandler8(handler);
    }

    public void addHandler8(CommonFragmentContract<T> handler) {
        addClickHandler(handler);
    }

    public void addClickHandler(ClickHandler<T> handler) {
        // The argument's static type is ClickHandler, so this picks the overload below rather than
        // restarting the chain.
        addHandler(handler);
    }

    public void addHandler(ClickHandler<T> handler) {
    }
    
    public Toolbar getToolbar() {
        return toolbar;
    }
    
    public void setAccessPrivilege(T accessPrivilege) {
    
    }
}
