/*
 * Adds signing headers to outgoing OkHttp requests, choosing one of two schemes by host and by
 * whether an isSign header equals yes. For listed or matching hosts without that flag, it collects
 * timestamp, token, country code, the original headers and the request parameters into a sorted
 * map. It then concatenates the names and values, signs them with hmacSha1Base64 and adds device
 * headers. For the two other host markers with the flag set, it rebuilds a fixed set of headers,
 * signs them as name=value pairs joined by ampersands and also sends each pair as a header. Both
 * schemes key the HMAC with KeyUtil.toKey of the same timestamp they send.
 */
package app.network.sign;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import appcontext.AppContextHolder;

import cn.zenbedex.android.shell.FMAgent;

import com.didi.drouter.annotation.Service;
import com.google.gson.Gson;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.module.base.entry.Counter;

import config.AppConfig;

import device.id.DeviceIdProvider;

import interceptor.RequestInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import screen.ScreenUtil;

import security.KeyUtil;

import service.ServiceLocator;

/**
 * @description:用于requests请求拦截器，为请求添加签名相关请求头
 */
@Service(alias = "sign", function = RequestInterceptor.class)
public class SignInterceptor extends RequestInterceptor {
    /**
     * Compared with scheme plus "://" plus host, so port and path play no part and an http form of
     * a listed host does not match.
     */
    public static final List<String> allowedHosts = Arrays.asList(
            "https://ng-appci.qa-env.example",
            "https://ng-apptest.qa-env.example",
            "https://ng-m-pre.walletco-app.example",
            "https://ng-prem.walletco-app.example",
            "https://ng-m.walletco-app.example"
            );

    /**
     * Overwritten with the cached country data on each signed request that finds it, then read
     * again later in the same call for the signature.
     */
    public Counter counter;

    @Override
    public Request.Builder signRequest(Request request, Request.Builder builder) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        String isSign = request.header("isSign");
        // Only the exact value yes counts; a missing header or any other text leaves the flag
        // false.
        boolean isSignBoolean = isSign != null && isSign.equals("yes");

            // The first scheme applies only while the flag is false; flagged requests fall through
            // to the second test, and hosts matching neither test get the builder back unchanged.
            if (
                (httpUrl.host().contains("vendorhub.example") ||
                    allowedHosts.contains(httpUrl.scheme() + "://" + httpUrl.host())
                ) && !httpUrl.host().contains("portal.shophub.example") && !isSignBoolean) {
                String data = SerializeKt.deserialize("sp_country_code", String.class);
                if (data != null) {
                    counter = new Gson().fromJson(data, Counter.class);
                    // Removing first keeps a single country-code header when the request already
                    // carried one.
                    builder.removeHeader("country-code");
                    builder.addHeader("country-code", counter.getCountryCode());
                } else {
                    builder.addHeader("country-code", "");
                }

                StringBuilder md5Str = new StringBuilder();
                // TreeMap orders keys by case-sensitive String order, so uppercase names sort
                // before lowercase ones; the signature depends on this order.
                TreeMap<String, String> req = new TreeMap();
                String timestamp = System.currentTimeMillis() + "";
                String token = SerializeKt.deserialize("sp_token", String.class, "");
                // These go on the builder, while the loop below reads request.headers(), which
                // holds only the original headers, so timestamp and token are put into the map by
                // hand.
                builder.addHeader("timestamp", timestamp);
                builder.addHeader("token", token);
                req.put("timestamp", timestamp);
                req.put("token", token);

                Headers headers = request.headers();
                int headersSize = headers.size();
                // Original headers enter the signed map too, so a request header named timestamp
                // or token would replace the value put above.
                for (int i = 0; i < headersSize; i++) {
                    String headerKey = headers.name(i);
                    String headerValue = headers.get(headerKey);
                    if (!headerKey.equals("")) {
                        req.put(headerKey, headerValue);
                    }
                }
                // Put after the header loop, so this country code wins over any country-code
                // header the request already had.
                if(data != null){
                    req.put("country-code",counter.getCountryCode());
                }else {
                    req.put("country-code","");
                }
                // For GET, every query parameter is moved into one JSON value named param, and a
                // name with several values becomes a JSON array: ?a=1&b=2&b=3 becomes
                // {"a":"1","b":["2","3"]}, with keys in whatever order HashMap iterates.
                if ("GET".equalsIgnoreCase(method)) {
                    Set<String> names = httpUrl.queryParameterNames();
                    HashMap<String, Object> paramsMap = new HashMap();
                    HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                    if (names.size() > 0) {
                        for (String name : names) {
                            List<String> values = httpUrl.queryParameterValues(name);
                            if (values.size() > 1) {
                                paramsMap.put(name, values);
                            } else {
                                String value = values.get(0);
                                paramsMap.put(name, value);
                            }
                            urlBuilder.removeAllQueryParameters(name);
                        }
                        // 查询参数转为 JSON, 作为 param 参数放回 url
                        String params = new Gson().toJson(paramsMap);
                        // The map holds the raw JSON, while the URL carries its URL-encoded form
                        // added as already encoded, so decoding the query gives back the signed
                        // text.
                        req.put("param", params);
                        try {
                            builder.url(urlBuilder.addEncodedQueryParameter("param", URLEncoder.encode(params, "UTF-8")).build()).build();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A GET with no query string still signs an empty param.
                        req.put("param", "");
                    }
                } else if ("POST".equalsIgnoreCase(method) && request.body() != null) {
                    RequestBody requestBody = request.body();
                    okio.Buffer buffer = new okio.Buffer();
                    try {
                        requestBody.writeTo(buffer);
                        Charset charset = StandardCharsets.UTF_8;
                        MediaType contentType = requestBody.contentType();
                        if (contentType != null) {
                            charset = contentType.charset(StandardCharsets.UTF_8);
                        }
                        if (charset != null) {
                            String params = buffer.readString(charset);
                            req.put("param", params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Keys and values are joined with no separator: country-code SG, param {},
                // timestamp 123 and token t yield country-codeSGparam{}timestamp123tokent.
                if (req.size() > 0) {
                    // 按参数名升序，把参数name和值拼接到字符串中
                    for (Map.Entry<String, String> entry : req.entrySet()) {
                        String key = entry.getKey();
                        String val = entry.getValue();

                        md5Str.append(key).append(val);
                    }

                    // One try covers signing and every device header, so an exception in any step
                    // skips the headers after it and is only printed; the builder is still
                    // returned.
                    try {
                        String sign = hmacSha1Base64(md5Str.toString(), KeyUtil.toKey(timestamp));
                        builder.addHeader("sign", sign);
                        AppConfig appConfig = ServiceLocator.getService(AppConfig.class);
                        builder.addHeader("black-box", FMAgent.onEvent(AppContextHolder.application));
                        builder.addHeader("app-version", appConfig.getBuildInfo().versionName); // app 版本，版本号
                        builder.addHeader("device-info", Settings.Secure.getString(AppContextHolder.application.getContentResolver(), Settings.Secure.ANDROID_ID));//设备的 Android ID
                        builder.addHeader("brand", Build.BRAND); //设备产品的商品名
                        String model = Build.MODEL;
                        model = model == null ? "" : model.trim().replaceAll("", "");
                        builder.addHeader("device-model", model);//设备型号
                        builder.addHeader("device-version", "Android" + Build.VERSION.RELEASE); //这是 Android 系统版本号
                        builder.addHeader("resolution", ScreenUtil.getScreenWidth(AppContextHolder.application) + "" + ScreenUtil.getScreenHeight(AppContextHolder.application) + "_" + AppContextHolder.application.getResources().getDisplayMetrics().densityDpi);//屏幕宽高_屏幕密度
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if(httpUrl.host().contains("portal.shophub.example") || httpUrl.host().contains("merchant.paynode.example")){
                if(isSignBoolean) {
                    // The request's own values for these names are dropped so the loop below can
                    // add the signed values without duplicates.
                    builder.removeHeader("version");
                    builder.removeHeader("device-id");
                    builder.removeHeader("app-code");
                    builder.removeHeader("device-type");
                    builder.removeHeader("lang");
                    builder.removeHeader("country-code");
                    TreeMap<String, String> req = new TreeMap();
                    // GET requests sign an empty param and keep their query string as is; POST
                    // bodies are read the same way as in the first scheme.
                    if ("GET".equalsIgnoreCase(method)) {
                        req.put("param", "");
                    } else if ("POST".equalsIgnoreCase(method) && request.body() != null) {
                        RequestBody requestBody = request.body();
                        Buffer buffer = new Buffer();
                        try {
                            requestBody.writeTo(buffer);
                            Charset charset = StandardCharsets.UTF_8;
                            MediaType contentType = requestBody.contentType();
                            if (contentType != null) {
                                charset = contentType.charset(StandardCharsets.UTF_8);
                            }
                            if (charset != null) {
                                String params = buffer.readString(charset);
                                req.put("param", params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Context context = AppContextHolder.application;
                    String timestamp = "" + Calendar.getInstance().getTimeInMillis();
                    // Empty and fixed entries still appear in the signed string as name= pairs,
                    // for example countryCode=.
                    req.put("OP-M-TOKEN", "");
                    req.put("OP-BLACK-BOX", FMAgent.onEvent(context));
                    req.put("countryCode", "");
                    req.put("app-code", "");
                    req.put("version", "1.0.0");
                    req.put("device-id", DeviceIdProvider.getDeviceId(context));
                    req.put("device-type", "ANDROID");
                    req.put("lang", "");
                    req.put("timestamp", timestamp);
                    String sign;
                    // Keys sort case-sensitively, so OP-BLACK-BOX and OP-M-TOKEN come before
                    // app-code, giving a string like
                    // OP-BLACK-BOX=x&OP-M-TOKEN=&app-code=&countryCode=&… with values not
                    // URL-encoded.
                    TreeMap<String, String> map = new TreeMap<>(req);
                    StringBuilder sb = new StringBuilder();
                    ArrayList<String> al = new ArrayList<>(map.keySet());
                    for (int i = 0; i < al.size(); i++) {
                        String val = map.get(al.get(i));
                        String key = al.get(i);
                        if (i == 0) {
                            sb.append(key).append("=").append(val);
                        } else {
                            sb.append("&").append(key).append("=").append(val);
                        }
                        // Every signed entry is also sent as a header, and a null value is sent as
                        // an empty header.
                        if (val != null) {
                            try {
                                builder.addHeader(key, val);
                            } catch (IllegalArgumentException e) {
                                // A body with a line break or non-ASCII text can't be a header;
                                // it is still signed and sent.
                                e.printStackTrace();
                            }
                        } else {
                            builder.addHeader(key, "");
                        }
                    }
                    // The sign is computed first; if signing throws, neither app-version nor sign
                    // is added, and if the version lookup throws, sign is not added, while the
                    // entry headers above stay in both cases.
                    try {
                        sign = hmacSha1Base64(sb.toString(), KeyUtil.toKey(timestamp));
                        String verStr = ServiceLocator.getService(AppConfig.class).getBuildInfo().versionName;
                        builder.addHeader("app-version", verStr); // app 版本，版本号
                        builder.addHeader("sign", sign);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        return builder;
    }


    /**
     * Encodes key and text as UTF-8, computes HMAC-SHA1 and returns the 20-byte digest as 28
     * Base64 characters; NO_WRAP keeps out line breaks, which a header value cannot hold.
     */
    public final String hmacSha1Base64(String plainText, String key) throws Exception {
        byte[] keyBt = key.getBytes("UTF-8");
        SecretKeySpec keySpec = new SecretKeySpec(keyBt, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(keySpec);
        return Base64.encodeToString(mac.doFinal(plainText.getBytes("UTF-8")), Base64.NO_WRAP);
    }

}
