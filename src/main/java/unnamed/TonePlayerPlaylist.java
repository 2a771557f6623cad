/*
 * Keeps a cursor over a list of tones, starting at a given position. next and previous read the
 * neighbouring item first and move the index only when that read succeeds, so a failed step leaves
 * the position unchanged. Any exception becomes a PlaylistException.
 */
package unnamed;

import java.util.List;

public class TonePlayerPlaylist {

    private static final Logger2 logger = Logger2.forClass(TonePlayerPlaylist.class);
    private List<? extends ToneItem2> items;
    private int index = 0;

    public TonePlayerPlaylist(List<? extends ToneItem2> songList, int position) {
        logger.info("TonePlayerPlaylist() invoked");
        this.items = songList;
        this.index = position;

    }

    public ToneItem2 next() throws PlaylistException {
        try {
            // Example: with three items and index 2, get(3) throws, PlaylistException is raised,
            // and the index stays 2.
            ToneItem2 song = items.get(index + 1);
            index = index + 1;
            return song;
        } catch (Exception e) {
            throw new PlaylistException();
        }
    }

    public boolean hasNextItem() {
        logger.debug(" hasNextItem() invoked");
        // Example: with size 3, index 2 gives false and indexes 0 and 1 give true.
        return index == (items.size() - 1) ? false : true;
    }

    public boolean hasPreviousItem() {
        logger.debug("hasPreviousItem() invoked");
        return index == 0 ? false : true;
    }

    public ToneItem2 previous() throws PlaylistException {

        try {
            ToneItem2 song = items.get(index - 1);
            index = index - 1;
            return song;
        } catch (Exception e) {
            throw new PlaylistException();
        }
    }

    public class PlaylistException extends Exception {

    }
}
