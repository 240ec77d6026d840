/*
 * Registers the "login" module, declared to depend on "main", to run asynchronously and to be
 * waited on. On init it starts FMAgent with a profile URL chosen by build channel. It then appends
 * a new ExceptionCallback to the shared ExceptionHandler interceptor list, creating that list
 * first if it is absent. Teardown does nothing.
 */
package com.jalrevo.module.login.module;

import cn.zenbedex.android.shell.FMAgent;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ExceptionCallback;
import config.AppConfig;
import appcontext.AppContextHolder;
import service.ServiceLocator;

public class LoginModule implements IModule {

    @Override
    public String name() {
        return "login";
    }

    @Override
    public List<String> dependList() {
        List<String> list = new ArrayList<>();
        list.add("main");
        return list;
    }

    @Override
    public void onInit() {

        String url;
        // Only the "alpha" channel, matched ignoring case, gets the first profile URL; every other
        // channel, a null one included, gets the second.
        if ("alpha".equalsIgnoreCase(ServiceLocator.getService(AppConfig.class).getBuildInfo().channel)) {
            url = "https://riskdevfinger.example/android3_8/profile.json";
        } else {
            url = "https://riskopsfinger.example/android3_8/profile.json";
        }
        FMAgent.initWithCallback(AppContextHolder.getContext(), url, null);

        ExceptionCallback callback = new ExceptionCallback();
        if (ExceptionHandler.interceptors == null) {
            ExceptionHandler.interceptors = new CopyOnWriteArrayList<>();
        }
        ExceptionHandler.interceptors.add(callback);
    }

    @Override
    public boolean async() {
        return true;
    }

    @Override
    public boolean needWait() {
        return true;
    }

    @Override
    public void onTerminate() {

    }
}
