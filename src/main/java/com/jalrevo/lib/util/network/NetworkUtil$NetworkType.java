/*
 * Network connection kinds, ending with unknown and no connection.
 */
package com.jalrevo.lib.util.network;

//枚举网络状态
public enum NetworkUtil$NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
