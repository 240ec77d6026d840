package wheel;

/**
 * Items of a wheel: how many there are and the item at a position.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    /**
     * The interface checks nothing, so positions should stay below getItemsCount().
     */
    T getItem(int index);
}
