package com.jalrevo.module.base;

import android.app.Application;

import com.didi.drouter.api.DRouter;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.jalrevo.module.rn.bridge.BridgePackage;
import com.jalrevo.xmodule.IModule;
import com.jalrevo.xmodule.ModuleProject;
import com.jalrevo.xmodule.ModuleRegistry;
import com.jalrevo.xmodule.generated.ModuleInit;

import java.util.Arrays;
import java.util.List;

import appcontext.AppContextHolder;
import codepush.CodePushBridge;
import update.UpdateHost;

/**
 * The application base of the app (XApp extends it): at start it sets the context holder, loads
 * the service and route tables, lets the app fill its build info, then registers the seven
 * start-up modules and runs them in dependency order, waiting for those that ask to be waited on.
 * It hosts React Native: the business bundle for RN pages, and the native host whose packages
 * include the app's bridge (BridgePackage, JS module PPRNBridge).
 */
public abstract class BaseApp extends Application implements ReactApplication {

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // Always false, so bundles come from the file or assets rather than a development
            // server.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // CodePush is set up with the package list (the host asks for the packages before the
            // bundle), so XApp.getJsBundleFile finds its instance.
            new CodePushBridge(BaseApp.this);
            return Arrays.asList(new MainReactPackage(), new BridgePackage());
        }

        /** The base bundle: the one CodePush manages when the app is an update host, else the assets' one. */
        @Override
        protected String getJSBundleFile() {
            // null lets ReactNativeHost fall back to its bundle asset.
            return BaseApp.this instanceof UpdateHost ? ((UpdateHost) BaseApp.this).getJsBundleFile() : null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before routing and the modules, so they can reach the application during start.
        AppContextHolder.application = this;
        // Routes and services are loaded before initBuildInfo, which sets the build info through
        // AppConfig.
        DRouter.init(this);
        initBuildInfo();
        // The registry is static and ModuleInit.init adds every module again on each call; a
        // process holds one application, but a test JVM creates one per test.
        if (ModuleRegistry.modules.isEmpty()) {
            ModuleInit.init();
        }
        ModuleProject project = new ModuleProject();
        for (IModule module : ModuleRegistry.modules) {
            project.addModule(module);
        }
        try {
            // onCreate returns only after await ends.
            project.build().start().await(-1);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it. The start-up wait simply ends
            // early.
            Thread.currentThread().interrupt();
        }
    }

    /** Sets the build info on AppConfig; the app overrides it with its version and channel. */
    public void initBuildInfo() {
    }

    /** The path of the business JS bundle that RN pages load ("assets://..." for a bundled one). */
    public String getBizJSBundle() {
        // By default, the bundle packaged in the app's assets.
        return "assets://index.android.bundle";
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
