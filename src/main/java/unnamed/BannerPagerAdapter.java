/*
 * Supplies one image page per banner to a ViewPager and reports taps through a
 * BannerClickListener. setBanners must be called before the pager asks for getCount or for pages,
 * because both read the list directly. Each image view is tagged with its position, so onClick can
 * map a tap back to the banner at that index.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talmedex.rbt.R;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {
	private static final Logger2 logger = Logger2.forClass(BannerPagerAdapter.class);
	
	private Context context;
	private List<BannerRespDto> banners;
	private LayoutInflater inflater;
	private BannerClickListener listener;
	
	public BannerPagerAdapter(Context context, BannerClickListener listener) {
		logger.debug("BannerAdapter() invoked");
		this.context = context;
		this.listener = listener;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setBanners(List<BannerRespDto> banners) {
		logger.debug("setListDatas() invoked");
		this.banners = banners;
	}
			
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		// Reads the list directly, so banners must be set first. An empty list gives zero pages.
		return banners.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		View itemView = inflater.inflate(R.layout.fragment_banner_list_adapter, container, false);
		BannerImageHolder holder = new BannerImageHolder();
		if (itemView != null) {
			holder.imageView = (ImageView) itemView.findViewById(R.id.banner_image);

			holder.imageView.setTag(position);
			holder.imageView.setOnClickListener(this);

			ImageLoader.getInstance().loadDefaultImage(holder.imageView, banners.get(position).getBannerPath());
			// The inflated view itself is returned as the page key. That is why isViewFromObject
			// compares it with equals and destroyItem casts it back to View.
			container.addView(itemView, 0);
		}
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void onClick(View view) {
		logger.debug("onClick() invoked");
		// Unboxes the position stored as the tag in instantiateItem to find which banner was
		// tapped.
		listener.onBannerClicked(banners.get((Integer) view.getTag()));
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}
	
	@Override
	public Parcelable saveState() {
	    // No state is saved, and restoreState ignores what it receives, so pages are always
	    // rebuilt from the current list.
	    return null;
	}
	static class BannerImageHolder{
		ImageView imageView;
		
		
	}

}
