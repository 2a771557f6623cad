/*
 * Routes an incoming deep link to a screen once the user settings are active, and otherwise keeps
 * the parent handler from MainActivity. Routing waits until the navigator reports a child
 * fragment; only then is the intent URI read and one of three screens chosen. Tones picked later
 * through the listener go to the player as a one-item list.
 */
package com.talmedex.rbt.deeplinking;

import android.net.Uri;

import com.talmedex.rbt.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler;
import unnamed.ParentHandler;
import unnamed.Logger;
import unnamed.DeepLinkListener;
import unnamed.ToneListResult;
import unnamed.ToneDetail;
import unnamed.TabEvent;
import unnamed.ToneItemEvent;
import unnamed.BaseFragment;
import unnamed.ToneInfoDto;
import unnamed.Screen;
import unnamed.AppScreen;

public class DeepLinkActivity extends MainActivity implements DeepLinkListener {

    private static final Logger logger = Logger.getLogger(DeepLinkActivity.class);

    @Override
    public void setParentHandler(BaseFragment activityFragment, TabEvent tabEvent) {
        logger.info("addChildFragment() invoked: Deeplink activity : ");
        // Without link data there is nothing to route, and with inactive settings the link is
        // ignored, so either case falls back to super.
        if (getIntent().getData() != null && appContext.getSession().getUserSettings().isActive()) {
            navigator.addParentHandler(new ParentHandler() {
                @Override
                public void onChildFragmentCreated(final ClickHandler clickHandler) {
                    // route the deep link to the screen named by its query
                    String webJackURL=getIntent().getData().toString();
                    logger.info("URL : " + webJackURL);


                        Uri uri = Uri.parse(webJackURL);
                        // This is a substring test on the whole URL and searchKey is tested first,
                        // so a link holding both searchKey and SalatiPage opens the player; if
                        // searchKey appears only outside the query, getQueryParameter returns null
                        // and the description is null.
                        if (webJackURL.contains("searchKey")) {

                            ToneItemEvent toneItemEvent=new ToneItemEvent();
                            toneItemEvent.setDescription(uri.getQueryParameter("searchKey"));

                            navigator.navigateTo(appContext.resolveScreen(Screen.DEEP_LINKING_PLAYER), toneItemEvent);

                        } else if (webJackURL.contains("SalatiPage")) {

                            ToneItemEvent toneItemEvent=new ToneItemEvent();
                            toneItemEvent.setPremium(true);
                            navigator.navigateTo(appContext.resolveScreen(Screen.SALATI), toneItemEvent);

                        } else {

                            // Links matching neither keyword land here, e.g. ...?toneCode=123
                            // gives a detail titled 123, and a link without toneCode gives a null
                            // title.
                            ToneDetail detail = new ToneDetail();
                            detail.setTitle(uri.getQueryParameter("toneCode"));


                            ToneListResult toneListResult = new ToneListResult();
                            toneListResult.setEmpty(true);
                            toneListResult.setFeature(AppScreen.DEEP_LINK);
                            toneListResult.setDetail(detail);
                            navigator.navigateTo(appContext.resolveScreen(Screen.MUSIC_BOX), toneListResult);
                        }
                }

                @Override
                public void onNotify(Object... args) {

                    DeepLinkActivity.this.onNotify(args);
                }
            });
        } else {

            super.setParentHandler(activityFragment,tabEvent);
        }
    }



    private void openPlayerScreen(ToneItemEvent toneItemEvent){
        navigator.navigateTo(appContext.resolveScreen(Screen.PLAYER), toneItemEvent);
    }

    @Override
    public void onToneSelected(ToneInfoDto tone) {
        ToneItemEvent toneItemEvent = new ToneItemEvent();
        toneItemEvent.setSelectedItem(tone);

        // The single tone is both the selected item and the only list entry handed to the player.
        List<ToneInfoDto> marketingList = new ArrayList<>();


        marketingList.add(tone);
        toneItemEvent.setItems(marketingList);
        openPlayerScreen(toneItemEvent);
    }

    @Override
    public void showMessage(String message){
    }
}
