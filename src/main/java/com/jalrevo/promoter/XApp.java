/*
 * Application class that gives the base app its update listener, a JavaScript bundle path taken
 * from the CodePush bridge, and fixed build metadata stored in the AppConfig service.
 */
package com.jalrevo.promoter;

import android.content.Context;

import buildinfo.ErrorRetryClickListener;

import codepush.CodePushBridge;

import com.microsoft.codepush.react.CodePushNotInitializedException;
import com.jalrevo.module.base.BaseApp;

import config.AppConfig;

import service.ServiceLocator;

import update.UpdateHost;
import update.UpdateListener;

public class XApp extends BaseApp implements UpdateHost {

  public final UpdateListener updateListener = new UpdateListener(this) {
  };

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
  }

  @Override
  public UpdateListener getUpdateListener() {
    return updateListener;
  }

  @Override
  public String getJsBundleFile() {
    CodePushBridge instance = CodePushBridge.currentInstance;
    // Without a bridge instance there is no bundle path to look up, so the call throws instead of
    // returning null.
    if (instance == null) {
      throw new CodePushNotInitializedException("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?");
    }
    return instance.getBundleFile("index.android.bundle");
  }

  @Override
  public void initBuildInfo() {
    AppConfig config = ServiceLocator.getService(AppConfig.class);
    // The build metadata is a set of constants: version code 804, name 2.7.6, debug off and
    // channel publish. It is written into the AppConfig object taken from ServiceLocator.
    ErrorRetryClickListener buildInfo = new ErrorRetryClickListener();
    buildInfo.versionCode = 804;
    buildInfo.versionName = "2.7.6";
    buildInfo.debug = false;
    buildInfo.packageName = "com.example.app";
    buildInfo.channel = "publish";
    config.setBuildInfo(buildInfo);
  }

}
