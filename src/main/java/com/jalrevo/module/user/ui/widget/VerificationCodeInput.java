/*
 * Lays out a row of single-character EditText boxes for entering a code. The constructor reads the
 * box count, sizes, paddings, backgrounds and input kind from XML attributes and creates that many
 * boxes. All boxes share one OtpTextWatcher, one OtpKeyListener and one focus listener. onMeasure
 * measures the boxes, recomputes horizontalPadding from the available width and sets the group's
 * size; onLayout then uses that padding to place the boxes left to right. setOnCompleteListener
 * stores a listener in completeListener.
 */
package com.jalrevo.module.user.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrevo.module.user.R;

import user.otp.input.OtpKeyListener;
import user.otp.input.OtpTextWatcher;

public class VerificationCodeInput extends ViewGroup {
   public static final int INDEX_NONE = 0;
   public static final int DEFAULT_BOX_COUNT = 4;
   public VerificationCodeInput.OnCompleteListener completeListener;
   public int boxCount = DEFAULT_BOX_COUNT;
   public int childHeight = 120;
   public int childWidth = 120;
   public Drawable focusBackground = null;
   /**
    * Swaps a box's background on focus changes: losing focus applies normalBackground and gaining
    * focus applies focusBackground, each only when that drawable was given; with neither set, the
    * background is left as it is.
    */
   public OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
         VerificationCodeInput input = VerificationCodeInput.this;
         EditText editText = (EditText)view;
         Drawable background = input.normalBackground;
         if (background != null && !hasFocus) {
            editText.setBackground(background);
         } else {
            background = input.focusBackground;
            if (background != null && hasFocus) {
               editText.setBackground(background);
            }
         }

      }
   };
   public Drawable normalBackground = null;
   public int horizontalPadding = 14;
   public int verticalPadding = 14;
   public String inputType;

   public VerificationCodeInput(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inputType = "password";
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.verifyCodeInput);
      this.boxCount = array.getInt(R.styleable.verifyCodeInput_box, DEFAULT_BOX_COUNT);
      this.horizontalPadding = (int)array.getDimension(R.styleable.verifyCodeInput_child_h_padding, 0.0F);
      this.verticalPadding = (int)array.getDimension(R.styleable.verifyCodeInput_child_v_padding, 0.0F);
      this.focusBackground = array.getDrawable(R.styleable.verifyCodeInput_box_bg_focus);
      this.normalBackground = array.getDrawable(R.styleable.verifyCodeInput_box_bg_normal);
      // Replaces the default set above; when the attribute is absent getString returns null, no
      // input-type branch in the loop matches, and the boxes keep the EditText defaults.
      this.inputType = array.getString(R.styleable.verifyCodeInput_inputType);
      // Width and height fall back to 120 pixels when not given in XML, because the current field
      // values serve as the defaults.
      this.childWidth = (int)array.getDimension(R.styleable.verifyCodeInput_child_width, (float)this.childWidth);
      this.childHeight = (int)array.getDimension(R.styleable.verifyCodeInput_child_height, (float)this.childHeight);
      // One watcher and one key listener are shared by every box, each built with a reference to
      // this view.
      OtpTextWatcher textWatcher = new OtpTextWatcher(this);
      OtpKeyListener keyListener = new OtpKeyListener(this);

      for(int index = 0; index < this.boxCount; ++index) {
         EditText editText = new EditText(this.getContext());
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.childWidth, this.childHeight);
         params.topMargin = this.verticalPadding;
         params.bottomMargin = params.topMargin;
         params.rightMargin = this.horizontalPadding;
         params.leftMargin = params.rightMargin;
         params.gravity = 17;
         editText.setOnKeyListener(keyListener);
         editText.setOnFocusChangeListener(this.focusChangeListener);
         Drawable background = this.normalBackground;
         if (background != null) {
            editText.setBackground(background);
         }

         editText.setTextColor(-16777216);
         editText.setLayoutParams(params);
         editText.setGravity(17);
         // Limits each box to at most one character.
         InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(1);
         editText.setFilters(new InputFilter[]{lengthFilter});
         if ("number".equals(this.inputType)) {
            editText.setInputType(2);
         } else if ("password".equals(this.inputType)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
         } else if ("text".equals(this.inputType)) {
            editText.setInputType(1);
         } else if ("phone".equals(this.inputType)) {
            editText.setInputType(3);
         }

         // Box ids run from 0 to boxCount - 1 and match their child index, because each box is
         // also added at position index.
         editText.setId(index);
         editText.setEms(1);
         editText.addTextChangedListener(textWatcher);
         this.addView(editText, index);
      }

   }

   private int getScreenWidth() {
      return this.getResources().getDisplayMetrics().widthPixels;
   }

   @Override
   public LayoutParams generateLayoutParams(AttributeSet attrs) {
      // Children declared in XML get LinearLayout params, the same type the constructor gives its
      // own boxes.
      return new LinearLayout.LayoutParams(this.getContext(), attrs);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      this.getMeasuredWidth();
      int childCount = this.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         // Every box is made visible again on each layout pass.
         child.setVisibility(View.VISIBLE);
         int measuredWidth = child.getMeasuredWidth();
         int measuredHeight = child.getMeasuredHeight();
         // Places box index at horizontalPadding + index * (horizontalPadding + width); with
         // padding 120 and width 120 the boxes start at 120, 360, 600 and 840.
         int childLeft = this.horizontalPadding + measuredWidth;
         childLeft = this.horizontalPadding + childLeft * index;
         int childTop = this.verticalPadding;
         child.layout(childLeft, childTop, childLeft + measuredWidth, childTop + measuredHeight);
      }

   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Takes the width from the layout params, not the measure spec; a value of -1 is replaced by
      // the screen width in pixels.
      int layoutWidth = this.getLayoutParams().width;
      int width = layoutWidth;
      if (layoutWidth == -1) {
         width = this.getScreenWidth();
      }

      int childCount = this.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
      }

      // With no boxes the size set by super.onMeasure stands.
      if (childCount > 0) {
         View firstChild = this.getChildAt(0);
         int childMeasuredWidth = firstChild.getMeasuredWidth();
         // spread the width left over by the boxes evenly over the gaps around them
         if (width != -2) {
            // With width 1080 and four boxes of 120, padding becomes (1080 - 480) / 5 = 120;
            // integer division drops any remainder, and a width of -2 keeps the padding read from
            // attributes.
            this.horizontalPadding = (width - childMeasuredWidth * childCount) / (childCount + 1);
         }

         int measuredHeight = firstChild.getMeasuredHeight();
         int verticalSpace = this.verticalPadding * 2;
         int horizontalSpace = this.horizontalPadding * (childCount + 1);
         // The wanted size is the boxes plus padding over count + 1 gaps, by the first box's
         // height plus top and bottom padding, each reconciled with the parent's spec by
         // resolveSize; the first box stands for all because every box gets the same size.
         this.setMeasuredDimension(resolveSize(childMeasuredWidth * childCount + horizontalSpace, widthMeasureSpec), resolveSize(measuredHeight + verticalSpace, heightMeasureSpec));
      }

   }

   @Override
   public void setEnabled(boolean enabled) {
      int childCount = this.getChildCount();

      // Applies the flag to each box, so all boxes accept or refuse input together.
      for(int index = 0; index < childCount; ++index) {
         this.getChildAt(index).setEnabled(enabled);
      }

   }

   /**
    * Only one listener is kept; a later call replaces the earlier one.
    */
   public void setOnCompleteListener(VerificationCodeInput.OnCompleteListener listener) {
      this.completeListener = listener;
   }

   public interface OnCompleteListener {
      void onComplete(String content);
   }
}
