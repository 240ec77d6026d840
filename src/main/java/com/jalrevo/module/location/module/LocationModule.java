/*
 * Registers a synchronous module named "location" that depends on "main". On init it starts the
 * Places SDK with the application context and an API key that ConfigProvider reads from the
 * AppConfig service found through ServiceLocator. Termination does nothing, and startup does not
 * wait on this module.
 */
package com.jalrevo.module.location.module;

import com.google.android.libraries.places.api.Places;
import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import appcontext.AppContextHolder;
import configprovider.ConfigProvider;
import service.ServiceLocator;

public class LocationModule implements IModule {
    @Override
    public String name() {
        return "location";
    }

    @Override
    public boolean async() {
        return false;
    }

    @Override
    public List<String> dependList() {
        List<String> list = new ArrayList<>();
        list.add("main");
        return list;
    }

    @Override
    public void onInit() {
        AppConfig appConfig = ServiceLocator.getService(AppConfig.class);
        Places.initialize(AppContextHolder.getContext(), ConfigProvider.getPlacesApiKey(appConfig));
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public boolean needWait() {
        return false;
    }
}
