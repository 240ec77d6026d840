package cn.zenbedex.android.device.model;

import cn.zenbedex.android.device2.annotation.Tag;
import cn.zenbedex.android.device2.model.DeviceInfo;

/**
 * Everything CacheManager collects, one tagged Report per signal; PayloadWriter hands it to
 * FieldScanner, which reports each field under its tag id.
 */
public class ValueSupplier extends DeviceInfo {

    /** The key the id collectors settled on (the fallback device id). */
    public static class KeyInfo {
        /**
         * Public and mutable, but setFallbackId fills it completely before publishing it.
         */
        public String key;
    }

    /**
     * Volatile and always replaced whole, so a reader sees either the old KeyInfo or a complete
     * new one, never a half-filled one.
     */
    private volatile KeyInfo keyInfo;

    /**
     * The tag numbers are the ids FieldScanner reports each field under, so changing a number
     * changes what is reported while renaming a field does not. Each number must stay unique. Tags
     * 42 and 51 are not used.
     */
    @Tag(1) private Report sdkVersion;
    @Tag(2) private Report appInfo;
    @Tag(3) private Report installInfo;
    @Tag(4) private Report signature;
    @Tag(5) private Report telephony;
    @Tag(6) private Report wifi;
    @Tag(7) private Report build;
    @Tag(8) private Report kernel;
    @Tag(9) private Report display;
    @Tag(10) private Report cpu;
    @Tag(11) private Report memory;
    @Tag(12) private Report runtimeMemory;
    @Tag(13) private Report storage;
    @Tag(14) private Report battery;
    @Tag(15) private Report locale;
    @Tag(16) private Report timeZone;
    @Tag(17) private Report settings;
    @Tag(18) private Report permissions;
    @Tag(19) private Report properties;
    @Tag(20) private Report accounts;
    @Tag(21) private Report mounts;
    @Tag(22) private Report uptime;
    @Tag(23) private Report inputMethods;
    @Tag(24) private Report bootTime;
    @Tag(25) private Report camera;
    @Tag(26) private Report audio;
    @Tag(27) private Report fallbackId;
    @Tag(28) private Report root;
    @Tag(29) private Report emulator;
    @Tag(30) private Report hook;
    @Tag(31) private Report debug;
    @Tag(32) private Report network;
    @Tag(33) private Report proxy;
    @Tag(34) private Report vpn;
    @Tag(35) private Report bluetooth;
    @Tag(36) private Report wifiList;
    @Tag(37) private Report location;
    @Tag(38) private Report usb;
    @Tag(39) private Report fonts;
    @Tag(40) private Report wifiState;
    @Tag(41) private Report nfc;
    /**
     * There is no tag 42; gpu follows nfc at 43.
     */
    @Tag(43) private Report gpu;
    @Tag(44) private Report keyguard;
    @Tag(45) private Report accessibility;
    @Tag(46) private Report selinux;
    @Tag(47) private Report connectivity;
    @Tag(48) private Report networkInterfaces;
    @Tag(49) private Report ipAddress;
    @Tag(50) private Report developerOptions;
    /**
     * There is no tag 51; runningProcesses follows developerOptions at 52.
     */
    @Tag(52) private Report runningProcesses;
    @Tag(53) private Report multiOpen;
    @Tag(54) private Report virtualApp;
    @Tag(55) private Report xposed;
    @Tag(56) private Report frida;
    @Tag(57) private Report cloudPhone;
    @Tag(58) private Report webView;
    @Tag(59) private Report threads;
    @Tag(60) private Report media;
    @Tag(61) private Report userAgent;
    @Tag(62) private Report certificates;
    @Tag(63) private Report gpsProviders;
    @Tag(64) private Report adb;
    @Tag(65) private Report installSource;
    @Tag(66) private Report accelerometer;
    @Tag(67) private Report gyroscope;
    @Tag(68) private Report magnetometer;
    @Tag(69) private Report lightSensor;
    @Tag(70) private Report gravity;
    @Tag(71) private Report session;
    @Tag(72) private Report appList;
    @Tag(73) private Report timestamp;

    /**
     * null until setFallbackId gets a Report whose value is a String; after that it keeps the last
     * such key.
     */
    public KeyInfo getKeyInfo() {
        return keyInfo;
    }

    /**
     * Each setter stores the report as given; passing null stores null for that tag.
     */
    public void setSdkVersion(Report report) {
        this.sdkVersion = report;
    }

    public void setAppInfo(Report report) {
        this.appInfo = report;
    }

    public void setInstallInfo(Report report) {
        this.installInfo = report;
    }

    public void setSignature(Report report) {
        this.signature = report;
    }

    public void setTelephony(Report report) {
        this.telephony = report;
    }

    public void setWifi(Report report) {
        this.wifi = report;
    }

    public void setBuild(Report report) {
        this.build = report;
    }

    public void setKernel(Report report) {
        this.kernel = report;
    }

    public void setDisplay(Report report) {
        this.display = report;
    }

    public void setCpu(Report report) {
        this.cpu = report;
    }

    public void setMemory(Report report) {
        this.memory = report;
    }

    public void setRuntimeMemory(Report report) {
        this.runtimeMemory = report;
    }

    public void setStorage(Report report) {
        this.storage = report;
    }

    public void setBattery(Report report) {
        this.battery = report;
    }

    public void setLocale(Report report) {
        this.locale = report;
    }

    public void setTimeZone(Report report) {
        this.timeZone = report;
    }

    public void setSettings(Report report) {
        this.settings = report;
    }

    public void setPermissions(Report report) {
        this.permissions = report;
    }

    public void setProperties(Report report) {
        this.properties = report;
    }

    public void setAccounts(Report report) {
        this.accounts = report;
    }

    public void setMounts(Report report) {
        this.mounts = report;
    }

    public void setUptime(Report report) {
        this.uptime = report;
    }

    public void setInputMethods(Report report) {
        this.inputMethods = report;
    }

    public void setBootTime(Report report) {
        this.bootTime = report;
    }

    public void setCamera(Report report) {
        this.camera = report;
    }

    public void setAudio(Report report) {
        this.audio = report;
    }

    /** Also makes the id the key, so a later run does not look for a fallback again. */
    public void setFallbackId(Report report) {
        // The report is stored even when no key can be taken from it.
        this.fallbackId = report;
        // A null report, or a value that is not a String, leaves any earlier key in place while
        // the field itself is replaced.
        if (report != null && report.value instanceof String) {
            KeyInfo info = new KeyInfo();
            // A report whose value is "abc123" yields a KeyInfo whose key is "abc123".
            info.key = (String) report.value;
            keyInfo = info;
        }
    }

    public void setRoot(Report report) {
        this.root = report;
    }

    public void setEmulator(Report report) {
        this.emulator = report;
    }

    public void setHook(Report report) {
        this.hook = report;
    }

    public void setDebug(Report report) {
        this.debug = report;
    }

    public void setNetwork(Report report) {
        this.network = report;
    }

    public void setProxy(Report report) {
        this.proxy = report;
    }

    public void setVpn(Report report) {
        this.vpn = report;
    }

    public void setBluetooth(Report report) {
        this.bluetooth = report;
    }

    public void setWifiList(Report report) {
        this.wifiList = report;
    }

    public void setLocation(Report report) {
        this.location = report;
    }

    public void setUsb(Report report) {
        this.usb = report;
    }

    public void setFonts(Report report) {
        this.fonts = report;
    }

    public void setWifiState(Report report) {
        this.wifiState = report;
    }

    public void setNfc(Report report) {
        this.nfc = report;
    }

    public void setGpu(Report report) {
        this.gpu = report;
    }

    public void setKeyguard(Report report) {
        this.keyguard = report;
    }

    public void setAccessibility(Report report) {
        this.accessibility = report;
    }

    public void setSelinux(Report report) {
        this.selinux = report;
    }

    public void setConnectivity(Report report) {
        this.connectivity = report;
    }

    public void setNetworkInterfaces(Report report) {
        this.networkInterfaces = report;
    }

    public void setIpAddress(Report report) {
        this.ipAddress = report;
    }

    public void setDeveloperOptions(Report report) {
        this.developerOptions = report;
    }

    public void setRunningProcesses(Report report) {
        this.runningProcesses = report;
    }

    public void setMultiOpen(Report report) {
        this.multiOpen = report;
    }

    public void setVirtualApp(Report report) {
        this.virtualApp = report;
    }

    public void setXposed(Report report) {
        this.xposed = report;
    }

    public void setFrida(Report report) {
        this.frida = report;
    }

    public void setCloudPhone(Report report) {
        this.cloudPhone = report;
    }

    public void setWebView(Report report) {
        this.webView = report;
    }

    public void setThreads(Report report) {
        this.threads = report;
    }

    public void setMedia(Report report) {
        this.media = report;
    }

    public void setUserAgent(Report report) {
        this.userAgent = report;
    }

    public void setCertificates(Report report) {
        this.certificates = report;
    }

    public void setGpsProviders(Report report) {
        this.gpsProviders = report;
    }

    public void setAdb(Report report) {
        this.adb = report;
    }

    public void setInstallSource(Report report) {
        this.installSource = report;
    }

    public void setAccelerometer(Report report) {
        this.accelerometer = report;
    }

    public void setGyroscope(Report report) {
        this.gyroscope = report;
    }

    public void setMagnetometer(Report report) {
        this.magnetometer = report;
    }

    public void setLightSensor(Report report) {
        this.lightSensor = report;
    }

    public void setGravity(Report report) {
        this.gravity = report;
    }

    public void setSession(Report report) {
        this.session = report;
    }

    public void setAppList(Report report) {
        this.appList = report;
    }

    public void setTimestamp(Report report) {
        this.timestamp = report;
    }

}
