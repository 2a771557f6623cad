/*
 * Carries what a banner playlist screen needs: the banner whose image heads the screen, the
 * playlist fragment to embed, and a title that this class can set but has no getter for.
 */
package unnamed;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

public class BannerPlayListData extends BaseEntity {
    private BaseFragment playlist;
    private BannerRespDto banner;
    private String title;

    public BannerRespDto getBanner() {
        return banner;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlaylist(BaseFragment playlist) {
        this.playlist = playlist;
    }

    public void setBanner(BannerRespDto banner) {
        this.banner = banner;
    }

    public BaseFragment getPlaylist() {
        return playlist;
    }
}
