package unnamed;

/** The tag the app's analytics container is known by. */
public final class AppTagManager {

    private static final AppTagManager INSTANCE = new AppTagManager();
    private String tag;

    private AppTagManager() {
    }

    public static AppTagManager getInstance() {
        return INSTANCE;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
