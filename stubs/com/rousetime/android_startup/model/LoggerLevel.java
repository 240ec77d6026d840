// Stand-in for the android-startup library: how much the manager logs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, DEBUG
}
