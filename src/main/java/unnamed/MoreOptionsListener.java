/*
 * Receives the tone whose more-options control was tapped in a list row.
 */
package unnamed;

public interface MoreOptionsListener {
    void onMoreOptions(PlayingToneInfo playingToneInfo);
}
