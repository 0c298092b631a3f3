/*
 * Builds and posts notifications from settings held in fields. Every setter returns this, so calls
 * can be chained. Each value is read when a notification is built, so setters must come before
 * build or show. On API 26 and up, the constructor registers the "default" channel and
 * buildChannelBuilder uses it; older versions use buildCompatBuilder. After building, each public
 * build or show path ORs extraFlags into Notification.flags.
 */
package com.prirara.zixun.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {

    /**
     * Both builders use this id on API 26 and up, so it must match the channel created in
     * createChannel.
     */
    public static final String DEFAULT_CHANNEL_ID = "default";

    private static final String DEFAULT_CHANNEL_NAME = "Default_Channel";

    private NotificationManager manager;

    private boolean ongoing = false;
    private RemoteViews contentView = null;
    private PendingIntent contentIntent = null;
    private String ticker = "";
    private int priority = 0;
    private boolean onlyAlertOnce = false;
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    /**
     * Only buildChannelBuilder passes the vibrate array on; the compat builder never applies it.
     */
    private long[] vibrate = new long[]{-1};
    // 附加到Notification.flags上的标志
    private int[] extraFlags;


    public NotificationHelper(Context base) {
        super(base);
        // NotificationChannel exists only from API 26, so channel creation is skipped on earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel() {
        // The channel uses default importance, a red light, vibration off, Do Not Disturb bypass
        // requested, and secret lock-screen visibility. Once a channel with this id exists on a
        // device, the system keeps its user-facing settings. Editing these values therefore does
        // not change an already-registered channel.
        NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

        channel.canBypassDnd();
        //指示灯
        channel.enableLights(true);
        //锁屏界面可见性
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //设置指示灯颜色
        channel.setLightColor(Color.RED);

        channel.canShowBadge();

        channel.enableVibration(false);



        channel.getGroup();
        channel.setBypassDnd(true);
        channel.shouldShowLights();

        getNotificationManager().createNotificationChannel(channel);
    }


    /**
     * The manager is fetched once and cached for later calls.
     */
    public NotificationManager getNotificationManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public void cancelAll(){
        getNotificationManager().cancelAll();
    }

    public Notification buildNotification(String title, String content, int icon) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = buildChannelBuilder(title, content, icon).build();
        } else {
            notification = buildCompatBuilder(title, content, icon).build();
        }


        // The flags are ORed after build, so bits already set by the builder survive.
        // FLAG_AUTO_CANCEL (0x10) combined with FLAG_NO_CLEAR (0x20) gives 0x30.
        if (extraFlags != null && extraFlags.length > 0) {
            for (int i = 0; i < extraFlags.length; i++) {
                notification.flags |= extraFlags[i];
            }
        }

        return notification;
    }

    public void showNotification(int id, String title, String content, int icon) {


        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = buildChannelBuilder(title, content, icon).build();

        } else {
            notification = buildCompatBuilder(title, content, icon).build();
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (extraFlags != null && extraFlags.length > 0) {
            for (int i = 0; i < extraFlags.length; i++) {
                notification.flags |= extraFlags[i];
            }
        }

        // Posting again with the same id replaces the earlier notification that has that id.
        getNotificationManager().notify(id, notification);
    }

    public void showNotificationCompat(int id, String title, String content, int icon) {
        // Always uses the compat builder. On API 26 and up it still posts to the default channel,
        // because buildCompatBuilder passes the channel id.
        Notification notification = buildCompatBuilder(title, content, icon).build();

        if (extraFlags != null && extraFlags.length > 0) {
            for (int i = 0; i < extraFlags.length; i++) {
                notification.flags |= extraFlags[i];
            }
        }
        getNotificationManager().notify(id, notification);
    }

    private NotificationCompat.Builder buildCompatBuilder(String title, String content, int icon) {
        NotificationCompat.Builder builder;

         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
             builder = new NotificationCompat.Builder(getApplicationContext(), DEFAULT_CHANNEL_ID);
         } else{
             builder = new NotificationCompat.Builder(getApplicationContext());
             // This fixed 0 is overwritten straight after by the priority field's setPriority
             // call.
             builder.setPriority(0);
         }
        builder.setContentTitle(title);
        builder.setContentText(content);
        //设置状态栏内的小图标
        builder.setSmallIcon(icon);

        // flags
        builder.setPriority(priority);
        builder.setOnlyAlertOnce(onlyAlertOnce);
        builder.setOngoing(ongoing);

        // Optional settings are only applied when set. A null view, intent or sound, an empty
        // ticker, a when of 0 and defaults of 0 all leave the builder's own defaults in place; for
        // when, that default is the post time.
        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }

        if (defaults != 0) {
            builder.setDefaults(defaults);
        }

        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);

        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder buildChannelBuilder(String title, String content, int icon) {

        // On API 26 and up the system takes importance from the channel, so the priority set here
        // does not decide how the notification behaves.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), DEFAULT_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);


        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }

        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        builder.setVibrate(vibrate);

        return builder;
    }

    /**
     * The setters only store values; each one takes effect at the next build.
     */
    public NotificationHelper setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationHelper setContentView(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public NotificationHelper setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationHelper setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationHelper setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationHelper setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationHelper setWhen(long when) {
        this.when = when;
        return this;
    }

    public NotificationHelper setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationHelper setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationHelper setVibrate(long[] vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * Takes varargs, so calling with no flags stores an empty array and nothing is ORed. For
     * example, setExtraFlags(Notification.FLAG_NO_CLEAR) adds that bit to every later
     * notification.
     */
    public NotificationHelper setExtraFlags(int... flags) {
        this.extraFlags = flags;
        return this;
    }


}
