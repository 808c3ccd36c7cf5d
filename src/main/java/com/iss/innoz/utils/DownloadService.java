/*
 * Bound service that downloads an update APK to external storage and then opens the system
 * installer. A client binds, receives a DownloadBinder and calls startDownload, which posts an
 * ongoing notification and starts a worker thread. The worker streams the response into a fixed
 * file and sends progress, completion or failure messages to a Handler on the main thread. That
 * handler updates the notification, the application's downloading flag and apkReady. The binder's
 * getters read the progress, finished and apkReady fields that the worker and handler write.
 */
package com.iss.innoz.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadService extends Service{


    /**
     * The download task overwrites this with the apk_download_url preference before it connects.
     */
    private String downloadUrl = "http://softfile.3g.qq.com:8080/msoft/179/24659/43549/qq_hd_mini_1.4.apk";
    private DownloadBinder binder;
    private static final int NOTIFY_ID = 0;
    private static final String apkDir;
    private static final String apkPath;
    private boolean apkReady = false;

    private Context context = this;

    static {
        // Computed once at class load from the external storage root. Every download writes to the
        // same apkPath and replaces any earlier file.
        apkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkDemo/";
        apkPath = apkDir + "Innoz.apk";
    }

    private int progress;//进度(0--100)

    private Thread downloadThread;
    private NotificationManager notificationManager;
    private boolean finished;
    Notification notification;

    private InnozApplication app;

    /**
     * Created without a Looper argument while the service is being constructed, so it runs on the
     * main thread. A what of 0 means the stream ended, 1 carries a percentage in arg1, and 2
     * clears the notification after a failure or cancelNotification.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    app.setDownloading(false);
                    notificationManager.cancel(NOTIFY_ID);
                    installApk();
                    break;
                case 1:
                    int rate = msg.arg1;
                    app.setDownloading(true);
                    // At 100 the notification becomes dismissible and drops its custom view,
                    // apkReady is set and the service asks to stop. The what=0 message that
                    // follows then cancels the notification and starts installation.
                    if (rate < 100) {
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_progress, rate + "%");
                        contentView.setProgressBar(R.id.progressbar, 100, rate, false);
                    } else {
                        System.out.println("下载完毕!!!!!!!!!!!");
                        //下载完毕后变换通知形式
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        notification.contentView = null;
                        apkReady = true;
                        stopSelf();
                    }
                    notificationManager.notify(NOTIFY_ID, notification);
                    break;
                case 2:
                    app.setDownloading(false);
                    notificationManager.cancel(NOTIFY_ID);
                    break;

            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("是否执行了 onBind");
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("downloadservice ondestroy");
        app.setDownloading(false);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("downloadservice onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        System.out.println("downloadservice onRebind");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        app = (InnozApplication) getApplication();

    }


    private void beginDownload() {
        finished = false;
        startDownloadThread();
    }


    /**
     * Must run before any progress message, since the handler edits notification.contentView.
     * FLAG_ONGOING_EVENT keeps the user from dismissing it during the download.
     */
    private void showNotification() {
        long when = System.currentTimeMillis();
        notification = new Notification(R.mipmap.ic_launcher, "开始下载", when);
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 下载中 notification中的视图采用自定义样式
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
        contentView.setTextViewText(R.id.name, "正在下载...");
        notification.contentView = contentView;
        notificationManager.notify(NOTIFY_ID, notification);
    }


    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private int lastNotifiedProgress = 0;
    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            try {
                downloadUrl = PrefUtils.getString(context, "apk_download_url");
                com.orhanobut.logger.Logger.i("------下载apk--------" + downloadUrl);
                HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                conn.connect();
                int contentLength = conn.getContentLength();
                InputStream is = conn.getInputStream();
                File dir = new File(apkDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(apkPath);
                FileOutputStream os = new FileOutputStream(file);

                int byteSum = 0;
                int byteRead = 0;
                byte[] buffer = new byte[1024];

                // Each pass reads up to 1024 bytes, recomputes the percentage and messages the
                // handler only when it has risen by at least one point. For example, 1,024,000 of
                // 2,048,000 bytes gives 50, so there is about one update per percent.
                do {
                    byteRead = is.read(buffer);
                    byteSum += byteRead;

                    progress = (int) ((byteSum / (float) contentLength) * 100);

                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = progress;
                    if (progress >= lastNotifiedProgress + 1) {
                        handler.sendMessage(message);
                        lastNotifiedProgress = progress;
                    }
                    // A read of -1 marks the end of the stream. The percentage is computed before
                    // this check, so the 100% message reaches the handler ahead of the what=0
                    // completion message.
                    if (byteRead <= 0) {
                        handler.sendEmptyMessage(0);
                        finished = true;
                        break;
                    }
                    os.write(buffer, 0, byteRead);
                } while (!finished);
                os.close();
                is.close();


            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Failures only clear the downloading flag and the notification, through message
                // 2.
                handler.sendEmptyMessage(2);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);
            }

        }
    };

    /**
     * Handed to bound clients. Its methods run on the caller's thread and touch the service's
     * fields directly.
     */
    public class DownloadBinder extends Binder {
        public void startDownload() {
            // Ignored while a download thread is alive. Otherwise progress resets, the
            // notification is shown on the calling thread, and a short-lived thread calls
            // beginDownload, which starts the actual worker.
            if (downloadThread == null || !downloadThread.isAlive()) {
                progress = 0;
                showNotification();
                new Thread() {
                    @Override
                    public void run() {
                        beginDownload();
                    }
                }.start();
            }
        }

        public void cancelDownload() {
            finished = true;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isApkReady(){return apkReady;}

        public void cancelNotification(){
            handler.sendEmptyMessage(2);
        }
    }


    /**
     * Returns silently if the file is missing. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a service context, and the file URI is paired with the APK MIME
     * type so the package installer handles it.
     */
    private void installApk() {
        File apkfile = new File(apkPath);
        if (!apkfile.exists()) {
            return;
        }

        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                "application/vnd.android.package-archive");
        context.startActivity(i);

    }


}
