/*
 * Sends a click to a static AgentActivity handler, passing the activity and the clicked view: id 0
 * opens the user screen, and every other id opens the other-filter dialog.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class AgentClickListener implements View.OnClickListener {
    public final int id;
    public final AgentActivity activity;

    public AgentClickListener(AgentActivity agentActivity, int i) {
        this.id = i;
        this.activity = agentActivity;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            AgentActivity.showOtherFilterDialog(this.activity, view);
        } else {
            AgentActivity.openUserScreen(this.activity, view);
        }
    }
}
