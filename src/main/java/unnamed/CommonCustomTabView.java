/*
 * Tab view that inflates its own layout, configures the scrollable TabLayout and ViewPager fields
 * held by the TabView base class, and attaches the inflated tree to itself. initView does the
 * whole setup in one pass. getFragmentView only returns the inflated root, so it is null until
 * initView has run.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talmedex.rbt.R;

public class CommonCustomTabView extends TabView<ViewData> {
    private static final Logger2 logger = Logger2.forClass(CommonCustomTabView.class);
    private View rootView;

    public CommonCustomTabView(Context context) {
        super(context);
        logger.debug("CommonCustomEtisalatTabView() invoked");
    }

    @Override
    public void initView(Context context, ViewData data) {
        logger.debug("init() invoked");

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated without a parent, so layout params from the XML root are dropped;
        // they are set explicitly before addView.
        rootView=inflater.inflate(R.layout.fragment_common_custom_etisalat_tab,null);

        tabLayout=rootView.findViewById(R.id.custom_tablayout);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(ContextCompat.getColor(context,R.color.settings_text),ContextCompat.getColor(context,R.color.history_text));
        tabLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.color_white));
        // The indicator stays hidden while the pager is set up and is restored afterwards from
        // tabIndicatorHeight(0).
        tabLayout.setSelectedTabIndicatorHeight(0);
        viewPager=rootView.findViewById(R.id.custom_view_pager);


        View view=getFragmentView();
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(view);
        // This call is kept after the tabLayout and viewPager assignments, so those fields are
        // already set when the pager setup runs.
        setupPager();
        tabLayout.setSelectedTabIndicatorHeight(tabIndicatorHeight(0));

    }

    @Override
    public void addHandler2(CommonFragmentContract<ViewData> handler) {
        super.addHandler2(handler);
    }


    @Override
    public View getFragmentView(){
        return rootView;
    }
}
