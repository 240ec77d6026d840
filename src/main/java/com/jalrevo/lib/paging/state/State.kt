package com.jalrevo.lib.paging.state

/**
 * 分页加载状态
 */
enum class State {
    /**
     * 刷新加载中
     */
    REFRESHING,

    /**
     * 加载成功
     */
    SUCCEEDED,

    /**
     * 刷新成功
     */
    REFRESH_SUCCEEDED,

    /**
     * 无数据  header
     */
    EMPTY,

    /**
     * 无数据  footer
     */
    EMPTY_FOOTER,

    /**
     * 加载失败  header
     */
    ERROR,

    /**
     * 加载失败  footer
     *
     */
    ERROR_FOOTER,

    /**
     * 无网络  header
     */
    NO_NETWORK
}
