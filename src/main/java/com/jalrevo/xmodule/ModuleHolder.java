/*
 * Pairs a module with a latch sized to its dependency count. initLatch creates the latch once
 * under a lock, and a null dependency list gives a count of zero.
 */
package com.jalrevo.xmodule;

import java.util.concurrent.CountDownLatch;

public class ModuleHolder {
  public IModule module;
  public CountDownLatch latch;

  public ModuleHolder(IModule module) {
    this.module = module;
  }

  public String getModuleName() {
    return module.name();
  }

  public final synchronized void initLatch() {
    if (latch == null) {
      latch = new CountDownLatch(module.dependList() == null ? 0 : module.dependList().size());
    }
  }

}
