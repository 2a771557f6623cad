/*
 * Callback that hands a tapped banner's response object to whoever handles the tap.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

public interface BannerClickListener {
	void onBannerClicked(BannerRespDto response);
}
