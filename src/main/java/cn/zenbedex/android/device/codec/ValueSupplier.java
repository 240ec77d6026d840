package cn.zenbedex.android.device.codec;

import cn.zenbedex.android.config.HttpsClient;

import java.util.Map;

/**
 * Routes every request through one shared ResponseParser, which holds no state, as its callback.
 */
public class ValueSupplier extends HttpsClient {
    private static Callback parser = new ResponseParser();

    public static String process(String url, Map headerMap, byte[] data, int response) throws Exception {
        return request(url, headerMap, data, response, parser);
    }
}
