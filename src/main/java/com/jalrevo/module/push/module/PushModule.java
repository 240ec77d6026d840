/*
 * Module entry point for push. On init it builds a PushConfig with the module's icon, brand
 * colour, action string and channel name, stores it in ActivityHelper.config, then asks
 * ActivityHelper for a token. Tokens reported through the config's tokenCallback are passed to
 * IPushService.bindUser, which is located at call time. The module declares a dependency on the
 * module named main.
 */
package com.jalrevo.module.push.module;

import com.jalrevo.lib.push.PushConfig;
import com.jalrevo.module.base.api.push.IPushService;
import com.jalrevo.module.push.R;
import com.jalrevo.xmodule.IModule;

import java.util.ArrayList;
import java.util.List;

import push.ActivityHelper;

import service.ServiceLocator;

public class PushModule implements IModule  {


    @Override
    public List<String> dependList() {
        List<String> list = new ArrayList<>();
        list.add("main");
        return  list;
    }

    @Override
    public void onInit() {
        initPush();
    }

    private void initPush(){
        PushConfig pushConfig = new PushConfig();
        pushConfig.smallIcon = R.drawable.module_push_notification_icon;
        pushConfig.color = R.color.brand_color;
        pushConfig.action = "com.jalrevo.promoter.proxy.action";
        pushConfig.tokenCallback = token -> uploadToken(token);
        pushConfig.channelName = "Nile";
        ActivityHelper.config = pushConfig;
        ActivityHelper.getToken(new ActivityHelper.ResultCallback2() {
            @Override
            public void onResult(String token) {
            }
        });
    }

    /**
     * Looks up IPushService on every call rather than caching it, so the token goes to whatever
     * implementation ServiceLocator holds at that moment.
     */
    private void uploadToken(String token){
        ServiceLocator.getService(IPushService.class).bindUser(token);
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public String name() {
        return "push";
    }

    @Override
    public boolean needWait() {
        return true;
    }

    @Override
    public boolean async() {
        return false;
    }
}
