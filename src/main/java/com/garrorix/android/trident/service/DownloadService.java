/*
 * Downloads a settlement PDF in the background and reports the result by local broadcast.
 * onStartCommand injects the tracing interceptor and auth session before passing the intent on to
 * IntentService, so both are set when onHandleIntent later runs on the worker thread.
 * onHandleIntent builds the URL from the settlement id extra and streams the response body into a
 * file under the external cache. sendResult then broadcasts the file's absolute path, or null
 * after any I/O failure, once the partial file is deleted.
 */
package com.garrorix.android.trident.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garrorix.android.identity.AuthSession;
import com.garrorix.android.common.StringUtils;
import com.garrorix.android.common.io.Closeables;
import com.garrorix.android.trident.TridentApplication;
import com.garrorix.android.trident.core.TokenAuthInterceptor;
import com.garrorix.android.trident.core.TraceInterceptor;
import com.garrorix.highgarden.lib.api.ApiEndpoints;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class DownloadService extends IntentService {

  @Inject
  TraceInterceptor traceInterceptor;

  @Inject
  AuthSession authSession;

  private LocalBroadcastManager broadcastManager;

  public DownloadService() {
    super("DownloadService");
  }

  @Override
  public void onCreate() {
    super.onCreate();
    broadcastManager = LocalBroadcastManager.getInstance(this);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    TridentApplication app = (TridentApplication) getApplicationContext();
    // Injection runs on every start command, before the superclass queues the intent, so the
    // fields are filled before onHandleIntent reads them.
    app.getComponent().injectDownloadService(this);

    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // A missing extra gives -1, which still goes into the URL unchanged.
    long settlementId = intent.getLongExtra("extra_download_settlement_id", -1L);

    String downloadUrl = ApiEndpoints.configured().getUrl() + "/charon/v1/settlement/" + settlementId + "/pdf";
    // Hashing the id together with the current time varies the name between downloads of the same
    // settlement.
    String filename = "Settlement-" + StringUtils.hash(settlementId + "", System.currentTimeMillis() + "") + ".pdf";
    File cacheDir = new File(getExternalCacheDir() + "/file/pdf");
    if (!cacheDir.exists()) {
      // The result of mkdirs is ignored; if the directory can't be made, opening the sink below
      // throws and the catch reports failure.
      cacheDir.mkdirs();
    }
    File file = new File(cacheDir, filename);

    try {

      OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
      // Both interceptors are inserted at index 0, so the token interceptor, added second, ends up
      // first in the chain and runs before tracing.
      builder.interceptors().add(0, traceInterceptor);
      builder.interceptors().add(0, new TokenAuthInterceptor(authSession));

      OkHttpClient client = builder.build();

      final Request request = new Request.Builder().url(downloadUrl).build();
      Response response = client.newCall(request).execute();
      // The file is opened before the status is checked, so a failed status leaves an empty file,
      // which the catch block deletes.
      BufferedSink sink = Okio.buffer(Okio.sink(file));
      try {
        // An error status is a failed download, so its body is not kept as a PDF.
        if (!response.isSuccessful()) {
          throw new IOException("download failed: " + response.code());
        }
        sink.writeAll(response.body().source());
      } finally {
        // Sink and body are closed whether the write finished or threw, and before the result is
        // broadcast.
        Closeables.closeQuietly(sink, true);
        Closeables.closeQuietly(response.body(), true);
      }
      timber.log.Timber.d("download file path : %s", file.getAbsolutePath());
      sendResult(file.getAbsolutePath());

    } catch (IOException e) {
      e.printStackTrace();
      // Removes an empty or partly written file so no broken PDF stays in the cache.
      if (file.exists()) {
        file.delete();
      }
      sendResult(null);
    }

  }

  /**
   * Listeners must treat a null path as failure. The service stops by itself once no intents are
   * queued.
   */
  private void sendResult(String filePath) {
    // Listeners match on this action and read the path from this extra key.
    Intent intent = new Intent();
    intent.setAction("com.garrorix.highgarden.ACTION_DOWNLOAD_COMPLETE");
    intent.putExtra("extra_download_complete_file_path", filePath);
    broadcastManager.sendBroadcast(intent);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    timber.log.Timber.d("download service stop");
  }


}
