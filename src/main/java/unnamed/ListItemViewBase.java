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

        context = cntxt;
    }


    @Override
    public ProgressBarDialog getProgressBar() {

        return null;
    }


}
