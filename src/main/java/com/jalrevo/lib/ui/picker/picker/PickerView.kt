/*
 * A horizontal cascading picker of up to three wheels, where each wheel's items come from a
 * supplier lambda and the later suppliers receive the indices picked on earlier wheels. setData or
 * setDataSequence stores the suppliers, attaches or detaches each wheel depending on whether its
 * supplier is null, and then calls refresh() to rebuild every adapter. When a wheel's selection
 * changes, its dispatch method calls the typed listener first, then rebuilds the next wheel's
 * adapter, then calls the plain listener. The styling setters pass one value to all three wheels.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jalrevo.lib.ui.R
import com.jalrevo.lib.ui.picker.wheel.view.WheelView

open class PickerView : LinearLayout {

    var getOneData: (() -> List<Any>)? = null
    /**
     * Receives wheel one's current index.
     */
    var getTowData: ((Int) -> List<Any>)? = null
    /**
     * Receives the current indices of wheel one and wheel two, in that order.
     */
    var getThreeData: ((Int, Int) -> List<Any>)? = null

    private var onItemSelectedListener: ((Int, Int, Int) -> Unit)? = null
    /**
     * The type argument is 1, 2 or 3 and names the wheel that moved. It fires before the dependent
     * wheel is rebuilt, so its later indices are the values from before the rebuild.
     */
    private var onTypeItemSelectedListener: ((type: Int, one: Int, tow: Int, three: Int) -> Unit)? =
        null

    /**
     * Kept so initAttr can read the XML attributes after the constructor has stored them.
     */
    private val attrs: AttributeSet?

    val oneWheelView: WheelView = WheelView(context)

    /**
     * The wheels are created up front, but they become children only when setData or
     * setDataSequence adds them.
     */
    val towWheelView: WheelView = WheelView(context)

    val threeWheelView: WheelView = WheelView(context)
    /**
     * Holds a pixel size that initAttr reads from the attributes or from the dimension resource.
     */
    private var textSize: Int = 0
    private var textColorOut: Int = 0
    private var textColorCenter: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        this.attrs = attrs
        orientation = HORIZONTAL
        initAttr()
        initOneWheelView()
        initTowWheelView()
        initThreeWheelView()

        // Defaults are non-cyclic wheels, five visible rows, 2.4 line spacing and an alpha
        // gradient. Callers can override each of these afterwards.
        setCyclic(false)
        setTextColorCenter(textColorCenter)
        setTextColorOut(textColorOut)
        setTextSize(textSize)
        setLineSpacingMultiplier(2.4f)
        setItemsVisibleCount(5)
        setAlphaGradient(true)
    }

    private fun initAttr() {
        // Any attribute not set in XML falls back to the library's color and dimension resources.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView)
        textColorOut = typedArray.getColor(
            R.styleable.PickerView_PickerView_text_out_color,
            context.resources.getColor(R.color.time_item_out_color)
        )
        textColorCenter = typedArray.getColor(
            R.styleable.PickerView_PickerView_text_color,
            context.resources.getColor(R.color.time_item_color)
        )
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.PickerView_PickerView_text_size,
            context.resources.getDimensionPixelSize(R.dimen.pick_wheel_text_size)
        )
        // The TypedArray must be recycled once the values have been read.
        typedArray.recycle()
    }

    private fun initOneWheelView() {
        oneWheelView.setOnItemSelectedListener { dispatchOneItemSelected(it) }
        // These params mean MATCH_PARENT width, WRAP_CONTENT height and weight 1, so attached
        // wheels split the width equally. For example, two wheels each get half.
        oneWheelView.layoutParams = LayoutParams(-1, -2).apply { weight = 1f }
    }

    private fun initThreeWheelView() {
        threeWheelView.setOnItemSelectedListener { dispatchThreeItemSelected(it) }
        threeWheelView.layoutParams = LayoutParams(-1, -2).apply { weight = 1f }
    }

    private fun initTowWheelView() {
        towWheelView.setOnItemSelectedListener {
            dispatchTowItemSelected(it)
        }
        towWheelView.layoutParams = LayoutParams(-1, -2).apply { weight = 1f }
    }

    /**
     * Example: wheel one moves to index 3. The typed listener gets (1, 3, old two index, old three
     * index), then getTowData(3) fills wheel two, then the plain listener gets (3, wheel two's
     * current index, wheel three's current index).
     */
    private fun dispatchOneItemSelected(it: Int) {
        onTypeItemSelectedListener?.invoke(1, it, towWheelView.currentItem, threeWheelView.currentItem)
        getTowData?.let { getTow ->
            towWheelView.adapter = PickWheelAdapter(getTow(oneWheelView.currentItem))
            towWheelView.updateItems()
        }
        onItemSelectedListener?.invoke(it, towWheelView.currentItem, threeWheelView.currentItem)
    }

    /**
     * Rebuilds wheel three from the current indices of wheels one and two.
     */
    private fun dispatchTowItemSelected(it: Int) {
        onTypeItemSelectedListener?.invoke(
            2,
            oneWheelView.currentItem,
            it,
            threeWheelView.currentItem
        )
        getThreeData?.let { getThree ->
            threeWheelView.adapter = PickWheelAdapter(
                getThree(
                    oneWheelView.currentItem,
                    towWheelView.currentItem
                )
            )
            threeWheelView.updateItems()
        }
        onItemSelectedListener?.invoke(oneWheelView.currentItem, it, threeWheelView.currentItem)
        // The new index is written to wheel two only after both listeners have run.
        towWheelView.currentItem = it
    }

    private fun dispatchThreeItemSelected(it: Int) {
        onTypeItemSelectedListener?.invoke(
            3,
            oneWheelView.currentItem,
            towWheelView.currentItem,
            it
        )
        onItemSelectedListener?.invoke(oneWheelView.currentItem, towWheelView.currentItem, it)
        threeWheelView.currentItem = it
    }

    /**
     * Rebuilds the adapters in order one, two, three, so each dependent supplier reads the index
     * of a wheel already rebuilt. A null supplier leaves that wheel's adapter as it was, and no
     * updateItems call is made here.
     */
    fun refresh() {
        getOneData?.let {
            oneWheelView.adapter = PickWheelAdapter(it())
        }
        getTowData?.let {
            towWheelView.adapter = PickWheelAdapter(it(oneWheelView.currentItem))
        }
        getThreeData?.let {
            threeWheelView.adapter = PickWheelAdapter(
                it(
                    oneWheelView.currentItem,
                    towWheelView.currentItem
                )
            )
        }
    }

    /**
     * A null argument leaves that wheel alone. This method does not call the dispatch methods, so
     * it rebuilds no dependent adapter.
     */
    fun setCurrent(one: Int?, tow: Int?, three: Int?) {
        one?.let {
            oneWheelView.currentItem = it
            oneWheelView.updateItems()
        }
        tow?.let {
            towWheelView.currentItem = it
            towWheelView.updateItems()
        }
        three?.let {
            threeWheelView.currentItem = it
            threeWheelView.updateItems()
        }
    }

    /**
     * Adds wheels in the order one, three, two. When all three are newly attached, they appear
     * left to right as one, three, two. A wheel that is already attached keeps its position.
     */
    open fun setData(
        getOneData: (() -> List<Any>)? = null,
        getTowData: ((Int) -> List<Any>)? = null,
        getThreeData: ((Int, Int) -> List<Any>)? = null
    ) {
        this.getOneData = getOneData
        this.getTowData = getTowData
        this.getThreeData = getThreeData
        // A null supplier detaches the wheel. The indexOfChild checks mean repeated calls never
        // add the same wheel twice or remove one that is absent.
        if (getOneData == null) {
            if (indexOfChild(oneWheelView) != -1) {
                removeView(oneWheelView)
            }
        } else {
            if (indexOfChild(oneWheelView) == -1) {
                addView(oneWheelView)
            }
        }
        if (getThreeData == null) {
            if (indexOfChild(threeWheelView) != -1) {
                removeView(threeWheelView)
            }
        } else {
            if (indexOfChild(threeWheelView) == -1) {
                addView(threeWheelView)
            }
        }
        if (getTowData == null) {
            if (indexOfChild(towWheelView) != -1) {
                removeView(towWheelView)
            }
        } else {
            if (indexOfChild(towWheelView) == -1) {
                addView(towWheelView)
            }
        }

        // Runs after the attach and detach steps so the adapters match the new suppliers.
        refresh()
    }


    // Like setData, but adds the wheels in one, tow, three order.
    fun setDataSequence(
        getOneData: (() -> List<Any>)? = null,
        getTowData: ((Int) -> List<Any>)? = null,
        getThreeData: ((Int, Int) -> List<Any>)? = null
    ) {
        this.getOneData = getOneData
        this.getTowData = getTowData
        this.getThreeData = getThreeData
        if (getOneData == null) {
            if (indexOfChild(oneWheelView) != -1) {
                removeView(oneWheelView)
            }
        } else {
            if (indexOfChild(oneWheelView) == -1) {
                addView(oneWheelView)
            }
        }
        if (getTowData == null) {
            if (indexOfChild(towWheelView) != -1) {
                removeView(towWheelView)
            }
        } else {
            if (indexOfChild(towWheelView) == -1) {
                addView(towWheelView)
            }
        }
        // A wheel that was already attached keeps its place, so the one, two, three order holds
        // only for wheels newly added in this call.
        if (getThreeData == null) {
            if (indexOfChild(threeWheelView) != -1) {
                removeView(threeWheelView)
            }
        } else {
            if (indexOfChild(threeWheelView) == -1) {
                addView(threeWheelView)
            }
        }

        refresh()
    }

    /**
     * Applies to detached wheels too, so a wheel keeps this style when it is attached later.
     */
    fun setAlphaGradient(alphaGradient: Boolean) {
        oneWheelView.setAlphaGradient(alphaGradient)
        towWheelView.setAlphaGradient(alphaGradient)
        threeWheelView.setAlphaGradient(alphaGradient)
    }


    fun setItemsVisibleCount(count: Int) {
        oneWheelView.setItemsVisibleCount(count)
        towWheelView.setItemsVisibleCount(count)
        threeWheelView.setItemsVisibleCount(count)
    }

    /**
     * The two overloads differ in lambda arity. Each one replaces only the listener of its own
     * kind, so both can be active together.
     */
    fun setOnItemSelectedListener(
        onTypeItemSelectedListener: (type: Int, one: Int, tow: Int, three: Int) -> Unit
    ) {
        this.onTypeItemSelectedListener = onTypeItemSelectedListener
    }

    fun setOnItemSelectedListener(onItemSelectedListener: (one: Int, tow: Int, three: Int) -> Unit) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun setCyclic(cyclic: Boolean) {
        oneWheelView.setCyclic(cyclic)
        towWheelView.setCyclic(cyclic)
        threeWheelView.setCyclic(cyclic)
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        oneWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
        towWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
        threeWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    fun setTextColorCenter(textColorCenter: Int) {
        oneWheelView.setTextColorCenter(textColorCenter)
        towWheelView.setTextColorCenter(textColorCenter)
        threeWheelView.setTextColorCenter(textColorCenter)
    }

    fun setTextColorOut(textColorOut: Int) {
        oneWheelView.setTextColorOut(textColorOut)
        towWheelView.setTextColorOut(textColorOut)
        threeWheelView.setTextColorOut(textColorOut)
    }

    fun setTextSize(textSize: Int) {
        oneWheelView.setTextSize(textSize)
        towWheelView.setTextSize(textSize)
        threeWheelView.setTextSize(textSize)
    }
}
