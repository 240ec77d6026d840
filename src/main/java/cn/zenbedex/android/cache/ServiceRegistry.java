package cn.zenbedex.android.cache;

public interface ServiceRegistry {

    /**
     * Implementations are built per target class by the handler classes.
     */
    void register();

}
