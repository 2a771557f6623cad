package unnamed;

/** The DIY (karaoke) screen's data: the tone name and recorded file to upload, and the DIY price and pack. */
public class DiyData extends ViewData {
    private String toneName, toneFile, price, packName;

    public String getToneName() {
        return toneName;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    /** The recorded file's path. */
    public String getToneFile() {
        return toneFile;
    }

    public void setFilePath(String toneFile) {
        this.toneFile = toneFile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
