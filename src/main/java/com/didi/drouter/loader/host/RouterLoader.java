package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The app's table of {@code @Router} pages, which DRouter's Gradle plugin would generate.
 */
public class RouterLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        put("@@$$/work/add_sales_leads", activity("/work/add_sales_leads", "com.jalrevo.module.work.ui.activity.AddLeadsActivity"), data);
        put("@@$$/work/choice_bd", activity("/work/choice_bd", "com.jalrevo.module.work.ui.activity.ChoiceBdActivity"), data);
        put("@@$$/work/customer/list", activity("/work/customer/list", "com.jalrevo.module.work.ui.activity.CustomerListActivity"), data);
        put("@@$$/work/deploy/customer", activity("/work/deploy/customer", "com.jalrevo.module.work.ui.activity.DeployCustomerActivity"), data);
        put("@@$$/work/lead/list", activity("/work/lead/list", "com.jalrevo.module.work.ui.activity.LeadListActivity"), data);
        put("@@$$/work/record", activity("/work/record", "com.jalrevo.module.work.ui.activity.RecordActivity"), data);
        put("@@$$/work/sales_assign", activity("/work/sales_assign", "com.jalrevo.module.work.ui.activity.SalesAssignActivity"), data);
        put("@@$$/work/special_fee_application_list", activity("/work/special_fee_application_list", "com.jalrevo.module.work.ui.activity.SpecialFeeApplicationListActivity"), data);
        put("@@$$/work/team/visit", activity("/work/team/visit", "com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity"), data);
        put("@@$$/work", fragment("/work", com.jalrevo.module.work.ui.fragment.WorkFragment.class), data);
    }

    private static RouterMeta activity(String path, String className) {
        return RouterMeta.build(RouterMeta.ACTIVITY)
                .assembleRouter("", "", path, className, null, null, null, 0, 0, false);
    }

    private static RouterMeta fragment(String path, Class<?> clazz) {
        return RouterMeta.build(RouterMeta.FRAGMENT)
                .assembleRouter("", "", path, clazz, null, null, null, 0, 0, false);
    }
}
