/*
 * Base row view with empty defaults. initView stores the context and then runs init23, init35 and
 * init39 in turn; bindData runs setData and then setData5. A subclass that overrides initView or
 * bindData without calling super skips that chain.
 */
package unnamed;

import android.content.Context;

public abstract class ListItemViewBase<T extends ViewData> implements ListItemView<T> {

    private static final Logger LOG = Logger.getLogger(ListItemViewBase.class);

    protected Context context;



    public ListItemViewBase() {

        LOG.debug("FWBaseAdapterView() invoked");
    }


    @Override
    public T getItemAt(T data) {

        return null;
    }


    @Override
    public void onMessage(String message, int type) {

    }


    @Override
    public void setData(T data) {


    }



    @Override
    public void initView(Context cntxt, T data) {

        // Subclasses inflate with this context in createView, so initView must come first.
        context = cntxt;
        init23(cntxt, data);
    }

    // Other names item views override for init and bindData.
    public void init23(Context context, T data) {
        init35(context, data);
    }

    public void init35(Context context, T data) {
        init39(context, data);
    }

    public void init39(Context context, T data) {
    }

    @Override
    public void bindData(int position, T data) {
        setData(position, data);
    }

    public void setData(int position, T data) {
        setData5(position, data);
    }

    public void setData5(int position, T data) {
    }


    @Override
    public ProgressBarDialog getProgressBar() {

        return null;
    }


}
