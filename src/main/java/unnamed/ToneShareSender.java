package unnamed;

import android.content.Context;
import android.util.Log;

public class ToneShareSender extends ShareHandlerBase {

    private final static Logger2 logger = Logger2.forClass(ToneShareSender.class);

    public ToneShareSender(Context context, WishlistHost appConfig) {
        super(context, appConfig);
    }

    @Override
    public void share(MenuItem tune) {
        try {
            new btg.a(context)
                    .a(buildShareText(tune)).d();

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ccc", "MalformedURLException");
        }
    }
}
