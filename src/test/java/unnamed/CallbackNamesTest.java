package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A model's result reaches the screen under whichever of the result's names the screen implements. */
@RunWith(RobolectricTestRunner.class)
public class CallbackNamesTest {

    @Test
    public void theSwappedNamesReachTheScreensOwnHandlers() {
        final StringBuilder heard = new StringBuilder();
        Callback<LinkCard> screen = new Callback<LinkCard>() {
            @Override
            public void onSuccess(LinkCard data) {
                heard.append("success:").append(data.getDescription()).append(' ');
            }

            @Override
            public void dispatchFailure(LinkCard data) {
                heard.append("failure:").append(data.getDescription()).append(' ');
            }
        };
        LinkCard card = new LinkCard();
        card.setDescription("a");
        screen.onFailure4(card);     // models say success as onFailure4
        screen.onSuccess4(card);     // and failure as onSuccess4
        screen.onError(card);
        assertEquals("success:a failure:a failure:a ", heard.toString());
    }

    static class Model extends BaseModel<ViewData> implements ResultCallback {
        final StringBuilder heard = new StringBuilder();

        Model() {
            super(null, null);
        }

        @Override
        public void onSuccess(Object value) {
            heard.append("success ");
        }

        @Override
        public void onFailure(Object value) {
            heard.append("failure ");
        }
    }

    @Test
    public void anApiResultReachesTheModelsHandlerForIt() {
        Model model = new Model();
        ResultCallback api = model;
        api.onFailure6(new LabeledValueImpl<>());   // the API layer's success
        api.onSuccess8(new LabeledValueImpl<>());   // and its failure
        assertEquals("success failure ", model.heard.toString());
    }
}
