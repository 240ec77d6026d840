package com.galviza.adsdk.interfaces;

/** Told when the server's answer leaves nothing to show. */
public interface IRemoteDataListener {
    /**
     * Every caller shown here passes false.
     */
    void emptyData(boolean show);
}
