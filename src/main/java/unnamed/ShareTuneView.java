/*
 * Shows the share dialog for a MenuItem: its url and title as two text lines and an image loaded
 * from its description. addHandler sends clicks on the close button and the four share buttons to
 * one handler. setWhatsAppVisible lets the presenter hide the WhatsApp button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class ShareTuneView extends CommonDialogView {

    private static final Logger log = Logger.getLogger(ShareTuneView.class);


    public ShareTuneView(Context context) {
        super(context);
        log.info("ShareTuneView() invoked");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_tune;
    }

    @Override
    public ViewData prepareData(ViewData data) {
        return fetchData((MenuItem) data);
    }

    @Override
    public void init(Context context, ViewData data) {
        init(context,(MenuItem) data);
    }

    public void init(Context context, MenuItem data) {
        super.init(context, data);
    }

    @Override
    public void addHandler(CommonDialogContract handler) {
        // The handler must implement View.OnClickListener, and SharePresenter tells the buttons
        // apart by id. The instagram button is wired too, though its branch there does nothing.
        Window window = getWindow();
        View view = window.findViewById(R.id.share_close);
        view.setOnClickListener((View.OnClickListener) handler);
        view = window.findViewById(R.id.share_in_facebook);
        view.setOnClickListener((View.OnClickListener) handler);
        view = window.findViewById(R.id.share_in_instagram);
        view.setOnClickListener((View.OnClickListener) handler);
        view = window.findViewById(R.id.share_in_twitter);
        view.setOnClickListener((View.OnClickListener) handler);
        view = window.findViewById(R.id.share_in_whatsapp);
        view.setOnClickListener((View.OnClickListener) handler);
    }

    public void showData(MenuItem data) {
        log.info("setData() invoked");
        ((TextView) getWindow().findViewById(R.id.share_title1)).setText(data.getUrl());
        ((TextView) getWindow().findViewById(R.id.share_title2)).setText(data.getTitle());
        // The description field is passed to the placeholder loader as the image address.
        ImageLoader.getInstance().loadPlaceholderImage(((ImageView) getWindow().findViewById(R.id.share_image)),data.getDescription());
    }

    void setWhatsAppVisible(boolean visible){
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        int targetVisibility = visible ? View.VISIBLE : View.GONE;
        getWindow().findViewById(R.id.share_in_whatsapp).setVisibility(targetVisibility);
    }

    public MenuItem fetchData(MenuItem data) {
        return null;
    }

    @Override
    public void setData(ViewData data) {
        showData((MenuItem)data);
    }
}
