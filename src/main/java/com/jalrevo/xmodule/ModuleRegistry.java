/*
 * Static, process-wide list of modules in registration order. Duplicates are kept.
 */
package com.jalrevo.xmodule;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {

  public static List<IModule> modules = new ArrayList<>();

  public static void register(IModule module) {
    modules.add(module);
  }
}
