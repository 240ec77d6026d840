/*
 * Adapts MainModule to IModule. The constructor creates one MainModule, and each of the six
 * interface methods forwards to that instance and returns its result unchanged, so the name,
 * dependencies and flags all come from MainModule.
 */
package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.main.module.MainModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

public class XMainModuleProxy implements IModule {

  private MainModule mModule;

  public XMainModuleProxy() {
    mModule = new MainModule();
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
