/*
 * Adapts AdsModule to IModule. The constructor creates one AdsModule, and each of the six
 * interface methods forwards to that instance and returns its result unchanged, so the name,
 * dependencies and flags all come from AdsModule.
 */
package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.ads.module.AdsModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

public class XAdsModuleProxy implements IModule {

  private AdsModule mModule;

  public XAdsModuleProxy() {
    mModule = new AdsModule();
  }

  @Override
  public boolean async() {
    return mModule.async();
  }

  @Override
  public List<String> dependList() {
    return mModule.dependList();
  }

  @Override
  public String name() {
    return mModule.name();
  }

  @Override
  public boolean needWait() {
    return mModule.needWait();
  }



  @Override
  public void onInit() {
    mModule.onInit();
  }

  @Override
  public void onTerminate() {
    mModule.onTerminate();
  }

}
