/*
 * Registers the ads feature as a module named "ads" that depends on "main". On init it starts
 * AdsServer for the locally stored user, but only when the login service reports a login and a
 * local user record exists.
 */
package com.jalrevo.module.ads.module;

import com.jalrevo.module.base.api.login.ILoginService;
import com.jalrevo.module.base.api.user.IUserService;
import com.jalrevo.module.base.api.user.model.UserModel;
import com.jalrevo.xmodule.IModule;

import service.ServiceLocator;
import ads.AdsServer;
import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告sdk
 */
public class AdsModule implements IModule {
    /**
     * Builds a new list on each call, so a caller can change the result without changing the
     * module's dependencies.
     */
    @Override
    public List<String> dependList() {
        List<String> depends = new ArrayList<>();
        depends.add("main");
        return depends;
    }

    @Override
    public void onInit() {
        ILoginService loginService = ServiceLocator.getService(ILoginService.class);
        if (loginService.isLogin()) {
            IUserService userService = ServiceLocator.getService(IUserService.class);
            UserModel userModel = userService.getUserFromLocal();
            // A logged-in session with no local user record skips AdsServer init entirely, and
            // onInit makes no later attempt.
            if (userModel != null) {
                ServiceLocator.getService(AdsServer.class).init(AppContextHolder.getContext(), userModel.getMemberId());
            }
        }
    }

    @Override
    public boolean async() {
        return false;
    }

    @Override
    public boolean needWait() {
        return false;
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public String name() {
        return "ads";
    }
}
