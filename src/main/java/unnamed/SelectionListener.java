/*
 * Callbacks for a tab being selected or deselected and for album data being picked.
 */
package unnamed;

public interface SelectionListener {

    public void onTabSelected(ToneItemEvent event);

    public void onDataSelected(AlbumDetail detail);

    public void onTabDeselected(ToneItemEvent event);
}
