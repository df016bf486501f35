/*
 * Static empty bodies for each DownloadManager.Listener callback. Each one takes the listener as
 * an explicit first argument, so calling any of them does nothing and the event is ignored.
 */
package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;

public final /* synthetic */ class DownloadListenerDefaults {
  /**
   * The _this argument, the manager and the download are never read; the body is empty.
   */
  public static void $default$onDownloadChanged(
      DownloadManager.Listener _this, DownloadManager downloadManager, Download download) {}

  public static void $default$onDownloadRemoved(
      DownloadManager.Listener _this, DownloadManager downloadManager, Download download) {}

  public static void $default$onDownloadsPausedChanged(
      DownloadManager.Listener _this, DownloadManager downloadManager, boolean downloadsPaused) {}

  public static void $default$onIdle(DownloadManager.Listener _this, DownloadManager downloadManager) {}

  public static void $default$onInitialized(
      DownloadManager.Listener _this, DownloadManager downloadManager) {}

  /**
   * requirementNotMetFlags is accepted for signature compatibility only and is not inspected.
   */
  public static void $default$onRequirementsStateChanged(
      DownloadManager.Listener _this,
      DownloadManager downloadManager,
      Requirements requirements,
      int requirementNotMetFlags) {}

  public static void $default$onWaitingForRequirementsChanged(
      DownloadManager.Listener _this,
      DownloadManager downloadManager,
      boolean waitingForRequirements) {}
}
