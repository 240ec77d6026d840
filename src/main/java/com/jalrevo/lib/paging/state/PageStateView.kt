/*
 * Hosts one view for each page state (loading, empty, error, no network, unknown) beside any
 * content children, and shows one child at a time. The init block reads Xml attributes into layout
 * ids, texts and images, falling back to the shared PageStateResources defaults, then calls
 * setLayouts. setLayouts inflates or replaces the state views through addPageView and getItemView,
 * then writes texts and images into them. The text, image and click setters only reach views that
 * already exist, so they must run after setLayouts. onFinishInflate starts in LOADING, and
 * onLayout gives the state views a top margin, either a fixed one or a share of this view's
 * height.
 */
package com.jalrevo.lib.paging.state

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.jalrevo.lib.paging.R

class PageStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    /**
     * A single params object, match-parent wide and wrap-content high, which updateMarginTop
     * reuses for every state view it updates.
     */
    private val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    /**
     * Stays STYLE_SIZE unless the Xml size_model attribute is 0, which selects AUTO_SIZE; any
     * other value, or no attribute, gives STYLE_SIZE.
     */
    private var pageStatusType: PageSizeModel = PageSizeModel.STYLE_SIZE
    /**
     * When attrs are present, init overwrites every field with the Xml value or the shared
     * default; without attrs, whatever PageStateTexts() starts with is passed to setLayouts.
     */
    private var pageStateTexts: PageStateTexts = PageStateTexts()
    private var pageStateImages: PageStateImages = PageStateImages()

    /**
     * 通过 Xml 指定的布局，传入 [getItemView] 时优先级第一。
     */
    private var loadingLayoutId = 0
    /**
     * Zero means no layout is stored; after each addPageView, each id holds the layout of the view
     * last inflated for that state.
     */
    private var emptyLayoutId = 0
    private var errorLayoutId = 0
    private var noNetWorkLayoutId = 0
    private var unknownLayoutId = 0
    /**
     * Only non-zero Xml ids are kept here; getItemView checks this set so a default layout never
     * replaces an Xml layout, while a layout passed from code still can.
     */
    private val xmlLayoutIds = mutableSetOf<Int>()

    /**
     * 上边距占总高度的比例
     */
    private var topMarginProportion = 0.2F

    /**
     * 子项距离顶部边距
     */
    private var childrenTop = 0

    /**
     * 子项距离顶部边距的具体数值。该数值可通过 Xml 或 [updatePageTop] 指定。
     */
    private var topMargin = 0

    /**
     * [topMargin] 是否生效
     */
    private var isTopMargin = false


    /**
     * Null until inflated; setStatus treats every child that is none of these five as content.
     */
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var noNetWorkView: View? = null
    private var unknownView: View? = null
    /**
     * Looked up again after each addPageView; when null, setLoadingImage and setLoadingSize do
     * nothing because of the safe calls.
     */
    private var lottieAnimationView: LottieAnimationView? = null
    /**
     * When Xml sets load_xml to false, init skips setLayouts, so no state view exists until
     * setLayouts is called from code.
     */
    private var isLoadXml = true

    init {
        if (attrs != null) {
            // The typed array is recycled at the end of this block, so every value must be read
            // before that.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageStatusView)
            pageStatusType =
                if (typedArray.getInt(R.styleable.PageStatusView_size_model, 1) == 0) {
                    PageSizeModel.AUTO_SIZE
                } else {
                    PageSizeModel.STYLE_SIZE
                }

            /*xml layouts*/
            loadingLayoutId = typedArray.getResourceId(R.styleable.PageStatusView_loading_layout, 0)
            emptyLayoutId = typedArray.getResourceId(R.styleable.PageStatusView_empty_layout, 0)
            errorLayoutId = typedArray.getResourceId(R.styleable.PageStatusView_error_layout, 0)
            noNetWorkLayoutId = typedArray.getResourceId(R.styleable.PageStatusView_no_network_layout, 0)
            unknownLayoutId = typedArray.getResourceId(R.styleable.PageStatusView_unknown_layout, 0)
            // An id of 0 means the attribute was absent, so it is filtered out and never protects
            // a view.
            xmlLayoutIds.addAll(listOf(loadingLayoutId, emptyLayoutId, errorLayoutId, noNetWorkLayoutId, unknownLayoutId).filter { it != 0 })

            /*xml height percent*/
            topMarginProportion = typedArray.getFloat(R.styleable.PageStatusView_page_top_margin_proportion, 0.2F)

            /*xml page margin*/
            topMargin = typedArray.getDimensionPixelOffset(R.styleable.PageStatusView_page_top_margin, 0)

            /*xml texts*/
            isLoadXml = typedArray.getBoolean(R.styleable.PageStatusView_load_xml, true)
            // A missing Xml string yields null, and the shared default text is used in its place;
            // the same holds for each text below.
            pageStateTexts.loadingText = typedArray.getString(R.styleable.PageStatusView_loading_text) ?: PageStateResources.pageStateTexts.loadingText
            pageStateTexts.emptyText = typedArray.getString(R.styleable.PageStatusView_empty_text) ?: PageStateResources.pageStateTexts.emptyText
            pageStateTexts.errorTitleText = typedArray.getString(R.styleable.PageStatusView_error_title) ?: PageStateResources.pageStateTexts.errorTitleText
            pageStateTexts.errorText = typedArray.getString(R.styleable.PageStatusView_error_text) ?: PageStateResources.pageStateTexts.errorText
            pageStateTexts.noNetWorkTitleText = typedArray.getString(R.styleable.PageStatusView_no_network_title) ?: PageStateResources.pageStateTexts.noNetWorkTitleText
            pageStateTexts.noNetWorkText = typedArray.getString(R.styleable.PageStatusView_no_network_text) ?: PageStateResources.pageStateTexts.noNetWorkText
            pageStateTexts.unknownText = typedArray.getString(R.styleable.PageStatusView_unknown_text) ?: PageStateResources.pageStateTexts.unknownText

            /*xml images*/
            pageStateImages.loadingImage = typedArray.getResourceId(R.styleable.PageStatusView_loading_img, PageStateResources.pageStateImages.loadingImage)
            // getResourceId returns the shared default image when the attribute is missing.
            pageStateImages.emptyImage = typedArray.getResourceId(R.styleable.PageStatusView_empty_img, PageStateResources.pageStateImages.emptyImage)
            pageStateImages.errorImage = typedArray.getResourceId(R.styleable.PageStatusView_error_img, PageStateResources.pageStateImages.errorImage)
            pageStateImages.noNetWorkImage = typedArray.getResourceId(R.styleable.PageStatusView_no_network_img, PageStateResources.pageStateImages.noNetWorkImage)
            pageStateImages.unknownImage = typedArray.getResourceId(R.styleable.PageStatusView_unknown_img, PageStateResources.pageStateImages.unknownImage)
            // A pixel size; 0 makes setPageStateImages leave the Lottie view at its own size.
            pageStateImages.loadingImageSize = typedArray.getDimensionPixelOffset(R.styleable.PageStatusView_loading_img_size, PageStateResources.pageStateImages.loadingImageSize)

            typedArray.recycle()
        }

        //如果应用 Xml 资源，则进行刷新一次资源。
        if (isLoadXml) {
            // Passes no code layouts, so only the Xml ids and the defaults for the chosen size
            // model are considered.
            setLayouts(pageStatusType, pageStateTexts, pageStateImages)
        }
    }

    /**
     * 添加各个状态视图。
     */
    private fun addPageView(
        pageStatusType: PageSizeModel,
        pageStateLayouts: PageStateLayouts? = null) {

        // The two branches differ only in the default set passed as the third id:
        // pageStatusAutoSizeLayouts or pageStatusStyleLayouts. For each state, the callback acts
        // only when getItemView inflated a new view, and getItemView has already removed the old
        // one by then.
        if (pageStatusType == PageSizeModel.AUTO_SIZE) {
            getItemView(
                loadingView, loadingLayoutId,
                PageStateResources.pageStatusAutoSizeLayouts.loaningLayoutId,
                pageStateLayouts?.loaningLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    // Added without params; the top margin is set on the new view at the end of
                    // addPageView.
                    addView(view)
                    loadingView = view
                    // Hidden at first; getItemView makes it visible again after this callback if
                    // the view it replaced was showing.
                    loadingView?.visibility = View.GONE
                    loadingLayoutId = layoutId
                }
            }
            getItemView(
                emptyView,
                emptyLayoutId,
                PageStateResources.pageStatusAutoSizeLayouts.emptyLayoutId,
                pageStateLayouts?.emptyLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    emptyView = view
                    emptyView?.visibility = View.GONE
                    emptyLayoutId = layoutId
                }
            }
            getItemView(
                errorView,
                errorLayoutId,
                PageStateResources.pageStatusAutoSizeLayouts.errorLayoutId,
                pageStateLayouts?.errorLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    errorView = view
                    errorView?.visibility = View.GONE
                    errorLayoutId = layoutId
                }
            }
            getItemView(
                noNetWorkView,
                noNetWorkLayoutId,
                PageStateResources.pageStatusAutoSizeLayouts.noNetWorkLayoutId,
                pageStateLayouts?.noNetWorkLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    noNetWorkView = view
                    noNetWorkView?.visibility = View.GONE
                    noNetWorkLayoutId = layoutId
                }
            }
            getItemView(
                unknownView,
                unknownLayoutId,
                PageStateResources.pageStatusAutoSizeLayouts.unknownLayoutId,
                pageStateLayouts?.unknownLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    unknownView = view
                    unknownView?.visibility = View.GONE
                    unknownLayoutId = layoutId
                }
            }
        } else {
            getItemView(
                loadingView,
                loadingLayoutId,
                PageStateResources.pageStatusStyleLayouts.loaningLayoutId,
                pageStateLayouts?.loaningLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    loadingView = view
                    loadingView?.visibility = View.GONE
                    loadingLayoutId = layoutId
                }
            }
            getItemView(
                emptyView,
                emptyLayoutId,
                PageStateResources.pageStatusStyleLayouts.emptyLayoutId,
                pageStateLayouts?.emptyLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    emptyView = view
                    emptyView?.visibility = View.GONE
                    emptyLayoutId = layoutId
                }
            }
            getItemView(
                errorView,
                errorLayoutId,
                PageStateResources.pageStatusStyleLayouts.errorLayoutId,
                pageStateLayouts?.errorLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    errorView = view
                    errorView?.visibility = View.GONE
                    errorLayoutId = layoutId
                }
            }
            getItemView(
                noNetWorkView,
                noNetWorkLayoutId,
                PageStateResources.pageStatusStyleLayouts.noNetWorkLayoutId,
                pageStateLayouts?.noNetWorkLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    noNetWorkView = view
                    noNetWorkView?.visibility = View.GONE
                    noNetWorkLayoutId = layoutId
                }
            }
            getItemView(
                unknownView,
                unknownLayoutId,
                PageStateResources.pageStatusStyleLayouts.unknownLayoutId,
                pageStateLayouts?.unknownLayoutId ?: 0
            ) { view, layoutId ->
                if (view != null) {
                    addView(view)
                    unknownView = view
                    unknownView?.visibility = View.GONE
                    unknownLayoutId = layoutId
                }
            }
        }

        //这可能存在空指针。如果存在空指针，则需在 loading 布局中指定 loading 对应的 id 即 R.id.loading_lav 。
        lottieAnimationView = loadingView?.findViewById(R.id.loading_lav)
        // A view replaced after layout gets the margin already in use.
        if (topMargin != 0) setMarginTop(topMargin) else if (childrenTop != 0) setMarginTop(childrenTop)
    }

    /**
     * 创建或更新布局。未创建新视图时，回调的视图为 null，布局 id 为 0。
     */
    private fun getItemView(
        itemView: View?,
        id1: Int,
        id2: Int,
        id3: Int,
        action: (View?, Int) -> Unit
    ) {
        // id1 is the layout currently stored, id2 the default layout, id3 the one passed from
        // code. With no view yet the order is id1, then id3, then id2. With a view present, a
        // non-zero id3 that differs from id1 replaces it; otherwise id2 replaces it unless it
        // equals id1, is 0, or id1 came from Xml.
        var layoutId = id1
        var view: View? = null
        // Read before any removal, so the replacement can take over the shown state without
        // another setStatus call.
        val wasVisible = itemView?.visibility == View.VISIBLE
        // Example with default D: first call, no view, id1 = 0, id3 = 0, so D is inflated and
        // stored. A second call with the same D matches id1, so nothing changes. A call with id3 =
        // C removes the D view and inflates C. A later call with id3 = 0 and D again sees id1 = C,
        // not D and not from Xml, so it inflates D again.
        when {
            itemView == null -> {
                when {
                    id1 != 0 -> {
                        layoutId = id1
                        // Inflated with a null root, so any params on the layout's root are
                        // dropped and addView gives it the container's default params.
                        view =
                            LayoutInflater.from(context).inflate(layoutId, null, false)
                    }
                    id3 != 0 -> {
                        layoutId = id3
                        view =
                            LayoutInflater.from(context).inflate(layoutId, null, false)
                    }
                    id2 != 0 -> {
                        layoutId = id2
                        view =
                            LayoutInflater.from(context).inflate(layoutId, null, false)
                    }
                    else -> {
                        layoutId = 0
                    }
                }
            }
            id3 != 0 -> {
                if (layoutId != id3) {
                    removeView(itemView)
                    layoutId = id3
                    view = LayoutInflater.from(context).inflate(layoutId, null, false)
                } else {
                    // The code-supplied layout is already in place, so the view is kept and the
                    // callback gets null.
                    layoutId = 0
                }
            }
            layoutId == id2 -> {
                layoutId = 0
            }
            id2 == 0 -> {
                layoutId = 0
            }
            // A layout set in Xml outranks the default layout, so the view is kept.
            id1 in xmlLayoutIds -> {
                layoutId = 0
            }
            else -> {
                removeView(itemView)
                layoutId = id2
                view = LayoutInflater.from(context).inflate(layoutId, null, false)
            }
        }

        // The callback gets null and 0 whenever nothing was inflated, and callers ignore that
        // pair.
        action.invoke(view, layoutId)
        // Runs after the callback, which set the view to GONE, so a view that replaced a visible
        // one ends up visible.
        if (wasVisible) view?.visibility = View.VISIBLE
    }

    /**
     * State views that were never inflated are skipped by the null check in updateMarginTop.
     */
    private fun setMarginTop(pageTop: Int) {
        updateMarginTop(loadingView, pageTop)
        updateMarginTop(emptyView, pageTop)
        updateMarginTop(errorView, pageTop)
        updateMarginTop(noNetWorkView, pageTop)
        updateMarginTop(unknownView, pageTop)
    }

    /**
     * 设置图片动画属性
     */
    private fun setPageStateImages(pageStateImages: PageStateImages) {
        // The animation is set before the size, as setLoadingSize requires.
        setLoadingImage(pageStateImages.loadingImage)
        // A size of 0 means none was given, so the Lottie view keeps its layout size.
        if (pageStateImages.loadingImageSize != 0) {
            setLoadingSize(pageStateImages.loadingImageSize)
        }
        setEmptyImage(pageStateImages.emptyImage)
        setErrorImage(pageStateImages.errorImage)
        setNoNetworkImage(pageStateImages.noNetWorkImage)
        setUnknownImage(pageStateImages.unknownImage)
    }

    /**
     * 设置文字属性
     */
    private fun setPageStateTexts(pageStateTexts: PageStateTexts) {
        // Null texts are ignored by each setter, so the text already in the view stays.
        setLoadingText(pageStateTexts.loadingText)
        setEmptyText(pageStateTexts.emptyText)
        setErrorTitle(pageStateTexts.errorTitleText)
        setErrorText(pageStateTexts.errorText)
        setNoNetworkTitle(pageStateTexts.noNetWorkTitleText)
        setNoNetworkText(pageStateTexts.noNetWorkText)
        setUnknownText(pageStateTexts.unknownText)
    }

    private fun updateMarginTop(view: View?, topMargin: Int) {
        view?.let {
            // Assigning layout params requests a new layout, so the margin takes effect on the
            // next pass.
            lp.topMargin = topMargin
            view.layoutParams = lp
        }
    }

    /**
     * Uses the system display density and rounds to nearest: 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    fun dp2px(dpValue: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the Xml children are in place, so content declared in Xml starts hidden behind
        // the loading view.
        setStatus(PageState.LOADING)
    }

    /**
     * With no fixed margin, the state views sit at a share of this view's height. For example, a
     * height of 1000 and a proportion of 0.2 give 200. The margin is reapplied only when that
     * number changes, so the extra layout pass caused by setting params does not repeat it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        //如果重新设置 page 比例。则需要刷新一次。子项已经显示，则刷新其位置。
        if ((this.height * topMarginProportion).toInt() != childrenTop
            && topMargin == 0) {
            // Stored so addPageView can give the same margin to views it replaces later.
            childrenTop = (this.height * topMarginProportion).toInt()
            setMarginTop(childrenTop)
        } else {
            // A fixed margin from Xml or updatePageTop is applied from here only once; isTopMargin
            // stops it from being set again on every layout pass.
            if (topMargin != 0 && !isTopMargin) {
                isTopMargin = true
                setMarginTop(topMargin)
            }
        }
    }


    /**
     * 设置空布局 Image
     * @param image 图片
     */
    fun setEmptyImage(@DrawableRes image: Int) {
        // Acts only when the empty view exists and contains R.id.empty_iv; otherwise nothing
        // happens.
        emptyView?.findViewById<ImageView>(R.id.empty_iv)?.setImageResource(image)
    }

    /**
     * 设置空布局 Text
     * @param emptyText 文字
     */
    fun setEmptyText(emptyText: String?) {
        emptyText?.let { emptyView?.findViewById<TextView>(R.id.empty_tv)?.text = it }
    }

    /**
     * 设置错误布局 Image
     * @param image 图片
     */
    fun setErrorImage(@DrawableRes image: Int) {
        errorView?.findViewById<ImageView>(R.id.error_iv)?.setImageResource(image)
    }

    /**
     * 设置错误布局重试按钮点击事件
     * @param action 事件
     */
    fun setErrorRetryAction(action: (() -> Unit)? = null) {
        // The listener belongs to the current error view, so it has to be set again after
        // setLayouts replaces that view. A null action still installs a listener, and that
        // listener does nothing.
        errorView?.findViewById<TextView?>(R.id.error_refresh_tv)?.setOnClickListener { action?.invoke() }
    }

    /**
     * 设置错误布局 Text
     * @param errorText 文字
     */
    fun setErrorText(errorText: String?) {
        errorText?.let { errorView?.findViewById<TextView>(R.id.error_tv)?.text = it }
    }

    /**
     * 设置错误布局 Title
     * @param errorTitleText 文字
     */
    fun setErrorTitle(errorTitleText: String?) {
        errorTitleText?.let { errorView?.findViewById<TextView>(R.id.error_title_tv)?.text = it }
    }


    /**
     * 服务类型：pageStatusType 有两种类型，自适应和全尺寸。<br>
     * 加载 status 的布局，以及自定义布局
     * @param pageStatusType 状态类型 [PageSizeModel]
     * @param pageStateTexts 文字描述
     * @param pageStateImages 图片资源
     * @param pageStateLayouts 布局的资源，其优先级低于 Xml
     */
    fun setLayouts(
        pageStatusType: PageSizeModel,
        pageStateTexts: PageStateTexts,
        pageStateImages: PageStateImages,
        pageStateLayouts: PageStateLayouts? = null) {

        // Views come first because the text and image setters search inside the current state
        // views, including ones just inflated.
        addPageView(pageStatusType, pageStateLayouts)
        setPageStateTexts(pageStateTexts)
        setPageStateImages(pageStateImages)
    }


    /**
     * 设置 Loading 布局 Image。[setLoadingSize] 需在设置 Image 之后使用。
     * @param image 图片
     */
    fun setLoadingImage(@RawRes image: Int) {
        // Expects a raw animation resource; does nothing when the loading layout has no
        // R.id.loading_lav.
        lottieAnimationView?.setAnimation(image)
    }

    /**
     * 设置 Loading 布局 ImageSize。需在设置 Image 之后使用。
     * @param size 大小
     */
    fun setLoadingSize(size: Int) {
        // Width and height both get the same pixel size, so the animation area is square.
        val layoutParams = lottieAnimationView?.layoutParams
        layoutParams?.width = size
        layoutParams?.height = size
        lottieAnimationView?.layoutParams = layoutParams
    }

    /**
     * 设置 Loading 布局 Text
     * @param loadingText 文字
     */
    fun setLoadingText(loadingText: String?) {
        loadingText?.let { loadingView?.findViewById<TextView>(R.id.loading_tv)?.text = it }
    }

    /**
     * 设置无网络布局重试按钮点击事件
     * @param action 事件
     */
    fun setNetworkErrorRefreshAction(action: (() -> Unit)? = null) {
        noNetWorkView?.findViewById<TextView>(R.id.no_network_refresh_tv)?.setOnClickListener { action?.invoke() }
    }

    /**
     * 设置无网络布局 Image
     * @param image 图片
     */
    fun setNoNetworkImage(@DrawableRes image: Int) {
        noNetWorkView?.findViewById<ImageView>(R.id.no_network_iv)?.setImageResource(image)
    }

    /**
     * 设置无网络布局 Text
     * @param noNetworkText 文字
     */
    fun setNoNetworkText(noNetworkText: String?) {
        noNetworkText?.let { noNetWorkView?.findViewById<TextView>(R.id.no_network_tv)?.text = it }
    }

    /**
     * 设置无网络布局 Title
     * @param titleText 文字
     */
    fun setNoNetworkTitle(titleText: String?) {
        titleText?.let { noNetWorkView?.findViewById<TextView>(R.id.no_network_title_tv)?.text = it }
    }

    /**
     * Hides every child, then shows only the one matching the status. On SUCCESS, the content view
     * is the last non-state child found, so with several content children only the one with the
     * highest index is shown. If the matching state view was never inflated, nothing is visible.
     */
    fun setStatus(status: PageState) {
        val count = childCount
        var contentView: View? = null
        if (count > 0) {
            for (i in 0 until count) {
                val view = getChildAt(i)
                view.visibility = View.GONE
                if (view != loadingView && view != emptyView && view != errorView && view != noNetWorkView && view != unknownView) {
                    contentView = view
                }
            }
        }
        when (status) {
            PageState.LOADING -> {
                loadingView?.visibility = View.VISIBLE
            }
            PageState.EMPTY -> {
                emptyView?.visibility = View.VISIBLE
            }
            PageState.ERROR -> {
                errorView?.visibility = View.VISIBLE
            }
            PageState.NO_NETWORK -> {
                noNetWorkView?.visibility = View.VISIBLE
            }
            PageState.UNKNOWN -> {
                unknownView?.visibility = View.VISIBLE
            }
            PageState.SUCCESS -> {
                contentView?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }


    /**
     * 通过代码设置 page 边距占用百分比
     */
    fun setTopMarginProportion(topMarginProportion: Float) {
        // Used by the next onLayout pass, and only while no fixed top margin is set.
        this.topMarginProportion = topMarginProportion
        invalidate()
    }

    /**
     * 设置未知异常布局 Image
     * @param image 图片
     */
    fun setUnknownImage(@DrawableRes image: Int) {
        // Acts only when the unknown view exists and contains R.id.unknown_iv.
        unknownView?.findViewById<ImageView>(R.id.unknown_iv)?.setImageResource(image)
    }

    /**
     * 设置未知异常布局 Text
     * @param unknownText 文字
     */
    fun setUnknownText(unknownText: String?) {
        unknownText?.let { unknownView?.findViewById<TextView>(R.id.unknown_tv)?.text = it }
    }

    /**
     * 通过代码设置 pageView 距离顶部边距值
     * @param pageTop 边距值
     */
    fun updatePageTop(pageTop: Int) {
        // Storing a non-zero value stops onLayout from using the height proportion, and
        // addPageView gives this margin to views it replaces later.
        topMargin = pageTop
        setMarginTop(pageTop)
    }

}
