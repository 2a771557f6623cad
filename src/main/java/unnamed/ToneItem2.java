package unnamed;

import java.io.Serializable;

/**
 * A tone as lists and the player show it
 */
public interface ToneItem2 extends Serializable {

    String toneName();

    String subtitle();

    String toneUrl();

    String previewImageUrl();

    String likeCount();

    String artistName();
}
