package unnamed;

/** What a deep link opens: a tone (in the player) or a message. */
public interface DeepLinkListener {

    void onToneSelected(ToneInfoDto tone);

    void showMessage(String message);
}
