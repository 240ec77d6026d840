package amountinput;

import android.text.InputFilter;
import android.text.Spanned;

import com.jalrevo.lib.ui.edit.AmountEditText;

import amountformat.AmountFormatUtils;

/**
 * Written from its callers (the first commit names it but does not hold it): the amount field's
 * input rule. A change is kept only when the amount it leaves (grouping separators aside) is
 * digits with at most one decimal separator followed by at most the field's decimalNumber digits
 * (none when decimalNumber is 0); any other change is refused.
 */
public final class AmountInputFilter implements InputFilter {
    private final AmountEditText field;

    public AmountInputFilter(AmountEditText field) {
        this.field = field;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String grouping = AmountFormatUtils.getGroupingSeparator(field.getContext());
        String decimal = AmountFormatUtils.getDecimalSeparator(field.getContext());
        // The check runs on the whole text the change would leave, not on the inserted part alone,
        // so pastes and deletions are judged by their result.
        String result = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length())).replace(grouping, "");
        int point = result.indexOf(decimal);
        String whole = point < 0 ? result : result.substring(0, point);
        String fraction = point < 0 ? "" : result.substring(point + decimal.length());
        // Grouping separators were removed above, so the shown text "1,234.5" is checked as
        // "1234.5".
        boolean ok = whole.chars().allMatch(Character::isDigit) && fraction.chars().allMatch(Character::isDigit)
                && (point < 0 || (field.decimalNumber > 0 && fraction.length() <= field.decimalNumber));
        // Returning null keeps the change as typed, while "" puts nothing in place of the inserted
        // text.
        return ok ? null : "";
    }
}
