package app.view.touch;

/**
 * Implementations map drawing position i to a child index ordered by z-index.
 */
public interface ZIndexOrdering {
  int getZIndexMappedChildIndex(int i);

  void updateDrawingOrder();
}
