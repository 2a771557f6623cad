package unnamed;

public interface SelectionListener {

    public void onTabSelected(Screen screen);

    public void onDataSelected(AlbumDetail detail);

    public void onTabDeselected(Screen screen);
}
