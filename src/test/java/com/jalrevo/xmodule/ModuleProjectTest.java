package com.jalrevo.xmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class ModuleProjectTest {

  /**
   * Each module appends its own name to the shared log in onInit, so the log shows the order
   * modules were initialised.
   */
  private static final class TestModule implements IModule {
    final String name;
    final List<String> depends;
    final boolean async;
    final List<String> log;

    TestModule(String name, boolean async, List<String> log, String... depends) {
      this.name = name;
      this.async = async;
      this.log = log;
      // No dependencies gives a null dependList, not an empty list, so the sort is also run on
      // modules that return null.
      this.depends = depends.length == 0 ? null : Arrays.asList(depends);
    }

    @Override public boolean async() { return async; }
    @Override public List<String> dependList() { return depends; }
    @Override public String name() { return name; }
    @Override public boolean needWait() { return true; }
    @Override public void onInit() { log.add(name); }
    @Override public void onTerminate() { }
  }

  private static List<String> names(List<ModuleHolder> holders) {
    List<String> names = new ArrayList<>();
    for (ModuleHolder holder : holders) {
      names.add(holder.getModuleName());
    }
    return names;
  }

  @Test
  public void sortPutsEveryModuleAfterItsDependencies() {
    List<String> log = new ArrayList<>();
    List<ModuleHolder> list = Arrays.asList(
        new ModuleHolder(new TestModule("push", false, log, "main", "login")),
        new ModuleHolder(new TestModule("login", false, log, "main")),
        new ModuleHolder(new TestModule("main", false, log)));
    List<ModuleHolder> sorted = ModuleAnalyze.getSortResult(list, new HashMap<>(), new HashMap<>());
    // main needs nothing, login needs main, and push needs both, so main, login, push is the only
    // valid order whatever the input order.
    assertEquals(Arrays.asList("main", "login", "push"), names(sorted));
  }

  @Test
  public void sortRejectsRingsUnknownDependenciesAndRepeatedNames() {
    List<String> log = new ArrayList<>();
    List<ModuleHolder> ring = Arrays.asList(
        new ModuleHolder(new TestModule("a", false, log, "b")),
        new ModuleHolder(new TestModule("b", false, log, "a")));
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> ModuleAnalyze.getSortResult(ring, new HashMap<>(), new HashMap<>()));
    assertTrue(e.getMessage().startsWith("Ring appeared"));

    List<ModuleHolder> unknown = Collections.singletonList(
        new ModuleHolder(new TestModule("main", false, log, "debug")));
    assertThrows(RuntimeException.class,
        () -> ModuleAnalyze.getSortResult(unknown, new HashMap<>(), new HashMap<>()));

    // Two modules with the same name must fail even with no dependencies at all.
    List<ModuleHolder> repeated = Arrays.asList(
        new ModuleHolder(new TestModule("a", false, log)),
        new ModuleHolder(new TestModule("a", false, log)));
    e = assertThrows(RuntimeException.class,
        () -> ModuleAnalyze.getSortResult(repeated, new HashMap<>(), new HashMap<>()));
    assertTrue(e.getMessage().startsWith("module is repeat"));
  }

  @Test
  public void awaitReturnsOnceAsyncAndMainThreadModulesHaveRunInOrder() throws InterruptedException {
    // Repeated: an async module's latch is set up from two threads at once.
    for (int round = 0; round < 20; round++) {
      runThreeModules();
    }
  }

  private void runThreeModules() throws InterruptedException {
    // Synchronized because the async module's onInit adds to the log from another thread.
    List<String> log = Collections.synchronizedList(new ArrayList<>());
    new ModuleProject()
        .addModule(new TestModule("webview", false, log, "main"))
        .addModule(new TestModule("login", true, log, "main"))
        .addModule(new TestModule("main", false, log))
        .build()
        .start()
        .await(5000);
    assertEquals(3, log.size());
    // main is first because both others depend on it. The order of webview and login is not fixed,
    // because login runs async.
    assertEquals("main", log.get(0));
    assertTrue(log.containsAll(Arrays.asList("webview", "login")));
  }
}
