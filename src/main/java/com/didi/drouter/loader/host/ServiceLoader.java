package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import com.jalrevo.lib.bridge.IBridge;
import com.jalrevo.lib.bridgewrapper.page.BrowserBridge;
import com.jalrevo.lib.bridgewrapper.page.ChatBridge;
import com.jalrevo.lib.bridgewrapper.page.RouterBridge;
import com.jalrevo.lib.bridgewrapper.storage.StorageGetBridge;
import com.jalrevo.lib.bridgewrapper.storage.StorageSaveBridge;
import com.jalrevo.lib.bridgewrapper.version.VersionGetBridge;

import java.util.Map;

/**
 * The app's table of {@code @Service} classes, which DRouter's Gradle plugin would generate.
 */
public class ServiceLoader extends MetaLoader {

    @Override
    public void load(Map data) {
        // The only entry with a cache value of 2; every other service uses 0.
        put(config.AppConfig.class, service(env.EnvProvider.class, "", 2), data);
        // Bridges share the IBridge key and are told apart by alias. One class can serve two
        // aliases, as StorageGetBridge does for /storage/get and /preferences/get.
        put(IBridge.class, service(RouterBridge.class, "/page/open", 0), data);
        put(IBridge.class, service(BrowserBridge.class, "/page/browser", 0), data);
        put(IBridge.class, service(ChatBridge.class, "/page/chat", 0), data);
        put(IBridge.class, service(StorageGetBridge.class, "/storage/get", 0), data);
        put(IBridge.class, service(StorageGetBridge.class, "/preferences/get", 0), data);
        put(IBridge.class, service(StorageSaveBridge.class, "/storage/save", 0), data);
        put(IBridge.class, service(StorageSaveBridge.class, "/preferences/set", 0), data);
        put(IBridge.class, service(VersionGetBridge.class, "/version/get", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.LiveEventBridge.class, "/event/post", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.AndroidVersionBridge.class, "/get/version", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.BlackBoxBridge.class, "/black_box/get", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.OpenDatePickerBridge.class, "/datePicker/open", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.picker.DatePickerBridge.class, "/picker/date", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.statusbar.StatusBarHeightBridge.class, "/statusBar/getHeight", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.statusbar.StatusBarThemeBridge.class, "/statusBar/setTheme", 0), data);
        // Registered under the alias "sign", so lookups by that alias find it.
        put(interceptor.RequestInterceptor.class, service(app.network.sign.SignInterceptor.class, "sign", 0), data);
        put(com.jalrevo.module.base.api.push.IPushService.class, service(com.jalrevo.module.push.PushService.class, "", 0), data);
        put(location.ILocationServer.class, service(com.jalrevo.module.location.LocationServer.class, "", 0), data);
        put(IBridge.class, service(com.jalrevo.module.location.bridge.LocationBridge.class, "/location/get", 0), data);
        put(IBridge.class, service(com.jalrevo.module.rn.bridge.InitAdBridge.class, "/ad/init", 0), data);
        put(ads.AdsServer.class, service(com.jalrevo.module.ads.service.AdsService.class, "", 0), data);
        put(com.jalrevo.module.base.api.login.ILoginService.class, service(com.jalrevo.module.login.service.LoginService.class, "", 0), data);
        put(com.jalrevo.module.base.api.main.IMainService.class, service(com.jalrevo.module.main.service.MainService.class, "", 0), data);
        put(com.jalrevo.module.base.api.work.IWorkService.class, service(com.jalrevo.module.work.service.WorkService.class, "", 0), data);
        put(com.jalrevo.module.base.api.user.IUserService.class, service(com.jalrevo.module.user.service.UserService.class, "", 0), data);
        put(h5.H5Service.class, service(com.jalrevo.module.webview.service.WebService.class, "", 0), data);
        // /page/open and /photo/upload each have two bridges. The webview one carries priority 1
        // against 0 for the lib one; keep this in mind when adding or moving an alias.
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.RouterBridge.class, "/page/open", 0, 1), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.location.LocationBridge.class, "/location/get", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.picker.CascadePickerBridge.class, "/picker/cascade", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.photo.upload.PhotoUploadBridge.class, "/photo/upload", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.PhotoUploadBridge.class, "/photo/upload", 0, 1), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.CameraBridge.class, "/camera/open", 0), data);
        put(IBridge.class, service(com.jalrevo.module.webview.bridge.GalleryBridge.class, "/gallery/open", 0), data);
        put(IBridge.class, service(com.jalrevo.lib.bridgewrapper.photo.PhotoSaveBridge.class, "/photo/save", 0), data);
    }

    /**
     * The three-argument form always uses priority 0.
     */
    private static RouterMeta service(Class<?> clazz, String alias, int cache) {
        return service(clazz, alias, cache, 0);
    }

    private static RouterMeta service(Class<?> clazz, String alias, int cache, int priority) {
        // Only class, alias, priority and cache are set; the other arguments are null.
        return RouterMeta.build(RouterMeta.SERVICE).assembleService(clazz, null, alias, null, priority, cache);
    }
}
