package com.jalrevo.module.work.ui.binder.teamvisit

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkTeamVisitBoardFooterBinding
import com.jalrevo.module.work.model.TotalVisitBean

/** The board's totals row (the server's last detail row); written from TeamVisitBoardActivity, which registers it. */
class FooterBoardItemBinder : ViewBindingItemViewBinder<TotalVisitBean, ModuleWorkTeamVisitBoardFooterBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkTeamVisitBoardFooterBinding>,
        binding: ModuleWorkTeamVisitBoardFooterBinding,
        data: TotalVisitBean
    ) {
        // Each count is nullable and shows as 0 when absent, never as "null". The vists spelling
        // matches the layout IDs.
        binding.vistsTv.text = (data.visits ?: 0).toString()
        binding.validVistsTv.text = (data.validVisits ?: 0).toString()
        binding.activeTv.text = (data.active ?: 0).toString()
        binding.deploymentTv.text = (data.deployment ?: 0).toString()
    }
}
