package com.jalrevo.xmodule

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Module Project
 * */
class ModuleProject {
    /**
     * Created in build, so await and setNotifyChildren must not be called before build.
     */
    private lateinit var countDownLatch: CountDownLatch
    private var threadPoolExecutor: Executor = TaskExecutorManager.instance.ioThreadPoolExecutor
    private val list: MutableList<ModuleHolder> = mutableListOf()
    private val moduleMap: MutableMap<String, ModuleHolder> = HashMap()
    private val moduleChildMap: MutableMap<String, ArrayList<ModuleHolder>> = HashMap()
    private val mainList: MutableList<ModuleHolder> = mutableListOf()
    private val threadList: MutableList<ModuleHolder> = mutableListOf()
    private val needWaitCount = AtomicInteger() //Need to wait size

    /**
     * Add components
     */
    fun addModule(module: IModule): ModuleProject {
        val taskTask = ModuleHolder(module)
        list.add(taskTask)
        if (taskTask.module.needWait()) {
            // build sizes the wait latch from this count.
            needWaitCount.incrementAndGet()
        }
        return this
    }

    /**
     * Block until all tasks(needWait) initialisation
     *
     * @param timeOutMillion timeout Unit:ms Synchronous blocking if set<=0
     */
    @Throws(InterruptedException::class)
    fun await(timeOutMillion: Long = -1) {
        if (timeOutMillion > 0) {
            // The timed wait returns once the time elapses, even if some needWait modules have not
            // finished.
            countDownLatch.await(timeOutMillion, TimeUnit.MILLISECONDS)
        } else {
            countDownLatch.await()
        }
    }

    /**
     * Dependency collation sprocedure
     */
    fun build(): ModuleProject {
        // sort
        val result = ModuleAnalyze.getSortResult(list, moduleMap, moduleChildMap)
        //Sort by multithreading and main thread
        for (moduleTask in result) {
            if (moduleTask.module.async()) {
                threadList.add(moduleTask)
            } else {
                // mainList keeps the sorted order, so when these run one after another, each
                // module's main-thread dependencies have already finished.
                mainList.add(moduleTask)
            }
        }
        //Create a call that needs to wait for initialisation
        countDownLatch = CountDownLatch(needWaitCount.get())
        return this
    }

    /**
     * Create a thread pool executor.
     *
     * @param executor thread pool executor.
     */
    fun createExecutor(executor: Executor) {
        // Must be set before start; otherwise the IO pool from TaskExecutorManager is used.
        this.threadPoolExecutor = executor
    }


    /**
     * Notify children Task
     *
     * @param module Current completed tasks
     */
    fun setNotifyChildren(module: ModuleHolder) {
        //Notify each initialisation task
        val childTasks = moduleChildMap[module.getModuleName()]
        if (childTasks != null && childTasks.isNotEmpty()) {
            for (childTask in childTasks) {
                val childTaskTask = moduleMap[
                    childTask.getModuleName()
                ]
                //latch-1, will continue if latch==0
                if (childTaskTask != null) {
                    // The child's latch is set up here too, because a parent can finish before the
                    // child's own runnable has started.
                    childTaskTask.initLatch()
                    childTaskTask.latch!!.countDown()
                }
            }
        }
        //Need to wait until the task is completed
        if (module.module.needWait()) {
            // Matches the increment in addModule, so await returns only after every needWait
            // module has run onInit.
            countDownLatch.countDown()
        }
    }

    /**
     * Generate a task and start
     */
    fun start(): ModuleProject {
        //Running on multithreaded thread pools
        for (moduleTask in threadList) {
            // Async modules are queued first; a main-thread module that depends on one blocks the
            // calling thread until that module completes.
            threadPoolExecutor.execute(ModuleTaskRunnable(this, moduleTask))
        }
        //Execute on the main thread
        for (ahTask in mainList) {
            ModuleTaskRunnable(this, ahTask).run()
        }
        return this
    }

    class ModuleTaskRunnable(private val moduleProject: ModuleProject, private val moduleTask: ModuleHolder) : Runnable {
        override fun run() {
            //You need to wait until the tasks you need have finished (depending on the number of tasks you have)
            moduleTask.initLatch()
            // Waits until every dependency has called setNotifyChildren.
            moduleTask.latch!!.await()
            moduleTask.module.onInit()
            moduleProject.setNotifyChildren(moduleTask)
        }
    }
}
