package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories a subscriber picks favourites from (the categories of app-settings.json) as the category adapters
 * show them: name = the category's id (what the server is sent), artist = its English name, url = its Arabic name,
 * image = its image. Loaded once; a later load asks the server again.
 */
public final class RegistrationCategoryList implements ItemListProvider, ResponseHandler {

    /** Hears that the categories came. */
    public interface Listener {
        void onCategoriesLoaded(List<ItemInfo> items);
    }

    private static final Logger2 LOG = Logger2.forClass(RegistrationCategoryList.class);
    private static final List<ItemInfo> ITEMS = new ArrayList<>();
    private final Listener listener;

    private RegistrationCategoryList(Listener listener) {
        this.listener = listener;
    }

    /** The categories loaded so far (none before the first answer). */
    public static RegistrationCategoryList get() {
        return new RegistrationCategoryList(null);
    }

    /** Asks the server for the categories; the listener hears them. */
    public static void load(ClientConfig session, Listener listener) {
        session.getApis().getAppSettingsApi().execute(null, new RegistrationCategoryList(listener));
    }

    @Override
    public List<ItemInfo> getItems() {
        synchronized (ITEMS) {
            return new ArrayList<>(ITEMS);
        }
    }

    public List<ItemInfo> getCategories() {
        return getItems();
    }

    @Override
    public void handleResponse(LabeledValue result) {
        LOG.warn("Categories not loaded: " + result.getTitle());
    }

    @Override
    public void handleResponseWithData(LabeledValue result, ApiResponse data) {
        if (result.getCount() != 200 || data == null || data.getAppSettings() == null
                || data.getAppSettings().getRegistrationCategories() == null) {
            handleResponse(result);
            return;
        }
        synchronized (ITEMS) {
            ITEMS.clear();
            for (final RegistrationCategory category : data.getAppSettings().getRegistrationCategories()) {
                ITEMS.add(new ItemInfo() {
                    public String getName() { return category.getCategoryID(); }
                    public String getArtist() { return category.getName(); }
                    public String getUrl() { return category.getArabicName(); }
                    public String getImage() { return category.getImageURL(); }
                });
            }
        }
        if (listener != null) {
            listener.onCategoriesLoaded(getItems());
        }
    }
}
