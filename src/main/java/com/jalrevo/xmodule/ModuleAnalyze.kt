package com.jalrevo.xmodule

import java.util.ArrayDeque

/**
 * Module Analyze
 */
object ModuleAnalyze {
    /**
     * Get Sort Result List For TaskRunnable
     *
     * @param list list
     * @param moduleMap moduleMap
     * @param moduleChildMap moduleChildMap
     */
    @JvmStatic
    fun getSortResult(
        list: List<ModuleHolder>,
        moduleMap: MutableMap<String, ModuleHolder>,
        moduleChildMap: MutableMap<String, ArrayList<ModuleHolder>>
    ): List<ModuleHolder> {
        // result list
        val result: MutableList<ModuleHolder> = ArrayList()
        // zero stack
        val stack = ArrayDeque<ModuleHolder>()
        //Depend on the number of moduleMap
        val moduleDependMap: MutableMap<String, Int> = HashMap()

        //Inspect dependencies
        for (moduleTask in list) {
            val key = moduleTask.getModuleName()
            // Names must be unique: a second module with the same name throws before any sorting
            // happens.
            if (moduleDependMap.containsKey(key)) {
                throw RuntimeException("module is repeat, module is $moduleTask, list is $list")
            }
            val dependList = moduleTask.module.dependList()
            // A null dependList counts the same as an empty one, so the module is ready at once.
            val dependCount = dependList?.size ?: 0
            moduleDependMap[key] = dependCount
            moduleMap[key] = moduleTask
            //Add without dependencies
            if (dependCount == 0) {
                // offer appends at the tail and pop takes from the head, so ready modules come out
                // in the order they became ready.
                stack.offer(moduleTask)
            }
        }

        //Dependencies are configured ，create the current item depend parent (moduleChildMap)
        for (moduleTask in list) {
            val dependList = moduleTask.module.dependList()
            if (dependList == null || dependList.isEmpty()) {
                continue
            }
            for (depend in dependList) {
                var childList = moduleChildMap[depend]
                if (childList == null) {
                    childList = ArrayList()
                }
                childList.add(moduleTask)
                // Stored back because a newly created list is not yet in the map.
                moduleChildMap[depend] = childList
            }
        }

        //Topology ordering
        while (!stack.isEmpty()) {
            // zero moduleMap
            val moduleTask = stack.pop()
            result.add(moduleTask)
            //The number of dependencies minus one
            val children = moduleChildMap[moduleTask.getModuleName()] ?: continue
            for (childTask in children) {
                val key = childTask.getModuleName()
                var dependents = moduleDependMap[key]
                // Each listed dependency, repeats included, adds one child entry, so the count
                // drops once per entry and reaches zero only when all of them are done.
                dependents = (dependents ?: 0) - 1
                //no depend
                if (dependents == 0) {
                    stack.offer(childTask)
                }
                moduleDependMap[key] = dependents
            }
        }

        //loop or no complete
        if (list.size != result.size) {
            // Fewer results than inputs means some count never reached zero: a cycle, or a
            // dependency name that no module in the list carries.
            throw RuntimeException("Ring appeared，Please check Module list is $list, result is $result")
        }
        return result
    }
}
