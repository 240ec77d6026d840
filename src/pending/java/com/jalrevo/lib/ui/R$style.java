/*
 * Integer ids for the style and theme resources of this package, in ascending order that follows
 * the names as text. A view or dialog given one of these applies a whole set of attribute values
 * at once.
 */
package com.jalrevo.lib.ui;

public final class R$style {
  public static final int date_picker_style = 2131886874;

  /**
   * dialog_bottom_in_out (2131886876) is a different style from ppDialogBottomInOutTheme
   * (2131886894), even though the names are similar.
   */
  public static final int dialog_bottom_in_out = 2131886876;

  public static final int ppAmountEditBigStyle = 2131886887;

  public static final int ppAmountEditStyle = 2131886888;

  public static final int ppBaseDialogTheme = 2131886889;

  /**
   * ppButtonNegativeStyle, ppButtonPositiveStyle and ppButtonStyle take 2131886890 to 2131886892.
   * The secondary, small and stroke button styles below take 2131886897 to 2131886904.
   */
  public static final int ppButtonNegativeStyle = 2131886890;

  public static final int ppButtonPositiveStyle = 2131886891;

  public static final int ppButtonStyle = 2131886892;

  public static final int ppDefaultDialogTheme = 2131886893;

  public static final int ppDialogBottomInOutTheme = 2131886894;

  public static final int ppFlexiCashDialogTheme = 2131886895;

  public static final int ppFlexiDialogTheme = 2131886896;

  public static final int ppSecondaryButtonStyle = 2131886897;

  public static final int ppSecondarySmallButtonNoPaddingStyle = 2131886898;

  public static final int ppSecondarySmallButtonStyle = 2131886899;

  public static final int ppSmallButtonNoPaddingStyle = 2131886900;

  public static final int ppSmallButtonStyle = 2131886901;

  public static final int ppSmallStrokeButtonNoPaddingStyle = 2131886902;

  public static final int ppStrokeButtonNoPaddingStyle = 2131886903;

  public static final int ppStrokeButtonStyle = 2131886904;

  public static final int ppTextButtonDialogTheme = 2131886905;

  /**
   * ppTextStyleT1 to ppTextStyleT8 take the consecutive ids 2131886906 to 2131886913.
   */
  public static final int ppTextStyleT1 = 2131886906;

  public static final int ppTextStyleT2 = 2131886907;

  public static final int ppTextStyleT3 = 2131886908;

  public static final int ppTextStyleT4 = 2131886909;

  public static final int ppTextStyleT5 = 2131886910;

  public static final int ppTextStyleT6 = 2131886911;

  public static final int ppTextStyleT7 = 2131886912;

  public static final int ppTextStyleT8 = 2131886913;

  private R$style() {}
}
