// Stand-in for the android-startup library (com.rousetime.android_startup), which no registry
// here serves: runs the tasks in dependency order, each on its own thread choice, and lets the
// caller wait for the tasks that ask for it.
package com.rousetime.android_startup;

import android.content.Context;
import android.util.Log;

import com.rousetime.android_startup.model.CostTimesModel;
import com.rousetime.android_startup.model.LoggerLevel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class StartupManager {
    private final Context context;
    private final StartupConfig config;
    private final Map<String, AndroidStartup<?>> startups = new LinkedHashMap<>();
    private final Map<String, CountDownLatch> finished = new LinkedHashMap<>();
    private final List<CostTimesModel> costs = Collections.synchronizedList(new ArrayList<>());
    private CountDownLatch awaitLatch;
    private volatile RuntimeException failure;

    StartupManager(Context context, StartupConfig config, List<AndroidStartup<?>> list) {
        this.context = context;
        this.config = config;
        for (AndroidStartup<?> startup : list) {
            startups.put(startup.getClass().getName(), startup);
            finished.put(startup.getClass().getName(), new CountDownLatch(1));
        }
    }

    /** Runs every task once its dependencies have run; a ring or unknown dependency throws. */
    public StartupManager start() {
        // Any thread may call start here. The library throws unless start is called on the main
        // thread.
        List<AndroidStartup<?>> sorted = sort();
        int waiting = 0;
        for (AndroidStartup<?> startup : sorted) {
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                waiting++;
            }
        }
        awaitLatch = new CountDownLatch(waiting);
        AtomicInteger left = new AtomicInteger(sorted.size());
        long begin = System.nanoTime();
        for (AndroidStartup<?> startup : sorted) {
            Runnable run = () -> run(startup, left, begin);
            if (startup.callCreateOnMainThread()) {
                run.run();
            } else {
                startup.createExecutor().execute(run);
            }
        }
        return this;
    }

    /** Blocks until every task that runs off this thread and asks to be waited for has run. */
    public void await() {
        try {
            // This waits with no limit. The library's await gives up after the config's await
            // timeout, and it too must be called on the main thread.
            awaitLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure != null) {
            throw failure;
        }
    }

    private void run(AndroidStartup<?> startup, AtomicInteger left, long begin) {
        String name = startup.getClass().getName();
        try {
            for (String dependency : dependencies(startup)) {
                finished.get(dependency).await();
            }
            long start = System.nanoTime();
            startup.create(context);
            costs.add(new CostTimesModel(name, start, System.nanoTime()));
            if (config.loggerLevel == LoggerLevel.DEBUG) {
                Log.d("StartupManager", name + " created");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            failure = e;
            if (startup.callCreateOnMainThread()) {
                throw e;
            }
        } finally {
            finished.get(name).countDown();
            if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) {
                awaitLatch.countDown();
            }
            if (left.decrementAndGet() == 0 && config.openStatistics && config.listener != null) {
                config.listener.onCompleted(System.nanoTime() - begin, new ArrayList<>(costs));
            }
        }
    }

    private List<String> dependencies(AndroidStartup<?> startup) {
        List<String> names = startup.dependenciesByName();
        return names == null ? Collections.emptyList() : names;
    }

    private List<AndroidStartup<?>> sort() {
        List<AndroidStartup<?>> sorted = new ArrayList<>();
        Map<String, Integer> state = new LinkedHashMap<>();
        for (String name : startups.keySet()) {
            visit(name, state, sorted);
        }
        return sorted;
    }

    private void visit(String name, Map<String, Integer> state, List<AndroidStartup<?>> sorted) {
        AndroidStartup<?> startup = startups.get(name);
        if (startup == null) {
            throw new IllegalStateException("Startup " + name + " is a dependency but was not added.");
        }
        Integer seen = state.get(name);
        if (seen != null) {
            if (seen == 1) {
                throw new IllegalStateException("Startup " + name + " depends on itself through a ring.");
            }
            return;
        }
        state.put(name, 1);
        for (String dependency : dependencies(startup)) {
            visit(dependency, state, sorted);
        }
        state.put(name, 2);
        sorted.add(startup);
    }

    public static class Builder {
        private final List<AndroidStartup<?>> list = new ArrayList<>();
        private StartupConfig config = new StartupConfig.Builder().build();

        public Builder addStartup(AndroidStartup<?> startup) {
            list.add(startup);
            return this;
        }

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, config, list);
        }
    }
}
