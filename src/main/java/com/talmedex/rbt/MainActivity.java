/*
 * Single activity that hosts the app's screens through a FragmentNavigator and reacts to
 * application-wide events. onCreate registers it with the application and with CRBTAPIProcessor.
 * If the ConnectionManager already has a session, it initializes at once; otherwise it waits for
 * onApplicationContextInitSuccess. Initialization opens LOGIN or HOME depending on the stored user
 * settings. For HOME it also loads the user's liked tones and then starts the sync service.
 * onNotify turns subject codes into a splash, a logout or a language switch. Logout, a 401
 * response and a language switch all relaunch the app's launcher task and end the process with
 * System.exit.
 */
package com.talmedex.rbt;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.core.CrashlyticsCore;
import com.talmedex.rbt.etisalat.dto.CRBTResponseMapperDto;
import com.talmedex.rbt.util.service.ToneLikeSyncService;

import java.util.ArrayList;
import java.util.List;

import talvemex.com.crbtframework.api.apitask.dto.listinglikedtones.ListingLikedTonesReqDto;

import unnamed.LogcatLogger;
import unnamed.ActivitySetup;
import unnamed.AppContextHolder;
import unnamed.WishlistHost;
import unnamed.AppTagManager;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.CRBTAPIProcessor;
import unnamed.LabeledValue;
import unnamed.ResultCallback;
import unnamed.ClickHandler;
import unnamed.CommonFragmentContract;
import unnamed.FooterView;
import unnamed.FragmentViewContract;
import unnamed.HeaderFragment;
import unnamed.ViewData;
import unnamed.ConnectionCallback;
import unnamed.ConnectionManager;
import unnamed.CrashReporting;
import unnamed.AppScreen;
import unnamed.ForceUpdateListener;
import unnamed.ForceUpdatePresenter;
import unnamed.FragmentNavigator;
import unnamed.KnownFailureListener;
import unnamed.LikedToneItem;
import unnamed.Language;
import unnamed.LocaleManager;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.Screen;
import unnamed.RootDetector;
import unnamed.SplashPresenter;
import unnamed.ParentHandler;
import unnamed.TabEvent;
import unnamed.TokenResponse;
import unnamed.ToneEntry;
import unnamed.UserSettings;

public class MainActivity extends BaseActivity implements KnownFailureListener, ConnectionCallback {

  private static final Logger2 logger = Logger2.forClass(MainActivity.class);

  static {
    // Static initializers run in textual order, so the logger field above is obtained before this
    // sink is set.
    Logger2.setSink(new LogcatLogger());
    Logger.setEnabled(false);
  }

  /**
   * This stays null until initialize runs, which is why FooterTabs checks it.
   */
  public FragmentNavigator navigator;
  public ConnectionManager etisalatContext;
  private FooterView<ViewData> footerView;

  /**
   * Each item's string category id is parsed to an int, for example "12" becomes ToneEntry(12,
   * toneId). A non-numeric id throws NumberFormatException, and an empty list gives an empty
   * result.
   */
  private List<ToneEntry> convertTones(List<? extends LikedToneItem> likes) {
    List<ToneEntry> result = new ArrayList<>();
    for (LikedToneItem liket : likes) {
      result.add(new ToneEntry(Integer.parseInt(liket.getCategoryId()), liket.getToneId()));
    }
    return result;
  }

  /**
   * Called from onCreate when a session already exists and again from
   * onApplicationContextInitSuccess. Each call replaces the navigator.
   */
  private void initialize(final WishlistHost component) {
    navigator = new FragmentNavigator<>();
    navigator.setComponent(component);
    setNavigator(navigator);
    UserSettings dataCache = component.getSession().getUserSettings();
    logger.debug("dataCache : " + dataCache);
    CRBTAPIProcessor.getInstance(this).setListener(this);
    Screen action;
    // Null or inactive settings lead to LOGIN. Only an active user gets the like lookup and HOME.
    if (dataCache == null || !dataCache.isActive()) {
      action = Screen.LOGIN;
    } else {
      configureLikeDetails();
      action = Screen.HOME;
    }
    BaseFragment fragment = component.getTabContent(action);
    // The chosen fragment is not loaded here. The handler installed by setParentHandler loads it
    // once the navigator reports a child fragment.
    setParentHandler(fragment, null);
  }

  private EtisalatApp getEtisalatApp() {
    // This cast holds only while the manifest names EtisalatApp as the application class.
    return (EtisalatApp) getApplicationContext();
  }

  private ConnectionManager getEtisalatContext() {
    return getEtisalatApp().getEtisalatContext();
  }

  private void startLikeSyncService() {
    Intent likeSyncService = new Intent(this, ToneLikeSyncService.class);
    startService(likeSyncService);
  }

  private void configureLikeDetails() {
    logger.debug("configureLikeDetails() invoked");
    ListingLikedTonesReqDto dto = new ListingLikedTonesReqDto();
    dto.setaPartyMsisdn(etisalatContext.getSession().getUserSettings().getMsisdn());
    // Both outcomes start the sync service. Success replaces the stored likes, and failure clears
    // them.
    etisalatContext.getApi().getMessageService().listLikedTones(dto, new ResultCallback<LabeledValue<List<? extends LikedToneItem>>>() {
      @Override
      public void onRequestSucceeded(LabeledValue<List<? extends LikedToneItem>> response) {
        logger.debug("onSuccess() invoked : " + response.getValue().size());
        etisalatContext.getSession().getToneLikeManager().setLikes(convertTones(response.getValue()));
        startLikeSyncService();
      }

      @Override
      public void onRequestFailed(LabeledValue<List<? extends LikedToneItem>> response) {
        logger.debug("onFailure() invoked");
        etisalatContext.getSession().getToneLikeManager().clear2();
        startLikeSyncService();
      }
    });
  }

  private void logOut() {
    logger.debug("logOut() invoked");
    restartApplication();
  }

  private void exitApp() {
    Intent i = new Intent(Intent.ACTION_MAIN);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    finish();
  }

  @Override
  public void onApplicationContextInitFailure() {
    // Toast and new Handler() need the main looper, hence the hop to the UI thread. The 5000 ms
    // delay leaves the message visible before finishAffinity closes every activity in this task.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(MainActivity.this, MainActivity.this.getResources().getString(R.string.internet_failure_message), Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            finishAffinity();
          }
        }, 5000);
      }
    });
  }

  @Override
  public void onKnownFailure(final int status, final TokenResponse response) {
    logger.debug("onKnownFailure() invoked, status code: " + status);
    // 401 records an analytics event and restarts, and 430 shows the force-update flow. Any other
    // status is only logged.
    if (status == 401) {
      Answers.getInstance().logCustom(new CustomEvent("UnAuthorised").putCustomAttribute("StatusCode", "401"));
      restartApplication();
    } else if (status == 430) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          new ForceUpdatePresenter(MainActivity.this, new TabEvent(), new ForceUpdateListener() {
            @Override
            public void onContinue() {
              logger.debug("onForceUpdate() invoked");
              MainActivity.this.onNotify(MainActivity.this);
              MainActivity.this.finish();
              // The body is cast to CRBTResponseMapperDto, so any other body type throws
              // ClassCastException. The activity is notified and finished first, and then the
              // download URL is opened with ACTION_VIEW.
              CRBTResponseMapperDto body = (CRBTResponseMapperDto) response.getBody();
              logger.debug("DownloadURL: " + body.getDownloadUrl());
              Intent browserIntent = new Intent(Intent.ACTION_VIEW);
              browserIntent.setData(Uri.parse(body.getDownloadUrl()));
              MainActivity.this.startActivity(browserIntent);
            }
          }, etisalatContext).start();
        }
      });
    }
  }

  public void showAlert(String display) {
    AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
    alertDialog.setTitle("Alert");
    alertDialog.setMessage(display);
    // OK sends the user to the home screen and finishes this activity.
    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            finish();
          }
        });
    alertDialog.show();
  }

  protected void setParentHandler(final BaseFragment fragment, TabEvent event) {
    logger.debug("setParentHandler() invoked " + fragment);
    // The handler loads the fragment captured here and forwards child notifications to this
    // activity's onNotify.
    navigator.setTabChangeListener(new ParentHandler() {
      @Override
      public void onChildFragmentCreated(ClickHandler handler) {
        navigator.loadFragment(fragment, null);
      }

      @Override
      public void onNotify(Object... subject) {
        MainActivity.this.onNotify(subject);
      }
    });
  }

  @Override
  protected BaseFragment<ViewData> createHeader(BaseFragment<?> screen) {
    return new HeaderFragment();
  }

  @Override
  protected View createFooter() {
    footerView = new FooterView<>(this);
    ((FragmentViewContract<ViewData>) footerView).addHandler(new FooterTabs());
    View tabs = footerView.getFragmentView();
    // A View can have only one parent, so the tab view is detached from the FooterView before
    // being returned for the caller to attach.
    footerView.removeView(tabs);
    return tabs;
  }

  /** The footer's tabs: each opens its main section. */
  private class FooterTabs implements CommonFragmentContract<ViewData>, View.OnClickListener {
    @Override
    public FragmentViewContract<ViewData> getViewContract() {
      return footerView;
    }

    @Override
    public boolean isNested() {
      return false;
    }

    @Override
    public void onClick(View tab) {
      int id = tab.getId();
      // An id that matches none of the listed footer layouts falls back to HOME.
      Screen screen = id == R.id.layout_footer_deals ? Screen.DEALS : id == R.id.layout_footer_search ? Screen.SEARCH
          : id == R.id.layout_footer_diy ? Screen.DIY : id == R.id.layout_footer_salati ? Screen.SALATI : Screen.HOME;
      if (navigator != null) {
        navigator.loadFragment(etisalatContext.getTabContent(screen), null);
      }
    }
  }

  @Override
  public void onNotify(Object... subject) {
    super.onNotify(subject);
    // Every branch reads subject[0], so calling with no arguments throws
    // ArrayIndexOutOfBoundsException. The footer highlight is updated only for FOOTER_SELECTION or
    // the "CURRENT_SELECTED_FRAGMENT" key.
    if (footerView != null && currentFragment != null && (subject[0] == AppScreen.FOOTER_SELECTION || "CURRENT_SELECTED_FRAGMENT".equals(subject[0]))) {
      footerView.setFooterIconSelection(currentFragment);
    }
    logger.debug("dataObject: " + subject[0]);
    if (subject[0] == AppScreen.SPLASH_SCREEN) {
      etisalatContext.showSplash();
    } else if (subject[0] == AppScreen.LOGOUT) {
      logOut();
    } else if (subject[0] == AppScreen.ON_LANGUAGE_CHANGE || subject[0] == AppScreen.ON_LANGUAGE_CHANGE) {
      toggleLanguage();
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    logger.info("attachBaseContext() invoked");
    super.attachBaseContext(LocaleManager.applySavedLanguage(base));
  }

  @Override
  public void onApplicationContextInitSuccess() {
    // Crash reporting starts only once the context has initialized successfully, with its core
    // explicitly enabled.
    CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
    CrashReporting.start(this, new Crashlytics.Builder().core(core).build());
    initialize(getEtisalatContext());
  }

  public void restartApplication() {
    // Order matters here. Session state, the language (forced to English) and the API processor
    // are reset while the process is still alive. Then the launcher activity is started as a fresh
    // task, and System.exit ends the process so static state is rebuilt on relaunch.
    if (etisalatContext != null && etisalatContext.getSession() != null) {
      etisalatContext.getSession().reset();
    }
    LocaleManager.setLanguage(this, Language.ENGLISH);
    CRBTAPIProcessor.getInstance(this).shutdown();
    onNotify(this);
    Intent i = Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent());
    startActivity(i);
    System.exit(0);
  }

  public void toggleLanguage() {
    logger.debug("onLanguageChanged() invoked");
    UserSettings dataCache = etisalatContext.getSession().getUserSettings();
    // A saved language of "ar" switches to English. Anything else, including no saved value,
    // switches to Arabic.
    Language language = "ar".equals(LocaleManager.getSavedLanguage(this)) ? Language.ENGLISH : Language.ARABIC;
    LocaleManager.setLanguage(this, language);
    // The new language is written both to LocaleManager and to the session's settings before the
    // restart.
    dataCache.setLanguage(language);
    CRBTAPIProcessor.getInstance(this).shutdown();
    etisalatContext.getSession().setUserSettings(dataCache);
    onNotify(this);
    Intent i = Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent());
    startActivity(i);
    System.exit(0);
  }

  @Override
  public void onBackPressed() {
    logger.debug("onBackPressed() invoked" + " : currentFragment: " + currentFragment);
    // A non-nested fragment gets normal back handling. With no fragment, or a nested one, the
    // context is released and the activity finishes.
    if (currentFragment != null && !currentFragment.isNested()) {
      super.onBackPressed();
    } else {
      etisalatContext.release();
      exitApp();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    logger.debug("onCreate() invoked");
    // Passing null discards any saved state, so nothing from a previous instance is restored.
    super.onCreate(null);
    CRBTAPIProcessor.getInstance(this).setListener(this);
    onNotify(new SplashPresenter());
    AppTagManager.getInstance().setTag("callertune");

    AppContextHolder.init(getApplicationContext());
    ActivitySetup.init(this);
    NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    // Removes any notifications this app has already posted.
    nMgr.cancelAll();

    etisalatContext = getEtisalatContext();
    // It registers before the session check, so if the session is not ready yet, the success
    // callback runs initialize later.
    getEtisalatApp().addListener(this);
    if (etisalatContext != null && etisalatContext.getSession() != null) {
      initialize(etisalatContext);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This pairs with addListener in onCreate, so the application stops holding this destroyed
    // activity.
    getEtisalatApp().removeListener(this);
    etisalatContext.release();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The check repeats on every resume. The alert's only button sends the user home and finishes
    // the activity.
    if (RootDetector.isDeviceRooted()) {
       {
        showAlert("This application is not supported on unauthorised/rooted devices."
            + " Please restore an official Android release to your device.");
      }
    }
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    logger.info(" onSaveInstanceState() invoked");
    super.onSaveInstanceState(outState);
  }
}
