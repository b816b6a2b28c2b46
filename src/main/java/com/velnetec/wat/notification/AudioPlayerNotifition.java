/*
 * Builds and refreshes the playback notification, whose custom RemoteViews show a cover image, the
 * current title, a play/pause icon and previous, next and close buttons. showNotifition() must run
 * first: it fills the static notManager, remoteViews, notify and serviceModel fields that the
 * refresh methods later reuse. It hands the built Notification to the registered listener rather
 * than posting it. createNotifition() and notifyRemoteView() return at once when
 * Contact.AUDIONOTIFITIONVIEWOPEN is false. Otherwise both start an image download, whose callback
 * writes the bitmap and the current state into the same views and reposts under
 * Contact.AUDIOPLAYERNOTIFITION_ID.
 */
package com.velnetec.wat.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.ObtainBitmapManager;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.receive.AudioNotifictionReceiver;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.activity.MainActivity;

import java.io.IOException;

import okhttp3.Call;

public class AudioPlayerNotifition {
    private static NotificationManager notManager;
    private static RemoteViews remoteViews;
    /**
     * Built once by showNotifition(). Each later notify() call reposts this same object after its
     * shared remoteViews have been changed, so updates rely on contentView pointing at that
     * RemoteViews.
     */
    private static Notification notify;
    private static ServiceModel serviceModel;
    /**
     * Called at the end of showNotifition() with the built Notification; when null, the
     * notification is built but handed to no one here.
     */
    public static CreateNotificationListener createNotificationListener;

    /**
     * The title is set before notify(), so a changed title appears with this posted
     * update.
     */
    public static void notifyView() {
        // The whole refresh sits in one catch-all, so calling it before showNotifition() or while
        // the audio service is unavailable leaves the notification unchanged without throwing.
        try {
            // Not playing shows play_icon_pause_audio_old and playing shows
            // player_pause_icon_audio_old, the same choice made in showNotifition() and in the
            // image callback.
            if (!AudioServiceConnection.getAudioService().isPlaying()) {
                remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.play_icon_pause_audio_old);
            } else {
                remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.player_pause_icon_audio_old);
            }
            if (serviceModel.getCurrentPlayingItemBean() != null) {
                remoteViews.setTextViewText(R.id.notiy_title, serviceModel.getCurrentPlayingItemBean().getTitle());
            }
            notManager.notify(Contact.AUDIOPLAYERNOTIFITION_ID, notify);
        } catch (Exception e) {

        }
    }


    /**
     * Swaps only the cover bitmap and reposts; the icon and title keep whatever was last written
     * to the shared views.
     */
    public static void notifyBitmapView(Bitmap bitmap) {
        try {
            remoteViews.setImageViewBitmap(R.id.notify_img, bitmap);
            notManager.notify(Contact.AUDIOPLAYERNOTIFITION_ID, notify);
        } catch (Exception e) {

        }
    }


    public static void notifyRemoteView(Context activity, String imgUrl) {
        if (!Contact.AUDIONOTIFITIONVIEWOPEN) {
            return;
        }
        // Refreshes the icon and title at once, so the notification shows the current state before
        // the image request returns and reposts a second time.
        notifyView();
        getBitmapLoadImageView(imgUrl);
    }


    public static void createNotifition(Context activity, String imgUrl){
        if (!Contact.AUDIONOTIFITIONVIEWOPEN) {
            return;
        }
        // showNotifition() runs first so that the static views exist by the time the asynchronous
        // image callback writes into them and calls notify().
        showNotifition(activity, imgUrl);
        getBitmapLoadImageView(imgUrl);
    }

    public static void getBitmapLoadImageView(String imgUrl) {
        // onFailure only reads the exception message, so a failed download leaves the image
        // already in the views.
        ObtainBitmapManager.getBitmap(imgUrl, new ObtainBitmapManager.ObtainBitmaponResponseListener() {
            @Override
            public void onResponse(Bitmap bitmap) {
                // When notManager is null, a non-null bitmap goes through notifyBitmapView().
                // Otherwise the bitmap is applied only when non-null, so a null result keeps the
                // current image while the icon and title are still refreshed and reposted.
                if (notManager == null) {
                    if (bitmap != null) {
                        notifyBitmapView(bitmap);
                    }
                } else {
                    if (bitmap != null) {
                        remoteViews.setImageViewBitmap(R.id.notify_img, bitmap);
                    }
                    // Repeats notifyView()'s icon and title update inline, so the bitmap, the icon
                    // and the title go out in a single notify() call.
                    try {
                        if (!AudioServiceConnection.getAudioService().isPlaying()) {
                            remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.play_icon_pause_audio_old);
                        } else {
                            remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.player_pause_icon_audio_old);
                        }


                        if (serviceModel.getCurrentPlayingItemBean() != null) {
                            remoteViews.setTextViewText(R.id.notiy_title, serviceModel.getCurrentPlayingItemBean().getTitle());
                        }
                        notManager.notify(Contact.AUDIOPLAYERNOTIFITION_ID, notify);

                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.getMessage();
            }

        });

    }


    public static void showNotifition(Context activity, String imgUrl) {
        NotificationCompat.Builder builder;
        Intent intent;
        PendingIntent pendingIntent;
        // Caches the shared playback state so that later refreshes read the title from the same
        // instance.
        serviceModel = ServiceModel.getInstance();

        notManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // contains() is case-sensitive, so only brand strings holding lowercase "mi" get
        // audio_palyer_notice; every other brand gets audio_palyer_notice_normal.
        if (Build.BRAND.contains("mi")) {
            remoteViews = new RemoteViews(activity.getPackageName(), R.layout.audio_palyer_notice);
        } else {
            remoteViews = new RemoteViews(activity.getPackageName(), R.layout.audio_palyer_notice_normal);
        }


        // 设置常驻通知栏图片
        remoteViews.setImageViewResource(R.id.notify_img, R.mipmap.book_boos_picpic);

        // 通知栏暂停按钮
        try {
            // Wrapped on its own so that an unavailable audio service only skips the icon, and
            // building still goes on below.
            if (!AudioServiceConnection.getAudioService().isPlaying()) {
                remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.play_icon_pause_audio_old);
            } else {
                remoteViews.setImageViewResource(R.id.pause_btn, R.mipmap.player_pause_icon_audio_old);
            }
        } catch (Exception e) {

        }

        if (serviceModel.getCurrentPlayingItemBean() != null) {
            remoteViews.setTextViewText(R.id.notiy_title, serviceModel.getCurrentPlayingItemBean().getTitle());
        }

        // 适配Android8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification needs a channel ID. The channel is created just
            // below, and re-creating an existing ID on a later call does not duplicate it.
            builder = new NotificationCompat.Builder(activity, Contact.NOTIFICATIONCOMPATCHANNEL);
        } else {
            builder = new NotificationCompat.Builder(activity);
        }

        // 适配Android8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Contact.NOTIFICATIONCOMPATCHANNEL, Contact.NOTIFICATIONCOMPATNAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(false);
            // A null sound keeps the channel silent, so the repeated reposts make no sound.
            channel.setSound(null, null);
            notManager.createNotificationChannel(channel);
        }

        // Together with the silent channel, only the first posting may alert; later notify() calls
        // with the same ID update quietly.
        builder.setOnlyAlertOnce(true);

        // 通知栏点击图片
        intent = new Intent(activity, MainActivity.class);
        pendingIntent = PendingIntent.getActivity(activity, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notify_img, pendingIntent);


        // 通知栏点击回到主界面图片
        intent = new Intent("in_home");
        // The explicit component sends the broadcast straight to AudioNotifictionReceiver; the
        // action string is the only thing that differs between these button intents.
        intent.setComponent(new ComponentName(activity, AudioNotifictionReceiver.class));
        // Every broadcast here uses request code 0, but each intent has a different action. Each
        // therefore gets its own PendingIntent, and FLAG_UPDATE_CURRENT only refreshes a matching
        // one.
        PendingIntent pendIntent_in_home = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notify_img, pendIntent_in_home);


        // 通知栏关闭按钮
        intent = new Intent("cancel");

        intent.setComponent(new ComponentName(activity, AudioNotifictionReceiver.class));
        PendingIntent pendIntent_cancel = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.close_nofiy, pendIntent_cancel);

        // 通知栏暂停按钮
        intent = new Intent("play_sing");
        intent.setComponent(new ComponentName(activity, AudioNotifictionReceiver.class));
        PendingIntent pendIntent_play_sing = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pause_btn, pendIntent_play_sing);

        // 通知栏下一首按钮
        intent = new Intent("next_sing");
        intent.setComponent(new ComponentName(activity, AudioNotifictionReceiver.class));
        PendingIntent pendIntent_next_sing = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.next_sing, pendIntent_next_sing);

        // 通知栏上一首按钮
        intent = new Intent("up_sing");
        intent.setComponent(new ComponentName(activity, AudioNotifictionReceiver.class));
        PendingIntent pendIntent_up_sing = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.up_sing, pendIntent_up_sing);


        // The custom views are assigned after build(), directly on the Notification, so the
        // collapsed and expanded forms both show the remoteViews that later refreshes change.
        notify = builder.build();
        notify.contentView = remoteViews;
        notify.bigContentView = remoteViews;
        // This adds to the flags the builder set. The ongoing flag keeps the
        // notification from being swiped away.
        notify.flags |= Notification.FLAG_ONGOING_EVENT;
        // No small icon is set on the builder, so this field is the only status-bar icon given.
        notify.icon = R.drawable.icon;


        // The notification is handed over here rather than posted. With no listener, the method
        // only prepares state for later notify() calls.
        if (createNotificationListener != null) {
            createNotificationListener.created(notify);
        }

    }


    /**
     * Returns the manager cached by showNotifition(), or null before that has run.
     */
    public synchronized static NotificationManager getManager() {
        if (notManager != null) {
            return notManager;
        }
        return null;
    }

    public static void setCreateNotificationListener(CreateNotificationListener createNotificationListeners) {
        createNotificationListener = createNotificationListeners;
    }

    /**
     * Receives the Notification once showNotifition() has finished building it.
     */
    public interface CreateNotificationListener {
        void created(Notification notifis);
    }
}
