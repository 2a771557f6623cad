/*
 * Deprecated entry activity that installs a process-wide HTTPS trust setup from a bundled
 * certificate and then hands over to MainActivity. configureSslTrust reads the asset certificate,
 * parses it as X.509, places it in a fresh key store and sets the resulting socket factory as the
 * default for later HttpsURLConnection instances. Each helper logs or prints its own failure and
 * returns null, and the outer catch keeps a failed setup from stopping the launch. The static
 * block enables Logger, while the other classes here disable it.
 */
package com.talmedex.rbt;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import unnamed.LogcatLogger;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.ToneLikeManagerImpl;

@Deprecated
public class SplashActivity extends AppCompatActivity {

  private static final Logger2 logger = Logger2.forClass(SplashActivity.class);

  static {
    Logger2.setSink(new LogcatLogger());
    Logger.setEnabled(true);
  }

  /**
   * Returns null if the default key store type cannot be created or loaded; the certificate is
   * stored under the alias "ca".
   */
  private KeyStore buildTrustStore(Certificate ca) {
    KeyStore keyStore = null;
    try {
      // creating a KeyStore containing our trusted CAs
      String keyStoreType = KeyStore.getDefaultType();
      keyStore = KeyStore.getInstance(keyStoreType);
      // Loading with a null stream and password creates an empty store, which must happen before
      // any entry can be set.
      keyStore.load(null, null);
      keyStore.setCertificateEntry("ca", ca);
    } catch (Exception e) {
    }
    return keyStore;
  }

  private void configureSslTrust(Context context) {
    try {
      InputStream is = openCertificateStream(context);
      Certificate certificate = parseCertificate(is);
      KeyStore trustStore = buildTrustStore(certificate);

      SSLContext contextSsl = SSLContext.getInstance("SSL");
      TrustManagerFactory managerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // The trust managers built from trustStore accept only certificate chains that lead to the
      // entries in that store.
      managerFactory.init(trustStore);

      contextSsl.init(null, managerFactory.getTrustManagers(), null);
      // Applies only to HttpsURLConnection instances created afterwards, which is why this runs
      // before MainActivity is started.
      HttpsURLConnection.setDefaultSSLSocketFactory(contextSsl.getSocketFactory());
    } catch (Exception e) {
      logger.debug("Exception : " + e.fillInStackTrace());
    }
  }

  /**
   * Returns null when the asset cannot be opened; the stream is closed later by parseCertificate
   * through its wrapping stream.
   */
  public InputStream openCertificateStream(Context context) {
    logger.debug("getCertificate() invoked");
    InputStream inputStream = null;
    AssetManager manager = context.getAssets();
    try {
      inputStream = new BufferedInputStream(manager.open("certificate/tomcat8New.cer"));
    } catch (IOException exc) {
      exc.printStackTrace();
    }
    return inputStream;
  }

  /**
   * Returns null when the factory cannot be created or the stream does not hold a readable
   * certificate; the finally block closes the stream in every case where it was wrapped.
   */
  protected Certificate parseCertificate(InputStream in) {
    logger.info("getCertificate() invoked");
    BufferedInputStream bis = null;
    Certificate cer = null;
    try {
      // X.509 for Certificate instances
      CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
      bis = new BufferedInputStream(in);
      cer = certificateFactory.generateCertificate(bis);
      logger.info("Certificate loaded: true");
    } catch (Exception exc) {
      logger.warn("Exception occurred in getCertificate()");
      logger.error(exc.getCause());
      exc.printStackTrace();
      cer = null;
    } finally {
      try {
        bis.close();
      } catch (IOException exc) {
        logger.warn("IOException occurred in getCertificate()");
        logger.error(exc.getCause());
        exc.printStackTrace();
      }
    }
    if (cer == null) {
      logger.warn("Certificate loaded: false");
    }
    return cer;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Log.d("log-> SplashActivity", "onCreate() invoked");
    super.onCreate(savedInstanceState);
    // The base context is used here only for access to the bundled assets.
    configureSslTrust(getBaseContext());
    Intent i = new Intent(this, MainActivity.class);
    startActivity(i);
    this.finish();
    String endpoint = "";
    ToneLikeManagerImpl testmylike = new ToneLikeManagerImpl(endpoint);
    String category="87";
    Log.d("log->","Calling main activity"+testmylike.isLiked(category));
    Intent intent = getIntent();
    String action = intent.getAction();
    Uri data = intent.getData();
  }
}
