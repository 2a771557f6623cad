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
}
