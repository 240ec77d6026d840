package picker;

import java.util.List;

/**
 * A row of a cascade picker: its text and the rows of the next level (none on the last level).
 */
public interface PickerItem extends PickerViewData {
    /**
     * Narrows the child list to PickerItem, so each level can cascade further.
     */
    @Override
    List<? extends PickerItem> getChildList();
}
