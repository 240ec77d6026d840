/*
 * Adapts ReactModule to IModule. The constructor creates one ReactModule, and each of the six
 * interface methods forwards to that instance and returns its result unchanged, so the name,
 * dependencies and flags all come from ReactModule.
 */
package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.rn.module.ReactModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

public class XReactModuleProxy implements IModule {

  private ReactModule mModule;

  public XReactModuleProxy() {
    mModule = new ReactModule();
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
