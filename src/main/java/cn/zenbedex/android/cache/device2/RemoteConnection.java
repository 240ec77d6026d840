package cn.zenbedex.android.cache.device2;

/** The connection ServiceBinder binds the SDK's remote service with. */
final class RemoteConnection extends BinderConnection {
}
