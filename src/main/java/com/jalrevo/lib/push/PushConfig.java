package com.jalrevo.lib.push;

/**
 * How the app's push notifications look and where they lead: the small icon and accent colour, the
 * action a tapped notification starts, the notification channel's name, and who hears each new
 * push token.
 */
public class PushConfig {
    public int smallIcon;
    public int color;
    public String action;
    /**
     * The system shows this name to users in the notification settings.
     */
    public String channelName;
    public PushHelper.Callback tokenCallback;
}
