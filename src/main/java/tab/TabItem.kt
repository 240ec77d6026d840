package tab

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of the main screen: its title and its icon (written from its callers, MainViewModel and
 * MainActivity; the tree has no source for it).
 */
class TabItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int)
