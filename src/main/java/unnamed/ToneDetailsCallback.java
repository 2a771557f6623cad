package unnamed;

/** Told the tone that a ToneDetailsRequest fetched, or the server's message when it found none. */
public interface ToneDetailsCallback {
    void onToneReceived(ToneItem2 tone);

    void onMessage(String message);
}
