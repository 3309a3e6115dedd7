/*
 * Wraps two platform calls in static methods: building a NotificationChannel, and asking one of
 * several app components for a system service by class. Each getSystemService overload takes one
 * concrete component type and hands the call straight to that object's own
 * getSystemService(Class). The caller gets back a plain Object and must cast it to the service it
 * asked for. No state is kept between calls.
 */
package com.zalvero.zalvero;

import android.app.NotificationChannel;

/**
 * Static helpers for creating notification channels and looking up system services.
 */
public final class ApiModelOutline {

    /**
     * Only builds the channel object; the system does not know about it until it is passed to a
     * NotificationManager's createNotificationChannel, and the class itself needs API 26 or later.
     */
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * The overloads differ only in parameter type, so the compiler picks one by the argument's
     * declared type; a null component throws NullPointerException on the forwarded call.
     */
    public static Object getSystemService(Frost frost, Class<?> serviceClass) {
        return frost.getSystemService(serviceClass);
    }

    public static Object getSystemService(MainActivity mainActivity, Class<?> serviceClass) {
        return mainActivity.getSystemService(serviceClass);
    }

    public static Object getSystemService(NotificationServiceForInactive notificationServiceForInactive, Class<?> serviceClass) {
        return notificationServiceForInactive.getSystemService(serviceClass);
    }

    public static Object getSystemService(NotificationServiceDailyReward notificationServiceDailyReward, Class<?> serviceClass) {
        return notificationServiceDailyReward.getSystemService(serviceClass);
    }

    public static Object getSystemService(NotifServiceSpecialReward notifServiceSpecialReward, Class<?> serviceClass) {
        return notifServiceSpecialReward.getSystemService(serviceClass);
    }

    public static Object getSystemService(NotifServiceSpecialMSG notifServiceSpecialMSG, Class<?> serviceClass) {
        return notifServiceSpecialMSG.getSystemService(serviceClass);
    }

    public static Object getSystemService(AlarmForInactiveNew alarmForInactiveNew, Class<?> serviceClass) {
        return alarmForInactiveNew.getSystemService(serviceClass);
    }

    public static Object getSystemService(AlarmForSpecialMSGNew alarmForSpecialMSGNew, Class<?> serviceClass) {
        return alarmForSpecialMSGNew.getSystemService(serviceClass);
    }

    public static Object getSystemService(AlarmDailyRewardNew alarmDailyRewardNew, Class<?> serviceClass) {
        return alarmDailyRewardNew.getSystemService(serviceClass);
    }

    public static Object getSystemService(AlarmForSpecialRewardNew alarmForSpecialRewardNew, Class<?> serviceClass) {
        return alarmForSpecialRewardNew.getSystemService(serviceClass);
    }
}
