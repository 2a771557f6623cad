package unnamed;

import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.bannersearch.BannerRespDto;

/** The home banners (BannerFragment / BannerView), or the music channel a banner opens (its ToneDetail). */
public class BannerData extends BaseEntity {

    private List<BannerRespDto> banners;
    private ToneDetail toneDetail;

    public List<BannerRespDto> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerRespDto> banners) {
        this.banners = banners;
    }

    public ToneDetail getToneDetail() {
        return toneDetail;
    }

    public void setToneDetail(ToneDetail toneDetail) {
        this.toneDetail = toneDetail;
    }
}
