/*
 * Lays out up to three wheels side by side in a horizontal row. The second column's list is
 * computed from the first column's index, and the third column's list from the first two. setData
 * stores the three provider functions, attaches or detaches each wheel depending on whether its
 * provider is null, then calls refresh() to build the adapters. When the user picks an item, that
 * wheel's listener reports the indexes to the caller and reloads the column to its right. Styling
 * setters apply the same value to all three wheels, including any not currently shown.
 */
package com.jalrevo.lib.widget.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jalrevo.lib.widget.R
import com.jalrevo.lib.ui.picker.wheel.view.WheelView

/**
 * 组合选择器
 */
open class PickerView :
    LinearLayout {
    /**
     * All three wheels exist for the view's whole life. setData only attaches or detaches them, so
     * the styling and listeners set in the constructor persist across calls.
     */
    val oneWheelView: WheelView = WheelView(context)//一号位置的 选择器
    val towWheelView: WheelView = WheelView(context)//二号位置的 选择器
    val threeWheelView: WheelView = WheelView(context)//三号位置的 选择器

    /**
     * Filled by initAttr() from XML attributes or resource defaults, then pushed to the wheels in
     * the constructor.
     */
    private var textColorOut: Int = 0
    private var textColorCenter: Int = 0
    private var textSize: Int = 0
    /**
     * Receives the column that moved (1, 2 or 3) plus all three current indexes. It is called
     * before the column to the right is reloaded.
     */
    private var onTypeItemSelectedListener: ((type: Int, one: Int, tow: Int, three: Int) -> Unit)? =
        null  //监听滚动变化的 option
    /**
     * Called after the column to the right of the moved one has been given its new adapter.
     */
    private var onItemSelectedListener: ((one: Int, tow: Int, three: Int) -> Unit)? =
        null  //监听滚动完毕后的 回调

    /**
     * A null provider detaches its column in setData and is skipped by refresh() and by the
     * selection listeners.
     */
    var getOneData: (() -> List<Any>)? = null //获取第一列数据
    var getTowData: ((oneSelect: Int) -> List<Any>)? =
        null //获取第二列数据   一号列 选中的取值
    var getThreeData: ((oneSelect: Int, towSelect: Int) -> List<Any>)? =
        null //获取第三列数据  一号列 选中的取值 ，二号列选中的取值


    /**
     * attrs must be set before initAttr() reads it, and initAttr() must run before the three
     * setters that push its colours and size to the wheels. The remaining calls set the defaults:
     * no cycling, 2.6 line spacing, five visible rows and alpha gradient on.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        attrs = attributeSet
        orientation = HORIZONTAL
        initAttr()
        initOneWheelView()
        initTowWheelView()
        initThreeWheelView()
        setCyclic(false)//是否循环
        setTextColorCenter(textColorCenter)
        setTextColorOut(textColorOut)
        setTextSize(textSize)
        setLineSpacingMultiplier(2.6f)
        setItemsVisibleCount(5)
        setAlphaGradient(true)
    }

    /**
     * Kept only for initAttr(); no other member reads it.
     */
    private var attrs: AttributeSet? = null //构造函数 获取 属性数据
    private fun initAttr() {
        // Each value falls back to a library resource when the attribute is missing. recycle()
        // hands the TypedArray back and must come after the last read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PickerView)
        textColorOut = ta.getColor(
            R.styleable.PickerView_PickerView_text_out_color,
            context.resources.getColor(R.color.time_item_out_color)
        )
        textColorCenter = ta.getColor(
            R.styleable.PickerView_PickerView_text_color,
            context.resources.getColor(R.color.time_item_color)
        )
        textSize = ta.getDimensionPixelSize(
            R.styleable.PickerView_PickerView_text_size,
            context.resources.getDimensionPixelSize(R.dimen.pick_wheel_text_size)
        )
        ta.recycle()
    }


    /**
     * 1号位
     */
    private fun initOneWheelView() {
        // it is the new index of column one. The type listener is told first, then column two gets
        // a fresh adapter built by getTowData for that index, and only then is the plain listener
        // called.
        oneWheelView.setOnItemSelectedListener {//回调一个下标
            if (onTypeItemSelectedListener != null) {
                onTypeItemSelectedListener?.invoke(
                    1, it,
                    towWheelView.currentItem,
                    threeWheelView.currentItem
                )
            }
            getTowData?.let { func ->
                towWheelView.setAdapter(PickWheelAdapter(func(oneWheelView.currentItem)))
                towWheelView.refreshSelection()
            }

            if (onItemSelectedListener != null) {   //  更新监听
                onItemSelectedListener?.invoke(
                    it,
                    towWheelView.currentItem,
                    threeWheelView.currentItem
                )
            }

        }
        // Every wheel gets MATCH_PARENT width with weight 1, which splits a horizontal row evenly.
        // With three wheels in a 900 px row, the 1800 px overflow is shared equally, so each wheel
        // ends up 300 px wide.
        val paramOne = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        paramOne.weight = 1f
        oneWheelView.setLayoutParams(paramOne)
    }

    /**
     * 二号位
     */
    private fun initTowWheelView() {
        // Same order as column one: the type listener gets type 2, column three is rebuilt from
        // both current indexes, then the plain listener runs.
        towWheelView.setOnItemSelectedListener {
            if (onTypeItemSelectedListener != null) {
                onTypeItemSelectedListener?.invoke(
                    2,
                    oneWheelView.currentItem,
                    it,
                    threeWheelView.currentItem
                )
            }
            getThreeData?.let { func ->
                threeWheelView.setAdapter(
                    PickWheelAdapter(
                        func(
                            oneWheelView.currentItem, towWheelView.currentItem
                        )
                    )
                )
                threeWheelView.refreshSelection()
            }

            if (onItemSelectedListener != null) {   //  更新监听
                onItemSelectedListener?.invoke(
                    oneWheelView.currentItem,
                    it,
                    threeWheelView.currentItem
                )
            }
            towWheelView.setCurrentItem(it)
        }
        val paramsTow = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        paramsTow.weight = 1f
        towWheelView.setLayoutParams(paramsTow)
    }

    /**
     * 三号位
     */
    private fun initThreeWheelView() {
        // The last column has nothing to reload, so a selection here only reports to the two
        // listeners.
        threeWheelView.setOnItemSelectedListener {
            if (onTypeItemSelectedListener != null) {
                onTypeItemSelectedListener?.invoke(
                    3,
                    oneWheelView.currentItem,
                    towWheelView.currentItem,
                    it
                )
            }
            if (onItemSelectedListener != null)
                onItemSelectedListener?.invoke(
                    oneWheelView.currentItem,
                    towWheelView.currentItem,
                    it
                )

            threeWheelView.setCurrentItem(it)
        }

        val paramsThree = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        paramsThree.weight = 1f
        threeWheelView.setLayoutParams(paramsThree)

    }


    /**
     *  刷新一次数据
     */
    fun refresh() {
        // Runs left to right because column two's provider reads column one's current index and
        // column three's provider reads both. A null provider leaves that wheel's adapter
        // unchanged.
        getOneData?.let {
            oneWheelView.setAdapter(PickWheelAdapter(it()))
        }
        getTowData?.let {
            towWheelView.setAdapter(PickWheelAdapter(it(oneWheelView.currentItem)))
        }
        getThreeData?.let {
            threeWheelView.setAdapter(PickWheelAdapter(it(oneWheelView.currentItem, towWheelView.currentItem)))
        }
    }

    /**
     * 设置是否渐变
     * @param alphaGradient Boolean
     */
    fun setAlphaGradient(alphaGradient: Boolean) {
        // This and the other style setters apply to all three wheels, attached or not, so a column
        // that setData attaches later already has the style.
        oneWheelView.setAlphaGradient(alphaGradient)
        towWheelView.setAlphaGradient(alphaGradient)
        threeWheelView.setAlphaGradient(alphaGradient)
    }

    /**
     * 设置默认选中哪一个
     * @param oneCurrent Int?
     * @param towCurrent Int?
     * @param threeCurrent Int?
     */
    fun setCurrent(oneCurrent: Int?, towCurrent: Int?, threeCurrent: Int?) {
        // Each non-null index moves its wheel, and a null leaves that column as it is. The
        // providers are not called, so changing the first index does not reload columns two and
        // three.
        oneCurrent?.let {
            oneWheelView.setCurrentItem(it)
            oneWheelView.refreshSelection()
        }
        towCurrent?.let {
            towWheelView.setCurrentItem(it)
            towWheelView.refreshSelection()
        }
        threeCurrent?.let {
            threeWheelView.setCurrentItem(it)
            threeWheelView.refreshSelection()
        }

    }

    /**
     * 是否循环
     */
    fun setCyclic(cyclic: Boolean) {
        oneWheelView.setCyclic(cyclic)
        towWheelView.setCyclic(cyclic)
        threeWheelView.setCyclic(cyclic)
    }

    open fun setData(
        getOneData: (() -> List<Any>)? = null,
        getTowData: ((oneSelect: Int) -> List<Any>)? = null,
        getThreeData: ((oneSelect: Int, towSelect: Int) -> List<Any>)? = null
    ) {
        // Assigning the providers alone reloads nothing; the closing refresh() builds the
        // adapters.
        this.getOneData = getOneData
        this.getTowData = getTowData
        this.getThreeData = getThreeData


        // A column with a null provider is detached, and a non-null one is attached if absent.
        // Attaching appends at the end of the row, so the left-to-right order is the order in
        // which the wheels were added.
        if (getOneData == null) {
            if (indexOfChild(oneWheelView) != -1)
                removeView(oneWheelView)
        } else {
            if (indexOfChild(oneWheelView) == -1)
                addView(oneWheelView)
        }
        if (getThreeData == null) {
            if (indexOfChild(threeWheelView) != -1)
                removeView(threeWheelView)
        } else {
            if (indexOfChild(threeWheelView) == -1)
                addView(threeWheelView)
        }
        if (getTowData == null) {
            if (indexOfChild(towWheelView) != -1)
                removeView(towWheelView)
        } else {
            if (indexOfChild(towWheelView) == -1)
                addView(towWheelView)
        }

        refresh()
    }

    /**
     * 设置可见的条目数
     * @param visibleCount
     */
    fun setItemsVisibleCount(visibleCount: Int) {
        // The constructor sets five.
        oneWheelView.setItemsVisibleCount(visibleCount)
        towWheelView.setItemsVisibleCount(visibleCount)
        threeWheelView.setItemsVisibleCount(visibleCount)
    }

    /**
     * 设置间距倍数
     *
     * @param lineSpacingMultiplier
     */
    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        // The constructor sets 2.6.
        oneWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
        towWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
        threeWheelView.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    /**
     * 设置onItemSelectedListener
     *
     * @param onItemSelectedListener
     */
    fun setOnItemSelectedListener(onItemSelectedListener: (one: Int, tow: Int, three: Int) -> Unit) {
        // Replaces any earlier three-argument listener. Kotlin picks this overload or the next one
        // by the lambda's parameter count.
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Replaces any earlier four-argument listener; its first argument is the column number that
     * moved.
     */
    fun setOnItemSelectedListener(onTypeItemSelectedListener: (type: Int, one: Int, tow: Int, three: Int) -> Unit) {
        this.onTypeItemSelectedListener = onTypeItemSelectedListener
    }


    /**
     * 设置字体的颜色
     *
     * @param textColorCenter
     */
    fun setTextColorCenter(textColorCenter: Int) {
        oneWheelView.setTextColorCenter(textColorCenter)
        towWheelView.setTextColorCenter(textColorCenter)
        threeWheelView.setTextColorCenter(textColorCenter)
    }


    /**
     * 设置字体的颜色
     *
     * @param textColorOut
     */
    fun setTextColorOut(textColorOut: Int) {
        // The constructor's value comes from the PickerView_text_out_color attribute or the
        // time_item_out_color resource.
        oneWheelView.setTextColorOut(textColorOut)
        towWheelView.setTextColorOut(textColorOut)
        threeWheelView.setTextColorOut(textColorOut)
    }

    /**
     * 设置字体大小
     *
     * @param size
     */
    fun setTextSize(size: Int) {
        // The constructor passes a pixel value read by getDimensionPixelSize in initAttr().
        oneWheelView.setTextSize(size)
        towWheelView.setTextSize(size)
        threeWheelView.setTextSize(size)
    }
}
