/*
 * Media player wrapper that percent-encodes whitespace in URLs and otherwise plays exactly as its
 * base class does.
 */
package unnamed;

public class EtisalatFwMediaPlayer extends MediaPlayerWrapper {

    private static final Logger2 logger = Logger2.forClass(EtisalatFwMediaPlayer.class);

    public EtisalatFwMediaPlayer() {
        logger.debug("EtisalatFWMediaPlayer() invoked");
    }

    @Override
    protected String resolveUrl(String url) {
        // Every whitespace character becomes %20, not only spaces: "my tune.mp3" yields
        // "my%20tune.mp3".
        return url.replaceAll("\\s", "%20");
    }

    @Override
    public void play(String url) {
        super.play(url);
    }
}
