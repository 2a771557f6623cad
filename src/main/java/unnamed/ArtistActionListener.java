/*
 * Adds an artist-selection callback to the tone actions; ArtistListAdapter calls it on taps.
 */
package unnamed;

public interface ArtistActionListener extends ToneActionListener {

    void onArtistSelected(ToneItem2 selectedItem);
}
