/*
 * Dialog view that shows one tone from a ContentPage: the header title, the selected item's title,
 * artist and image, and the page description. setData routes into bindTone, and initView goes
 * through initWithTone to the base dialog setup. addHandler connects the close and OK buttons to
 * the handler. Every lookup goes through getWindow(), so views are found only once the dialog
 * layout is in place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmedex.rbt.R;

public class CommonToneDialogView extends CommonDialogView {

    private static final Logger2 logger = Logger2.forClass(CommonToneDialogView.class);

    public CommonToneDialogView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_tone;
    }

    @Override
    public ViewData createItem(ViewData item) {
        return getTone((ContentPage) item);
    }

    @Override
    public void initView(Context context, ViewData item) {
        initWithTone(context, (ContentPage) item);
    }

    public void initWithTone(Context context, ContentPage tone) {
        super.initView(context, tone);
    }


    @Override
    public void addHandler(CommonDialogContract handler) {

        // The handler is cast to View.OnClickListener, so it must implement that interface or a
        // ClassCastException follows.
        ImageView dialogClose = (ImageView) getWindow().findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener((View.OnClickListener) handler);

        Button dialogOk = (Button) getWindow().findViewById(R.id.dialog_ok);
        dialogOk.setOnClickListener((View.OnClickListener) handler);
    }

    public void bindTone(ContentPage tone) {
        logger.info("setData() invoked");

        // Header
        TextView header = (TextView) getWindow().findViewById(R.id.header_title);
        header.setText(tone.getTitle());

        // ToneItem
        TextView tv_title1 = (TextView) getWindow().findViewById(R.id.title1);
        // getSelectedItem() must be non-null here, since the title, artist and image all come from
        // it.
        tv_title1.setText(tone.getSelectedItem().getTitle());

        TextView tv_title2 = (TextView) getWindow().findViewById(R.id.title2);
        tv_title2.setText(tone.getSelectedItem().getArtist());

        // Desc
        TextView desc = (TextView) getWindow().findViewById(R.id.description);
        desc.setText(tone.getDescription());

        // Image
        ImageView toneImage = (ImageView) getWindow().findViewById(R.id.tone_image);
        ImageLoader.getInstance().loadPlaceholderImage(toneImage, tone.getSelectedItem().getImageUrl());
    }

    public ContentPage getTone(ContentPage tone) {
        return null;
    }

    @Override
    public void setData(ViewData item) {
        // Only ContentPage data is accepted; any other ViewData fails the cast.
        bindTone((ContentPage) item);
    }
}
