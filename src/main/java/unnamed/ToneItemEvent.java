package unnamed;

/** A page of tones with the one the user picked (selected item, position) as screens hand it to each other. */
public class ToneItemEvent extends ContentPage {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Salati: the tone shown is the selected item; its pack is kept as the page's url. */
    public ToneSummary getToneSummary() {
        return (ToneSummary) getSelectedItem();
    }

    public void setToneSummary(ToneSummary tone) {
        setSelectedItem(tone);
    }

    public void setPackName(String packName) {
        setUrl(packName);
    }
}
