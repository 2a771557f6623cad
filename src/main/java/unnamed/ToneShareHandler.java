/*
 * Shares one tune through a channel chosen by the implementation.
 */
package unnamed;

public interface ToneShareHandler {

    void share(MenuItem tune);
}
