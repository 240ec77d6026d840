package com.jalrevo.lib.refresh.layout.constant;

/**
 * States of the refresh layout. Header states (pull down, refresh) and footer states (pull up,
 * load) come in pairs, so a component used on the other side can be told its own side's state.
 */
public enum RefreshState {
    None(0),
    PullDownToRefresh(1), PullUpToLoad(2),
    PullDownCanceled(1), PullUpCanceled(2),
    ReleaseToRefresh(1), ReleaseToLoad(2),
    Refreshing(1), Loading(2),
    RefreshReleased(1), LoadReleased(2),
    RefreshFinish(1), LoadFinish(2);

    public final boolean isHeader;
    public final boolean isFooter;
    /**
     * None has side 0, so it is neither a header nor a footer state and maps to itself.
     */
    RefreshState(int side) {
        this.isHeader = side == 1;
        this.isFooter = side == 2;
    }

    /** The header state paired with this footer state (this state if it is not a footer one). */
    public RefreshState toHeader() {
        // This relies on each footer state being declared right after its header pair. For
        // example, Loading.toHeader() is values()[ordinal - 1], which is Refreshing.
        return isFooter ? values()[ordinal() - 1] : this;
    }

    /** The footer state paired with this header state (this state if it is not a header one). */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 1] : this;
    }
}
