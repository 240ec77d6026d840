/*
 * Declares the "main" module, which runs synchronously, must be waited on, and is listed as a
 * dependency by the login module. Outside the "publish" channel it depends on a "debug" module.
 * onInit builds a startup configuration from the build's debug flag and registers nine startup
 * tasks with one manager. It then starts them and waits on the manager before returning.
 */
package com.jalrevo.module.main.module;

import androidx.annotation.NonNull;

import com.jalrevo.module.main.module.task.CacheTask;
import com.jalrevo.module.main.module.task.CrashTask;
import com.jalrevo.module.main.module.task.ImageTask;
import com.jalrevo.module.main.module.task.LiveEventBusTask;
import com.jalrevo.module.main.module.task.LogTask;
import com.jalrevo.module.main.module.task.NetTask;
import com.jalrevo.module.main.module.task.SecurityTask;
import com.jalrevo.module.main.module.task.ToastTask;
import com.jalrevo.module.main.module.task.UITask;
import com.jalrevo.xmodule.IModule;
import com.rousetime.android_startup.StartupListener;
import com.rousetime.android_startup.StartupManager;
import com.rousetime.android_startup.model.CostTimesModel;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import appcontext.AppContextHolder;
import service.ServiceLocator;

public class MainModule implements IModule {

    @Override
    public String name() {
        return "main";
    }

    @Override
    public boolean async() {
        return false;
    }

    @Override
    public boolean needWait() {
        return true;
    }

    @Override
    public List<String> dependList() {
        // The channel is matched case-sensitively here, so only exactly "publish" returns null;
        // any other value, for example "Publish", gets the "debug" dependency.
        if ("publish".equals(ServiceLocator.getService(AppConfig.class).getBuildInfo().channel)) {
            return null;
        }
        List<String> strings2 = new ArrayList<>();
        strings2.add("debug");
        return strings2;
    }

    @Override
    public void onInit() {
        boolean isDebug = ServiceLocator.getService(AppConfig.class).getBuildInfo().debug;
        StartupConfig.Builder configBuilder = new StartupConfig.Builder();
        // Debug builds get DEBUG logging and cost statistics; other builds get no startup logging
        // and no statistics.
        configBuilder.setLoggerLevel(isDebug ? LoggerLevel.DEBUG : LoggerLevel.NONE).setOpenStatistics(isDebug);
        if (isDebug) {
            configBuilder.setListener(new StartupListener() {
                @Override
                public void onCompleted(long totalTime, @NonNull List<CostTimesModel> list) {
                    // Dividing by 1000 twice divides by one million, so a totalTime of 250,000,000
                    // gives 250.
                    long consumeTime = totalTime / 1000 / 1000;
                }
            });
        }
        StartupConfig defaultConfig = configBuilder.build();
        StartupManager manager = new StartupManager.Builder().setConfig(defaultConfig).addStartup(new SecurityTask()).addStartup(new CacheTask()).addStartup(new CrashTask()).addStartup(new ImageTask()).addStartup(new LiveEventBusTask()).addStartup(new LogTask()).addStartup(new NetTask()).addStartup(new ToastTask()).addStartup(new UITask()).build(AppContextHolder.getContext());
        manager.start();
        // await() comes right after start(), so onInit blocks on the manager before it returns.
        manager.await();
    }

    @Override
    public void onTerminate() {
    }
}
