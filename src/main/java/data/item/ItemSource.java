package data.item;

/**
 * Collection source interface.
 *
 * @param <T> the type parameter
 */
public interface ItemSource<T> {

  /**
   * Gets item count.
   *
   * @return the count
   */
  int getItemsCount();

  /**
   * Gets item.
   *
   * @param index the index
   * @return the item
   */
  T getItem(int index);
}
