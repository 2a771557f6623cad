/*
 * Shows a featured category capped at its first ten tones. It keeps the full list in tones for the
 * inherited handlers, so see-all still passes every loaded tone.
 */
package unnamed;

import com.talmedex.rbt.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCategoryPreviewFragment extends FeaturedCategoryFragment {

    private static final Logger2 logger = Logger2.forClass(FeaturedCategoryPreviewFragment.class);
    /**
     * The capped copy of tones that the list shows; it is empty until the first load.
     */
    private List<ToneItem2> displayedTones;

    public FeaturedCategoryPreviewFragment() {
        displayedTones = new ArrayList<>();
    }

    @Override
    public void onSuccess(final CategoryFeatureData data) {
        logger.debug("onSuccess() invoked");

        ((MainActivity)activity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPageView().getProgressBar().dismiss();
                tones = (List<ToneItem2>) data.getToneItemEvent().getItems();
                // The preview shows at most the first ten tones
                displayedTones = new ArrayList<>(tones.subList(0, Math.min(10, tones.size())));
                // The data's event is overwritten with the capped copy before the view reads it;
                // e.g. 25 tones give subList(0, 10) and 4 tones give all 4. Copying detaches the
                // result from tones.
                data.getToneItemEvent().setItems(displayedTones);

                getPageView().setData(data);
                notifyEvent(AppScreen.SUCCESS, categoryName, AppScreen.FEATURED_CATEGORY);
            }
        });
    }

    @Override
    public void onImageClicked(ToneItemEvent item) {
        logger.debug("onIconClicked() invoked");
        logger.debug("Title: "+item.getTitle());
        logger.debug("Position: "+item.getPosition());
        logger.debug("API Title: "+item.getDescription());
        logger.debug("ToneName: "+tones.get(item.getPosition()).getToneName());

        notifyEvent(AppScreen.PLAYER, tones.get(item.getPosition()));
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        // The player gets the capped list while the selected tone comes from tones; positions 0 to
        // 9 match in both.
        toneItemEvent.setItems(displayedTones);
        toneItemEvent.setPosition(item.getPosition());
        toneItemEvent.setSelectedItem(tones.get(item.getPosition()));

        navigateTo(Screen.PLAYER, toneItemEvent);
    }

}
