package picker;

import java.util.List;

/**
 * Picker view data interface.
 * <p>
 * 用于多级联动选择的数据接口。 </p>
 */
public interface PickerViewData {
    /**
     * 获取显示的内容（必须）
     *
     * @return The item text.
     */
    String getPickerViewText();

    /**
     * 获取子级列表
     *
     * @param <T> The child item type
     * @return The list of child items
     */
    <T extends PickerViewData> List<T> getChildList();

}
