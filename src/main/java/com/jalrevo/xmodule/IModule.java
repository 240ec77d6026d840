/*
 * Contract each startup module fulfils: a name, dependency names, async and wait flags, and init
 * and terminate hooks.
 */
package com.jalrevo.xmodule;

import java.util.List;

public interface IModule {
  /**
   * 是否异步执行
   */
  boolean async();

  /**
   * 依赖列表
   */
  List<String> dependList();

  /**
   * 获取module名字
   */
  String name();

  /**
   * 是否需要等待
   */
  boolean needWait();


  /**
   * 模块初始化执行
   */
  void onInit();

  void onTerminate();


}
