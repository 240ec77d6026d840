/*
 * Builds a title bar view. The constructor reads the ppTitleBarStyle attributes into the public
 * fields, inflates the title bar layout into itself, looks up its child views, and sets each
 * view's text, icon and visibility from those fields. The setters called later change the bound
 * views directly and leave the attribute fields untouched. The back icon uses this view's onClick,
 * which finishes the hosting Activity until another listener replaces it.
 */
package com.jalrevo.lib.ui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.view.IconicsTextView;
import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.font.PayIcons;

import util.IconUtils;

public class PpTitleBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Read from attributes in the constructor only; changing it afterwards does not add or remove
     * the arrow on the right text.
     */
    public boolean showRightTextArrow = false;
    /**
     * When false, the first right icon is never resolved and ivRight1 stays hidden, even if an
     * icon attribute is set.
     */
    public boolean showRightImageView1 = false;
    public Context context;

    public CharSequence title;
    public int titleColor;
    public CharSequence secondTitle;
    public Drawable backIcon;
    public int leftIconResId;
    public Drawable rightIcon1;
    public Drawable rightIcon2;
    public Drawable backgroundDrawable;
    public CharSequence rightText;

    public TextView tvTitle;
    public TextView tvSecondTitle;
    public ImageView ivBack;
    public ImageView ivLeft;
    public ImageView ivRight1;
    public ImageView ivRight2;
    public IconicsTextView tvRight;

    public PpTitleBar(Context context) {
        this(context, null);
    }

    public PpTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PpTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A default style resource of 0 means values come only from the XML attributes, the theme
        // and defStyleAttr; the array is recycled once every value has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ppTitleBarStyle, defStyleAttr,0);
        title = typedArray.getText(R.styleable.ppTitleBarStyle_title_bar_title);
        secondTitle = typedArray.getText(R.styleable.ppTitleBarStyle_title_bar_second_title);
        // Falls back to the primary text color when the attribute is absent; the color is applied
        // only together with a non-empty title.
        titleColor = typedArray.getColor(R.styleable.ppTitleBarStyle_title_bar_title_color,
                ContextCompat.getColor(context, R.color.ppColorTextPrimary));

        int backIconId = R.styleable.ppTitleBarStyle_title_bar_back_icon;
        // hasValue separates an absent attribute from a set one, so a bar with no back icon
        // attribute still shows a 24dp left arrow.
        if (typedArray.hasValue(backIconId)) {
            backIcon = typedArray.getDrawable(backIconId);
        } else {
            backIcon = IconUtils.createIcon(context, PayIcons.Icon.pay_ArrowLeft,
                    ContextCompat.getColor(context, R.color.ppColorTextPrimary),
                    24,0);
        }
        // 0 stands for no left icon and makes ivLeft hidden below.
        leftIconResId = typedArray.getResourceId(R.styleable.ppTitleBarStyle_title_bar_left_icon, 0);

        showRightImageView1 = typedArray.getBoolean(R.styleable.ppTitleBarStyle_title_bar_show_right_1_iv, false);
        // The right icons are resolved only when their show flag is true, so otherwise the
        // drawable fields stay null and drive the views to GONE.
        if(showRightImageView1) {
            int rightIconId1 = R.styleable.ppTitleBarStyle_title_bar_right_icon_1;
            if (typedArray.hasValue(rightIconId1)) {
                rightIcon1 = typedArray.getDrawable(rightIconId1);
            } else {
                rightIcon1 = IconUtils.createIcon(context, PayIcons.Icon.pay_More,
                        ContextCompat.getColor(context, R.color.ppColorTextPrimary),
                        24,5);
            }
        }

        // Kept as a local: ivRight2's visibility later depends on rightIcon2 alone, which is
        // non-null only when this flag was true.
        boolean showRightImageView2 = typedArray.getBoolean(R.styleable.ppTitleBarStyle_title_bar_show_right_2_iv, false);
        if(showRightImageView2) {
            int rightIconId2 = R.styleable.ppTitleBarStyle_title_bar_right_icon_2;
            if (typedArray.hasValue(rightIconId2)) {
                rightIcon2 = typedArray.getDrawable(rightIconId2);
            } else {
                rightIcon2 = IconUtils.createIcon(context, PayIcons.Icon.pay_More,
                        ContextCompat.getColor(context, R.color.ppColorTextPrimary),
                        24,0);
            }
        }

        backgroundDrawable = typedArray.getDrawable(R.styleable.ppTitleBarStyle_title_bar_background);
        rightText = typedArray.getText(R.styleable.ppTitleBarStyle_title_bar_right_text);
        showRightTextArrow = typedArray.getBoolean(R.styleable.ppTitleBarStyle_title_bar_show_right_text_arrow_down, false);
        typedArray.recycle();

        // Inflation has to follow the attribute reads and come before every findViewById call,
        // because the children exist only once the layout is attached to this view.
        inflate(context, R.layout.lib_ui_layout_title_bar, this);
        setPadding(0, 0, this.context.getResources().getDimensionPixelSize(R.dimen.ppTitleBarHorizontalMargin_8), 0);

        tvTitle = findViewById(R.id.tv_title);
        tvSecondTitle = findViewById(R.id.tv_second_title);
        ivBack = findViewById(R.id.iv_back);
        ivLeft = findViewById(R.id.iv_left);
        ivRight1 = findViewById(R.id.iv_right_1);
        ivRight2 = findViewById(R.id.iv_right_2);
        tvRight = findViewById(R.id.tv_right);

        // With an empty title the layout's own text and color stay in place, and titleColor is
        // never applied.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setTextColor(titleColor);
        }

        if (!TextUtils.isEmpty(secondTitle)) {
            tvSecondTitle.setVisibility(VISIBLE);
            tvSecondTitle.setText(secondTitle);
        } else {
            tvSecondTitle.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
        } else {
            tvRight.setVisibility(GONE);
        }

        // Adds a 16dp down arrow after the right text with 4dp spacing; this happens even when the
        // right text is empty and tvRight is GONE.
        if(showRightTextArrow) {
            IconicsDrawable iconicsDrawableEnd = IconUtils.createIcon(context, PayIcons.Icon.pay_Arrowdown,
                    ContextCompat.getColor(getContext(), R.color.ppColorTextPrimary),
                    16, 0);
            tvRight.setCompoundDrawablePadding(IconUtils.dpToPx(context, 4));
            tvRight.setIconicsDrawableEnd(iconicsDrawableEnd);
        }

        if (backIcon != null) {
            ivBack.setVisibility(VISIBLE);
            ivBack.setImageDrawable(backIcon);
        } else {
            ivBack.setVisibility(GONE);
        }

        if (leftIconResId != 0) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(leftIconResId);
        } else {
            ivLeft.setVisibility(GONE);
        }

        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        }

        if(showRightImageView1) {
            if (rightIcon1 != null) {
                ivRight1.setVisibility(VISIBLE);
                ivRight1.setImageDrawable(rightIcon1);
            } else {
                ivRight1.setVisibility(GONE);
            }
        } else {
            ivRight1.setVisibility(GONE);
        }

        if (rightIcon2 != null) {
            ivRight2.setVisibility(VISIBLE);
            ivRight2.setImageDrawable(rightIcon2);
        } else {
            ivRight2.setVisibility(GONE);
        }

        // The bar itself handles back clicks by default; setBackButtonClickListener replaces this
        // listener, so onClick stops finishing the Activity.
        ivBack.setOnClickListener(this);
    }

    /**
     * Swaps the back drawable for a 24dp icon in the primary text color; visibility is left as is,
     * so a hidden back button stays hidden.
     */
    public void setBackButton(IIcon id){
        int color = ContextCompat.getColor(getContext(), R.color.ppColorTextPrimary);
        applyIcon(ivBack, id, color, 24);
    }

    public void setTitle(CharSequence charSequence) {
        if(tvTitle != null){
            tvTitle.setText(charSequence);
        }
    }

    /**
     * Visibility follows the text just as in the constructor: null or empty hides the view.
     */
    public void setSecondTitle(CharSequence charSequence) {
        if(tvSecondTitle != null){
            tvSecondTitle.setText(charSequence);
            tvSecondTitle.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
        }
    }

    public void setRightText(CharSequence charSequence) {
        if(tvRight != null){
            tvRight.setText(charSequence);
            tvRight.setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);
        }
    }

    public void setBackButtonClickListener(OnClickListener backClickListener) {
        if (ivBack != null) {
            ivBack.setOnClickListener(backClickListener);
        }
    }

    /**
     * Changes only the drawable; if the bar was built without the second right icon, ivRight2
     * stays GONE until made visible through getRightImageView2.
     */
    public void setRightImageView2Icon(IIcon drawable) {
        int color = ContextCompat.getColor(getContext(), R.color.ppColorTextPrimary);
        applyIcon(ivRight2, drawable, color, 24);
    }

    public void setRightImageView2ClickListener(OnClickListener rightClickListener) {
        if (ivRight2 != null) {
            ivRight2.setOnClickListener(rightClickListener);
        }
    }

    public void setRightTextViewClickListener(OnClickListener rightClickListener) {
        if (tvRight != null) {
            tvRight.setOnClickListener(rightClickListener);
        }
    }

    /**
     * Like the second icon setter, this keeps the view's current visibility, so it stays hidden
     * when showRightImageView1 was false.
     */
    public void setRightImageView1Icon(IIcon drawable) {
        int color = ContextCompat.getColor(getContext(), R.color.ppColorTextPrimary);
        applyIcon(ivRight1, drawable, color, 24);
    }

    public void setRightImageView1ClickListener(OnClickListener rightClickListener) {
        if (ivRight1 != null) {
            ivRight1.setOnClickListener(rightClickListener);
        }
    }

    public ImageView getRightImageView1() {
        return ivRight1;
    }
    
    public ImageView getRightImageView2() {
        return ivRight2;
    }
    
    public ImageView getLeftImageView() {
        return ivLeft;
    }
    
    public ImageView getBackImageView() {
        return ivBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Builds a fresh icon drawable at sizeDp in the given color on each call; a null view is
     * ignored.
     */
    public final void applyIcon(ImageView imageView, IIcon icon, int color, int sizeDp) {
        if (imageView != null) {
            imageView.setImageDrawable(IconUtils.createIcon(getContext(), icon,  color,  sizeDp,0));
        }
    }

    @Override
    public void onClick(View v) {
        // Only ivBack is given this listener, in the constructor; the id check ignores any other
        // view.
        if (v.getId() == R.id.iv_back) {
            // Finishes only when the constructor's context is itself an Activity; a wrapped
            // context such as a ContextThemeWrapper makes the click do nothing.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }
}
