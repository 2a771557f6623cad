/*
 * Banner carousel: a ViewPager of banner images with a circle indicator that advances by itself
 * every three seconds. init inflates the layout. addHandler wires the page-change and click
 * handler and creates the adapter. setData loads the banners, picks a forward or reverse swipe
 * step by language, and starts the timer. resume and pause start and cancel that timer, and
 * selectPage keeps the auto-swipe position in step with manual swipes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.rbt.R;
import com.talmedex.rbt.etisalat.mvp.banner.pageindicator.CirclePageIndicator;

import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends CommonFragmentView<BannerData> implements BannerPagerView {
	private static final Logger2 logger = Logger2.forClass(BannerView.class);

	private ViewPager viewPager;
	private BannerPagerAdapter adapter;
	private CirclePageIndicator pageIndicator;
	/**
	 * These two fields are static, so every BannerView instance shares the same position and page
	 * count.
	 */
	private static int currentPosition = 0;
	private static int pageCount;
	private WishlistHost presenter;
	private View view;
	private Runnable swipeRunnable;
	private Timer timer;

	public BannerView(Context context, WishlistHost presenter) {
		super(context);
		this.presenter = presenter;
		logger.debug("BannerView() invoked");
	}
	private void initForwardRunnable(final int count) {
		// The indicator radius is 3 dp converted to pixels: a density of 2.0 gives a radius of 6.
		final float density =     	getResources().getDisplayMetrics().density;
		pageIndicator.setStrokeWidth(1.5f);
		pageIndicator.setRadius(3 * density);
		pageCount = count;

		swipeRunnable = new Runnable() {
			@Override
			public void run() {
				// The post-increment shows the current index and then advances it. With 3 banners
				// the pager shows 0, 1, 2, and when the counter reaches 3 it resets to 0.
				if (currentPosition == pageCount) {
					currentPosition = 0;
				}

				viewPager.setCurrentItem(currentPosition++, true);


			}
		};
	}
	private void initReverseRunnable(final int count) {
		final float density =     	getResources().getDisplayMetrics().density;
		currentPosition = pageCount;
		viewPager.setCurrentItem(currentPosition);
		pageIndicator.setStrokeWidth(1.5f);
		pageIndicator.setRadius(3 * density);
		pageCount = count;


		swipeRunnable = new Runnable() {
			@Override
			public void run() {

				// Counts down. After a reset with count 3, the shown index runs 3, 2, 1, 0, and
				// then -1 resets it to 3.
				if (currentPosition == -1) {
					currentPosition = count;
				}

				viewPager.setCurrentItem(currentPosition--, true);


			}
		};
	}
	private void setBannerData(BannerData data) {
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		pageIndicator.setViewPager(viewPager);


		// Arabic layouts swipe through the banners backwards
		if(presenter.getSession().getUserSettings().getLanguage() == Language.ARABIC) {
			initReverseRunnable(data.getBanners().size());
		} else {
			initForwardRunnable(data.getBanners().size());
		}

		adapter.notifyDataSetChanged();
		// The auto-swipe timer restarts every time new banner data arrives; resume cancels any
		// running timer first.
		resume();
	}


	@Override
	public BannerData transformData(BannerData data) {
		return null;
	}

	@Override
	protected void onReset() {

	}

	@Override
	public void selectPage(int position) {
		// Moves the auto-swipe counter to the page the user swiped to, so the next tick continues
		// from there.
		currentPosition = position;
	}

	@Override
	public void init(Context context, BannerData data) {
		logger.debug("init() invoked");

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.fragment_banner, null);
		viewPager = (ViewPager)view.findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) view.findViewById(R.id.indicator);

		super.init(context, data);

	}

	@Override
	public void addHandler(CommonFragmentContract handler) {
		logger.debug("addHandler() invoked");
		// The handler must implement both ViewPager.OnPageChangeListener and BannerClickListener.
		// The adapter is created here, so addHandler has to run before setData.
		viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) handler);

		adapter = new BannerPagerAdapter(context, (BannerClickListener) handler);


	}

	@Override
	public void resume() {
		logger.info("startBannerAutoMovement() invoked");
		if(swipeRunnable != null) {
			if(timer != null) {
				logger.verbose("Swipe timer is not stopped");
				pause();
			}
			timer = new Timer(); //At this line a new Thread will be created
			timer.schedule(new TimerTask() {
				// The Handler is built when this TimerTask is constructed inside resume, so it
				// binds to the calling thread's looper. The swipe then runs on that thread, not on
				// the timer's thread.
				final Handler handler = new Handler();

				@Override
				public void run() {
					handler.post(swipeRunnable);
				}
			}, 3000, 3000); // Here is set your period
			logger.info("Banner movement auto started: " + true);
		}
	}

	@Override
	public void pause() {
		logger.info("stopBannerAutoMovement() invoked");
		if(timer != null) {
			timer.cancel();
			timer.purge();
			// Setting the field to null lets resume tell whether a timer is still running.
			timer = null;
			logger.info("Banner movement auto stopped: " + true);
		}

	}

	@Override
	public View getFragmentView() {
		return view;
	}

	public CirclePageIndicator getIndicator() {
		return pageIndicator;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public void setData(BannerData data) {
		logger.debug("setData() invoked");
		adapter.setBanners(data.getBanners());
		setBannerData(data);
	}


}
