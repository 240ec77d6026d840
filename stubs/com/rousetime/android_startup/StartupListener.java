// Stand-in for the android-startup library: told when every task has run.
package com.rousetime.android_startup;

import com.rousetime.android_startup.model.CostTimesModel;

import java.util.List;

public interface StartupListener {
    void onCompleted(long totalTime, List<CostTimesModel> costTimesModels);
}
