/*
 * Banner variant that adds headline, detail, note and code text, and keeps its subtitle in a field
 * of its own.
 */
package unnamed;

public class PromoItem extends BannerItem {
    private String headline;

    private String detail;

    private String subtitle2;

    private String note;

    private String code;

    @Override
    public void setSubtitle(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    @Override
    public String getSubtitle() {
        return subtitle2;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
