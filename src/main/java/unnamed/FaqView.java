package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ExpandableListView;

import com.talmedex.rbt.MainActivity;
import com.talmedex.rbt.R;

import java.util.ArrayList;

/**
 * <h1>FAQView</h1>
 * The <b>FAQView</b> shows the FAQ questions and answers
 * in an expandable list.
 */
public class FaqView extends CommonCoordinatorLayoutView<FaqData> {

    /** The member variable 'log' holds the instance of Logger as object */
    private static final Logger log = Logger.getLogger(FaqView.class);
    
    private ExpandableListView listView;
    
    private ArrayList<FaqData> items;
    
    private FaqExpandableListAdapter adapter;
    
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * <h1>FAQView(Context context)</h1>
     * The <b>FAQView</b> is used to
     * create new FAQView object with the input parameter
     * context
     * 
     * @param context
     */
    public FaqView(Context context) {
        super(context);
        log.info("FAQView() invoked");
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_faq_expandablelistview;
    }

    /**
     * <h1>init8(Context context, FaqData faqData)</h1>
     * <p>
     * The method 'init8(Context context, FaqData faqData)' is used to set up
     * the list of the current view FAQView
     * </p>
     * 
     * @param context
     * @param faqData
     * 
     * @return This method returns nothing.
     */
    @Override
    public void init8(Context context, FaqData faqData) {
        log.info("init() invoked");
        super.init8(context, faqData);
        listView = (ExpandableListView) getFragmentView().findViewById(R.id.faq_expandable_listview);
        DisplayMetrics metrics = new DisplayMetrics();
        ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Places the group indicator between 50 dp and 10 dp from the right edge of the screen
        // width.
        listView.setIndicatorBounds(width - dpToPx(50), width - dpToPx(10));
        // The adapter is built over this same list, so setData only appends to it and never needs
        // a new adapter.
        items = new ArrayList<FaqData>();
        
        adapter = new FaqExpandableListAdapter(context, items);
        bindAdapter();
        getLayoutHeaderView().setText(R.string.faq_header);
        setHeaderImage(R.drawable.faq_header);
    }

    /**
     * <h1>getData(FaqData request)</h1>
     * <p>
     * The method 'getData(FaqData request)' has no input to fetch.
     * </p>
     * 
     * @return This method always returns null
     */
    @Override
    public FaqData getData(FaqData request) {
        return null;
    }

    /**
     * <h1>setData(FaqData data)</h1>
     * <p>
     * The method 'setData(FaqData data)' is used to show the
     * fetched FAQ list.
     * </p>
     * 
     * @return This method returns nohting.
     */
    @Override
    public void setData(FaqData data) {
        log.info("setData() invoked");
        // Only data carrying the FAQ feature is shown. Each call appends, so calling twice with
        // the same list lists every entry twice.
        if (AppScreen.FAQ == data.getFeature()){
            items.addAll(data.getFaqList());
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        
    }

}
