/*
 * Keeps one ConnectionManager for the whole process and relays its initialization outcome to
 * whichever ConnectionCallback listeners are registered when it finishes. onCreate must build the
 * listener list before the manager is created, because the manager's callback iterates that list.
 * addListener and removeListener therefore only work after onCreate. Known failures go to a
 * separate handler if one is set, and are otherwise just logged. Both the base context and
 * configuration changes get the saved language from LocaleManager.
 */
package com.talmedex.rbt;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectionCallback;
import unnamed.ConnectionManager;
import unnamed.KnownFailureListener;
import unnamed.LocaleManager;
import unnamed.LogcatLogger;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.TokenResponse;

public class EtisalatApp extends Application implements KnownFailureListener {

  private static final Logger2 logger;

  private List<ConnectionCallback> listeners;
  private ConnectionManager etisalatContext;
  private KnownFailureListener errorHandler;

  static {
    // The sink and the enabled flag are set here, before the logger below is obtained.
    Logger2.setSink(new LogcatLogger());
    Logger.setEnabled(false);
    logger = Logger2.forClass(EtisalatApp.class);
  }

  private void setEtisalatContext(ConnectionManager etisalatContext) {
    logger.info("setEtisalatApplicationContext()");
    this.etisalatContext = etisalatContext;
  }

  // called from onCreate(); registered listeners are told how the context initialization ended
  private void initEtisalatContext() {
    // The callback walks the list as it is when it fires, so a listener added later gets no
    // notification of that outcome. The manager gets this Application as its Context plus the path
    // of a properties asset.
    etisalatContext = new ConnectionManager(this, "propertyfiles/EtisalatDebugModeProperties.properties", new ConnectionCallback() {
      @Override
      public void onApplicationContextInitFailure() {
        logger.warn("onApplicationContextInitFailure() invoked");
        for (ConnectionCallback listener : listeners) {
          listener.onApplicationContextInitFailure();
        }
      }

      @Override
      public void onApplicationContextInitSuccess() {
        logger.debug("onApplicationContextInitSuccess() invoked" + " : " + listeners.size());
        for (ConnectionCallback listener : listeners) {
          listener.onApplicationContextInitSuccess();
        }
      }
    });
    setEtisalatContext(etisalatContext);
  }

  public ConnectionManager getEtisalatContext() {
    logger.info("getEtisalatApplicationContext()" + this);
    return etisalatContext;
  }

  @Override
  public void onKnownFailure(int status, TokenResponse response) {
    // With no handler, the failure is logged and otherwise dropped.
    if (errorHandler != null) {
      errorHandler.onKnownFailure(status, response);
    } else {
      logger.warn("onKnownFailure() invoked with no handler: " + status);
    }
  }

  public void addListener(ConnectionCallback listener) {
    // ArrayList accepts the same listener twice, and it would then be notified twice.
    listeners.add(listener);
  }

  public void removeListener(ConnectionCallback listener) {
    listeners.remove(listener);
  }

  @Override
  protected void attachBaseContext(Context base) {
    // The saved language is applied to the base context before it is attached, so resources
    // resolve in that language from the start.
    super.attachBaseContext(LocaleManager.applySavedLanguage(base));
    logger.info("attachBaseContext() invoked");
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LocaleManager.applySavedLanguage(this);
    logger.info("onConfigurationChanged() invoked: " + newConfig.locale.getLanguage());
  }

  @Override
  public void onCreate() {
    // This must come before initEtisalatContext, since the init callbacks read the list.
    listeners = new ArrayList<>();
    initEtisalatContext();
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    super.onCreate();
  }
}
