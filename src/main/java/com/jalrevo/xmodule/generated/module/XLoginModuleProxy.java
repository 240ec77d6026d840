/*
 * Adapts LoginModule to IModule. The constructor creates one LoginModule, and each of the six
 * interface methods forwards to that instance and returns its result unchanged, so the name,
 * dependencies and flags all come from LoginModule.
 */
package com.jalrevo.xmodule.generated.module;

import com.jalrevo.module.login.module.LoginModule;
import com.jalrevo.xmodule.IModule;

import java.util.List;

public class XLoginModuleProxy implements IModule {

  private LoginModule mModule;

  public XLoginModuleProxy() {
    mModule = new LoginModule();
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
