/*
 * Integer ids for the dimension resources of this package, in ascending value order. The numbers
 * are ids, not sizes: a size is obtained at run time by passing the id to a Resources method such
 * as getDimensionPixelSize. The pp* entries run without gaps from 2131167077 to 2131167158.
 */
package com.jalrevo.lib.ui;

public final class R$dimen {
  /**
   * pick_wheel_item_height, pick_wheel_text_size and pickerview_text_size are adjacent ids,
   * 2131167059 to 2131167061, and are separate from ppPickerTextSize below.
   */
  public static final int pick_wheel_item_height = 2131167059;

  public static final int pick_wheel_text_size = 2131167060;

  public static final int pickerview_text_size = 2131167061;

  /**
   * These two dimension ids differ from R$attr.am_edit_text_size (2130968641) and
   * R$attr.am_edit_vertical_margin (2130968645). The attr ids name attributes, while these name
   * dimension values.
   */
  public static final int ppAmountEditTextSize = 2131167077;

  public static final int ppAmountEditVerticalMargin = 2131167078;

  /**
   * The button dimensions from ppButtonCornerBigRadius (2131167079) to ppButtonVerticalPadding
   * (2131167088) form one run of ten consecutive ids.
   */
  public static final int ppButtonCornerBigRadius = 2131167079;

  public static final int ppButtonCornerRadius = 2131167080;

  public static final int ppButtonHeight = 2131167081;

  public static final int ppButtonHorizontalPadding = 2131167082;

  public static final int ppButtonLoadingSize = 2131167083;

  public static final int ppButtonMinTextSize = 2131167084;

  public static final int ppButtonMinWidth = 2131167085;

  public static final int ppButtonStepTextSize = 2131167086;

  public static final int ppButtonTextSize = 2131167087;

  public static final int ppButtonVerticalPadding = 2131167088;

  /**
   * The dialog dimensions occupy 2131167089 to 2131167097. ppDialogVerticalMargin and
   * ppDialogVerticalMargin2 are separate ids, 2131167096 and 2131167097.
   */
  public static final int ppDialogBgCornerRadius = 2131167089;

  public static final int ppDialogButtonHorizontalGap = 2131167090;

  public static final int ppDialogCloseButtonPadding = 2131167091;

  public static final int ppDialogCloseButtonSize = 2131167092;

  public static final int ppDialogHorizontalMargin = 2131167093;

  public static final int ppDialogMessageTextSize = 2131167094;

  public static final int ppDialogTitleTextSize = 2131167095;

  public static final int ppDialogVerticalMargin = 2131167096;

  public static final int ppDialogVerticalMargin2 = 2131167097;

  /**
   * The twenty-four ppEditText* ids run from 2131167098 to 2131167121 and sort by name as text,
   * not by number. For example, ppEditTextMarginTop_2 (2131167114) comes after
   * ppEditTextMarginTop_18 (2131167113).
   */
  public static final int ppEditTextCountryHeight = 2131167098;

  public static final int ppEditTextHeight = 2131167099;

  public static final int ppEditTextLabelHeight = 2131167100;

  public static final int ppEditTextLabelWidth = 2131167101;

  public static final int ppEditTextMarginHalfRight = 2131167102;

  public static final int ppEditTextMarginIconLeft = 2131167103;

  public static final int ppEditTextMarginLeft = 2131167104;

  public static final int ppEditTextMarginLeft_12 = 2131167105;

  public static final int ppEditTextMarginRight = 2131167106;

  public static final int ppEditTextMarginRight_48 = 2131167107;

  public static final int ppEditTextMarginTop = 2131167108;

  public static final int ppEditTextMarginTop_1 = 2131167109;

  public static final int ppEditTextMarginTop_10 = 2131167110;

  public static final int ppEditTextMarginTop_12 = 2131167111;

  public static final int ppEditTextMarginTop_14 = 2131167112;

  public static final int ppEditTextMarginTop_18 = 2131167113;

  public static final int ppEditTextMarginTop_2 = 2131167114;

  public static final int ppEditTextMarginTop_20 = 2131167115;

  public static final int ppEditTextMarginTop_3 = 2131167116;

  public static final int ppEditTextMarginTop_4 = 2131167117;

  public static final int ppEditTextMarginTop_8 = 2131167118;

  public static final int ppEditTextSize_12 = 2131167119;

  public static final int ppEditTextSize_16 = 2131167120;

  public static final int ppEditTextSize_18 = 2131167121;

  /**
   * ppLargeButtonHeight, ppMediumButtonHeight, ppMiniButtonHeight and ppSmallButtonHeight are four
   * separate ids. ppSmallButtonHeight sits further down at 2131167147 because its name sorts after
   * the picker entries.
   */
  public static final int ppLargeButtonHeight = 2131167122;

  public static final int ppMediumButtonHeight = 2131167123;

  public static final int ppMiniButtonHeight = 2131167124;

  public static final int ppPhoneBackgroundRadius = 2131167125;

  /**
   * The ppPicker* dimensions fill 2131167126 to 2131167146, twenty-one consecutive ids.
   */
  public static final int ppPickerButtonHeight = 2131167126;

  public static final int ppPickerButtonMarginVertical = 2131167127;

  public static final int ppPickerButtonRadius = 2131167128;

  public static final int ppPickerButtonSolidHeight = 2131167129;

  public static final int ppPickerButtonTextSize = 2131167130;

  public static final int ppPickerButtonWidth = 2131167131;

  public static final int ppPickerCloseSize = 2131167132;

  public static final int ppPickerDialogLrRadius = 2131167133;

  public static final int ppPickerDividerHeight = 2131167134;

  public static final int ppPickerHeight = 2131167135;

  public static final int ppPickerHoursHeight = 2131167136;

  public static final int ppPickerMarginBottom = 2131167137;

  public static final int ppPickerMarginHorizontal = 2131167138;

  public static final int ppPickerMarginTop = 2131167139;

  public static final int ppPickerPaddingBottom = 2131167140;

  public static final int ppPickerPaddingVertical = 2131167141;

  public static final int ppPickerRangeTitleHeight = 2131167142;

  public static final int ppPickerTextSize = 2131167143;

  public static final int ppPickerTitleHeight = 2131167144;

  public static final int ppPickerTitleTextSize = 2131167145;

  public static final int ppPickerWeekdaysMonthHeight = 2131167146;

  public static final int ppSmallButtonHeight = 2131167147;

  /**
   * ppTitleBarHorizontalMargin and ppTitleBarHorizontalMargin_8 are two distinct ids, 2131167148
   * and 2131167149.
   */
  public static final int ppTitleBarHorizontalMargin = 2131167148;

  public static final int ppTitleBarHorizontalMargin_8 = 2131167149;

  /**
   * The seven ppToast* ids take 2131167150 to 2131167156.
   */
  public static final int ppToastBgCornerRadius = 2131167150;

  public static final int ppToastBgMaxWidth = 2131167151;

  public static final int ppToastBgMinWidth = 2131167152;

  public static final int ppToastHorizontalMargin = 2131167153;

  public static final int ppToastIconSize = 2131167154;

  public static final int ppToastTextSize = 2131167155;

  public static final int ppToastVerticalMargin = 2131167156;

  /**
   * ppTopUpDayTitleHeight and ppTopUpMonthHeight are the last pp* ids, ending the run at
   * 2131167158.
   */
  public static final int ppTopUpDayTitleHeight = 2131167157;

  public static final int ppTopUpMonthHeight = 2131167158;

  /**
   * The private constructor prevents instances; only the static fields are read.
   */
  private R$dimen() {}
}
