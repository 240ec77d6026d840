package com.jalrevo.module.work.ui.binder.teamvisit

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkTeamVisitBoardHeaderBinding
import com.jalrevo.module.work.model.HeaderVisitBean

/** The board's column titles (the layout holds them); written from TeamVisitBoardActivity, which registers it. */
class HeaderBoardItemBinder : ViewBindingItemViewBinder<HeaderVisitBean, ModuleWorkTeamVisitBoardHeaderBinding>() {
    /**
     * Intentionally empty: the column titles are fixed in the layout, so the data item carries
     * nothing to show.
     */
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkTeamVisitBoardHeaderBinding>,
        binding: ModuleWorkTeamVisitBoardHeaderBinding,
        data: HeaderVisitBean
    ) {
    }
}
