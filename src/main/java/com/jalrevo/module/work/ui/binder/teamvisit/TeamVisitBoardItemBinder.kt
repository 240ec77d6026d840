package com.jalrevo.module.work.ui.binder.teamvisit

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkTeamVisitBoardItemBinding
import com.jalrevo.module.work.model.TeamVisitBean

/** One staff member's row of the team visit board; written from TeamVisitBoardActivity, which registers it. */
class TeamVisitBoardItemBinder : ViewBindingItemViewBinder<TeamVisitBean, ModuleWorkTeamVisitBoardItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkTeamVisitBoardItemBinding>,
        binding: ModuleWorkTeamVisitBoardItemBinding,
        data: TeamVisitBean
    ) {
        // A null name shows as empty text, because TextView treats null as empty.
        binding.nameTv.text = data.name
        // Missing counts show as 0, the same rule as the totals row, so rows and totals line up.
        binding.vistsTv.text = (data.visits ?: 0).toString()
        binding.validVistsTv.text = (data.validVisits ?: 0).toString()
        binding.activeTv.text = (data.active ?: 0).toString()
        binding.deploymentTv.text = (data.deployment ?: 0).toString()
    }
}
