/*
 * Fills ModuleRegistry with seven module proxies in a fixed order: main, web view, login,
 * location, React, ads and push. That order is the order of ModuleRegistry.modules. Each call
 * builds fresh proxies and appends them, so calling init twice lists every module twice.
 */
package com.jalrevo.xmodule.generated;

import com.jalrevo.xmodule.ModuleRegistry;
import com.jalrevo.xmodule.generated.module.XAdsModuleProxy;
import com.jalrevo.xmodule.generated.module.XLocationModuleProxy;
import com.jalrevo.xmodule.generated.module.XLoginModuleProxy;
import com.jalrevo.xmodule.generated.module.XMainModuleProxy;
import com.jalrevo.xmodule.generated.module.XPushModuleProxy;
import com.jalrevo.xmodule.generated.module.XReactModuleProxy;
import com.jalrevo.xmodule.generated.module.XWebViewModuleProxy;

public class ModuleInit {
  public static void init(){
          ModuleRegistry.register(new XMainModuleProxy());
          ModuleRegistry.register(new XWebViewModuleProxy());
          ModuleRegistry.register(new XLoginModuleProxy());
          ModuleRegistry.register(new XLocationModuleProxy());
          ModuleRegistry.register(new XReactModuleProxy());
          ModuleRegistry.register(new XAdsModuleProxy());
          ModuleRegistry.register(new XPushModuleProxy());
  }
}
